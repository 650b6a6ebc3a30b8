-- The template of a company's database for one financial year, restored into tds<year>_<compId>.

create table bank_master (
    bankId bigint not null auto_increment,
    bankAddress varchar(255),
    bankName varchar(255),
    stateId integer,
    primary key (bankId)
) ENGINE=InnoDB;

create table cit_cib_address (
    addressId integer not null auto_increment,
    address varchar(255),
    userId bigint,
    primary key (addressId)
) ENGINE=InnoDB;

create table deduction_rinri (
    dedId bigint not null auto_increment,
    LetterNo varchar(255),
    apptdsRate varchar(255),
    balAmt double precision,
    bankAmt double precision,
    bankBranchCode varchar(255),
    batchNo double precision,
    bookEntry bit,
    certificationNo varchar(255),
    creditedAmt double precision,
    dateOfDeduction datetime,
    dateOfPayment datetime,
    depositAmt double precision,
    depositDate datetime,
    educationCessAmt double precision,
    educationCessRate double precision,
    entryNo varchar(255),
    fixed double precision,
    frm16Date datetime,
    grossyn bit,
    higherEduCessAmt double precision,
    higherEduCessRate double precision,
    inCash double precision,
    interestAmt double precision,
    late_filling_fees double precision,
    month1 integer,
    nopSub bit,
    otherAmt double precision,
    period_1 datetime,
    period_2 datetime,
    reasonForNonDed varchar(255),
    schAmount double precision,
    schRate double precision,
    scrollNo varchar(255),
    tdsAmt double precision,
    tdsMonth varchar(255),
    tdsRate double precision,
    totalAmt double precision,
    totalPurchaseValue double precision,
    type varchar(255),
    type1 bit,
    vouchNo integer,
    bankId bigint,
    compTypeId integer,
    crid bigint,
    govtNonId bigint,
    nopId bigint,
    nrid bigint,
    rinriMasterId bigint,
    primary key (dedId)
) ENGINE=InnoDB;

create table employee_master (
    empId bigint not null auto_increment,
    DOJ datetime,
    DOL datetime,
    MICR varchar(255),
    accountNo varchar(255),
    accountType varchar(255),
    area varchar(255),
    bankAddress varchar(255),
    city varchar(255),
    designation varchar(255),
    empName varchar(255),
    fatherName varchar(255),
    flat varchar(255),
    isSeniorCitizen bit,
    isSuperSeniorCitizen bit,
    isValid bit,
    panNo varchar(255),
    pin varchar(255),
    premises varchar(255),
    road varchar(255),
    sex varchar(255),
    stdCode varchar(255),
    ward varchar(255),
    bankId bigint,
    stateId integer,
    primary key (empId)
) ENGINE=InnoDB;

create table employeesalary (
    employeesalaryid integer not null auto_increment,
    afterhead integer,
    amount double precision,
    headname varchar(255),
    id integer,
    isadd bit,
    levels integer,
    parentid integer,
    total double precision,
    empid bigint,
    primary key (employeesalaryid)
) ENGINE=InnoDB;

create table employeesaldeduction (
    id integer not null auto_increment,
    EmpId integer not null,
    deductible double precision,
    gross double precision,
    name varchar(255),
    qualifying double precision,
    relaxation bit,
    types varchar(255),
    employeeSalId integer,
    primary key (id)
) ENGINE=InnoDB;

create table employeesalhra (
    id integer not null auto_increment,
    EmpId integer not null,
    amountpaid double precision,
    compname varchar(255),
    excemptedamount double precision,
    hrapaid double precision,
    ismetrochecked bit,
    rentpaid double precision,
    taxableamount double precision,
    types varchar(255),
    employeeSalId integer,
    primary key (id)
) ENGINE=InnoDB;

create table employeesalperk (
    id integer not null auto_increment,
    amountpaid double precision,
    amountrecovered double precision,
    compname varchar(255),
    empId integer,
    ownedbyemployee varchar(255),
    population varchar(255),
    taxableamount double precision,
    types varchar(255),
    employeesalaryid integer,
    primary key (id)
) ENGINE=InnoDB;

create table govt_non_rinri (
    govtNonId bigint not null auto_increment,
    bookEntry bit,
    branchCode varchar(255),
    chequeDate datetime,
    chequeNo varchar(255),
    depositAmt double precision,
    depositDate datetime,
    eduAmt double precision,
    interestAmt double precision,
    late_filling_fees double precision,
    minor_head_code varchar(255),
    othersAmt double precision,
    period varchar(255),
    scrollNo varchar(255),
    surAmt double precision,
    surPlusAmt double precision not null,
    tdsAmt double precision,
    totalAmt double precision,
    type varchar(255),
    typeC varchar(255),
    voucherNo varchar(255),
    bankId bigint,
    nopId bigint,
    primary key (govtNonId)
) ENGINE=InnoDB;

create table previousemptaxinfo (
    petid integer not null auto_increment,
    EmpId integer not null,
    employeetanno double precision,
    employerName varchar(255),
    grossIncome double precision,
    totalTax double precision,
    employeeSalId integer,
    primary key (petid)
) ENGINE=InnoDB;

