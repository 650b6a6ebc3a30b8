/*
 * Exports tax deduction and deposit records to a one-sheet Excel workbook on disk using JExcelApi
 * (jxl). createExcel creates the file and picks a sheet writer from excelType and reqtype, then
 * writes and closes the workbook. The deduction writer lists RINRIDeduction rows flat under a
 * heading row. Each deposit writer writes one summary row per challan (GovtNon or SalChallan) and
 * then a detail block for that challan. The detail records come through a DAO using one Hibernate
 * session opened for the whole export, and the detail writer returns the row where it stopped so
 * the caller can place the next challan. The injected DAOs and one date formatter are the state
 * shared by all writers.
 */
package services;

import bean.GovtNon;
import bean.RINRIDeduction;
import bean.RINRIMaster;
import bean.SalChallan;
import bean.SalEmpChallan;

import dao.GovtNonDAO;
import dao.RINRIDeductionDAO;
import dao.SalEmpChallanDAO;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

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

import org.hibernate.Session;
import org.springframework.beans.factory.annotation.Autowired;

public class GenerateExcel {

	/**
	 * Supplies the session factory for the salary-challan export and the per-challan employee
	 * lookups in writeDataSheetForDepositEmpsal.
	 */
	@Autowired
	private SalEmpChallanDAO salEmpChallanDAO;

	public void setsalEmpChallan(SalEmpChallanDAO salEmpChallanDAO) {
		this.salEmpChallanDAO = salEmpChallanDAO;
	}

	@Autowired
	private GovtNonDAO govtNonDAO;

	public void setGovtNonDAO(GovtNonDAO govtNonDAO) {
		this.govtNonDAO = govtNonDAO;
	}

	/**
	 * Supplies the session factory and the per-challan detail lookup used by
	 * writeDataSheetForDeposit.
	 */
	@Autowired
	private RINRIDeductionDAO rinriDeductionDAO;

	public void setRinriDeductionDAO(RINRIDeductionDAO rinriDeductionDAO) {
		this.rinriDeductionDAO = rinriDeductionDAO;
	}

	/**
	 * Day, month and four-digit year, zero-padded and separated by slashes; every date cell in the
	 * sheet uses this pattern.
	 */
	String formats = "dd/MM/yyyy";
	/**
	 * One formatter instance serves every date cell this object writes. SimpleDateFormat is not
	 * synchronized, so all exports made through this object share its internal state.
	 */
	SimpleDateFormat sdf = new SimpleDateFormat(formats);

	/**
	 * Returns true once the workbook has been written and closed, and false when an IOException or
	 * WriteException reaches here, after printing its stack trace. Any other exception propagates,
	 * for example a NullPointerException from a null excelType. The elements of list must match
	 * the chosen writer: RINRIDeduction for "deduction", SalChallan for "deposit" with reqtype
	 * EMPSAL, and GovtNon for other deposits. Each writer casts elements inside its own try, so a
	 * mismatch is caught there and the file is still saved with just the heading row.
	 */
	public boolean createExcel(String fileName, String basepath,
			String[] heading, List list, String excelType, String reqtype) {

		WorkbookSettings ws = null;
		java.io.File f = null;
		WritableWorkbook workbook = null;
		WritableSheet s = null;

		ws = new WorkbookSettings();
		System.out.println("inside Generate Excel== fileName= " + fileName);
		System.out.println("Request type:::::::::" + reqtype);
		boolean flag = false;
		try {
			// Sets the locale in the workbook settings before the workbook is created, because the
			// settings are passed into createWorkbook.
			ws.setLocale(new Locale("en", "EN"));
			// The output file is basepath and fileName joined with a slash; fileName is not
			// otherwise used by the writers.
			f = new File(basepath + "/" + fileName);
			// Creates the workbook bound to the file; nothing reaches disk until workbook.write()
			// below.
			workbook = Workbook.createWorkbook(f, ws);

			// sheetName: Type of Data
			s = workbook.createSheet("type", 1);
			// Compared case-insensitively, so "Deposit" also selects the deposit branch. Any other
			// excelType writes no cells, yet the empty sheet is still saved and true is returned.
			if (excelType.equalsIgnoreCase("deduction")) {
				writeDataSheetForDeduction(s, fileName, heading, list, reqtype);
			} else if (excelType.equalsIgnoreCase("deposit")) {
				// EMPSAL, in any case, selects the salary-challan layout. Every other reqtype goes
				// to writeDataSheetForDeposit, which uses it again to choose among the RI, NRI,
				// TCS and VAT detail blocks.
				if (reqtype.equalsIgnoreCase("EMPSAL")) {
					writeDataSheetForDepositEmpsal(s, fileName, heading, list,
							reqtype);
				} else {
					writeDataSheetForDeposit(s, fileName, heading, list, reqtype);
				}
			}
			// close sits in an inner finally, so the workbook is closed even when write throws.
			// That exception then reaches the outer catch and the method returns false.
			try {
				workbook.write();
			} finally {
				workbook.close();
			}
			// The writers catch exceptions from their data loops themselves. A record that failed
			// part way still leads here, and the method returns true for a file that holds only
			// the rows written before the failure.
			flag = true;
			return flag;
		} catch (IOException e) {
			e.printStackTrace();
			flag = false;
			return flag;
		} catch (WriteException e) {
			e.printStackTrace();
			flag = false;
			return flag;
		} finally {
			// Clears locals only; the value returned from the try or catch is not changed.
			ws = null;
			f = null;
			workbook = null;
			s = null;
		}
	}

