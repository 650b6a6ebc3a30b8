-- The master database: users, companies, years and the reference lists every company shares.
create database if not exists tdsmasternew;

create table tdsmasternew.`order` (
    orderno bigint not null auto_increment,
    authtime datetime,
    bankbranch varchar(255),
    bankname varchar(255),
    chequedate datetime,
    chequeno varchar(255),
    isauth varchar(255),
    modeofpayment varchar(255),
    orderdate datetime,
    producttype varchar(255),
    customerid bigint,
    primary key (orderno)
) ENGINE=InnoDB;

create table tdsmasternew.comp_user (
    id bigint not null auto_increment,
    compId bigint,
    underUser bigint,
    userId bigint,
    primary key (id)
) ENGINE=InnoDB;

create table tdsmasternew.company_master (
    compId bigint not null auto_increment,
    DDORegistrationNo varchar(255),
    PAOCode varchar(255),
    PAORegistrationNo varchar(255),
    addressChange bit,
    alternateAuthEmail varchar(255),
    alternateAuthPhone varchar(255),
    alternateAuthStdCode varchar(255),
    alternateEmail varchar(255),
    alternatePhone varchar(255),
    alternateStdCode varchar(255),
    area varchar(255),
    authAddressChange bit,
    authArea varchar(255),
    authCity varchar(255),
    authDesignation varchar(255),
    authEmail varchar(255),
    authFlat varchar(255),
    authFname varchar(255),
    authName varchar(255),
    authPhone varchar(255),
    authPin varchar(255),
    authPremises varchar(255),
    authRoad varchar(255),
    authStdCode varchar(255),
    city varchar(255),
    compName varchar(255),
    deductorBranch varchar(255),
    email varchar(255),
    fax varchar(255),
    flat varchar(255),
    govt bit,
    ianNo varchar(255),
    mobileNo varchar(255),
    panNo varchar(255),
    phone varchar(255),
    pin varchar(255),
    premises varchar(255),
    road varchar(255),
    stdCode varchar(255),
    tanNo varchar(255),
    vatTanNo varchar(255),
    workingYear varchar(255),
    authStateId integer,
    compTypeId integer,
    deductorTypeId integer,
    ministryId integer,
    stateId integer,
    serialId bigint,
    primary key (compId)
) ENGINE=InnoDB;

create table tdsmasternew.company_type (
    compTypeId integer not null auto_increment,
    typeDesc varchar(255),
    primary key (compTypeId)
) ENGINE=InnoDB;

create table tdsmasternew.countrynameremittance (
    crid bigint not null auto_increment,
    countrycode integer,
    particular varchar(255),
    primary key (crid)
) ENGINE=InnoDB;

create table tdsmasternew.customer (
    customerid bigint not null auto_increment,
    email varchar(255),
    name varchar(255),
    pass varchar(255),
    username varchar(255),
    validtill datetime,
    productid bigint,
    primary key (customerid)
) ENGINE=InnoDB;

create table tdsmasternew.deductor_type_master (
    deductorTypeId integer not null auto_increment,
    category varchar(255),
    categoryCode varchar(255),
    isValid bit,
    primary key (deductorTypeId)
) ENGINE=InnoDB;

create table tdsmasternew.financial_year (
    financialId integer not null auto_increment,
    isValid bit,
    validFrom datetime,
    validTo datetime,
    year varchar(255),
    compId bigint,
    primary key (financialId)
) ENGINE=InnoDB;

create table tdsmasternew.ministry_master (
    ministryId integer not null auto_increment,
    ministryName varchar(255),
    primary key (ministryId)
) ENGINE=InnoDB;

create table tdsmasternew.nature_of_payment (
    nopId bigint not null auto_increment,
    description varchar(255),
    isValid bit,
    section varchar(255),
    sectionCode varchar(255),
    subCat bit,
    type varchar(255),
    primary key (nopId)
) ENGINE=InnoDB;

create table tdsmasternew.natureofremittances (
    nrid bigint not null auto_increment,
    code integer,
    particular varchar(255),
    primary key (nrid)
) ENGINE=InnoDB;

create table tdsmasternew.privmaster (
    privId integer not null auto_increment,
    privName varchar(255),
    primary key (privId)
) ENGINE=InnoDB;

