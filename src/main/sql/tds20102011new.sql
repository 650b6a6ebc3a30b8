-- The template of a company's database for one financial year, restored into tds<year>_<compId>.
-- A salary row's schedule rows (deductions, allowances, perquisites, previous employers) go with it.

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
    references employeesalary (employeesalaryid) on delete cascade;

alter table employeesalhra 
    add constraint FK7D219027ABC13891 
    foreign key (employeeSalId) 
    references employeesalary (employeesalaryid) on delete cascade;

alter table employeesalperk 
    add constraint FK2713E95EDE32BE19 
    foreign key (employeesalaryid) 
    references employeesalary (employeesalaryid) on delete cascade;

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
    references employeesalary (employeesalaryid) on delete cascade;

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

insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (1, 'Income under the head Salaries', 'SALARY', 1, NULL, 1, 0, 0, 0, 1, 0, 0, 1, 0, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (2, 'Salary as per section 17(1) and profits in lieu of salary u/s 17(3)', 'SAL_17_1', 2, NULL, 1, 0, 0, 0, 1, 0, 0, 1, 0, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (3, 'Basic salary (including grade pay)', 'BASIC', 3, 'MONTHLY', 1, 1, 1, 0, 1, 0, 0, 1, 1, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (4, 'Dearness allowance (forming part of retirement benefits)', 'DA', 3, 'MONTHLY', 1, 1, 1, 0, 1, 0, 0, 1, 1, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (5, 'Dearness allowance (not forming part of retirement benefits)', 'DA_OTHER', 3, 'MONTHLY', 1, 1, 1, 0, 0, 1, 0, 0, 1, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (6, 'Bonus', 'BONUS', 3, 'MONTHLY', 1, 1, 1, 0, 1, 1, 0, 1, 1, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (7, 'Ex-gratia / incentive', 'EXGRATIA', 3, NULL, 1, 1, 1, 0, 0, 1, 1, 0, 0, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (8, 'Commission (fixed percentage of turnover)', 'COMMISSION', 3, 'MONTHLY', 1, 1, 1, 0, 1, 1, 0, 1, 1, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (9, 'Commission (other)', 'COMMISSION_OTH', 3, NULL, 1, 1, 1, 0, 0, 1, 1, 0, 0, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (10, 'Fees', 'FEES', 3, NULL, 1, 1, 1, 0, 0, 1, 1, 0, 0, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (11, 'Overtime wages', 'OVERTIME', 3, 'MONTHLY', 1, 1, 1, 0, 0, 1, 0, 0, 1, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (12, 'Arrears of salary', 'ARREARS', 3, NULL, 1, 1, 1, 0, 1, 1, 1, 1, 0, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (13, 'Advance salary', 'ADVANCE_SAL', 3, NULL, 1, 1, 1, 0, 0, 1, 1, 0, 0, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (14, 'Salary in lieu of notice period', 'NOTICE_PAY', 3, NULL, 1, 1, 1, 0, 0, 1, 1, 0, 0, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (15, 'Special pay / personal pay', 'SPECIAL_PAY', 3, 'MONTHLY', 1, 1, 1, 0, 1, 1, 0, 1, 1, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (16, 'Honorarium', 'HONORARIUM', 3, NULL, 1, 1, 1, 0, 0, 1, 1, 0, 0, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (17, 'Stipend', 'STIPEND', 3, 'MONTHLY', 1, 1, 1, 0, 0, 1, 0, 0, 1, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (18, 'Leave encashment during service', 'LEAVE_ENC', 3, NULL, 1, 1, 1, 0, 1, 1, 1, 1, 0, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (19, 'Leave encashment at retirement (taxable part, sec. 10(10AA))', 'LEAVE_ENC_RET', 3, NULL, 1, 1, 1, 0, 0, 1, 1, 0, 0, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (20, 'Gratuity (taxable part, sec. 10(10))', 'GRATUITY', 3, NULL, 1, 1, 1, 0, 0, 1, 1, 0, 0, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (21, 'Pension (uncommuted)', 'PENSION', 3, 'MONTHLY', 1, 1, 1, 0, 0, 1, 0, 0, 1, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (22, 'Commuted pension (taxable part, sec. 10(10A))', 'PENSION_COMM', 3, NULL, 1, 1, 1, 0, 0, 1, 1, 0, 0, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (23, 'Annuity', 'ANNUITY', 3, NULL, 1, 1, 1, 0, 0, 1, 1, 0, 0, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (24, 'Retrenchment compensation (taxable part, sec. 10(10B))', 'RETRENCHMENT', 3, NULL, 1, 1, 1, 0, 0, 1, 1, 0, 0, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (25, 'Compensation on voluntary retirement (taxable part, sec. 10(10C))', 'VRS', 3, NULL, 1, 1, 1, 0, 0, 1, 1, 0, 0, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (26, 'Employer''s contribution to recognised provident fund in excess of 12% of salary', 'PF_EMPLOYER_EXCESS', 3, 'MONTHLY', 1, 1, 1, 0, 0, 1, 0, 0, 1, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (27, 'Interest credited to recognised provident fund in excess of the notified rate', 'PF_INTEREST_EXCESS', 3, NULL, 1, 1, 1, 0, 0, 1, 1, 0, 0, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (28, 'Taxable transferred balance of recognised provident fund', 'PF_TRANSFER', 3, NULL, 1, 1, 1, 0, 0, 1, 1, 0, 0, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (29, 'Employer''s contribution to pension scheme u/s 80CCD', 'NPS_EMPLOYER', 3, 'MONTHLY', 1, 1, 1, 0, 0, 1, 0, 0, 1, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (30, 'Salary from previous employer(s) (as per Form 12B)', 'PREV_EMP_SALARY', 3, NULL, 1, 1, 1, 0, 1, 1, 1, 1, 0, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (31, 'Any other salary', 'OTHER_SALARY', 3, NULL, 1, 1, 1, 0, 1, 1, 1, 1, 0, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (32, 'Profits in lieu of salary u/s 17(3)', 'SEC_17_3', 3, NULL, 1, 1, 1, 0, 0, 1, 1, 0, 0, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (33, 'Total salary (excluding allowances and perquisites)', 'TOTAL_SALARY', 4, NULL, 1, 1, 0, 0, 1, 0, 0, 1, 0, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (34, 'Allowances (taxable part after exemption u/s 10)', 'ALLOWANCES', 2, NULL, 1, 0, 0, 0, 1, 0, 0, 1, 0, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (35, 'House rent allowance (sec. 10(13A))', 'HRA', 3, 'HRA', 1, 1, 0, 0, 1, 0, 0, 1, 1, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (36, 'Conveyance allowance', 'CONVEYANCE', 3, 'ALLOWANCE', 1, 1, 0, 0, 1, 1, 0, 1, 1, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (37, 'Transport allowance', 'TRANSPORT', 3, 'ALLOWANCE', 1, 1, 0, 0, 1, 1, 0, 1, 1, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (38, 'Children education allowance', 'CHILD_EDU', 3, 'ALLOWANCE', 1, 1, 0, 0, 1, 1, 0, 1, 1, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (39, 'Hostel expenditure allowance', 'HOSTEL', 3, 'ALLOWANCE', 1, 1, 0, 0, 0, 1, 0, 0, 1, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (40, 'Leave travel concession (sec. 10(5))', 'LTC', 3, 'ALLOWANCE', 1, 1, 0, 0, 1, 1, 0, 1, 1, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (41, 'Helper allowance', 'HELPER', 3, 'ALLOWANCE', 1, 1, 0, 0, 0, 1, 0, 0, 1, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (42, 'Research allowance', 'RESEARCH', 3, 'ALLOWANCE', 1, 1, 0, 0, 0, 1, 0, 0, 1, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (43, 'Uniform allowance', 'UNIFORM', 3, 'ALLOWANCE', 1, 1, 0, 0, 0, 1, 0, 0, 1, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (44, 'Daily allowance on tour or transfer', 'DAILY_ALW', 3, 'ALLOWANCE', 1, 1, 0, 0, 0, 1, 0, 0, 1, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (45, 'Travelling allowance on tour or transfer', 'TRAVEL_ALW', 3, 'ALLOWANCE', 1, 1, 0, 0, 0, 1, 0, 0, 1, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (46, 'Tribal / scheduled area allowance', 'TRIBAL_AREA', 3, 'ALLOWANCE', 1, 1, 0, 0, 0, 1, 0, 0, 1, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (47, 'Special compensatory (hilly area) allowance', 'HILLY_AREA', 3, 'ALLOWANCE', 1, 1, 0, 0, 0, 1, 0, 0, 1, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (48, 'Border / remote / difficult area allowance', 'BORDER_AREA', 3, 'ALLOWANCE', 1, 1, 0, 0, 0, 1, 0, 0, 1, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (49, 'Compensatory field area allowance', 'FIELD_AREA', 3, 'ALLOWANCE', 1, 1, 0, 0, 0, 1, 0, 0, 1, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (50, 'Compensatory modified field area allowance', 'MOD_FIELD_AREA', 3, 'ALLOWANCE', 1, 1, 0, 0, 0, 1, 0, 0, 1, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (51, 'Counter insurgency allowance', 'COUNTER_INSURGENCY', 3, 'ALLOWANCE', 1, 1, 0, 0, 0, 1, 0, 0, 1, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (52, 'Underground allowance', 'UNDERGROUND', 3, 'ALLOWANCE', 1, 1, 0, 0, 0, 1, 0, 0, 1, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (53, 'High altitude allowance', 'HIGH_ALTITUDE', 3, 'ALLOWANCE', 1, 1, 0, 0, 0, 1, 0, 0, 1, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (54, 'Highly active field area allowance', 'ACTIVE_FIELD_AREA', 3, 'ALLOWANCE', 1, 1, 0, 0, 0, 1, 0, 0, 1, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (55, 'Island duty allowance', 'ISLAND_DUTY', 3, 'ALLOWANCE', 1, 1, 0, 0, 0, 1, 0, 0, 1, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (56, 'Allowance to transport employees (in lieu of daily allowance)', 'TRANSPORT_EMP', 3, 'ALLOWANCE', 1, 1, 0, 0, 0, 1, 0, 0, 1, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (57, 'Allowance for service outside India (sec. 10(7))', 'FOREIGN_SERVICE', 3, 'ALLOWANCE', 1, 1, 0, 0, 0, 1, 0, 0, 1, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (58, 'Entertainment allowance', 'ENTERTAINMENT_ALW', 3, 'ALLOWANCE', 1, 1, 1, 0, 0, 1, 0, 0, 1, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (59, 'City compensatory allowance', 'CCA', 3, 'ALLOWANCE', 1, 1, 1, 0, 1, 1, 0, 1, 1, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (60, 'Medical allowance', 'MEDICAL_ALW', 3, 'ALLOWANCE', 1, 1, 1, 0, 1, 1, 0, 1, 1, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (61, 'Tiffin / lunch allowance', 'TIFFIN', 3, 'ALLOWANCE', 1, 1, 1, 0, 0, 1, 0, 0, 1, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (62, 'Servant allowance', 'SERVANT', 3, 'ALLOWANCE', 1, 1, 1, 0, 0, 1, 0, 0, 1, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (63, 'Non-practising allowance', 'NPA', 3, 'ALLOWANCE', 1, 1, 1, 0, 0, 1, 0, 0, 1, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (64, 'Project allowance', 'PROJECT', 3, 'ALLOWANCE', 1, 1, 1, 0, 0, 1, 0, 0, 1, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (65, 'Any other allowance', 'OTHER_ALLOWANCE', 3, 'OTHERALLOWANCE', 1, 1, 0, 0, 1, 0, 0, 1, 1, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (66, 'Total of allowances including house rent allowance (taxable part)', 'TOTAL_ALLOWANCES', 4, NULL, 1, 1, 0, 0, 1, 0, 0, 1, 0, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (67, 'Value of perquisites u/s 17(2) (as per Form 12BA)', 'PERQUISITES', 2, NULL, 1, 0, 0, 0, 1, 0, 0, 1, 0, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (68, 'Accommodation', 'PERQ_ACCOMMODATION', 3, 'RFA', 1, 1, 1, 0, 1, 1, 0, 1, 1, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (69, 'Cars / other automotive', 'PERQ_CAR', 3, 'PERK', 1, 1, 1, 0, 1, 1, 0, 1, 1, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (70, 'Sweeper, gardener, watchman or personal attendant', 'PERQ_ATTENDANT', 3, 'PERK', 1, 1, 1, 0, 0, 1, 0, 0, 1, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (71, 'Gas, electricity, water', 'PERQ_UTILITIES', 3, 'PERK', 1, 1, 1, 0, 0, 1, 0, 0, 1, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (72, 'Interest free or concessional loans', 'PERQ_LOAN', 3, 'PERK', 1, 1, 0, 0, 0, 1, 0, 0, 1, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (73, 'Holiday expenses', 'PERQ_HOLIDAY', 3, 'PERK', 1, 1, 1, 0, 0, 1, 0, 0, 1, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (74, 'Free or concessional travel', 'PERQ_TRAVEL', 3, 'PERK', 1, 1, 1, 0, 0, 1, 0, 0, 1, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (75, 'Free meals', 'PERQ_MEALS', 3, 'PERK', 1, 1, 0, 0, 0, 1, 0, 0, 1, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (76, 'Free education', 'PERQ_EDUCATION', 3, 'PERK', 1, 1, 0, 0, 0, 1, 0, 0, 1, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (77, 'Gifts, vouchers, etc.', 'PERQ_GIFTS', 3, 'PERK', 1, 1, 0, 0, 0, 1, 0, 0, 1, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (78, 'Credit card expenses', 'PERQ_CREDIT_CARD', 3, 'PERK', 1, 1, 1, 0, 0, 1, 0, 0, 1, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (79, 'Club expenses', 'PERQ_CLUB', 3, 'PERK', 1, 1, 1, 0, 0, 1, 0, 0, 1, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (80, 'Use of movable assets by employees', 'PERQ_ASSET_USE', 3, 'PERK', 1, 1, 0, 0, 0, 1, 0, 0, 1, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (81, 'Transfer of assets to employees', 'PERQ_ASSET_TRANSFER', 3, 'PERK', 1, 1, 1, 0, 0, 1, 0, 0, 1, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (82, 'Value of any other benefit / amenity / service / privilege', 'PERQ_OTHER_BENEFIT', 3, 'PERK', 1, 1, 1, 0, 0, 1, 0, 0, 1, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (83, 'Stock options (non-qualified options)', 'PERQ_ESOP', 3, 'PERK', 1, 1, 1, 0, 0, 1, 0, 0, 1, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (84, 'Other benefits or amenities', 'PERQ_OTHER_AMENITY', 3, 'PERK', 1, 1, 1, 0, 0, 1, 0, 0, 1, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (85, 'Total value of perquisites u/s 17(2)', 'TOTAL_PERQUISITES', 4, NULL, 1, 1, 0, 0, 1, 0, 0, 1, 0, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (86, 'Gross salary', 'GROSS_SALARY', 4, NULL, 1, 1, 0, 0, 1, 0, 0, 1, 0, 0, 1);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (87, 'Less: Deductions u/s 16', 'DED_16', 2, NULL, 0, 0, 0, 0, 1, 0, 0, 1, 0, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (88, 'Entertainment allowance u/s 16(ii)', 'DED_16_II', 3, NULL, 0, 1, 0, 0, 1, 0, 1, 1, 0, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (89, 'Tax on employment (professional tax) u/s 16(iii)', 'DED_16_III', 3, 'MONTHLY', 0, 1, 0, 0, 1, 0, 0, 1, 1, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (90, 'Aggregate of deductions u/s 16', 'TOTAL_DED_16', 4, NULL, 0, 1, 0, 0, 1, 0, 0, 1, 0, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (91, 'Income chargeable under the head Salaries', 'INCOME_SALARY', 4, NULL, 1, 1, 0, 0, 1, 0, 0, 1, 0, 0, 1);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (92, 'Other income and gross total income', 'GTI_SECTION', 1, NULL, 1, 0, 0, 0, 1, 0, 0, 1, 0, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (93, 'Add: Any other income reported by the employee', 'OTHER_INCOME', 2, NULL, 1, 0, 0, 0, 1, 0, 0, 1, 0, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (94, 'Income / (loss) from house property', 'HOUSE_PROPERTY', 3, NULL, 1, 1, 1, 0, 1, 1, 1, 1, 0, 1, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (95, 'Income from business or profession', 'BUSINESS', 3, NULL, 1, 1, 1, 0, 0, 1, 1, 0, 0, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (96, 'Capital gains', 'CAPITAL_GAINS', 3, NULL, 1, 1, 1, 0, 0, 1, 1, 0, 0, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (97, 'Interest income', 'INTEREST', 3, NULL, 1, 1, 1, 0, 1, 1, 1, 1, 0, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (98, 'Other income from other sources', 'OTHER_SOURCES', 3, NULL, 1, 1, 1, 0, 1, 1, 1, 1, 0, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (99, 'Total of other income', 'TOTAL_OTHER_INCOME', 4, NULL, 1, 1, 0, 0, 1, 0, 0, 1, 0, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (100, 'Gross total income', 'GTI', 4, NULL, 1, 1, 0, 0, 1, 0, 0, 1, 0, 0, 1);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (101, 'Total income and tax thereon', 'TAX_SECTION', 1, NULL, 1, 0, 0, 0, 1, 0, 0, 1, 0, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (102, 'Less: Deductions under Chapter VI-A', 'DED_VIA', 2, NULL, 0, 0, 0, 0, 1, 0, 0, 1, 0, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (103, 'Section 80C (LIC, PF, PPF, NSC, ELSS, tuition fees, housing loan principal etc.)', '80C', 3, '80C', 0, 1, 0, 0, 1, 0, 0, 1, 0, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (104, 'Section 80CCC (contribution to pension fund)', '80CCC', 3, 'DEDUCTION', 0, 1, 0, 0, 1, 0, 0, 1, 0, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (105, 'Section 80D (health insurance: self, spouse and children)', '80D', 3, 'DEDUCTION', 0, 1, 0, 0, 1, 1, 0, 1, 0, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (106, 'Section 80D (health insurance: parents)', '80D_PARENTS', 3, 'DEDUCTION', 0, 1, 0, 0, 1, 1, 0, 1, 0, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (107, 'Section 80DD (maintenance of disabled dependant)', '80DD', 3, 'DEDUCTION', 0, 1, 0, 0, 0, 1, 0, 0, 0, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (108, 'Section 80DDB (treatment of specified diseases)', '80DDB', 3, 'DEDUCTION', 0, 1, 0, 0, 0, 1, 0, 0, 0, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (109, 'Section 80E (interest on loan for higher education)', '80E', 3, 'DEDUCTION', 0, 1, 0, 0, 1, 1, 0, 1, 0, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (110, 'Section 80G (donations to charitable funds and institutions)', '80G', 3, 'DEDUCTION', 0, 1, 0, 0, 1, 1, 0, 1, 0, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (111, 'Section 80GG (rent paid)', '80GG', 3, 'DEDUCTION', 0, 1, 0, 0, 0, 1, 0, 0, 0, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (112, 'Section 80GGA (donations for scientific research or rural development)', '80GGA', 3, 'DEDUCTION', 0, 1, 0, 0, 0, 1, 0, 0, 0, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (113, 'Section 80CCD (employee''s contribution to pension scheme)', '80CCD', 3, 'DEDUCTION', 0, 1, 0, 0, 1, 0, 0, 1, 0, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (114, 'Section 80CCF (long-term infrastructure bonds)', '80CCF', 3, 'DEDUCTION', 0, 1, 0, 0, 1, 1, 0, 1, 0, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (115, 'Section 80CCD(2) (employer''s contribution to pension scheme)', '80CCD_2', 3, 'DEDUCTION', 0, 1, 0, 0, 0, 1, 0, 0, 0, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (116, 'Section 80CCG (equity savings scheme)', '80CCG', 3, 'DEDUCTION', 0, 1, 0, 0, 0, 1, 0, 0, 0, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (117, 'Section 80GGC (contribution to political parties)', '80GGC', 3, 'DEDUCTION', 0, 1, 0, 0, 0, 1, 0, 0, 0, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (118, 'Section 80QQB (royalty income of authors)', '80QQB', 3, 'DEDUCTION', 0, 1, 0, 0, 0, 1, 0, 0, 0, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (119, 'Section 80RRB (royalty on patents)', '80RRB', 3, 'DEDUCTION', 0, 1, 0, 0, 0, 1, 0, 0, 0, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (120, 'Section 80TTA (interest on savings accounts)', '80TTA', 3, 'DEDUCTION', 0, 1, 0, 0, 0, 1, 0, 0, 0, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (121, 'Section 80U (person with disability)', '80U', 3, 'DEDUCTION', 0, 1, 0, 0, 0, 1, 0, 0, 0, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (122, 'Section 80EE (interest on loan for residential house)', '80EE', 3, 'DEDUCTION', 0, 1, 0, 0, 0, 1, 0, 0, 0, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (123, 'Section 80CCD(1B) (additional contribution to pension scheme)', '80CCD_1B', 3, 'DEDUCTION', 0, 1, 0, 0, 0, 1, 0, 0, 0, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (124, 'Any other deduction under Chapter VI-A', 'VIA_OTHER', 3, 'DEDUCTION', 0, 1, 0, 0, 1, 1, 0, 1, 0, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (125, 'Aggregate of deductible amount under Chapter VI-A', 'TOTAL_VIA', 4, NULL, 0, 1, 0, 0, 1, 0, 0, 1, 0, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (126, 'Total income', 'TOTAL_INCOME', 4, NULL, 1, 1, 0, 0, 1, 0, 0, 1, 0, 0, 1);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (127, 'Tax on total income', 'TAX', 4, NULL, 1, 1, 0, 0, 1, 0, 1, 1, 0, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (128, 'Surcharge', 'SURCHARGE', 4, NULL, 1, 1, 0, 0, 1, 0, 1, 1, 0, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (129, 'Education cess', 'EDU_CESS', 4, NULL, 1, 1, 0, 0, 1, 0, 1, 1, 0, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (130, 'Secondary and higher education cess', 'SHE_CESS', 4, NULL, 1, 1, 0, 0, 1, 0, 1, 1, 0, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (131, 'Less: Relief under section 89', 'RELIEF_89_HEAD', 2, NULL, 0, 0, 0, 0, 1, 0, 0, 1, 0, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (132, 'Relief u/s 89(1) (salary arrears or advance, Form 10E)', 'RELIEF_89', 3, NULL, 0, 1, 0, 0, 1, 0, 1, 1, 0, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (133, 'Total relief under section 89', 'TOTAL_RELIEF_89', 4, NULL, 0, 1, 0, 0, 1, 0, 0, 1, 0, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (134, 'Net tax payable', 'NET_TAX', 4, NULL, 1, 1, 0, 0, 1, 0, 0, 1, 0, 0, 1);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (135, 'Taxes deducted / paid', 'TAX_PAID_SECTION', 1, NULL, 0, 0, 0, 0, 1, 0, 0, 1, 0, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (136, 'Tax deducted / paid by the employer', 'TAX_EMPLOYER', 2, NULL, 0, 0, 0, 0, 1, 0, 0, 1, 0, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (137, 'Income tax deducted and deposited (as per challans)', 'TDS_DEPOSITED', 3, NULL, 0, 1, 0, 0, 1, 0, 0, 1, 0, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (138, 'Surcharge deducted and deposited (as per challans)', 'SUR_DEPOSITED', 3, NULL, 0, 1, 0, 0, 1, 0, 0, 1, 0, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (139, 'Education cess deducted and deposited (as per challans)', 'CESS_DEPOSITED', 3, NULL, 0, 1, 0, 0, 1, 0, 0, 1, 0, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (140, 'Tax paid by the employer u/s 192(1A) on non-monetary perquisites', 'TAX_192_1A', 3, NULL, 0, 1, 0, 0, 1, 0, 1, 1, 0, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (141, 'Tax deducted by previous employer(s) and other tax credits', 'TAX_OTHER_CREDITS', 2, NULL, 0, 0, 0, 0, 1, 0, 0, 1, 0, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (142, 'Tax deducted at source on other income reported u/s 192(2B)', 'TDS_192_2B', 3, NULL, 0, 1, 0, 0, 0, 1, 1, 0, 0, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (143, 'Tax collected at source reported u/s 192(2B)', 'TCS_192_2B', 3, NULL, 0, 1, 0, 0, 0, 1, 1, 0, 0, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (144, 'Tax deducted by previous employer(s)', 'TAX_PREV_EMPLOYER', 3, 'PREVEMPLOYER', 0, 1, 0, 0, 1, 0, 0, 1, 0, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (145, 'Total tax deducted and deposited by the employer (tax + surcharge + cess)', 'TOTAL_DEPOSITED', 4, NULL, 0, 1, 0, 0, 1, 0, 0, 1, 0, 0, 0);
insert into salary_config_company (id, headname, headalias, levels, formtoopen, isadd, addorless, alltaxable, carryforward, chkstate, clickable, editable, ischecked, monthauto, setoff, showbalance) values (146, 'Balance tax payable / (refundable)', 'TAX_BALANCE', 4, NULL, 1, 0, 0, 0, 1, 0, 0, 1, 0, 0, 1);

update salary_config_company set parentid = NULL, afterhead = 1 where id = 1;
update salary_config_company set parentid = 1, afterhead = 2 where id = 2;
update salary_config_company set parentid = 2, afterhead = 3 where id = 3;
update salary_config_company set parentid = 2, afterhead = 4 where id = 4;
update salary_config_company set parentid = 2, afterhead = 5 where id = 5;
update salary_config_company set parentid = 2, afterhead = 6 where id = 6;
update salary_config_company set parentid = 2, afterhead = 7 where id = 7;
update salary_config_company set parentid = 2, afterhead = 8 where id = 8;
update salary_config_company set parentid = 2, afterhead = 9 where id = 9;
update salary_config_company set parentid = 2, afterhead = 10 where id = 10;
update salary_config_company set parentid = 2, afterhead = 11 where id = 11;
update salary_config_company set parentid = 2, afterhead = 12 where id = 12;
update salary_config_company set parentid = 2, afterhead = 13 where id = 13;
update salary_config_company set parentid = 2, afterhead = 14 where id = 14;
update salary_config_company set parentid = 2, afterhead = 15 where id = 15;
update salary_config_company set parentid = 2, afterhead = 16 where id = 16;
update salary_config_company set parentid = 2, afterhead = 17 where id = 17;
update salary_config_company set parentid = 2, afterhead = 18 where id = 18;
update salary_config_company set parentid = 2, afterhead = 19 where id = 19;
update salary_config_company set parentid = 2, afterhead = 20 where id = 20;
update salary_config_company set parentid = 2, afterhead = 21 where id = 21;
update salary_config_company set parentid = 2, afterhead = 22 where id = 22;
update salary_config_company set parentid = 2, afterhead = 23 where id = 23;
update salary_config_company set parentid = 2, afterhead = 24 where id = 24;
update salary_config_company set parentid = 2, afterhead = 25 where id = 25;
update salary_config_company set parentid = 2, afterhead = 26 where id = 26;
update salary_config_company set parentid = 2, afterhead = 27 where id = 27;
update salary_config_company set parentid = 2, afterhead = 28 where id = 28;
update salary_config_company set parentid = 2, afterhead = 29 where id = 29;
update salary_config_company set parentid = 2, afterhead = 30 where id = 30;
update salary_config_company set parentid = 2, afterhead = 31 where id = 31;
update salary_config_company set parentid = 2, afterhead = 32 where id = 32;
update salary_config_company set parentid = 2, afterhead = 33 where id = 33;
update salary_config_company set parentid = 1, afterhead = 34 where id = 34;
update salary_config_company set parentid = 34, afterhead = 35 where id = 35;
update salary_config_company set parentid = 34, afterhead = 36 where id = 36;
update salary_config_company set parentid = 34, afterhead = 37 where id = 37;
update salary_config_company set parentid = 34, afterhead = 38 where id = 38;
update salary_config_company set parentid = 34, afterhead = 39 where id = 39;
update salary_config_company set parentid = 34, afterhead = 40 where id = 40;
update salary_config_company set parentid = 34, afterhead = 41 where id = 41;
update salary_config_company set parentid = 34, afterhead = 42 where id = 42;
update salary_config_company set parentid = 34, afterhead = 43 where id = 43;
update salary_config_company set parentid = 34, afterhead = 44 where id = 44;
update salary_config_company set parentid = 34, afterhead = 45 where id = 45;
update salary_config_company set parentid = 34, afterhead = 46 where id = 46;
update salary_config_company set parentid = 34, afterhead = 47 where id = 47;
update salary_config_company set parentid = 34, afterhead = 48 where id = 48;
update salary_config_company set parentid = 34, afterhead = 49 where id = 49;
update salary_config_company set parentid = 34, afterhead = 50 where id = 50;
update salary_config_company set parentid = 34, afterhead = 51 where id = 51;
update salary_config_company set parentid = 34, afterhead = 52 where id = 52;
update salary_config_company set parentid = 34, afterhead = 53 where id = 53;
update salary_config_company set parentid = 34, afterhead = 54 where id = 54;
update salary_config_company set parentid = 34, afterhead = 55 where id = 55;
update salary_config_company set parentid = 34, afterhead = 56 where id = 56;
update salary_config_company set parentid = 34, afterhead = 57 where id = 57;
update salary_config_company set parentid = 34, afterhead = 58 where id = 58;
update salary_config_company set parentid = 34, afterhead = 59 where id = 59;
update salary_config_company set parentid = 34, afterhead = 60 where id = 60;
update salary_config_company set parentid = 34, afterhead = 61 where id = 61;
update salary_config_company set parentid = 34, afterhead = 62 where id = 62;
update salary_config_company set parentid = 34, afterhead = 63 where id = 63;
update salary_config_company set parentid = 34, afterhead = 64 where id = 64;
update salary_config_company set parentid = 34, afterhead = 65 where id = 65;
update salary_config_company set parentid = 34, afterhead = 66 where id = 66;
update salary_config_company set parentid = 1, afterhead = 67 where id = 67;
update salary_config_company set parentid = 67, afterhead = 68 where id = 68;
update salary_config_company set parentid = 67, afterhead = 69 where id = 69;
update salary_config_company set parentid = 67, afterhead = 70 where id = 70;
update salary_config_company set parentid = 67, afterhead = 71 where id = 71;
update salary_config_company set parentid = 67, afterhead = 72 where id = 72;
update salary_config_company set parentid = 67, afterhead = 73 where id = 73;
update salary_config_company set parentid = 67, afterhead = 74 where id = 74;
update salary_config_company set parentid = 67, afterhead = 75 where id = 75;
update salary_config_company set parentid = 67, afterhead = 76 where id = 76;
update salary_config_company set parentid = 67, afterhead = 77 where id = 77;
update salary_config_company set parentid = 67, afterhead = 78 where id = 78;
update salary_config_company set parentid = 67, afterhead = 79 where id = 79;
update salary_config_company set parentid = 67, afterhead = 80 where id = 80;
update salary_config_company set parentid = 67, afterhead = 81 where id = 81;
update salary_config_company set parentid = 67, afterhead = 82 where id = 82;
update salary_config_company set parentid = 67, afterhead = 83 where id = 83;
update salary_config_company set parentid = 67, afterhead = 84 where id = 84;
update salary_config_company set parentid = 67, afterhead = 85 where id = 85;
update salary_config_company set parentid = 1, afterhead = 86 where id = 86;
update salary_config_company set parentid = 1, afterhead = 87 where id = 87;
update salary_config_company set parentid = 87, afterhead = 88 where id = 88;
update salary_config_company set parentid = 87, afterhead = 89 where id = 89;
update salary_config_company set parentid = 87, afterhead = 90 where id = 90;
update salary_config_company set parentid = 1, afterhead = 91 where id = 91;
update salary_config_company set parentid = NULL, afterhead = 92 where id = 92;
update salary_config_company set parentid = 92, afterhead = 93 where id = 93;
update salary_config_company set parentid = 93, afterhead = 94 where id = 94;
update salary_config_company set parentid = 93, afterhead = 95 where id = 95;
update salary_config_company set parentid = 93, afterhead = 96 where id = 96;
update salary_config_company set parentid = 93, afterhead = 97 where id = 97;
update salary_config_company set parentid = 93, afterhead = 98 where id = 98;
update salary_config_company set parentid = 93, afterhead = 99 where id = 99;
update salary_config_company set parentid = 92, afterhead = 100 where id = 100;
update salary_config_company set parentid = NULL, afterhead = 101 where id = 101;
update salary_config_company set parentid = 101, afterhead = 102 where id = 102;
update salary_config_company set parentid = 102, afterhead = 103 where id = 103;
update salary_config_company set parentid = 102, afterhead = 104 where id = 104;
update salary_config_company set parentid = 102, afterhead = 105 where id = 105;
update salary_config_company set parentid = 102, afterhead = 106 where id = 106;
update salary_config_company set parentid = 102, afterhead = 107 where id = 107;
update salary_config_company set parentid = 102, afterhead = 108 where id = 108;
update salary_config_company set parentid = 102, afterhead = 109 where id = 109;
update salary_config_company set parentid = 102, afterhead = 110 where id = 110;
update salary_config_company set parentid = 102, afterhead = 111 where id = 111;
update salary_config_company set parentid = 102, afterhead = 112 where id = 112;
update salary_config_company set parentid = 102, afterhead = 113 where id = 113;
update salary_config_company set parentid = 102, afterhead = 114 where id = 114;
update salary_config_company set parentid = 102, afterhead = 115 where id = 115;
update salary_config_company set parentid = 102, afterhead = 116 where id = 116;
update salary_config_company set parentid = 102, afterhead = 117 where id = 117;
update salary_config_company set parentid = 102, afterhead = 118 where id = 118;
update salary_config_company set parentid = 102, afterhead = 119 where id = 119;
update salary_config_company set parentid = 102, afterhead = 120 where id = 120;
update salary_config_company set parentid = 102, afterhead = 121 where id = 121;
update salary_config_company set parentid = 102, afterhead = 122 where id = 122;
update salary_config_company set parentid = 102, afterhead = 123 where id = 123;
update salary_config_company set parentid = 102, afterhead = 124 where id = 124;
update salary_config_company set parentid = 102, afterhead = 125 where id = 125;
update salary_config_company set parentid = 101, afterhead = 126 where id = 126;
update salary_config_company set parentid = 101, afterhead = 127 where id = 127;
update salary_config_company set parentid = 101, afterhead = 128 where id = 128;
update salary_config_company set parentid = 101, afterhead = 129 where id = 129;
update salary_config_company set parentid = 101, afterhead = 130 where id = 130;
update salary_config_company set parentid = 101, afterhead = 131 where id = 131;
update salary_config_company set parentid = 131, afterhead = 132 where id = 132;
update salary_config_company set parentid = 131, afterhead = 133 where id = 133;
update salary_config_company set parentid = 101, afterhead = 134 where id = 134;
update salary_config_company set parentid = NULL, afterhead = 135 where id = 135;
update salary_config_company set parentid = 135, afterhead = 136 where id = 136;
update salary_config_company set parentid = 136, afterhead = 137 where id = 137;
update salary_config_company set parentid = 136, afterhead = 138 where id = 138;
update salary_config_company set parentid = 136, afterhead = 139 where id = 139;
update salary_config_company set parentid = 136, afterhead = 140 where id = 140;
update salary_config_company set parentid = 135, afterhead = 141 where id = 141;
update salary_config_company set parentid = 141, afterhead = 142 where id = 142;
update salary_config_company set parentid = 141, afterhead = 143 where id = 143;
update salary_config_company set parentid = 141, afterhead = 144 where id = 144;
update salary_config_company set parentid = 136, afterhead = 145 where id = 145;
update salary_config_company set parentid = 135, afterhead = 146 where id = 146;