	/**
	 * Writes the caller's headings in row 0 and one row per RINRIDeduction from row 3, leaving
	 * rows 1 and 2 empty. The columns are serial number, section code, payment date, customer
	 * name, deduction date, rate, credited amount, TDS amount, reason and book entry, which is 10
	 * columns, 0 to 9. A WriteException can leave this method only from the heading loop, because
	 * the record loop catches everything.
	 */
	@SuppressWarnings("unchecked")
	private void writeDataSheetForDeduction(WritableSheet s, String fileName,
			String[] heading, List list, String reqtype) throws WriteException {
		// The number of heading cells written comes from the caller's array and does not depend on
		// the fixed 10 data columns.
		int countLabel = heading.length;

		int col = 0;
		int row = 4;

		// The formats below are built from these fonts. Only cfTitle, for headings, and
		// cfDataLeft, for data text, are put on cells in this method.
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

		// Headings get bold text on a 25 percent grey background with thin borders on all sides,
		// left-aligned.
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

		// Every text data cell in this method uses this format.
		WritableCellFormat cfDataLeft = new WritableCellFormat(wfData);
		cfDataLeft.setBorder(Border.ALL, BorderLineStyle.THIN);
		cfDataLeft.setAlignment(Alignment.LEFT);
		cfDataLeft.setShrinkToFit(false);
		cfDataLeft.setWrap(false);

		Label l = null;

		jxl.write.Number number = null;

		// Autosize makes each column the width of its widest content when the file is written; the
		// same view object is applied to each heading column.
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

		int i = 0;

		// col and i advance together, so heading[k] lands in column k. For example, 10 headings
		// fill columns 0 to 9 of row 0.
		for (col = 0; col < countLabel; col++) {
			l = new Label(col, 0, heading[i], cfTitle);
			s.setColumnView(col, view);
			s.addCell(l);
			i++;
		}
		try {
			// Data starts at row 3; this replaces the earlier value of 4.
			row = 3;
			int j = 0;
			// The raw List is cast to RINRIDeduction element by element, so a wrong element type
			// throws here and is caught below.
			for (Iterator<RINRIDeduction> iterator = list.iterator(); iterator
					.hasNext();) {
				RINRIDeduction rinriDeduction = iterator.next();

				col = 0;
				// j gives the serial number in column 0 and counts 1, 2, 3 across the whole list.
				j++;

				// getNatureOfPayment() and, below, getRinriMaster() must return non-null objects.
				// A NullPointerException skips to the catch, which ends the loop while keeping the
				// rows already added.
				sectionCode = rinriDeduction.getNatureOfPayment()
						.getSectionCode();
				// A missing date becomes an empty text cell rather than stopping the export.
				if (rinriDeduction.getDateOfPayment() == null) {
					dateOfPayment = "";
				} else {
					dateOfPayment = sdf.format(rinriDeduction.getDateOfPayment());
				}
				custName = rinriDeduction.getRinriMaster().getCustName();
				if (rinriDeduction.getDateOfDeduction() == null) {
					dateOfDeduction = "";
				} else {
					dateOfDeduction = sdf.format(rinriDeduction.getDateOfDeduction());
				}
				// toString is called directly on the rate, the two amounts and the book entry, so
				// each must be non-null. Only the reason is written as returned, and it may be
				// null.
				tdsRate = rinriDeduction.getTdsRate().toString();
				amountCredited = rinriDeduction.getCreditedAmt().toString();
				tdsAmount = rinriDeduction.getTdsAmt().toString();
				reasonForNonDed = rinriDeduction.getReasonForNonDed();
				bookEntry = rinriDeduction.getBookEntry().toString();

				/** create excel cell with data */

				/* for sr. no. value */
				number = new jxl.write.Number(col++, row, j);
				// The serial number is stored as a numeric cell with the default format, while
				// every other column is text.
				s.addCell(number);
				
				// for section code
				l = new Label(col++, row, sectionCode, cfDataLeft);
				s.addCell(l);

				// for dateOfPayment
				l = new Label(col++, row, dateOfPayment, cfDataLeft);
				s.addCell(l);

				// for custName
				l = new Label(col++, row, custName, cfDataLeft);
				s.addCell(l);

				// for dateOfDeduction
				l = new Label(col++, row, dateOfDeduction, cfDataLeft);
				s.addCell(l);

				// for tdsRate
				l = new Label(col++, row, tdsRate, cfDataLeft);
				s.addCell(l);

				// for amountCredited
				l = new Label(col++, row, amountCredited, cfDataLeft);
				s.addCell(l);

				// for tdsAmount
				l = new Label(col++, row, tdsAmount, cfDataLeft);
				s.addCell(l);

				// for reasonForNonDed
				l = new Label(col++, row, reasonForNonDed, cfDataLeft);
				s.addCell(l);

				// The book entry fills column 9, the last of the ten data columns.
				l = new Label(col++, row, bookEntry, cfDataLeft);
				s.addCell(l);

				// After the last post-increment col is 10, so autosize is set on the column after
				// the last data column; the data columns already got it in the heading loop.
				s.setColumnView(col, view);

				/** increase row number */

				row++;
			}
		} catch (Exception e) {
			// Cells added before the failure stay on the sheet. The method returns normally, so
			// createExcel goes on to save the file.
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
			sectionCode = null;
			dateOfPayment = null;
			custName = null;
			dateOfDeduction = null;
			tdsRate = null;
			amountCredited = null;
			tdsAmount = null;
			reasonForNonDed = null;
			bookEntry = null;

			// Requests a collection and logs free heap once per call.
			System.gc();
			System.out.println("Free Memory ::= "
					+ Runtime.getRuntime().freeMemory());
		}
	}

