package services;

import bean.CompanyMaster;
import bean.FinancialYear;

import common.DatabaseDump;
import common.MyUtility;

import dao.CompanyDAO;
import dao.CompanyTypeDAO;
import dao.DeductorTypeDAO;
import dao.FinancialYearDAO;
import dao.MinistryDAO;
import dao.StateDAO;

import java.beans.PropertyDescriptor;
import java.io.BufferedReader;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;

/**
 * 
 *	Export/Import Company Data
 */
public class ExportImportService {

	@Autowired
	private CompanyDAO companyDAO;

	@Autowired
	private StateDAO stateDAO;

	@Autowired
	private CompanyTypeDAO companyTypeDAO;

	@Autowired
	private DeductorTypeDAO deductorTypeDAO;

	@Autowired
	private MinistryDAO ministryDAO;

	@Autowired
	private FinancialYearDAO financialYearDAO;

	public void setCompanyDAO(final CompanyDAO companyDAO) {
		this.companyDAO = companyDAO;
	}

	public CompanyDAO getCompanyDAO() {
		return companyDAO;
	}

	public void setStateDAO(final StateDAO stateDAO) {
		this.stateDAO = stateDAO;
	}

	public void setCompanyTypeDAO(final CompanyTypeDAO companyTypeDAO) {
		this.companyTypeDAO = companyTypeDAO;
	}

	public void setDeductorTypeDAO(final DeductorTypeDAO deductorTypeDAO) {
		this.deductorTypeDAO = deductorTypeDAO;
	}

	public void setMinistryDAO(final MinistryDAO ministryDAO) {
		this.ministryDAO = ministryDAO;
	}

	public void setFinancialYearDAO(final FinancialYearDAO financialYearDAO) {
		this.financialYearDAO = financialYearDAO;
	}

	public void importDatabase() {
	}

	/**
	 * Checking company is already exist in database of not
	 *
	 * @param masterFile the master file
	 * @return true, if checks if is company exist
	 */
	public boolean isCompanyExist(final String masterFile) {
		// Returns false both when no company has the id and when the id could not be read or
		// looked up, since any exception leaves company null.
		boolean flag= true;
		CompanyMaster company= null;
		try {
			long compId=getCompidFromFile(masterFile);
			company=companyDAO.findById(compId, false, false);
		} 
		catch (Exception e) {
			e.printStackTrace();
		}
		if(company==null){
			flag=false;
		}

		return flag;

	}