create table tdsmasternew.product (
    productid bigint not null auto_increment,
    customerid bigint,
    productkey varchar(255),
    primary key (productid)
) ENGINE=InnoDB;

create table tdsmasternew.sal_config_master (
    id integer not null auto_increment,
    addorless bit,
    alltaxable bit,
    carryforward bit,
    chkstate bit,
    clickable bit,
    editable bit,
    formtoopen varchar(255),
    headalias varchar(255),
    headname varchar(255),
    isadd bit,
    ischecked bit,
    levels integer,
    monthauto bit,
    setoff bit,
    showbalance bit,
    afterhead integer,
    parentid integer,
    primary key (id)
) ENGINE=InnoDB;

create table tdsmasternew.state_master (
    stateId integer not null auto_increment,
    stateName varchar(255),
    primary key (stateId)
) ENGINE=InnoDB;

create table tdsmasternew.user_master (
    serialId bigint not null auto_increment,
    isloggedin bit,
    pword varchar(255),
    underUser bigint,
    userId varchar(255),
    userType varchar(255),
    compId bigint,
    primary key (serialId)
) ENGINE=InnoDB;

create table tdsmasternew.userpriv (
    userPrivId integer not null auto_increment,
    privid integer,
    userid bigint,
    primary key (userPrivId)
) ENGINE=InnoDB;

alter table tdsmasternew.`order` 
    add constraint FK651874E277DF5F5 
    foreign key (customerid) 
    references tdsmasternew.customer (customerid);

alter table tdsmasternew.comp_user 
    add constraint FKABB106FBCEC9BFCB 
    foreign key (compId) 
    references tdsmasternew.company_master (compId);

alter table tdsmasternew.comp_user 
    add constraint FKABB106FB7ECF79CE 
    foreign key (underUser) 
    references tdsmasternew.user_master (serialId);

alter table tdsmasternew.comp_user 
    add constraint FKABB106FB8A2CA951 
    foreign key (userId) 
    references tdsmasternew.user_master (serialId);

alter table tdsmasternew.company_master 
    add constraint FKEDED5464BA3AF139 
    foreign key (ministryId) 
    references tdsmasternew.ministry_master (ministryId);

alter table tdsmasternew.company_master 
    add constraint FKEDED5464E175BBB9 
    foreign key (authStateId) 
    references tdsmasternew.state_master (stateId);

alter table tdsmasternew.company_master 
    add constraint FKEDED5464D7BD53A 
    foreign key (serialId) 
    references tdsmasternew.user_master (serialId);

alter table tdsmasternew.company_master 
    add constraint FKEDED54646EC0C661 
    foreign key (stateId) 
    references tdsmasternew.state_master (stateId);

alter table tdsmasternew.company_master 
    add constraint FKEDED5464FEBE395F 
    foreign key (compTypeId) 
    references tdsmasternew.company_type (compTypeId);

alter table tdsmasternew.company_master 
    add constraint FKEDED54648A41FF1B 
    foreign key (deductorTypeId) 
    references tdsmasternew.deductor_type_master (deductorTypeId);

alter table tdsmasternew.customer 
    add constraint FK24217FDEB20232DB 
    foreign key (productid) 
    references tdsmasternew.product (productid);

alter table tdsmasternew.financial_year 
    add constraint FK3D74D233CEC9BFCB 
    foreign key (compId) 
    references tdsmasternew.company_master (compId);

alter table tdsmasternew.sal_config_master 
    add constraint FK4D54475E1A4DA2A0 
    foreign key (afterhead) 
    references tdsmasternew.sal_config_master (id);

alter table tdsmasternew.sal_config_master 
    add constraint FK4D54475E238FB029 
    foreign key (parentid) 
    references tdsmasternew.sal_config_master (id);

alter table tdsmasternew.user_master 
    add constraint FKEBC67156CEC9BFCB 
    foreign key (compId) 
    references tdsmasternew.company_master (compId);

alter table tdsmasternew.userpriv 
    add constraint FKF02AB0FAD19D46F9 
    foreign key (privid) 
    references tdsmasternew.privmaster (privId);

alter table tdsmasternew.userpriv 
    add constraint FKF02AB0FA8A2CA951 
    foreign key (userid) 
    references tdsmasternew.user_master (serialId);