	/**
	 * Each GovtNon challan becomes one summary row of 11 columns: serial number, section code,
	 * deposit date, scroll number, branch code, TDS, surcharge, education, interest, other and
	 * total. The detail block written directly below it comes from the RI, NRI, TCS or VAT writer
	 * chosen by reqtype, and that block's returned row decides where the next challan goes. The
	 * headings are in row 0 and the first challan is at row 3.
	 */
	@SuppressWarnings("unchecked")
	private void writeDataSheetForDeposit(WritableSheet s, String fileName,
			String[] heading, List list, String reqtype) throws WriteException {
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

		String sectionCode = null;
		String depositDate = null;
		String scrollno = null;
		String branchCode = null;
		String tdsAmount = null;
		String surchargeAmount = null;
		String eduAmount = null;
		String interestAmount = null;
		String otherAmount = null;
		String totalAmount = null;
		RINRIDeduction rinriDeduction = null;

		GovtNon govtNon = null;
		List<RINRIDeduction> rinrilist = null;
		long govNonId = 0;
		int i = 0;

		for (col = 0; col < countLabel; col++) {
			l = new Label(col, 0, heading[i], cfTitle);
			s.setColumnView(col, view);
			s.addCell(l);
			i++;
		}
		// One session serves every per-challan lookup and is closed in the finally block below,
		// whether the loop ends normally or by exception.
		Session session = null;
		try {
			row = 3;
			int j = 0;

			// The session comes from the DAO's factory; this method opens it and is the one that
			// closes it.
			session = rinriDeductionDAO.getSessionFactory()
					.openSession();

			for (Iterator<GovtNon> iterator = list.iterator(); iterator
					.hasNext();) {
				govtNon = iterator.next();

				// The challan's id selects its detail records in the lookup below.
				govNonId = govtNon.getGovtNonId();

				// The lookup runs before any cell of this challan is written, so a failure here
				// leaves this challan's row out and ends the export at the previous challan.
				rinrilist = rinriDeductionDAO.getDepositAmtByChallanid(
						govNonId, session);

				col = 0;
				j++;
				/* for govnon form */
				sectionCode = govtNon.getNatureOfPayment().getSectionCode();
				// A missing deposit date is written as an empty cell.
				if (govtNon.getDepositDate() == null) {
					depositDate = "";
				} else {
					depositDate = sdf.format(govtNon.getDepositDate());
				}
				scrollno = govtNon.getScrollNo();
				branchCode = govtNon.getBranchCode();

				tdsAmount = govtNon.getTdsAmt().toString();
				surchargeAmount = govtNon.getSurAmt().toString();
				eduAmount = govtNon.getEduAmt().toString();
				interestAmount = govtNon.getInterestAmt().toString();
				otherAmount = govtNon.getOthersAmt().toString();
				totalAmount = govtNon.getTotalAmt().toString();

				/* for sr. no. value */
				number = new jxl.write.Number(col++, row, j);
				// The serial number counts challans only; detail records get their own numbering
				// inside each block.
				s.addCell(number);

				// for section code
				l = new Label(col++, row, sectionCode, cfDataLeft);
				s.addCell(l);

				// for deposit date
				l = new Label(col++, row, depositDate, cfDataLeft);
				s.addCell(l);

				// for scrollno
				l = new Label(col++, row, scrollno, cfDataLeft);
				s.addCell(l);

				// for branchCode
				l = new Label(col++, row, branchCode, cfDataLeft);
				s.addCell(l);

				// for tdsAmount
				l = new Label(col++, row, tdsAmount, cfDataLeft);
				s.addCell(l);

				// for surchargeAmount
				l = new Label(col++, row, surchargeAmount, cfDataLeft);
				s.addCell(l);

				l = new Label(col++, row, eduAmount, cfDataLeft);
				s.addCell(l);

				l = new Label(col++, row, interestAmount, cfDataLeft);
				s.addCell(l);

				l = new Label(col++, row, otherAmount, cfDataLeft);
				s.addCell(l);

				// The total amount fills column 10, the eleventh summary column.
				l = new Label(col++, row, totalAmount, cfDataLeft);
				s.addCell(l);

				s.setColumnView(col, view);

				/** increase row number */
				row++;
				// a receives the row where the detail writer stopped.
				int a = 0;

				System.out.println("reqtype::::::::::" + reqtype);
				// The four checks are case-insensitive and the values differ, so at most one
				// detail block is written per challan. If reqtype matches none of them, a stays 0,
				// row becomes 1, and the next challan's row is written at row 1.
				if (reqtype.equalsIgnoreCase("RI")) {

					a = writeDataSheetForsubDepositri(s, row, rinrilist, list);
				}

				if (reqtype.equalsIgnoreCase("NRI")) {

					a = writeDataSheetForsubDepositnri(s, row, rinrilist, list);
				}
				if (reqtype.equalsIgnoreCase("TCS")) {

					a = writeDataSheetForsubDeposittcs(s, row, rinrilist, list);
				}
				// VAT passes a one-element list holding only the current challan, so the bill
				// number in its detail rows comes from this challan.
				if (reqtype.equalsIgnoreCase("VAT")) {

					a = writeDataSheetForsubDepositvat(s, row, rinrilist,
							Collections.singletonList(govtNon));
				}
				// Example: a challan at row 3 with two records puts its detail heading at row 4
				// and the records at rows 5 and 6. The helper returns 7, row becomes 8, and row 7
				// stays blank. With no records the helper returns the "No Record" row 5, and the
				// next challan starts at row 6 with no blank row in between.
				row = a + 1;

				// The session is flushed once per challan, after that challan's detail block.
				if (session != null) {
					session.flush();
				}
			}
		} catch (Exception e) {
			// An exception ends the loop for all remaining challans. Rows already written stay,
			// and the session is still closed below.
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

			// The null check covers a failure inside openSession, when session was never assigned.
			if (session != null) {
				session.close();
			}

			System.gc();
		}
	}