	/**
	 * Get company id from the first line of the master file
	 *
	 * @param masterFile the master file
	 * @return the compid from file
	 */
	public long getCompidFromFile(final String masterFile) {
		FileInputStream fTXT = null;
		DataInputStream inTXT = null;
		BufferedReader readTXT = null;
		long compId=0;
		try {
			fTXT = new FileInputStream(masterFile);
			inTXT = new DataInputStream(fTXT);
			readTXT = new BufferedReader(new InputStreamReader(inTXT));
			String strLine = null;
			String []field =null;
			// Only the first line is read. Fields are split on '^', which must be escaped because
			// split takes a regex. For example, "12^name^..." gives 12. An empty file leaves 0.
			if((strLine = readTXT.readLine()) != null){
				field =strLine.split("\\^");
				compId =Long.parseLong(field[0]);
			}
			
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		finally{
			close(readTXT, inTXT, fTXT);
		}
		return compId;
	}

	/**
	 * Import data.
	 *
	 * @param masterFile the master file
	 * @param compFile the comp file
	 * @param isOverWrite the is over write
	 */
	@Transactional(readOnly=false)
	public void importData(final String masterFile, final String compFile, final String isOverWrite) {
		
		CompanyMaster company=null;
		
		long compId=getCompidFromFile(masterFile);
		
		// Any value other than "yes" in any case, including null, imports the file as a new
		// company.
		if(isOverWrite==null || !isOverWrite.equalsIgnoreCase("yes")){
			
			company=new CompanyMaster();
			
			//importing Master Data
			importMasterData(company, masterFile, isOverWrite);
			
			// The new company's row is saved first and its databases take the id it got. With an
			// exported id of 3 and a new id of 8, every "tdsY_3" in the dump becomes "tdsY_8" for
			// each year Y read from the master file.
			List<String> financialYearList=getFinancialYearFromFile(masterFile);
			
			String [] oldDatabaseName=new String[financialYearList.size()];
			
			String []newDatabaseName=new String[financialYearList.size()];
			
			for(int i=0; i<financialYearList.size(); i++){
				
				oldDatabaseName[i]=new StringBuilder("tds").append(financialYearList.get(i)).append("_").append(compId).toString();
				
				newDatabaseName[i]=new StringBuilder("tds").append(financialYearList.get(i)).append("_").append(company.getCompId()).toString();
			}
			
			//replacing database name from sql file because new primary key is generated for Company
			replaceText(compFile, oldDatabaseName, newDatabaseName);
		}else{
			long maxCompId=companyDAO.getMaxCompId();
			
			//if compId is greater than maxCompId then import data with overwrite as no
			if(compId>maxCompId){
				importData(masterFile, compFile, "no");
				return;
			}else{

				// Only the id is set, so this object can act as the delete parameter.
				// importMasterData then fills in and saves the same instance.
				company=new CompanyMaster();
				company.setCompId(compId);
				//deleting old financial year
				String deleteQuery="delete from financial_year where company=:company";
				// The company's existing financial years are removed before re-import, so the
				// years from the file replace them rather than adding to them.
				Session session=financialYearDAO.getSession();
				Query query=session.createQuery(deleteQuery);
				query.setParameter("company", company);
				query.executeUpdate();
				
				//importing Master Data
				importMasterData(company, masterFile, isOverWrite);
			}
		}

		// The dump is restored only after the master data is saved and, for a new company, after
		// the database names in it are rewritten.
		importCompData(compFile, isOverWrite);
	}

	public List<String> getFinancialYearFromFile(final String masterFile) {
		FileInputStream fTXT = null;
		DataInputStream inTXT = null;
		BufferedReader readTXT = null;
		List<String> financialYearList=new ArrayList<String>();
		try {
			fTXT = new FileInputStream(masterFile);
			inTXT = new DataInputStream(fTXT);
			readTXT = new BufferedReader(new InputStreamReader(inTXT));
			String strLine = null;
			String []field =null;
			// The first line is the company record and is skipped. Each later line contributes its
			// third column, in file order.
			strLine = readTXT.readLine();
			while ((strLine = readTXT.readLine()) != null){
				field =strLine.split("\\^");
				financialYearList.add(field[2]);
			}


		}  
		catch (Exception e) {
			e.printStackTrace();
		}
		finally{
			close(readTXT, inTXT, fTXT);
		}

		return financialYearList;
	}

	/**
	 * Import company data.
	 *
	 * @param compFile the comp file
	 * @param isOverWrite the is over write
	 */
	public void importCompData(final String compFile, final String isOverWrite) {
		//Importing Compony Data
		DatabaseDump databaseDump =new DatabaseDump();
		// The dump is always restored to the database server on localhost.
		databaseDump.restoreMultiDataBaseDump(compFile, "localhost");
	}

	/**
	 * 
	 * This method is used for importing master data
	 * 
	 */
	public void importMasterData(final CompanyMaster company, final String fname,final String isoverwrite) {
		String dateformat="dd/MM/yyyy";
		Class companyClass=CompanyMaster.class;
		FileInputStream fTXT = null;
		DataInputStream inTXT = null;
		BufferedReader readTXT = null;
		try {
			fTXT = new FileInputStream(fname);
			inTXT = new DataInputStream(fTXT);
			readTXT = new BufferedReader(new InputStreamReader(inTXT));
			String strLine = null;
			String []field =null;
			// An empty file leaves field null, so field[1] below fails and the outer catch logs and
			// rethrows it without saving anything.
			if((strLine = readTXT.readLine()) != null){
				field =strLine.split("\\^");
			}
			// Columns from index 2 onward are matched to CompanyMaster fields in alphabetical
			// order. Adding, removing or renaming a field in that class shifts every later column.
			List<String> fieldList=getAllFields(companyClass);
			Iterator<String> iterator=fieldList.iterator();
			PropertyDescriptor pd= new PropertyDescriptor("compName", companyClass);
			Method  method = pd.getWriteMethod();
			Object obj=field[1];
			obj=method.invoke(company, obj);
			String fieldname=null;
			int k=1;
			Object value=null;
			while (iterator.hasNext()){
				fieldname=iterator.next();
				// Skipped names do not advance k, so they take up no column.
				if(fieldname==null || fieldname.equalsIgnoreCase("compId")||fieldname.equalsIgnoreCase("compName")||fieldname.equalsIgnoreCase("serialVersionUID")){
					continue;
				}
				k++;
				//columns 0 and 1 hold compId and compName, the rest follow the sorted field order
				try {
					value=field[k];
					// Names are matched by lower-case substring and tested in this order, so the
					// first matching branch wins. A numeric id that cannot be parsed becomes null.
					if(fieldname!=null && fieldname.toLowerCase().contains("state")){
						int state=0;
						try{
							state=Integer.parseInt(value.toString());
							value=stateDAO.findById(state, false, true);
						}
						catch (NumberFormatException e) {
							value=null;
						}
					}
					else if(value!=null && fieldname.toLowerCase().contains("date")){//converting String to Date
						value=MyUtility.stringToDate(value.toString(), dateformat);
					}else if(fieldname!=null && fieldname.toLowerCase().contains("usermaster")){//making usermaster blank
						value=null;
					}else if(fieldname!=null && fieldname.toLowerCase().contains("comptype")){
						//if field is compType then searching company type for its value
						int comptype=0;
						try{
							comptype=Integer.parseInt(value.toString());
							value=companyTypeDAO.findById(comptype, false, true);
						}
						catch (NumberFormatException e) {
							value=null;
						}
					}else if(fieldname!=null && fieldname.toLowerCase().contains("deductortype")){
						//if field is deductorType then searching deductorType for its value
						int deductortype=0;
						try{
							deductortype=Integer.parseInt(value.toString());
							value=deductorTypeDAO.findById(deductortype, false, true);
						}
						catch (NumberFormatException e) {
							value=null;
						}
					}else if(fieldname!=null && fieldname.toLowerCase().contains("ministryname")){
						//if field is ministryName then searching ministry for its value
						int mnistryname=0;
						try{
							mnistryname=Integer.parseInt(value.toString());
							value=ministryDAO.findById(mnistryname, false, true);
						}
						catch (NumberFormatException e) {
							value=null;
						}
					}
					// The literal text "null" in the file stands for a missing value.
					if(value!=null && value.equals("null")){
						value=null;
					}
					//final value Details 
					System.out.println(field[k]+" field name : "+fieldname+" field value : "+value);
					pd= new PropertyDescriptor(fieldname, companyClass);
					method = pd.getWriteMethod();
					obj=method.invoke(company, value);
				} 	catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The company is saved before its financial years because each year references it.
			companyDAO.makePersistent(company);
			FinancialYear financialYear= null;
			Class financialYearclass=FinancialYear.class;
			// Remaining lines hold the years: column 2 is the year, and columns 3 and 4 are dates
			// in dd/MM/yyyy. financialId and isValid are set to null rather than read from the
			// file.
			while ((strLine = readTXT.readLine()) != null){
				field =strLine.split("\\^");
				financialYear=new FinancialYear();
				pd= new PropertyDescriptor("financialId", financialYearclass);
				method = pd.getWriteMethod();
				obj=method.invoke(financialYear, new Object[]{null});

				pd= new PropertyDescriptor("company", financialYearclass);
				method = pd.getWriteMethod();
				obj=method.invoke(financialYear, company);

				pd= new PropertyDescriptor("year", financialYearclass);
				method = pd.getWriteMethod();
				obj=method.invoke(financialYear, field[2]);

				pd= new PropertyDescriptor("validFrom", financialYearclass);
				method = pd.getWriteMethod();
				obj=method.invoke(financialYear, MyUtility.stringToDate(field[3], dateformat));

				pd= new PropertyDescriptor("validTo", financialYearclass);
				method = pd.getWriteMethod();
				obj=method.invoke(financialYear, MyUtility.stringToDate(field[4], dateformat));

				pd= new PropertyDescriptor("isValid", financialYearclass);
				method = pd.getWriteMethod();
				obj=method.invoke(financialYear, new Object[]{null});

				financialYearDAO.makePersistent(financialYear);
			}


		}
		catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		finally{
			close(readTXT, inTXT, fTXT);
		}
	}

	/** Closes each stream that was opened, printing any error. */
	private static void close(Closeable... streams) {
		for (Closeable stream : streams) {
			try {
				if (stream != null) stream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Only fields declared on the class itself are listed, not inherited ones. Sorting gives a
	 * fixed order, because reflection does not guarantee declaration order.
	 */
	public List<String> getAllFields(final Class clazz){
		List<String> fieldList=new ArrayList<String>();
		Field[] fields=clazz.getDeclaredFields();
		for( Field field : fields){
			fieldList.add(field.getName());
		}
		Collections.sort(fieldList);
		return fieldList;
	}

	/**
	 * Replace text.
	 *
	 * @param filepath the filepath
	 * @param oldtext the oldtext
	 * @param newtext the newtext
	 * @return true, if replace text
	 */
	public boolean replaceText(final String filepath, final String[] oldtext, final String []newtext){

		boolean repflag = true;

		String line = null;
		String content = "";
		String text = null;
		File file = null;
		BufferedReader reader = null;
		FileWriter writer = null;

		try {
			file = new File(filepath);
			// Returns false and leaves the file untouched if it does not exist or the two arrays
			// differ in length.
			if(!file.exists())
				repflag = false;
			else{
				if(oldtext.length!=newtext.length){
					repflag = false;
				}else{
					reader = new BufferedReader(new FileReader(file));
					while ((line = reader.readLine()) != null){
						// Every line, including the last, is rewritten ending in "\r\n", whatever
						// line endings the file had before.
						content+=line+"\r\n";
					}
					reader.close();
					text = content;
					for( int tc=0; tc<oldtext.length; tc++){
						// Each old text is used as a regex, and '$' or '\' in the new text are
						// treated specially. Pairs are applied in order, so a later pattern also
						// sees text produced by an earlier replacement.
						text = text.replaceAll(oldtext[tc],newtext [tc]);
					}

					// The whole file is overwritten in place with the replaced content.
					writer = new FileWriter(filepath);
					writer.write(text);
					repflag = true;
				}
			}
		} catch (IOException ioe) {
			ioe.printStackTrace();
		}
		finally{
			try {
				if(writer != null)
					writer.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			line = null;
			content = null;
			text = null;
			file = null;
			reader = null;
			writer = null;

		}
		return repflag;
	}

}
