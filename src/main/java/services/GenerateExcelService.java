/*
 * Builds .xls workbooks with the JExcel API from deduction, challan, salary-challan and master
 * records. createExcel opens basepath/fileName and hands its single sheet to a writer chosen by
 * excelType and reqtype; each writer puts grey headings on row 0 and records from row 3. Deposit
 * writers follow every challan row with a sub-table loaded through a DAO, and each sub-writer
 * returns the next free row so the caller can continue below it. The export methods run inside a
 * DWR request, take folder, file names, headings and property paths from the messages bundle,
 * write through exportListToxls or salaryDedListToxls and return an http address.
 */
package services;

import bean.BankMaster;
import bean.CompanyMaster;
import bean.EmployeeMaster;
import bean.GovtNon;
import bean.RINRIDeduction;
import bean.RINRIMaster;
import bean.SalChallan;
import bean.SalConfigMaster;
import bean.SalEmpChallan;

import common.MyUtility;

import dao.GovtNonDAO;
import dao.RINRIDeductionDAO;
import dao.SalEmpChallanDAO;

import java.beans.PropertyDescriptor;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.UUID;

import javax.servlet.http.HttpServletRequest;

import jxl.CellView;
import jxl.Workbook;
import jxl.WorkbookSettings;
import jxl.format.Alignment;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.Colour;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

import org.directwebremoting.WebContext;
import org.directwebremoting.WebContextFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Spring fills the DAO fields by injection, and the setters below can set the same fields by hand.
 * Each instance holds one date formatter and one resource bundle, and every method below reads
 * those shared fields.
 */
public class GenerateExcelService {

	/**
	 * Read only by writeDataSheetForDepositEmpsal, which asks it for the employee entries of each
	 * salary challan before drawing that challan's sub-table.
	 */
	@Autowired
	private SalEmpChallanDAO salEmpChallanDAO;
	@Autowired
	private GovtNonDAO govtNonDAO;
	/**
	 * Read by writeDataSheetForDeposit, which loads the deductions booked against each challan id
	 * before drawing the challan's sub-table.
	 */
	@Autowired
	private RINRIDeductionDAO rinriDeductionDAO;

	/**
	 * Sets the same field that injection fills; calling it after injection replaces the injected
	 * DAO.
	 */
	public void setsalEmpChallan(SalEmpChallanDAO salEmpChallanDAO) {
		this.salEmpChallanDAO = salEmpChallanDAO;
	}

	public void setGovtNonDAO(GovtNonDAO govtNonDAO) {
		this.govtNonDAO = govtNonDAO;
	}

	public void setRinriDeductionDAO(RINRIDeductionDAO rinriDeductionDAO) {
		this.rinriDeductionDAO = rinriDeductionDAO;
	}

	/**
	 * Day and month as two digits, then a four-digit year, so a single-digit day or month gets a
	 * leading zero in every date cell the record writers produce.
	 */
	String formats = "dd/MM/yyyy";
	/**
	 * This one formatter instance is shared by all record and sub-table writers in this object;
	 * exportListToxls formats its dates through MyUtility instead.
	 */
	SimpleDateFormat sdf = new SimpleDateFormat(formats);
	/**
	 * Loaded when the object is built; getBundle throws MissingResourceException when no messages
	 * bundle is on the class path, so construction fails in that case. The export methods read
	 * folder, file names, sheet names, headings and property lists from it.
	 */
	ResourceBundle resourceBundle = ResourceBundle.getBundle("messages");