	/**
	 * Writes an RI detail block starting at rowNo. Headings go in row rowNo, columns 1 to 7, and
	 * records follow from rowNo+1 with the serial number in column 0. Returns the row after the
	 * last record, or the "No Record" row when there are none. The caller's row arithmetic depends
	 * on this return value.
	 */
	@SuppressWarnings("unchecked")
	private int writeDataSheetForsubDepositri(WritableSheet s, int rowNo,
			List rinrilist, List govnonlist) throws WriteException {
		// Seven fixed headings. Their order must match the seven values written per record in
		// columns 1 to 7.
		String[] heading = null;
		String[] riheading = { "Date of Payment", "Customer Name ",
				"Date of Detection", "TDS Rate", "Amount Credited",
				"TDS Amount", "Reason for Non Ded." };
		heading = riheading;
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

		RINRIMaster rinriMaster = null;
		List<GovtNon> govnon = null;
		int i = 0;

		// Starting at column 1 leaves column 0 without a heading. The serial number written there
		// is therefore unlabelled, and each heading sits over its value: heading[0] in column 1
		// over the payment date, up to heading[6] in column 7 over the reason.
		for (col = 1; col < countLabel + 1; col++) {
			l = new Label(col, row, heading[i], cfTitle);
			s.setColumnView(col, view);
			s.addCell(l);
			i++;
		}
		try {
			// Moves past the heading row, so the first record lands at rowNo+1.
			row++;
			int j = 0;

			for (Iterator<RINRIDeduction> iterator = rinrilist.iterator(); iterator
					.hasNext();) {
				RINRIDeduction rinriDeduction = iterator.next();
				// The customer name below comes through this master record, which must be
				// non-null.
				rinriMaster = rinriDeduction.getRinriMaster();
				// col goes back to 0 for each record so that the serial number always occupies
				// column 0.
				col = 0;
				j++;

				// A null payment date or deduction date becomes an empty cell.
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
				// The rate and the amounts must all be non-null, because toString is
				// called directly on them. A null throws into the catch below, which returns the
				// current row and keeps the records already written. The reason is written as
				// returned.
				TDSRate = rinriDeduction.getTdsRate().toString();
				AmountCredited = rinriDeduction.getCreditedAmt().toString();
				TDSAmount = rinriDeduction.getTdsAmt().toString();
				ReasonforNonDed = rinriDeduction.getReasonForNonDed();

				// j restarts at 1 for each block, so every challan's records are numbered from 1.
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

				s.setColumnView(col, view);
				/** increase row number */

				row++;

			}
			// With no records, "No Record" goes in column 3 on the row right after the headings,
			// and row is not advanced. Example: rowNo 4 gives headings at 4, "No Record" at 5, and
			// a return value of 5.
			if (j == 0) {
				String noRecord = "No Record";
				l = new Label(3, row, noRecord, cfDataLeft);
				s.addCell(l);
				// col still holds its value from the heading loop here, 8 for seven headings.
				s.setColumnView(col, view);
			}
		} catch (Exception e) {
			// A WriteException from addCell inside the loop is caught here too, so the declared
			// throws clause applies only to the heading loop above.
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

			System.out.println("Free Memory ::= "
					+ Runtime.getRuntime().freeMemory());

		}
		// The return value is the first row not used by a record line, or the "No Record" row
		// itself.
		return row;

	}

