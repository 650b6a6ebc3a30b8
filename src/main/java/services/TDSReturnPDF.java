package services;

import bean.CompanyChooser;
import bean.CompanyMaster;
import bean.EmployeeMaster;
import bean.EmployeeSalaryBean;
import bean.FinancialYear;
import bean.GovtNon;
import bean.RINRIDeduction;
import bean.SalChallan;
import bean.SalEmpChallan;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.FontFactory;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfWriter;

import common.MyUtility;

import dao.CompanyDAO;
import dao.EmployeeDAO;
import dao.EmployeeSalaryDAO;
import dao.GovtNonDAO;
import dao.RINRIDeductionDAO;
import dao.SalChallanDAO;
import dao.SalEmpChallanDAO;

import java.awt.Color;
import java.io.FileOutputStream;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.hibernate.Session;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring service that writes a quarterly TDS return as a PDF using the com.lowagie iText classes
 * and the Hibernate-backed DAOs below. The DAOs are field-injected, and the setters let them be
 * wired by hand as well. It also builds the deductee-wise break-up annexure for one challan as a
 * PdfPTable. Writing it into a document is left to the caller.
 */
@Service
public class TDSReturnPDF {
    /**
     * Source of the GovtNon challans. generateReportPDF first narrows it by the type through
     * applyFilterOn, then lists the quarter's challans with findByCriteria. Those rows fill the
     * challan table in section 4 of the first page and, for 26Q and 27EQ, each one also becomes
     * its own annexure page.
     */
    @Autowired
	private GovtNonDAO govtNonDAO;

    /**
     * Read only in the Q4 Annexure II loop. There it lists one employee's challan rows paid inside
     * the financial year, on the shared session, to build that employee's tax-deducted total for
     * the year.
     */
    @Autowired
	private SalEmpChallanDAO salEmpChallanDAO;

    /**
     * Filtered by type together with govtNonDAO. It supplies the date-bounded deduction list and
     * the session factory for the 26Q/27EQ annexure session. Inside generateReport it also gives
     * each challan's TDS sum and its deduction rows.
     */
    @Autowired
	private RINRIDeductionDAO rinriDeductionDAO;

    @Autowired
	private CompanyDAO companyDAO;


    /**
	 * @return the govtNonDAO
	 */
	public GovtNonDAO getGovtNonDAO() {
		return govtNonDAO;
	}

	/**
	 * @param govtNonDAO
	 *            the govtNonDAO to set
	 */
	public void setGovtNonDAO(GovtNonDAO govtNonDAO) {
		this.govtNonDAO = govtNonDAO;
	}

	/**
	 * @param salEmpChallanDAO
	 *            the salEmpChallanDAO to set
	 */
	public void setSalEmpChallanDAO(SalEmpChallanDAO salEmpChallanDAO) {
		this.salEmpChallanDAO = salEmpChallanDAO;
	}

	/**
	 * @return the rinriDeductionDAO
	 */
	public RINRIDeductionDAO getRinriDeductionDAO() {
		return rinriDeductionDAO;
	}

	/**
	 * @param rinriDeductionDAO
	 *            the rinriDeductionDAO to set
	 */
	public void setRinriDeductionDAO(RINRIDeductionDAO rinriDeductionDAO) {
		this.rinriDeductionDAO = rinriDeductionDAO;
	}

	/**
	 * @return the companyDAO
	 */
	public CompanyDAO getCompanyDAO() {
		return companyDAO;
	}

	/**
	 * @param companyDAO
	 *            the companyDAO to set
	 */
	public void setCompanyDAO(CompanyDAO companyDAO) {
		this.companyDAO = companyDAO;
	}

	/**
	 * Two fixed decimals, no grouping, and DecimalFormat's default HALF_EVEN rounding. 1234567.891
	 * prints 1234567.89, and 0.125 prints 0.12. Each call formats through its own copy of this
	 * instance.
	 */
	private DecimalFormat decimalFormat = new DecimalFormat("0.00");
     
	/**
	 * Lists every employee by name for Annexure II. The serial numbers printed there follow this
	 * name order among the employees that get a row.
	 */
	@Autowired
	private EmployeeDAO employeeDAO;
	@Autowired
	private SalChallanDAO salChallanDAO;
	/**
	 * Besides the salary and deduction lookups, its session factory opens the Hibernate session
	 * that generateReportPDF shares across all Annexure II queries and closes in its outer finally
	 * block.
	 */
	@Autowired
	private EmployeeSalaryDAO employeeSalaryDAO;

	/**
	 * These setters let the service be wired without Spring. Every DAO that a run touches has to
	 * be set before generateReportPDF is called, or the first use throws a NullPointerException.
	 */
	public void setEmployeeDAO(EmployeeDAO employeeDAO) {
		this.employeeDAO = employeeDAO;
	}

	public void setSalChallanDAO(SalChallanDAO salChallanDAO) {
		this.salChallanDAO = salChallanDAO;
	}
	
	
		public void setEmployeeSalaryDAO(EmployeeSalaryDAO employeeSalaryDAO) {
		this.employeeSalaryDAO = employeeSalaryDAO;
	}