-- Reference rows the screens need. The state ids are the state codes the e-TDS return file carries.
insert into tdsmasternew.state_master (stateId, stateName) values
(1,'ANDAMAN AND NICOBAR ISLANDS'),(2,'ANDHRA PRADESH'),(3,'ARUNACHAL PRADESH'),(4,'ASSAM'),(5,'BIHAR'),
(6,'CHANDIGARH'),(7,'DADRA & NAGAR HAVELI'),(8,'DAMAN & DIU'),(9,'DELHI'),(10,'GOA'),(11,'GUJARAT'),
(12,'HARYANA'),(13,'HIMACHAL PRADESH'),(14,'JAMMU & KASHMIR'),(15,'KARNATAKA'),(16,'KERALA'),
(17,'LAKSHADWEEP'),(18,'MADHYA PRADESH'),(19,'MAHARASHTRA'),(20,'MANIPUR'),(21,'MEGHALAYA'),
(22,'MIZORAM'),(23,'NAGALAND'),(24,'ORISSA'),(25,'PONDICHERRY'),(26,'PUNJAB'),(27,'RAJASTHAN'),
(28,'SIKKIM'),(29,'TAMILNADU'),(30,'TRIPURA'),(31,'UTTAR PRADESH'),(32,'WEST BENGAL'),
(33,'CHHATISHGARH'),(34,'UTTARAKHAND'),(35,'JHARKHAND'),(99,'OTHERS');

insert into tdsmasternew.deductor_type_master (category, categoryCode, isValid) values
('Central Government','A',1),('State Government','S',1),('Statutory body (Central Govt.)','D',1),
('Statutory body (State Govt.)','E',1),('Autonomous body (Central Govt.)','G',1),
('Autonomous body (State Govt.)','H',1),('Local Authority (Central Govt.)','L',1),
('Local Authority (State Govt.)','N',1),('Company','K',1),('Branch / Division of Company','M',1),
('Association of Person (AOP)','P',1),('Association of Person (Trust)','T',1),
('Artificial Juridical Person','J',1),('Body of Individuals','B',1),('Individual/HUF','Q',1),('Firm','F',1);

insert into tdsmasternew.ministry_master (ministryName) values
('Agriculture'),('Defence'),('Finance'),('Home Affairs'),('Railways'),('Others');

insert into tdsmasternew.company_type (compTypeId, typeDesc) values (1,'C'),(2,'NC');

insert into tdsmasternew.nature_of_payment (nopId, section, sectionCode, description, type, isValid, subCat) values
(1,'193','193','Interest on securities','RI',1,0),
(2,'194','194','Dividends','RI',1,0),
(3,'194A','94A','Interest other than interest on securities','RI',1,0),
(4,'194B','94B','Winnings from lottery or crossword puzzle','RI',1,0),
(5,'194C','94C','Payment to contractors','RI',1,0),
(6,'194H','94H','Commission or brokerage','RI',1,0),
(7,'194I','94I','Rent','RI',1,0),
(8,'194J','94J','Fees for professional or technical services','RI',1,0),
(9,'195','195','Other sums payable to a non-resident','NRI',1,0),
(10,'194E','94E','Payment to non-resident sportsmen or sports association','NRI',1,0),
(11,'206C','6CA','Alcoholic liquor for human consumption','TCS',1,0),
(12,'206C','6CB','Timber obtained under a forest lease','TCS',1,0),
(13,'206C','6CE','Scrap','TCS',1,0),
(14,'DVAT','DVAT','Works contract','VAT',1,0);

insert into tdsmasternew.natureofremittances (code, particular) values
(16,'Interest payment'),(21,'Royalty'),(27,'Fees for technical services'),(49,'Dividend'),(99,'Other income');

insert into tdsmasternew.countrynameremittance (countrycode, particular) values
(1,'Afghanistan'),(20,'Australia'),(46,'Canada'),(113,'Japan'),(215,'United Kingdom'),(216,'United States of America'),(9999,'Others');

insert into tdsmasternew.privmaster (privId, privName) values
(1,'masters'),(2,'transactions'),(3,'salary'),(4,'returns'),(5,'certificates'),(6,'users');

-- The administrator; the login compares the password as stored.
insert into tdsmasternew.user_master (serialId, userId, pword, userType, isloggedin) values (1,'admin','admin','admin',0);
insert into tdsmasternew.userpriv (userid, privid) values (1,1),(1,2),(1,3),(1,4),(1,5),(1,6);