	/**
	 * Writes an NRI detail block: 9 headings in columns 1 to 9 at rowNo, then one record per row
	 * from rowNo+1 with the serial number in column 0. It adds a grossing column from getGrossyn()
	 * and a certification number column to the RI layout. Row handling and the returned row are
	 * the same as in writeDataSheetForsubDepositri.
	 */
	@SuppressWarnings("unchecked")
	private int writeDataSheetForsubDepositnri(WritableSheet s, int rowNo,
			List rinrilist, List govnonlist) throws WriteException {

		String[] heading = null;
		String[] nriheading = { "Date of Payment", "Customer Name ",
				"Date of Detection", "TDS Rate", "Grossing Req",
				"Amount Credited", "TDS Amount", "Reason for Non Ded.",
				"Certification No." };
		heading = nriheading;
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
		// Headings in this block are right-aligned; the other writers left-align theirs.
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
		String CertificationNo = null;

		RINRIMaster rinriMaster = null;
		List<GovtNon> govnon = null;
		int i = 0;

		// Headings start at column 1, so each one sits over its value and column 0 holds the
		// unlabelled serial number.
		for (col = 1; col < countLabel + 1; col++) {
			l = new Label(col, row, heading[i], cfTitle);
			s.setColumnView(col, view);
			s.addCell(l);
			i++;
		}
		try {
			row++;
			int j = 0;

			for (Iterator<RINRIDeduction> iterator = rinrilist.iterator(); iterator
					.hasNext();) {
				RINRIDeduction rinriDeduction = iterator.next();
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
				// toString is called directly on the rate, the grossing flag and both amounts, so
				// each must be non-null. The certification number alone has a null check.
				TDSRate = rinriDeduction.getTdsRate().toString();
				GrossingReq = rinriDeduction.getGrossyn().toString();
				AmountCredited = rinriDeduction.getCreditedAmt().toString();
				TDSAmount = rinriDeduction.getTdsAmt().toString();
				ReasonforNonDed = rinriDeduction.getReasonForNonDed();
				// A null certification number is written as an empty cell instead of ending the
				// loop.
				CertificationNo = (rinriDeduction.getCertificationNo() == null ? ""
						: rinriDeduction.getCertificationNo().toString());

				/** for sr. no. value */
				number = new jxl.write.Number(col++, row, j);
				s.addCell(number);

				// for dateOfPayment
				l = new Label(col++, row, DateofPayment, cfDataLeft);
				s.addCell(l);

				// for custName
				l = new Label(col++, row, custumetname, cfDataLeft);
				s.addCell(l);

				// for dateOfDeduction
				l = new Label(col++, row, DateofDetection, cfDataLeft);
				s.addCell(l);

				// for tdsRate
				l = new Label(col++, row, TDSRate, cfDataLeft);
				s.addCell(l);

				// for GrossingReq
				l = new Label(col++, row, GrossingReq, cfDataLeft);
				s.addCell(l);

				// for amountCredited
				l = new Label(col++, row, AmountCredited, cfDataLeft);
				s.addCell(l);

				// for tdsAmount
				l = new Label(col++, row, TDSAmount, cfDataLeft);
				s.addCell(l);

				l = new Label(col++, row, ReasonforNonDed, cfDataLeft);
				s.addCell(l);

				// The certification number fills column 9, the last data column, under the last
				// heading.
				l = new Label(col++, row, CertificationNo, cfDataLeft);
				s.addCell(l);

				s.setColumnView(col, view);
				/** increase row number */

				row++;
			}
			// With no records, "No Record" goes in column 3 on the row right after the headings,
			// and that row is returned.
			if (j == 0) {

				String noRecord = "No Record";
				l = new Label(3, row, noRecord, cfDataLeft);
				s.addCell(l);
				s.setColumnView(col, view);
			}

		} catch (Exception e) {
			// Rows written before a failure remain, and the current row is still returned to the
			// caller.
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

			System.out.println("Free Memory ::= "
					+ Runtime.getRuntime().freeMemory());

		}
		return row;

	}