create table receipt_master (
    receiptId integer not null auto_increment,
    formType varchar(255),
    isValid bit,
    quarterType varchar(255),
    receiptNo varchar(255),
    primary key (receiptId)
) ENGINE=InnoDB;

create table rinrimaster (
    rinriMasterId bigint not null auto_increment,
    address varchar(255),
    area varchar(255),
    certificateNo integer,
    certificateNoPrefix varchar(255),
    city varchar(255),
    contactPerson varchar(255),
    custCode bigint,
    custName varchar(255),
    email varchar(255),
    flat varchar(255),
    isTransporter bit,
    isValid bit,
    panNo varchar(255),
    phoneNo varchar(255),
    pin varchar(255),
    premises varchar(255),
    receiptNo varchar(25),
    road varchar(255),
    stdCode varchar(255),
    surApply bit,
    type varchar(255),
    vatTan varchar(255),
    ward varchar(255),
    compTypeId integer,
    stateId integer,
    primary key (rinriMasterId)
) ENGINE=InnoDB;

create table sal_challan (
    salChallanId integer not null auto_increment,
    bookentry char(1),
    branchCode varchar(255),
    challanNo varchar(255),
    chequeDate datetime,
    chequeNo varchar(255),
    depositAmt double precision,
    depositDate datetime,
    eduAmt double precision,
    higherEduAmt double precision,
    interestAmt double precision,
    late_filling_fees double precision,
    minor_head_code varchar(255),
    othersAmt double precision,
    quarter varchar(255),
    section_Code varchar(255),
    surAmt double precision,
    tdsAmt double precision,
    type varchar(255),
    voucherNo varchar(255),
    bankId bigint,
    primary key (salChallanId)
) ENGINE=InnoDB;

create table sal_emp_challan (
    salEmpId integer not null auto_increment,
    amtPaid double precision,
    bookEntry bit,
    certificationNo varchar(255),
    dateOfPayment datetime,
    depositEmpAmt double precision,
    edu double precision,
    higherEdu double precision,
    interestAmt double precision,
    late_filling_fees double precision,
    otherAmt double precision,
    post bit,
    reasonForNonDed varchar(255),
    serial integer,
    sur double precision,
    tds double precision,
    empId bigint,
    salChallanId integer,
    primary key (salEmpId)
) ENGINE=InnoDB;