	/**
	 * Writes the quarterly TDS return (form 24Q, 26Q, 27Q or 27EQ, chosen by type) as a PDF to filePath.
	 */
	public void generateReportPDF(String type, CompanyMaster company, FinancialYear financialYear, String quarter, String slctDate, String filePath,CompanyChooser companyChooser) throws DocumentException {
		// DecimalFormat keeps mutable state and is not thread-safe, while a Spring @Service is a
		// singleton that concurrent requests share. Cloning gives this call a private formatter
		// with the same "0.00" pattern and rounding, so parallel reports cannot corrupt each
		// other's numbers.
		DecimalFormat decimalFormat = (DecimalFormat) this.decimalFormat.clone();
		// The three arrays are passed by position to applyFilterOn: one filter name, one parameter
		// name and the type string as its value. Their lengths have to match, and index 0 of each
		// belongs to the same filter.
		String[] filterName = { "typeFilter" };
		String[] paramName = { "paramValue" };
		String[] paramValue = {type};
		List<GovtNon> govtNonList = null;
		SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
		Date startDate = null;
		Date endDate = null;
		String startDateString = null;
		String endDateString = null;
		List<RINRIDeduction> rinrilist = null;
		// These lines print the array references, not their contents. The values themselves are
		// the literals declared just above.
		System.out.println("filterName:" + filterName);
		System.out.println("paramName:" + paramName);
		System.out.println("paaramvalue:" + paramValue);
		// fromatter formats GovtNon deposit dates with dashes (dd-MM-yyyy), while df uses slashes.
		// The GovtNon rows of section 4 and the 24Q rows therefore print their dates differently,
		// e.g. 07-05-2023 against 07/05/2023.
		DateFormat fromatter = new SimpleDateFormat("dd-MM-yyyy");
		// Takes the year from the text of validFrom: the part before the first space, then the
		// part before the first dash. This needs a toString that starts with yyyy-MM-dd, as
		// java.sql.Timestamp and java.sql.Date give. "2023-04-01 00:00:00.0" yields "2023"; any
		// other shape makes Integer.parseInt below throw. The years come from companyChooser, not
		// from the financialYear parameter.
		String from = companyChooser.getFinancialYear().getValidFrom().toString().split(" ")[0].split("-")[0];
		// Same extraction for validTo, so a year ending "2024-03-31" gives "2024". Q4 dates and
		// the assessment year both use this value.
		String to = companyChooser.getFinancialYear().getValidTo().toString().split(" ")[0].split("-")[0];
		System.out.println(from
				+ " ::::::::::::::::::::::::::::::::::::::::::::::: " + to);
		// A failure while setting up the filters is only printed. The method carries on and
		// queries the DAOs with whatever filter state they already hold.
		try {
			System.out.println("asdfasdfsad "+govtNonDAO);
			govtNonDAO.applyFilterOn(filterName, paramName, paramValue);
			System.out.println("RinnriDe3duction dao refrence valuye ids========="+rinriDeductionDAO);
			rinriDeductionDAO.applyFilterOn(filterName, paramName, paramValue);
		} catch (Exception e2) {
			e2.printStackTrace();
		}
		Calendar cal1 = Calendar.getInstance();
		int year = cal1.get(Calendar.YEAR);
		int month = cal1.get(Calendar.MONTH);

		String finYr = null;
		String assessYr = null;
		String periodDate = null;
		// Both years become ints so the labels can be built arithmetically. With from 2023 and to
		// 2024, finYr is "2023-2024" and assessYr is "2024-2025", one year later than the
		// financial year.
		int Fromdate = Integer.parseInt(from);
		int todate = Integer.parseInt(to);
		finYr = Fromdate + "-" + todate;
		assessYr = todate + "-" + (todate + 1);
		// Q1 to Q3 fall in the first calendar year of the financial year and Q4 in the second. For
		// 2023-2024, Q3 runs from 01/10/2023 to 31/12/2023 and Q4 from 01/01/2024 to 31/03/2024.
		// The comparison ignores case, and any other quarter value leaves both strings null.
		if (quarter.equalsIgnoreCase("Q1")) {
			startDateString = "01/04/" + from;
			endDateString = "30/06/" + from;
		} else if (quarter.equalsIgnoreCase("Q2")) {
			startDateString = "01/07/" + from;
			endDateString = "30/09/" + from;
		} else if (quarter.equalsIgnoreCase("Q3")) {
			startDateString = "01/10/" + from;
			endDateString = "31/12/" + from;
		} else if (quarter.equalsIgnoreCase("Q4")) {
			startDateString = "01/01/" + to;
			endDateString = "31/03/" + to;
		}
		try {
			System.out.println("Startdater String :::::::::::"
					+ startDateString + "End date String ::::::   "
					+ endDateString);
			// Each bound is the dd/MM/yyyy string plus a midnight time, parsed by
			// MyUtility.stringToDate. A parse failure, or a query failure below, lands in the
			// catch. That leaves these dates and the lists null, and the first use of govtNonList
			// later throws into the outer catch.
			startDate = MyUtility.stringToDate(startDateString + " 00:00");
			endDate = MyUtility.stringToDate(endDateString + " 00:00");
			System.out.println("Startdater?????????????? :::::::::::"
					+ startDate + "End date ????????????????::::::   "
					+ endDate);
			// GovtNon challans match when their period column equals the quarter text. The year is
			// not part of this criterion; only the earlier type filter narrows the set further.
			Criterion criterion = Restrictions.eq("period", quarter);
			
			govtNonList = govtNonDAO.findByCriteria(criterion);
			
			// Restrictions.between becomes SQL BETWEEN, so both bounds are inclusive. The end
			// bound is midnight at the start of the quarter's last day.
			Criterion deductionCriterion = Restrictions.between("dateOfDeduction", startDate, endDate);
			// Only deduction rows linked to a GovtNon challan are kept.
			Criterion deductionCriterion1 = Restrictions.isNotNull("govtNon");
		
			// Results come back sorted by deduction date, oldest first.
			rinrilist = rinriDeductionDAO.findByCriteria(Order.asc("dateOfDeduction"),deductionCriterion,deductionCriterion1);
		} catch (Exception e1) {
			e1.printStackTrace();
		}

		String formNo = null;

		// Maps the type to a form, ignoring case: RI gives 26Q, NRI gives 27Q, TCS gives 27EQ and
		// SAL gives 24Q. Any other type leaves formNo null. The first formNo.equalsIgnoreCase
		// below then throws, and the outer catch rethrows that as a DocumentException after the
		// finally block closes the file.
		if (type.equalsIgnoreCase("RI")) {
			formNo = "26Q";
		} else if (type.equalsIgnoreCase("NRI")) {
			formNo = "27Q";
		} else if (type.equalsIgnoreCase("TCS")) {
			formNo = "27EQ";
		} else if (type.equalsIgnoreCase("SAL")) {
			formNo = "24Q";
		}
		PdfPTable mainTable = null;
		PdfPTable headerTable = null;
		PdfPTable deductorTable = null;
		PdfPTable pdeductorTable = null;
		PdfPTable detailsdedTable = null;
		// Scratch arrays for cell contents. para and cell serve most blocks, while para1 to para3
		// and cell1 to cell3 belong to the three Annexure II continuation tables. Because they are
		// sized per block, an index past the current length throws.
		Paragraph para[] = null;
		PdfPCell cell[] = null;
		Paragraph para1[] = null;
		PdfPCell cell1[] = null;
		Paragraph para2[] = null;
		PdfPCell cell2[] = null;
		Paragraph para3[] = null;
		PdfPCell cell3[] = null;
		// A4 page with a 10-point margin on each of the four sides; every block below is laid out
		// inside that area.
		Document document = new Document(PageSize.A4, 10, 10, 10, 10);
		PdfWriter writer = null;
		FileOutputStream fos = null;
		para = new Paragraph[15];
		cell = new PdfPCell[15];
		// One session from the salary DAO's factory is opened before the try and shared by every
		// Annexure II query. The outer finally closes it whether or not the PDF completes.
		Session sess = employeeSalaryDAO.getSessionFactory().openSession();
		try {

			// PdfWriter.getInstance registers the writer as a listener on the document, so it has
			// to come before document.open() for the writer to receive the content. Creating the
			// FileOutputStream truncates any existing file at filePath.
			fos = new FileOutputStream(filePath);
			writer = PdfWriter.getInstance(document, fos);
			document.open();
			// The whole first page is one single-column table. Each heading is a cell and each
			// multi-column block is a nested table added as a cell, so the blocks stack vertically
			// at full width in the order they are added.
			mainTable = new PdfPTable(1);
			mainTable.setWidthPercentage(100);
			// fontSize 8 is the body size for the first page. The headings and the section 4 table
			// set their own sizes.
			int fontSize = 8;
			para[0] = new Paragraph("Form No." + formNo, FontFactory.getFont(
					FontFactory.TIMES_ROMAN, 10, Font.BOLD, Color.black));
			cell[0] = new PdfPCell(para[0]);
			cell[0].setHorizontalAlignment(Element.ALIGN_CENTER);
			cell[0].setBorder(0);
			mainTable.addCell(cell[0]);
			// Form 27EQ gets the section 206C and tax-collection wording. Every other form number
			// shares the TDS wording in the else branches of these three checks.
			if (formNo.equalsIgnoreCase("27EQ")) {
				para[1] = new Paragraph("(See sections 206C and rule 31A)",
						FontFactory.getFont(FontFactory.TIMES_ROMAN, 7,
								Font.NORMAL, Color.black));
			} else {
				para[1] = new Paragraph(
						"(See sections 193, 194, 194A, 194BB, 194C, 194D, 194EE, 194F, 194G, 194H, 194I, 194J, 194LA and rule 31A)",
						FontFactory.getFont(FontFactory.TIMES_ROMAN, 7,
								Font.NORMAL, Color.black));
			}
			cell[1] = new PdfPCell(para[1]);
			cell[1].setHorizontalAlignment(Element.ALIGN_CENTER);
			cell[1].setBorder(0);
			mainTable.addCell(cell[1]);

			// For 27EQ this line ends with "for the quarter ended", and the quarter line added
			// next completes it.
			if (formNo.equalsIgnoreCase("27EQ")) {
				para[2] = new Paragraph(
						"Quarterly statement of Tax Collection at Source under section 206C of Income-tax Act, 1961 for the quarter ended ",
						FontFactory.getFont(FontFactory.TIMES_ROMAN, 7,
								Font.NORMAL, Color.black));
			} else {
				para[2] = new Paragraph(
						"Quarterly statement of deduction of tax under sub - section ( 3 ) of section 200 of the Income tax Act, 1961 in respect of payments other than Salary",
						FontFactory.getFont(FontFactory.TIMES_ROMAN, 7,
								Font.NORMAL, Color.black));
			}
			cell[2] = new PdfPCell(para[2]);
			cell[2].setHorizontalAlignment(Element.ALIGN_CENTER);
			cell[2].setBorder(0);
			mainTable.addCell(cell[2]);
			
			
			 if (formNo.equalsIgnoreCase("27EQ")) {
			
			 // from and to are joined with no separator, so 2023 and 2024 print as "20232024"
			 // before the "(year)" label.
			 para[3] = new Paragraph(
			 "June/September/December/March (tick whichever applicable) "+from+to+" (year)",
			 FontFactory.getFont(FontFactory.TIMES_ROMAN, 7,
			 Font.NORMAL, Color.black));
			
			 } else {
			 para[3] = new Paragraph(
			 "for the quarter ended June / September / December / March (tick which ever appicable)"+from+to+"(year)",
			 FontFactory.getFont(FontFactory.TIMES_ROMAN, 7,
			 Font.NORMAL, Color.black));
			 }
			 cell[3] = new PdfPCell(para[3]);
			 cell[3].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[3].setBorder(0);
			 cell[3].setPaddingBottom(1f);
			 mainTable.addCell(cell[3]);
			 // The scratch arrays are replaced whenever a block needs a different number of cells.
			 // Only the length matters, because every slot is written before it is read.
			 para = new Paragraph[1];
			 cell = new PdfPCell[1];
			 para[0] = new Paragraph("   ", FontFactory.getFont(
			 FontFactory.TIMES_ROMAN, 7, Font.NORMAL, Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[0].setBorder(0);
			 mainTable.addCell(cell[0]);
			
			 PdfPTable dedTable = null;
			 PdfPTable dedTable1 =null;
			 PdfPTable dedTable2 =null;
			 PdfPTable dedTable3 =null;
			 dedTable = new PdfPTable(2);
			 dedTable1 = new PdfPTable(2);
			 dedTable2 = new PdfPTable(2);
			 para = new Paragraph[6];
			 cell = new PdfPCell[6];
			 // Six weights define six columns. Each row below fills them with five cells, because
			 // the label cell spans two columns: serial, label (two), value, second label and
			 // second value.
			 float[] PartucularWidth = { 0.5f, 1f, 1f, 1f, 2f, 1f };
			 PdfPTable table = new PdfPTable(PartucularWidth);
			 table.setWidthPercentage(100);
			 para[0] = new Paragraph("1.", FontFactory.getFont(
			 FontFactory.TIMES_ROMAN, fontSize, Font.NORMAL,
			 Color.black));
			 para[1] = new Paragraph("(a) Tax Deduction Account Number:-",
			 FontFactory.getFont(FontFactory.TIMES_ROMAN,
			 fontSize, Font.NORMAL, Color.black));
			 // TAN and PAN come straight from the company record. The assessment year and
			 // financial year are the strings built from the extracted years.
			 para[2] = new Paragraph(company.getTanNo(), FontFactory.getFont(
			 FontFactory.TIMES_ROMAN,fontSize, Color.black));
			 para[3] = new Paragraph("( d ) Assessment year",
			 FontFactory.getFont(FontFactory.TIMES_ROMAN,
			 fontSize, Font.NORMAL, Color.black));
			 para[4] = new Paragraph(assessYr, FontFactory.getFont(
			 FontFactory.TIMES_ROMAN, fontSize, Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[0].setBorder(0);
			 cell[1] = new PdfPCell(para[1]);
			 cell[1].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[1].setBorder(0);
			 cell[1].setColspan(2);
			 cell[2] = new PdfPCell(para[2]);
			 cell[2].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[2].setBorder(0);
			 cell[3] = new PdfPCell(para[3]);
			 cell[3].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[3].setBorder(0);
			 cell[4] = new PdfPCell(para[4]);
			 cell[4].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[4].setBorder(0);
			 table.addCell(cell[0]);
			 table.addCell(cell[1]);
			 table.addCell(cell[2]);
			 table.addCell(cell[3]);
			 table.addCell(cell[4]);
			
			 // Rows after the first put an empty paragraph in the serial column so that labels (b)
			 // and (c) line up under (a).
			 para[0] = new Paragraph("", FontFactory.getFont(
			 FontFactory.TIMES_ROMAN,fontSize, Color.black));
			 para[1] = new Paragraph("(b) Permanent Account Number:-",
			 FontFactory.getFont(FontFactory.TIMES_ROMAN, fontSize,Font.NORMAL, Color.black));
			 para[2] = new Paragraph(company.getPanNo(),
			 FontFactory.getFont(FontFactory.TIMES_ROMAN, fontSize,Color.black));
			 // Items (e) and (f) are printed with a single blank space as their answers.
			 para[3] = new Paragraph("( e ) Has any statement been filed earlier for this quarter (Yes / no)",
				FontFactory.getFont(FontFactory.TIMES_ROMAN,fontSize, Font.NORMAL, Color.black));
			 para[4] = new Paragraph(" ", FontFactory.getFont(FontFactory.TIMES_ROMAN, fontSize,Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[0].setBorder(0);
			 cell[1] = new PdfPCell(para[1]);
			 cell[1].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[1].setBorder(0);
			 cell[1].setColspan(2);
			 cell[2] = new PdfPCell(para[2]);
			 cell[2].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[2].setBorder(0);
			 cell[3] = new PdfPCell(para[3]);
			 cell[3].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[3].setBorder(0);
			 cell[4] = new PdfPCell(para[4]);
			 cell[4].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[4].setBorder(0);
			 table.addCell(cell[0]);
			 table.addCell(cell[1]);
			 table.addCell(cell[2]);
			 table.addCell(cell[3]);
			 table.addCell(cell[4]);
			
			 para[0] = new Paragraph("", FontFactory.getFont(
			 FontFactory.TIMES_ROMAN,fontSize, Color.black));
			 para[1] = new Paragraph("( c ) Financial year-",
			 FontFactory.getFont(FontFactory.TIMES_ROMAN,fontSize, Font.NORMAL, Color.black));
	
			 para[2] = new Paragraph(finYr, FontFactory.getFont(FontFactory.TIMES_ROMAN, fontSize,Color.black));
			
			 para[3] = new Paragraph("( f ) If answer to (e) is ‘Yes’, then Provisional Receipt no. of original statement",
			 FontFactory.getFont(FontFactory.TIMES_ROMAN, fontSize,Font.NORMAL, Color.black));
			 para[4] = new Paragraph(" ", FontFactory.getFont(FontFactory.TIMES_ROMAN, fontSize,Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[0].setBorder(0);
			 cell[1] = new PdfPCell(para[1]);
			 cell[1].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[1].setBorder(0);
			 cell[1].setColspan(2);
			 cell[2] = new PdfPCell(para[2]);
			 cell[2].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[2].setBorder(0);
			 cell[3] = new PdfPCell(para[3]);
			 cell[3].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[3].setBorder(0);
			 cell[4] = new PdfPCell(para[4]);
			 cell[4].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[4].setBorder(0);
			 table.addCell(cell[0]);
			 table.addCell(cell[1]);
			 table.addCell(cell[2]);
			 table.addCell(cell[3]);
			 table.addCell(cell[4]);
			 // The finished six-column block becomes one full-width cell of the main table.
			 mainTable.addCell(table);
			
			
			 // 2 Particulars of the deductor
			 para[0] = new Paragraph("2 Particulars of the deductor",
			 FontFactory.getFont(FontFactory.TIMES_ROMAN,fontSize, Font.NORMAL, Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_LEFT);
			 // setBorder(1) is Rectangle.TOP, so each section heading draws only a line above
			 // itself.
			 cell[0].setBorder(1);
			 mainTable.addCell(cell[0]);
			
			 // The label column takes a quarter of the width and the value column three quarters.
			 float[] ParticularWidth = { 0.25f, 0.75f };
			 deductorTable = new PdfPTable(ParticularWidth);
			 deductorTable.setWidthPercentage(100);
			
			 para[0] = new Paragraph("(a) Name ", FontFactory.getFont(
			 FontFactory.TIMES_ROMAN, 8, Font.NORMAL, Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_LEFT);
			 // A new PdfPCell starts with a full box border. enableBorderSide(1) adds the top
			 // side, which is already set, so these cells stay boxed on all four sides.
			 cell[0].enableBorderSide(1);
			 deductorTable.addCell(cell[0]);
			
			 para[1] = new Paragraph(company.getCompName(),
			 FontFactory.getFont(FontFactory.TIMES_ROMAN, 8,Font.NORMAL, Color.black));
			 cell[1] = new PdfPCell(para[1]);
			 cell[1].setHorizontalAlignment(Element.ALIGN_LEFT);
			 deductorTable.addCell(cell[1]);
			
			 para[0] = new Paragraph("(b) Type of deductor 1 ",
			 FontFactory.getFont(FontFactory.TIMES_ROMAN, 8,Font.NORMAL, Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[0].enableBorderSide(1);
			 deductorTable.addCell(cell[0]);
			
			 // The deductor type comes through an association, so the company needs one; its
			 // category text is what gets printed.
			 para[1] = new Paragraph(company.getDeductorType().getCategory(),
			 FontFactory.getFont(FontFactory.TIMES_ROMAN, 8,
			 Font.NORMAL, Color.black));
			 cell[1] = new PdfPCell(para[1]);
			 cell[1].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[1].enableBorderSide(1);
			 deductorTable.addCell(cell[1]);
			
			 para[0] = new Paragraph("(c) Branch / division (if any)",
			 FontFactory.getFont(FontFactory.TIMES_ROMAN, 8,
			 Font.NORMAL, Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[0].enableBorderSide(1);
			 deductorTable.addCell(cell[0]);
			
			 // The branch row and the address heading row both get an empty value cell. The
			 // address itself follows as separate labelled rows.
			 para[1] = new Paragraph("", FontFactory.getFont(
			 FontFactory.TIMES_ROMAN, 8, Font.NORMAL, Color.black));
			
			 cell[1] = new PdfPCell(para[1]);
			 cell[1].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[1].enableBorderSide(1);
			 deductorTable.addCell(cell[1]);
			
			 para[0] = new Paragraph("(d) Address ", FontFactory.getFont(
			 FontFactory.TIMES_ROMAN, 8, Font.NORMAL, Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[0].enableBorderSide(1);
			 deductorTable.addCell(cell[0]);
			
			 para[1] = new Paragraph("", FontFactory.getFont(
			 FontFactory.TIMES_ROMAN, 8, Font.NORMAL, Color.black));
			 cell[1] = new PdfPCell(para[1]);
			 cell[1].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[1].enableBorderSide(1);
			 deductorTable.addCell(cell[1]);
			
			 para[0] = new Paragraph("Flat No. ", FontFactory.getFont(
			 FontFactory.TIMES_ROMAN, 8, Font.NORMAL, Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[0].enableBorderSide(1);
			 deductorTable.addCell(cell[0]);
			
			 para[1] = new Paragraph(company.getFlat(),
			 FontFactory.getFont(FontFactory.TIMES_ROMAN, 8,Font.NORMAL, Color.black));
			 cell[1] = new PdfPCell(para[1]);
			 cell[1].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[1].enableBorderSide(1);
			 deductorTable.addCell(cell[1]);
			
			 para[0] = new Paragraph("Name of the premises / building",
			 FontFactory.getFont(FontFactory.TIMES_ROMAN, 8,
			 Font.NORMAL, Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[0].enableBorderSide(1);
			 deductorTable.addCell(cell[0]);
			
			 para[1] = new Paragraph(company.getPremises(),
			 FontFactory.getFont(FontFactory.TIMES_ROMAN, 8,
			 Font.NORMAL, Color.black));
			 cell[1] = new PdfPCell(para[1]);
			 cell[1].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[1].enableBorderSide(1);
			 deductorTable.addCell(cell[1]);
			
			 para[0] = new Paragraph("Road / street / lane",
			 FontFactory.getFont(FontFactory.TIMES_ROMAN, 8,Font.NORMAL, Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[0].enableBorderSide(1);
			 deductorTable.addCell(cell[0]);
			
			 para[1] = new Paragraph(company.getRoad(),FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, 8, Font.NORMAL, Color.black));
			 cell[1] = new PdfPCell(para[1]);
			 cell[1].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[1].enableBorderSide(1);
			 deductorTable.addCell(cell[1]);
			
			 para[0] = new Paragraph("Area / location ",
			 FontFactory.getFont(FontFactory.TIMES_ROMAN, 8,Font.NORMAL, Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[0].enableBorderSide(1);
			 deductorTable.addCell(cell[0]);
			
			 para[1] = new Paragraph(company.getArea(),FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, 8, Font.NORMAL, Color.black));
			 cell[1] = new PdfPCell(para[1]);
			 cell[1].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[1].enableBorderSide(1);
			 deductorTable.addCell(cell[1]);
			
			 para[0] = new Paragraph("Town / City / District",FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, 8, Font.NORMAL, Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[0].enableBorderSide(1);
			 deductorTable.addCell(cell[0]);
			
			 para[1] = new Paragraph(company.getCity(),FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, 8, Font.NORMAL, Color.black));
			 cell[1] = new PdfPCell(para[1]);
			 cell[1].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[1].enableBorderSide(1);
			 deductorTable.addCell(cell[1]);
			
			 para[0] = new Paragraph("State",FontFactory.getFont(FontFactory.TIMES_ROMAN, 8,
			 Font.NORMAL, Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[0].enableBorderSide(1);
			 deductorTable.addCell(cell[0]);
			
			 // The state name comes through the State association, so company.getState() must be
			 // set for this line to work.
			 para[1] = new Paragraph(company.getState().getStateName(),FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, 8, Font.NORMAL, Color.black));
			 cell[1] = new PdfPCell(para[1]);
			 cell[1].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[1].enableBorderSide(1);
			 deductorTable.addCell(cell[1]);
			
			 para[0] = new Paragraph("Pin code ",FontFactory.getFont(FontFactory.TIMES_ROMAN, 8,
			 Font.NORMAL, Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[0].enableBorderSide(1);
			 deductorTable.addCell(cell[0]);
			
			 para[1] = new Paragraph(company.getPin(),FontFactory.getFont(FontFactory.TIMES_ROMAN, 8,
			 Font.NORMAL, Color.black));
			 cell[1] = new PdfPCell(para[1]);
			 cell[1].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[1].enableBorderSide(1);
			 deductorTable.addCell(cell[1]);
			
			 para[0] = new Paragraph("Telephone No.",
			 FontFactory.getFont(FontFactory.TIMES_ROMAN, 8,Font.NORMAL, Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[0].enableBorderSide(1);
			 deductorTable.addCell(cell[0]);
			
			 para[1] = new Paragraph(company.getPhone(),FontFactory.getFont(FontFactory.TIMES_ROMAN, 8,Font.NORMAL, Color.black));
			 cell[1] = new PdfPCell(para[1]);
			 cell[1].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[1].enableBorderSide(1);
			 deductorTable.addCell(cell[1]);
			 mainTable.addCell(deductorTable);
			 // END OF 2 Particulars of the deductor
			
			
			 // START OF 3 Particulars of the person responsible for deduction
			 para[0] = new Paragraph
			 ("3 Particulars of the person responsible for deduction of tax",FontFactory.getFont(FontFactory.TIMES_ROMAN,fontSize, Font.NORMAL, Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[0].setBorder(1);
			 mainTable.addCell(cell[0]);
			 // Section 3 reuses the 25/75 layout of section 2 and the same company address fields.
			 // Only the name differs: it comes from getAuthName() instead of getCompName().
			 float[] ParticularWidth1 = { 0.25f, 0.75f };
			 pdeductorTable = new PdfPTable(ParticularWidth1);
			 pdeductorTable.setWidthPercentage(100);
			 para = new Paragraph[15];
			 cell = new PdfPCell[15];
			 para[0] = new Paragraph("(a) Name ",FontFactory.getFont(FontFactory.TIMES_ROMAN, 8,Font.NORMAL, Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[0].enableBorderSide(1);
			 pdeductorTable.addCell(cell[0]);
			
			 para[1] = new Paragraph(company.getAuthName(),FontFactory.getFont(FontFactory.TIMES_ROMAN, 8,Font.NORMAL, Color.black));
			 cell[1] = new PdfPCell(para[1]);
			 cell[1].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[1].enableBorderSide(1);
			 pdeductorTable.addCell(cell[1]);
			
			 para[0] = new Paragraph("(b) Address ",FontFactory.getFont(FontFactory.TIMES_ROMAN, 8,Font.NORMAL, Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[0].enableBorderSide(1);
			 pdeductorTable.addCell(cell[0]);
			
			 para[1] = new Paragraph("", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, 8, Font.NORMAL, Color.black));
			 cell[1] = new PdfPCell(para[1]);
			 cell[1].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[1].enableBorderSide(1);
			 pdeductorTable.addCell(cell[1]);
			
			 para[0] = new Paragraph("Flat No. ",FontFactory.getFont(FontFactory.TIMES_ROMAN, 8,Font.NORMAL, Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[0].enableBorderSide(1);
			 pdeductorTable.addCell(cell[0]);
			
			 para[1] = new Paragraph(company.getFlat(),
			 FontFactory.getFont(FontFactory.TIMES_ROMAN, 8,Font.NORMAL, Color.black));
			 cell[1] = new PdfPCell(para[1]);
			 cell[1].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[1].enableBorderSide(1);
			 pdeductorTable.addCell(cell[1]);
			
			 para[0] = new Paragraph("Name of the premises / building",
			 FontFactory.getFont(FontFactory.TIMES_ROMAN, 8,
			 Font.NORMAL, Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[0].enableBorderSide(1);
			 pdeductorTable.addCell(cell[0]);
			
			 para[1] = new Paragraph(company.getPremises(),
			 FontFactory.getFont(FontFactory.TIMES_ROMAN, 8,
			 Font.NORMAL, Color.black));
			 cell[1] = new PdfPCell(para[1]);
			 cell[1].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[1].enableBorderSide(1);
			 pdeductorTable.addCell(cell[1]);
			
			 para[0] = new Paragraph("Road / street / lane",
			 FontFactory.getFont(FontFactory.TIMES_ROMAN, 8,
			 Font.NORMAL, Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[0].enableBorderSide(1);
			 pdeductorTable.addCell(cell[0]);
			
			 para[1] = new Paragraph(company.getRoad(),
			 FontFactory.getFont(FontFactory.TIMES_ROMAN, 8,
			 Font.NORMAL, Color.black));
			 cell[1] = new PdfPCell(para[1]);
			 cell[1].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[1].enableBorderSide(1);
			 pdeductorTable.addCell(cell[1]);
			
			 para[0] = new Paragraph("Area / location ",
			 FontFactory.getFont(FontFactory.TIMES_ROMAN, 8,
			 Font.NORMAL, Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[0].enableBorderSide(1);
			 pdeductorTable.addCell(cell[0]);
			
			 para[1] = new Paragraph(company.getArea(),
			 FontFactory.getFont(FontFactory.TIMES_ROMAN, 8,
			 Font.NORMAL, Color.black));
			 cell[1] = new PdfPCell(para[1]);
			 cell[1].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[1].enableBorderSide(1);
			 pdeductorTable.addCell(cell[1]);
			
			 para[0] = new Paragraph("Town / City / District",
			 FontFactory.getFont(FontFactory.TIMES_ROMAN, 8,
			 Font.NORMAL, Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[0].enableBorderSide(1);
			 pdeductorTable.addCell(cell[0]);
			
			 para[1] = new Paragraph(company.getCity(),
			 FontFactory.getFont(FontFactory.TIMES_ROMAN, 8,
			 Font.NORMAL, Color.black));
			 cell[1] = new PdfPCell(para[1]);
			 cell[1].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[1].enableBorderSide(1);
			 pdeductorTable.addCell(cell[1]);
			
			 para[0] = new Paragraph("State",
			 FontFactory.getFont(FontFactory.TIMES_ROMAN, 8,
			 Font.NORMAL, Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[0].enableBorderSide(1);
			 pdeductorTable.addCell(cell[0]);
			
			 para[1] = new Paragraph(
			 company.getState().getStateName(),
			 FontFactory.getFont(FontFactory.TIMES_ROMAN, 8,
			 Font.NORMAL, Color.black));
			 cell[1] = new PdfPCell(para[1]);
			 cell[1].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[1].enableBorderSide(1);
			 pdeductorTable.addCell(cell[1]);
			
			 para[0] = new Paragraph("Pin code ",
			 FontFactory.getFont(FontFactory.TIMES_ROMAN, 8,
			 Font.NORMAL, Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[0].enableBorderSide(1);
			 pdeductorTable.addCell(cell[0]);
			
			 para[1] = new Paragraph(company.getPin(),FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, 8, Font.NORMAL, Color.black));
			 cell[1] = new PdfPCell(para[1]);
			 cell[1].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[1].enableBorderSide(1);
			 pdeductorTable.addCell(cell[1]);
			
			 para[0] = new Paragraph("Telephone No.", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, 8, Font.NORMAL, Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[0].enableBorderSide(1);
			 pdeductorTable.addCell(cell[0]);
			
			 para[1] = new Paragraph(company.getPhone(),FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, 8, Font.NORMAL, Color.black));
			 cell[1] = new PdfPCell(para[1]);
			 cell[1].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[1].enableBorderSide(1);
			 pdeductorTable.addCell(cell[1]);
			 mainTable.addCell(pdeductorTable);
			
			 // END OF 3 Particulars of the person responsible for deduction
			
			 // START DETAILS OF TAX DEDUCTED
			 para[0] = new Paragraph
			 ("4. Details of tax deducted and paid to the credit of Central Government :",FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, 8, Font.NORMAL, Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[0].setBorder(0);
			 // A 1-point padding sets this heading closer to its neighbours than a cell with
			 // default padding.
			 cell[0].setPadding(1f);
			 mainTable.addCell(cell[0]);
			 para[1] = new Paragraph("  ",FontFactory.getFont(FontFactory.TIMES_ROMAN,
			 8,Font.NORMAL, Color.black));
			 cell[1] = new PdfPCell(para[1]);
			 cell[1].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[1].setBorder(0);
			 mainTable.addCell(cell[1]);
			 para = new Paragraph[15];
			 // Fourteen columns: a narrow serial column at weight 0.04 and thirteen at 0.08.
			 // Weights are relative to their sum of 1.08, so the serial column gets about 3.7
			 // percent of the width and each other column about 7.4 percent.
			 float[] ParticularWidth4 = { 0.04f, 0.08f, 0.08f, 0.08f, 0.08f,
			 0.08f, 0.08f, 0.08f, 0.08f, 0.08f, 0.08f, 0.08f, 0.08f,
			 0.08f };
			 detailsdedTable = new PdfPTable(ParticularWidth4);
			 detailsdedTable.setWidthPercentage(100);
			 para[0] = new Paragraph("Sr. No.", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, 7, Font.BOLD, Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_CENTER);
			 // Border 15 is Rectangle.BOX (TOP 1 + BOTTOM 2 + LEFT 4 + RIGHT 8), so every header
			 // and data cell of this table gets all four sides.
			 cell[0].setBorder(15);
			 detailsdedTable.addCell(cell[0]);
			 para[1] = new Paragraph("Section Code",FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, 7, Font.BOLD, Color.black));
			 cell[1] = new PdfPCell(para[1]);
			 cell[1].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[1].setBorder(15);
			 detailsdedTable.addCell(cell[1]);
			 para[2] = new Paragraph("TDS Rs. ",FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, 7, Font.BOLD, Color.black));
			 cell[2] = new PdfPCell(para[2]);
			 cell[2].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[2].setBorder(15);
			 detailsdedTable.addCell(cell[2]);
			 para[3] = new Paragraph("Surcharge Rs. ", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, 7, Font.BOLD, Color.black));
			 cell[3] = new PdfPCell(para[3]);
			 cell[3].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[3].setBorder(15);
			 detailsdedTable.addCell(cell[3]);
			 para[4] = new Paragraph("Education Cess Rs.", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, 7, Font.BOLD, Color.black));
			 cell[4] = new PdfPCell(para[4]);
			 cell[4].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[4].setBorder(15);
			 detailsdedTable.addCell(cell[4]);
			 para[5] = new Paragraph("Interest Rs", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, 7, Font.BOLD, Color.black));
			 cell[5] = new PdfPCell(para[5]);
			 cell[5].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[5].setBorder(15);
			 detailsdedTable.addCell(cell[5]);
			 para[6] = new Paragraph("Others Rs.", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, 7, Font.BOLD, Color.black));
			 cell[6] = new PdfPCell(para[6]);
			 cell[6].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[6].setBorder(15);
			 detailsdedTable.addCell(cell[6]);
			 para[7] = new Paragraph("Late Feeling Fees.", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, 7, Font.BOLD, Color.black));
			 cell[7] = new PdfPCell(para[7]);
			 cell[7].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[7].setBorder(15);
			 detailsdedTable.addCell(cell[7]);
			 para[8] = new Paragraph("Total tax deposited Rs.", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, 7, Font.BOLD, Color.black));
			 cell[8] = new PdfPCell(para[8]);
			 cell[8].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[8].setBorder(15);
			 detailsdedTable.addCell(cell[8]);
			 para[9] = new Paragraph("Cheque / DD No.(if any)", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, 7, Font.BOLD, Color.black));
			 cell[9] = new PdfPCell(para[9]);
			 cell[9].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[9].setBorder(15);
			 detailsdedTable.addCell(cell[9]);
			 para[10] = new Paragraph("BSR code", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, 7, Font.BOLD, Color.black));
			 cell[10] = new PdfPCell(para[10]);
			 cell[10].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[10].setBorder(15);
			 detailsdedTable.addCell(cell[10]);
			 para[11] = new Paragraph("Date on which tax deposited", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, 7, Font.BOLD, Color.black));
			 cell[11] = new PdfPCell(para[11]);
			 cell[11].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[11].setBorder(15);
			 detailsdedTable.addCell(cell[11]);
			 para[12] = new Paragraph("Transfer voucher/Challan serial No.2", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, 7, Font.BOLD, Color.black));
			 cell[12] = new PdfPCell(para[12]);
			 cell[12].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[12].setBorder(15);
			 detailsdedTable.addCell(cell[12]);
			 para[13] = new Paragraph("Whether TDS deposited by book entry? Yes/No. 3", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, 7, Font.BOLD, Color.black));
			 cell[13] = new PdfPCell(para[13]);
			 cell[13].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[13].setBorder(15);
			 detailsdedTable.addCell(cell[13]);
	
			 // The second header row prints the column numbers 401 to 414, one per column, in the
			 // same order as the captions above.
			 para[0] = new Paragraph("401", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, 7, Font.BOLD, Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[0].setBorder(15);
			 detailsdedTable.addCell(cell[0]);
			 para[1] = new Paragraph("402", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, 7, Font.BOLD, Color.black));
			 cell[1] = new PdfPCell(para[1]);
			 cell[1].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[1].setBorder(15);
			 detailsdedTable.addCell(cell[1]);
			 para[2] = new Paragraph("403 ", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, 7, Font.BOLD, Color.black));
			 cell[2] = new PdfPCell(para[2]);
			 cell[2].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[2].setBorder(15);
			 detailsdedTable.addCell(cell[2]);
			 para[3] = new Paragraph("404 ", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, 7, Font.BOLD, Color.black));
			 cell[3] = new PdfPCell(para[3]);
			 cell[3].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[3].setBorder(15);
			 detailsdedTable.addCell(cell[3]);
			 para[4] = new Paragraph("405", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, 7, Font.BOLD, Color.black));
			 cell[4] = new PdfPCell(para[4]);
			 cell[4].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[4].setBorder(15);
			 detailsdedTable.addCell(cell[4]);
			 para[5] = new Paragraph("406", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, 7, Font.BOLD, Color.black));
			 cell[5] = new PdfPCell(para[5]);
			 cell[5].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[5].setBorder(15);
			 detailsdedTable.addCell(cell[5]);
			 para[6] = new Paragraph("407", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, 7, Font.BOLD, Color.black));
			 cell[6] = new PdfPCell(para[6]);
			 cell[6].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[6].setBorder(15);
			 detailsdedTable.addCell(cell[6]);
			 para[7] = new Paragraph("408", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, 7, Font.BOLD, Color.black));
			 cell[7] = new PdfPCell(para[7]);
			 cell[7].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[7].setBorder(15);
			 detailsdedTable.addCell(cell[7]);
			 para[8] = new Paragraph("409", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, 7, Font.BOLD, Color.black));
			 cell[8] = new PdfPCell(para[8]);
			 cell[8].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[8].setBorder(15);
			 detailsdedTable.addCell(cell[8]);
			 para[9] = new Paragraph("410", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, 7, Font.BOLD, Color.black));
			 cell[9] = new PdfPCell(para[9]);
			 cell[9].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[9].setBorder(15);
			 detailsdedTable.addCell(cell[9]);
			 para[10] = new Paragraph("411", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, 7, Font.BOLD, Color.black));
			 cell[10] = new PdfPCell(para[10]);
			 cell[10].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[10].setBorder(15);
			 detailsdedTable.addCell(cell[10]);
			 para[11] = new Paragraph("412", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, 7, Font.BOLD, Color.black));
			 cell[11] = new PdfPCell(para[11]);
			 cell[11].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[11].setBorder(15);
			 detailsdedTable.addCell(cell[11]);
			 para[12] = new Paragraph("413", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, 7, Font.BOLD, Color.black));
			 cell[12] = new PdfPCell(para[12]);
			 cell[12].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[12].setBorder(15);
			 detailsdedTable.addCell(cell[12]);
			 para[13] = new Paragraph("414", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, 7, Font.BOLD, Color.black));
			 cell[13] = new PdfPCell(para[13]);
			 cell[13].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[13].setBorder(15);
			 detailsdedTable.addCell(cell[13]);
			
			 // count numbers the data rows, and it also tells the empty-table fallback whether any
			 // row was written.
			 int count = 0;
			 int i = 1;
			 GovtNon govt = null;
			 // Salary challans match on the quarter text alone. The list is fetched for every
			 // form, but only the 24Q branch reads it.
			 Criterion criterion = Restrictions.eq("quarter", quarter);
			
			 List<SalChallan> salChallanList = salChallanDAO.findByCriteria(criterion);
			
			
			// 26Q, 27Q and 27EQ list GovtNon challans, and 24Q lists salary challans.
			if (formNo.equalsIgnoreCase("26Q") ||formNo.equalsIgnoreCase("27Q") ||formNo.equalsIgnoreCase("27EQ") )	 {
			Iterator<GovtNon> iterator = govtNonList.iterator();
			 govt = null;
			 while (iterator.hasNext()) {
			 count = count + 1;
			 // Each challan becomes one 14-cell row whose cells follow the header order. A row
			 // with fewer or more cells would push later values under the wrong headings.
			 govt = iterator.next();
			 para[0] = new Paragraph(Integer.toString(count),
			 FontFactory.getFont(FontFactory.TIMES_ROMAN, 7,
			 Font.BOLD, Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[0].setBorder(15);
			 detailsdedTable.addCell(cell[0]);
			 // The section code comes from the challan's nature-of-payment association.
			 para[1] = new Paragraph(govt.getNatureOfPayment().getSectionCode(),
			 FontFactory.getFont(FontFactory.TIMES_ROMAN, 7,
			 Font.NORMAL, Color.black));
			 cell[1] = new PdfPCell(para[1]);
			 cell[1].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[1].setBorder(15);
			 detailsdedTable.addCell(cell[1]);
			 // Amounts pass through the cloned decimalFormat, so a TDS of 1234.5 prints as
			 // 1234.50.
			 para[2] = new Paragraph(decimalFormat.format(govt.getTdsAmt()),
			 FontFactory.getFont(FontFactory.TIMES_ROMAN, 7,
			 Font.NORMAL, Color.black));
			 cell[2] = new PdfPCell(para[2]);
			 cell[2].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[2].setBorder(15);
			 detailsdedTable.addCell(cell[2]);
			 para[3] = new Paragraph(decimalFormat.format(govt.getSurAmt()),
			 FontFactory.getFont(FontFactory.TIMES_ROMAN, 7,
			 Font.NORMAL, Color.black));
			 cell[3] = new PdfPCell(para[3]);
			 cell[3].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[3].setBorder(15);
			 detailsdedTable.addCell(cell[3]);
			 para[4] = new Paragraph(decimalFormat.format(govt.getEduAmt()),
			 FontFactory.getFont(FontFactory.TIMES_ROMAN, 7,
			 Font.NORMAL, Color.black));
			 cell[4] = new PdfPCell(para[4]);
			 cell[4].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[4].setBorder(15);
			 detailsdedTable.addCell(cell[4]);
			 para[5] = new Paragraph(decimalFormat.format(govt.getInterestAmt()),
			 FontFactory.getFont(FontFactory.TIMES_ROMAN, 7,
			 Font.NORMAL, Color.black));
			 cell[5] = new PdfPCell(para[5]);
			 cell[5].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[5].setBorder(15);
			 detailsdedTable.addCell(cell[5]);
			 para[6] = new Paragraph(decimalFormat.format(govt.getOthersAmt()),
			 FontFactory.getFont(FontFactory.TIMES_ROMAN, 7,
			 Font.NORMAL, Color.black));
			 cell[6] = new PdfPCell(para[6]);
			 cell[6].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[6].setBorder(15);
			 detailsdedTable.addCell(cell[6]);
			
			 // A null late fee prints blank. Otherwise the value is appended to an empty string
			 // instead of going through decimalFormat, so it keeps its own toString form.
			 String lateFeelingFee = (govt.getLate_filling_fees()==null)?"":govt.getLate_filling_fees()+"";
			 
			 para[7] = new Paragraph(lateFeelingFee, FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, 7, Font.NORMAL, Color.black));
			 cell[7] = new PdfPCell(para[7]);
			 cell[7].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[7].setBorder(15);
			 detailsdedTable.addCell(cell[7]);
			 
			 // This column shows the challan's stored total, not a sum of the amount cells to its
			 // left.
			 para[8] = new Paragraph(decimalFormat.format(govt.getTotalAmt()), FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, 7, Font.NORMAL, Color.black));
			 cell[8] = new PdfPCell(para[8]);
			 cell[8].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[8].setBorder(15);
			 detailsdedTable.addCell(cell[8]);
			 para[9] = new Paragraph(govt.getChequeNo(),
			 FontFactory.getFont(FontFactory.TIMES_ROMAN, 7,
			 Font.NORMAL, Color.black));
			 cell[9] = new PdfPCell(para[9]);
			 cell[9].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[9].setBorder(15);
			 detailsdedTable.addCell(cell[9]);
			 para[10] = new Paragraph(govt.getBranchCode(),
			 FontFactory.getFont(FontFactory.TIMES_ROMAN, 7,
			 Font.NORMAL, Color.black));
			 cell[10] = new PdfPCell(para[10]);
			 cell[10].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[10].setBorder(15);
			 detailsdedTable.addCell(cell[10]);
			
			 Date dpdate = govt.getDepositDate();
			 // A dd-MM-yyyy string contains no space, so splitting on a space returns the whole
			 // date as element 0.
			 String dpdate1 = fromatter.format(dpdate);
			 String[] dpdate2 = dpdate1.split(" ");
			 para[11] = new Paragraph(dpdate2[0], FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, 7, Font.NORMAL, Color.black));
			 cell[11] = new PdfPCell(para[11]);
			 cell[11].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[11].setBorder(15);
			 detailsdedTable.addCell(cell[11]);
			
			 // For GovtNon challans the serial column 413 shows getScrollNo().
			 para[12] = new Paragraph(govt.getScrollNo(),
			 FontFactory.getFont(FontFactory.TIMES_ROMAN, 7,
			 Font.NORMAL, Color.black));
			 cell[12] = new PdfPCell(para[12]);
			 cell[12].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[12].setBorder(15);
			 detailsdedTable.addCell(cell[12]);
			 // Boolean.TRUE.equals treats both false and null as "No", so a missing flag does not
			 // throw.
			 String bEntry = Boolean.TRUE.equals(govt.getBookEntry()) ? "Yes" : "No";
			 para[13] = new Paragraph(bEntry,
			 FontFactory.getFont(FontFactory.TIMES_ROMAN, 7,
			 Font.NORMAL, Color.black));
			 cell[13] = new PdfPCell(para[13]);
			 cell[13].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[13].setBorder(15);
			 detailsdedTable.addCell(cell[13]);
			 i++;
			 }
			 // With no challans, one blank cell spanning 14 columns stands in for the data rows.
			 if (count == 0) {
			 para[0] = new Paragraph("", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, 7, Font.NORMAL, Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[0].setBorder(15);
			 cell[0].setColspan(14);
			 detailsdedTable.addCell(cell[0]);
			 }
			 }
			 else if (formNo.equalsIgnoreCase("24Q")) {
				 // The 24Q branch fills the same 14 columns from the quarter's SalChallan records
				 // in the order the DAO returned them.
				 Iterator<SalChallan> itr = salChallanList.iterator();
					SalChallan salChallan = null;
					String sectionCode = "";
				while (itr.hasNext()) {
			 salChallan = itr.next();
			 count = count + 1;
			 para[0] = new Paragraph(Integer.toString(count),
			 FontFactory.getFont(FontFactory.TIMES_ROMAN, 7,
			 Font.BOLD, Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[0].setBorder(15);
			 detailsdedTable.addCell(cell[0]);
			 // The section code depends only on the company: 92A when getGovt() is true and 92B
			 // otherwise. It is therefore the same on every salary challan row.
			 if(company.getGovt()){
				 sectionCode = "92A";
			 }else{
				 sectionCode = "92B";
			 }
			 para[1] = new Paragraph(sectionCode,FontFactory.getFont(FontFactory.TIMES_ROMAN, 7,Font.NORMAL, Color.black));
			 cell[1] = new PdfPCell(para[1]);
			 cell[1].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[1].setBorder(15);
			 detailsdedTable.addCell(cell[1]);
			 para[2] = new Paragraph(decimalFormat.format(salChallan.getTdsAmt()),FontFactory.getFont(FontFactory.TIMES_ROMAN, 7,Font.NORMAL, Color.black));
			 cell[2] = new PdfPCell(para[2]);
			 cell[2].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[2].setBorder(15);
			 detailsdedTable.addCell(cell[2]);
			 para[3] = new Paragraph(decimalFormat.format(salChallan.getSurAmt()),FontFactory.getFont(FontFactory.TIMES_ROMAN, 7,Font.NORMAL, Color.black));
			 cell[3] = new PdfPCell(para[3]);
			 cell[3].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[3].setBorder(15);
			 detailsdedTable.addCell(cell[3]);
			 para[4] = new Paragraph(decimalFormat.format(salChallan.getEduAmt()),FontFactory.getFont(FontFactory.TIMES_ROMAN, 7,Font.NORMAL, Color.black));
			 cell[4] = new PdfPCell(para[4]);
			 cell[4].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[4].setBorder(15);
			 detailsdedTable.addCell(cell[4]);
			 para[5] = new Paragraph(decimalFormat.format(salChallan.getInterestAmt()),FontFactory.getFont(FontFactory.TIMES_ROMAN, 7,Font.NORMAL, Color.black));
			 cell[5] = new PdfPCell(para[5]);
			 cell[5].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[5].setBorder(15);
			 detailsdedTable.addCell(cell[5]);
			 para[6] = new Paragraph(decimalFormat.format(salChallan.getOthersAmt()),FontFactory.getFont(FontFactory.TIMES_ROMAN, 7,Font.NORMAL, Color.black));
			 cell[6] = new PdfPCell(para[6]);
			 cell[6].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[6].setBorder(15);
			 detailsdedTable.addCell(cell[6]);
			 
			 String lateFeelingFee = (salChallan.getLate_filling_fees()==null)?"":salChallan.getLate_filling_fees()+"";
			 
			 para[7] = new Paragraph(lateFeelingFee, FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, 7, Font.NORMAL, Color.black));
			 cell[7] = new PdfPCell(para[7]);
			 cell[7].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[7].setBorder(15);
			 detailsdedTable.addCell(cell[7]);
			 
			 // Column 409 in this branch shows the challan's deposit amount.
			 para[8] = new Paragraph(decimalFormat.format(salChallan.getDepositAmt()),FontFactory.getFont(FontFactory.TIMES_ROMAN, 7,Font.NORMAL, Color.black));
			 cell[8] = new PdfPCell(para[8]);
			 cell[8].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[8].setBorder(15);
			 detailsdedTable.addCell(cell[8]);
			 para[9] = new Paragraph(salChallan.getChequeNo(),FontFactory.getFont(FontFactory.TIMES_ROMAN, 7,Font.NORMAL, Color.black));
			 cell[9] = new PdfPCell(para[9]);
			 cell[9].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[9].setBorder(15);
			 detailsdedTable.addCell(cell[9]);
			 para[10] = new Paragraph(salChallan.getBranchCode(),FontFactory.getFont(FontFactory.TIMES_ROMAN, 7,Font.NORMAL, Color.black));
			 cell[10] = new PdfPCell(para[10]);
			 cell[10].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[10].setBorder(15);
			 detailsdedTable.addCell(cell[10]);
			 // Salary challan dates go through df, so they print with slashes, e.g. 07/05/2023.
			 para[11] = new Paragraph(df.format(salChallan.getDepositDate()),FontFactory.getFont(FontFactory.TIMES_ROMAN, 7,Font.NORMAL, Color.black));
			 cell[11] = new PdfPCell(para[11]);
			 cell[11].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[11].setBorder(15);
			 detailsdedTable.addCell(cell[11]);
			 // Column 413 here takes the challan number, where the GovtNon branch uses the scroll
			 // number.
			 para[12] = new Paragraph(salChallan.getChallanNo(),FontFactory.getFont(FontFactory.TIMES_ROMAN, 7,Font.NORMAL, Color.black));
			 cell[12] = new PdfPCell(para[12]);
			 cell[12].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[12].setBorder(15);
			 detailsdedTable.addCell(cell[12]);
			 String bEntry = "";
			 // Any non-null bookentry value prints "Yes" and only null prints "No", unlike the
			 // Boolean check in the GovtNon branch.
			 if (salChallan.getBookentry() == null) {
			 bEntry = "No";
			 } else {
			 bEntry = "Yes";
			 }
			 para[13] = new Paragraph(bEntry,FontFactory.getFont(FontFactory.TIMES_ROMAN, 7,Font.NORMAL, Color.black));
			 cell[13] = new PdfPCell(para[13]);
			 cell[13].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[13].setBorder(15);
			 detailsdedTable.addCell(cell[13]);
			 i++;
			 }
			 // A quarter with no salary challans gets the same single blank row spanning all 14
			 // columns.
			 if (count == 0) {
			 para[0] = new Paragraph("", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, 7, Font.NORMAL, Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[0].setBorder(15);
			 cell[0].setColspan(14);
			 detailsdedTable.addCell(cell[0]);
			 }
			
			}
			 // END DETAILS OF TAX DEDUCTED
			
			 mainTable.addCell(detailsdedTable);
			
			 // 5 Details of amounts paid to deductees
			 para[0] = new Paragraph(" ", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, 8, Font.NORMAL, Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[0].setBorder(0);
			 cell[0].setPadding(1f);
			 mainTable.addCell(cell[0]);
			 // Section 5 is only a pointer. The deductee details are on the annexure pages written
			 // after the first page.
			 para[1] = new Paragraph
			 ("5. Details of amounts paid and tax deducted thereon from the deductees(see annexure)",FontFactory.getFont(FontFactory.TIMES_ROMAN,8,Font.NORMAL, Color.black));
			 cell[1] = new PdfPCell(para[1]);
			 cell[1].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[1].setBorder(0);
			 cell[1].setPadding(1f);
			 mainTable.addCell(cell[1]);
			
			 para[0] = new Paragraph(" ", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, 8, Font.NORMAL, Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[0].setBorder(0);
			 cell[0].setPadding(1f);
			 mainTable.addCell(cell[0]);
			
			 // 6th PART VERIFICATION
			 float[] PartWidth = { 0.5f, 0.5f, 0.5f, 2f, 1f };
			 // Five columns weighted 0.5, 0.5, 0.5, 2 and 1. The label rows below use a value cell
			 // spanning two columns, so each row totals five.
			 PdfPTable table2 = new PdfPTable(PartWidth);
			 table2.setWidthPercentage(100);
			 para[0] = new Paragraph("Verification",FontFactory.getFont(FontFactory.TIMES_ROMAN,8,Font.NORMAL, Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[0].setColspan(5);
			 cell[0].setBorder(0);
			 table2.addCell(cell[0]);
			
			 // The responsible person's name is spliced into the certification sentence.
			 para[0] = new Paragraph("I "+company.getAuthName()+" certify that all " +"the particulars furnished above are correct and complete. \n",FontFactory.getFont(FontFactory.TIMES_ROMAN,
			 fontSize, Font.NORMAL, Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[0].setColspan(5);
			 cell[0].setBorder(0);
			 table2.addCell(cell[0]);
			
			 para[0] = new Paragraph("Place: ",FontFactory.getFont(FontFactory.TIMES_ROMAN, fontSize,Font.NORMAL, Color.black));
			 // Place prints the state name of the responsible person (getAuthState()), not the
			 // company city.
			 para[1] = new Paragraph(company.getAuthState().getStateName(),FontFactory.getFont(FontFactory.TIMES_ROMAN, fontSize,Color.black));
			 para[2] = new Paragraph("Name and Signature of person responsible for deducting tax at source:",
			 FontFactory.getFont(FontFactory.TIMES_ROMAN,
			 fontSize, Font.BOLD, Color.black));
			 para[3] = new Paragraph(company.getAuthName(), FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, fontSize,Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[0].setBorder(0);
			 cell[1] = new PdfPCell(para[1]);
			 cell[1].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[1].setBorder(0);
			 cell[1].setColspan(2);
			 cell[2] = new PdfPCell(para[2]);
			 cell[2].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[2].setBorder(0);
			 cell[3] = new PdfPCell(para[3]);
			 cell[3].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[3].setBorder(0);
			 table2.addCell(cell[0]);
			 table2.addCell(cell[1]);
			 table2.addCell(cell[2]);
			 table2.addCell(cell[3]);
			
			 String printDate = null;
			 // slctDate is printed exactly as given, without parsing. A null or empty value falls
			 // back to today's date in dd/MM/yyyy from MyUtility.
			 if(slctDate != null && !slctDate.equalsIgnoreCase("")){
			 printDate = slctDate;
			 }else{
			 printDate = MyUtility.getCurrentDate("dd/MM/yyyy");
			 }
		
			 para[0] = new Paragraph("Date: ", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, fontSize, Font.BOLD,Color.black));
			 para[1] = new Paragraph(printDate, FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, fontSize, Color.black));
			 para[2] = new Paragraph("Designation:", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, fontSize, Font.BOLD,Color.black));
			 para[3] = new Paragraph(company.getAuthDesignation(), FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, fontSize,Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[0].setBorder(0);
			 cell[1] = new PdfPCell(para[1]);
			 cell[1].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[1].setBorder(0);
			 cell[1].setColspan(2);
			 cell[2] = new PdfPCell(para[2]);
			 cell[2].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[2].setBorder(0);
			 cell[3] = new PdfPCell(para[3]);
			 cell[3].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[3].setBorder(0);
			 table2.addCell(cell[0]);
			 table2.addCell(cell[1]);
			 table2.addCell(cell[2]);
			 table2.addCell(cell[3]);
			
			 // Each note row is a narrow label cell followed by a text cell spanning the other
			 // four columns.
			 para[0] = new Paragraph("Note: ", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, fontSize, Font.NORMAL, Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[0].setBorder(0);
			 table2.addCell(cell[0]);
			 para[1] = new Paragraph
			 ("(1) Indicate the type of deductor Government/ Others.  ",FontFactory.getFont(FontFactory.TIMES_ROMAN,fontSize,Font.NORMAL, Color.black));
			 cell[1] = new PdfPCell(para[1]);
			 cell[1].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[1].setBorder(0);
			 cell[1].setColspan(4);
			 table2.addCell(cell[1]);
			
			 para[0] = new Paragraph(" ", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, fontSize, Font.BOLD, Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[0].setBorder(0);
			 table2.addCell(cell[0]);
			 para[1] = new Paragraph
			 ("(2) Government deductors to give particulars of transfer vouchers; other deductors to give particulars of challan no. regarding deposit into bank.",FontFactory.getFont(FontFactory.TIMES_ROMAN,
			 fontSize, Font.NORMAL, Color.black));
			 cell[1] = new PdfPCell(para[1]);
			 cell[1].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[1].setBorder(0);
			 cell[1].setColspan(4);
			 table2.addCell(cell[1]);
			
			 para[0] = new Paragraph(" ", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, fontSize, Font.BOLD, Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[0].setBorder(0);
			 table2.addCell(cell[0]);
			 para[1] = new Paragraph
			 ("(3) Column is relevant only for Government deductors.",FontFactory.getFont(FontFactory.TIMES_ROMAN,
			 fontSize, Font.NORMAL, Color.black));
			 cell[1] = new PdfPCell(para[1]);
			 cell[1].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[1].setBorder(0);
			 cell[1].setColspan(4);
			 table2.addCell(cell[1]);
			
			 para[0] = new Paragraph(" ", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, fontSize, Font.BOLD, Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[0].setBorder(0);
			 table2.addCell(cell[0]);
			 para[1] = new Paragraph
			 ("(4) Salary includes wages, annuity, pension, gratuity [other than exempted under section 10(10)], fees, commission, bonus,  repayment of amount deposited under the Additional Emoluments (Compulsory Deposit) Act, 1974, perquisites (including value  of any other fringe benefit or amenity not covered under Chapter XII-H of the Income-tax Act, 1961), profits in lieu of or in  addition to any salary or wages including payments made at or in connection with termination of employment, advance of salary,  any payment received in respect of any period of leave not availed[other than exempted under section 10(10AA)], any annual  accretion to the balance of the account in a recognised provident fund chargeable to tax in accordance with rule 6 of Part A of  the Fourth Schedule of the Income tax Act, 1961, any sums deemed to be income received by the employee in accordance with  sub-rule (4) of rule 11 of Part A of the Fourth Schedule of the Income tax Act, 1961, any contribution made by the Central  Government to the account of the employee under a pension scheme referred to in section 80CCD or any other sums chargeable  to income-tax under the head ‘Salaries’.",FontFactory.getFont(FontFactory.TIMES_ROMAN,fontSize,Font.NORMAL, Color.black));
			 cell[1] = new PdfPCell(para[1]);
			 cell[1].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[1].setBorder(0);
			 cell[1].setColspan(4);
			 table2.addCell(cell[1]);
			
			 para[0] = new Paragraph(" ", FontFactory.getFont(FontFactory.TIMES_ROMAN, fontSize,Font.BOLD, Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[0].setBorder(0);
			 table2.addCell(cell[0]);
			 para[1] = new Paragraph
			 ("(5) Where an employer deducts from the emoluments paid to an employee or pays on his behalf any contributions of that employee to any approved superannuation fund, all such deductions or payments should be included in the statement.",FontFactory.getFont(FontFactory.TIMES_ROMAN,
			 fontSize, Font.NORMAL, Color.black));
			 cell[1] = new PdfPCell(para[1]);
			 cell[1].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[1].setBorder(0);
			 cell[1].setColspan(4);
			 table2.addCell(cell[1]);
			
			 para[0] = new Paragraph(" ", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, fontSize, Font.NORMAL, Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[0].setBorder(0);
			 table2.addCell(cell[0]);
			 para[1] = new Paragraph
			 ("(5A) Details to be furnished at serial number 4 of the Form and Annexure I shall contain the figures of salary paid and TDS thereon for the relevant quarter.",FontFactory.getFont(FontFactory.TIMES_ROMAN,
			 fontSize, Font.NORMAL, Color.black));
			 cell[1] = new PdfPCell(para[1]);
			 cell[1].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[1].setBorder(0);
			 cell[1].setColspan(4);
			 table2.addCell(cell[1]);
			
			 para[0] = new Paragraph(" ", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, fontSize, Font.NORMAL, Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[0].setBorder(0);
			 table2.addCell(cell[0]);
			 para[1] = new Paragraph
			 ("(6) Please record on every page the totals of each of the columns.",FontFactory.getFont(FontFactory.TIMES_ROMAN,
			 fontSize, Font.NORMAL, Color.black));
			 cell[1] = new PdfPCell(para[1]);
			 cell[1].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[1].setBorder(0);
			 cell[1].setColspan(4);
			 table2.addCell(cell[1]);
			
			 mainTable.addCell(table2);
			
			 /* END FIRST PAGE */
			
			 para[0] = new Paragraph(" ", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, fontSize, Font.BOLD, Color.black));
			 // The five trailing cells only add spacing at the foot of the first page.
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[0].setBorder(0);
			 mainTable.addCell(cell[0]);
			
			 para[0] = new Paragraph("", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, fontSize, Font.BOLD, Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[0].setBorder(0);
			 mainTable.addCell(cell[0]);
			
			 para[0] = new Paragraph("", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, fontSize, Font.BOLD, Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[0].setBorder(0);
			 mainTable.addCell(cell[0]);
			
			 para[0] = new Paragraph("", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, fontSize, Font.BOLD, Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[0].setBorder(0);
			 mainTable.addCell(cell[0]);
			
			 para[0] = new Paragraph("", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, fontSize, Font.BOLD, Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[0].setBorder(0);
			 mainTable.addCell(cell[0]);
			
			 // End of main Table
			 fontSize = 10;
			 System.out.println("Outside Outside Outside  Outside  Outside  Outside  Outside  Outside Outside Outside vOutside  Outside  Outside  Outside  Outside  Outside ");
			 // fontSize was just set to 10, and the annexure loop sets it to 7 before reading it.
			 // Adding mainTable writes the whole first page, and newPage() starts the annexures on
			 // a fresh page.
			 document.add(mainTable);
			 document.newPage();
			
			 if (formNo.equalsIgnoreCase("24Q")) {
			 // The salary challans are fetched again with the same quarter criterion, so this list
			 // holds the same rows as the one used for section 4.
			 criterion = Restrictions.eq("quarter", quarter);
			 salChallanList = salChallanDAO.findByCriteria(criterion);
			 Iterator<SalChallan> itr = salChallanList.iterator();
			 SalChallan salChallan = null;
			 System.out.println("Size of list    " + salChallanList.size()+ " \t startDate   "+ startDate + " \t endDate  "+ endDate);
			 // Each challan gets its own page. A fresh main table holds the header block, the two
			 // annexure tables and the verification text; it is added to the document and followed
			 // by newPage().
			 while (itr.hasNext()) {
			 mainTable = new PdfPTable(1);
			 mainTable.setWidthPercentage(100);
			 salChallan = itr.next();
			 para[0] = new Paragraph
			 (" ANNEXURE I ", FontFactory.getFont(FontFactory.TIMES_ROMAN, 10, Font.BOLD,Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[0].setBorder(0);
			 mainTable.addCell(cell[0]);
			 para[0] = new Paragraph
			 (" Deductee wise break-up of TDS ", FontFactory.getFont(FontFactory.TIMES_ROMAN, 8, Font.BOLD,Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[0].setBorder(0);
			 mainTable.addCell(cell[0]);
			 // From here on the annexure text uses 7 points; the titles above keep their own fixed
			 // sizes.
			 fontSize = 7;
			 para[0] = new Paragraph
			 (" (Please use separate Annexure for each line - item in the table at S.No. 04 of main Form 24Q) ",FontFactory.getFont(FontFactory.TIMES_ROMAN, fontSize, Font.NORMAL, Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[0].setBorder(0);
			 mainTable.addCell(cell[0]);
			
			 para[0] = new Paragraph("", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, fontSize, Font.BOLD, Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[0].setBorder(0);
			 mainTable.addCell(cell[0]);
			
			 para[0] = new Paragraph("", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, fontSize, Font.BOLD, Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[0].setBorder(0);
			 mainTable.addCell(cell[0]);
			
			 para[0] = new Paragraph
			 ("Details of salary paid and tax deducted thereon from the employees",FontFactory.getFont(FontFactory.TIMES_ROMAN,
			 fontSize, Font.BOLD, Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[0].setBorder(0);
			 mainTable.addCell(cell[0]);
			
			 // Two-column block of challan facts with a 30/70 split. Each fact is a borderless
			 // label cell followed by its value cell.
			 float[] width11 = { 0.3f, 0.7f };
			 PdfPTable subTable = new PdfPTable(width11);
			 subTable.setWidthPercentage(100);
			 para[0] = new Paragraph
			 ("BSR code of the branch where tax is deposited  ",FontFactory.getFont(FontFactory.TIMES_ROMAN,
			 fontSize, Font.BOLD, Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[0].setBorder(0);
			 subTable.addCell(cell[0]);
			 // The BSR code, deposit date and challan number below all come from this challan.
			 para[0] = new Paragraph
			 (salChallan.getBranchCode(), FontFactory.getFont(FontFactory.TIMES_ROMAN,
			 fontSize, Font.BOLD, Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[0].setBorder(0);
			 subTable.addCell(cell[0]);
			
			 para[0] = new Paragraph("Name of Employer", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, fontSize, Font.BOLD, Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[0].setBorder(0);
			 subTable.addCell(cell[0]);
			
			 para[0] = new Paragraph(company.getCompName(), FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, fontSize, Font.BOLD,Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[0].setBorder(0);
			 subTable.addCell(cell[0]);
			
			 para[0] = new Paragraph("Date on which tax deposited (dd-mm-yyyy) ",FontFactory.getFont(FontFactory.TIMES_ROMAN,
			 fontSize, Font.BOLD, Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[0].setBorder(0);
			 subTable.addCell(cell[0]);
			
			 para[0] = new Paragraph(df.format(salChallan.getDepositDate()),FontFactory.getFont(FontFactory.TIMES_ROMAN,fontSize,Font.BOLD, Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[0].setBorder(0);
			 subTable.addCell(cell[0]);
			
			 para[0] = new Paragraph("Challan Serial No.", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, fontSize, Font.BOLD,Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[0].setBorder(0);
			 subTable.addCell(cell[0]);
			
			 para[0] = new Paragraph(salChallan.getChallanNo(), FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, fontSize, Font.BOLD,Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[0].setBorder(0);
			 subTable.addCell(cell[0]);
			
			 // The section/TAN label is paired with an empty value cell.
			 para[0] = new Paragraph
			 ("Section under which payment made \t TAN", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, fontSize, Font.BOLD,Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[0].setBorder(0);
			 subTable.addCell(cell[0]);
			
			 para[0] = new Paragraph("", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, fontSize, Font.BOLD,Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[0].setBorder(0);
			 subTable.addCell(cell[0]);
			
			 para[0] = new Paragraph
			 ("Total TDS to be allocated among deductees as \n in the vertical total of Col. 323",FontFactory.getFont(FontFactory.TIMES_ROMAN,fontSize,Font.BOLD,Color.black));

			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[0].setBorder(0);
			 subTable.addCell(cell[0]);
			 
			 // totalCol323 adds the challan's TDS, surcharge and education cess. With 5000, 0 and
			 // 200 it is 5200. With interest 100 and others 0, the "Total of the above" row below
			 // prints 5300.00.
			 double totalCol323 = salChallan.getTdsAmt()+salChallan.getSurAmt()+salChallan.getEduAmt();
			 
			 para[0] = new Paragraph(decimalFormat.format(totalCol323), FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, fontSize, Font.BOLD,Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[0].setBorder(0);
			 subTable.addCell(cell[0]);
			
			 para[0] = new Paragraph("Interest", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, fontSize, Font.BOLD,Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[0].setBorder(0);
			 subTable.addCell(cell[0]);
			
			 para[0] = new Paragraph(decimalFormat.format(salChallan.getInterestAmt()), FontFactory.getFont
			 (FontFactory.TIMES_ROMAN,
			 fontSize, Font.BOLD,Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[0].setBorder(0);
			 subTable.addCell(cell[0]);
			
			 para[0] = new Paragraph("Others", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, fontSize, Font.BOLD,Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[0].setBorder(0);
			 subTable.addCell(cell[0]);
			
			 para[0] = new Paragraph(decimalFormat.format(salChallan.getOthersAmt()), FontFactory.getFont
			 (FontFactory.TIMES_ROMAN,fontSize, Font.BOLD,Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[0].setBorder(0);
			 subTable.addCell(cell[0]);
			
			 para[0] = new Paragraph("Total of the above", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN,fontSize, Font.BOLD, Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[0].setBorder(0);
			 subTable.addCell(cell[0]);
			
			 para[0] = new Paragraph(decimalFormat.format(totalCol323+salChallan.getInterestAmt()+salChallan.getOthersAmt()), FontFactory.getFont
			 (FontFactory.TIMES_ROMAN,fontSize, Font.BOLD, Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[0].setBorder(0);
			 subTable.addCell(cell[0]);
			 mainTable.addCell(subTable);
			
			 // Seven equal weights give seven equal columns: serial, reference, PAN, name, payment
			 // date, taxable amount and TDS.
			 float[] width = { 0.2f, 0.2f, 0.2f, 0.2f, 0.2f, 0.2f, 0.2f };
			 PdfPTable annTable = new PdfPTable(width);
			 annTable.setWidthPercentage(100);
			 // Both arrays are sized seven to match the seven columns. Slot 6 is reused below for
			 // the eighth cell of the second table.
			 para = new Paragraph[7];
			 cell = new PdfPCell[7];
			 para[0] = new Paragraph("Sr. No.", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, fontSize, Font.BOLD, Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[0].enableBorderSide(1);
			 annTable.addCell(cell[0]);
			 para[1] = new Paragraph
			 ("Employee reference No. provided by employer",FontFactory.getFont(FontFactory.TIMES_ROMAN,
			 fontSize, Font.BOLD,Color.black));
			 cell[1] = new PdfPCell(para[1]);
			 cell[1].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[1].enableBorderSide(1);
			 annTable.addCell(cell[1]);
			 para[2] = new Paragraph("PAN of the employee", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, fontSize, Font.BOLD,Color.black));
			 cell[2] = new PdfPCell(para[2]);
			 cell[2].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[2].enableBorderSide(1);
			 annTable.addCell(cell[2]);
			 para[3] = new Paragraph("Name of the employee", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, fontSize, Font.BOLD,Color.black));
			 cell[3] = new PdfPCell(para[3]);
			 cell[3].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[3].enableBorderSide(1);
			 annTable.addCell(cell[3]);
			 para[4] = new Paragraph("Date of payment/credit", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, fontSize, Font.BOLD,Color.black));
			 cell[4] = new PdfPCell(para[4]);
			 cell[4].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[4].enableBorderSide(1);
			 annTable.addCell(cell[4]);
			 para[5] = new Paragraph
			 ("Taxable amount or which tax deducted \n Rs.",FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, fontSize, Font.BOLD,Color.black));
			 cell[5] = new PdfPCell(para[5]);
			 cell[5].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[5].enableBorderSide(1);
			 annTable.addCell(cell[5]);
			 para[6] = new Paragraph("TDS", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, fontSize, Font.BOLD,Color.black));
			 cell[6] = new PdfPCell(para[6]);
			 cell[6].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[6].enableBorderSide(1);
			 annTable.addCell(cell[6]);
			
			 // The column-number row runs from (313) to (319) in header order.
			 para[0] = new Paragraph("(313)", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, fontSize, Font.BOLD,Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[0].enableBorderSide(1);
			 annTable.addCell(cell[0]);
			 para[1] = new Paragraph("(314)", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, fontSize, Font.BOLD,Color.black));
			 cell[1] = new PdfPCell(para[1]);
			 cell[1].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[1].enableBorderSide(1);
			 annTable.addCell(cell[1]);
			 para[2] = new Paragraph("(315)", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, fontSize, Font.BOLD,Color.black));
			 cell[2] = new PdfPCell(para[2]);
			 cell[2].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[2].enableBorderSide(1);
			 annTable.addCell(cell[2]);
			 para[3] = new Paragraph("(316)", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, fontSize, Font.BOLD,Color.black));
			 cell[3] = new PdfPCell(para[3]);
			 cell[3].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[3].enableBorderSide(1);
			 annTable.addCell(cell[3]);
			 para[4] = new Paragraph("(317)", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, fontSize, Font.BOLD,Color.black));
			 cell[4] = new PdfPCell(para[4]);
			 cell[4].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[4].enableBorderSide(1);
			 annTable.addCell(cell[4]);
			 para[5] = new Paragraph("(318)", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, fontSize, Font.BOLD,Color.black));
			 cell[5] = new PdfPCell(para[5]);
			 cell[5].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[5].enableBorderSide(1);
			 annTable.addCell(cell[5]);
			 para[6] = new Paragraph("(319)", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, fontSize, Font.BOLD,Color.black));
			 cell[6] = new PdfPCell(para[6]);
			 cell[6].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[6].enableBorderSide(1);
			 annTable.addCell(cell[6]);
			
			 // The challan's own SalEmpChallan list gives one row per employee entry, in list
			 // order. The same list is walked twice, once for each table.
			 List<SalEmpChallan> salEmpChallanList = salChallan.getSalEmpChallanSet();
			 Iterator<SalEmpChallan> empItr = salEmpChallanList.iterator();
			 SalEmpChallan salEmpChallan = null;
			 // i restarts at zero so each challan's rows are numbered from 1.
			 i = 0;
			 while (empItr.hasNext()) {
			 salEmpChallan = empItr.next();
			 i++;
			 para[0] = new Paragraph(i + "", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, fontSize, Font.BOLD,Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[0].enableBorderSide(1);
			 annTable.addCell(cell[0]);
			 // The employee reference column is written empty on every row.
			 para[1] = new Paragraph
			 ("", FontFactory.getFont(FontFactory.TIMES_ROMAN, fontSize, Font.BOLD,Color.black));
			 cell[1] = new PdfPCell(para[1]);
			 cell[1].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[1].enableBorderSide(1);
			 annTable.addCell(cell[1]);
			 para[2] = new Paragraph
			 (salEmpChallan.getEmployee().getPanNo(), FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, fontSize, Font.BOLD,Color.black));
			 cell[2] = new PdfPCell(para[2]);
			 cell[2].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[2].enableBorderSide(1);
			 annTable.addCell(cell[2]);
			 para[3] = new Paragraph
			 (salEmpChallan.getEmployee().getEmpName(), FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, fontSize, Font.BOLD,Color.black));
			 cell[3] = new PdfPCell(para[3]);
			 cell[3].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[3].enableBorderSide(1);
			 annTable.addCell(cell[3]);
			 para[4] = new Paragraph(df.format(salEmpChallan.getDateOfPayment
			 ()), FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, fontSize, Font.BOLD,Color.black));
			 cell[4] = new PdfPCell(para[4]);
			 cell[4].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[4].enableBorderSide(1);
			 annTable.addCell(cell[4]);
			 // Amount paid and TDS are appended to an empty string rather than passed through
			 // decimalFormat, so they keep their toString form, e.g. 25000.0.
			 para[5] = new Paragraph
			 (salEmpChallan.getAmtPaid() + "", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, fontSize, Font.BOLD,Color.black));
			 cell[5] = new PdfPCell(para[5]);
			 cell[5].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[5].enableBorderSide(1);
			 annTable.addCell(cell[5]);
			 para[6] = new Paragraph
			 (salEmpChallan.getTds() + "", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, fontSize, Font.BOLD,Color.black));
			 cell[6] = new PdfPCell(para[6]);
			 cell[6].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[6].enableBorderSide(1);
			 annTable.addCell(cell[6]);
			 }
			 // These five spacer cells go into mainTable before annTable does, so they appear
			 // above it. Cells appear in the order they are added, not the order the tables are
			 // built.
			 para[0] = new Paragraph(" ", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, fontSize, Font.BOLD, Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[0].setBorder(0);
			 mainTable.addCell(cell[0]);
			
			 para[0] = new Paragraph("", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, fontSize, Font.BOLD, Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[0].setBorder(0);
			 mainTable.addCell(cell[0]);
			
			 para[0] = new Paragraph("", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, fontSize, Font.BOLD, Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[0].setBorder(0);
			 mainTable.addCell(cell[0]);
			
			 para[0] = new Paragraph("", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, fontSize, Font.BOLD, Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[0].setBorder(0);
			 mainTable.addCell(cell[0]);
			
			 para[0] = new Paragraph("", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, fontSize, Font.BOLD, Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[0].setBorder(0);
			 mainTable.addCell(cell[0]);
			
			 // Eight equal columns for the second part of Annexure I: serial, surcharge, cess,
			 // total deducted, total deposited, deduction date, deposit date and reason.
			 float[] width1 = { 0.2f, 0.2f, 0.2f, 0.2f, 0.2f, 0.2f, 0.2f, 0.2f };
			 PdfPTable annTable1 = new PdfPTable(width1);
			 annTable1.setWidthPercentage(100);
			 para[0] = new Paragraph("Sr. No.", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, fontSize, Font.BOLD, Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[0].enableBorderSide(1);
			 annTable1.addCell(cell[0]);
			 para[1] = new Paragraph("Surcharge", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, fontSize, Font.BOLD,Color.black));
			 cell[1] = new PdfPCell(para[1]);
			 cell[1].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[1].enableBorderSide(1);
			 annTable1.addCell(cell[1]);
			 para[2] = new Paragraph("Education Cess", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, fontSize, Font.BOLD,Color.black));
			 cell[2] = new PdfPCell(para[2]);
			 cell[2].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[2].enableBorderSide(1);
			 annTable1.addCell(cell[2]);
			 para[3] = new Paragraph
			 ("Total Tax Deducted \n (319+320+321) \n Rs.",FontFactory.getFont(FontFactory.TIMES_ROMAN,
			 fontSize, Font.BOLD,Color.black));
			 cell[3] = new PdfPCell(para[3]);
			 cell[3].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[3].enableBorderSide(1);
			 annTable1.addCell(cell[3]);
			 para[4] = new Paragraph
			 ("Total tax \n deposited \n Rs.", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, fontSize, Font.BOLD,Color.black));
			 cell[4] = new PdfPCell(para[4]);
			 cell[4].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[4].enableBorderSide(1);
			 annTable1.addCell(cell[4]);
			 para[5] = new Paragraph("Date of deduction", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, fontSize, Font.BOLD,Color.black));
			 cell[5] = new PdfPCell(para[5]);
			 cell[5].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[5].enableBorderSide(1);
			 annTable1.addCell(cell[5]);
			 para[6] = new Paragraph("Date of deposit", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, fontSize, Font.BOLD,Color.black));
			 cell[6] = new PdfPCell(para[6]);
			 cell[6].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[6].enableBorderSide(1);
			 annTable1.addCell(cell[6]);
			 // Slot 6 is overwritten only after its previous cell was added, so the reused slot
			 // still yields a separate eighth header cell.
			 para[6] = new Paragraph
			 ("Reason for nondeduction/lower deduction*",FontFactory.getFont(FontFactory.TIMES_ROMAN,
			 fontSize, Font.BOLD,Color.black));
			 cell[6] = new PdfPCell(para[6]);
			 cell[6].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[6].enableBorderSide(1);
			 annTable1.addCell(cell[6]);
			
			 para[0] = new Paragraph("(313)", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, fontSize, Font.BOLD,Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[0].enableBorderSide(1);
			 annTable1.addCell(cell[0]);
			 para[1] = new Paragraph("(320)", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, fontSize, Font.BOLD,Color.black));
			 cell[1] = new PdfPCell(para[1]);
			 cell[1].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[1].enableBorderSide(1);
			 annTable1.addCell(cell[1]);
			 para[2] = new Paragraph("(321)", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, fontSize, Font.BOLD,Color.black));
			 cell[2] = new PdfPCell(para[2]);
			 cell[2].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[2].enableBorderSide(1);
			 annTable1.addCell(cell[2]);
			 para[3] = new Paragraph("(322)", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, fontSize, Font.BOLD,Color.black));
			 cell[3] = new PdfPCell(para[3]);
			 cell[3].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[3].enableBorderSide(1);
			 annTable1.addCell(cell[3]);
			 para[4] = new Paragraph("(323)", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, fontSize, Font.BOLD,Color.black));
			 cell[4] = new PdfPCell(para[4]);
			 cell[4].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[4].enableBorderSide(1);
			 annTable1.addCell(cell[4]);
			 para[5] = new Paragraph("(324)", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, fontSize, Font.BOLD,Color.black));
			 cell[5] = new PdfPCell(para[5]);
			 cell[5].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[5].enableBorderSide(1);
			 annTable1.addCell(cell[5]);
			 para[6] = new Paragraph("(325)", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, fontSize, Font.BOLD,Color.black));
			 cell[6] = new PdfPCell(para[6]);
			 cell[6].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[6].enableBorderSide(1);
			 annTable1.addCell(cell[6]);
			 para[6] = new Paragraph("(326)", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, fontSize, Font.BOLD,Color.black));
			 cell[6] = new PdfPCell(para[6]);
			 cell[6].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[6].enableBorderSide(1);
			 annTable1.addCell(cell[6]);
			
			 // A new iterator over the same list keeps this table's serial numbers matched row for
			 // row with the first table.
			 empItr = salEmpChallanList.iterator();
			 salEmpChallan = null;
			 i = 0;
			 while (empItr.hasNext()) {
			 salEmpChallan = empItr.next();
			 i++;
			 para[0] = new Paragraph(i + "", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, fontSize, Font.BOLD,Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[0].enableBorderSide(1);
			 annTable1.addCell(cell[0]);
			 para[1] = new Paragraph(decimalFormat.format(salEmpChallan.getSur()),FontFactory.getFont(FontFactory.TIMES_ROMAN, fontSize, Font.BOLD,Color.black));
			 cell[1] = new PdfPCell(para[1]);
			 cell[1].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[1].enableBorderSide(1);
			 annTable1.addCell(cell[1]);
			 para[2] = new Paragraph(decimalFormat.format(salEmpChallan.getEdu()), FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, fontSize, Font.BOLD,Color.black));
			 cell[2] = new PdfPCell(para[2]);
			 cell[2].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[2].enableBorderSide(1);
			 annTable1.addCell(cell[2]);
			 
			 // Total tax deducted per employee is TDS + surcharge + cess, so 3000 + 0 + 120 prints
			 // 3120.00.
			 para[3] = new Paragraph(decimalFormat.format(salEmpChallan.getTds()+salEmpChallan.getSur()+salEmpChallan.getEdu()), FontFactory.getFont
			 (FontFactory.TIMES_ROMAN,fontSize, Font.BOLD,Color.black));
			 cell[3] = new PdfPCell(para[3]);
			 cell[3].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[3].enableBorderSide(1);
			 annTable1.addCell(cell[3]);
			 
			 para[4] = new Paragraph(decimalFormat.format(salEmpChallan.getDepositEmpAmt())
			 , FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, fontSize, Font.BOLD,Color.black));
			 cell[4] = new PdfPCell(para[4]);
			 cell[4].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[4].enableBorderSide(1);
			 annTable1.addCell(cell[4]);
			 // The deduction date column prints the entry's payment date, and the deposit date
			 // column prints the challan's deposit date. The latter is the same on every row of a
			 // page.
			 para[5] = new Paragraph(df.format(salEmpChallan
			 .getDateOfPayment()), FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, fontSize, Font.BOLD,Color.black));
			 cell[5] = new PdfPCell(para[5]);
			 cell[5].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[5].enableBorderSide(1);
			 annTable1.addCell(cell[5]);
			 para[6] = new Paragraph(df.format(salChallan.getDepositDate
			 ()), FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, fontSize, Font.BOLD,Color.black));
			 cell[6] = new PdfPCell(para[6]);
			 cell[6].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[6].enableBorderSide(1);
			 annTable1.addCell(cell[6]);
			 // The reason column is left empty on every row.
			 para[6] = new Paragraph("", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, fontSize, Font.BOLD,Color.black));
			 cell[6] = new PdfPCell(para[6]);
			 cell[6].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[6].enableBorderSide(1);
			 annTable1.addCell(cell[6]);
			 }
			 // annTable goes in first, then five spacer cells, then annTable1, so the two parts of
			 // the annexure print one above the other.
			 mainTable.addCell(annTable);
			 para[0] = new Paragraph(" ", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, fontSize, Font.BOLD, Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[0].setBorder(0);
			 mainTable.addCell(cell[0]);
			
			 para[0] = new Paragraph("", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, fontSize, Font.BOLD, Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[0].setBorder(0);
			 mainTable.addCell(cell[0]);
			
			 para[0] = new Paragraph("", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, fontSize, Font.BOLD, Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[0].setBorder(0);
			 mainTable.addCell(cell[0]);
			
			 para[0] = new Paragraph("", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, fontSize, Font.BOLD, Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[0].setBorder(0);
			 mainTable.addCell(cell[0]);
			
			 para[0] = new Paragraph("", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, fontSize, Font.BOLD, Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[0].setBorder(0);
			 mainTable.addCell(cell[0]);
			
			 mainTable.addCell(annTable1);
			 para[0] = new Paragraph(" ", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, fontSize, Font.BOLD, Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[0].setBorder(0);
			 mainTable.addCell(cell[0]);
			
			 para[0] = new Paragraph("", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, fontSize, Font.BOLD, Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[0].setBorder(0);
			 mainTable.addCell(cell[0]);
			
			 para[0] = new Paragraph("", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, fontSize, Font.BOLD, Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[0].setBorder(0);
			 mainTable.addCell(cell[0]);
			
			 para[0] = new Paragraph("", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, fontSize, Font.BOLD, Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[0].setBorder(0);
			 mainTable.addCell(cell[0]);
			
			 para[0] = new Paragraph("", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, fontSize, Font.BOLD, Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[0].setBorder(0);
			 mainTable.addCell(cell[0]);
			
			 para[0] = new Paragraph("Verification", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, 10, Font.BOLD, Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[0].setBorder(0);
			 mainTable.addCell(cell[0]);
			
			 para[0] = new Paragraph("I, "+company.getAuthName()+
			 "  , hereby certify that all the particulars furnished above are correct and complete.",FontFactory.getFont(FontFactory.TIMES_ROMAN,8,Font.NORMAL,Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[0].setBorder(0);
			 mainTable.addCell(cell[0]);
			
			 // Annexure I's place line uses the company city, while the first page used the
			 // responsible person's state.
			 para[0] = new Paragraph("Place :"+company.getCity()+". Signature of person responsible for deducting tax at source"
			 , FontFactory.getFont(FontFactory.TIMES_ROMAN, 8,
			 Font.NORMAL, Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[0].setBorder(0);
			 mainTable.addCell(cell[0]);
			
			 // The annexure date is always today's date in dd/MM/yyyy; slctDate is not read here.
			 para[0] = new Paragraph("Date :"+df.format(new Date())+
			 ". Name and designation of person responsible for deducting tax at source" 
			 , FontFactory.getFont(FontFactory.TIMES_ROMAN,8,Font.NORMAL, Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[0].setBorder(0);
			 mainTable.addCell(cell[0]);
			
			 para[0] = new Paragraph("Note :", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, 7, Font.NORMAL, Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[0].setBorder(0);
			 mainTable.addCell(cell[0]);
			
			 para[0] = new Paragraph("*Write “A” if “lower deduction” or " +
			 "Write “B” if “no deduction” is on account of " +
			 "a certificate under section 197.", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, 8, Font.NORMAL,
			 Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[0].setBorder(0);
			 mainTable.addCell(cell[0]);
			
			 // Each challan's table is written and followed by a page break, so n challans give n
			 // annexure pages.
			 document.add(mainTable);
			 document.newPage();
			 }
			 // The four Annexure II tables are created on every 24Q run but filled and written
			 // only in Q4. dedTable has seven columns; dedTable1, dedTable2 and dedTable3 have six
			 // each, and each starts with the same serial column.
			 float[] width = { 0.1f, 0.2f, 0.2f, 0.2f, 0.2f, 0.2f, 0.2f };
			 dedTable = new PdfPTable(width);
			 dedTable.setWidthPercentage(100);
			 para = new Paragraph[7];
			 cell = new PdfPCell[7];
			 float[] width1 = { 0.1f, 0.2f, 0.2f, 0.2f, 0.2f, 0.2f};
			 dedTable1 = new PdfPTable(width1);
			 dedTable1.setWidthPercentage(100);
			 // para1 to para3 and cell1 to cell3 are separate scratch arrays, one set per
			 // continuation table, each sized six like those tables.
			 para1 = new Paragraph[6];
			 cell1 = new PdfPCell[6];
			 float[] width2 = { 0.1f, 0.2f, 0.2f, 0.2f, 0.2f, 0.2f };
			 dedTable2 = new PdfPTable(width2);
			 dedTable2.setWidthPercentage(100);
			 para2 = new Paragraph[6];
			 cell2 = new PdfPCell[6];
			 float[] width3 = { 0.1f, 0.2f, 0.2f, 0.2f, 0.2f, 0.2f };
			 dedTable3 = new PdfPTable(width3);
			 dedTable3.setWidthPercentage(100);
			 para3 = new Paragraph[6];
			 cell3 = new PdfPCell[6];

			 // ANNEXURE II is only produced for the fourth quarter
			 if (quarter != null && quarter.equalsIgnoreCase("q4") ) {
			 // In Q4 mainTable is replaced by a title block for Annexure II. Only the 24Q Q4 block
			 // after the employee loop writes it to the document.
			 mainTable = new PdfPTable(1);
			 mainTable.setWidthPercentage(100);		
			 
			 para[0] = new Paragraph("ANNEXURE II", FontFactory.getFont(
			 FontFactory.TIMES_ROMAN, 10, Font.BOLD, Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[0].setBorder(0);
			 mainTable.addCell(cell[0]);
			 // The title reuses finYr, e.g. "2023-2024".
			 para[0] = new Paragraph
					 ("Details of salary paid/credited during the Financial Year  "+finYr+" and net tax payable",FontFactory.getFont(FontFactory.TIMES_ROMAN,
			 8, Font.BOLD, Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_CENTER);
			 cell[0].setBorder(0);
			 mainTable.addCell(cell[0]);
			 // dedTable1 header: the serial column, then columns 333 to 337, covering the
			 // deduction under section 16, salary income, other income, gross income and the 80C
			 // group.
			 para1[0] = new Paragraph("Serail \n number", FontFactory.getFont
					 (FontFactory.TIMES_ROMAN, 8, Font.BOLD, Color.black));
					 cell1[0] = new PdfPCell(para1[0]);
					 cell1[0].setHorizontalAlignment(Element.ALIGN_CENTER);
					 cell1[0].enableBorderSide(1);
					 dedTable1.addCell(cell1[0]);
					 
					 
					 para1[1] = new Paragraph("Total deduction \n under section 16(ii) \n and 16(iii) (specify \n each deduction \n separately)", FontFactory.getFont
					 (FontFactory.TIMES_ROMAN, 8, Font.BOLD, Color.black));
					 cell1[1] = new PdfPCell(para1[1]);
					 cell1[1].setHorizontalAlignment(Element.ALIGN_CENTER);
					 cell1[1].enableBorderSide(1);
					 dedTable1.addCell(cell1[1]);
					 
					 para1[2] = new Paragraph("Income chargeable \n under the head \n “Salaries” (Column 332 \n minus 333)", FontFactory.getFont
					 (FontFactory.TIMES_ROMAN, 8, Font.BOLD, Color.black));
					 cell1[2] = new PdfPCell(para1[2]);
					 cell1[2].setHorizontalAlignment(Element.ALIGN_CENTER);
					 cell1[2].enableBorderSide(1);
					 dedTable1.addCell(cell1[2]);
					 
					 para1[3] = new Paragraph("Income (including \n loss from house \n property) under any \n head other than the \n head “Salaries” \n offered for TDS \n [section 192(2B)]", FontFactory.getFont
					 (FontFactory.TIMES_ROMAN, 8, Font.BOLD, Color.black));
					 cell1[3] = new PdfPCell(para1[3]);
					 cell1[3].setHorizontalAlignment(Element.ALIGN_CENTER);
					 cell1[3].enableBorderSide(1);
					 dedTable1.addCell(cell1[3]);
					 
					 para1[4] = new Paragraph("Gross total income (Total of \n columns 334 and 335)", FontFactory.getFont
					 (FontFactory.TIMES_ROMAN, 8, Font.BOLD, Color.black));
					 cell1[4] = new PdfPCell(para1[4]);
					 cell1[4].setHorizontalAlignment(Element.ALIGN_CENTER);
					 cell1[4].enableBorderSide(1);
					 dedTable1.addCell(cell1[4]);
					 
					 para1[5] = new Paragraph("Aggregate amount of \n deductions under \n sections 80C, 80CCC \n and 80CCD (Total to \n be limited to amount \n specified in section \n 80CCE)", FontFactory.getFont
					 (FontFactory.TIMES_ROMAN, 8, Font.BOLD, Color.black));
					 cell1[5] = new PdfPCell(para1[5]);
					 cell1[5].setHorizontalAlignment(Element.ALIGN_CENTER);
					 cell1[5].enableBorderSide(1);
					 dedTable1.addCell(cell1[5]);
					 
					 // Number row for dedTable1. Its first cell repeats 327, the serial column of
					 // dedTable, so all four tables share a key column.
					 para1[0] = new Paragraph("327", FontFactory.getFont
					 (FontFactory.TIMES_ROMAN, 8, Font.BOLD, Color.black));
					 cell1[0] = new PdfPCell(para1[0]);
					 cell1[0].setHorizontalAlignment(Element.ALIGN_CENTER);
					 cell1[0].enableBorderSide(1);
					 dedTable1.addCell(cell1[0]);
					 para1[1] = new Paragraph("333", FontFactory.getFont
					 (FontFactory.TIMES_ROMAN, 8, Font.BOLD, Color.black));
					 cell1[1] = new PdfPCell(para1[1]);
					 cell1[1].setHorizontalAlignment(Element.ALIGN_CENTER);
					 cell1[1].enableBorderSide(1);
					 dedTable1.addCell(cell1[1]);
					 para1[2] = new Paragraph("334", FontFactory.getFont
					 (FontFactory.TIMES_ROMAN, 8, Font.BOLD, Color.black));
					 cell1[2] = new PdfPCell(para1[2]);
					 cell1[2].setHorizontalAlignment(Element.ALIGN_CENTER);
					 cell1[2].enableBorderSide(1);
					 dedTable1.addCell(cell1[2]);
					 para1[3] = new Paragraph("335", FontFactory.getFont
					 (FontFactory.TIMES_ROMAN, 8, Font.BOLD, Color.black));
					 cell1[3] = new PdfPCell(para1[3]);
					 cell1[3].setHorizontalAlignment(Element.ALIGN_CENTER);
					 cell1[3].enableBorderSide(1);
					 dedTable1.addCell(cell1[3]);
					 para1[4] = new Paragraph("336", FontFactory.getFont
					 (FontFactory.TIMES_ROMAN, 8, Font.BOLD, Color.black));
					 cell1[4] = new PdfPCell(para1[4]);
					 cell1[4].setHorizontalAlignment(Element.ALIGN_CENTER);
					 cell1[4].enableBorderSide(1);
					 dedTable1.addCell(cell1[4]);
					 para1[5] = new Paragraph("337", FontFactory.getFont
					 (FontFactory.TIMES_ROMAN, 8, Font.BOLD, Color.black));
					 cell1[5] = new PdfPCell(para1[5]);
					 cell1[5].setHorizontalAlignment(Element.ALIGN_CENTER);
					 cell1[5].enableBorderSide(1);
					 dedTable1.addCell(cell1[5]);
					 
					 // dedTable2 carries columns 338 to 342: other Chapter VI-A deductions, total
					 // deductions, taxable income, income tax and surcharge.
					 para2[0] = new Paragraph("Serail \n number", FontFactory.getFont
							 (FontFactory.TIMES_ROMAN, 8, Font.BOLD, Color.black));
							 cell2[0] = new PdfPCell(para2[0]);
							 cell2[0].setHorizontalAlignment(Element.ALIGN_CENTER);
							 cell2[0].enableBorderSide(1);
							 dedTable2.addCell(cell2[0]);
							 para2[1] = new Paragraph("Amount deductible \n under any other \n provision(s) of \n Chapter VI-A", FontFactory.getFont
							 (FontFactory.TIMES_ROMAN, 8, Font.BOLD, Color.black));
							 cell2[1] = new PdfPCell(para2[1]);
							 cell2[1].setHorizontalAlignment(Element.ALIGN_CENTER);
							 cell2[1].enableBorderSide(1);
							 dedTable2.addCell(cell2[1]);
							 para2[2] = new Paragraph("Total Amount \n deductible under \n Chapter VI-A (Total \n of columns 337 and \n 338)", FontFactory.getFont
							 (FontFactory.TIMES_ROMAN, 8, Font.BOLD, Color.black));
							 cell2[2] = new PdfPCell(para2[2]);
							 cell2[2].setHorizontalAlignment(Element.ALIGN_CENTER);
							 cell2[2].enableBorderSide(1);
							 dedTable2.addCell(cell2[2]);
							 para2[3] = new Paragraph("Total taxable income \n (columns 336 minus \n column 339)", FontFactory.getFont
							 (FontFactory.TIMES_ROMAN, 8, Font.BOLD, Color.black));
							 cell2[3] = new PdfPCell(para2[3]);
							 cell2[3].setHorizontalAlignment(Element.ALIGN_CENTER);
							 cell2[3].enableBorderSide(1);
							 dedTable2.addCell(cell2[3]);
							 para2[4] = new Paragraph("Total tax – (i) income-tax on total \n income", FontFactory.getFont
							 (FontFactory.TIMES_ROMAN, 8, Font.BOLD, Color.black));
							 cell2[4] = new PdfPCell(para2[4]);
							 cell2[4].setHorizontalAlignment(Element.ALIGN_CENTER);
							 cell2[4].enableBorderSide(1);
							 dedTable2.addCell(cell2[4]);
							 para2[5] = new Paragraph("(ii) surcharge", FontFactory.getFont
							 (FontFactory.TIMES_ROMAN, 8, Font.BOLD, Color.black));
							 cell2[5] = new PdfPCell(para2[5]);
							 cell2[5].setHorizontalAlignment(Element.ALIGN_CENTER);
							 cell2[5].enableBorderSide(1);
							 dedTable2.addCell(cell2[5]);
							 para2[0] = new Paragraph("327", FontFactory.getFont
							 (FontFactory.TIMES_ROMAN, 8, Font.BOLD, Color.black));
							 cell2[0] = new PdfPCell(para2[0]);
							 cell2[0].setHorizontalAlignment(Element.ALIGN_CENTER);
							 cell2[0].enableBorderSide(1);
							 dedTable2.addCell(cell2[0]);
							 para2[1] = new Paragraph("338", FontFactory.getFont
							 (FontFactory.TIMES_ROMAN, 8, Font.BOLD, Color.black));
							 cell2[1] = new PdfPCell(para2[1]);
							 cell2[1].setHorizontalAlignment(Element.ALIGN_CENTER);
							 cell2[1].enableBorderSide(1);
							 dedTable2.addCell(cell2[1]);
							 para2[2] = new Paragraph("339", FontFactory.getFont
							 (FontFactory.TIMES_ROMAN, 8, Font.BOLD, Color.black));
							 cell2[2] = new PdfPCell(para2[2]);
							 cell2[2].setHorizontalAlignment(Element.ALIGN_CENTER);
							 cell2[2].enableBorderSide(1);
							 dedTable2.addCell(cell2[2]);
							 para2[3] = new Paragraph("340", FontFactory.getFont
							 (FontFactory.TIMES_ROMAN, 8, Font.BOLD, Color.black));
							 cell2[3] = new PdfPCell(para2[3]);
							 cell2[3].setHorizontalAlignment(Element.ALIGN_CENTER);
							 cell2[3].enableBorderSide(1);
							 dedTable2.addCell(cell2[3]);
							 para2[4] = new Paragraph("341", FontFactory.getFont
							 (FontFactory.TIMES_ROMAN, 8, Font.BOLD, Color.black));
							 cell2[4] = new PdfPCell(para2[4]);
							 cell2[4].setHorizontalAlignment(Element.ALIGN_CENTER);
							 cell2[4].enableBorderSide(1);
							 dedTable2.addCell(cell2[4]);
							 para2[5] = new Paragraph("342", FontFactory.getFont
							 (FontFactory.TIMES_ROMAN, 8, Font.BOLD, Color.black));
							 cell2[5] = new PdfPCell(para2[5]);
							 cell2[5].setHorizontalAlignment(Element.ALIGN_CENTER);
							 cell2[5].enableBorderSide(1);
							 dedTable2.addCell(cell2[5]);
							 
							 // dedTable3 carries columns 343 to 347: cess, section 89 relief, net
							 // tax payable, tax deducted for the year, and the shortfall or
							 // excess.
							 para3[0] = new Paragraph("Serail \n number", FontFactory.getFont
							 (FontFactory.TIMES_ROMAN, 8, Font.BOLD, Color.black));
							 cell3[0] = new PdfPCell(para3[0]);
							 cell3[0].setHorizontalAlignment(Element.ALIGN_CENTER);
							 cell3[0].enableBorderSide(1);
							 dedTable3.addCell(cell3[0]);
							 para3[1] = new Paragraph("(iii) education cess", FontFactory.getFont
							 (FontFactory.TIMES_ROMAN, 8, Font.BOLD, Color.black));
							 cell3[1] = new PdfPCell(para3[1]);
							 cell3[1].setHorizontalAlignment(Element.ALIGN_CENTER);
							 cell3[1].enableBorderSide(1);
							 dedTable3.addCell(cell3[1]);
							 para3[2] = new Paragraph("Income tax Relief under \n section 89, when salary \n etc., is paid in arrear or \n in advance", FontFactory.getFont
							 (FontFactory.TIMES_ROMAN, 8, Font.BOLD, Color.black));
							 cell3[2] = new PdfPCell(para3[2]);
							 cell3[2].setHorizontalAlignment(Element.ALIGN_CENTER);
							 cell3[2].enableBorderSide(1);
							 dedTable3.addCell(cell3[2]);
							 para3[3] = new Paragraph("Net tax \n payable(columns \n 341+342+343-344)", FontFactory.getFont
							 (FontFactory.TIMES_ROMAN, 8, Font.BOLD, Color.black));
							 cell3[3] = new PdfPCell(para3[3]);
							 cell3[3].setHorizontalAlignment(Element.ALIGN_CENTER);
							 cell3[3].enableBorderSide(1);
							 dedTable3.addCell(cell3[3]);
							 para3[4] = new Paragraph("Total amount of tax deducted at \n source for the whole year \n [aggregate of the amount in \n column 322 of Annexure I for all \n the four quarters in respect of \n each employee]", FontFactory.getFont
							 (FontFactory.TIMES_ROMAN, 8, Font.BOLD, Color.black));
							 cell3[4] = new PdfPCell(para3[4]);
							 cell3[4].setHorizontalAlignment(Element.ALIGN_CENTER);
							 cell3[4].enableBorderSide(1);
							 dedTable3.addCell(cell3[4]);
							 para3[5] = new Paragraph("Shortfall in tax \n deduction(+)/Excess \n tax deduction(-) \n [column 345 minus \n column 346]", FontFactory.getFont
							 (FontFactory.TIMES_ROMAN, 8, Font.BOLD, Color.black));
							 cell3[5] = new PdfPCell(para3[5]);
							 cell3[5].setHorizontalAlignment(Element.ALIGN_CENTER);
							 cell3[5].enableBorderSide(1);
							 dedTable3.addCell(cell3[5]);
							 para3[0] = new Paragraph("327", FontFactory.getFont
							 (FontFactory.TIMES_ROMAN, 8, Font.BOLD, Color.black));
							 cell3[0] = new PdfPCell(para3[0]);
							 cell3[0].setHorizontalAlignment(Element.ALIGN_CENTER);
							 cell3[0].enableBorderSide(1);
							 dedTable3.addCell(cell3[0]);
							 para3[1] = new Paragraph("343", FontFactory.getFont
							 (FontFactory.TIMES_ROMAN, 8, Font.BOLD, Color.black));
							 cell3[1] = new PdfPCell(para3[1]);
							 cell3[1].setHorizontalAlignment(Element.ALIGN_CENTER);
							 cell3[1].enableBorderSide(1);
							 dedTable3.addCell(cell3[1]);
							 para3[2] = new Paragraph("344", FontFactory.getFont
							 (FontFactory.TIMES_ROMAN, 8, Font.BOLD, Color.black));
							 cell3[2] = new PdfPCell(para3[2]);
							 cell3[2].setHorizontalAlignment(Element.ALIGN_CENTER);
							 cell3[2].enableBorderSide(1);
							 dedTable3.addCell(cell3[2]);
							 para3[3] = new Paragraph("345", FontFactory.getFont
							 (FontFactory.TIMES_ROMAN, 8, Font.BOLD, Color.black));
							 cell3[3] = new PdfPCell(para3[3]);
							 cell3[3].setHorizontalAlignment(Element.ALIGN_CENTER);
							 cell3[3].enableBorderSide(1);
							 dedTable3.addCell(cell3[3]);
							 para3[4] = new Paragraph("346", FontFactory.getFont
							 (FontFactory.TIMES_ROMAN, 8, Font.BOLD, Color.black));
							 cell3[4] = new PdfPCell(para3[4]);
							 cell3[4].setHorizontalAlignment(Element.ALIGN_CENTER);
							 cell3[4].enableBorderSide(1);
							 dedTable3.addCell(cell3[4]);
							 para3[5] = new Paragraph("347", FontFactory.getFont
							 (FontFactory.TIMES_ROMAN, 8, Font.BOLD, Color.black));
							 cell3[5] = new PdfPCell(para3[5]);
							 cell3[5].setHorizontalAlignment(Element.ALIGN_CENTER);
							 cell3[5].enableBorderSide(1);
							 dedTable3.addCell(cell3[5]);
					 
					 // dedTable header: serial, PAN, name and category, then a caption spanning
					 // two columns over the employment dates, then total salary, giving
					 // 1+1+1+1+2+1 = 7 columns.
					 para[0] = new Paragraph("Serail \n number", FontFactory.getFont
							 (FontFactory.TIMES_ROMAN, 8, Font.BOLD, Color.black));
							 cell[0] = new PdfPCell(para[0]);
							 cell[0].setHorizontalAlignment(Element.ALIGN_CENTER);
							 cell[0].enableBorderSide(1);
							 dedTable.addCell(cell[0]);
							 para[1] = new Paragraph("Permanent Account \n Number (PAN) of \n the employee", FontFactory.getFont
							 (FontFactory.TIMES_ROMAN, 8, Font.BOLD, Color.black));
							 cell[1] = new PdfPCell(para[1]);
							 cell[1].setHorizontalAlignment(Element.ALIGN_CENTER);
							 cell[1].enableBorderSide(1);
							 dedTable.addCell(cell[1]);
							 para[2] = new Paragraph("Name of the Employee", FontFactory.getFont
							 (FontFactory.TIMES_ROMAN, 8, Font.BOLD, Color.black));
							 cell[2] = new PdfPCell(para[2]);
							 cell[2].setHorizontalAlignment(Element.ALIGN_CENTER);
							 cell[2].enableBorderSide(1);
							 dedTable.addCell(cell[2]);
							 para[3] = new Paragraph("Write ‘W’ for \n woman, ‘S’ for senior \n citizen and ‘G’ for \n others", FontFactory.getFont
							 (FontFactory.TIMES_ROMAN, 8, Font.BOLD, Color.black));
							 cell[3] = new PdfPCell(para[3]);
							 cell[3].setHorizontalAlignment(Element.ALIGN_CENTER);
							 cell[3].enableBorderSide(1);
							 dedTable.addCell(cell[3]);
							 para[4] = new Paragraph("Date from which employed with \n current employer ", FontFactory.getFont
							 (FontFactory.TIMES_ROMAN, 8, Font.BOLD, Color.black));
							 cell[4] = new PdfPCell(para[4]);
							 cell[4].setHorizontalAlignment(Element.ALIGN_CENTER);
							 cell[4].enableBorderSide(1);
							 cell[4].setColspan(2);
							 dedTable.addCell(cell[4]);
							 para[5] = new Paragraph("Total amount of \n salary (See note 4 \n appearing at the end \n of the main Form)", FontFactory.getFont
							 (FontFactory.TIMES_ROMAN, 8, Font.BOLD, Color.black));
							 cell[5] = new PdfPCell(para[5]);
							 cell[5].setHorizontalAlignment(Element.ALIGN_CENTER);
							 cell[5].enableBorderSide(1);
							 dedTable.addCell(cell[5]);
							 // The second header row leaves the first four columns and the salary
							 // column blank, and labels the two date columns From and To.
							 para[0] = new Paragraph("", FontFactory.getFont
							 (FontFactory.TIMES_ROMAN, 8, Font.BOLD, Color.black));
							 cell[0] = new PdfPCell(para[0]);
							 cell[0].setHorizontalAlignment(Element.ALIGN_CENTER);
							 cell[0].enableBorderSide(1);
							 dedTable.addCell(cell[0]);
							 para[1] = new Paragraph("", FontFactory.getFont
							 (FontFactory.TIMES_ROMAN, 8, Font.BOLD, Color.black));
							 cell[1] = new PdfPCell(para[1]);
							 cell[1].setHorizontalAlignment(Element.ALIGN_CENTER);
							 cell[1].enableBorderSide(1);
							 dedTable.addCell(cell[1]);
							 para[2] = new Paragraph("", FontFactory.getFont
							 (FontFactory.TIMES_ROMAN, 8, Font.BOLD, Color.black));
							 cell[2] = new PdfPCell(para[2]);
							 cell[2].setHorizontalAlignment(Element.ALIGN_CENTER);
							 cell[2].enableBorderSide(1);
							 dedTable.addCell(cell[2]);
							 para[3] = new Paragraph("", FontFactory.getFont
							 (FontFactory.TIMES_ROMAN, 8, Font.BOLD, Color.black));
							 cell[3] = new PdfPCell(para[3]);
							 cell[3].setHorizontalAlignment(Element.ALIGN_CENTER);
							 cell[3].enableBorderSide(1);
							 dedTable.addCell(cell[3]);
							 para[4] = new Paragraph("Date from", FontFactory.getFont
							 (FontFactory.TIMES_ROMAN, 8, Font.BOLD, Color.black));
							 cell[4] = new PdfPCell(para[4]);
							 cell[4].setHorizontalAlignment(Element.ALIGN_CENTER);
							 cell[4].enableBorderSide(1);
							 dedTable.addCell(cell[4]);
							 para[5] = new Paragraph("Date To", FontFactory.getFont
							 (FontFactory.TIMES_ROMAN, 8, Font.BOLD, Color.black));
							 cell[5] = new PdfPCell(para[5]);
							 cell[5].setHorizontalAlignment(Element.ALIGN_CENTER);
							 cell[5].enableBorderSide(1);
							 dedTable.addCell(cell[5]);
							 para[6] = new Paragraph("", FontFactory.getFont
							 (FontFactory.TIMES_ROMAN, 8, Font.BOLD, Color.black));
							 cell[6] = new PdfPCell(para[6]);
							 cell[6].setHorizontalAlignment(Element.ALIGN_CENTER);
							 cell[6].enableBorderSide(1);
							 dedTable.addCell(cell[6]);
							 // Column numbers 327 to 332, with 331 spanning both date columns.
							 para[0] = new Paragraph("327", FontFactory.getFont
							 (FontFactory.TIMES_ROMAN, 8, com.lowagie.text.Font.NORMAL, Color.black));
							 cell[0] = new PdfPCell(para[0]);
							 cell[0].setHorizontalAlignment(Element.ALIGN_CENTER);
							 cell[0].enableBorderSide(1);
							 dedTable.addCell(cell[0]);
							 
							 para[1] = new Paragraph("328", FontFactory.getFont
							 (FontFactory.TIMES_ROMAN, 8, com.lowagie.text.Font.NORMAL, Color.black));
							 cell[1] = new PdfPCell(para[1]);
							 cell[1].setHorizontalAlignment(Element.ALIGN_CENTER);
							 cell[1].enableBorderSide(1);
							 dedTable.addCell(cell[1]);
							 
							 para[2] = new Paragraph("329", FontFactory.getFont
							 (FontFactory.TIMES_ROMAN, 8, com.lowagie.text.Font.NORMAL, Color.black));
							 cell[2] = new PdfPCell(para[2]);
							 cell[2].setHorizontalAlignment(Element.ALIGN_CENTER);
							 cell[2].enableBorderSide(1);
							 dedTable.addCell(cell[2]);
							 
							 para[3] = new Paragraph("330", FontFactory.getFont
							 (FontFactory.TIMES_ROMAN, 8, com.lowagie.text.Font.NORMAL, Color.black));
							 cell[3] = new PdfPCell(para[3]);
							 cell[3].setHorizontalAlignment(Element.ALIGN_CENTER);
							 cell[3].enableBorderSide(1);
							 dedTable.addCell(cell[3]);
							 
							 para[4] = new Paragraph("331", FontFactory.getFont
							 (FontFactory.TIMES_ROMAN, 8, com.lowagie.text.Font.NORMAL, Color.black));
							 cell[4] = new PdfPCell(para[4]);
							 cell[4].setHorizontalAlignment(Element.ALIGN_CENTER);
							 cell[4].enableBorderSide(1);
							 cell[4].setColspan(2);
							 dedTable.addCell(cell[4]);
							 
							 para[5] = new Paragraph("332", FontFactory.getFont
							 (FontFactory.TIMES_ROMAN, 8, com.lowagie.text.Font.NORMAL, Color.black));
							 cell[5] = new PdfPCell(para[5]);
							 cell[5].setHorizontalAlignment(Element.ALIGN_CENTER);
							 cell[5].enableBorderSide(1);
							 dedTable.addCell(cell[5]);
	
	
							 // All employees are listed by name in ascending order. The serial
							 // numbers i follow this order among the employees that get a row.
							 List<EmployeeMaster> empList = employeeDAO.findByCriteria(Order.asc("empName"));
							 Iterator<EmployeeMaster> itr1 = empList.iterator();
							 EmployeeMaster employeeMaster = null;
							 i = 0;
							 String crit = null;
							 String dateFrom = null;
							 String dateTo = null;
							 List<EmployeeSalaryBean> empSalList = null;
							 List<EmployeeSalaryBean> totalDed =null;
							 Iterator<EmployeeSalaryBean> iterateDedTotal =null;
							 // empSalIds holds employee ids as strings. Only employees in it get
							 // rows, but the deduction and challan queries below still run for
							 // every employee.
							 List<String> empSalIds = employeeSalaryDAO.getAllEmployeesId(sess);
							 while (itr1.hasNext()) {
							 employeeMaster = itr1.next();
						// The deduction totals are reset for each employee so nothing carries over
						// from the previous one.
						Double ded80CCE = 0d;
						Double totalDed339 = 0d;
						Double dedOthers = 0d;
						 // getDeductionList is called with 102 and the shared session. Its rows
						 // are then split by id into the 80CCE group and the rest.
						 totalDed= employeeSalaryDAO.getDeductionList(employeeMaster,102,sess);
						 System.out.println("totalDedtotalDedtotalDed:::::1::::::: "+totalDed.size());
					    	iterateDedTotal = totalDed.iterator();
					    	int dedCounter = 0;
					    	// ids 103, 104, 113 and 114 count towards the 80CCE limit, the rest are other deductions
					    	while(iterateDedTotal.hasNext()){
					    		EmployeeSalaryBean esb = iterateDedTotal.next();
					    		if(esb  != null && (esb.getId() == 103 || esb.getId() == 104 || esb.getId() == 113 || esb.getId() == 114)){
					    			ded80CCE  = ded80CCE + esb.getAmount();
					    		}else{
					    			dedOthers = dedOthers + esb.getAmount();
					    		}
					    	}
							 // The shared session is flushed after the deduction reads. The same
							 // flush follows the challan reads and each printed employee row.
							 if (sess != null) {
							 sess.flush();
							 }
							 // Worked example: rows with id 103 at 50000 and id 113 at 20000, plus
							 // a row with another id at 15000, give ded80CCE 70000, dedOthers
							 // 15000 and totalDed339 85000.
							 totalDed339 = ded80CCE + dedOthers;
							 // The year window comes from the financialYear argument, and both
							 // ends are inclusive.
							 Criterion criterion1 = Restrictions.between(
							 "dateOfPayment", financialYear.getValidFrom(), financialYear.getValidTo());
							 Criterion criterion2 = Restrictions.eq("employee",
							 employeeMaster);
							 // This DAO call runs on the shared session sess, passing it
							 // explicitly alongside the two criteria.
							 List<SalEmpChallan> salEmpChallanList = salEmpChallanDAO
							 .findByCriteria(sess, criterion1, criterion2);
							 Iterator<SalEmpChallan> iterator2 = salEmpChallanList.iterator();
							
							 SalEmpChallan salEmpChallan = null;
							 double val346 = 0d;
							 // val346 adds tds, sur and edu over this employee's challan rows paid
							 // between the financial year's validFrom and validTo dates, so all
							 // four quarters count. Three rows of 3000 + 0
							 // + 120 give 9360.
							 while (iterator2.hasNext()) {
							 salEmpChallan = iterator2.next();
							 val346 = val346 + salEmpChallan.getTds()
							 + salEmpChallan.getSur() + salEmpChallan.getEdu();
							 }
							 if (sess != null) {
							 sess.flush();
							 }
							 // The id is compared as text, so empSalIds must hold the same string
							 // form that getEmpId().toString() produces.
							 if (empSalIds.contains(employeeMaster.getEmpId().toString())) {
							 i++;
							 para[0] = new Paragraph(i + "", FontFactory.getFont
							 (FontFactory.TIMES_ROMAN,8, com.lowagie.text.Font.NORMAL, Color.black));
							 cell[0] = new PdfPCell(para[0]);
							 cell[0].setHorizontalAlignment(Element.ALIGN_CENTER);
							 cell[0].enableBorderSide(1);
							 dedTable.addCell(cell[0]);
							 para[1] = new Paragraph(employeeMaster.getPanNo(), FontFactory.getFont
							 (FontFactory.TIMES_ROMAN, 8, com.lowagie.text.Font.NORMAL, Color.black));
							 cell[1] = new PdfPCell(para[1]);
							 cell[1].setHorizontalAlignment(Element.ALIGN_CENTER);
							 cell[1].enableBorderSide(1);
							 dedTable.addCell(cell[1]);
							 para[2] = new Paragraph(employeeMaster.getEmpName(), FontFactory.getFont
							 (FontFactory.TIMES_ROMAN, 8, com.lowagie.text.Font.NORMAL, Color.black));
							 cell[2] = new PdfPCell(para[2]);
							 cell[2].setHorizontalAlignment(Element.ALIGN_LEFT);
							 cell[2].enableBorderSide(1);
							 dedTable.addCell(cell[2]);
							 // Category code: senior citizens get S. Otherwise a sex of M, in any
							 // case, gets G and every other value gets W.
							 if (employeeMaster.getIsSeniorCitizen()) {
							 crit = "S";
							 } else {
							 if (employeeMaster.getSex().equalsIgnoreCase("M")) {
							 crit = "G";
							 } else {
							 crit = "W";
							 }
							 }
							 para[3] = new Paragraph(crit, FontFactory.getFont
							 (FontFactory.TIMES_ROMAN, 8, com.lowagie.text.Font.NORMAL, Color.black));
							 cell[3] = new PdfPCell(para[3]);
							 cell[3].setHorizontalAlignment(Element.ALIGN_CENTER);
							 cell[3].enableBorderSide(1);
							 dedTable.addCell(cell[3]);
							 // dateFrom is the later of the joining date and the year start. A DOJ
							 // of 15/06/2022 with a year starting 01/04/2023 prints 01/04/2023,
							 // while a DOJ of 10/09/2023 prints itself.
							 if ((employeeMaster.getDOJ().getTime()) < (financialYear
							 .getValidFrom().getTime())) {
							 dateFrom = df.format(financialYear.getValidFrom());
							 } else {
							 dateFrom = df.format(employeeMaster.getDOJ());
							 }
							 // dateTo is the leaving date when one is set, otherwise the year end.
							 // The leaving date is printed as stored, without comparing it to the
							 // year.
							 if (employeeMaster.getDOL() != null) {
							 dateTo = df.format(employeeMaster.getDOL());
							 } else {
							 dateTo = df.format(financialYear.getValidTo());
							 }
							 para[4] = new Paragraph(dateFrom, FontFactory.getFont
							 (FontFactory.TIMES_ROMAN, 8, com.lowagie.text.Font.NORMAL, Color.black));
							 cell[4] = new PdfPCell(para[4]);
							 cell[4].setHorizontalAlignment(Element.ALIGN_CENTER);
							 cell[4].enableBorderSide(1);
							 dedTable.addCell(cell[4]);
							 para[5] = new Paragraph(dateTo, FontFactory.getFont
							 (FontFactory.TIMES_ROMAN, 8, com.lowagie.text.Font.NORMAL, Color.black));
							 cell[5] = new PdfPCell(para[5]);
							 cell[5].setHorizontalAlignment(Element.ALIGN_CENTER);
							 cell[5].enableBorderSide(1);
							 dedTable.addCell(cell[5]);
							 // getSalDetail returns the employee's salary rows. The loop below
							 // picks rows by id and places each in its column, so the order of the
							 // list decides the order of cells in each table.
							 empSalList = employeeSalaryDAO.getSalDetail(
							 employeeMaster, sess);
							 Iterator<EmployeeSalaryBean> itr2 = empSalList.iterator();
							 EmployeeSalaryBean employeeSalaryBean = null;
							 // The serial i is written as the first cell of dedTable1, dedTable2
							 // and dedTable3, matching the serial in dedTable, so one employee's
							 // four partial rows can be lined up.
							 para1[1] = new Paragraph(i + "", FontFactory.getFont
							 (FontFactory.TIMES_ROMAN, 8, com.lowagie.text.Font.NORMAL, Color.black));
							 cell1[1] = new PdfPCell(para1[1]);
							 cell1[1].setHorizontalAlignment(Element.ALIGN_CENTER);
							 cell1[1].enableBorderSide(1);
							 dedTable1.addCell(cell1[1]);
							 para1[1] = new Paragraph(i + "", FontFactory.getFont
									 (FontFactory.TIMES_ROMAN, 8, com.lowagie.text.Font.NORMAL, Color.black));
									 cell1[1] = new PdfPCell(para1[1]);
									 cell1[1].setHorizontalAlignment(Element.ALIGN_CENTER);
									 cell1[1].enableBorderSide(1);
									 dedTable2.addCell(cell1[1]);
									 
									 para1[1] = new Paragraph(i + "", FontFactory.getFont
											 (FontFactory.TIMES_ROMAN, 8, com.lowagie.text.Font.NORMAL, Color.black));
											 cell1[1] = new PdfPCell(para1[1]);
											 cell1[1].setHorizontalAlignment(Element.ALIGN_CENTER);
											 cell1[1].enableBorderSide(1);
											 dedTable3.addCell(cell1[1]);
							 // Column values are kept so that later ids can compute from earlier
							 // ones; all of them start at zero for each employee.
							 double val332 = 0;
							 double val333 = 0;
							 double val334 = 0;
							 double val336 = 0;
							 double val341 = 0;
							 double val342 = 0;
							 double val343 = 0;
							 double val344 = 0;
							 double val345 = 0;
							 double val335 = 0;
							 // A table row is complete only when each expected id appears exactly
							 // once: 86 for dedTable; 90, 1000, 99, 100 and 1002 for dedTable1;
							 // 1003, 1004, 1005, 127 and 128 for dedTable2; 129, 132, 10010 and
							 // 10011 (two cells) for dedTable3. A missing or repeated id shifts
							 // later cells into the wrong column or row.
							 while (itr2.hasNext()) {
							 employeeSalaryBean = itr2.next();
							 // The id 86 total fills column 332 of dedTable and is kept as val332.
							 if (employeeSalaryBean != null && employeeSalaryBean.getId() == 86) {
							 val332 = employeeSalaryBean.getTotal();
							 para[5] = new Paragraph(decimalFormat
							 .format(employeeSalaryBean.getTotal()),
							 FontFactory.getFont
							 (FontFactory.TIMES_ROMAN, 8, com.lowagie.text.Font.NORMAL, Color.black));
							 cell[5] = new PdfPCell(para[5]);
							 cell[5].setHorizontalAlignment(Element.ALIGN_CENTER);
							 cell[5].enableBorderSide(1);
							 dedTable.addCell(cell[5]);
							 }
							 // The id 90 total fills column 333 and is kept as val333.
							 if (employeeSalaryBean != null && employeeSalaryBean.getId() == 90) {
							 val333 = employeeSalaryBean.getTotal();
							 para1[1] = new Paragraph(decimalFormat
							 .format(employeeSalaryBean.getTotal()),
							 FontFactory.getFont(FontFactory.TIMES_ROMAN, 8,
							 com.lowagie.text.Font.NORMAL,Color.black));
							 cell1[1] = new PdfPCell(para1[1]);
							 cell1[1].setHorizontalAlignment(Element.ALIGN_CENTER);
							 cell1[1].enableBorderSide(1);
							 dedTable1.addCell(cell1[1]);
							 }
							 // Column 334 is val332 minus val333 as captured so far, so ids 86 and
							 // 90 must come before 1000. Totals of 600000 and 2500 give 597500.00.
							 if (employeeSalaryBean != null && employeeSalaryBean.getId() == 1000) {
							 val334 = val332 - val333;
							 para1[1] = new Paragraph(decimalFormat
							 .format(val334),
							 FontFactory.getFont
							 (FontFactory.TIMES_ROMAN, 8, com.lowagie.text.Font.NORMAL, Color.black));
							 cell1[1] = new PdfPCell(para1[1]);
							 cell1[1].setHorizontalAlignment(Element.ALIGN_CENTER);
							 cell1[1].enableBorderSide(1);
							 dedTable1.addCell(cell1[1]);
							 }
							 // The id 99 total fills column 335 and is printed without being kept.
							 if (employeeSalaryBean != null
							 && employeeSalaryBean.getId() == 99) {
							 para1[1] = new Paragraph(decimalFormat
							 .format(employeeSalaryBean.getTotal()),
							 FontFactory.getFont
							 (FontFactory.TIMES_ROMAN, 8, com.lowagie.text.Font.NORMAL,Color.black));
							 cell1[1] = new PdfPCell(para1[1]);
							 cell1[1].setHorizontalAlignment(Element.ALIGN_CENTER);
							 cell1[1].enableBorderSide(1);
							 dedTable1.addCell(cell1[1]);
							 }
							 // The id 100 total fills column 336 and is kept as val336 for column
							 // 340.
							 if (employeeSalaryBean != null && employeeSalaryBean.getId() == 100) {
							 val336 = employeeSalaryBean.getTotal();
							 para1[1] = new Paragraph(decimalFormat
							 .format(employeeSalaryBean.getTotal()),
							 FontFactory.getFont
							 (FontFactory.TIMES_ROMAN, 8, com.lowagie.text.Font.NORMAL, Color.black));
							 cell1[1] = new PdfPCell(para1[1]);
							 cell1[1].setHorizontalAlignment(Element.ALIGN_CENTER);
							 cell1[1].enableBorderSide(1);
							 dedTable1.addCell(cell1[1]);
							 }
							 // Column 337 prints ded80CCE from the deduction list, not this row's
							 // own total.
							 if (employeeSalaryBean != null
							 && employeeSalaryBean.getId() == 1002) {
							
							 para1[1] = new Paragraph(decimalFormat
							 .format(ded80CCE),
							 FontFactory.getFont
							 (FontFactory.TIMES_ROMAN, 8, com.lowagie.text.Font.NORMAL,Color.black));
							 cell1[1] = new PdfPCell(para1[1]);
							 cell1[1].setHorizontalAlignment(Element.ALIGN_CENTER);
							 cell1[1].enableBorderSide(1);
							 dedTable1.addCell(cell1[1]);
							 }
							 // Column 338, the first value cell of dedTable2, prints dedOthers
							 // from the deduction list.
							 if (employeeSalaryBean != null
									 && employeeSalaryBean.getId() == 1003) {
									
									 para1[1] = new Paragraph(decimalFormat
									 .format(dedOthers),
									 FontFactory.getFont
									 (FontFactory.TIMES_ROMAN, 8, com.lowagie.text.Font.NORMAL,Color.black));
									 cell1[1] = new PdfPCell(para1[1]);
									 cell1[1].setHorizontalAlignment(Element.ALIGN_CENTER);
									 cell1[1].enableBorderSide(1);
									 dedTable2.addCell(cell1[1]);
									 }
							 // Column 339 prints totalDed339, the 80CCE group plus the other
							 // deductions.
							 if (employeeSalaryBean != null
							 && employeeSalaryBean.getId() == 1004) {
							
							 para1[1] = new Paragraph(decimalFormat
							 .format(totalDed339),
							 FontFactory.getFont
							 (FontFactory.TIMES_ROMAN, 8, com.lowagie.text.Font.NORMAL, Color.black));
							 cell1[1] = new PdfPCell(para1[1]);
							 cell1[1].setHorizontalAlignment(Element.ALIGN_CENTER);
							 cell1[1].enableBorderSide(1);
							 dedTable2.addCell(cell1[1]);
							 }
							 // Column 340 is val336 minus totalDed339, so 612000 and 85000 give
							 // 527000.00. Id 100 has to come before id 1005.
							 if (employeeSalaryBean != null
							 && employeeSalaryBean.getId() == 1005) {
							 para1[1] = new Paragraph(decimalFormat
							 .format(val336 - totalDed339),
							 FontFactory.getFont
							 (FontFactory.TIMES_ROMAN, 8, com.lowagie.text.Font.NORMAL, Color.black));
							 cell1[1] = new PdfPCell(para1[1]);
							 cell1[1].setHorizontalAlignment(Element.ALIGN_CENTER);
							 cell1[1].enableBorderSide(1);
							 dedTable2.addCell(cell1[1]);
							 }
							 // Ids 127 and 128 fill columns 341 and 342, and id 129 opens
							 // dedTable3 with column 343. Each total is kept for column 345.
							 if (employeeSalaryBean != null
							 && employeeSalaryBean.getId() == 127) {
							 val341 = employeeSalaryBean.getTotal();
							 para1[1] = new Paragraph(decimalFormat
							 .format(employeeSalaryBean.getTotal()),
							 FontFactory.getFont
							 (FontFactory.TIMES_ROMAN, 8, com.lowagie.text.Font.NORMAL, Color.black));
							 cell1[1] = new PdfPCell(para1[1]);
							 cell1[1].setHorizontalAlignment(Element.ALIGN_CENTER);
							 cell1[1].enableBorderSide(1);
							 dedTable2.addCell(cell1[1]);
							 }
							 if (employeeSalaryBean != null
							 && employeeSalaryBean.getId() == 128) {
							 val342 = employeeSalaryBean.getTotal();
							 para1[1] = new Paragraph(decimalFormat
							 .format(employeeSalaryBean.getTotal()),
							 FontFactory.getFont
							 (FontFactory.TIMES_ROMAN, 8, com.lowagie.text.Font.NORMAL, Color.black));
							 cell1[1] = new PdfPCell(para1[1]);
							 cell1[1].setHorizontalAlignment(Element.ALIGN_CENTER);
							 cell1[1].enableBorderSide(1);
							 dedTable2.addCell(cell1[1]);
							 }
							 if (employeeSalaryBean != null
							 && employeeSalaryBean.getId() == 129) {
							 val343 = employeeSalaryBean.getTotal();
							 para1[1] = new Paragraph(decimalFormat
							 .format(employeeSalaryBean.getTotal()),
							 FontFactory.getFont
							 (FontFactory.TIMES_ROMAN, 8, com.lowagie.text.Font.NORMAL, Color.black));
							 cell1[1] = new PdfPCell(para1[1]);
							 cell1[1].setHorizontalAlignment(Element.ALIGN_CENTER);
							 cell1[1].enableBorderSide(1);
							 dedTable3.addCell(cell1[1]);
							 }
							 // Unlike the other rows, id 132 reads getAmount() rather than
							 // getTotal().
							 if (employeeSalaryBean != null
							 && employeeSalaryBean.getId() == 132) {
							 val344 = employeeSalaryBean.getAmount();
							 para1[1] = new Paragraph(decimalFormat
							 .format(employeeSalaryBean.getAmount()),
							 FontFactory.getFont
							 (FontFactory.TIMES_ROMAN, 8, com.lowagie.text.Font.NORMAL, Color.black));
							 cell1[1] = new PdfPCell(para1[1]);
							 cell1[1].setHorizontalAlignment(Element.ALIGN_CENTER);
							 cell1[1].enableBorderSide(1);
							 dedTable3.addCell(cell1[1]);
							 }
							 // val345 adds val341, val342, val343 and val344 as captured so far,
							 // so 60000 + 0 + 2400 + 0 gives 62400.00.
							 if (employeeSalaryBean != null
							 && employeeSalaryBean.getId() == 10010) {
							 val345 = val341 + val342 + val343 + val344;
							 para1[1] = new Paragraph(decimalFormat
							 .format(val345),
							 FontFactory.getFont
							 (FontFactory.TIMES_ROMAN, 8, com.lowagie.text.Font.NORMAL, Color.black));
							 cell1[1] = new PdfPCell(para1[1]);
							 cell1[1].setHorizontalAlignment(Element.ALIGN_CENTER);
							 cell1[1].enableBorderSide(1);
							 dedTable3.addCell(cell1[1]);
							 }
							 // Id 10011 yields two cells: column 346 from val346 here, then column
							 // 347 in the next check.
							 if (employeeSalaryBean != null
							 && employeeSalaryBean.getId() == 10011) {
								 para1[1] = new Paragraph(decimalFormat
										 .format(val346),
										 FontFactory.getFont
										 (FontFactory.TIMES_ROMAN, 8, com.lowagie.text.Font.NORMAL, Color.black));
										 cell1[1] = new PdfPCell(para1[1]);
										 cell1[1].setHorizontalAlignment(Element.ALIGN_CENTER);
										 cell1[1].enableBorderSide(1);
										 dedTable3.addCell(cell1[1]);
							 }
							 // Column 347 is val345 minus val346, so 62400 and 9360 give 53040.00.
							 // A negative result prints with a minus sign.
							 if (employeeSalaryBean != null
							 && employeeSalaryBean.getId() == 10011) {
							 para1[1] = new Paragraph(decimalFormat
							 .format(val345-val346),
							 FontFactory.getFont
							 (FontFactory.TIMES_ROMAN, 8, com.lowagie.text.Font.NORMAL, Color.black));
							 cell1[1] = new PdfPCell(para1[1]);
							 cell1[1].setHorizontalAlignment(Element.ALIGN_CENTER);
							 cell1[1].enableBorderSide(1);
							 dedTable3.addCell(cell1[1]);
							 }
							 }
							 if (sess != null) {
							 sess.flush();
							 }
							 }
							}
							
					}
			 
			 // END OF ANNEXURE II
			 if (formNo != null
							 && formNo.equalsIgnoreCase("24q") && quarter != null && quarter.equalsIgnoreCase("q4") ) {
					 // This repeats the 24Q and Q4 condition. It writes the Annexure II title,
					 // then the four tables in turn, each ending with two blank full-width rows,
					 // so they print one below another.
					 document.add(mainTable);
					
					 para[0] = new Paragraph("", FontFactory.getFont
					 (FontFactory.TIMES_ROMAN, 8, com.lowagie.text.Font.NORMAL, Color.black));
					 cell[0] = new PdfPCell(para[0]);
					 cell[0].setHorizontalAlignment(Element.ALIGN_CENTER);
					 cell[0].setBorder(0);
					 cell[0].setColspan(7);
					 // Colspan 7 matches dedTable's seven columns, so each blank row fills exactly
					 // one row; the later tables use 6.
					 dedTable.addCell(cell[0]);
					
					 para[0] = new Paragraph("", FontFactory.getFont
					 (FontFactory.TIMES_ROMAN, 8, com.lowagie.text.Font.NORMAL, Color.black));
					 cell[0] = new PdfPCell(para[0]);
					 cell[0].setHorizontalAlignment(Element.ALIGN_CENTER);
					 cell[0].setBorder(0);
					 cell[0].setColspan(7);
					 dedTable.addCell(cell[0]);
					
					 // Tables are written in the order dedTable, dedTable1, dedTable2, dedTable3.
					 // iText breaks a long table across pages on its own.
					 document.add(dedTable);
					 para[0] = new Paragraph("", FontFactory.getFont
							 (FontFactory.TIMES_ROMAN, 8, com.lowagie.text.Font.NORMAL, Color.black));
							 cell[0] = new PdfPCell(para[0]);
							 cell[0].setHorizontalAlignment(Element.ALIGN_CENTER);
							 cell[0].setBorder(0);
							 cell[0].setColspan(6);
							 dedTable1.addCell(cell[0]);
							
							 para[0] = new Paragraph("", FontFactory.getFont
							 (FontFactory.TIMES_ROMAN, 8, com.lowagie.text.Font.NORMAL, Color.black));
							 cell[0] = new PdfPCell(para[0]);
							 cell[0].setHorizontalAlignment(Element.ALIGN_CENTER);
							 cell[0].setBorder(0);
							 cell[0].setColspan(6);
							 dedTable1.addCell(cell[0]);
							
							 document.add(dedTable1);
							 para[0] = new Paragraph("", FontFactory.getFont
									 (FontFactory.TIMES_ROMAN, 8, com.lowagie.text.Font.NORMAL, Color.black));
									 cell[0] = new PdfPCell(para[0]);
									 cell[0].setHorizontalAlignment(Element.ALIGN_CENTER);
									 cell[0].setBorder(0);
									 cell[0].setColspan(6);
									 dedTable2.addCell(cell[0]);
									
									 para[0] = new Paragraph("", FontFactory.getFont
									 (FontFactory.TIMES_ROMAN, 8, com.lowagie.text.Font.NORMAL, Color.black));
									 cell[0] = new PdfPCell(para[0]);
									 cell[0].setHorizontalAlignment(Element.ALIGN_CENTER);
									 cell[0].setBorder(0);
									 cell[0].setColspan(6);
									 dedTable2.addCell(cell[0]);
									
									 document.add(dedTable2);
									 para[0] = new Paragraph("", FontFactory.getFont
											 (FontFactory.TIMES_ROMAN, 8, com.lowagie.text.Font.NORMAL, Color.black));
											 cell[0] = new PdfPCell(para[0]);
											 cell[0].setHorizontalAlignment(Element.ALIGN_CENTER);
											 cell[0].setBorder(0);
											 cell[0].setColspan(6);
											 dedTable3.addCell(cell[0]);
											
											 para[0] = new Paragraph("", FontFactory.getFont
											 (FontFactory.TIMES_ROMAN, 8, com.lowagie.text.Font.NORMAL, Color.black));
											 cell[0] = new PdfPCell(para[0]);
											 cell[0].setHorizontalAlignment(Element.ALIGN_CENTER);
											 cell[0].setBorder(0);
											 cell[0].setColspan(6);
											 dedTable3.addCell(cell[0]);
											
											 document.add(dedTable3);
					}
			 }
			 else if (formNo.equalsIgnoreCase("26q")	 ||  formNo.equalsIgnoreCase("27EQ")) {
				 
			 // Only 26Q and 27EQ reach this branch; a 27Q run ends after the first page.
			 Iterator<GovtNon> iterator = govtNonList.iterator();
			 govt = null;
			 
			 long govNonId =0;
			 // A second session, from the deduction DAO's factory, serves every per-challan
			 // lookup. Its own finally flushes and closes it before the outer finally runs.
			 Session session = rinriDeductionDAO.getSessionFactory().openSession();
			 try {
			 
			 
			 while (iterator.hasNext()) {
			 
			 double sumCrdAmt =0;
			 double sumTdsAmt =0;
			 double sumSrchAmt =0;
			 double sumEdHdAmt =0 ;
			 double sumCTSEH =0 ;
			 double sumRateofDed =0;
			 int inc = 0;
			 inc++;
			
			
			 float[] PartucularWidth1 = {0.3f, 0.2f, 0.1f, 0.2f,
			 0.2f };
			 PdfPTable table1 = new PdfPTable(PartucularWidth1);
			 table1.setWidthPercentage(100);
			
			 PdfPTable addetailsdedTable = null;
			 float[] ParticularWidth6 = { 0.04f, 0.083f, 0.082f, 0.08f, 0.069f,
			 0.065f, 0.069f, 0.06f, 0.062f, 0.062f, 0.065f, 0.065f,
			 0.068f, 0.06f,0.07f};
			 addetailsdedTable = new PdfPTable(ParticularWidth6);
			 addetailsdedTable.setWidthPercentage(100);
			
			
			 float[] PartWidth1 = { 0.5f, 0.5f, 0.5f, 2f, 1f };
			 new PdfPTable(PartWidth1);
			 table2.setWidthPercentage(100);
			 // Each GovtNon challan from the quarter list yields one annexure page.
			 govt = iterator.next();
			 govNonId = govt.getGovtNonId();
			 
			 Double tdsSum = rinriDeductionDAO.sumtds(type,govNonId,session);
			 if(tdsSum==null){
				 tdsSum = 0.0;
			 }
			 
			 
			 rinrilist = rinriDeductionDAO.getGovNonIdByChallanid(govNonId,session);
			 
			 // newPage() comes before each annexure so every challan starts on its own page.
			 // generateReport only returns a table; the document add happens here.
			 document.newPage();
			 document.add(generateReport(type, company, financialYear,quarter, slctDate, filePath,companyChooser, govt, rinrilist, startDateString, endDateString,session,formNo));
			 para[0] = new Paragraph("   ", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, 8, com.lowagie.text.Font.NORMAL, Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[0].setBorder(0);
			 mainTable.addCell(cell[0]);
			
			 para[0] = new Paragraph(" ", FontFactory.getFont
			 (FontFactory.TIMES_ROMAN, 8, com.lowagie.text.Font.NORMAL, Color.black));
			 cell[0] = new PdfPCell(para[0]);
			 cell[0].setHorizontalAlignment(Element.ALIGN_LEFT);
			 cell[0].setBorder(0);
			 cell[0].setPadding(1f);
			 mainTable.addCell(cell[0]);
			 }
			 } finally {
			 // The session is flushed and then closed only while still open. An exception from the
			 // loop still reaches the outer catch after this block.
			 if(session != null && session.isOpen()){
				session.flush();
			session.close();
			}
			 }
			 }
			} catch (Exception e) {
			// Any failure inside the main try, including the NullPointerException from an unknown
			// type, is printed and rethrown as a DocumentException once the finally block below
			// has run.
			e.printStackTrace();
			throw new DocumentException(e);
			} finally {
			// Closing the document completes the PDF through the writer. Each later close sits in
			// its own try, so one failure does not skip the rest.
			try {
			if(document!=null){
			document.close();
			}
			} catch (Exception e) {
			e.printStackTrace();
			}
			
			try {
			if (writer != null) {
			writer.flush();
			writer.close();
			}
			} catch (Exception e) {
			e.printStackTrace();
			}
			
			try {
			if (fos != null) {
			fos.flush();
			fos.close();
			}
			} catch (Exception e) {
			e.printStackTrace();
			}
			
			// sess was opened before the main try, so it is closed here on every path that reached
			// the try.
			if (sess != null && sess.isOpen()) {
			sess.close();
			}
			System.gc();
			}
			}

	/**
	 * Builds the deductee-wise annexure for a single GovtNon challan and returns it as a table for
	 * the caller to add. It re-reads the challan's TDS sum and deduction rows through the given
	 * session and stacks three parts: a challan header block, a 15-column deductee table with a
	 * total row, and a verification block. The result depends on the session still being open and
	 * on govt having a nature of payment.
	 */
	public PdfPTable generateReport(String type, CompanyMaster company, FinancialYear financialYear, String quarter,
			String slctDate, String filePath, CompanyChooser companyChooser, GovtNon govt,
			List<RINRIDeduction> rinrilist, String startDate, String endDate, Session session, String formNo)
			throws DocumentException {
		// Private formatter copy, for the same thread-safety reason as in generateReportPDF.
		DecimalFormat decimalFormat = (DecimalFormat) this.decimalFormat.clone();

		PdfPTable mainTable = null;
		// mainTable gets no width percentage, so it uses PdfPTable's default of 80 percent of the
		// usable page width. The nested tables set 100 percent, which fills that cell width.
		mainTable = new PdfPTable(1);
		long govNonId = 0;

		double sumCrdAmt = 0;
		double sumTdsAmt = 0;
		double sumSrchAmt = 0;
		double sumEdHdAmt = 0;
		double sumCTSEH = 0;
		int inc = 0;
		int fontSize = 8;

		inc++;

		DateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
		PdfPTable mainTable1 = null;
		mainTable1 = new PdfPTable(1);
		mainTable1.setWidthPercentage(100);

		PdfPTable mergseADTable = null;

		PdfPTable adTable = null;

		PdfPTable radTable = null;
		Paragraph[] para = null;
		PdfPCell[] cell = null;
		para = new Paragraph[15];
		cell = new PdfPCell[15];

		// 27EQ titles the annexure as TCS and refers to Form 27EQ. Every other form number gets
		// the TDS title and a reference to Form 26Q.
		if (formNo.equalsIgnoreCase("27EQ")) {
			para[0] = new Paragraph(" Annexure- Deductee wise break-up of TCS ",
					FontFactory.getFont(FontFactory.TIMES_ROMAN, 8, Font.BOLD, Color.black));
		} else {
			para[0] = new Paragraph(" Annexure- Deductee wise break-up of TDS ",
					FontFactory.getFont(FontFactory.TIMES_ROMAN, 8, Font.BOLD, Color.black));
		}

		cell[0] = new PdfPCell(para[0]);
		cell[0].setHorizontalAlignment(Element.ALIGN_CENTER);
		cell[0].setBorder(Rectangle.NO_BORDER);
		mainTable.addCell(cell[0]);
		if (formNo.equalsIgnoreCase("27EQ")) {
			para[1] = new Paragraph(
					"(Please use separate Annexure for each line item in the table at S. No. 4 of main Form 27EQ)",
					FontFactory.getFont(FontFactory.TIMES_ROMAN, 8, Font.NORMAL, Color.black));
		} else {
			para[1] = new Paragraph(
					"(Please use separate Annexure for each line item in the table at S. No. 4 of main Form 26Q)",
					FontFactory.getFont(FontFactory.TIMES_ROMAN, 8, Font.NORMAL, Color.black));
		}
		cell[1] = new PdfPCell(para[1]);
		cell[1].setHorizontalAlignment(Element.ALIGN_CENTER);
		cell[1].setBorder(Rectangle.NO_BORDER);
		mainTable.addCell(cell[1]);

		// startDate and endDate are joined with a single space and no reformatting; they come in
		// as dd/MM/yyyy.
		para[1] = new Paragraph(
				"Details of amounts paid / credited during the quarter ended \t" + startDate + " " + endDate
						+ "(DD/MM/YYYY) and of tax deducted at source \n ",
				FontFactory.getFont(FontFactory.TIMES_ROMAN, 8, Font.NORMAL, Color.black));
		cell[1] = new PdfPCell(para[1]);
		cell[1].setHorizontalAlignment(Element.ALIGN_CENTER);
		cell[1].setBorder(Rectangle.NO_BORDER);
		mainTable.addCell(cell[1]);
		// table1 has five columns: label, value, a narrow gap, then a second label and value. Rows
		// without a second pair fill the last three columns with one blank cell spanning three.
		float[] PartucularWidth1 = { 0.30f, 0.20f, 0.10f, 0.20f, 0.20f };

		PdfPTable table1 = new PdfPTable(PartucularWidth1);
		table1.setWidthPercentage(100);

		PdfPTable addetailsdedTable = null;
		// Fifteen weights for columns 414 to 428. They add up to about 1.0, so each is roughly its
		// share of the width.
		float[] ParticularWidth6 = { 0.045f, 0.060f, 0.100f, 0.080f, 0.069f, 0.065f, 0.069f, 0.060f, 0.062f, 0.062f,
				0.065f, 0.065f, 0.068f, 0.060f, 0.070f };
		addetailsdedTable = new PdfPTable(ParticularWidth6);
		addetailsdedTable.setWidthPercentage(100);

		float[] PartWidth1 = { 0.5f, 0.5f, 0.5f, 2f, 1f };
		// Verification block with the same five-column weights as the first page's table2.
		PdfPTable table3 = new PdfPTable(PartWidth1);
		table3.setWidthPercentage(100f);
		Double tdsSum = null;

		govNonId = govt.getGovtNonId();
		// tdsSum comes from the DAO for this type and challan id, on the caller's session. A null
		// result is shown as 0.00.
		tdsSum = rinriDeductionDAO.sumtds(type, govNonId, session);
		if (tdsSum == null) {
			tdsSum = 0.00;
		}

		// The deduction rows for this challan are loaded here on the caller's session, replacing
		// the list that was passed in.
		rinrilist = rinriDeductionDAO.getGovNonIdByChallanid(govNonId, session);
		para[0] = new Paragraph("BSR code of the branch where tax is deposited",
				FontFactory.getFont(FontFactory.TIMES_ROMAN, fontSize, Font.NORMAL, Color.black));
		cell[0] = new PdfPCell(para[0]);
		cell[0].setHorizontalAlignment(Element.ALIGN_LEFT);
		// Rectangle.BOX is the same value 15 that the first page passes numerically.
		cell[0].setBorder(Rectangle.BOX);
		table1.addCell(cell[0]);
		para[1] = new Paragraph(govt.getBranchCode(),
				FontFactory.getFont(FontFactory.TIMES_ROMAN, fontSize, Font.NORMAL, Color.black));
		cell[1] = new PdfPCell(para[1]);
		cell[1].setHorizontalAlignment(Element.ALIGN_LEFT);
		cell[1].setBorder(Rectangle.BOX);
		table1.addCell(cell[1]);
		para[2] = new Paragraph(" ", FontFactory.getFont(FontFactory.TIMES_ROMAN, fontSize, Color.black));
		cell[2] = new PdfPCell(para[2]);
		cell[2].setHorizontalAlignment(Element.ALIGN_LEFT);
		cell[2].setBorder(Rectangle.NO_BORDER);
		table1.addCell(cell[2]);
		para[3] = new Paragraph("Name of Deducter",
				FontFactory.getFont(FontFactory.TIMES_ROMAN, fontSize, Font.NORMAL, Color.black));
		cell[3] = new PdfPCell(para[3]);
		cell[3].setHorizontalAlignment(Element.ALIGN_LEFT);
		cell[3].setBorder(Rectangle.BOX);
		table1.addCell(cell[3]);
		para[4] = new Paragraph(company.getCompName(),
				FontFactory.getFont(FontFactory.TIMES_ROMAN, fontSize, Color.black));
		cell[4] = new PdfPCell(para[4]);
		cell[3].setHorizontalAlignment(Element.ALIGN_LEFT);
		cell[3].setBorder(Rectangle.BOX);
		table1.addCell(cell[4]);

		para[0] = new Paragraph("Date on which tax deposited (dd-mm-yyyy)",
				FontFactory.getFont(FontFactory.TIMES_ROMAN, fontSize, Color.black));
		cell[0] = new PdfPCell(para[0]);
		cell[0].setHorizontalAlignment(Element.ALIGN_LEFT);
		cell[0].setBorder(Rectangle.BOX);
		table1.addCell(cell[0]);
		// The deposit date prints as dd-MM-yyyy. Splitting on a space keeps the whole string,
		// since that pattern contains none.
		Date dpdate = govt.getDepositDate();
		String dpdate1 = formatter.format(dpdate);
		String[] dpdate2 = dpdate1.split(" ");
		para[1] = new Paragraph(dpdate2[0],
				FontFactory.getFont(FontFactory.TIMES_ROMAN, fontSize, Font.NORMAL, Color.black));
		cell[1] = new PdfPCell(para[1]);
		cell[1].setHorizontalAlignment(Element.ALIGN_LEFT);
		cell[1].setBorder(Rectangle.BOX);
		table1.addCell(cell[1]);
		para[2] = new Paragraph(" ", FontFactory.getFont(FontFactory.TIMES_ROMAN, fontSize, Color.black));
		cell[2] = new PdfPCell(para[2]);
		cell[2].setHorizontalAlignment(Element.ALIGN_LEFT);
		cell[2].setBorder(Rectangle.NO_BORDER);
		table1.addCell(cell[2]);
		para[3] = new Paragraph("TAN", FontFactory.getFont(FontFactory.TIMES_ROMAN, fontSize, Font.NORMAL, Color.black));
		cell[3] = new PdfPCell(para[3]);
		cell[3].setHorizontalAlignment(Element.ALIGN_LEFT);
		cell[3].setBorder(Rectangle.BOX);
		table1.addCell(cell[3]);
		para[4] = new Paragraph(company.getTanNo(),
				FontFactory.getFont(FontFactory.TIMES_ROMAN, fontSize, Color.black));
		cell[4] = new PdfPCell(para[4]);
		cell[4].setHorizontalAlignment(Element.ALIGN_LEFT);
		cell[4].setBorder(Rectangle.BOX);
		table1.addCell(cell[4]);

		para[0] = new Paragraph("Challan Serial No.", FontFactory.getFont(FontFactory.TIMES_ROMAN, fontSize, Color.black));
		cell[0] = new PdfPCell(para[0]);
		cell[0].setHorizontalAlignment(Element.ALIGN_LEFT);
		cell[0].setBorder(Rectangle.BOX);
		table1.addCell(cell[0]);
		para[1] = new Paragraph(govt.getScrollNo(),
				FontFactory.getFont(FontFactory.TIMES_ROMAN, fontSize, Font.NORMAL, Color.black));
		cell[1] = new PdfPCell(para[1]);
		cell[1].setHorizontalAlignment(Element.ALIGN_LEFT);
		cell[1].setBorder(Rectangle.BOX);
		table1.addCell(cell[1]);
		para[2] = new Paragraph(" ", FontFactory.getFont(FontFactory.TIMES_ROMAN, fontSize, Color.black));
		cell[2] = new PdfPCell(para[2]);
		cell[2].setHorizontalAlignment(Element.ALIGN_LEFT);
		cell[2].setBorder(Rectangle.NO_BORDER);
		cell[2].setColspan(3);
		// A blank cell spanning three columns ends each row that has only one label/value pair, so
		// the next pair starts a new row.
		table1.addCell(cell[2]);

		para[0] = new Paragraph("Section under which payment made",
				FontFactory.getFont(FontFactory.TIMES_ROMAN, fontSize, Font.NORMAL, Color.black));
		cell[0] = new PdfPCell(para[0]);
		cell[0].setHorizontalAlignment(Element.ALIGN_LEFT);
		cell[0].setBorder(Rectangle.BOX);
		table1.addCell(cell[0]);
		para[1] = new Paragraph(govt.getNatureOfPayment().getSectionCode(),
				FontFactory.getFont(FontFactory.TIMES_ROMAN, fontSize, Font.NORMAL, Color.black));
		cell[1] = new PdfPCell(para[1]);
		cell[1].setHorizontalAlignment(Element.ALIGN_LEFT);
		cell[1].setBorder(Rectangle.BOX);
		table1.addCell(cell[1]);
		para[2] = new Paragraph(" ", FontFactory.getFont(FontFactory.TIMES_ROMAN, fontSize, Color.black));
		cell[2] = new PdfPCell(para[2]);
		cell[2].setHorizontalAlignment(Element.ALIGN_LEFT);
		cell[2].setBorder(Rectangle.NO_BORDER);
		cell[2].setColspan(3);
		table1.addCell(cell[2]);

		para[0] = new Paragraph("Total TDS to be allocated among deductees as in the vertical total of col. 425",
				FontFactory.getFont(FontFactory.TIMES_ROMAN, fontSize, Color.black));
		cell[0] = new PdfPCell(para[0]);
		cell[0].setHorizontalAlignment(Element.ALIGN_LEFT);
		cell[0].setBorder(Rectangle.BOX);
		table1.addCell(cell[0]);

		// The total TDS line shows tdsSum from the DAO, not a sum of the rows printed below.
		para[1] = new Paragraph(decimalFormat.format(tdsSum),
				FontFactory.getFont(FontFactory.TIMES_ROMAN, fontSize, Font.NORMAL, Color.black));
		cell[1] = new PdfPCell(para[1]);
		cell[1].setHorizontalAlignment(Element.ALIGN_LEFT);
		cell[1].setBorder(Rectangle.BOX);
		table1.addCell(cell[1]);
		para[2] = new Paragraph(" ", FontFactory.getFont(FontFactory.TIMES_ROMAN, fontSize, Color.black));
		cell[2] = new PdfPCell(para[2]);
		cell[2].setHorizontalAlignment(Element.ALIGN_LEFT);
		cell[2].setBorder(Rectangle.NO_BORDER);
		cell[2].setColspan(3);
		table1.addCell(cell[2]);

		para[0] = new Paragraph("Interest", FontFactory.getFont(FontFactory.TIMES_ROMAN, fontSize, Color.black));
		cell[0] = new PdfPCell(para[0]);
		cell[0].setHorizontalAlignment(Element.ALIGN_LEFT);
		cell[0].setBorder(Rectangle.BOX);
		table1.addCell(cell[0]);
		para[1] = new Paragraph(decimalFormat.format(govt.getInterestAmt()),
				FontFactory.getFont(FontFactory.TIMES_ROMAN, fontSize, Font.NORMAL, Color.black));
		cell[1] = new PdfPCell(para[1]);
		cell[1].setHorizontalAlignment(Element.ALIGN_LEFT);
		cell[1].setBorder(Rectangle.BOX);
		table1.addCell(cell[1]);
		para[2] = new Paragraph(" ", FontFactory.getFont(FontFactory.TIMES_ROMAN, fontSize, Color.black));
		cell[2] = new PdfPCell(para[2]);
		cell[2].setHorizontalAlignment(Element.ALIGN_LEFT);
		cell[2].setBorder(Rectangle.NO_BORDER);
		cell[2].setColspan(3);
		table1.addCell(cell[2]);

		para[0] = new Paragraph("Others", FontFactory.getFont(FontFactory.TIMES_ROMAN, fontSize, Color.black));
		cell[0] = new PdfPCell(para[0]);
		cell[0].setHorizontalAlignment(Element.ALIGN_LEFT);
		cell[0].setBorder(Rectangle.BOX);
		table1.addCell(cell[0]);
		para[1] = new Paragraph(decimalFormat.format(govt.getOthersAmt()),
				FontFactory.getFont(FontFactory.TIMES_ROMAN, fontSize, Font.NORMAL, Color.black));
		cell[1] = new PdfPCell(para[1]);
		cell[1].setHorizontalAlignment(Element.ALIGN_LEFT);
		cell[1].setBorder(Rectangle.BOX);
		table1.addCell(cell[1]);
		para[2] = new Paragraph(" ", FontFactory.getFont(FontFactory.TIMES_ROMAN, fontSize, Color.black));
		cell[2] = new PdfPCell(para[2]);
		cell[2].setHorizontalAlignment(Element.ALIGN_LEFT);
		cell[2].setBorder(Rectangle.NO_BORDER);
		cell[2].setColspan(3);
		table1.addCell(cell[2]);

		para[0] = new Paragraph("Total of the above", FontFactory.getFont(FontFactory.TIMES_ROMAN, fontSize, Color.black));
		cell[0] = new PdfPCell(para[0]);
		cell[0].setHorizontalAlignment(Element.ALIGN_LEFT);
		cell[0].setBorder(Rectangle.BOX);
		table1.addCell(cell[0]);
		Double tsum = tdsSum;
		System.out.println(":::::::::::::::" + tsum);
		// "Total of the above" is interest + others + tdsSum, so 150 + 0 + 12000 gives 12150.00.
		Double total = govt.getInterestAmt() + govt.getOthersAmt();
		total = total + tsum;
		para[1] = new Paragraph(decimalFormat.format(total),
				FontFactory.getFont(FontFactory.TIMES_ROMAN, fontSize, Font.NORMAL, Color.black));
		cell[1] = new PdfPCell(para[1]);
		cell[1].setHorizontalAlignment(Element.ALIGN_LEFT);
		cell[1].setBorder(Rectangle.BOX);
		table1.addCell(cell[1]);
		para[2] = new Paragraph(" ", FontFactory.getFont(FontFactory.TIMES_ROMAN, fontSize, Color.black));
		cell[2] = new PdfPCell(para[2]);
		cell[2].setHorizontalAlignment(Element.ALIGN_LEFT);
		cell[2].setBorder(Rectangle.NO_BORDER);
		cell[2].setColspan(3);
		table1.addCell(cell[2]);

		para[0] = new Paragraph(" ", FontFactory.getFont(FontFactory.TIMES_ROMAN, fontSize, Color.black));
		cell[0] = new PdfPCell(para[0]);
		cell[0].setHorizontalAlignment(Element.ALIGN_LEFT);
		cell[0].setBorder(Rectangle.NO_BORDER);
		cell[0].setColspan(5);
		table1.addCell(cell[0]);

		// The deductee table uses a 6-point bold header font; two data columns below use 7 points.
		para[0] = new Paragraph("Sr. No.", FontFactory.getFont(FontFactory.TIMES_ROMAN, (float) 6, Font.BOLD, Color.black));
		cell[0] = new PdfPCell(para[0]);
		cell[0].setHorizontalAlignment(Element.ALIGN_CENTER);
		cell[0].setBorder(Rectangle.BOX);
		addetailsdedTable.addCell(cell[0]);
		para[1] = new Paragraph("Deductee code (01-Company, 02-Other than Company",
				FontFactory.getFont(FontFactory.TIMES_ROMAN, (float) 6, Font.BOLD, Color.black));
		cell[1] = new PdfPCell(para[1]);
		cell[1].setHorizontalAlignment(Element.ALIGN_CENTER);
		cell[1].setBorder(Rectangle.BOX);
		addetailsdedTable.addCell(cell[1]);
		para[2] = new Paragraph("PAN of the deductee ",
				FontFactory.getFont(FontFactory.TIMES_ROMAN, (float) 6, Font.BOLD, Color.black));
		cell[2] = new PdfPCell(para[2]);
		cell[2].setHorizontalAlignment(Element.ALIGN_CENTER);
		cell[2].setBorder(Rectangle.BOX);
		addetailsdedTable.addCell(cell[2]);
		para[3] = new Paragraph("Name of the deductee",
				FontFactory.getFont(FontFactory.TIMES_ROMAN, (float) 6, Font.BOLD, Color.black));
		cell[3] = new PdfPCell(para[3]);
		cell[3].setHorizontalAlignment(Element.ALIGN_CENTER);
		cell[3].setBorder(Rectangle.BOX);
		addetailsdedTable.addCell(cell[3]);
		para[4] = new Paragraph("Date of Payment/Credit",
				FontFactory.getFont(FontFactory.TIMES_ROMAN, (float) 6, Font.BOLD, Color.black));
		cell[4] = new PdfPCell(para[4]);
		cell[4].setHorizontalAlignment(Element.ALIGN_CENTER);
		cell[4].setBorder(Rectangle.BOX);
		addetailsdedTable.addCell(cell[4]);
		para[5] = new Paragraph("Amount paid /credited Rs.",
				FontFactory.getFont(FontFactory.TIMES_ROMAN, (float) 6, Font.BOLD, Color.black));
		cell[5] = new PdfPCell(para[5]);
		cell[5].setHorizontalAlignment(Element.ALIGN_CENTER);
		cell[5].setBorder(Rectangle.BOX);
		addetailsdedTable.addCell(cell[5]);

		para[6] = new Paragraph("Paid by book entry or otherwise",
				FontFactory.getFont(FontFactory.TIMES_ROMAN, (float) 6, Font.BOLD, Color.black));
		cell[6] = new PdfPCell(para[6]);
		cell[6].setHorizontalAlignment(Element.ALIGN_CENTER);
		cell[6].setBorder(Rectangle.BOX);
		addetailsdedTable.addCell(cell[6]);
		para[7] = new Paragraph("TDS Rs.", FontFactory.getFont(FontFactory.TIMES_ROMAN, (float) 6, Font.BOLD, Color.black));
		cell[7] = new PdfPCell(para[7]);
		cell[7].setHorizontalAlignment(Element.ALIGN_CENTER);
		cell[7].setBorder(Rectangle.BOX);
		addetailsdedTable.addCell(cell[7]);
		para[8] = new Paragraph("Surcharge Rs.",
				FontFactory.getFont(FontFactory.TIMES_ROMAN, (float) 6, Font.BOLD, Color.black));
		cell[8] = new PdfPCell(para[8]);
		cell[8].setHorizontalAlignment(Element.ALIGN_CENTER);
		cell[8].setBorder(Rectangle.BOX);
		addetailsdedTable.addCell(cell[8]);
		para[9] = new Paragraph("Education Cess Rs.",
				FontFactory.getFont(FontFactory.TIMES_ROMAN, (float) 6, Font.BOLD, Color.black));
		cell[9] = new PdfPCell(para[9]);
		cell[9].setHorizontalAlignment(Element.ALIGN_CENTER);
		cell[9].setBorder(Rectangle.BOX);
		addetailsdedTable.addCell(cell[9]);
		para[10] = new Paragraph("Total Tax deducted(421+422+423) Rs.",
				FontFactory.getFont(FontFactory.TIMES_ROMAN, (float) 6, Font.BOLD, Color.black));
		cell[10] = new PdfPCell(para[10]);
		cell[10].setHorizontalAlignment(Element.ALIGN_CENTER);
		cell[10].setBorder(Rectangle.BOX);
		addetailsdedTable.addCell(cell[10]);

		para[11] = new Paragraph("Total Tax deposited Rs",
				FontFactory.getFont(FontFactory.TIMES_ROMAN, (float) 6, Font.BOLD, Color.black));
		cell[11] = new PdfPCell(para[11]);
		cell[11].setHorizontalAlignment(Element.ALIGN_CENTER);
		cell[11].setBorder(Rectangle.BOX);
		addetailsdedTable.addCell(cell[11]);

		para[12] = new Paragraph("Date of deductio",
				FontFactory.getFont(FontFactory.TIMES_ROMAN, (float) 6, Font.BOLD, Color.black));
		cell[12] = new PdfPCell(para[12]);
		cell[12].setHorizontalAlignment(Element.ALIGN_CENTER);
		cell[12].setBorder(Rectangle.BOX);
		addetailsdedTable.addCell(cell[12]);

		para[13] = new Paragraph("Rate at which deducted",
				FontFactory.getFont(FontFactory.TIMES_ROMAN, (float) 6, Font.BOLD, Color.black));
		cell[13] = new PdfPCell(para[13]);
		cell[13].setHorizontalAlignment(Element.ALIGN_CENTER);
		cell[13].setBorder(Rectangle.BOX);
		addetailsdedTable.addCell(cell[13]);
		para[14] = new Paragraph("Reason for nondeduction/lower deduction/grossing up (if any)*",
				FontFactory.getFont(FontFactory.TIMES_ROMAN, (float) 6, Font.BOLD, Color.black));
		cell[14] = new PdfPCell(para[14]);
		cell[14].setHorizontalAlignment(Element.ALIGN_CENTER);
		cell[14].setBorder(Rectangle.BOX);
		addetailsdedTable.addCell(cell[14]);

		// The column-number row runs from 414 to 428 in header order.
		para[0] = new Paragraph("414", FontFactory.getFont(FontFactory.TIMES_ROMAN, (float) 6, Font.BOLD, Color.black));
		cell[0] = new PdfPCell(para[0]);
		cell[0].setHorizontalAlignment(Element.ALIGN_CENTER);
		cell[0].setBorder(Rectangle.BOX);
		addetailsdedTable.addCell(cell[0]);
		para[1] = new Paragraph("415", FontFactory.getFont(FontFactory.TIMES_ROMAN, (float) 6, Font.BOLD, Color.black));
		cell[1] = new PdfPCell(para[1]);
		cell[1].setHorizontalAlignment(Element.ALIGN_CENTER);
		cell[1].setBorder(Rectangle.BOX);
		addetailsdedTable.addCell(cell[1]);
		para[2] = new Paragraph("416 ", FontFactory.getFont(FontFactory.TIMES_ROMAN, (float) 6, Font.BOLD, Color.black));
		cell[2] = new PdfPCell(para[2]);
		cell[2].setHorizontalAlignment(Element.ALIGN_CENTER);
		cell[2].setBorder(Rectangle.BOX);
		addetailsdedTable.addCell(cell[2]);
		para[3] = new Paragraph("417 ", FontFactory.getFont(FontFactory.TIMES_ROMAN, (float) 6, Font.BOLD, Color.black));
		cell[3] = new PdfPCell(para[3]);
		cell[3].setHorizontalAlignment(Element.ALIGN_CENTER);
		cell[3].setBorder(Rectangle.BOX);
		addetailsdedTable.addCell(cell[3]);

		System.out.println("i11:::::::::::::::::::::::::::::::::::::::========" + inc);

		System.out.println("hiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiii");

		para[4] = new Paragraph("418", FontFactory.getFont(FontFactory.TIMES_ROMAN, (float) 6, Font.BOLD, Color.black));
		cell[4] = new PdfPCell(para[4]);
		cell[4].setHorizontalAlignment(Element.ALIGN_CENTER);
		cell[4].setBorder(Rectangle.BOX);
		addetailsdedTable.addCell(cell[4]);
		para[5] = new Paragraph("419", FontFactory.getFont(FontFactory.TIMES_ROMAN, (float) 6, Font.BOLD, Color.black));
		cell[5] = new PdfPCell(para[5]);
		cell[5].setHorizontalAlignment(Element.ALIGN_CENTER);
		cell[5].setBorder(Rectangle.BOX);
		addetailsdedTable.addCell(cell[5]);
		para[6] = new Paragraph("420", FontFactory.getFont(FontFactory.TIMES_ROMAN, (float) 6, Font.BOLD, Color.black));
		cell[6] = new PdfPCell(para[6]);
		cell[6].setHorizontalAlignment(Element.ALIGN_CENTER);
		cell[6].setBorder(Rectangle.BOX);
		addetailsdedTable.addCell(cell[6]);
		para[7] = new Paragraph("421", FontFactory.getFont(FontFactory.TIMES_ROMAN, (float) 6, Font.BOLD, Color.black));
		cell[7] = new PdfPCell(para[7]);
		cell[7].setHorizontalAlignment(Element.ALIGN_CENTER);
		cell[7].setBorder(Rectangle.BOX);
		addetailsdedTable.addCell(cell[7]);
		para[8] = new Paragraph("422", FontFactory.getFont(FontFactory.TIMES_ROMAN, (float) 6, Font.BOLD, Color.black));
		cell[8] = new PdfPCell(para[8]);
		cell[8].setHorizontalAlignment(Element.ALIGN_CENTER);
		cell[8].setBorder(Rectangle.BOX);
		addetailsdedTable.addCell(cell[8]);
		para[9] = new Paragraph("423", FontFactory.getFont(FontFactory.TIMES_ROMAN, (float) 6, Font.BOLD, Color.black));
		cell[9] = new PdfPCell(para[9]);
		cell[9].setHorizontalAlignment(Element.ALIGN_CENTER);
		cell[9].setBorder(Rectangle.BOX);
		addetailsdedTable.addCell(cell[9]);
		para[10] = new Paragraph("424", FontFactory.getFont(FontFactory.TIMES_ROMAN, (float) 6, Font.BOLD, Color.black));
		cell[10] = new PdfPCell(para[10]);
		cell[10].setHorizontalAlignment(Element.ALIGN_CENTER);
		cell[10].setBorder(Rectangle.BOX);
		addetailsdedTable.addCell(cell[10]);
		para[11] = new Paragraph("425", FontFactory.getFont(FontFactory.TIMES_ROMAN, (float) 6, Font.BOLD, Color.black));
		cell[11] = new PdfPCell(para[11]);
		cell[11].setHorizontalAlignment(Element.ALIGN_CENTER);
		cell[11].setBorder(Rectangle.BOX);
		addetailsdedTable.addCell(cell[11]);
		para[12] = new Paragraph("426", FontFactory.getFont(FontFactory.TIMES_ROMAN, (float) 6, Font.BOLD, Color.black));
		cell[12] = new PdfPCell(para[12]);
		cell[12].setHorizontalAlignment(Element.ALIGN_CENTER);
		cell[12].setBorder(Rectangle.BOX);
		addetailsdedTable.addCell(cell[12]);
		para[13] = new Paragraph("427", FontFactory.getFont(FontFactory.TIMES_ROMAN, (float) 6, Font.BOLD, Color.black));
		cell[13] = new PdfPCell(para[13]);
		cell[13].setHorizontalAlignment(Element.ALIGN_CENTER);
		cell[13].setBorder(Rectangle.BOX);
		addetailsdedTable.addCell(cell[13]);
		para[14] = new Paragraph("428", FontFactory.getFont(FontFactory.TIMES_ROMAN, (float) 6, Font.BOLD, Color.black));
		cell[14] = new PdfPCell(para[14]);
		cell[14].setHorizontalAlignment(Element.ALIGN_CENTER);
		cell[14].setBorder(Rectangle.BOX);
		addetailsdedTable.addCell(cell[14]);

		// count1 counts rows to choose between the total row and the empty message; j is the
		// printed serial, starting at 1.
		int count1 = 0;
		int j = 1;
		RINRIDeduction rinri = null;
		String ddate2[];

		for (Iterator<RINRIDeduction> iterator2 = rinrilist.iterator(); iterator2.hasNext();) {

			count1++;
			rinri = iterator2.next();
			para[0] = new Paragraph(Integer.toString(j),
					FontFactory.getFont(FontFactory.TIMES_ROMAN, (float) 6, Font.NORMAL, Color.black));
			cell[0] = new PdfPCell(para[0]);
			cell[0].setHorizontalAlignment(Element.ALIGN_CENTER);
			cell[0].setBorder(Rectangle.BOX);
			addetailsdedTable.addCell(cell[0]);

			// The deductee code prints the company type's numeric id as text, taken through the
			// deductee master record.
			String compTypeId = String.valueOf(rinri.getRinriMaster().getCompanyType().getCompTypeId());

			para[1] = new Paragraph(compTypeId,
					FontFactory.getFont(FontFactory.TIMES_ROMAN, (float) 6, Font.NORMAL, Color.black));
			cell[1] = new PdfPCell(para[1]);
			cell[1].setHorizontalAlignment(Element.ALIGN_CENTER);
			cell[1].setBorder(Rectangle.BOX);
			addetailsdedTable.addCell(cell[1]);
			para[2] = new Paragraph(rinri.getRinriMaster().getPanNo(),
					FontFactory.getFont(FontFactory.TIMES_ROMAN, (float) 6, Font.NORMAL, Color.black));
			cell[2] = new PdfPCell(para[2]);
			cell[2].setHorizontalAlignment(Element.ALIGN_CENTER);
			cell[2].setBorder(Rectangle.BOX);
			addetailsdedTable.addCell(cell[2]);
			para[3] = new Paragraph(rinri.getRinriMaster().getCustName(),
					FontFactory.getFont(FontFactory.TIMES_ROMAN, (float) 6, Font.NORMAL, Color.black));
			cell[3] = new PdfPCell(para[3]);
			cell[3].setHorizontalAlignment(Element.ALIGN_CENTER);
			cell[3].setBorder(Rectangle.BOX);
			addetailsdedTable.addCell(cell[3]);
			// The payment date uses the dd-MM-yyyy formatter.
			Date ddate = rinri.getDateOfPayment();
			String ddate1 = formatter.format(ddate);
			ddate2 = ddate1.split(" ");
			para[4] = new Paragraph(ddate2[0],
					FontFactory.getFont(FontFactory.TIMES_ROMAN, (float) 6, Font.NORMAL, Color.black));
			cell[4] = new PdfPCell(para[4]);
			cell[4].setHorizontalAlignment(Element.ALIGN_CENTER);
			cell[4].setBorder(Rectangle.BOX);
			addetailsdedTable.addCell(cell[4]);

			// Running totals for the total row are updated as each value is printed.
			sumCrdAmt = sumCrdAmt + rinri.getCreditedAmt();
			para[5] = new Paragraph(decimalFormat.format(rinri.getCreditedAmt()),
					FontFactory.getFont(FontFactory.TIMES_ROMAN, (float) 6, Font.NORMAL, Color.black));
			cell[5] = new PdfPCell(para[5]);
			cell[5].setHorizontalAlignment(Element.ALIGN_CENTER);
			cell[5].setBorder(Rectangle.BOX);
			addetailsdedTable.addCell(cell[5]);
			rinri.getBookEntry();
			String bEntry = "";
			para[6] = new Paragraph(bEntry,
					FontFactory.getFont(FontFactory.TIMES_ROMAN, (float) 6, Font.NORMAL, Color.black));
			cell[6] = new PdfPCell(para[6]);
			cell[6].setHorizontalAlignment(Element.ALIGN_CENTER);
			cell[6].setBorder(Rectangle.BOX);
			addetailsdedTable.addCell(cell[6]);

			sumTdsAmt = sumTdsAmt + rinri.getTdsAmt();
			para[7] = new Paragraph(decimalFormat.format(rinri.getTdsAmt()),
					FontFactory.getFont(FontFactory.TIMES_ROMAN, (float) 6, Font.NORMAL, Color.black));
			cell[7] = new PdfPCell(para[7]);
			cell[7].setHorizontalAlignment(Element.ALIGN_CENTER);
			cell[7].setBorder(Rectangle.BOX);
			addetailsdedTable.addCell(cell[7]);

			sumSrchAmt = sumSrchAmt + rinri.getSchAmount();
			para[8] = new Paragraph(decimalFormat.format(rinri.getSchAmount()),
					FontFactory.getFont(FontFactory.TIMES_ROMAN, (float) 6, Font.NORMAL, Color.black));
			cell[8] = new PdfPCell(para[8]);
			cell[8].setHorizontalAlignment(Element.ALIGN_CENTER);
			cell[8].setBorder(Rectangle.BOX);
			addetailsdedTable.addCell(cell[8]);
			// Education cess and higher education cess share one column, so 80 + 40 prints 120.00,
			// and both also go into the running cess total.
			sumEdHdAmt = sumEdHdAmt + rinri.getEducationCessAmt() + rinri.getHigherEduCessAmt();
			para[9] = new Paragraph(
					decimalFormat.format(rinri.getEducationCessAmt() + rinri.getHigherEduCessAmt()),
					FontFactory.getFont(FontFactory.TIMES_ROMAN, (float) 6, Font.NORMAL, Color.black));
			cell[9] = new PdfPCell(para[9]);
			cell[9].setHorizontalAlignment(Element.ALIGN_CENTER);
			cell[9].setBorder(Rectangle.BOX);
			addetailsdedTable.addCell(cell[9]);

			// Total deducted is TDS + surcharge + both cesses, so 2000 + 0 + 40 + 20 gives
			// 2060.00. The same sum feeds sumCTSEH.
			sumCTSEH = sumCTSEH + rinri.getTdsAmt() + rinri.getSchAmount() + rinri.getEducationCessAmt()
					+ rinri.getHigherEduCessAmt();
			String totalTaxDed = decimalFormat.format(rinri.getTdsAmt() + rinri.getSchAmount()
					+ rinri.getEducationCessAmt() + rinri.getHigherEduCessAmt());
			para[10] = new Paragraph(totalTaxDed,
					FontFactory.getFont(FontFactory.TIMES_ROMAN, (float) 7, Font.NORMAL, Color.black));
			cell[10] = new PdfPCell(para[10]);
			cell[10].setHorizontalAlignment(Element.ALIGN_CENTER);
			cell[10].setBorder(Rectangle.BOX);
			addetailsdedTable.addCell(cell[10]);
			// The deposited column prints the same figure as the deducted column.
			para[11] = new Paragraph(totalTaxDed,
					FontFactory.getFont(FontFactory.TIMES_ROMAN, (float) 6, Font.NORMAL, Color.black));
			cell[11] = new PdfPCell(para[11]);
			cell[11].setHorizontalAlignment(Element.ALIGN_CENTER);
			cell[11].setBorder(Rectangle.BOX);
			addetailsdedTable.addCell(cell[11]);

			ddate = rinri.getDateOfDeduction();
			ddate1 = formatter.format(ddate);
			ddate2 = ddate1.split(" ");
			para[12] = new Paragraph(ddate2[0],
					FontFactory.getFont(FontFactory.TIMES_ROMAN, (float) 6, Font.NORMAL, Color.black));
			cell[12] = new PdfPCell(para[12]);
			cell[12].setHorizontalAlignment(Element.ALIGN_CENTER);
			cell[12].setBorder(Rectangle.BOX);
			addetailsdedTable.addCell(cell[12]);

			// The rate at which tax was deducted is the sum of the four rates, so 10 + 0 + 2 + 1
			// prints 13.00.
			String rateOfDed = decimalFormat.format(rinri.getTdsRate() + rinri.getSchRate() + rinri.getEducationCessRate()
					+ rinri.getHigherEduCessRate());

			para[13] = new Paragraph(rateOfDed,
					FontFactory.getFont(FontFactory.TIMES_ROMAN, (float) 7, Font.NORMAL, Color.black));
			cell[13] = new PdfPCell(para[13]);
			cell[13].setHorizontalAlignment(Element.ALIGN_CENTER);
			cell[13].setBorder(Rectangle.BOX);
			addetailsdedTable.addCell(cell[13]);

			para[14] = new Paragraph(rinri.getReasonForNonDed(),
					FontFactory.getFont(FontFactory.TIMES_ROMAN, (float) 6, Font.NORMAL, Color.black));
			cell[14] = new PdfPCell(para[14]);
			cell[14].setHorizontalAlignment(Element.ALIGN_CENTER);
			cell[14].setBorder(Rectangle.BOX);
			addetailsdedTable.addCell(cell[14]);

			j++;
		}

		// The total row is added only when rows exist. Sums sit under 419 and 421 to 425, with
		// blanks elsewhere, so it lines up with the data.
		if (count1 != 0) {

			para[0] = new Paragraph("Total", FontFactory.getFont(FontFactory.TIMES_ROMAN, (float) 6, Font.BOLD, Color.black));
			cell[0] = new PdfPCell(para[0]);
			cell[0].setHorizontalAlignment(Element.ALIGN_CENTER);
			cell[0].setBorder(Rectangle.BOX);
			addetailsdedTable.addCell(cell[0]);

			para[1] = new Paragraph(" ", FontFactory.getFont(FontFactory.TIMES_ROMAN, (float) 6, Font.NORMAL, Color.black));
			cell[1] = new PdfPCell(para[1]);
			cell[1].setHorizontalAlignment(Element.ALIGN_CENTER);
			cell[1].setBorder(Rectangle.BOX);
			addetailsdedTable.addCell(cell[1]);

			para[2] = new Paragraph(" ", FontFactory.getFont(FontFactory.TIMES_ROMAN, (float) 6, Font.NORMAL, Color.black));
			cell[2] = new PdfPCell(para[2]);
			cell[2].setHorizontalAlignment(Element.ALIGN_CENTER);
			cell[2].setBorder(Rectangle.BOX);
			addetailsdedTable.addCell(cell[2]);

			para[3] = new Paragraph(" ", FontFactory.getFont(FontFactory.TIMES_ROMAN, (float) 6, Font.NORMAL, Color.black));
			cell[3] = new PdfPCell(para[3]);
			cell[3].setHorizontalAlignment(Element.ALIGN_CENTER);
			cell[3].setBorder(Rectangle.BOX);
			addetailsdedTable.addCell(cell[3]);

			para[4] = new Paragraph(" ", FontFactory.getFont(FontFactory.TIMES_ROMAN, (float) 6, Font.NORMAL, Color.black));
			cell[4] = new PdfPCell(para[4]);
			cell[4].setHorizontalAlignment(Element.ALIGN_CENTER);
			cell[4].setBorder(Rectangle.BOX);
			addetailsdedTable.addCell(cell[4]);

			para[5] = new Paragraph(decimalFormat.format(sumCrdAmt),
					FontFactory.getFont(FontFactory.TIMES_ROMAN, (float) 6, Font.NORMAL, Color.black));
			cell[5] = new PdfPCell(para[5]);
			cell[5].setHorizontalAlignment(Element.ALIGN_CENTER);
			cell[5].setBorder(Rectangle.BOX);
			addetailsdedTable.addCell(cell[5]);

			para[6] = new Paragraph(" ", FontFactory.getFont(FontFactory.TIMES_ROMAN, (float) 6, Font.NORMAL, Color.black));
			cell[6] = new PdfPCell(para[6]);
			cell[6].setHorizontalAlignment(Element.ALIGN_CENTER);
			cell[6].setBorder(Rectangle.BOX);
			addetailsdedTable.addCell(cell[6]);

			para[7] = new Paragraph(decimalFormat.format(sumTdsAmt),
					FontFactory.getFont(FontFactory.TIMES_ROMAN, (float) 6, Font.NORMAL, Color.black));
			cell[7] = new PdfPCell(para[7]);
			cell[7].setHorizontalAlignment(Element.ALIGN_CENTER);
			cell[7].setBorder(Rectangle.BOX);
			addetailsdedTable.addCell(cell[7]);
			para[8] = new Paragraph(decimalFormat.format(sumSrchAmt),
					FontFactory.getFont(FontFactory.TIMES_ROMAN, (float) 6, Font.NORMAL, Color.black));
			cell[8] = new PdfPCell(para[8]);
			cell[8].setHorizontalAlignment(Element.ALIGN_CENTER);
			cell[8].setBorder(Rectangle.BOX);
			addetailsdedTable.addCell(cell[8]);
			para[9] = new Paragraph(decimalFormat.format(sumEdHdAmt),
					FontFactory.getFont(FontFactory.TIMES_ROMAN, (float) 6, Font.NORMAL, Color.black));
			cell[9] = new PdfPCell(para[9]);
			cell[9].setHorizontalAlignment(Element.ALIGN_CENTER);
			cell[9].setBorder(Rectangle.BOX);
			addetailsdedTable.addCell(cell[9]);
			para[10] = new Paragraph(decimalFormat.format(sumCTSEH),
					FontFactory.getFont(FontFactory.TIMES_ROMAN, (float) 6, Font.NORMAL, Color.black));
			cell[10] = new PdfPCell(para[10]);
			cell[10].setHorizontalAlignment(Element.ALIGN_CENTER);
			cell[10].setBorder(Rectangle.BOX);
			addetailsdedTable.addCell(cell[10]);

			para[11] = new Paragraph(decimalFormat.format(sumCTSEH),
					FontFactory.getFont(FontFactory.TIMES_ROMAN, (float) 6, Font.NORMAL, Color.black));
			cell[11] = new PdfPCell(para[11]);
			cell[11].setHorizontalAlignment(Element.ALIGN_CENTER);
			cell[11].setBorder(Rectangle.BOX);
			addetailsdedTable.addCell(cell[11]);

			para[12] = new Paragraph(" ", FontFactory.getFont(FontFactory.TIMES_ROMAN, (float) 6, Font.NORMAL, Color.black));
			cell[12] = new PdfPCell(para[12]);
			cell[12].setHorizontalAlignment(Element.ALIGN_CENTER);
			cell[12].setBorder(Rectangle.BOX);
			addetailsdedTable.addCell(cell[12]);

			// The total row leaves the rate blank: rates do not add up across rows.
			para[13] = new Paragraph(" ",
					FontFactory.getFont(FontFactory.TIMES_ROMAN, (float) 6, Font.NORMAL, Color.black));
			cell[13] = new PdfPCell(para[13]);
			cell[13].setHorizontalAlignment(Element.ALIGN_CENTER);
			cell[13].setBorder(Rectangle.BOX);
			addetailsdedTable.addCell(cell[13]);

			// The total row leaves the reason blank: a reason belongs to one record, not the total.
			para[14] = new Paragraph(" ",
					FontFactory.getFont(FontFactory.TIMES_ROMAN, (float) 6, Font.NORMAL, Color.black));
			cell[14] = new PdfPCell(para[14]);
			cell[14].setHorizontalAlignment(Element.ALIGN_CENTER);
			cell[14].setBorder(Rectangle.BOX);
			addetailsdedTable.addCell(cell[14]);
		}
		// Without deduction rows, a single cell spanning all 15 columns says so.
		if (count1 == 0) {

			para[0] = new Paragraph("NO Record Available",
					FontFactory.getFont(FontFactory.TIMES_ROMAN, (float) 6, Font.NORMAL, Color.black));
			cell[0] = new PdfPCell(para[0]);
			cell[0].setHorizontalAlignment(Element.ALIGN_CENTER);
			cell[0].setBorder(Rectangle.BOX);
			cell[0].setColspan(15);
			addetailsdedTable.addCell(cell[0]);

		}

		// Verification block: title, certificate sentence, place and name row, date and
		// designation row, then notes, in the same five-column layout as the first page.
		para[0] = new Paragraph("Verification",
				FontFactory.getFont(FontFactory.TIMES_ROMAN, (float) 8, Font.NORMAL, Color.black));
		cell[0] = new PdfPCell(para[0]);
		cell[0].setHorizontalAlignment(Element.ALIGN_CENTER);
		cell[0].setColspan(5);
		cell[0].setBorder(Rectangle.NO_BORDER);
		table3.addCell(cell[0]);
		para[0] = new Paragraph(
				"I " + company.getAuthName()
						+ " certify that all the particulars furnished above are correct and complete. \n",
				FontFactory.getFont(FontFactory.TIMES_ROMAN, fontSize, Font.NORMAL, Color.black));
		cell[0] = new PdfPCell(para[0]);
		cell[0].setHorizontalAlignment(Element.ALIGN_LEFT);
		cell[0].setColspan(5);
		cell[0].setBorder(Rectangle.NO_BORDER);
		table3.addCell(cell[0]);
		para[0] = new Paragraph("Place: ", FontFactory.getFont(FontFactory.TIMES_ROMAN, fontSize, Font.NORMAL, Color.black));
		para[1] = new Paragraph(company.getAuthState().getStateName(),
				FontFactory.getFont(FontFactory.TIMES_ROMAN, fontSize, Color.black));
		para[2] = new Paragraph("Name and Signature of person responsible for deducting tax at source:",
				FontFactory.getFont(FontFactory.TIMES_ROMAN, fontSize, Font.BOLD, Color.black));
		para[3] = new Paragraph(company.getAuthName(),
				FontFactory.getFont(FontFactory.TIMES_ROMAN, fontSize, Color.black));
		cell[0] = new PdfPCell(para[0]);
		cell[0].setHorizontalAlignment(Element.ALIGN_LEFT);
		cell[0].setBorder(Rectangle.NO_BORDER);
		cell[1] = new PdfPCell(para[1]);
		cell[1].setHorizontalAlignment(Element.ALIGN_LEFT);
		cell[1].setBorder(Rectangle.NO_BORDER);
		cell[1].setColspan(2);
		cell[2] = new PdfPCell(para[2]);
		cell[2].setHorizontalAlignment(Element.ALIGN_LEFT);
		cell[2].setBorder(Rectangle.NO_BORDER);
		cell[3] = new PdfPCell(para[3]);
		cell[3].setHorizontalAlignment(Element.ALIGN_LEFT);
		cell[3].setBorder(Rectangle.NO_BORDER);
		table3.addCell(cell[0]);
		table3.addCell(cell[1]);
		table3.addCell(cell[2]);
		table3.addCell(cell[3]);
		String printDate = null;
		String printDate1 = null;
		// Same date rule as the first page: slctDate as given when non-empty, otherwise today in
		// dd/MM/yyyy.
		if (slctDate != null && !(slctDate.equalsIgnoreCase(""))) {

			printDate = slctDate;

		} else {
			printDate = MyUtility.getCurrentDate("dd/MM/yyyy");
		}
		para[0] = new Paragraph("Date: ", FontFactory.getFont(FontFactory.TIMES_ROMAN, fontSize, Font.BOLD, Color.black));
		para[1] = new Paragraph(printDate, FontFactory.getFont(FontFactory.TIMES_ROMAN, fontSize, Color.black));
		para[2] = new Paragraph("Designation:", FontFactory.getFont(FontFactory.TIMES_ROMAN, fontSize, Font.BOLD, Color.black));
		para[3] = new Paragraph(company.getAuthDesignation(),
				FontFactory.getFont(FontFactory.TIMES_ROMAN, fontSize, Color.black));
		cell[0] = new PdfPCell(para[0]);
		cell[0].setHorizontalAlignment(Element.ALIGN_LEFT);
		cell[0].setBorder(Rectangle.NO_BORDER);
		cell[1] = new PdfPCell(para[1]);
		cell[1].setHorizontalAlignment(Element.ALIGN_LEFT);
		cell[1].setBorder(Rectangle.NO_BORDER);
		cell[1].setColspan(2);
		cell[2] = new PdfPCell(para[2]);
		cell[2].setHorizontalAlignment(Element.ALIGN_LEFT);
		cell[2].setBorder(Rectangle.NO_BORDER);
		cell[3] = new PdfPCell(para[3]);
		cell[3].setHorizontalAlignment(Element.ALIGN_LEFT);
		cell[3].setBorder(Rectangle.NO_BORDER);
		table3.addCell(cell[0]);
		table3.addCell(cell[1]);
		table3.addCell(cell[2]);
		table3.addCell(cell[3]);
		para[0] = new Paragraph("Note: ", FontFactory.getFont(FontFactory.TIMES_ROMAN, fontSize, Font.BOLD, Color.black));
		cell[0] = new PdfPCell(para[0]);
		cell[0].setHorizontalAlignment(Element.ALIGN_LEFT);
		cell[0].setBorder(Rectangle.NO_BORDER);
		table3.addCell(cell[0]);
		para[1] = new Paragraph(
				"Write 'A' if the 'lower deduction' or 'no deduction ' is on account of a certificate under Section 197.",
				FontFactory.getFont(FontFactory.TIMES_ROMAN, fontSize, Font.BOLD, Color.black));
		cell[1] = new PdfPCell(para[1]);
		cell[1].setHorizontalAlignment(Element.ALIGN_LEFT);
		cell[1].setBorder(Rectangle.NO_BORDER);
		cell[1].setColspan(4);
		table3.addCell(cell[1]);

		para[0] = new Paragraph(" ", FontFactory.getFont(FontFactory.TIMES_ROMAN, fontSize, Font.BOLD, Color.black));
		cell[0] = new PdfPCell(para[0]);
		cell[0].setHorizontalAlignment(Element.ALIGN_LEFT);
		cell[0].setBorder(Rectangle.NO_BORDER);
		table3.addCell(cell[0]);
		para[1] = new Paragraph(
				"Write 'B' if no deduction is on account of declaration under Section 197A. ",
				FontFactory.getFont(FontFactory.TIMES_ROMAN, fontSize, Font.BOLD, Color.black));
		cell[1] = new PdfPCell(para[1]);
		cell[1].setHorizontalAlignment(Element.ALIGN_LEFT);
		cell[1].setBorder(Rectangle.NO_BORDER);
		cell[1].setColspan(4);
		table3.addCell(cell[1]);

		cell[0] = new PdfPCell(table1);
		cell[0].setBorder(Rectangle.NO_BORDER);
		// The order of addCell decides the page layout: challan header first, then the deductee
		// table, then verification.
		mainTable.addCell(table1);

		cell[1] = new PdfPCell(addetailsdedTable);
		cell[1].setBorder(Rectangle.NO_BORDER);
		mainTable.addCell(addetailsdedTable);

		mainTable.addCell(table3);

		System.out.println("new pageeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee:::::::::::::::::::::");

		// The caller adds this table to the open document. This method has no access to the
		// document and leaves the session open for the next challan.
		return mainTable;
	}
}