	/**
	 * Writes a TCS detail block: 8 headings in columns 1 to 8 at rowNo, then records from rowNo+1
	 * with the serial number in column 0. Row handling and the return value match the other detail
	 * writers.
	 */
	@SuppressWarnings("unchecked")
	private int writeDataSheetForsubDeposittcs(WritableSheet s, int rowNo,
			List rinrilist, List govnonlist) throws WriteException {

		String[] heading = null;
		String[] tcsheading = { "Date Of Amount Received/Debited ",
				"custumet name", "Date Of Tax Collected ", "TDS Rate",
				"Total Value Of Purchase ", "Amount Of Payment ",
				"TDS Amount", "Reason for Non Ded." };
		heading = tcsheading;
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
		List<GovtNon> govnon = null;
		int i = 0;

		// Headings start at column 1, so heading[0] sits over the first date in column 1 and
		// heading[7] over the reason in column 8.
		for (col = 1; col < countLabel + 1; col++) {
			l = new Label(col, row, heading[i], cfTitle);
			s.setColumnView(col, view);
			s.addCell(l);
			i++;
		}
		try {
			row++;
			int j = 0;

			for (Iterator<RINRIDeduction> iterator = rinrilist.iterator(); iterator
					.hasNext();) {
				RINRIDeduction rinriDeduction = iterator.next();
				rinriMaster = rinriDeduction.getRinriMaster();
				col = 0;
				j++;

				// The first date column is filled from getDepositDate() and the second from
				// getDateOfPayment(); either one may be null and then shows as empty.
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
				// The rate column is read from getTdsRate() and must be non-null.
				TCSRate = rinriDeduction.getTdsRate().toString();
				// The purchase-value column is read from getTotalAmt(), the payment column from
				// getCreditedAmt().
				TotalValueOfPurchase = rinriDeduction.getTotalAmt().toString();
				AmountOfPayment = rinriDeduction.getCreditedAmt().toString();
				TCSAmount = rinriDeduction.getTdsAmt().toString();
				// The reason is written as returned; a null reason is passed to Label unchanged.
				ReasonforNonDed = rinriDeduction.getReasonForNonDed();

				/** for sr. no. value */
				number = new jxl.write.Number(col++, row, j);
				s.addCell(number);

				// for DateofAmountReceivedDebited
				l = new Label(col++, row, DateofAmountReceivedDebited,
						cfDataLeft);
				s.addCell(l);

				// for custName
				l = new Label(col++, row, custumetname, cfDataLeft);
				s.addCell(l);

				// for DateOfTaxCollected
				l = new Label(col++, row, DateOfTaxCollected, cfDataLeft);
				s.addCell(l);

				// for tdsRate
				l = new Label(col++, row, TCSRate, cfDataLeft);
				s.addCell(l);

				// for TotalValueOfPurchase
				l = new Label(col++, row, TotalValueOfPurchase, cfDataLeft);
				s.addCell(l);

				// for AmountOfPayment
				l = new Label(col++, row, AmountOfPayment, cfDataLeft);
				s.addCell(l);

				// for TCSAmount
				l = new Label(col++, row, TCSAmount, cfDataLeft);
				s.addCell(l);

				l = new Label(col++, row, ReasonforNonDed, cfDataLeft);
				s.addCell(l);

				s.setColumnView(col, view);
				/** increase row number */

				row++;
			}
			// With no records, "No Record" goes in column 3 on the row right after the headings,
			// and that row is returned.
			if (j == 0) {
				String noRecord = "No Record";
				l = new Label(3, row, noRecord, cfDataLeft);
				s.addCell(l);
				s.setColumnView(col, view);
			}
		} catch (Exception e) {
			// A failure keeps the rows already written; the caller still gets the current row and
			// places the next challan from it.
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

			System.out.println("Free Memory ::= "
					+ Runtime.getRuntime().freeMemory());

		}
		return row;

	}

	/**
	 * Writes the VAT detail block. Here govnonlist holds only the current challan from the caller
	 * and supplies the bill number.
	 */
	@SuppressWarnings("unchecked")
	private int writeDataSheetForsubDepositvat(WritableSheet s, int rowNo,
			List rinrilist, List govnonlist) throws WriteException {

		// Eight headings fill columns 1 to 8 at rowNo. Bill No sits between the deduction date and
		// the rate, so the bill number must be written fourth among the record's values.
		String[] heading = null;
		String[] vatheading = { "Date Of Payment ", "Customer Name ",
				"Date of Deduction ", "Bill No ", "TDS Rate ",
				"Total Value Of Purchase ", "Amount Credited ", "TDS Amount " };
		heading = vatheading;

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
		List<GovtNon> govnon = null;
		int i = 0;

		// Headings start at column 1, so each sits over its value and column 0 holds the
		// unlabelled serial number.
		for (col = 1; col < countLabel + 1; col++) {
			l = new Label(col, row, heading[i], cfTitle);
			s.setColumnView(col, view);
			s.addCell(l);
			i++;
		}
		try {
			row++;
			int j = 0;

			for (Iterator<RINRIDeduction> iterator = rinrilist.iterator(); iterator
					.hasNext();) {
				RINRIDeduction rinriDeduction = iterator.next();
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

				// bill no is taken from the first challan in the list
				Iterator<GovtNon> itr = govnonlist.iterator();
				// The caller passes only the current challan, so each VAT detail row shows its
				// own challan's cheque number.
				if (itr.hasNext()) {
					GovtNon govtNon = itr.next();
					// billno is declared outside the loop and keeps the value it was last given.
					// With the one-element list from writeDataSheetForDeposit it is the same
					// cheque number for every record of the block.
					billno = govtNon.getChequeNo();
				}
				// toString is called on the rate, total and amounts, so each must be non-null; a
				// null ends the loop through the catch below.
				TDSRate = rinriDeduction.getTdsRate().toString();
				TotalValueOfPurchase = rinriDeduction.getTotalAmt().toString();
				AmountCredited = rinriDeduction.getCreditedAmt().toString();
				TDSAmount = rinriDeduction.getTdsAmt().toString();
				/** for sr. no. value */
				number = new jxl.write.Number(col++, row, j);
				s.addCell(number);

				// for DateofPayment
				l = new Label(col++, row, DateofPayment, cfDataLeft);
				s.addCell(l);

				// for custName
				l = new Label(col++, row, custumetname, cfDataLeft);
				s.addCell(l);

				// for DateofDetection
				l = new Label(col++, row, DateofDetection, cfDataLeft);
				s.addCell(l);

				// for BillNO.
				l = new Label(col++, row, billno, cfDataLeft);
				s.addCell(l);

				// for tdsRate
				l = new Label(col++, row, TDSRate, cfDataLeft);
				s.addCell(l);

				// for TotalValueOfPurchase
				l = new Label(col++, row, TotalValueOfPurchase, cfDataLeft);
				s.addCell(l);

				// for AmountCredited
				l = new Label(col++, row, AmountCredited, cfDataLeft);
				s.addCell(l);

				// for TDSAmount
				l = new Label(col++, row, TDSAmount, cfDataLeft);
				s.addCell(l);

				s.setColumnView(col, view);
				/** increase row number */

				row++;
			}
			// With no records, "No Record" goes in column 3 on the row right after the headings,
			// and that row is returned.
			if (j == 0) {
				String noRecord = "No Record";
				l = new Label(3, row, noRecord, cfDataLeft);
				s.addCell(l);
				s.setColumnView(col, view);
			}
		} catch (Exception e) {
			// Rows written before a failure stay on the sheet, and the current row is still
			// returned.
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

		}
		return row;

	}

