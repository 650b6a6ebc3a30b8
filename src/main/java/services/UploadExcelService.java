/*
 * Imports employee and customer master records from the first sheet of an Excel workbook, using
 * the XSSF reader for "xlsx" and the HSSF reader for "xls". Each import reads the header row
 * through a heading helper. It maps each heading to a bean field name using the comma-separated
 * lists in the messages bundle, then fills one new entity per data row by reflection, resolving
 * state and company-type cells through their DAOs. All lookups and inserts of one upload share a
 * single Hibernate session and transaction, which is committed only after every row has been
 * processed.
 */
package services;

import bean.CompanyTypeMaster;
import bean.EmployeeMaster;
import bean.RINRIMaster;
import bean.StateMaster;

import dao.CompanyTypeDAO;
import dao.EmployeeDAO;
import dao.RINRIDAO;
import dao.StateDAO;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.ResourceBundle;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.xssf.usermodel.XSSFCell;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UploadExcelService {
	/**
	 * Loaded once per instance; the import methods read the keys employee.xls.head,
	 * employee.xls.bean.properties, customer.xls.head and customer.xls.bean.properties from it.
	 */
	ResourceBundle resourceBundle = ResourceBundle.getBundle("messages");
	/**
	 * Shared template for dates given as month/day/year text; each upload clones it because
	 * SimpleDateFormat keeps mutable state and this service instance is shared.
	 */
	DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
	@Autowired
	EmployeeDAO employeeDAO;
	@Autowired
	StateDAO stateDAO;
	@Autowired
	RINRIDAO rinriDAO;
	@Autowired
	CompanyTypeDAO companyTypeDAO;

	public void setCompanyTypeDAO(CompanyTypeDAO companyTypeDAO) {
		this.companyTypeDAO = companyTypeDAO;
	}

	public void setRinriDAO(RINRIDAO rinriDAO) {
		this.rinriDAO = rinriDAO;
	}

	public void setStateDAO(StateDAO stateDAO) {
		this.stateDAO = stateDAO;
	}

	public void setEmployeeDAO(EmployeeDAO employeeDAO) {
		this.employeeDAO = employeeDAO;
	}

	/**
	 * Returns the number of new employees inserted, as a string, or a message when the header
	 * lacks "Pan No" or any step throws. A fileType other than xls or xlsx matches neither branch,
	 * so an empty transaction is committed and "0" is returned.
	 */
	public String uploadEmployeeMaster(String filePath, String fileType) {
		FileInputStream fileInputStream = null;
		String msg = "";
		XSSFWorkbook workbook = null;
		XSSFSheet sheet = null;
		HSSFWorkbook workbook2003 = null;
		HSSFSheet sheet2003 = null;
		String[] header = null;
		int cellR = 0;
		int cellC = 0;
		int totalRecords = 0;

		DateFormat dateFormat = (DateFormat) this.dateFormat.clone();
		// Heading texts and bean property names pair up by position, so the properties list must
		// have at least as many entries as the heads list or the loop below throws.
		String[] headCellTexts = resourceBundle
				.getString("employee.xls.head").split(",");

		String[] beanProperties = resourceBundle.getString(
				"employee.xls.bean.properties").split(",");

		Map<String, String> headerMap = new HashMap<String, String>();
		for (int i = 0; i < headCellTexts.length; i++) {
			headerMap.put(headCellTexts[i], beanProperties[i]);
		}
		String beanProp = null;
		Session session = null;
		Transaction transaction = null;

		Class<EmployeeMaster> employeeClass = EmployeeMaster.class;
		Field field = null;
		EmployeeMaster empMaster = new EmployeeMaster();
		EmployeeMaster empMasterSearch = null;

		try {
			fileInputStream = new FileInputStream(new File(filePath));
			// The session comes from the employee DAO's factory and is passed to every DAO call,
			// so state lookups, PAN searches and inserts share one transaction.
			session = employeeDAO.getSessionFactory().openSession();
			transaction = session.beginTransaction();
			transaction.begin();
			if (fileType != null && fileType.equalsIgnoreCase("xlsx")) {
				workbook = new XSSFWorkbook(fileInputStream);
				sheet = workbook.getSheetAt(0);
				header = getHeadingFromXlsFile2007(sheet);
				// Returning here skips the commit; the finally block still closes the session and
				// the stream.
				if (header == null)
					return "Problem occurred please check your file 'Pan No' header is missing.";
				cellR = sheet.getLastRowNum();
				// getLastRowNum is zero-based and row 0 is the header, so i+1 walks rows 1 through
				// the last one; with a last row number of 5 the loop reads five data rows. Rows
				// that were never written come back null and are skipped.
				for (int i = 0; i < cellR; i++) {
					XSSFRow row = sheet.getRow(i + 1);
					if (row == null)
						continue;
					cellC = row.getLastCellNum();
					empMaster = new EmployeeMaster();
					for (int j = 0; j < cellC; j++) {
						XSSFCell cell = row.getCell(j);
						// A column is mapped only if its index is within both the configured
						// heading list and the sheet header; header slots after the first blank
						// heading are null and so map to nothing.
						if (cell != null && j < headCellTexts.length
								&& j < header.length) {
							// Sheet headings are trimmed before the lookup, but the match against
							// the configured texts is exact and case-sensitive.
							beanProp = header[j] != null ? headerMap.get(header[j].trim()) : null;
							if (header[j] != null && beanProp != null
									&& !beanProp.equals("")) {
								// The configured property must name a field declared directly on
								// EmployeeMaster, otherwise getDeclaredField throws and the whole
								// upload fails.
								field = employeeClass.getDeclaredField(
										beanProp);
								field.setAccessible(true);
								// Every mapped cell is read as a string. Date fields are parsed
								// with the month/day/year pattern, String fields are copied,
								// StateMaster fields are resolved by name through the state DAO,
								// and fields of any other type are left unset. A numeric cell
								// makes getStringCellValue throw, which ends the upload in the
								// catch block.
								if (field.getType().equals(Date.class)) {
									field.set(
											empMaster,
											dateFormat.parse(cell
													.getStringCellValue()));
								} else if (field.getType().equals(
										String.class)) {
									field.set(empMaster, cell.getStringCellValue().toString());
								} else if (field.getType().equals(
										StateMaster.class)) {
									field.set(empMaster,
											stateDAO.getState(cell
													.getStringCellValue().toString(), session));
								}
							}
						}
					}
					// Rows without a PAN are never looked up or saved.
					if (empMaster.getPanNo() != null) {
						empMasterSearch = employeeDAO.getEmployeeOnPAN(
								empMaster.getPanNo(), session);
					}
					// Only a PAN with no existing employee is inserted. isValid is true exactly
					// when a state was resolved, so a row whose state cell yields null from the
					// DAO is saved as invalid.
					if (empMasterSearch == null
							&& empMaster.getPanNo() != null) {
						empMaster.setIsSeniorCitizen(false);
						empMaster.setIsSuperSeniorCitizen(false);
						if (empMaster.getState() != null){
							empMaster.setIsValid(true);
						}else if (empMaster.getState() == null){
							empMaster.setIsValid(false);
						}
						// These assignments run after mapping, so they also blank any of these
						// fields that the sheet supplied.
						empMaster.setFatherName("");
						empMaster.setFlat("");
						empMaster.setPremises("");
						empMaster.setRoad("");
						empMaster.setArea("");
						empMaster.setCity("");
						empMaster.setPin("");
						empMaster.setWard("");
						empMaster.setAccountNo("");
						empMaster.setAccountType("");
						empMaster.setMICR("");
						empMaster.setBankAddress("");
						empMaster.setStdCode("");
						employeeDAO.makePersistent(empMaster, session);
						totalRecords++;
					}
					// Flushing after each row sends pending inserts to the database before the
					// next row's PAN lookup runs.
					session.flush();
				}
			} else if (fileType != null && fileType.equalsIgnoreCase("xls")) {
				// The xls branch repeats the xlsx steps line for line, using the HSSF classes.
				workbook2003 = new HSSFWorkbook(fileInputStream);
				sheet2003 = workbook2003.getSheetAt(0);
				header = getHeadingFromXlsFile2003(sheet2003);
				if (header == null)
					return "Problem occurred please check your file 'Pan No' header is missing.";
				cellR = sheet2003.getLastRowNum();
				for (int i = 0; i < cellR; i++) {
					HSSFRow row = sheet2003.getRow(i + 1);
					if (row == null)
						continue;
					cellC = row.getLastCellNum();
					empMaster = new EmployeeMaster();
					for (int j = 0; j < cellC; j++) {
						HSSFCell cell = row.getCell(j);
						if (cell != null && j < headCellTexts.length
								&& j < header.length) {
							beanProp = header[j] != null ? headerMap.get(header[j].trim()) : null;
							if (header[j] != null && beanProp != null
									&& !beanProp.equals("")) {
								field = employeeClass.getDeclaredField(
										beanProp);
								field.setAccessible(true);
								if (field.getType().equals(Date.class)) {
									field.set(
											empMaster,
											dateFormat.parse(cell
													.getStringCellValue()));
								} else if (field.getType().equals(
										String.class)) {
									field.set(empMaster, cell.getStringCellValue().toString());
								} else if (field.getType().equals(StateMaster.class)) {
									field.set(empMaster,
											stateDAO.getState(cell
													.getStringCellValue().toString(), session));
								}
								
								
							}
						}
					}
					if (empMaster.getPanNo() != null) {
						empMasterSearch = employeeDAO.getEmployeeOnPAN(
								empMaster.getPanNo(), session);
					}
					if (empMasterSearch == null
							&& empMaster.getPanNo() != null) {
						empMaster.setIsSeniorCitizen(false);
						empMaster.setIsSuperSeniorCitizen(false);
						if (empMaster.getState() != null){
							empMaster.setIsValid(true);
						}else if (empMaster.getState() == null){
							empMaster.setIsValid(false);
						}
						empMaster.setFatherName("");
						empMaster.setFlat("");
						empMaster.setPremises("");
						empMaster.setRoad("");
						empMaster.setArea("");
						empMaster.setCity("");
						empMaster.setPin("");
						empMaster.setWard("");
						empMaster.setAccountNo("");
						empMaster.setAccountType("");
						empMaster.setMICR("");
						empMaster.setBankAddress("");
						empMaster.setStdCode("");
						employeeDAO.makePersistent(empMaster, session);
						totalRecords++;
					}
					session.flush();
				}
			}
			// Reached only when every row succeeded; any exception skips it, so the catch path
			// commits nothing.
			transaction.commit();
			msg = totalRecords + "";
		} catch (Exception e) {
			e.printStackTrace();
			// The cause is only printed. Callers receive this fixed text, which they can tell
			// apart from a count because it is not numeric.
			msg = "Problem occurred please check your file and try again later";
		} finally {
			// Also runs on the early returns, closing the session and the file stream.
			if (session != null && session.isOpen()) {
				session.close();
			}
			if (fileInputStream != null) {
				try {
					fileInputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return msg;
	}

	/**
	 * Imports customer records of the given masterType. It follows the same flow as the employee
	 * import, but uses the customer bundle keys, requires a "Company" heading, and resolves
	 * company-type cells through the company-type DAO.
	 */
	public String uploadRIMaster(String filePath, String fileType, String masterType) {
		FileInputStream fileInputStream = null;
		String msg = "";
		XSSFWorkbook workbook = null;
		XSSFSheet sheet = null;
		HSSFWorkbook workbook2003 = null;
		HSSFSheet sheet2003 = null;
		String[] header = null;
		String[] searchHeader = null;
		
		int cellR = 0;
		int cellC = 0;
		int totalRecords = 0;

		DateFormat dateFormat = (DateFormat) this.dateFormat.clone();
		String[] headCellTexts = resourceBundle.getString(
				"customer.xls.head").split(",");

		String[] beanProperties = resourceBundle.getString(
				"customer.xls.bean.properties").split(",");

		Map<String, String> headerMap = new HashMap<String, String>();
		for (int i = 0; i < headCellTexts.length; i++) {
			headerMap.put(headCellTexts[i], beanProperties[i]);
		}
		String beanProp = null;
		Session session = null;
		Transaction transaction = null;

		Class<RINRIMaster> rinriClass = RINRIMaster.class;
		Field field = null;
		RINRIMaster rinriMaster = new RINRIMaster();
		RINRIMaster rinriMasterSearch = null;

		try {
			fileInputStream = new FileInputStream(new File(filePath));
			session = employeeDAO.getSessionFactory().openSession();
			transaction = session.beginTransaction();
			transaction.begin();
			if (fileType != null && fileType.equalsIgnoreCase("xlsx")) {
				workbook = new XSSFWorkbook(fileInputStream);
				sheet = workbook.getSheetAt(0);
				header = getHeadingFromXlsFile2007(sheet);
				if (header == null)
					return "Problem occurred please check your file 'Pan No' header is missing.";
				// The "Company" check works on a copy, so header keeps the order of the sheet
				// columns, which the mapping below relies on.
				searchHeader = new String[header.length];
				if (header != null) {
					System.arraycopy(header, 0, searchHeader, 0, header.length);
					// Non-null headings form a prefix, because the heading helper fills slots in
					// order and stops at the first blank. Only that prefix is sorted and searched,
					// since binarySearch needs sorted input and nulls cannot be compared. Example:
					// ["Pan No","Company","Name",null] gives named 3, sorts to
					// ["Company","Name","Pan No"], and the search finds index 0. Unlike the "Pan
					// No" check, this match is case-sensitive.
					int named = 0;
					while (named < searchHeader.length && searchHeader[named] != null)
						named++;
					Arrays.sort(searchHeader, 0, named);
					if (Arrays.binarySearch(searchHeader, 0, named, "Company") < 0)
						return "Problem occurred please check your file 'Company' header is missing.";
				}
				cellR = sheet.getLastRowNum();
				for (int i = 0; i < cellR; i++) {
					XSSFRow row = sheet.getRow(i + 1);
					if (row == null)
						continue;
					cellC = row.getLastCellNum();
					rinriMaster = new RINRIMaster();
					for (int j = 0; j < cellC; j++) {
						XSSFCell cell = row.getCell(j);
						if (cell != null && j < headCellTexts.length && j < header.length) {
							beanProp = header[j] != null ? headerMap.get(header[j].trim()) : null;
							if (header[j] != null && beanProp != null && !beanProp.equals("")) {
								field = rinriClass.getDeclaredField(beanProp);
								field.setAccessible(true);
								if (field.getType().equals(Date.class)) {
									field.set(rinriMaster,
											dateFormat.parse(cell.getStringCellValue()));
								} else if (field.getType().equals(String.class)) {
									field.set(rinriMaster, cell.getStringCellValue().toString());
								} else if (field.getType().equals(
										StateMaster.class)) {
									field.set(rinriMaster,
											stateDAO.getState(cell.getStringCellValue().toString(), session));
								} else if (field.getType().equals(
										CompanyTypeMaster.class)) {
									field.set(rinriMaster, companyTypeDAO
											.getCompany(cell.getStringCellValue().toString(), session));
								}
							}
						}
					}

					// The DAO receives masterType along with the PAN, and the row is inserted only
					// when that lookup returns null.
					if (rinriMaster.getPanNo() != null) {
						rinriMasterSearch = rinriDAO.getCustomerOnPAN(
								rinriMaster.getPanNo(), masterType, session);
					}
					
					// A row also needs a PAN and a non-null company type; otherwise it is skipped
					// without being counted, including when its company cell resolves to null.
					if (rinriMasterSearch == null && rinriMaster.getPanNo() != null && rinriMaster.getCompanyType() != null) {
						rinriMaster.setSurApply(true);
						// The type is set from the argument, overriding any value mapped from the
						// sheet; isValid again follows whether a state was resolved.
						rinriMaster.setType(masterType);
						if (rinriMaster.getState() != null){
							rinriMaster.setIsValid(true);
						}else if (rinriMaster.getState() == null){
							rinriMaster.setIsValid(false);
						}
						rinriMaster.setFlat("");
						rinriMaster.setPremises("");
						rinriMaster.setRoad("");
						rinriMaster.setArea("");
						rinriMaster.setCity("");
						rinriMaster.setPin("");
						rinriMaster.setWard("");
						rinriMaster.setIsTransporter(false);
						// This later assignment is the surApply value that gets saved.
						rinriMaster.setSurApply(false);
						rinriMaster.setIsTransporter(false);
						rinriDAO.makePersistent(rinriMaster, session);
						totalRecords++;
					}
					session.flush();
				}
			} else if (fileType != null
					&& fileType.equalsIgnoreCase("xls")) {
				// Same steps as the xlsx branch, using the HSSF classes.
				workbook2003 = new HSSFWorkbook(fileInputStream);
				sheet2003 = workbook2003.getSheetAt(0);
				header = getHeadingFromXlsFile2003(sheet2003);
				if (header == null)
					return "Problem occurred please check your file 'Pan No' header is missing.";
				searchHeader = new String[header.length];
				if (header != null) {
					System.arraycopy(header, 0, searchHeader, 0, header.length);
					int named = 0;
					while (named < searchHeader.length && searchHeader[named] != null)
						named++;
					Arrays.sort(searchHeader, 0, named);
					if (Arrays.binarySearch(searchHeader, 0, named, "Company") < 0)
						return "Problem occurred please check your file 'Company' header is missing.";
				}
				cellR = sheet2003.getLastRowNum();
				for (int i = 0; i < cellR; i++) {
					HSSFRow row = sheet2003.getRow(i + 1);
					if (row == null)
						continue;
					cellC = row.getLastCellNum();
					rinriMaster = new RINRIMaster();
					for (int j = 0; j < cellC; j++) {
						HSSFCell cell = row.getCell(j);
						if (cell != null && j < headCellTexts.length && j < header.length) {
							beanProp = header[j] != null ? headerMap.get(header[j].trim()) : null;
							if (header[j] != null && beanProp != null && !beanProp.equals("")) {
								field = rinriClass.getDeclaredField(beanProp);
								field.setAccessible(true);
								if (field.getType().equals(Date.class)) {
									field.set(rinriMaster,
											dateFormat.parse(cell.getStringCellValue()));
								} else
									if (field.getType().equals(String.class)) {
									field.set(rinriMaster, cell.getStringCellValue().toString());
								} else if (field.getType().equals(
										StateMaster.class)) {
									field.set(rinriMaster,
											stateDAO.getState(cell.getStringCellValue().toString(), session));
								} else if (field.getType().equals(
										CompanyTypeMaster.class)) {
									field.set(rinriMaster, companyTypeDAO
											.getCompany(cell.getStringCellValue().toString(), session));
								}
							}
						}
					}
					
					if (rinriMaster.getPanNo() != null) {
						rinriMasterSearch = rinriDAO.getCustomerOnPAN(rinriMaster.getPanNo(), masterType, session);
					}
					if (rinriMasterSearch == null && rinriMaster.getPanNo() != null
							&& rinriMaster.getCompanyType() != null) {
						rinriMaster.setSurApply(true);
						rinriMaster.setType(masterType);
						if (rinriMaster.getState() != null){
							rinriMaster.setIsValid(true);
						}else if (rinriMaster.getState() == null){
							rinriMaster.setIsValid(false);
						}
						rinriMaster.setFlat("");
						rinriMaster.setPremises("");
						rinriMaster.setRoad("");
						rinriMaster.setArea("");
						rinriMaster.setCity("");
						rinriMaster.setPin("");
						rinriMaster.setWard("");
						rinriMaster.setIsTransporter(false);
						rinriMaster.setSurApply(false);
						rinriMaster.setIsTransporter(false);
						rinriDAO.makePersistent(rinriMaster, session);
						totalRecords++;
					}
					session.flush();
				}
			}
			transaction.commit();
			msg = totalRecords + "";
		} catch (Exception e) {
			e.printStackTrace();
			msg = "Problem occurred please check your file and try again later";
		} finally {
			if (session != null && session.isOpen()) {
				session.close();
			}
			if (fileInputStream != null) {
				try {
					fileInputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return msg;
	}

	/**
	 * Reads the first row as the header list and stops at the first empty cell or once the cell
	 * count of row 1 is reached. Returns null
	 * unless a "Pan No" header, in any case, was seen. The array length is the cell count of row
	 * 1, the first data row, and slots after the stop stay null.
	 */
	public String[] getHeadingFromXlsFile2007(XSSFSheet sheet) throws Exception {
		String[] header = null;
		int i = 0;
		// rowIterator yields only rows that exist, so the first existing row is taken as the
		// header.
		Iterator rows = sheet.rowIterator();
		Iterator cells = null;
		Boolean isPanHeaderExist = false;
		XSSFRow row = (XSSFRow) rows.next();
		cells = row.cellIterator();
		// The width comes from row 1, so a sheet without row 1 throws a NullPointerException here.
		// getLastCellNum is one past the last cell index: cells up to index 3 give length 4, and
		// headings beyond that width are dropped.
		header = new String[sheet.getRow(1).getLastCellNum()];

		// The cell iterator skips undefined cells, so index i counts defined heading cells; it
		// lines up with the column index only when the header row has no gaps.
		while (cells.hasNext() && i < header.length) {
			
			XSSFCell cell = (XSSFCell) cells.next();
			String cellValue = cell.getStringCellValue();
			// The "Pan No" test is case-insensitive and applies to every heading read before the
			// stop. A numeric heading cell makes getStringCellValue throw to the caller.
			if (cellValue.equalsIgnoreCase("Pan No")){
				isPanHeaderExist = true;
			}
			if (cellValue == null || cellValue.equals("")) {
				break;
			}
			header[i] = cellValue;
			i++;
		}
		if (isPanHeaderExist)
			return header;
		return null;
	}

	/**
	 * Same as getHeadingFromXlsFile2007, but for an HSSFSheet.
	 */
	public String[] getHeadingFromXlsFile2003(HSSFSheet sheet) throws Exception {
		String[] header = null;
		Iterator rows = sheet.rowIterator();
		Iterator cells = null;
		Boolean isPanHeaderExist = false;
		// The width is taken from row 1 before the header row is read, exactly as in the xlsx
		// helper.
		int totalCol = sheet.getRow(1).getLastCellNum();
		HSSFRow row = (HSSFRow) rows.next();
		cells = row.cellIterator();
		header = new String[totalCol];
		int i = 0;
		while (cells.hasNext() && i < totalCol) {
			HSSFCell cell = (HSSFCell) cells.next();
			String cellValue = cell.getStringCellValue();
			if (cellValue.equalsIgnoreCase("Pan No")){
				isPanHeaderExist = true;
			}
			if (cellValue == null || cellValue.equals("")) {
				break;
			}
			header[i] = cellValue;
			i++;
		}
		if (isPanHeaderExist)
			return header;
		return null;
	}
}
