/*
 * Shared constants for TDS return handling: the login redirect view, a date pattern, a message
 * bundle name, form numbers and customer-type codes. The FH, BH, CD and DD enums give zero-based
 * column positions of fields within file header, batch header, challan and deduction records,
 * whose two-letter tags are in ECSegmentTypes. FORM_TYPE_ENUM pairs each customer-type code with
 * its form number, built from the string constants declared above it.
 */
package common;

public interface TDSConstants{
	
	String LOGIN_REDIRECT_FULL_URL="redirect:index.jsp";
	/**
	 * Each segment carries the two-letter record tag that getValue returns, e.g. CHALLAN_DETAILS
	 * gives "CD".
	 */
	enum ECSegmentTypes{
		FILE_HEADER("FH"),
		BATCH_HEADER("BH"),
		CHALLAN_DETAILS("CD"),
		DEDUCTION_DETAILS("DD");
		private String value;
		ECSegmentTypes(String value){
			this.value=value;
		}
		public String getValue(){
			return value;
		}
	}
	
	/**
	 * Positions count from zero, so TAN_OF_DEDUCTOR at 7 is the eighth column of a file header
	 * record.
	 */
	enum FH{
		
		/*START FROM INDEX "0" COLUMN INDEX*/
		TAN_OF_DEDUCTOR(7),
		TOTAL_NO_OF_BATCHES(8),
		FILE_TYPE(2),
		RECORD_TYPE(1);
		
		private int index;
		
		/**
		 * Enum constants are single shared instances, so setIndex changes the position for every
		 * later getIndex caller in the JVM.
		 */
		public void setIndex(int index){
			this.index=index;
		}


		public int getIndex(){
			return index;
		}
		FH(int index){
			this.index=index;
		}
	}
	
	/**
	 * Positions are not contiguous and not listed in column order, e.g. TOTAL_DEPOSIT_AMT is 46
	 * and the next entry, DEDUCTOR_TYPE_STATE_ID, is 53.
	 */
	enum BH{
		/*START FROM INDEX "0" COLUMN INDEX*/
		TOTAL_NO_CHALLAN_CHALLAN(3),
		RECORD_TYPE(1),
		FORM_NO(4),
		TAN_NO(12),
		PAN_NO(14),
		ASSESSMENT_YEAR(15),
		FINANCIAL_YEAR(16),
		PERIOD(17),
		COMPANY_NAME(18),
		DEDUCTOR_BRANCH(19),
		FLAT(20),
		PREMISES(21),
		ROAD(22),
		AREA(23),
		CITY(24),
		STATE_ID(25),
		PIN(26),
		EMAIL(27),
		STD_CODE(28),
		PHONE(29),
		ADDRESS_CHANGE(30),
		DEDUCTOR_TYPE_CATEGORY(31),
		AUTH_NAME(32),
		AUTH_DESIGNATION(33),
		AUTH_FLAT(34),
		AUTH_PREMISES(35),
		AUTH_ROAD(36),
		AUTH_AREA(37),
		AUTH_CITY(38),
		AUTH_STATE_ID(39),
		AUTH_PIN(40),
		AUTH_EMAIL(41),
		AUTH_MOBILE_NO(42),
		AUTH_STD_CODE(43),
		AUTH_PHONE(44),
		AUTH_ADDRESS_CHANGE(45),
		TOTAL_DEPOSIT_AMT(46),
		DEDUCTOR_TYPE_STATE_ID(53),
		PAO_CODE(54),
		DDO_CODE(55),
		MINISTRY_CODE(57),
		PAO_REGISTRATION_NO(59),
		DDO_REGISTRATION_NO(60);
		
		private int index;
		
		public void setIndex(int index){
			this.index=index;
		}


		public int getIndex(){
			return index;
		}

		BH(int index){
			this.index=index;
		}
	}
	