	// ------------------------------DepositEmpSal-------------------------
	@SuppressWarnings("unchecked")
	private void writeDataSheetForDepositEmpsal(WritableSheet s,
			String fileName, String[] heading, List list, String reqtype)
			throws WriteException {
		// Writes salary challans: the caller's headings in row 0, then from row 3 one row of 12
		// columns per SalChallan. The columns are serial number, deposit date, challan number,
		// branch code, cheque date, cheque number, quarter and five amounts. Each challan row is
		// followed by its employee block from writeDataSheetForEmpSal, with the same spacing rules
		// as writeDataSheetForDeposit.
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

		// The session is opened before the heading loop and closed in the finally block of the try
		// below. Every employee lookup in the loop shares it.
		Session session = salEmpChallanDAO.getSessionFactory().openSession();

		for (col = 0; col < countLabel; col++) {
			l = new Label(col, 0, heading[i], cfTitle);
			s.setColumnView(col, view);
			s.addCell(l);
			i++;
		}
		try {
			row = 3;
			int j = 0;

			for (Iterator<SalChallan> iterator = list.iterator(); iterator
					.hasNext();) {
				salChallan = iterator.next();

				// The challan id is narrowed with intValue() before the lookup, so ids beyond the
				// int range would wrap.
				salempChallanList = salEmpChallanDAO.getSalEmpChallanid(
						salChallan.getSalChallanId().intValue(), session);

				col = 0;
				j++;
				// A null deposit date or cheque date becomes an empty cell.
				if (salChallan.getDepositDate() == null) {
					DepositDate = "";
				} else {
					DepositDate = sdf.format(salChallan.getDepositDate());
				}
				ChallanNo = salChallan.getChallanNo();
				BranchCode = salChallan.getBranchCode();
				if (salChallan.getChequeDate() == null) {
					ChequeDate = "";
				} else {
					ChequeDate = sdf.format(salChallan.getChequeDate());
				}
				ChequeNo = salChallan.getChequeNo();
				Quarter = salChallan.getQuarter();
				// The five amounts have toString called directly and must be non-null.
				TDSAmt = salChallan.getTdsAmt().toString();
				SurchargeAmt = salChallan.getSurAmt().toString();
				EducationCessAmt = salChallan.getEduAmt().toString();
				IntrestAmt = salChallan.getInterestAmt().toString();
				OtherAmt = salChallan.getOthersAmt().toString();

				/* for sr. no. value */
				number = new jxl.write.Number(col++, row, j);
				s.addCell(number);

				// for deposit date
				l = new Label(col++, row, DepositDate, cfDataLeft);
				s.addCell(l);

				// for challan no
				l = new Label(col++, row, ChallanNo, cfDataLeft);
				s.addCell(l);

				// for branch code
				l = new Label(col++, row, BranchCode, cfDataLeft);
				s.addCell(l);

				// for Cheque Date
				l = new Label(col++, row, ChequeDate, cfDataLeft);
				s.addCell(l);

				// for Cheque No
				l = new Label(col++, row, ChequeNo, cfDataLeft);
				s.addCell(l);

				// for Quarter
				l = new Label(col++, row, Quarter, cfDataLeft);
				s.addCell(l);

				// for Tds Amt
				l = new Label(col++, row, TDSAmt, cfDataLeft);
				s.addCell(l);

				// for Surcharge Amt
				l = new Label(col++, row, SurchargeAmt, cfDataLeft);
				s.addCell(l);

				// for Education Cess Amt
				l = new Label(col++, row, EducationCessAmt, cfDataLeft);
				s.addCell(l);

				// for Intrest Amt
				l = new Label(col++, row, IntrestAmt, cfDataLeft);
				s.addCell(l);

				// for Other Amt
				l = new Label(col++, row, OtherAmt, cfDataLeft);
				// The other-amount cell fills column 11, the last of the twelve columns.
				s.addCell(l);

				s.setColumnView(col, view);

				/** increase row number */
				row++;
				int a = 0;

				// The employee block is written for every challan, unlike the reqtype choice in
				// writeDataSheetForDeposit. For example, a challan at row 3 with one employee gets
				// its heading at row 4 and the employee at row 5; the helper returns 6 and the
				// next challan starts at row 7.
				a = writeDataSheetForEmpSal(s, row, salempChallanList, list);

				row = a + 1;

				// The session is flushed once per challan, after that challan's employee block.
				if (session != null) {
					session.flush();
				}
			}
		} catch (Exception e) {
			// An exception ends the loop for the remaining challans. Rows already written stay,
			// and the session is closed below.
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

			if (session != null) {
				session.close();
			}

			System.gc();
		}
	}

