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
    references tdsmasternew.company_master (compId)
    on delete cascade;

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
    references tdsmasternew.company_master (compId)
    on delete cascade;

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

-- Salary-head tree (Form 16 Part B order), ids 1-146, with the ids the code hard-codes in place.
-- Inserted with parentid/afterhead NULL; the updates at the end set the tree and the display order.
-- levels: 1 section, 2 group, 3 amount line (employeesalary.amount), 4 total (employeesalary.total).
-- parentid: group of the head (NULL for level 1). afterhead: display-order key; lists sort by it and
--   the salary sheet dereferences it, so it must be set and unique: every seed head carries its own
--   id (id order); a head added "after head X" gets X.
-- clickable: level-3 head the company may untick; ischecked: in use; chkstate: default of ischecked;
-- editable: amount typed on the sheet; isadd: 1 added, 0 deducted in the computation; addorless:
--   takes part in it; alltaxable: income with no exempt part; monthauto: filled from a month-wise
--   schedule; setoff: may be a loss; showbalance: running balance; carryforward: none.
-- formtoopen (schedule): MONTHLY amounts by month, ALLOWANCE paid/exempt by month, HRA, OTHERALLOWANCE
--   (named allowances), PERK, RFA (rent-free accommodation), 80C (several items), DEDUCTION (one
--   Chapter VI-A item), PREVEMPLOYER (previous employers' income and tax).

insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (1, 'Income under the head Salaries', 'SALARY', 1, NULL, 1, 0, 0, 0, 1, 0, 0, 1, 0, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (2, 'Salary as per section 17(1) and profits in lieu of salary u/s 17(3)', 'SAL_17_1', 2, NULL, 1, 0, 0, 0, 1, 0, 0, 1, 0, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (3, 'Basic salary (including grade pay)', 'BASIC', 3, 'MONTHLY', 1, 1, 1, 0, 1, 0, 0, 1, 1, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (4, 'Dearness allowance (forming part of retirement benefits)', 'DA', 3, 'MONTHLY', 1, 1, 1, 0, 1, 0, 0, 1, 1, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (5, 'Dearness allowance (not forming part of retirement benefits)', 'DA_OTHER', 3, 'MONTHLY', 1, 1, 1, 0, 0, 1, 0, 0, 1, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (6, 'Bonus', 'BONUS', 3, 'MONTHLY', 1, 1, 1, 0, 1, 1, 0, 1, 1, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (7, 'Ex-gratia / incentive', 'EXGRATIA', 3, NULL, 1, 1, 1, 0, 0, 1, 1, 0, 0, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (8, 'Commission (fixed percentage of turnover)', 'COMMISSION', 3, 'MONTHLY', 1, 1, 1, 0, 1, 1, 0, 1, 1, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (9, 'Commission (other)', 'COMMISSION_OTH', 3, NULL, 1, 1, 1, 0, 0, 1, 1, 0, 0, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (10, 'Fees', 'FEES', 3, NULL, 1, 1, 1, 0, 0, 1, 1, 0, 0, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (11, 'Overtime wages', 'OVERTIME', 3, 'MONTHLY', 1, 1, 1, 0, 0, 1, 0, 0, 1, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (12, 'Arrears of salary', 'ARREARS', 3, NULL, 1, 1, 1, 0, 1, 1, 1, 1, 0, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (13, 'Advance salary', 'ADVANCE_SAL', 3, NULL, 1, 1, 1, 0, 0, 1, 1, 0, 0, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (14, 'Salary in lieu of notice period', 'NOTICE_PAY', 3, NULL, 1, 1, 1, 0, 0, 1, 1, 0, 0, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (15, 'Special pay / personal pay', 'SPECIAL_PAY', 3, 'MONTHLY', 1, 1, 1, 0, 1, 1, 0, 1, 1, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (16, 'Honorarium', 'HONORARIUM', 3, NULL, 1, 1, 1, 0, 0, 1, 1, 0, 0, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (17, 'Stipend', 'STIPEND', 3, 'MONTHLY', 1, 1, 1, 0, 0, 1, 0, 0, 1, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (18, 'Leave encashment during service', 'LEAVE_ENC', 3, NULL, 1, 1, 1, 0, 1, 1, 1, 1, 0, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (19, 'Leave encashment at retirement (taxable part, sec. 10(10AA))', 'LEAVE_ENC_RET', 3, NULL, 1, 1, 1, 0, 0, 1, 1, 0, 0, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (20, 'Gratuity (taxable part, sec. 10(10))', 'GRATUITY', 3, NULL, 1, 1, 1, 0, 0, 1, 1, 0, 0, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (21, 'Pension (uncommuted)', 'PENSION', 3, 'MONTHLY', 1, 1, 1, 0, 0, 1, 0, 0, 1, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (22, 'Commuted pension (taxable part, sec. 10(10A))', 'PENSION_COMM', 3, NULL, 1, 1, 1, 0, 0, 1, 1, 0, 0, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (23, 'Annuity', 'ANNUITY', 3, NULL, 1, 1, 1, 0, 0, 1, 1, 0, 0, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (24, 'Retrenchment compensation (taxable part, sec. 10(10B))', 'RETRENCHMENT', 3, NULL, 1, 1, 1, 0, 0, 1, 1, 0, 0, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (25, 'Compensation on voluntary retirement (taxable part, sec. 10(10C))', 'VRS', 3, NULL, 1, 1, 1, 0, 0, 1, 1, 0, 0, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (26, 'Employer''s contribution to recognised provident fund in excess of 12% of salary', 'PF_EMPLOYER_EXCESS', 3, 'MONTHLY', 1, 1, 1, 0, 0, 1, 0, 0, 1, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (27, 'Interest credited to recognised provident fund in excess of the notified rate', 'PF_INTEREST_EXCESS', 3, NULL, 1, 1, 1, 0, 0, 1, 1, 0, 0, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (28, 'Taxable transferred balance of recognised provident fund', 'PF_TRANSFER', 3, NULL, 1, 1, 1, 0, 0, 1, 1, 0, 0, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (29, 'Employer''s contribution to pension scheme u/s 80CCD', 'NPS_EMPLOYER', 3, 'MONTHLY', 1, 1, 1, 0, 0, 1, 0, 0, 1, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (30, 'Salary from previous employer(s) (as per Form 12B)', 'PREV_EMP_SALARY', 3, NULL, 1, 1, 1, 0, 1, 1, 1, 1, 0, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (31, 'Any other salary', 'OTHER_SALARY', 3, NULL, 1, 1, 1, 0, 1, 1, 1, 1, 0, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (32, 'Profits in lieu of salary u/s 17(3)', 'SEC_17_3', 3, NULL, 1, 1, 1, 0, 0, 1, 1, 0, 0, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (33, 'Total salary (excluding allowances and perquisites)', 'TOTAL_SALARY', 4, NULL, 1, 1, 0, 0, 1, 0, 0, 1, 0, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (34, 'Allowances (taxable part after exemption u/s 10)', 'ALLOWANCES', 2, NULL, 1, 0, 0, 0, 1, 0, 0, 1, 0, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (35, 'House rent allowance (sec. 10(13A))', 'HRA', 3, 'HRA', 1, 1, 0, 0, 1, 0, 0, 1, 1, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (36, 'Conveyance allowance', 'CONVEYANCE', 3, 'ALLOWANCE', 1, 1, 0, 0, 1, 1, 0, 1, 1, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (37, 'Transport allowance', 'TRANSPORT', 3, 'ALLOWANCE', 1, 1, 0, 0, 1, 1, 0, 1, 1, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (38, 'Children education allowance', 'CHILD_EDU', 3, 'ALLOWANCE', 1, 1, 0, 0, 1, 1, 0, 1, 1, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (39, 'Hostel expenditure allowance', 'HOSTEL', 3, 'ALLOWANCE', 1, 1, 0, 0, 0, 1, 0, 0, 1, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (40, 'Leave travel concession (sec. 10(5))', 'LTC', 3, 'ALLOWANCE', 1, 1, 0, 0, 1, 1, 0, 1, 1, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (41, 'Helper allowance', 'HELPER', 3, 'ALLOWANCE', 1, 1, 0, 0, 0, 1, 0, 0, 1, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (42, 'Research allowance', 'RESEARCH', 3, 'ALLOWANCE', 1, 1, 0, 0, 0, 1, 0, 0, 1, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (43, 'Uniform allowance', 'UNIFORM', 3, 'ALLOWANCE', 1, 1, 0, 0, 0, 1, 0, 0, 1, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (44, 'Daily allowance on tour or transfer', 'DAILY_ALW', 3, 'ALLOWANCE', 1, 1, 0, 0, 0, 1, 0, 0, 1, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (45, 'Travelling allowance on tour or transfer', 'TRAVEL_ALW', 3, 'ALLOWANCE', 1, 1, 0, 0, 0, 1, 0, 0, 1, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (46, 'Tribal / scheduled area allowance', 'TRIBAL_AREA', 3, 'ALLOWANCE', 1, 1, 0, 0, 0, 1, 0, 0, 1, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (47, 'Special compensatory (hilly area) allowance', 'HILLY_AREA', 3, 'ALLOWANCE', 1, 1, 0, 0, 0, 1, 0, 0, 1, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (48, 'Border / remote / difficult area allowance', 'BORDER_AREA', 3, 'ALLOWANCE', 1, 1, 0, 0, 0, 1, 0, 0, 1, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (49, 'Compensatory field area allowance', 'FIELD_AREA', 3, 'ALLOWANCE', 1, 1, 0, 0, 0, 1, 0, 0, 1, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (50, 'Compensatory modified field area allowance', 'MOD_FIELD_AREA', 3, 'ALLOWANCE', 1, 1, 0, 0, 0, 1, 0, 0, 1, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (51, 'Counter insurgency allowance', 'COUNTER_INSURGENCY', 3, 'ALLOWANCE', 1, 1, 0, 0, 0, 1, 0, 0, 1, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (52, 'Underground allowance', 'UNDERGROUND', 3, 'ALLOWANCE', 1, 1, 0, 0, 0, 1, 0, 0, 1, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (53, 'High altitude allowance', 'HIGH_ALTITUDE', 3, 'ALLOWANCE', 1, 1, 0, 0, 0, 1, 0, 0, 1, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (54, 'Highly active field area allowance', 'ACTIVE_FIELD_AREA', 3, 'ALLOWANCE', 1, 1, 0, 0, 0, 1, 0, 0, 1, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (55, 'Island duty allowance', 'ISLAND_DUTY', 3, 'ALLOWANCE', 1, 1, 0, 0, 0, 1, 0, 0, 1, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (56, 'Allowance to transport employees (in lieu of daily allowance)', 'TRANSPORT_EMP', 3, 'ALLOWANCE', 1, 1, 0, 0, 0, 1, 0, 0, 1, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (57, 'Allowance for service outside India (sec. 10(7))', 'FOREIGN_SERVICE', 3, 'ALLOWANCE', 1, 1, 0, 0, 0, 1, 0, 0, 1, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (58, 'Entertainment allowance', 'ENTERTAINMENT_ALW', 3, 'ALLOWANCE', 1, 1, 1, 0, 0, 1, 0, 0, 1, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (59, 'City compensatory allowance', 'CCA', 3, 'ALLOWANCE', 1, 1, 1, 0, 1, 1, 0, 1, 1, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (60, 'Medical allowance', 'MEDICAL_ALW', 3, 'ALLOWANCE', 1, 1, 1, 0, 1, 1, 0, 1, 1, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (61, 'Tiffin / lunch allowance', 'TIFFIN', 3, 'ALLOWANCE', 1, 1, 1, 0, 0, 1, 0, 0, 1, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (62, 'Servant allowance', 'SERVANT', 3, 'ALLOWANCE', 1, 1, 1, 0, 0, 1, 0, 0, 1, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (63, 'Non-practising allowance', 'NPA', 3, 'ALLOWANCE', 1, 1, 1, 0, 0, 1, 0, 0, 1, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (64, 'Project allowance', 'PROJECT', 3, 'ALLOWANCE', 1, 1, 1, 0, 0, 1, 0, 0, 1, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (65, 'Any other allowance', 'OTHER_ALLOWANCE', 3, 'OTHERALLOWANCE', 1, 1, 0, 0, 1, 0, 0, 1, 1, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (66, 'Total of allowances including house rent allowance (taxable part)', 'TOTAL_ALLOWANCES', 4, NULL, 1, 1, 0, 0, 1, 0, 0, 1, 0, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (67, 'Value of perquisites u/s 17(2) (as per Form 12BA)', 'PERQUISITES', 2, NULL, 1, 0, 0, 0, 1, 0, 0, 1, 0, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (68, 'Accommodation', 'PERQ_ACCOMMODATION', 3, 'RFA', 1, 1, 1, 0, 1, 1, 0, 1, 1, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (69, 'Cars / other automotive', 'PERQ_CAR', 3, 'PERK', 1, 1, 1, 0, 1, 1, 0, 1, 1, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (70, 'Sweeper, gardener, watchman or personal attendant', 'PERQ_ATTENDANT', 3, 'PERK', 1, 1, 1, 0, 0, 1, 0, 0, 1, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (71, 'Gas, electricity, water', 'PERQ_UTILITIES', 3, 'PERK', 1, 1, 1, 0, 0, 1, 0, 0, 1, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (72, 'Interest free or concessional loans', 'PERQ_LOAN', 3, 'PERK', 1, 1, 0, 0, 0, 1, 0, 0, 1, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (73, 'Holiday expenses', 'PERQ_HOLIDAY', 3, 'PERK', 1, 1, 1, 0, 0, 1, 0, 0, 1, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (74, 'Free or concessional travel', 'PERQ_TRAVEL', 3, 'PERK', 1, 1, 1, 0, 0, 1, 0, 0, 1, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (75, 'Free meals', 'PERQ_MEALS', 3, 'PERK', 1, 1, 0, 0, 0, 1, 0, 0, 1, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (76, 'Free education', 'PERQ_EDUCATION', 3, 'PERK', 1, 1, 0, 0, 0, 1, 0, 0, 1, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (77, 'Gifts, vouchers, etc.', 'PERQ_GIFTS', 3, 'PERK', 1, 1, 0, 0, 0, 1, 0, 0, 1, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (78, 'Credit card expenses', 'PERQ_CREDIT_CARD', 3, 'PERK', 1, 1, 1, 0, 0, 1, 0, 0, 1, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (79, 'Club expenses', 'PERQ_CLUB', 3, 'PERK', 1, 1, 1, 0, 0, 1, 0, 0, 1, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (80, 'Use of movable assets by employees', 'PERQ_ASSET_USE', 3, 'PERK', 1, 1, 0, 0, 0, 1, 0, 0, 1, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (81, 'Transfer of assets to employees', 'PERQ_ASSET_TRANSFER', 3, 'PERK', 1, 1, 1, 0, 0, 1, 0, 0, 1, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (82, 'Value of any other benefit / amenity / service / privilege', 'PERQ_OTHER_BENEFIT', 3, 'PERK', 1, 1, 1, 0, 0, 1, 0, 0, 1, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (83, 'Stock options (non-qualified options)', 'PERQ_ESOP', 3, 'PERK', 1, 1, 1, 0, 0, 1, 0, 0, 1, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (84, 'Other benefits or amenities', 'PERQ_OTHER_AMENITY', 3, 'PERK', 1, 1, 1, 0, 0, 1, 0, 0, 1, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (85, 'Total value of perquisites u/s 17(2)', 'TOTAL_PERQUISITES', 4, NULL, 1, 1, 0, 0, 1, 0, 0, 1, 0, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (86, 'Gross salary', 'GROSS_SALARY', 4, NULL, 1, 1, 0, 0, 1, 0, 0, 1, 0, 0, 1);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (87, 'Less: Deductions u/s 16', 'DED_16', 2, NULL, 0, 0, 0, 0, 1, 0, 0, 1, 0, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (88, 'Entertainment allowance u/s 16(ii)', 'DED_16_II', 3, NULL, 0, 1, 0, 0, 1, 0, 1, 1, 0, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (89, 'Tax on employment (professional tax) u/s 16(iii)', 'DED_16_III', 3, 'MONTHLY', 0, 1, 0, 0, 1, 0, 0, 1, 1, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (90, 'Aggregate of deductions u/s 16', 'TOTAL_DED_16', 4, NULL, 0, 1, 0, 0, 1, 0, 0, 1, 0, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (91, 'Income chargeable under the head Salaries', 'INCOME_SALARY', 4, NULL, 1, 1, 0, 0, 1, 0, 0, 1, 0, 0, 1);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (92, 'Other income and gross total income', 'GTI_SECTION', 1, NULL, 1, 0, 0, 0, 1, 0, 0, 1, 0, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (93, 'Add: Any other income reported by the employee', 'OTHER_INCOME', 2, NULL, 1, 0, 0, 0, 1, 0, 0, 1, 0, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (94, 'Income / (loss) from house property', 'HOUSE_PROPERTY', 3, NULL, 1, 1, 1, 0, 1, 1, 1, 1, 0, 1, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (95, 'Income from business or profession', 'BUSINESS', 3, NULL, 1, 1, 1, 0, 0, 1, 1, 0, 0, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (96, 'Capital gains', 'CAPITAL_GAINS', 3, NULL, 1, 1, 1, 0, 0, 1, 1, 0, 0, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (97, 'Interest income', 'INTEREST', 3, NULL, 1, 1, 1, 0, 1, 1, 1, 1, 0, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (98, 'Other income from other sources', 'OTHER_SOURCES', 3, NULL, 1, 1, 1, 0, 1, 1, 1, 1, 0, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (99, 'Total of other income', 'TOTAL_OTHER_INCOME', 4, NULL, 1, 1, 0, 0, 1, 0, 0, 1, 0, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (100, 'Gross total income', 'GTI', 4, NULL, 1, 1, 0, 0, 1, 0, 0, 1, 0, 0, 1);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (101, 'Total income and tax thereon', 'TAX_SECTION', 1, NULL, 1, 0, 0, 0, 1, 0, 0, 1, 0, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (102, 'Less: Deductions under Chapter VI-A', 'DED_VIA', 2, NULL, 0, 0, 0, 0, 1, 0, 0, 1, 0, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (103, 'Section 80C (LIC, PF, PPF, NSC, ELSS, tuition fees, housing loan principal etc.)', '80C', 3, '80C', 0, 1, 0, 0, 1, 0, 0, 1, 0, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (104, 'Section 80CCC (contribution to pension fund)', '80CCC', 3, 'DEDUCTION', 0, 1, 0, 0, 1, 0, 0, 1, 0, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (105, 'Section 80D (health insurance: self, spouse and children)', '80D', 3, 'DEDUCTION', 0, 1, 0, 0, 1, 1, 0, 1, 0, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (106, 'Section 80D (health insurance: parents)', '80D_PARENTS', 3, 'DEDUCTION', 0, 1, 0, 0, 1, 1, 0, 1, 0, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (107, 'Section 80DD (maintenance of disabled dependant)', '80DD', 3, 'DEDUCTION', 0, 1, 0, 0, 0, 1, 0, 0, 0, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (108, 'Section 80DDB (treatment of specified diseases)', '80DDB', 3, 'DEDUCTION', 0, 1, 0, 0, 0, 1, 0, 0, 0, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (109, 'Section 80E (interest on loan for higher education)', '80E', 3, 'DEDUCTION', 0, 1, 0, 0, 1, 1, 0, 1, 0, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (110, 'Section 80G (donations to charitable funds and institutions)', '80G', 3, 'DEDUCTION', 0, 1, 0, 0, 1, 1, 0, 1, 0, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (111, 'Section 80GG (rent paid)', '80GG', 3, 'DEDUCTION', 0, 1, 0, 0, 0, 1, 0, 0, 0, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (112, 'Section 80GGA (donations for scientific research or rural development)', '80GGA', 3, 'DEDUCTION', 0, 1, 0, 0, 0, 1, 0, 0, 0, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (113, 'Section 80CCD (employee''s contribution to pension scheme)', '80CCD', 3, 'DEDUCTION', 0, 1, 0, 0, 1, 0, 0, 1, 0, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (114, 'Section 80CCF (long-term infrastructure bonds)', '80CCF', 3, 'DEDUCTION', 0, 1, 0, 0, 1, 1, 0, 1, 0, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (115, 'Section 80CCD(2) (employer''s contribution to pension scheme)', '80CCD_2', 3, 'DEDUCTION', 0, 1, 0, 0, 0, 1, 0, 0, 0, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (116, 'Section 80CCG (equity savings scheme)', '80CCG', 3, 'DEDUCTION', 0, 1, 0, 0, 0, 1, 0, 0, 0, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (117, 'Section 80GGC (contribution to political parties)', '80GGC', 3, 'DEDUCTION', 0, 1, 0, 0, 0, 1, 0, 0, 0, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (118, 'Section 80QQB (royalty income of authors)', '80QQB', 3, 'DEDUCTION', 0, 1, 0, 0, 0, 1, 0, 0, 0, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (119, 'Section 80RRB (royalty on patents)', '80RRB', 3, 'DEDUCTION', 0, 1, 0, 0, 0, 1, 0, 0, 0, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (120, 'Section 80TTA (interest on savings accounts)', '80TTA', 3, 'DEDUCTION', 0, 1, 0, 0, 0, 1, 0, 0, 0, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (121, 'Section 80U (person with disability)', '80U', 3, 'DEDUCTION', 0, 1, 0, 0, 0, 1, 0, 0, 0, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (122, 'Section 80EE (interest on loan for residential house)', '80EE', 3, 'DEDUCTION', 0, 1, 0, 0, 0, 1, 0, 0, 0, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (123, 'Section 80CCD(1B) (additional contribution to pension scheme)', '80CCD_1B', 3, 'DEDUCTION', 0, 1, 0, 0, 0, 1, 0, 0, 0, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (124, 'Any other deduction under Chapter VI-A', 'VIA_OTHER', 3, 'DEDUCTION', 0, 1, 0, 0, 1, 1, 0, 1, 0, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (125, 'Aggregate of deductible amount under Chapter VI-A', 'TOTAL_VIA', 4, NULL, 0, 1, 0, 0, 1, 0, 0, 1, 0, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (126, 'Total income', 'TOTAL_INCOME', 4, NULL, 1, 1, 0, 0, 1, 0, 0, 1, 0, 0, 1);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (127, 'Tax on total income', 'TAX', 4, NULL, 1, 1, 0, 0, 1, 0, 1, 1, 0, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (128, 'Surcharge', 'SURCHARGE', 4, NULL, 1, 1, 0, 0, 1, 0, 1, 1, 0, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (129, 'Education cess', 'EDU_CESS', 4, NULL, 1, 1, 0, 0, 1, 0, 1, 1, 0, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (130, 'Secondary and higher education cess', 'SHE_CESS', 4, NULL, 1, 1, 0, 0, 1, 0, 1, 1, 0, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (131, 'Less: Relief under section 89', 'RELIEF_89_HEAD', 2, NULL, 0, 0, 0, 0, 1, 0, 0, 1, 0, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (132, 'Relief u/s 89(1) (salary arrears or advance, Form 10E)', 'RELIEF_89', 3, NULL, 0, 1, 0, 0, 1, 0, 1, 1, 0, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (133, 'Total relief under section 89', 'TOTAL_RELIEF_89', 4, NULL, 0, 1, 0, 0, 1, 0, 0, 1, 0, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (134, 'Net tax payable', 'NET_TAX', 4, NULL, 1, 1, 0, 0, 1, 0, 0, 1, 0, 0, 1);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (135, 'Taxes deducted / paid', 'TAX_PAID_SECTION', 1, NULL, 0, 0, 0, 0, 1, 0, 0, 1, 0, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (136, 'Tax deducted / paid by the employer', 'TAX_EMPLOYER', 2, NULL, 0, 0, 0, 0, 1, 0, 0, 1, 0, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (137, 'Income tax deducted and deposited (as per challans)', 'TDS_DEPOSITED', 3, NULL, 0, 1, 0, 0, 1, 0, 0, 1, 0, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (138, 'Surcharge deducted and deposited (as per challans)', 'SUR_DEPOSITED', 3, NULL, 0, 1, 0, 0, 1, 0, 0, 1, 0, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (139, 'Education cess deducted and deposited (as per challans)', 'CESS_DEPOSITED', 3, NULL, 0, 1, 0, 0, 1, 0, 0, 1, 0, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (140, 'Tax paid by the employer u/s 192(1A) on non-monetary perquisites', 'TAX_192_1A', 3, NULL, 0, 1, 0, 0, 1, 0, 1, 1, 0, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (141, 'Tax deducted by previous employer(s) and other tax credits', 'TAX_OTHER_CREDITS', 2, NULL, 0, 0, 0, 0, 1, 0, 0, 1, 0, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (142, 'Tax deducted at source on other income reported u/s 192(2B)', 'TDS_192_2B', 3, NULL, 0, 1, 0, 0, 0, 1, 1, 0, 0, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (143, 'Tax collected at source reported u/s 192(2B)', 'TCS_192_2B', 3, NULL, 0, 1, 0, 0, 0, 1, 1, 0, 0, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (144, 'Tax deducted by previous employer(s)', 'TAX_PREV_EMPLOYER', 3, 'PREVEMPLOYER', 0, 1, 0, 0, 1, 0, 0, 1, 0, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (145, 'Total tax deducted and deposited by the employer (tax + surcharge + cess)', 'TOTAL_DEPOSITED', 4, NULL, 0, 1, 0, 0, 1, 0, 0, 1, 0, 0, 0);
insert into tdsmasternew.sal_config_master (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (146, 'Balance tax payable / (refundable)', 'TAX_BALANCE', 4, NULL, 1, 0, 0, 0, 1, 0, 0, 1, 0, 0, 1);

update tdsmasternew.sal_config_master set parentid = NULL, afterhead = 1 where id = 1;
update tdsmasternew.sal_config_master set parentid = 1, afterhead = 2 where id = 2;
update tdsmasternew.sal_config_master set parentid = 2, afterhead = 3 where id = 3;
update tdsmasternew.sal_config_master set parentid = 2, afterhead = 4 where id = 4;
update tdsmasternew.sal_config_master set parentid = 2, afterhead = 5 where id = 5;
update tdsmasternew.sal_config_master set parentid = 2, afterhead = 6 where id = 6;
update tdsmasternew.sal_config_master set parentid = 2, afterhead = 7 where id = 7;
update tdsmasternew.sal_config_master set parentid = 2, afterhead = 8 where id = 8;
update tdsmasternew.sal_config_master set parentid = 2, afterhead = 9 where id = 9;
update tdsmasternew.sal_config_master set parentid = 2, afterhead = 10 where id = 10;
update tdsmasternew.sal_config_master set parentid = 2, afterhead = 11 where id = 11;
update tdsmasternew.sal_config_master set parentid = 2, afterhead = 12 where id = 12;
update tdsmasternew.sal_config_master set parentid = 2, afterhead = 13 where id = 13;
update tdsmasternew.sal_config_master set parentid = 2, afterhead = 14 where id = 14;
update tdsmasternew.sal_config_master set parentid = 2, afterhead = 15 where id = 15;
update tdsmasternew.sal_config_master set parentid = 2, afterhead = 16 where id = 16;
update tdsmasternew.sal_config_master set parentid = 2, afterhead = 17 where id = 17;
update tdsmasternew.sal_config_master set parentid = 2, afterhead = 18 where id = 18;
update tdsmasternew.sal_config_master set parentid = 2, afterhead = 19 where id = 19;
update tdsmasternew.sal_config_master set parentid = 2, afterhead = 20 where id = 20;
update tdsmasternew.sal_config_master set parentid = 2, afterhead = 21 where id = 21;
update tdsmasternew.sal_config_master set parentid = 2, afterhead = 22 where id = 22;
update tdsmasternew.sal_config_master set parentid = 2, afterhead = 23 where id = 23;
update tdsmasternew.sal_config_master set parentid = 2, afterhead = 24 where id = 24;
update tdsmasternew.sal_config_master set parentid = 2, afterhead = 25 where id = 25;
update tdsmasternew.sal_config_master set parentid = 2, afterhead = 26 where id = 26;
update tdsmasternew.sal_config_master set parentid = 2, afterhead = 27 where id = 27;
update tdsmasternew.sal_config_master set parentid = 2, afterhead = 28 where id = 28;
update tdsmasternew.sal_config_master set parentid = 2, afterhead = 29 where id = 29;
update tdsmasternew.sal_config_master set parentid = 2, afterhead = 30 where id = 30;
update tdsmasternew.sal_config_master set parentid = 2, afterhead = 31 where id = 31;
update tdsmasternew.sal_config_master set parentid = 2, afterhead = 32 where id = 32;
update tdsmasternew.sal_config_master set parentid = 2, afterhead = 33 where id = 33;
update tdsmasternew.sal_config_master set parentid = 1, afterhead = 34 where id = 34;
update tdsmasternew.sal_config_master set parentid = 34, afterhead = 35 where id = 35;
update tdsmasternew.sal_config_master set parentid = 34, afterhead = 36 where id = 36;
update tdsmasternew.sal_config_master set parentid = 34, afterhead = 37 where id = 37;
update tdsmasternew.sal_config_master set parentid = 34, afterhead = 38 where id = 38;
update tdsmasternew.sal_config_master set parentid = 34, afterhead = 39 where id = 39;
update tdsmasternew.sal_config_master set parentid = 34, afterhead = 40 where id = 40;
update tdsmasternew.sal_config_master set parentid = 34, afterhead = 41 where id = 41;
update tdsmasternew.sal_config_master set parentid = 34, afterhead = 42 where id = 42;
update tdsmasternew.sal_config_master set parentid = 34, afterhead = 43 where id = 43;
update tdsmasternew.sal_config_master set parentid = 34, afterhead = 44 where id = 44;
update tdsmasternew.sal_config_master set parentid = 34, afterhead = 45 where id = 45;
update tdsmasternew.sal_config_master set parentid = 34, afterhead = 46 where id = 46;
update tdsmasternew.sal_config_master set parentid = 34, afterhead = 47 where id = 47;
update tdsmasternew.sal_config_master set parentid = 34, afterhead = 48 where id = 48;
update tdsmasternew.sal_config_master set parentid = 34, afterhead = 49 where id = 49;
update tdsmasternew.sal_config_master set parentid = 34, afterhead = 50 where id = 50;
update tdsmasternew.sal_config_master set parentid = 34, afterhead = 51 where id = 51;
update tdsmasternew.sal_config_master set parentid = 34, afterhead = 52 where id = 52;
update tdsmasternew.sal_config_master set parentid = 34, afterhead = 53 where id = 53;
update tdsmasternew.sal_config_master set parentid = 34, afterhead = 54 where id = 54;
update tdsmasternew.sal_config_master set parentid = 34, afterhead = 55 where id = 55;
update tdsmasternew.sal_config_master set parentid = 34, afterhead = 56 where id = 56;
update tdsmasternew.sal_config_master set parentid = 34, afterhead = 57 where id = 57;
update tdsmasternew.sal_config_master set parentid = 34, afterhead = 58 where id = 58;
update tdsmasternew.sal_config_master set parentid = 34, afterhead = 59 where id = 59;
update tdsmasternew.sal_config_master set parentid = 34, afterhead = 60 where id = 60;
update tdsmasternew.sal_config_master set parentid = 34, afterhead = 61 where id = 61;
update tdsmasternew.sal_config_master set parentid = 34, afterhead = 62 where id = 62;
update tdsmasternew.sal_config_master set parentid = 34, afterhead = 63 where id = 63;
update tdsmasternew.sal_config_master set parentid = 34, afterhead = 64 where id = 64;
update tdsmasternew.sal_config_master set parentid = 34, afterhead = 65 where id = 65;
update tdsmasternew.sal_config_master set parentid = 34, afterhead = 66 where id = 66;
update tdsmasternew.sal_config_master set parentid = 1, afterhead = 67 where id = 67;
update tdsmasternew.sal_config_master set parentid = 67, afterhead = 68 where id = 68;
update tdsmasternew.sal_config_master set parentid = 67, afterhead = 69 where id = 69;
update tdsmasternew.sal_config_master set parentid = 67, afterhead = 70 where id = 70;
update tdsmasternew.sal_config_master set parentid = 67, afterhead = 71 where id = 71;
update tdsmasternew.sal_config_master set parentid = 67, afterhead = 72 where id = 72;
update tdsmasternew.sal_config_master set parentid = 67, afterhead = 73 where id = 73;
update tdsmasternew.sal_config_master set parentid = 67, afterhead = 74 where id = 74;
update tdsmasternew.sal_config_master set parentid = 67, afterhead = 75 where id = 75;
update tdsmasternew.sal_config_master set parentid = 67, afterhead = 76 where id = 76;
update tdsmasternew.sal_config_master set parentid = 67, afterhead = 77 where id = 77;
update tdsmasternew.sal_config_master set parentid = 67, afterhead = 78 where id = 78;
update tdsmasternew.sal_config_master set parentid = 67, afterhead = 79 where id = 79;
update tdsmasternew.sal_config_master set parentid = 67, afterhead = 80 where id = 80;
update tdsmasternew.sal_config_master set parentid = 67, afterhead = 81 where id = 81;
update tdsmasternew.sal_config_master set parentid = 67, afterhead = 82 where id = 82;
update tdsmasternew.sal_config_master set parentid = 67, afterhead = 83 where id = 83;
update tdsmasternew.sal_config_master set parentid = 67, afterhead = 84 where id = 84;
update tdsmasternew.sal_config_master set parentid = 67, afterhead = 85 where id = 85;
update tdsmasternew.sal_config_master set parentid = 1, afterhead = 86 where id = 86;
update tdsmasternew.sal_config_master set parentid = 1, afterhead = 87 where id = 87;
update tdsmasternew.sal_config_master set parentid = 87, afterhead = 88 where id = 88;
update tdsmasternew.sal_config_master set parentid = 87, afterhead = 89 where id = 89;
update tdsmasternew.sal_config_master set parentid = 87, afterhead = 90 where id = 90;
update tdsmasternew.sal_config_master set parentid = 1, afterhead = 91 where id = 91;
update tdsmasternew.sal_config_master set parentid = NULL, afterhead = 92 where id = 92;
update tdsmasternew.sal_config_master set parentid = 92, afterhead = 93 where id = 93;
update tdsmasternew.sal_config_master set parentid = 93, afterhead = 94 where id = 94;
update tdsmasternew.sal_config_master set parentid = 93, afterhead = 95 where id = 95;
update tdsmasternew.sal_config_master set parentid = 93, afterhead = 96 where id = 96;
update tdsmasternew.sal_config_master set parentid = 93, afterhead = 97 where id = 97;
update tdsmasternew.sal_config_master set parentid = 93, afterhead = 98 where id = 98;
update tdsmasternew.sal_config_master set parentid = 93, afterhead = 99 where id = 99;
update tdsmasternew.sal_config_master set parentid = 92, afterhead = 100 where id = 100;
update tdsmasternew.sal_config_master set parentid = NULL, afterhead = 101 where id = 101;
update tdsmasternew.sal_config_master set parentid = 101, afterhead = 102 where id = 102;
update tdsmasternew.sal_config_master set parentid = 102, afterhead = 103 where id = 103;
update tdsmasternew.sal_config_master set parentid = 102, afterhead = 104 where id = 104;
update tdsmasternew.sal_config_master set parentid = 102, afterhead = 105 where id = 105;
update tdsmasternew.sal_config_master set parentid = 102, afterhead = 106 where id = 106;
update tdsmasternew.sal_config_master set parentid = 102, afterhead = 107 where id = 107;
update tdsmasternew.sal_config_master set parentid = 102, afterhead = 108 where id = 108;
update tdsmasternew.sal_config_master set parentid = 102, afterhead = 109 where id = 109;
update tdsmasternew.sal_config_master set parentid = 102, afterhead = 110 where id = 110;
update tdsmasternew.sal_config_master set parentid = 102, afterhead = 111 where id = 111;
update tdsmasternew.sal_config_master set parentid = 102, afterhead = 112 where id = 112;
update tdsmasternew.sal_config_master set parentid = 102, afterhead = 113 where id = 113;
update tdsmasternew.sal_config_master set parentid = 102, afterhead = 114 where id = 114;
update tdsmasternew.sal_config_master set parentid = 102, afterhead = 115 where id = 115;
update tdsmasternew.sal_config_master set parentid = 102, afterhead = 116 where id = 116;
update tdsmasternew.sal_config_master set parentid = 102, afterhead = 117 where id = 117;
update tdsmasternew.sal_config_master set parentid = 102, afterhead = 118 where id = 118;
update tdsmasternew.sal_config_master set parentid = 102, afterhead = 119 where id = 119;
update tdsmasternew.sal_config_master set parentid = 102, afterhead = 120 where id = 120;
update tdsmasternew.sal_config_master set parentid = 102, afterhead = 121 where id = 121;
update tdsmasternew.sal_config_master set parentid = 102, afterhead = 122 where id = 122;
update tdsmasternew.sal_config_master set parentid = 102, afterhead = 123 where id = 123;
update tdsmasternew.sal_config_master set parentid = 102, afterhead = 124 where id = 124;
update tdsmasternew.sal_config_master set parentid = 102, afterhead = 125 where id = 125;
update tdsmasternew.sal_config_master set parentid = 101, afterhead = 126 where id = 126;
update tdsmasternew.sal_config_master set parentid = 101, afterhead = 127 where id = 127;
update tdsmasternew.sal_config_master set parentid = 101, afterhead = 128 where id = 128;
update tdsmasternew.sal_config_master set parentid = 101, afterhead = 129 where id = 129;
update tdsmasternew.sal_config_master set parentid = 101, afterhead = 130 where id = 130;
update tdsmasternew.sal_config_master set parentid = 101, afterhead = 131 where id = 131;
update tdsmasternew.sal_config_master set parentid = 131, afterhead = 132 where id = 132;
update tdsmasternew.sal_config_master set parentid = 131, afterhead = 133 where id = 133;
update tdsmasternew.sal_config_master set parentid = 101, afterhead = 134 where id = 134;
update tdsmasternew.sal_config_master set parentid = NULL, afterhead = 135 where id = 135;
update tdsmasternew.sal_config_master set parentid = 135, afterhead = 136 where id = 136;
update tdsmasternew.sal_config_master set parentid = 136, afterhead = 137 where id = 137;
update tdsmasternew.sal_config_master set parentid = 136, afterhead = 138 where id = 138;
update tdsmasternew.sal_config_master set parentid = 136, afterhead = 139 where id = 139;
update tdsmasternew.sal_config_master set parentid = 136, afterhead = 140 where id = 140;
update tdsmasternew.sal_config_master set parentid = 135, afterhead = 141 where id = 141;
update tdsmasternew.sal_config_master set parentid = 141, afterhead = 142 where id = 142;
update tdsmasternew.sal_config_master set parentid = 141, afterhead = 143 where id = 143;
update tdsmasternew.sal_config_master set parentid = 141, afterhead = 144 where id = 144;
update tdsmasternew.sal_config_master set parentid = 136, afterhead = 145 where id = 145;
update tdsmasternew.sal_config_master set parentid = 135, afterhead = 146 where id = 146;