	/**
	 * Creates basepath/fileName and fills its one sheet. excelType "deduction" goes to the
	 * deduction writer for any reqtype; "deposit" goes to the salary-challan writer when reqtype
	 * is EMPSAL and to the challan writer otherwise; any other excelType leaves the sheet empty,
	 * which is still written and returns true. The list must hold RINRIDeduction, SalChallan or
	 * GovtNon objects to match the chosen writer. A null excelType, or a null reqtype on a
	 * deposit, throws NullPointerException, which is not caught here but still closes the workbook
	 * in finally.
	 */
	public boolean createExcel(String fileName, String basepath, String[] heading,
			java.util.List list, String excelType, String reqtype) {
		WorkbookSettings ws = null;
		File f = null;
		WritableWorkbook workbook = null;
		WritableSheet s = null;

		ws = new WorkbookSettings();
		System.out.println("inside Generate Excel== fileName= " + fileName);
		System.out.println("Request type:::::::::1111111111111111"
				+ reqtype);

		boolean flag = false;

		try {
			// The settings are handed to createWorkbook on the next lines, so the locale has to be
			// set before that call.
			ws.setLocale(new Locale("en", "EN"));

			// The folder and file name are joined with a forward slash. Nothing in this method
			// creates basepath, unlike exportListToxls and salaryDedListToxls, so the folder has
			// to exist already.
			f = new File(basepath + "/" + fileName);
			workbook = Workbook.createWorkbook(f, ws);
			// All writers below draw on this one sheet, whose name is fixed whatever the export
			// type.
			s = workbook.createSheet("type", 1);

			// Both comparisons ignore case, so "Deduction" or "DEPOSIT" select the same writers.
			if (excelType.equalsIgnoreCase("deduction")) {
				writeDataSheetForDeduction(s, fileName, heading, list, reqtype);
			} else if (excelType.equalsIgnoreCase("deposit")) {

				// Only the deposit branch looks at reqtype here; the deduction writer uses it
				// itself to decide on the extra NRI columns.
				if (reqtype.equalsIgnoreCase("EMPSAL")) {
					writeDataSheetForDepositEmpsal(s, fileName, heading, list,
							reqtype);
				} else {
					writeDataSheetForDeposit(s, fileName, heading, list,
							reqtype);
				}
			}

			// The writers only add cells in memory; nothing reaches the file until write, and
			// close then finishes and releases it, so write has to come first.
			workbook.write();
			workbook.close();

			// True means the file was written and closed. A record error in the deduction or
			// deposit sheet reaches the WriteException catch below and gives false; errors caught
			// inside the other writers never reach this flag, so such a partly filled sheet still
			// returns true.
			flag = true;
		} catch (IOException e) {
			e.printStackTrace();
			flag = false;
		} catch (WriteException e) {
			e.printStackTrace();
			flag = false;
		} finally {
			// A sheet writer that failed left the workbook open; close it to release the file.
			if (!flag && workbook != null) {
				try {
					workbook.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			ws = null;
			f = null;
			workbook = null;
			s = null;
		}
		return flag;
	}

	/**
	 * Writes one row per RINRIDeduction: headings across row 0 from column 0, then records from
	 * row 3, leaving rows 1 and 2 blank. Each record fills ten columns, namely serial number,
	 * section code, payment date, customer name, deduction date, rate, credited amount, deducted
	 * amount, reason and certification number, plus three more when reqtype is NRI. The heading
	 * array is printed exactly as given and is not compared with that column count.
	 */
	private void writeDataSheetForDeduction(WritableSheet s, String fileName,
			String[] heading, java.util.List list, String reqtype)
			throws WriteException {
		int countLabel = heading.length;
		int col = 0;
		// Replaced by 3 before the first record is written, so records never start at row 4.
		int row = 4;

		WritableFont wfHeader1 = new WritableFont(WritableFont.ARIAL, 16,
				WritableFont.BOLD);
		WritableFont wfHeader2 = new WritableFont(WritableFont.ARIAL, 12,
				WritableFont.BOLD);
		WritableFont wfFooter = new WritableFont(WritableFont.ARIAL, 10,
				WritableFont.BOLD);
		WritableFont wfFooter1 = new WritableFont(WritableFont.ARIAL, 10,
				WritableFont.BOLD);
		WritableFont wfTitle = new WritableFont(WritableFont.ARIAL, 10,
				WritableFont.BOLD);
		WritableFont wfData = new WritableFont(WritableFont.ARIAL, 10,
				WritableFont.NO_BOLD);

		WritableCellFormat cfHeader1 = new WritableCellFormat(wfHeader1);
		cfHeader1.setShrinkToFit(false);
		cfHeader1.setWrap(false);
		cfHeader1.setAlignment(Alignment.CENTRE);

		WritableCellFormat cfHeader2 = new WritableCellFormat(wfHeader2);
		cfHeader2.setShrinkToFit(false);
		cfHeader2.setWrap(false);
		cfHeader2.setAlignment(Alignment.CENTRE);

		WritableCellFormat cfFooter = new WritableCellFormat(wfFooter);
		cfFooter.setBorder(Border.ALL, BorderLineStyle.THIN);
		cfFooter.setShrinkToFit(false);
		cfFooter.setWrap(false);
		cfFooter.setAlignment(Alignment.RIGHT);

		WritableCellFormat cfFooter1 = new WritableCellFormat(wfFooter1);
		cfFooter1.setShrinkToFit(false);
		cfFooter1.setWrap(false);
		cfFooter1.setAlignment(Alignment.LEFT);

		// Grey, bold, bordered, left-aligned style that every heading cell on row 0 receives.
		WritableCellFormat cfTitle = new WritableCellFormat(wfTitle);
		cfTitle.setBorder(Border.ALL, BorderLineStyle.THIN);
		cfTitle.setAlignment(Alignment.LEFT);
		cfTitle.setBackground(Colour.GREY_25_PERCENT);
		cfTitle.setShrinkToFit(false);
		cfTitle.setWrap(false);

		WritableCellFormat cfData = new WritableCellFormat(wfData);
		cfData.setBorder(Border.ALL, BorderLineStyle.THIN);
		cfData.setAlignment(Alignment.RIGHT);
		cfData.setShrinkToFit(false);
		cfData.setWrap(false);

		// Left-aligned bordered style given to every text cell of a record; the serial number cell
		// is written with no format.
		WritableCellFormat cfDataLeft = new WritableCellFormat(wfData);
		cfDataLeft.setBorder(Border.ALL, BorderLineStyle.THIN);
		cfDataLeft.setAlignment(Alignment.LEFT);
		cfDataLeft.setShrinkToFit(false);
		cfDataLeft.setWrap(false);

		Label l = null;
		jxl.write.Number number = null;

		// Autosize view applied to each heading column and, after each record, to the column just
		// past that record's last cell.
		CellView view = new CellView();
		view.setAutosize(true);

		String sectionCode = null;
		String dateOfPayment = null;
		String custName = null;
		String dateOfDeduction = null;
		String tdsRate = null;
		String amountCredited = null;
		String tdsAmount = null;
		String reasonForNonDed = null;
		String bookEntry = null;
		String Certification_No = "";
		String NatureOfRemittance = "";
		String CountryOfRemittance = "";
		String TdsRate = "";

		int i = 0;

		// i moves in step with col, so heading[k] lands in column k of row 0; the loop covers
		// exactly heading.length columns.
		for (col = 0; col < countLabel; col++) {
			l = new Label(col, 0, heading[i], cfTitle);
			s.setColumnView(col, view);
			s.addCell(l);
			i++;
		}

		try {
			int j = 0;
			// Records begin at row 3, and j counts them from 1 so the first record shows serial 1
			// in column 0.
			row = 3;
			for (Iterator<RINRIDeduction> iterator = list.iterator(); iterator
					.hasNext();) {
				RINRIDeduction rinriDeduction = iterator
						.next();
				col = 0;
				j++;
				// The section code comes from the related nature-of-payment object and the
				// customer name from the related master record, both dereferenced directly.
				sectionCode = rinriDeduction.getNatureOfPayment().getSectionCode();
				if (rinriDeduction.getDateOfPayment() == null) {
					dateOfPayment = "";
				} else {
					dateOfPayment = sdf.format(rinriDeduction.getDateOfPayment());
				}
				custName = rinriDeduction.getRinriMaster().getCustName();
				Certification_No = rinriDeduction.getCertificationNo();
				// The deduction date falls back to the payment date: a record with a deduction
				// date shows it; one without it but with a payment date shows the payment date, so
				// columns 2 and 4 match; one with neither keeps the empty string set here.
				if (rinriDeduction.getDateOfDeduction() == null) {
					dateOfDeduction = "";
				}
				if (rinriDeduction.getDateOfDeduction() != null
						|| rinriDeduction.getDateOfPayment() != null) {
					dateOfDeduction = sdf.format(rinriDeduction
							.getDateOfDeduction() == null ? rinriDeduction
							.getDateOfPayment() : rinriDeduction
							.getDateOfDeduction());
				}
				// Rate and both amounts are written as their toString text through Label, so Excel
				// holds them as text cells rather than numbers.
				tdsRate = (rinriDeduction.getTdsRate()).toString();
				amountCredited = (rinriDeduction.getCreditedAmt()).toString();
				tdsAmount = (rinriDeduction.getTdsAmt()).toString();
				reasonForNonDed = rinriDeduction.getReasonForNonDed();

				// A plain Number cell carrying the running serial j, written without a cell
				// format.
				number = new jxl.write.Number(col++, row, j);
				s.addCell(number);

				l = new Label(col++, row, sectionCode, cfDataLeft);
				s.addCell(l);

				l = new Label(col++, row, dateOfPayment, cfDataLeft);
				s.addCell(l);

				l = new Label(col++, row, custName, cfDataLeft);
				s.addCell(l);

				l = new Label(col++, row, dateOfDeduction, cfDataLeft);
				s.addCell(l);

				l = new Label(col++, row, tdsRate, cfDataLeft);
				s.addCell(l);

				l = new Label(col++, row, amountCredited, cfDataLeft);
				s.addCell(l);

				l = new Label(col++, row, tdsAmount, cfDataLeft);
				s.addCell(l);

				l = new Label(col++, row, reasonForNonDed, cfDataLeft);
				s.addCell(l);

				l = new Label(col++, row, Certification_No, cfDataLeft);
				s.addCell(l);

				// NRI records add columns 10 to 12: the nature and country of remittance
				// particulars, then the applied rate. Both related remittance objects are
				// dereferenced, so each NRI record must carry them.
				if (reqtype.equalsIgnoreCase("NRI")) {
					l = new Label(col++, row, rinriDeduction
							.getNatureRemittances()
							.getParticular(), cfDataLeft);
					s.addCell(l);

					l = new Label(col++, row, rinriDeduction
							.getCountryRemittance()
							.getParticular(), cfDataLeft);
					s.addCell(l);

					l = new Label(col++, row, rinriDeduction
							.getApptdsRate(), cfDataLeft);
					s.addCell(l);

				}

				// col now sits one past the last written column, 10 for ordinary records or 13 for
				// NRI, so this autosizes that following column.
				s.setColumnView(col, view);

				row++;
			}

		} catch (Exception e) {
			// Any exception from a record ends the loop here, for example a null amount, a null
			// related object or a wrong element type. It is passed on as a WriteException, so
			// createExcel returns false.
			e.printStackTrace();
			throw new WriteException(String.valueOf(e)) {
			};
		} finally {
			wfHeader1 = null;
			wfHeader2 = null;
			wfFooter = null;
			wfFooter1 = null;
			wfTitle = null;
			wfData = null;
			wfData = null;
			cfTitle = null;
			cfHeader1 = null;
			cfHeader2 = null;
			cfFooter = null;
			cfFooter1 = null;
			cfData = null;
			cfDataLeft = null;
			l = null;
			view = null;
			sectionCode = null;
			dateOfPayment = null;
			custName = null;

			dateOfDeduction = null;
			tdsRate = null;
			amountCredited = null;
			tdsAmount = null;
			reasonForNonDed = null;
			bookEntry = null;

			// System.gc is only a request to the JVM and does not touch the sheet; the next line
			// just logs free memory to standard output.
			System.gc();
			System.out.println("Free Memory ::= " + Runtime.getRuntime().freeMemory());
		}
	}

	/**
	 * Writes one row per GovtNon challan from row 3, then directly under it a sub-table of the
	 * deductions the DAO links to that challan. reqtype RI, NRI, TCS or VAT picks the sub-table
	 * writer. Each sub-writer returns the next free row and the loop adds one, so a blank row
	 * separates each sub-table from the next challan. Any exception in the loop, including one
	 * from the DAO or from a sub-table heading, is rethrown as WriteException, so createExcel
	 * reports false.
	 */
	private void writeDataSheetForDeposit(WritableSheet s, String fileName,
			String[] heading, java.util.List list, String reqtype)
			throws WriteException {

		System.out.println("Deposite Excel................................");

		int countLabel = heading.length;
		int col = 0;
		// Replaced by 3 before the first challan is written.
		int row = 4;

		WritableFont wfHeader1 = new WritableFont(WritableFont.ARIAL, 16,
				WritableFont.BOLD);
		WritableFont wfHeader2 = new WritableFont(WritableFont.ARIAL, 12,
				WritableFont.BOLD);
		WritableFont wfFooter = new WritableFont(WritableFont.ARIAL, 10,
				WritableFont.BOLD);
		WritableFont wfFooter1 = new WritableFont(WritableFont.ARIAL, 10,
				WritableFont.BOLD);
		WritableFont wfTitle = new WritableFont(WritableFont.ARIAL, 10,
				WritableFont.BOLD);
		WritableFont wfData = new WritableFont(WritableFont.ARIAL, 10,
				WritableFont.NO_BOLD);

		WritableCellFormat cfHeader1 = new WritableCellFormat(wfHeader1);
		cfHeader1.setShrinkToFit(false);
		cfHeader1.setWrap(false);
		cfHeader1.setAlignment(Alignment.CENTRE);

		WritableCellFormat cfHeader2 = new WritableCellFormat(wfHeader2);
		cfHeader2.setShrinkToFit(false);
		cfHeader2.setWrap(false);
		cfHeader2.setAlignment(Alignment.CENTRE);

		WritableCellFormat cfFooter = new WritableCellFormat(wfFooter);
		cfFooter.setBorder(Border.ALL, BorderLineStyle.THIN);
		cfFooter.setShrinkToFit(false);
		cfFooter.setWrap(false);
		cfFooter.setAlignment(Alignment.RIGHT);

		WritableCellFormat cfFooter1 = new WritableCellFormat(wfFooter1);
		cfFooter1.setShrinkToFit(false);
		cfFooter1.setWrap(false);
		cfFooter1.setAlignment(Alignment.LEFT);

		WritableCellFormat cfTitle = new WritableCellFormat(wfTitle);
		cfTitle.setBorder(Border.ALL, BorderLineStyle.THIN);
		cfTitle.setAlignment(Alignment.LEFT);
		cfTitle.setBackground(Colour.GREY_25_PERCENT);
		cfTitle.setShrinkToFit(false);
		cfTitle.setWrap(false);

		WritableCellFormat cfData = new WritableCellFormat(wfData);
		cfData.setBorder(Border.ALL, BorderLineStyle.THIN);
		cfData.setAlignment(Alignment.RIGHT);
		cfData.setShrinkToFit(false);
		cfData.setWrap(false);

		WritableCellFormat cfDataLeft = new WritableCellFormat(wfData);
		cfData.setBorder(Border.ALL, BorderLineStyle.THIN);
		cfData.setAlignment(Alignment.RIGHT);
		cfData.setShrinkToFit(false);
		cfData.setWrap(false);

		Label l = null;
		jxl.write.Number number = null;

		CellView view = new CellView();
		view.setAutosize(true);

		String sectionCode = null;
		String depositDate = null;
		String scrollno = null;
		String branchCode = null;
		String tdsAmount = null;
		String surchargeAmount = null;
		String eduAmount = null;
		String interestAmount = null;
		String otherAmount = null;
		String lateFeelingFee = null;
		String totalAmount = null;
		RINRIDeduction rinriDeduction = null;
		GovtNon govtNon = null;
		List<RINRIDeduction> rinrilist = null;
		long govNonId = 0;
		int i = 0;

		// Same heading layout as the deduction sheet: heading[k] goes to column k of row 0.
		for (col = 0; col < countLabel; col++) {
			l = new Label(col, 0, heading[i], cfTitle);
			s.setColumnView(col, view);
			s.addCell(l);
			i++;
		}

		try {
			int j = 0;
			row = 3;

			for (Iterator<GovtNon> iterator = list.iterator(); iterator
					.hasNext();) {

				govtNon = iterator.next();
				// The DAO lookup runs before any cell of this challan is added, so a DAO failure
				// stops the sheet before this challan's row appears.
				govNonId = govtNon.getGovtNonId();

				rinrilist = rinriDeductionDAO.getDepositAmtByChallanid(govNonId);
				col = 0;
				j++;

				// As on the deduction sheet, the section code is read through the related
				// nature-of-payment object.
				sectionCode = govtNon.getNatureOfPayment().getSectionCode();
				if (govtNon.getDepositDate() == null) {
					depositDate = "";
				} else {
					depositDate = sdf.format(govtNon.getDepositDate());
				}
				scrollno = govtNon.getScrollNo();
				branchCode = govtNon.getBranchCode();
				// These amounts are converted with toString directly; only the late filing fee
				// below gets a default for null.
				tdsAmount = (govtNon.getTdsAmt()).toString();
				surchargeAmount = (govtNon.getSurAmt()).toString();
				eduAmount = (govtNon.getEduAmt()).toString();
				interestAmount = (govtNon.getInterestAmt()).toString();
				otherAmount = (govtNon.getOthersAmt()).toString();
				// A null fee becomes the empty string; otherwise the fee's own toString text is
				// used.
				lateFeelingFee = (govtNon.getLate_filling_fees() == null ? ""
						: govtNon.getLate_filling_fees()).toString();

				totalAmount = (govtNon.getTotalAmt()).toString();

				// Challan row columns: 0 serial, 1 section code, 2 deposit date, 3 scroll number,
				// 4 branch code, then the deducted, surcharge, education, interest, other and late
				// fee amounts in 5 to 10, and the total in 11.
				number = new jxl.write.Number(col++, row, j);
				s.addCell(number);

				l = new Label(col++, row, sectionCode, cfDataLeft);
				s.addCell(l);

				l = new Label(col++, row, depositDate, cfDataLeft);
				s.addCell(l);

				l = new Label(col++, row, scrollno, cfDataLeft);
				s.addCell(l);

				l = new Label(col++, row, branchCode, cfDataLeft);
				s.addCell(l);

				l = new Label(col++, row, tdsAmount, cfDataLeft);
				s.addCell(l);

				l = new Label(col++, row, surchargeAmount, cfDataLeft);
				s.addCell(l);

				l = new Label(col++, row, eduAmount, cfDataLeft);
				s.addCell(l);

				l = new Label(col++, row, interestAmount, cfDataLeft);
				s.addCell(l);

				l = new Label(col++, row, otherAmount, cfDataLeft);
				s.addCell(l);

				l = new Label(col++, row, lateFeelingFee, cfDataLeft);
				s.addCell(l);

				l = new Label(col++, row, totalAmount, cfDataLeft);
				s.addCell(l);

				s.setColumnView(col, view);

				// row now points just below the challan row, and the sub-table heading is written
				// on that row.
				row++;
				int a = 0;
				System.out.println("reqtype::::::::::" + reqtype);
				// The four checks are separate equalsIgnoreCase tests on distinct values, so at
				// most one sub-writer runs for a challan.
				if (reqtype.equalsIgnoreCase("RI")) {
					a = writeDataSheetForsubDepositri(s, row, rinrilist, list);
				}

				if (reqtype.equalsIgnoreCase("NRI")) {
					a = writeDataSheetForsubDepositnri(s, row, rinrilist, list);
				}
				if (reqtype.equalsIgnoreCase("TCS")) {
					a = writeDataSheetForsubDeposittcs(s, row, rinrilist, list);
				}
				if (reqtype.equalsIgnoreCase("VAT")) {
					// VAT gets a one-element list holding only this challan, so its bill number
					// column shows this challan's cheque number; the other sub-writers receive the
					// full challan list.
					a = writeDataSheetForsubDepositvat(s, row, rinrilist,
							Collections.singletonList(govtNon));
				}

				// Example: a challan on row 3 moves row to 4; the sub-table heading sits on row 4,
				// two deductions fill rows 5 and 6 and the writer returns 7, so the next challan
				// goes on row 8. With no deductions, "No Record" is on row 5, 5 is returned and
				// the next challan goes on row 6.
				row = a + 1;

			}

		} catch (Exception e) {
			e.printStackTrace();
			throw new WriteException(String.valueOf(e)) {
			};
		} finally {
			wfHeader1 = null;
			wfHeader2 = null;
			wfFooter = null;
			wfFooter1 = null;
			wfTitle = null;
			wfData = null;
			wfData = null;
			cfTitle = null;
			cfHeader1 = null;
			cfHeader2 = null;
			cfFooter = null;
			cfFooter1 = null;
			cfData = null;
			cfDataLeft = null;
			l = null;
			view = null;
			sectionCode = null;
			sectionCode = null;
			depositDate = null;
			scrollno = null;
			branchCode = null;
			tdsAmount = null;
			surchargeAmount = null;
			eduAmount = null;
			interestAmount = null;
			otherAmount = null;
			totalAmount = null;

			System.gc();
		}
	}

	/**
	 * Draws the RI sub-table from rowNo: eight grey headings in columns 1 to 8, then one row per
	 * deduction with its serial in column 0 and the fields in columns 1 to 8. It returns the row
	 * after the last record, or the row holding "No Record" when the list is empty. The heading
	 * loop sits outside the try, so a failure there reaches the caller; a failure on a record is
	 * only printed and the row reached so far is returned.
	 */
	private int writeDataSheetForsubDepositri(WritableSheet s, int rowNo,
			List rinrilist, List govnonlist) throws WriteException {
		String[] heading = null;
		String riheading = "Date of Payment,Customer Name ,Date of Detection,TDS Rate,Amount Credited"
				+ ",TDS Amount,Reason for Non Ded.,Certification No.";
		// split keeps the spaces around each label, so "Customer Name " keeps its trailing space
		// in the cell.
		heading = riheading.split(",");

		int countLabel = heading.length;
		int col = 0;
		int row = rowNo;

		WritableFont wfHeader1 = new WritableFont(WritableFont.ARIAL, 16,
				WritableFont.BOLD);
		WritableFont wfHeader2 = new WritableFont(WritableFont.ARIAL, 12,
				WritableFont.BOLD);
		WritableFont wfFooter = new WritableFont(WritableFont.ARIAL, 10,
				WritableFont.BOLD);
		WritableFont wfFooter1 = new WritableFont(WritableFont.ARIAL, 10,
				WritableFont.BOLD);
		WritableFont wfTitle = new WritableFont(WritableFont.ARIAL, 10,
				WritableFont.BOLD);
		WritableFont wfData = new WritableFont(WritableFont.ARIAL, 10,
				WritableFont.NO_BOLD);

		WritableCellFormat cfHeader1 = new WritableCellFormat(wfHeader1);
		cfHeader1.setShrinkToFit(false);
		cfHeader1.setWrap(false);
		cfHeader1.setAlignment(Alignment.CENTRE);

		WritableCellFormat cfHeader2 = new WritableCellFormat(wfHeader2);
		cfHeader2.setShrinkToFit(false);
		cfHeader2.setWrap(false);
		cfHeader2.setAlignment(Alignment.CENTRE);

		WritableCellFormat cfFooter = new WritableCellFormat(wfFooter);
		cfFooter.setBorder(Border.ALL, BorderLineStyle.THIN);
		cfFooter.setShrinkToFit(false);
		cfFooter.setWrap(false);
		cfFooter.setAlignment(Alignment.RIGHT);

		WritableCellFormat cfFooter1 = new WritableCellFormat(wfFooter1);
		cfFooter1.setShrinkToFit(false);
		cfFooter1.setWrap(false);
		cfFooter1.setAlignment(Alignment.LEFT);

		WritableCellFormat cfTitle = new WritableCellFormat(wfTitle);
		cfTitle.setBorder(Border.ALL, BorderLineStyle.THIN);
		cfTitle.setAlignment(Alignment.LEFT);
		cfTitle.setBackground(Colour.GREY_25_PERCENT);
		cfTitle.setShrinkToFit(false);
		cfTitle.setWrap(false);

		WritableCellFormat cfData = new WritableCellFormat(wfData);
		cfData.setBorder(Border.ALL, BorderLineStyle.THIN);
		cfData.setAlignment(Alignment.RIGHT);
		cfData.setShrinkToFit(false);
		cfData.setWrap(false);

		WritableCellFormat cfDataLeft = new WritableCellFormat(wfData);
		cfData.setBorder(Border.ALL, BorderLineStyle.THIN);
		cfData.setAlignment(Alignment.RIGHT);
		cfData.setShrinkToFit(false);
		cfData.setWrap(false);

		Label l = null;
		jxl.write.Number number = null;

		CellView view = new CellView();
		view.setAutosize(true);

		String DateofPayment = null;
		String custumetname = null;
		String DateofDetection = null;
		String TDSRate = null;
		String AmountCredited = null;
		String TDSAmount = null;
		String ReasonforNonDed = null;
		String CertificationNo = null;
		RINRIMaster rinriMaster = null;
		List<GovtNon> govnon;

		int i = 0;

		// Headings start at column 1, over the data fields; column 0 of the heading row stays
		// empty because data rows put the serial number there.
		for (col = 1; col < countLabel + 1; col++) {
			l = new Label(col, row, heading[i], cfTitle);
			s.setColumnView(col, view);
			s.addCell(l);
			i++;
		}

		try {
			int j = 0;
			// Records start on the row just below the heading, and j restarts at 1 for every
			// challan's sub-table.
			row++;
			for (Iterator<RINRIDeduction> iterator = rinrilist.iterator(); iterator
					.hasNext();) {
				RINRIDeduction rinriDeduction = iterator
						.next();
				rinriMaster = rinriDeduction.getRinriMaster();

				col = 0;
				j++;
				if (rinriDeduction.getDateOfPayment() == null) {
					DateofPayment = "";
				} else {
					DateofPayment = sdf.format(rinriDeduction
							.getDateOfPayment());
				}

				// The master record is dereferenced for the customer name, so every deduction in
				// the list needs one.
				custumetname = rinriMaster.getCustName();

				// Unlike the deduction sheet, a missing deduction date stays empty here rather
				// than falling back to the payment date.
				if (rinriDeduction.getDateOfDeduction() == null) {
					DateofDetection = "";
				} else {
					DateofDetection = sdf.format(rinriDeduction
							.getDateOfDeduction());
				}
				TDSRate = (rinriDeduction.getTdsRate()).toString();
				AmountCredited = (rinriDeduction.getCreditedAmt()).toString();
				TDSAmount = (rinriDeduction.getTdsAmt()).toString();
				// The reason for non-deduction may be null and is then written as an empty cell. The
				// certification number may be null and is then written as empty text.
				ReasonforNonDed = rinriDeduction.getReasonForNonDed();
				CertificationNo = (rinriDeduction.getCertificationNo() == null ? ""
						: rinriDeduction.getCertificationNo()).toString();

				number = new jxl.write.Number(col++, row, j);
				s.addCell(number);

				l = new Label(col++, row, DateofPayment, cfDataLeft);
				s.addCell(l);

				l = new Label(col++, row, custumetname, cfDataLeft);
				s.addCell(l);

				l = new Label(col++, row, DateofDetection, cfDataLeft);
				s.addCell(l);

				l = new Label(col++, row, TDSRate, cfDataLeft);
				s.addCell(l);

				l = new Label(col++, row, AmountCredited, cfDataLeft);
				s.addCell(l);

				l = new Label(col++, row, TDSAmount, cfDataLeft);
				s.addCell(l);

				l = new Label(col++, row, ReasonforNonDed, cfDataLeft);
				s.addCell(l);

				l = new Label(col++, row, CertificationNo, cfDataLeft);
				s.addCell(l);

				s.setColumnView(col, view);

				row++;
			}
			// With no records, nothing was written below the heading, so "No Record" goes in
			// column 3 of the next row. row is not advanced, so the caller's +1 leaves one blank
			// row after it.
			if (j == 0) {

				String noRecord = "No Record";
				l = new Label(3, row, noRecord, cfDataLeft);
				s.addCell(l);
				s.setColumnView(col, view);
			}
			// Returning inside try still runs finally first. The later return is reached only
			// after a swallowed exception and gives the row where the failing record was being
			// written, so the caller continues one row below it.
			return row;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			wfHeader1 = null;
			wfHeader2 = null;
			wfFooter = null;
			wfFooter1 = null;
			wfTitle = null;
			wfData = null;
			wfData = null;
			cfTitle = null;
			cfHeader1 = null;
			cfHeader2 = null;
			cfFooter = null;
			cfFooter1 = null;
			cfData = null;
			cfDataLeft = null;
			l = null;
			view = null;
			DateofPayment = null;
			custumetname = null;

			DateofDetection = null;
			TDSRate = null;
			AmountCredited = null;
			TDSAmount = null;
			ReasonforNonDed = null;

			System.gc();
			System.out.println("Free Memory ::= " + Runtime.getRuntime().freeMemory());
		}
		return row;
	}

	/**
	 * NRI sub-table with the same row logic as the RI one: eight headings in columns 1 to 8, then
	 * payment date, customer, deduction date, rate, grossing value, credited amount, deducted
	 * amount and reason, with no certification column. Its heading style is right-aligned, while
	 * the other sub-tables align headings left.
	 */
	private int writeDataSheetForsubDepositnri(WritableSheet s, int rowNo,
			List rinrilist, List govnonlist) throws WriteException {
		String[] heading = null;
		String riheading = "Date of Payment,Customer Name ,Date of Detection,TDS Rate,Grossing Req"
				+ ",Amount Credited,TDS Amount,Reason for Non Ded.";
		heading = riheading.split(",");

		int countLabel = heading.length;
		int col = 0;
		int row = rowNo;

		WritableFont wfHeader1 = new WritableFont(WritableFont.ARIAL, 16,
				WritableFont.BOLD);
		WritableFont wfHeader2 = new WritableFont(WritableFont.ARIAL, 12,
				WritableFont.BOLD);
		WritableFont wfFooter = new WritableFont(WritableFont.ARIAL, 10,
				WritableFont.BOLD);
		WritableFont wfFooter1 = new WritableFont(WritableFont.ARIAL, 10,
				WritableFont.BOLD);
		WritableFont wfTitle = new WritableFont(WritableFont.ARIAL, 10,
				WritableFont.BOLD);
		WritableFont wfData = new WritableFont(WritableFont.ARIAL, 10,
				WritableFont.NO_BOLD);

		WritableCellFormat cfHeader1 = new WritableCellFormat(wfHeader1);
		cfHeader1.setShrinkToFit(false);
		cfHeader1.setWrap(false);
		cfHeader1.setAlignment(Alignment.CENTRE);

		WritableCellFormat cfHeader2 = new WritableCellFormat(wfHeader2);
		cfHeader2.setShrinkToFit(false);
		cfHeader2.setWrap(false);
		cfHeader2.setAlignment(Alignment.CENTRE);

		WritableCellFormat cfFooter = new WritableCellFormat(wfFooter);
		cfFooter.setBorder(Border.ALL, BorderLineStyle.THIN);
		cfFooter.setShrinkToFit(false);
		cfFooter.setWrap(false);
		cfFooter.setAlignment(Alignment.RIGHT);

		WritableCellFormat cfFooter1 = new WritableCellFormat(wfFooter1);
		cfFooter1.setShrinkToFit(false);
		cfFooter1.setWrap(false);
		cfFooter1.setAlignment(Alignment.LEFT);

		WritableCellFormat cfTitle = new WritableCellFormat(wfTitle);
		cfTitle.setBorder(Border.ALL, BorderLineStyle.THIN);
		cfTitle.setAlignment(Alignment.RIGHT);
		cfTitle.setBackground(Colour.GREY_25_PERCENT);
		cfTitle.setShrinkToFit(false);
		cfTitle.setWrap(false);

		WritableCellFormat cfData = new WritableCellFormat(wfData);
		cfData.setBorder(Border.ALL, BorderLineStyle.THIN);
		cfData.setAlignment(Alignment.RIGHT);
		cfData.setShrinkToFit(false);
		cfData.setWrap(false);

		WritableCellFormat cfDataLeft = new WritableCellFormat(wfData);
		cfData.setBorder(Border.ALL, BorderLineStyle.THIN);
		cfData.setAlignment(Alignment.RIGHT);
		cfData.setShrinkToFit(false);
		cfData.setWrap(false);

		Label l = null;
		jxl.write.Number number = null;

		CellView view = new CellView();
		view.setAutosize(true);

		String DateofPayment = null;
		String custumetname = null;
		String DateofDetection = null;
		String TDSRate = null;
		String GrossingReq = null;
		String ReasonforNonDed = null;
		String AmountCredited = null;
		String TDSAmount = null;

		RINRIMaster rinriMaster = null;
		List<GovtNon> govnon;

		int i = 0;

		// Example: called with rowNo 10, the headings fill columns 1 to 8 of row 10 and the first
		// deduction goes on row 11.
		for (col = 1; col < countLabel + 1; col++) {
			l = new Label(col, row, heading[i], cfTitle);
			s.setColumnView(col, view);
			s.addCell(l);
			i++;
		}

		try {
			int j = 0;
			row++;
			for (Iterator<RINRIDeduction> iterator = rinrilist.iterator(); iterator
					.hasNext();) {
				RINRIDeduction rinriDeduction = iterator
						.next();
				rinriMaster = rinriDeduction.getRinriMaster();

				col = 0;
				j++;

				if (rinriDeduction.getDateOfPayment() == null) {
					DateofPayment = "";
				} else {
					DateofPayment = sdf.format(rinriDeduction
							.getDateOfPayment());
				}

				custumetname = rinriMaster.getCustName();

				if (rinriDeduction.getDateOfDeduction() == null) {
					DateofDetection = "";
				} else {
					DateofDetection = sdf.format(rinriDeduction
							.getDateOfDeduction());
				}
				TDSRate = (rinriDeduction.getTdsRate()).toString();
				// The grossing value is written as its toString text, the same way as the rate and
				// amounts around it.
				GrossingReq = (rinriDeduction.getGrossyn()).toString();
				AmountCredited = (rinriDeduction.getCreditedAmt()).toString();
				TDSAmount = (rinriDeduction.getTdsAmt()).toString();
				ReasonforNonDed = rinriDeduction.getReasonForNonDed();

				number = new jxl.write.Number(col++, row, j);
				s.addCell(number);

				l = new Label(col++, row, DateofPayment, cfDataLeft);
				s.addCell(l);

				l = new Label(col++, row, custumetname, cfDataLeft);
				s.addCell(l);

				l = new Label(col++, row, DateofDetection, cfDataLeft);
				s.addCell(l);

				l = new Label(col++, row, TDSRate, cfDataLeft);
				s.addCell(l);

				l = new Label(col++, row, GrossingReq, cfDataLeft);
				s.addCell(l);

				l = new Label(col++, row, AmountCredited, cfDataLeft);
				s.addCell(l);

				l = new Label(col++, row, TDSAmount, cfDataLeft);
				s.addCell(l);

				l = new Label(col++, row, ReasonforNonDed, cfDataLeft);
				s.addCell(l);

				s.setColumnView(col, view);

				row++;
			}

			// Example: heading on row 10 and an empty list put "No Record" on row 11, and 11 is
			// returned, so the next challan lands on row 12.
			if (j == 0) {

				String noRecord = "No Record";
				l = new Label(3, row, noRecord, cfDataLeft);
				s.addCell(l);
				s.setColumnView(col, view);
			}

			return row;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			wfHeader1 = null;
			wfHeader2 = null;
			wfFooter = null;
			wfFooter1 = null;
			wfTitle = null;
			wfData = null;
			wfData = null;
			cfTitle = null;
			cfHeader1 = null;
			cfHeader2 = null;
			cfFooter = null;
			cfFooter1 = null;
			cfData = null;
			cfDataLeft = null;
			l = null;
			view = null;
			DateofPayment = null;
			custumetname = null;

			DateofDetection = null;
			TDSRate = null;
			GrossingReq = null;
			ReasonforNonDed = null;
			AmountCredited = null;
			TDSAmount = null;

			System.gc();
			System.out.println("Free Memory ::= " + Runtime.getRuntime().freeMemory());
		}
		return row;

	}

	/**
	 * TCS sub-table with the same row logic as the RI one but different source fields: column 1
	 * shows the deposit date, column 3 the payment date, column 5 the total amount and column 6
	 * the credited amount, with rate, deducted amount and reason in columns 4, 7 and 8.
	 */
	private int writeDataSheetForsubDeposittcs(WritableSheet s, int rowNo,
			List rinrilist, List govnonlist) throws WriteException {
		String[] heading = null;

		String tcsheading = "Date Of Amount Received/Debited ,custumet name,Date Of Tax Collected ,TDS Rate,Total Value Of Purchase ,Amount Of Payment ,TDS Amount,Reason for Non Ded.";
		// The eight labels keep the spaces left by the split, and their order matches columns 1 to
		// 8 written below.
		heading = tcsheading.split(",");

		int countLabel = heading.length;
		int col = 0;
		int row = rowNo;

		WritableFont wfHeader1 = new WritableFont(WritableFont.ARIAL, 16,
				WritableFont.BOLD);
		WritableFont wfHeader2 = new WritableFont(WritableFont.ARIAL, 12,
				WritableFont.BOLD);
		WritableFont wfFooter = new WritableFont(WritableFont.ARIAL, 10,
				WritableFont.BOLD);
		WritableFont wfFooter1 = new WritableFont(WritableFont.ARIAL, 10,
				WritableFont.BOLD);
		WritableFont wfTitle = new WritableFont(WritableFont.ARIAL, 10,
				WritableFont.BOLD);
		WritableFont wfData = new WritableFont(WritableFont.ARIAL, 10,
				WritableFont.NO_BOLD);

		WritableCellFormat cfHeader1 = new WritableCellFormat(wfHeader1);
		cfHeader1.setShrinkToFit(false);
		cfHeader1.setWrap(false);
		cfHeader1.setAlignment(Alignment.CENTRE);

		WritableCellFormat cfHeader2 = new WritableCellFormat(wfHeader2);
		cfHeader2.setShrinkToFit(false);
		cfHeader2.setWrap(false);
		cfHeader2.setAlignment(Alignment.CENTRE);

		WritableCellFormat cfFooter = new WritableCellFormat(wfFooter);
		cfFooter.setBorder(Border.ALL, BorderLineStyle.THIN);
		cfFooter.setShrinkToFit(false);
		cfFooter.setWrap(false);
		cfFooter.setAlignment(Alignment.RIGHT);

		WritableCellFormat cfFooter1 = new WritableCellFormat(wfFooter1);
		cfFooter1.setShrinkToFit(false);
		cfFooter1.setWrap(false);
		cfFooter1.setAlignment(Alignment.LEFT);

		WritableCellFormat cfTitle = new WritableCellFormat(wfTitle);
		cfTitle.setBorder(Border.ALL, BorderLineStyle.THIN);
		cfTitle.setAlignment(Alignment.LEFT);
		cfTitle.setBackground(Colour.GREY_25_PERCENT);
		cfTitle.setShrinkToFit(false);
		cfTitle.setWrap(false);

		WritableCellFormat cfData = new WritableCellFormat(wfData);
		cfData.setBorder(Border.ALL, BorderLineStyle.THIN);
		cfData.setAlignment(Alignment.RIGHT);
		cfData.setShrinkToFit(false);
		cfData.setWrap(false);

		WritableCellFormat cfDataLeft = new WritableCellFormat(wfData);
		cfData.setBorder(Border.ALL, BorderLineStyle.THIN);
		cfData.setAlignment(Alignment.RIGHT);
		cfData.setShrinkToFit(false);
		cfData.setWrap(false);

		Label l = null;
		jxl.write.Number number = null;

		CellView view = new CellView();
		view.setAutosize(true);

		String DateofAmountReceivedDebited = null;
		String custumetname = null;
		String DateOfTaxCollected = null;
		String TCSRate = null;
		String TotalValueOfPurchase = null;
		String AmountOfPayment = null;
		String TCSAmount = null;
		String ReasonforNonDed = null;

		RINRIMaster rinriMaster = null;
		List<GovtNon> govnon;

		int i = 0;

		for (col = 1; col < countLabel + 1; col++) {
			l = new Label(col, row, heading[i], cfTitle);
			s.setColumnView(col, view);
			s.addCell(l);
			i++;
		}

		try {
			int j = 0;
			row++;
			for (Iterator<RINRIDeduction> iterator = rinrilist.iterator(); iterator
					.hasNext();) {
				RINRIDeduction rinriDeduction = iterator
						.next();
				rinriMaster = rinriDeduction.getRinriMaster();

				col = 0;
				j++;
				// This column's date comes from the deduction's deposit date, while the
				// tax-collected column just after the customer name takes the payment date.
				if (rinriDeduction.getDepositDate() == null) {
					DateofAmountReceivedDebited = "";
				} else {
					DateofAmountReceivedDebited = sdf.format(rinriDeduction
							.getDepositDate());
				}

				custumetname = rinriMaster.getCustName();

				if (rinriDeduction.getDateOfPayment() == null) {
					DateOfTaxCollected = "";
				} else {
					DateOfTaxCollected = sdf.format(rinriDeduction
							.getDateOfPayment());
				}
				TCSRate = (rinriDeduction.getTdsRate()).toString();
				// The total amount feeds the purchase-value column, and the credited amount the
				// payment column next to it.
				TotalValueOfPurchase = (rinriDeduction.getTotalAmt())
						.toString();
				AmountOfPayment = (rinriDeduction.getCreditedAmt()).toString();
				TCSAmount = (rinriDeduction.getTdsAmt()).toString();
				ReasonforNonDed = rinriDeduction.getReasonForNonDed();

				number = new jxl.write.Number(col++, row, j);
				s.addCell(number);

				l = new Label(col++, row, DateofAmountReceivedDebited,
						cfDataLeft);
				s.addCell(l);

				l = new Label(col++, row, custumetname, cfDataLeft);
				s.addCell(l);

				l = new Label(col++, row, DateOfTaxCollected, cfDataLeft);
				s.addCell(l);

				l = new Label(col++, row, TCSRate, cfDataLeft);
				s.addCell(l);

				l = new Label(col++, row, TotalValueOfPurchase, cfDataLeft);
				s.addCell(l);

				l = new Label(col++, row, AmountOfPayment, cfDataLeft);
				s.addCell(l);

				l = new Label(col++, row, TCSAmount, cfDataLeft);
				s.addCell(l);

				l = new Label(col++, row, ReasonforNonDed, cfDataLeft);
				s.addCell(l);

				s.setColumnView(col, view);

				row++;
			}
			// Same empty-list handling as the other sub-tables: "No Record" in column 3 of the row
			// below the heading, and that row is returned.
			if (j == 0) {

				String noRecord = "No Record";
				l = new Label(3, row, noRecord, cfDataLeft);
				s.addCell(l);
				s.setColumnView(col, view);
			}
			return row;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			wfHeader1 = null;
			wfHeader2 = null;
			wfFooter = null;
			wfFooter1 = null;
			wfTitle = null;
			wfData = null;
			wfData = null;
			cfTitle = null;
			cfHeader1 = null;
			cfHeader2 = null;
			cfFooter = null;
			cfFooter1 = null;
			cfData = null;
			cfDataLeft = null;
			l = null;
			view = null;
			DateofAmountReceivedDebited = null;
			custumetname = null;

			DateOfTaxCollected = null;
			TCSRate = null;
			TotalValueOfPurchase = null;
			AmountOfPayment = null;
			TCSAmount = null;

			ReasonforNonDed = null;
			System.gc();
			System.out.println("Free Memory ::= " + Runtime.getRuntime().freeMemory());
		}
		return row;

	}

	/**
	 * VAT sub-table: payment date, customer, deduction date, bill number, rate, total, credited
	 * amount and deducted amount in columns 1 to 8, with no reason column. The bill number is the
	 * same on every row, because it is read from the challan list and not from the deduction.
	 */
	private int writeDataSheetForsubDepositvat(WritableSheet s, int rowNo,
			List rinrilist, List govnonlist) throws WriteException {
		String[] heading = null;
		String vatheading = "Date Of Payment ,Customer Name ,Date of Deduction ,Bill No ,TDS Rate ,"
				+ "Total Value Of Purchase ,Amount Credited ,TDS Amount ";
		// Splitting keeps trailing spaces, including the one after the last label "TDS Amount ".
		heading = vatheading.split(",");

		int countLabel = heading.length;
		int col = 0;
		int row = rowNo;

		WritableFont wfHeader1 = new WritableFont(WritableFont.ARIAL, 16,
				WritableFont.BOLD);
		WritableFont wfHeader2 = new WritableFont(WritableFont.ARIAL, 12,
				WritableFont.BOLD);
		WritableFont wfFooter = new WritableFont(WritableFont.ARIAL, 10,
				WritableFont.BOLD);
		WritableFont wfFooter1 = new WritableFont(WritableFont.ARIAL, 10,
				WritableFont.BOLD);
		WritableFont wfTitle = new WritableFont(WritableFont.ARIAL, 10,
				WritableFont.BOLD);
		WritableFont wfData = new WritableFont(WritableFont.ARIAL, 10,
				WritableFont.NO_BOLD);

		WritableCellFormat cfHeader1 = new WritableCellFormat(wfHeader1);
		cfHeader1.setShrinkToFit(false);
		cfHeader1.setWrap(false);
		cfHeader1.setAlignment(Alignment.CENTRE);

		WritableCellFormat cfHeader2 = new WritableCellFormat(wfHeader2);
		cfHeader2.setShrinkToFit(false);
		cfHeader2.setWrap(false);
		cfHeader2.setAlignment(Alignment.CENTRE);

		WritableCellFormat cfFooter = new WritableCellFormat(wfFooter);
		cfFooter.setBorder(Border.ALL, BorderLineStyle.THIN);
		cfFooter.setShrinkToFit(false);
		cfFooter.setWrap(false);
		cfFooter.setAlignment(Alignment.RIGHT);

		WritableCellFormat cfFooter1 = new WritableCellFormat(wfFooter1);
		cfFooter1.setShrinkToFit(false);
		cfFooter1.setWrap(false);
		cfFooter1.setAlignment(Alignment.LEFT);

		WritableCellFormat cfTitle = new WritableCellFormat(wfTitle);
		cfTitle.setBorder(Border.ALL, BorderLineStyle.THIN);
		cfTitle.setAlignment(Alignment.LEFT);
		cfTitle.setBackground(Colour.GREY_25_PERCENT);
		cfTitle.setShrinkToFit(false);
		cfTitle.setWrap(false);

		WritableCellFormat cfData = new WritableCellFormat(wfData);
		cfData.setBorder(Border.ALL, BorderLineStyle.THIN);
		cfData.setAlignment(Alignment.RIGHT);
		cfData.setShrinkToFit(false);
		cfData.setWrap(false);

		WritableCellFormat cfDataLeft = new WritableCellFormat(wfData);
		cfData.setBorder(Border.ALL, BorderLineStyle.THIN);
		cfData.setAlignment(Alignment.RIGHT);
		cfData.setShrinkToFit(false);
		cfData.setWrap(false);

		Label l = null;
		jxl.write.Number number = null;

		CellView view = new CellView();
		view.setAutosize(true);

		String DateofPayment = null;
		String custumetname = null;
		String DateofDetection = null;
		String billno = null;
		String TDSRate = null;
		String TotalValueOfPurchase = null;
		String AmountCredited = null;
		String TDSAmount = null;

		RINRIMaster rinriMaster = null;
		List<GovtNon> govnon;

		int i = 0;

		// Eight headings over columns 1 to 8 of rowNo, matching the eight fields written per
		// record after the serial in column 0.
		for (col = 1; col < countLabel + 1; col++) {
			l = new Label(col, row, heading[i], cfTitle);
			s.setColumnView(col, view);
			s.addCell(l);
			i++;
		}

		try {
			int j = 0;
			row++;
			for (Iterator<RINRIDeduction> iterator = rinrilist.iterator(); iterator
					.hasNext();) {
				RINRIDeduction rinriDeduction = iterator
						.next();
				rinriMaster = rinriDeduction.getRinriMaster();

				col = 0;
				j++;
				if (rinriDeduction.getDateOfPayment() == null) {
					DateofPayment = "";
				} else {
					DateofPayment = sdf.format(rinriDeduction
							.getDateOfPayment());
				}

				custumetname = rinriMaster.getCustName();

				if (rinriDeduction.getDateOfDeduction() == null) {
					DateofDetection = "";
				} else {
					DateofDetection = sdf.format(rinriDeduction
							.getDateOfDeduction());
				}

				// The bill number is read from the first entry of govnonlist, which holds the
				// challan this sub-table belongs to. It stays null if that list is empty.
				Iterator<GovtNon> itr = govnonlist.iterator();
				if (itr.hasNext()) {

					GovtNon govtNon = itr.next();
					billno = govtNon.getChequeNo();
				}

				// Rate and amounts come from the deduction, while the bill number just read comes
				// from the challan.
				TDSRate = (rinriDeduction.getTdsRate()).toString();
				TotalValueOfPurchase = (rinriDeduction.getTotalAmt())
						.toString();
				AmountCredited = (rinriDeduction.getCreditedAmt()).toString();
				TDSAmount = (rinriDeduction.getTdsAmt()).toString();

				number = new jxl.write.Number(col++, row, j);
				s.addCell(number);

				l = new Label(col++, row, DateofPayment, cfDataLeft);
				s.addCell(l);

				l = new Label(col++, row, custumetname, cfDataLeft);
				s.addCell(l);

				l = new Label(col++, row, DateofDetection, cfDataLeft);
				s.addCell(l);

				l = new Label(col++, row, billno, cfDataLeft);
				s.addCell(l);

				l = new Label(col++, row, TDSRate, cfDataLeft);
				s.addCell(l);

				l = new Label(col++, row, TotalValueOfPurchase, cfDataLeft);
				s.addCell(l);

				l = new Label(col++, row, AmountCredited, cfDataLeft);
				s.addCell(l);

				l = new Label(col++, row, TDSAmount, cfDataLeft);
				s.addCell(l);

				s.setColumnView(col, view);

				row++;
			}

			// The empty-list case mirrors the other sub-tables, so the caller's row arithmetic is
			// the same for every reqtype.
			if (j == 0) {

				String noRecord = "No Record";
				l = new Label(3, row, noRecord, cfDataLeft);
				s.addCell(l);
				s.setColumnView(col, view);
			}
			return row;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			wfHeader1 = null;
			wfHeader2 = null;
			wfFooter = null;
			wfFooter1 = null;
			wfTitle = null;
			wfData = null;
			wfData = null;
			cfTitle = null;
			cfHeader1 = null;
			cfHeader2 = null;
			cfFooter = null;
			cfFooter1 = null;
			cfData = null;
			cfDataLeft = null;
			l = null;
			view = null;
			System.gc();
			System.out.println("Free Memory ::= " + Runtime.getRuntime().freeMemory());
		}
		return row;

	}

	/**
	 * Salary-challan form of the deposit sheet: one row per SalChallan from row 3, then the
	 * employee entries that salEmpChallanDAO returns for that challan id, drawn by
	 * writeDataSheetForEmpSal and followed by one blank row. Unlike writeDataSheetForDeposit, an
	 * exception in the loop is only printed, and the rest of the challans are not written.
	 */
	private void writeDataSheetForDepositEmpsal(WritableSheet s,
			String fileName, String[] heading, java.util.List list,
			String reqtype) throws WriteException {
		int countLabel = heading.length;
		int col = 0;
		int row = 4;

		WritableFont wfHeader1 = new WritableFont(WritableFont.ARIAL, 16,
				WritableFont.BOLD);
		WritableFont wfHeader2 = new WritableFont(WritableFont.ARIAL, 12,
				WritableFont.BOLD);
		WritableFont wfFooter = new WritableFont(WritableFont.ARIAL, 10,
				WritableFont.BOLD);
		WritableFont wfFooter1 = new WritableFont(WritableFont.ARIAL, 10,
				WritableFont.BOLD);
		WritableFont wfTitle = new WritableFont(WritableFont.ARIAL, 10,
				WritableFont.BOLD);
		WritableFont wfData = new WritableFont(WritableFont.ARIAL, 10,
				WritableFont.NO_BOLD);

		WritableCellFormat cfHeader1 = new WritableCellFormat(wfHeader1);
		cfHeader1.setShrinkToFit(false);
		cfHeader1.setWrap(false);
		cfHeader1.setAlignment(Alignment.CENTRE);

		WritableCellFormat cfHeader2 = new WritableCellFormat(wfHeader2);
		cfHeader2.setShrinkToFit(false);
		cfHeader2.setWrap(false);
		cfHeader2.setAlignment(Alignment.CENTRE);

		WritableCellFormat cfFooter = new WritableCellFormat(wfFooter);
		cfFooter.setBorder(Border.ALL, BorderLineStyle.THIN);
		cfFooter.setShrinkToFit(false);
		cfFooter.setWrap(false);
		cfFooter.setAlignment(Alignment.RIGHT);

		WritableCellFormat cfFooter1 = new WritableCellFormat(wfFooter1);
		cfFooter1.setShrinkToFit(false);
		cfFooter1.setWrap(false);
		cfFooter1.setAlignment(Alignment.LEFT);

		WritableCellFormat cfTitle = new WritableCellFormat(wfTitle);
		cfTitle.setBorder(Border.ALL, BorderLineStyle.THIN);
		cfTitle.setAlignment(Alignment.LEFT);
		cfTitle.setBackground(Colour.GREY_25_PERCENT);
		cfTitle.setShrinkToFit(false);
		cfTitle.setWrap(false);

		WritableCellFormat cfData = new WritableCellFormat(wfData);
		cfData.setBorder(Border.ALL, BorderLineStyle.THIN);
		cfData.setAlignment(Alignment.RIGHT);
		cfData.setShrinkToFit(false);
		cfData.setWrap(false);

		WritableCellFormat cfDataLeft = new WritableCellFormat(wfData);
		cfData.setBorder(Border.ALL, BorderLineStyle.THIN);
		cfData.setAlignment(Alignment.RIGHT);
		cfData.setShrinkToFit(false);
		cfData.setWrap(false);

		Label l = null;
		jxl.write.Number number = null;

		CellView view = new CellView();
		view.setAutosize(true);

		String DepositDate = null;
		String ChallanNo = null;
		String BranchCode = null;
		String ChequeDate = null;
		String ChequeNo = null;
		String Quarter = null;
		String TDSAmt = null;
		String SurchargeAmt = null;
		String EducationCessAmt = null;
		String IntrestAmt = null;
		String OtherAmt = null;

		List<SalEmpChallan> salempChallanList = null;
		SalChallan salChallan = null;
		int i = 0;

		// Headings sit on row 0 starting at column 0, as on the other top-level sheets.
		for (col = 0; col < countLabel; col++) {
			l = new Label(col, 0, heading[i], cfTitle);
			s.setColumnView(col, view);
			s.addCell(l);
			i++;
		}

		try {
			int j = 0;
			// Challans start at row 3, leaving rows 1 and 2 empty.
			row = 3;

			for (Iterator<SalChallan> iterator = list.iterator(); iterator
					.hasNext();) {

				salChallan = iterator.next();

				// The id is narrowed with intValue because this DAO method takes an int; the
				// lookup runs before the challan's cells are added.
				salempChallanList = salEmpChallanDAO
						.getSalEmpChallanid(salChallan.getSalChallanId().intValue());
				col = 0;
				j++;

				if (salChallan.getDepositDate() == null) {
					DepositDate = "";
				} else {
					DepositDate = sdf.format(salChallan.getDepositDate());
				}

				ChallanNo = salChallan.getChallanNo();
				BranchCode = salChallan.getBranchCode();
				// A missing cheque date gives an empty cell, like the deposit date above.
				if (salChallan.getChequeDate() == null) {
					ChequeDate = "";
				} else {
					ChequeDate = sdf.format(salChallan.getChequeDate());
				}

				ChequeNo = salChallan.getChequeNo();
				Quarter = salChallan.getQuarter();
				TDSAmt = (salChallan.getTdsAmt()).toString();
				SurchargeAmt = (salChallan.getSurAmt()).toString();
				EducationCessAmt = (salChallan.getEduAmt()).toString();
				IntrestAmt = (salChallan.getInterestAmt()).toString();
				OtherAmt = (salChallan.getOthersAmt()).toString();

				// Columns: 0 serial, 1 deposit date, 2 challan number, 3 branch code, 4 cheque
				// date, 5 cheque number, 6 quarter, then the deducted, surcharge, education,
				// interest and other amounts in 7 to 11.
				number = new jxl.write.Number(col++, row, j);
				s.addCell(number);

				l = new Label(col++, row, DepositDate, cfDataLeft);
				s.addCell(l);

				l = new Label(col++, row, ChallanNo, cfDataLeft);
				s.addCell(l);

				l = new Label(col++, row, BranchCode, cfDataLeft);
				s.addCell(l);

				l = new Label(col++, row, ChequeDate, cfDataLeft);
				s.addCell(l);

				l = new Label(col++, row, ChequeNo, cfDataLeft);
				s.addCell(l);

				l = new Label(col++, row, Quarter, cfDataLeft);
				s.addCell(l);

				l = new Label(col++, row, TDSAmt, cfDataLeft);
				s.addCell(l);

				l = new Label(col++, row, SurchargeAmt, cfDataLeft);
				s.addCell(l);

				l = new Label(col++, row, EducationCessAmt, cfDataLeft);
				s.addCell(l);

				l = new Label(col++, row, IntrestAmt, cfDataLeft);
				s.addCell(l);

				l = new Label(col++, row, OtherAmt, cfDataLeft);
				s.addCell(l);

				s.setColumnView(col, view);

				row++;
				int a = 0;

				// Same row threading as the challan deposit sheet: the employee sub-table starts
				// right below the challan, and the next challan starts one row after the returned
				// row.
				a = writeDataSheetForEmpSal(s, row, salempChallanList, list);
				row = a + 1;
			}

		} catch (Exception e) {
			// The exception is only printed and the method returns normally, so createExcel still
			// writes the rows added so far.
			e.printStackTrace();
		} finally {
			wfHeader1 = null;
			wfHeader2 = null;
			wfFooter = null;
			wfFooter1 = null;
			wfTitle = null;
			wfData = null;
			wfData = null;
			cfTitle = null;
			cfHeader1 = null;
			cfHeader2 = null;
			cfFooter = null;
			cfFooter1 = null;
			cfData = null;
			cfDataLeft = null;
			l = null;
			view = null;
			DepositDate = null;
			ChallanNo = null;
			BranchCode = null;

			ChequeDate = null;
			ChequeNo = null;
			Quarter = null;
			TDSAmt = null;
			SurchargeAmt = null;
			EducationCessAmt = null;
			IntrestAmt = null;
			OtherAmt = null;

			System.gc();
		}
	}

	/**
	 * Draws the employee sub-table: seven headings in columns 1 to 7 at rowNo, then one row per
	 * SalEmpChallan with its serial in column 0, followed by employee name, payment date and the
	 * paid, deducted, surcharge, education and deposit amounts. It returns the row after the last
	 * entry, or the "No Record" row for an empty list. A null list makes iterator() throw inside
	 * the try; that is printed and rowNo + 1 is returned.
	 */
	private int writeDataSheetForEmpSal(WritableSheet s, int rowNo,
			List salempChallanList, List govnonlist) throws WriteException {
		String[] heading = null;
		String vatheading = "Employee Name,Date Of Payment,Amount Paid/Credited,TDS Amount,Surcharge Amount,Education Amount,Deposit Amount";
		heading = vatheading.split(",");

		int countLabel = heading.length;
		int col = 0;
		int row = rowNo;

		WritableFont wfHeader1 = new WritableFont(WritableFont.ARIAL, 16,
				WritableFont.BOLD);
		WritableFont wfHeader2 = new WritableFont(WritableFont.ARIAL, 12,
				WritableFont.BOLD);
		WritableFont wfFooter = new WritableFont(WritableFont.ARIAL, 10,
				WritableFont.BOLD);
		WritableFont wfFooter1 = new WritableFont(WritableFont.ARIAL, 10,
				WritableFont.BOLD);
		WritableFont wfTitle = new WritableFont(WritableFont.ARIAL, 10,
				WritableFont.BOLD);
		WritableFont wfData = new WritableFont(WritableFont.ARIAL, 10,
				WritableFont.NO_BOLD);

		WritableCellFormat cfHeader1 = new WritableCellFormat(wfHeader1);
		cfHeader1.setShrinkToFit(false);
		cfHeader1.setWrap(false);
		cfHeader1.setAlignment(Alignment.CENTRE);

		WritableCellFormat cfHeader2 = new WritableCellFormat(wfHeader2);
		cfHeader2.setShrinkToFit(false);
		cfHeader2.setWrap(false);
		cfHeader2.setAlignment(Alignment.CENTRE);

		WritableCellFormat cfFooter = new WritableCellFormat(wfFooter);
		cfFooter.setBorder(Border.ALL, BorderLineStyle.THIN);
		cfFooter.setShrinkToFit(false);
		cfFooter.setWrap(false);
		cfFooter.setAlignment(Alignment.RIGHT);

		WritableCellFormat cfFooter1 = new WritableCellFormat(wfFooter1);
		cfFooter1.setShrinkToFit(false);
		cfFooter1.setWrap(false);
		cfFooter1.setAlignment(Alignment.LEFT);

		WritableCellFormat cfTitle = new WritableCellFormat(wfTitle);
		cfTitle.setBorder(Border.ALL, BorderLineStyle.THIN);
		cfTitle.setAlignment(Alignment.LEFT);
		cfTitle.setBackground(Colour.GREY_25_PERCENT);
		cfTitle.setShrinkToFit(false);
		cfTitle.setWrap(false);

		WritableCellFormat cfData = new WritableCellFormat(wfData);
		cfData.setBorder(Border.ALL, BorderLineStyle.THIN);
		cfData.setAlignment(Alignment.RIGHT);
		cfData.setShrinkToFit(false);
		cfData.setWrap(false);

		WritableCellFormat cfDataLeft = new WritableCellFormat(wfData);
		cfData.setBorder(Border.ALL, BorderLineStyle.THIN);
		cfData.setAlignment(Alignment.RIGHT);
		cfData.setShrinkToFit(false);
		cfData.setWrap(false);

		Label l = null;
		jxl.write.Number number = null;

		CellView view = new CellView();
		view.setAutosize(true);

		String EmployeeName = null;
		String DateOfPayment = null;
		String AmountPaidCredited = null;
		String TDSAmount = null;
		String SurchargeAmount = null;
		String EducationAmount = null;
		String DepositAmount = null;

		SalEmpChallan salEmpChallan = null;
		int i = 0;

		// Headings occupy columns 1 to 7 so they sit over the seven fields that follow the serial
		// in each data row.
		for (col = 1; col < countLabel + 1; col++) {
			l = new Label(col, row, heading[i], cfTitle);
			s.setColumnView(col, view);
			s.addCell(l);
			i++;
		}

		try {
			int j = 0;
			row++;
			for (Iterator<SalEmpChallan> iterator = salempChallanList
					.iterator(); iterator.hasNext();) {
				salEmpChallan = iterator.next();

				col = 0;
				j++;

				// The related employee is dereferenced for the name, so every entry must have one.
				EmployeeName = (salEmpChallan.getEmployee()).getEmpName();
				if (salEmpChallan.getDateOfPayment() == null) {
					DateOfPayment = "";
				} else {
					DateOfPayment = sdf.format(salEmpChallan.getDateOfPayment());
				}

				// The five amounts go in as toString text, in the same order as headings 3 to 7.
				AmountPaidCredited = (salEmpChallan.getAmtPaid()).toString();
				TDSAmount = (salEmpChallan.getTds()).toString();
				SurchargeAmount = (salEmpChallan.getSur()).toString();
				EducationAmount = (salEmpChallan.getEdu()).toString();
				DepositAmount = (salEmpChallan.getDepositEmpAmt()).toString();

				number = new jxl.write.Number(col++, row, j);
				s.addCell(number);

				l = new Label(col++, row, EmployeeName, cfDataLeft);
				s.addCell(l);

				l = new Label(col++, row, DateOfPayment, cfDataLeft);
				s.addCell(l);

				l = new Label(col++, row, AmountPaidCredited, cfDataLeft);
				s.addCell(l);

				l = new Label(col++, row, TDSAmount, cfDataLeft);
				s.addCell(l);

				l = new Label(col++, row, SurchargeAmount, cfDataLeft);
				s.addCell(l);

				l = new Label(col++, row, EducationAmount, cfDataLeft);
				s.addCell(l);

				l = new Label(col++, row, DepositAmount, cfDataLeft);
				s.addCell(l);

				s.setColumnView(col, view);

				row++;
			}
			// Example: a heading on row 20 with no entries gives "No Record" on row 21 and returns
			// 21, so the next salary challan lands on row 22.
			if (j == 0) {

				String noRecord = "No Record";
				l = new Label(3, row, noRecord, cfDataLeft);
				s.addCell(l);
				s.setColumnView(col, view);
			}
			return row;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			wfHeader1 = null;
			wfHeader2 = null;
			wfFooter = null;
			wfFooter1 = null;
			wfTitle = null;
			wfData = null;
			wfData = null;
			cfTitle = null;
			cfHeader1 = null;
			cfHeader2 = null;
			cfFooter = null;
			cfFooter1 = null;
			cfData = null;
			cfDataLeft = null;
			l = null;
			view = null;
			EmployeeName = null;
			DateOfPayment = null;
			AmountPaidCredited = null;

			TDSAmount = null;
			SurchargeAmount = null;
			EducationAmount = null;
			DepositAmount = null;
			System.gc();
			System.out.println("Free Memory ::= " + Runtime.getRuntime().freeMemory());
		}
		return row;

	}

	/**
	 * Writes the customer list into the configured export folder and returns the address for
	 * fetching it. It must run inside a DWR call, because the servlet context and request come
	 * from WebContextFactory. The file name is a fixed bundle key after a random prefix, so two
	 * exports do not replace each other's file.
	 */
	public String exportCustomersToExcel(List<RINRIMaster> customers,
			String type) throws WriteException, IOException, Exception {
		WebContext context = WebContextFactory.get();
		String xlsFoldeName = resourceBundle.getString("export.xls.basePath");
		String basePath = context.getServletContext().getRealPath(
				xlsFoldeName);
		// The file name is also the last part of the returned address, so the random prefix shows
		// up in the link as well.
		String fileName = UUID.randomUUID() + "_" + resourceBundle
				.getString("customer.export.xls.name");
		String[] headCellTexts = resourceBundle.getString(
				"customer.xls.head.texts").split(",");
		String[] beanProperties = resourceBundle.getString(
				"customer.xls.properties").split(",");
		String fileFullName = basePath + "/" + fileName;
		// The sheet title carries the type in brackets; type RI, for instance, gives the title
		// "Customers (RI)".
		exportListToxls(headCellTexts, beanProperties, customers,
				fileFullName, RINRIMaster.class, "Customers ("
				+ type + ")", basePath);
		HttpServletRequest request = context.getHttpServletRequest();
		String path = request.getContextPath();
		String viewPath = context.getHttpServletRequest()
				.getScheme()
				+ "://"
				+ request.getServerName()
				+ ":"
				+ request.getServerPort() + path + xlsFoldeName + "/"
				+ fileName;
		return viewPath;
	}

	/**
	 * Same flow as the customer export, but the file name comes straight from the bundle with no
	 * random prefix, so each call writes the same file and replaces the previous export.
	 */
	public String exportEmployeesToExcel(List<EmployeeMaster> employees)
			throws WriteException, IOException, Exception {
		WebContext context = WebContextFactory.get();
		String xlsFoldeName = resourceBundle.getString("export.xls.basePath");
		String basePath = context.getServletContext().getRealPath(
				xlsFoldeName);
		String fileName = resourceBundle
				.getString("employee.export.xls.name");
		String[] headCellTexts = resourceBundle.getString(
				"employee.xls.head.texts").split(",");
		String[] beanProperties = resourceBundle.getString(
				"employee.xls.properties").split(",");
		String fileFullName = basePath + "/" + fileName;
		exportListToxls(headCellTexts, beanProperties, employees,
				fileFullName, EmployeeMaster.class, "Employees", basePath);
		HttpServletRequest request = context.getHttpServletRequest();
		String path = request.getContextPath();
		String viewPath = context.getHttpServletRequest()
				.getScheme()
				+ "://"
				+ request.getServerName()
				+ ":"
				+ request.getServerPort() + path + xlsFoldeName + "/"
				+ fileName;
		return viewPath;
	}

	/**
	 * Bank export: fixed bundle file name and the fixed sheet title "Banks"; otherwise identical
	 * to the employee export.
	 */
	public String exportBanksToExcel(List<BankMaster> banks)
			throws WriteException, IOException, Exception {
		WebContext context = WebContextFactory.get();
		String xlsFoldeName = resourceBundle.getString("export.xls.basePath");
		String basePath = context.getServletContext().getRealPath(
				xlsFoldeName);
		String fileName = resourceBundle.getString("bank.export.xls.name");
		String[] headCellTexts = resourceBundle.getString(
				"bank.xls.head.texts").split(",");
		String[] beanProperties = resourceBundle.getString(
				"bank.xls.properties").split(",");
		String fileFullName = basePath + "/" + fileName;
		exportListToxls(headCellTexts, beanProperties, banks, fileFullName,
				BankMaster.class, "Banks", basePath);
		HttpServletRequest request = context.getHttpServletRequest();
		String path = request.getContextPath();
		String viewPath = context.getHttpServletRequest()
				.getScheme()
				+ "://"
				+ request.getServerName()
				+ ":"
				+ request.getServerPort() + path + xlsFoldeName + "/"
				+ fileName;
		return viewPath;
	}

	public String exportCompanyListToExcel(List<CompanyMaster> companyList)
			throws WriteException, IOException, Exception {
		WebContext context = WebContextFactory.get();
		String xlsFoldeName = resourceBundle.getString("export.xls.basePath");
		String basePath = context.getServletContext().getRealPath(
				xlsFoldeName);
		String fileName = resourceBundle
				.getString("company.export.xls.name");
		// The company and salary-config exports read their sheet name from the bundle, whereas
		// customers, employees and banks use text set in code.
		String sheetName = resourceBundle
				.getString("company.xls.sheetName");
		String[] headCellTexts = resourceBundle.getString(
				"company.xls.head.texts").split(",");
		String[] beanProperties = resourceBundle.getString(
				"company.xls.properties").split(",");
		String fileFullName = basePath + "/" + fileName;
		exportListToxls(headCellTexts, beanProperties, companyList,
				fileFullName, CompanyMaster.class, sheetName, basePath);
		HttpServletRequest request = context.getHttpServletRequest();
		String path = request.getContextPath();
		String viewPath = context.getHttpServletRequest()
				.getScheme()
				+ "://"
				+ request.getServerName()
				+ ":"
				+ request.getServerPort() + path + xlsFoldeName + "/"
				+ fileName;
		return viewPath;
	}

	/**
	 * Salary configuration export, following the company export step for step with its own bundle
	 * keys.
	 */
	public String exportSalaryConfigMastersToExcel(
			List<SalConfigMaster> salConfigMasters) throws WriteException,
			IOException, Exception {
		WebContext context = WebContextFactory.get();
		String xlsFoldeName = resourceBundle.getString("export.xls.basePath");
		String basePath = context.getServletContext().getRealPath(
				xlsFoldeName);
		String fileName = resourceBundle
				.getString("salaryConfigMaster.export.xls.name");
		String sheetName = resourceBundle
				.getString("salaryConfigMaster.xls.sheetName");
		String[] headCellTexts = resourceBundle.getString(
				"salaryConfigMaster.xls.head.texts").split(",");
		String[] beanProperties = resourceBundle.getString(
				"salaryConfigMaster.xls.properties").split(",");
		String fileFullName = basePath + "/" + fileName;
		exportListToxls(headCellTexts, beanProperties, salConfigMasters,
				fileFullName, SalConfigMaster.class, sheetName, basePath);
		HttpServletRequest request = context.getHttpServletRequest();
		String path = request.getContextPath();
		String viewPath = context.getHttpServletRequest()
				.getScheme()
				+ "://"
				+ request.getServerName()
				+ ":"
				+ request.getServerPort() + path + xlsFoldeName + "/"
				+ fileName;
		return viewPath;
	}

	/**
	 * Salary list export: the employee list and the six string arrays go together to
	 * salaryDedListToxls, which reads each array at the employee's position in the list. Headings
	 * come from the bundle, and which employee fields fill the cells is decided inside
	 * salaryDedListToxls.
	 */
	public String exportSalaryListToExcel(
			List<EmployeeMaster> employeeMasterList, String[] empTaxable,
			String[] empIncome, String[] empTaxDue, String[] empLessDeduction,
			String[] sb, String[] empPayble) throws WriteException,
			IOException, Exception {
		WebContext context = WebContextFactory.get();
		String xlsFoldeName = resourceBundle.getString("export.xls.basePath");
		String basePath = context.getServletContext().getRealPath(
				xlsFoldeName);
		String fileName = resourceBundle.getString("empsal.export.xls.name");
		String sheetName = resourceBundle.getString("empsal.xls.sheetName");
		String[] headCellTexts = resourceBundle.getString(
				"empsal.xls.head.texts").split(",");
		resourceBundle.getString("empsal.xls.properties").split(",");
		String fileFullName = basePath + "/" + fileName;
		salaryDedListToxls(headCellTexts, fileFullName, sheetName, basePath,
				employeeMasterList, empTaxable, empIncome, empTaxDue,
				empLessDeduction, sb, empPayble);
		HttpServletRequest request = context.getHttpServletRequest();
		String path = request.getContextPath();
		String viewPath = context.getHttpServletRequest()
				.getScheme()
				+ "://"
				+ request.getServerName()
				+ ":"
				+ request.getServerPort() + path + xlsFoldeName + "/"
				+ fileName;
		return viewPath;
	}

	/**
	 * Writes one row per employee from row 1 under a heading row 0: name, PAN, designation, then
	 * taxable, income and tax due from the arrays at the same index, one deduction column and the
	 * payable amount, eight columns in all. Each array must have at least as many entries as the
	 * list; a short one throws ArrayIndexOutOfBoundsException, which is printed, and the rows
	 * added so far are still written by finally.
	 */
	public void salaryDedListToxls(String[] headCellTexts, String fileFullName,
			String sheetName, String basePath,
			List<EmployeeMaster> employeeMasterList, String[] empTaxable,
			String[] empIncome, String[] empTaxDue, String[] empLessDeduction,
			String[] sb, String[] empPayble) throws IOException,
			WriteException, Exception {
		WorkbookSettings workBookSettings = new WorkbookSettings();
		File exportFile = null;
		WritableWorkbook workbook = null;
		WritableSheet sheet = null;
		try {
			File basePathFile = new File(basePath);
			// Creates the export folder and any missing parents the first time an export runs.
			if (!basePathFile.exists())
				basePathFile.mkdirs();
			workBookSettings.setLocale(new Locale("en", "EN"));
			exportFile = new File(fileFullName);
			workbook = Workbook
					.createWorkbook(exportFile, workBookSettings);
			sheet = workbook.createSheet(sheetName, 1);
			WritableFont wfTitle = new WritableFont(WritableFont.ARIAL, 16,
					WritableFont.BOLD);
			WritableFont wfData = new WritableFont(WritableFont.ARIAL, 10,
					WritableFont.NO_BOLD);
			WritableCellFormat cfTitle = new WritableCellFormat(wfTitle);
			cfTitle.setBorder(Border.ALL, BorderLineStyle.THIN);
			cfTitle.setAlignment(Alignment.CENTRE);
			cfTitle.setBackground(Colour.GREY_25_PERCENT);
			// Heading cells here shrink and wrap to fit, and the data format below does the same,
			// unlike the generic bean export.
			cfTitle.setShrinkToFit(true);
			cfTitle.setWrap(true);
			WritableCellFormat cfData = new WritableCellFormat(wfData);
			cfData.setBorder(Border.ALL, BorderLineStyle.THIN);
			cfData.setShrinkToFit(true);
			cfData.setWrap(true);
			Label label = null;
			CellView view = new CellView();
			view.setAutosize(true);
			int col = 0;
			int row = 4;
			String[] headTexts = headCellTexts;
			int headCount = headCellTexts.length;
			String headText;
			for (int i = 0; i < headCount; i++) {
				headText = headTexts[i];
				label = new Label(col++, 0, headText, cfTitle);
				sheet.setColumnView(col, view);
				sheet.addCell(label);
			}
			String[] innerProperties;
			Class innerClass;
			Object innerObj;
			Object fieldValue = null;
			String cellText = null;
			// Data rows start at row 1, directly under the heading.
			row = 1;
			col = 0;
			innerProperties = null;
			innerClass = null;
			innerObj = null;
			Iterator<EmployeeMaster> iterator = employeeMasterList.iterator();
			EmployeeMaster employeeMaster = null;
			int i = 0;
			while (iterator.hasNext()) {
				employeeMaster = iterator.next();
				label = new Label(col++, row, employeeMaster.getEmpName(),
						cfData);
				sheet.setColumnView(col, view);
				sheet.addCell(label);

				label = new Label(col++, row, employeeMaster.getPanNo(), cfData);
				sheet.setColumnView(col, view);
				sheet.addCell(label);

				label = new Label(col++, row, employeeMaster.getDesignation(),
						cfData);
				sheet.setColumnView(col, view);
				sheet.addCell(label);

				// Taxable, income and tax-due values are taken at index i, the same position as
				// this employee in the list.
				label = new Label(col++, row, empTaxable[i], cfData);
				sheet.setColumnView(col, view);
				sheet.addCell(label);

				label = new Label(col++, row, empIncome[i], cfData);
				sheet.setColumnView(col, view);
				sheet.addCell(label);

				label = new Label(col++, row, empTaxDue[i], cfData);
				sheet.setColumnView(col, view);
				sheet.addCell(label);

				System.out.println(i + " emplessss " + empLessDeduction[i]
						+ "sbbb---" + sb[i] + "empPayble--" + empPayble[i]);
				// Column 6 shows empLessDeduction[i] when it is non-null and not exactly the text
				// 0.0, and sb[i] otherwise. For example "250.0" is written as it is, while "0.0"
				// or null gives sb[i]; "0" or "0.00" do not equal "0.0" and are written
				// themselves.
				if ((empLessDeduction[i] != null)
						&& ((empLessDeduction[i] == null) || (!empLessDeduction[i]
								.equals("0.0")))) {

					label = new Label(col++, row, empLessDeduction[i], cfData);
					sheet.setColumnView(col, view);
					sheet.addCell(label);
				} 
				else
				{

					label = new Label(col++, row, sb[i], cfData);
					sheet.setColumnView(col, view);
					sheet.addCell(label);
				}		
					// The payable amount always follows in column 7, whichever value filled column
					// 6.
					label = new Label(col++, row, empPayble[i], cfData);
					sheet.setColumnView(col, view);
					sheet.addCell(label);
					
					// i, row and col advance together at the end of each employee, keeping array
					// index, sheet row and column reset in step.
					i++;
					row++;
					col = 0;
				
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			// write and close run in finally, so a file is produced even after a failure part way
			// through; if workbook creation itself failed, nothing is written. An exception from
			// write or close here propagates out of the method.
			if (workbook != null) {
				workbook.write();
				workbook.close();
			}
			workBookSettings = null;
			exportFile = null;
			workbook = null;
			sheet = null;
		}

	}

	/**
	 * Generic bean export: headings across row 0, then one row per bean from row 1 with one column
	 * per entry of beanProperties, read through JavaBeans getters. A plain name is looked up on
	 * beanClass, and a dotted path is followed one getter at a time. Null values give empty cells,
	 * Dates go through MyUtility.formatDate, and anything else uses toString. There is no catch,
	 * so a reflection or sheet error reaches the caller after finally has written and closed the
	 * partial workbook.
	 */
	public void exportListToxls(String[] headCellTexts,
			String[] beanProperties, List beans, String fileFullName,
			Class beanClass, String sheetName, String basePath)
			throws IOException, WriteException, Exception {
		WorkbookSettings workBookSettings = new WorkbookSettings();
		File exportFile = null;
		WritableWorkbook workbook = null;
		WritableSheet sheet = null;
		try {
			File basePathFile = new File(basePath);
			// Missing export folders, parents included, are created before the workbook file is
			// opened.
			if (!basePathFile.exists())
				basePathFile.mkdirs();
			workBookSettings.setLocale(new Locale("en", "EN"));
			exportFile = new File(fileFullName);
			workbook = Workbook
					.createWorkbook(exportFile, workBookSettings);
			sheet = workbook.createSheet(sheetName, 1);
			WritableFont wfTitle = new WritableFont(WritableFont.ARIAL, 12,
					WritableFont.BOLD);
			WritableFont wfData = new WritableFont(WritableFont.ARIAL, 10,
					WritableFont.NO_BOLD);
			WritableCellFormat cfTitle = new WritableCellFormat(wfTitle);
			cfTitle.setBorder(Border.ALL, BorderLineStyle.THIN);
			cfTitle.setAlignment(Alignment.CENTRE);
			cfTitle.setBackground(Colour.GREY_25_PERCENT);
			WritableCellFormat cfData = new WritableCellFormat(wfData);
			cfData.setBorder(Border.ALL, BorderLineStyle.THIN);
			Label label = null;
			CellView view = new CellView();
			view.setAutosize(true);
			int col = 0;
			int row = 4;
			String[] headTexts = headCellTexts;
			int headCount = headCellTexts.length;
			String headText;
			// Headings are written across row 0 in the order of headCellTexts.
			for (int i = 0; i < headCount; i++) {
				headText = headTexts[i];
				System.out.println("headTextheadText::L " + headText);
				label = new Label(col++, 0, headText, cfTitle);
				sheet.setColumnView(col, view);
				sheet.addCell(label);
			}
			String[] innerProperties;
			Class innerClass;
			Object innerObj;
			Object fieldValue = null;
			String cellText = null;
			// Beans start on row 1, directly under the heading row.
			row = 1;
			col = 0;
			innerProperties = null;
			innerClass = null;
			innerObj = null;
			for (Iterator iterator = beans.iterator(); iterator.hasNext();) {
				Object object = iterator.next();
				String[] propertyNames = beanProperties;
				int propertyCount = beanProperties.length;
				for (int i = 0; i < propertyCount; i++) {
					String beanProperty = propertyNames[i];
					// split takes a regular expression, so the dot is escaped; a path "a.b" yields
					// the two names a and b.
					if (beanProperty.contains(".")) {
						innerProperties = beanProperty.split("\\.");
						innerObj = object;
						// Each walk starts from the bean and its declared class, then moves to the
						// value just read and its runtime class, so each following name is looked
						// up on that value's actual type.
						innerClass = beanClass;
						String[] innerNames = innerProperties;
						int innerCount = innerProperties.length;
						for (int k = 0; k < innerCount; k++) {
							String innerProperty = innerNames[k];
							// This PropertyDescriptor constructor needs both a getter and a setter
							// for the name on that class; when either is missing it throws
							// IntrospectionException, which ends the export.
							PropertyDescriptor pd = new PropertyDescriptor(
									innerProperty, innerClass);
							fieldValue = pd.getReadMethod().invoke(innerObj);
							// A null link stops the walk and leaves fieldValue null, so a path
							// "a.b" with a null a gives an empty cell instead of failing.
							if (fieldValue == null)
								break;
							innerObj = fieldValue;
							innerClass = innerObj.getClass();
						}

					} else {
						PropertyDescriptor pd = new PropertyDescriptor(
								beanProperty, beanClass);
						fieldValue = pd.getReadMethod().invoke(object);
					}
					// fieldValue is set afresh for every property, so a value never carries over
					// into the next column.
					if (fieldValue == null)
						cellText = "";
					else if (fieldValue instanceof Date)
						cellText = MyUtility.formatDate((Date) fieldValue);
					else
						cellText = fieldValue.toString();
					// col advances once per property, so properties map to columns in list order,
					// whatever the number of headings.
					label = new Label(col++, row, cellText, cfData);
					sheet.setColumnView(col, view);
					sheet.addCell(label);
				}

				// After each bean the row moves down one and the column returns to 0 for the next
				// bean.
				row++;
				col = 0;
			}
		} finally {
			if (workbook != null) {
				workbook.write();
				workbook.close();
			}
			workBookSettings = null;
			exportFile = null;
			workbook = null;
			sheet = null;
		}
	}
}