	// ------------------------------------------------------------------
	@SuppressWarnings("unchecked")
	private int writeDataSheetForEmpSal(WritableSheet s, int rowNo,
			List salempChallanList, List govnonlist) throws WriteException {
		// Writes one challan's employee block: seven headings in columns 1 to 7 at rowNo, then one
		// row per SalEmpChallan from rowNo+1 with the serial number in column 0. Returns the row
		// after the last employee, or the "No Record" row when there are none. The govnonlist
		// parameter receives the caller's full challan list.
		String[] heading = null;
		String[] vatheading = { "Employee Name", "Date Of Payment",
				"Amount Paid/Credited", "TDS Amount", "Surcharge Amount",
				"Education Amount", "Deposit Amount", };
		heading = vatheading;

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

		// Starting at column 1 puts each heading over its value. Column 0 carries the unlabelled
		// serial number, which restarts at 1 for each challan.
		for (col = 1; col < countLabel + 1; col++) {
			l = new Label(col, row, heading[i], cfTitle);
			s.setColumnView(col, view);
			s.addCell(l);
			i++;
		}
		try {
			row++;
			int j = 0;

			for (Iterator<SalEmpChallan> iterator = salempChallanList
					.iterator(); iterator.hasNext();) {
				salEmpChallan = iterator.next();
				col = 0;
				j++;

				// getEmployee() must be non-null; a null ends the loop through the catch below.
				EmployeeName = salEmpChallan.getEmployee()
						.getEmpName();
				// A null payment date becomes an empty cell.
				if (salEmpChallan.getDateOfPayment() == null) {
					DateOfPayment = "";
				} else {
					DateOfPayment = sdf.format(salEmpChallan.getDateOfPayment());
				}

				// toString is called directly on the paid, TDS, surcharge, education and deposit
				// amounts, so each must be non-null.
				AmountPaidCredited = salEmpChallan.getAmtPaid().toString();
				TDSAmount = salEmpChallan.getTds().toString();
				SurchargeAmount = salEmpChallan.getSur().toString();
				EducationAmount = salEmpChallan.getEdu().toString();
				DepositAmount = salEmpChallan.getDepositEmpAmt().toString();

				/* for sr. no. value */
				number = new jxl.write.Number(col++, row, j);
				s.addCell(number);

				// for Employee Name
				l = new Label(col++, row, EmployeeName, cfDataLeft);
				s.addCell(l);

				// for date Of Payment
				l = new Label(col++, row, DateOfPayment, cfDataLeft);
				s.addCell(l);

				// for Amount Paid/Credited
				l = new Label(col++, row, AmountPaidCredited, cfDataLeft);
				s.addCell(l);

				// for TDS Amount
				l = new Label(col++, row, TDSAmount, cfDataLeft);
				s.addCell(l);

				// for Surcharge Amount
				l = new Label(col++, row, SurchargeAmount, cfDataLeft);
				s.addCell(l);

				// for Education Amount
				l = new Label(col++, row, EducationAmount, cfDataLeft);
				s.addCell(l);

				// for Deposit Amount
				l = new Label(col++, row, DepositAmount, cfDataLeft);
				s.addCell(l);

				s.setColumnView(col, view);
				row++;
			}
			// With no employees, "No Record" goes in column 3 on the row after the headings, and
			// row is not advanced, so the caller leaves one row before the next challan.
			if (j == 0) {
				String noRecord = "No Record";
				l = new Label(3, row, noRecord, cfDataLeft);
				s.addCell(l);
				s.setColumnView(col, view);
			}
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

			System.out.println("Free Memory ::= "
					+ Runtime.getRuntime().freeMemory());

		}
		// The returned row is the first row after the last employee line, or the "No Record" row;
		// writeDataSheetForDepositEmpsal adds 1 to it to place the next challan.
		return row;

	}

}