	enum CD{
	/*START FROM INDEX "0" COLUMN INDEX*/
		BATCH_NO(2),
		RECORD_TYPE(1),
		CD_RECORD_NO(3),
		TOTAL_NO_OF_DD(4),
		SCROLL_NO(11),
		VOUCHER_NO(13),
		BRANCH_CODE(15),
		DEPOSIT_DATE(17),
		NOP_SECTION(20),
		TDS_AMT(21),
		SUR_AMT(22),
		EDU_AMT(23),
		INTEREST_AMT(24),
		OTHER_AMT(25),
		TOTAL_AMT(26),
		CHEQUE_NO(35),
		BOOK_ENTRY(36);
		
		private int index;
		
		CD(int index){
			this.index=index;
		}

		public void setIndex(int index){
			this.index=index;
		}

		public int getIndex(){
			return index;
		}
	}
	
	enum DD{
	/*START FROM INDEX "0" COLUMN INDEX*/
		BATCH_NO(2),
		RECORD_TYPE(1),
		CD_RECORD_NO(3),
		DD_RECORD_NO(4),
		CUST_COMP_TYPE_DESC(8),
		CUST_PAN_NO(9),
		CUST_NAME(12),
		TDS_AMT(13),
		SUR_AMT(14),
		EDU_AMT(15),
		CREDIT_AMT(21),
		/**
		 * Entries are not in column order: this purchase amount at 20 follows CREDIT_AMT at 21.
		 */
		TOTAL_PURCHASE_AMT(20),
		DEPOSIT_AMT(18),
		DATE_OF_PAYMENT(22),
		DATE_OF_DEDUCTION(23),
		BOOK_ENTRY(27),
		REASON_FOR_NON_DED(29),
		GROSSYN(26);
		
		private int index;
		
		DD(int index){
			this.index=index;
		}


		public void setIndex(int index){
			this.index=index;
		}

		public int getIndex(){
			return index;
		}
		
	}
	
	/**
	 * Each form number pairs with the TYPE_ code below it in FORM_TYPE_ENUM.
	 */
	String FORM_NO_RI="26Q";
	String FORM_NO_NRI="27Q";
	String FORM_NO_TCS="27EQ";
	String FORM_NO_SAL="24Q";
	String TYPE_RI="RI";
	String TYPE_NRI="NRI";
	String TYPE_TCS="TCS";
	String TYPE_SAL="SAL";
	
	/*All Required Constants for form generation...*/
	
	enum FormTypes{
		/**
		 * Holds the same customer-type codes as the TYPE_ constants, written here as literals.
		 */
		FORM_26Q("RI"),
		FORM_27Q("NRI"),
		FORM_27EQ("TCS"),
		FORM_SL1("SAL");
		
		private String value;
		
		FormTypes(String value){
			this.value=value;
		}
		public String getValue(){
			return this.value;
		}
	}
	
	enum State{
		/**
		 * DELHI is the only state, with code 9.
		 */
		DELHI(9,"DELHI");
		
		private int code;
		private String name;
		
		State(int code,String name){
			this.name=name;
			this.code=code;
		}
		
		public String getName() {
			return name;
		}

		public int getCode(){
			return this.code;
		}
		
	}
	
	public enum FORM_TYPE_ENUM{
		
		FORM_TYPE_RI(TYPE_RI,FORM_NO_RI),
		FORM_TYPE_NRI(TYPE_NRI,FORM_NO_NRI),
		FORM_TYPE_TCS(TYPE_TCS,FORM_NO_TCS),
		FORM_TYPE_SAL(TYPE_SAL,FORM_NO_SAL);
		
		private String formType;
		
		private String customerType;
		
		public String getFormType(){
			return this.formType;
		}
		
		public String getCustomerType(){
			return this.customerType;
		}
		
		/**
		 * Customer type comes first and form number second, so FORM_TYPE_NRI gives getCustomerType
		 * "NRI" and getFormType "27Q".
		 */
		FORM_TYPE_ENUM(String customerType,String formType){
			this.customerType=customerType;
			this.formType=formType;
		}
		
		
	};
	
	/**
	 * Day, month and a four-digit year, each part of fixed width, ten characters in all;
	 * BankMasterController's binder parses with it.
	 */
	String TDS_DATE_FORMAT="dd/MM/yyyy";
	String MESSAGE_PROPERTY_NAME="messages";
}