create table salary_config_company (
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

create table tcstds (
    tcstdsId bigint not null auto_increment,
    apply bit,
    code varchar(255),
    educationCess double precision,
    endDate datetime,
    higherEducationCess double precision,
    isValid bit,
    startDate datetime,
    surcharge double precision,
    tcstdsRate double precision,
    type varchar(255),
    compTypeId integer,
    nopId bigint,
    primary key (tcstdsId)
) ENGINE=InnoDB;

alter table bank_master 
    add constraint FK10E2E5C56EC0C661 
    foreign key (stateId) 
    references tdsmasternew.state_master (stateId);

alter table cit_cib_address 
    add constraint FK230761808A2CA951 
    foreign key (userId) 
    references tdsmasternew.user_master (serialId);

alter table deduction_rinri 
    add constraint FK69834134F22AD33 
    foreign key (bankId) 
    references bank_master (bankId);

alter table deduction_rinri 
    add constraint FK69834134BE2FEFAB 
    foreign key (crid) 
    references tdsmasternew.countrynameremittance (crid);

alter table deduction_rinri 
    add constraint FK69834134AE9C0ABD 
    foreign key (rinriMasterId) 
    references rinrimaster (rinriMasterId);

alter table deduction_rinri 
    add constraint FK69834134FEBE395F 
    foreign key (compTypeId) 
    references tdsmasternew.company_type (compTypeId);

alter table deduction_rinri 
    add constraint FK6983413418584514 
    foreign key (nopId) 
    references tdsmasternew.nature_of_payment (nopId);

alter table deduction_rinri 
    add constraint FK69834134F06561AB 
    foreign key (govtNonId) 
    references govt_non_rinri (govtNonId);

alter table deduction_rinri 
    add constraint FK69834134E7A0CB58 
    foreign key (nrid) 
    references tdsmasternew.natureofremittances (nrid);

alter table employee_master 
    add constraint FK18F80113F22AD33 
    foreign key (bankId) 
    references bank_master (bankId);

alter table employee_master 
    add constraint FK18F801136EC0C661 
    foreign key (stateId) 
    references tdsmasternew.state_master (stateId);

alter table employeesalary 
    add constraint FK7D2175F8F19540B1 
    foreign key (empid) 
    references employee_master (empId);

alter table employeesaldeduction 
    add constraint FKC54AAFF5ABC13891 
    foreign key (employeeSalId) 
    references employeesalary (employeesalaryid);

alter table employeesalhra 
    add constraint FK7D219027ABC13891 
    foreign key (employeeSalId) 
    references employeesalary (employeesalaryid);

alter table employeesalperk 
    add constraint FK2713E95EDE32BE19 
    foreign key (employeesalaryid) 
    references employeesalary (employeesalaryid);

alter table govt_non_rinri 
    add constraint FK195C0243F22AD33 
    foreign key (bankId) 
    references bank_master (bankId);

alter table govt_non_rinri 
    add constraint FK195C024318584514 
    foreign key (nopId) 
    references tdsmasternew.nature_of_payment (nopId);

alter table previousemptaxinfo 
    add constraint FK64218F48ABC13891 
    foreign key (employeeSalId) 
    references employeesalary (employeesalaryid);

alter table rinrimaster 
    add constraint FKE9A025706EC0C661 
    foreign key (stateId) 
    references tdsmasternew.state_master (stateId);

alter table rinrimaster 
    add constraint FKE9A02570FEBE395F 
    foreign key (compTypeId) 
    references tdsmasternew.company_type (compTypeId);

alter table sal_challan 
    add constraint FKB80930E8F22AD33 
    foreign key (bankId) 
    references bank_master (bankId);

alter table sal_emp_challan 
    add constraint FKC4D7B0F1F19540B1 
    foreign key (empId) 
    references employee_master (empId);

alter table sal_emp_challan 
    add constraint FKC4D7B0F1F79B14AF 
    foreign key (salChallanId) 
    references sal_challan (salChallanId);

alter table salary_config_company 
    add constraint FK921B9B9516581FF7 
    foreign key (afterhead) 
    references salary_config_company (id);

alter table salary_config_company 
    add constraint FK921B9B951F9A2D80 
    foreign key (parentid) 
    references salary_config_company (id);

alter table tcstds 
    add constraint FKCB9B459FFEBE395F 
    foreign key (compTypeId) 
    references tdsmasternew.company_type (compTypeId);

alter table tcstds 
    add constraint FKCB9B459F18584514 
    foreign key (nopId) 
    references tdsmasternew.nature_of_payment (nopId);

-- Rates for 2012-2013, per nature of payment (tdsmasternew.nature_of_payment) and deductee type (1 company, 2 other).
insert into tcstds (nopId, compTypeId, type, code, tcstdsRate, surcharge, educationCess, higherEducationCess, startDate, endDate, apply, isValid) values
(1,1,'RI','193',10,0,2,1,'2012-04-01',NULL,1,1),(1,2,'RI','193',10,0,2,1,'2012-04-01',NULL,1,1),
(2,1,'RI','194',10,0,2,1,'2012-04-01',NULL,1,1),(2,2,'RI','194',10,0,2,1,'2012-04-01',NULL,1,1),
(3,1,'RI','94A',10,0,2,1,'2012-04-01',NULL,1,1),(3,2,'RI','94A',10,0,2,1,'2012-04-01',NULL,1,1),
(4,1,'RI','94B',30,0,2,1,'2012-04-01',NULL,1,1),(4,2,'RI','94B',30,0,2,1,'2012-04-01',NULL,1,1),
(5,1,'RI','94C',2,0,2,1,'2012-04-01',NULL,1,1),(5,2,'RI','94C',1,0,2,1,'2012-04-01',NULL,1,1),
(6,1,'RI','94H',10,0,2,1,'2012-04-01',NULL,1,1),(6,2,'RI','94H',10,0,2,1,'2012-04-01',NULL,1,1),
(7,1,'RI','94I',10,0,2,1,'2012-04-01',NULL,1,1),(7,2,'RI','94I',10,0,2,1,'2012-04-01',NULL,1,1),
(8,1,'RI','94J',10,0,2,1,'2012-04-01',NULL,1,1),(8,2,'RI','94J',10,0,2,1,'2012-04-01',NULL,1,1),
(9,1,'NRI','195',40,2,2,1,'2012-04-01',NULL,1,1),(9,2,'NRI','195',30,0,2,1,'2012-04-01',NULL,1,1),
(10,1,'NRI','94E',20,2,2,1,'2012-04-01',NULL,1,1),(10,2,'NRI','94E',20,0,2,1,'2012-04-01',NULL,1,1),
(11,1,'TCS','6CA',1,0,2,1,'2012-04-01',NULL,1,1),(11,2,'TCS','6CA',1,0,2,1,'2012-04-01',NULL,1,1),
(12,1,'TCS','6CB',2.5,0,2,1,'2012-04-01',NULL,1,1),(12,2,'TCS','6CB',2.5,0,2,1,'2012-04-01',NULL,1,1),
(13,1,'TCS','6CE',1,0,2,1,'2012-04-01',NULL,1,1),(13,2,'TCS','6CE',1,0,2,1,'2012-04-01',NULL,1,1),
(14,1,'VAT','DVAT',4,0,0,0,'2012-04-01',NULL,1,1),(14,2,'VAT','DVAT',4,0,0,0,'2012-04-01',NULL,1,1);

insert into cit_cib_address (address) values ('The Commissioner of Income Tax (TDS), New Delhi');
