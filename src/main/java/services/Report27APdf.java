/*
 * Builds a one-page-style Form No. 27A summary PDF with the com.lowagie (iText/OpenPDF) API and
 * writes it to a file. generate27AReport works out the financial year, assessment year, quarter
 * period text and form number from its arguments, then opens a Document on a FileOutputStream. It
 * assembles every section as a nested table inside one single-column outer table: the header, the
 * deductor particulars, the responsible person, the control totals, the verification and a closing
 * block. The outer table is added once at the end, and the finally block then closes the document,
 * writer and stream. deleteAllFiles is a separate helper that empties a directory of its direct
 * entries.
 */
package services;

import bean.CompanyChooser;
import bean.CompanyMaster;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.FontFactory;
import com.lowagie.text.HeaderFooter;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfWriter;

import common.MyUtility;

import dao.CompanyDAO;
import dao.GovtNonDAO;
import dao.RINRIDeductionDAO;

import java.awt.Color;
import java.io.File;
import java.io.FileOutputStream;
import java.text.DecimalFormat;
import java.util.Calendar;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Stateless apart from the injected DAOs and the shared number format, so one instance can serve
 * repeated report calls; each call builds its own Document, writer and stream.
 */
public class Report27APdf {
	@Autowired
	private GovtNonDAO govtNonDAO;
	/**
	 * Injected the same way as govtNonDAO, by annotation or through setRinriDeductionDAO.
	 */
	@Autowired
	private RINRIDeductionDAO rinriDeductionDAO;
	/**
	 * Injected the same way as the other DAOs, by annotation or through setCompanyDAO.
	 */
	@Autowired
	private CompanyDAO companyDAO;

	public void setGovtNonDAO(GovtNonDAO govtNonDAO) {
		this.govtNonDAO = govtNonDAO;
	}

	public void setRinriDeductionDAO(RINRIDeductionDAO rinriDeductionDAO) {
		this.rinriDeductionDAO = rinriDeductionDAO;
	}


	public void setCompanyDAO(CompanyDAO companyDAO) {
		this.companyDAO = companyDAO;
	}

	/**
	 * Pattern "#0.00" always prints at least one integer digit and exactly two decimals with no
	 * grouping, so 1234.5 becomes "1234.50" and 0.456 becomes "0.46". It is an instance field, so
	 * every report built by the same object shares it.
	 */
	private DecimalFormat decimalFormat = new DecimalFormat("#0.00");

	/**
	 * Deletes each entry that listFiles returns directly under directory and leaves the directory
	 * itself in place. File.delete only removes a subdirectory when it is empty, and a failed
	 * delete is ignored. A null or non-existent directory does nothing, and the method returns
	 * true in every case, so the result carries no information about success.
	 */
	public boolean deleteAllFiles(File directory) {
		File[] files = null;
		if (directory != null && directory.exists()) {
			files = directory.listFiles();
			for (File file : files) {
				file.delete();
			}
		}
		files = null;
		return true;
	}

	// Builds the Form No. 27A summary PDF for the selected quarter and form type
	public void generate27AReport(CompanyMaster comp, String filepath, String q, String type, Object[] obj,
			Object[] objects, String slctDate, CompanyChooser companyChooser) throws DocumentException {
		// The caller supplies the following. q is the quarter, Q1 to Q4. type selects the form,
		// RI, NRI, TCS or SAL. obj[1] is the challan total. objects[0..4] hold the deductee count
		// and the amount totals listed further down. slctDate is the date to print, and
		// companyChooser supplies the financial year. Any failure inside the try block reaches the
		// caller as a DocumentException.
		System.out.println("start dateeeeeeeeeeeeeeee" + slctDate);
		Paragraph[] para = null;
		PdfPCell[] cell = null;
		PdfPTable headerTable = null;
		// A4 page with a 10-point margin on every side. The narrow margins leave the nested tables
		// nearly the full page width.
		Document document = new Document(PageSize.A4, 10, 10, 10, 10);
		PdfWriter writer = null;
		FileOutputStream fos = null;
		// Takes the year from the string form of the financial-year start. It cuts at the first
		// space, then at the first dash, so "2023-04-01 00:00:00.0" gives "2023". It relies on
		// that string beginning with the year and a dash. This runs before the try block, so a
		// null chooser or a non-numeric year throws directly and no file is created.
		String from = companyChooser.getFinancialYear().getValidFrom().toString().split(" ")[0].split("-")[0];
		// Same extraction for the end of the financial year, so a year running from April 2023 to
		// March 2024 gives "2024".
		String to = companyChooser.getFinancialYear().getValidTo().toString().split(" ")[0].split("-")[0];
		Calendar cal1 = Calendar.getInstance();
		cal1.get(Calendar.YEAR);
		cal1.get(Calendar.MONTH);
		String finYr = null;
		String assessYr = null;
		String presentperioddate = null;
		// parseInt turns the two year strings into ints so the assessment year can add one. A
		// string such as "FY23" would throw NumberFormatException here, outside the try block.
		int Fromdate = Integer.parseInt(from);
		int todate = Integer.parseInt(to);
		// With from 2023 and to 2024, finYr is "2023-2024" and assessYr is "2024-2025". The
		// assessment year is always the year after the financial year's end year.
		finYr = Fromdate + "-" + todate;
		assessYr = todate + "-" + (todate + 1);
		// Q1 to Q3 fall in the start year and Q4 in the end year. For 2023-2024, Q2 gives
		// "01/07/2023 to 30/09/2023" and Q4 gives "01/01/2024 to 31/03/2024". Matching ignores
		// case. Any other q leaves presentperioddate null, and string concatenation then prints
		// "null" in the heading.
		if (q.equalsIgnoreCase("Q1")) {
			presentperioddate = ("01/04/" + from + " to 30/06/" + from);

		} else if (q.equalsIgnoreCase("Q2")) {
			presentperioddate = ("01/07/" + from + " to 30/09/" + from);
		} else if (q.equalsIgnoreCase("Q3")) {
			presentperioddate = ("01/10/" + from + " to 31/12/" + from);
		} else if (q.equalsIgnoreCase("Q4")) {
			presentperioddate = ("01/01/" + to + " to 31/03/" + to);
		}

		String formNo = null;
		// Maps the statement type to its form number: RI to 26Q, NRI to 27Q, TCS to 27EQ and SAL
		// to 24Q, ignoring case. Any other value leaves formNo null. A null type throws here,
		// before the output file is opened.
		if (type.equalsIgnoreCase("RI")) {
			formNo = "26Q";
		}else if (type.equalsIgnoreCase("NRI")) {
			formNo = "27Q";
		} else if (type.equalsIgnoreCase("TCS")) {
			formNo = "27EQ";
		} else if (type.equalsIgnoreCase("SAL")) {
			formNo = "24Q";
		}
		// From here on every exception is caught below, printed and rethrown as a DocumentException.
		// The file at filepath may then be empty or partial.
		try {
			// Opening the stream creates or truncates the file at filepath. From this point a
			// failure can leave an empty or partial file behind.
			fos = new FileOutputStream(filepath);
			// Binding the writer to the document must happen before document.open. Otherwise
			// nothing opened later is written to fos.
			writer = PdfWriter.getInstance(document, fos);

			int fontSize = 9;

			para = new Paragraph[1];

			// This one-element array holds only the footer text. It is replaced by a ten-element
			// scratch array once the document is open.
			para[0] = new Paragraph("Generated by Acme e-TDS: ",
					FontFactory.getFont("Times-Roman", 6, Font.BOLDITALIC, Color.black));

			// The false argument means no page number is appended to the footer text.
			HeaderFooter footer = new HeaderFooter(para[0], false);
			footer.setAlignment(Element.ALIGN_RIGHT);
			footer.setBorder(0);
			// The footer is attached before open so that it also applies to the first page.
			document.setFooter(footer);
			document.open();

			// Scratch arrays reused for every row. Ten slots are needed because the closing block
			// at the end fills para[0] to para[9].
			para = new Paragraph[10];
			cell = new PdfPCell[10];

			// The heading text takes the period worked out from q, so a Q3 report for 2023-2024
			// reads "...for the period from 01/10/2023 to 31/12/2023".
			para[0] = new Paragraph("FORM NO. 27A \n[See rule 37B]\n Form for furnishing information with the "
					+ "statement of deduction/collection of tax at source(tick whichever is applicable) filed "
					+ "on computer media for the period from " + presentperioddate + " \n",
					FontFactory.getFont("Times-Roman", fontSize, Font.BOLD, Color.black));
			System.out.println("selected date ::::::::::::::::::::::::::::::;"+slctDate);

			cell[0] = new PdfPCell(para[0]);
			cell[0].setHorizontalAlignment(Element.ALIGN_CENTER);
			cell[0].setBorder(0);

			// -----------Start-----------1st Header Table
			PdfPTable mainTable = new PdfPTable(1);
			mainTable.setWidthPercentage(100);

			headerTable = new PdfPTable(1);
			headerTable.setWidthPercentage(100);
			headerTable.addCell(cell[0]);
			mainTable.addCell(headerTable);

			// Row-1
			float[] PartucularWidth = { 0.5f, 1f, 1f, 1f, 1f, 1f };// 6
			PdfPTable table = new PdfPTable(PartucularWidth);
			table.setWidthPercentage(100);
			// Item number 1 sits in the narrow first column. The following rows put an empty
			// paragraph there to keep the labels aligned under it.
			para[0] = new Paragraph("1.", FontFactory.getFont("Times-Roman", fontSize, Font.BOLD, Color.black));
			para[1] = new Paragraph("(a) Tax Deduction Account Number:-",
					FontFactory.getFont("Times-Roman", fontSize, Font.BOLD, Color.black));
			// The TAN comes straight from the company record. It is printed as the value beside
			// label (a).
			para[2] = new Paragraph(comp.getTanNo(), FontFactory.getFont("Times-Roman", fontSize, Color.black));
			para[3] = new Paragraph("(d) Financial Year:-",
					FontFactory.getFont("Times-Roman", fontSize, Font.BOLD, Color.black));
			// finYr, as in "2023-2024", is printed under label (d) on the same row as the TAN.
			para[4] = new Paragraph(finYr, FontFactory.getFont("Times-Roman", fontSize, Color.black));

			cell[0] = new PdfPCell(para[0]);
			cell[0].setHorizontalAlignment(Element.ALIGN_LEFT);
			cell[0].setBorder(0);
			cell[1] = new PdfPCell(para[1]);
			cell[1].setHorizontalAlignment(Element.ALIGN_LEFT);
			cell[1].setBorder(0);
			// The label spans two columns, so the row totals 1 + 2 + 1 + 1 + 1 = 6 columns and
			// matches PartucularWidth.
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

			// Row-2
			para[0] = new Paragraph("", FontFactory.getFont("Times-Roman", fontSize, Color.black));
			para[1] = new Paragraph("(b) Permanent Account Number:-",
					FontFactory.getFont("Times-Roman", fontSize, Font.BOLD, Color.black));
			// Row 2 pairs the PAN under label (b) with the assessment year under label (e). It
			// uses the same six-column layout as row 1.
			para[2] = new Paragraph(comp.getPanNo(), FontFactory.getFont("Times-Roman", fontSize, Color.black));
			para[3] = new Paragraph("(e) Assessment Year:-",
					FontFactory.getFont("Times-Roman", fontSize, Font.BOLD, Color.black));
			para[4] = new Paragraph(assessYr, FontFactory.getFont("Times-Roman", fontSize, Color.black));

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

			// Row-3
			para[0] = new Paragraph("", FontFactory.getFont("Times-Roman", fontSize, Color.black));
			para[1] = new Paragraph("(c) Form no:-",
					FontFactory.getFont("Times-Roman", fontSize, Font.BOLD, Color.black));
			// Shows the form number chosen from type, for example "27Q" for NRI.
			para[2] = new Paragraph(formNo, FontFactory.getFont("Times-Roman", fontSize, Color.black));
			para[3] = new Paragraph("(f) Previous receipt no:-(In case of return/statement has been filed earlier)",
					FontFactory.getFont("Times-Roman", fontSize, Font.BOLD, Color.black));
			// The previous receipt number is always printed empty. Only the label appears.
			para[4] = new Paragraph("", FontFactory.getFont("Times-Roman", fontSize, Color.black));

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

			// The finished header grid becomes the second cell of mainTable, below the centred
			// heading table.
			mainTable.addCell(table);

			// -----------End -----------1st Header Table

			// ----------------Start--Deductor/collector Data-------------------

			table = new PdfPTable(PartucularWidth);
			table.setWidthPercentage(100);
			para[0] = new Paragraph("2. Particulars of the deductor/collector",
					FontFactory.getFont("Times-Roman", fontSize, Font.BOLD, Color.black));
			cell[0] = new PdfPCell(para[0]);
			cell[0].setHorizontalAlignment(Element.ALIGN_LEFT);
			cell[0].setBorder(0);
			// A colspan of 6 lets the section heading fill one whole row of the six-column table.
			cell[0].setColspan(6);
			table.addCell(cell[0]);

			// Row-1
			para[0] = new Paragraph("", FontFactory.getFont("Times-Roman", fontSize, Font.NORMAL, Color.black));
			para[1] = new Paragraph("(a) Name of Organisation",
					FontFactory.getFont("Times-Roman", fontSize, Font.BOLD, Color.black));
			// Each particulars row is an empty numbering cell, a label spanning two columns and a
			// value spanning three, which also totals six columns.
			para[2] = new Paragraph(comp.getCompName(), FontFactory.getFont("Times-Roman", fontSize, Color.black));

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
			cell[2].setColspan(3);

			table.addCell(cell[0]);
			table.addCell(cell[1]);
			table.addCell(cell[2]);

			// Row-2
			para[0] = new Paragraph("", FontFactory.getFont("Times-Roman", fontSize, Font.NORMAL, Color.black));
			para[1] = new Paragraph("(b) Type of deductor",
					FontFactory.getFont("Times-Roman", fontSize, Font.BOLD, Color.black));
			// The deductor type must be non-null, as must the state and the authorised person's
			// state used further down, because these chained calls throw otherwise. The catch
			// below rethrows that exception and the form body is never added.
			para[2] = new Paragraph(comp.getDeductorType().getCategory(),
					FontFactory.getFont("Times-Roman", fontSize, Color.black));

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
			cell[2].setColspan(3);

			table.addCell(cell[0]);
			table.addCell(cell[1]);
			table.addCell(cell[2]);

			// Row-3
			para[0] = new Paragraph("", FontFactory.getFont("Times-Roman", fontSize, Font.NORMAL, Color.black));
			para[1] = new Paragraph("(c) Branch/division (if any)",
					FontFactory.getFont("Times-Roman", fontSize, Font.BOLD, Color.black));
			// Branch comes directly from the company record. Only the label marks it as optional.
			para[2] = new Paragraph(comp.getDeductorBranch(), FontFactory.getFont("Times-Roman", fontSize, Color.black));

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
			cell[2].setColspan(3);

			table.addCell(cell[0]);
			table.addCell(cell[1]);
			table.addCell(cell[2]);

			// Row-4
			para[0] = new Paragraph("", FontFactory.getFont("Times-Roman", fontSize, Font.NORMAL, Color.black));
			// The deductor address is split over rows 4 to 10, one field per row. Only the first
			// row carries the (d) prefix, and the rest continue under it.
			para[1] = new Paragraph("(d) Address: Flat/Door/Block No.",
					FontFactory.getFont("Times-Roman", fontSize, Font.BOLD, Color.black));
			para[2] = new Paragraph(comp.getFlat(), FontFactory.getFont("Times-Roman", fontSize, Color.black));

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
			cell[2].setColspan(3);

			table.addCell(cell[0]);
			table.addCell(cell[1]);
			table.addCell(cell[2]);

			// Row-5
			para[0] = new Paragraph("", FontFactory.getFont("Times-Roman", fontSize, Font.NORMAL, Color.black));
			// This row continues the address from item (d), so its label has no letter prefix.
			para[1] = new Paragraph("Name of Premises/Building",
					FontFactory.getFont("Times-Roman", fontSize, Font.BOLD, Color.black));
			para[2] = new Paragraph(comp.getPremises(), FontFactory.getFont("Times-Roman", fontSize, Color.black));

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
			cell[2].setColspan(3);

			table.addCell(cell[0]);
			table.addCell(cell[1]);
			table.addCell(cell[2]);

			// Row-6
			para[0] = new Paragraph("", FontFactory.getFont("Times-Roman", fontSize, Font.NORMAL, Color.black));
			// Road/Street/Lane is another address field from the company record. It uses the same
			// blank, label and value layout as the rows before it.
			para[1] = new Paragraph("Road/Street/Lane",
					FontFactory.getFont("Times-Roman", fontSize, Font.BOLD, Color.black));
			para[2] = new Paragraph(comp.getRoad(), FontFactory.getFont("Times-Roman", fontSize, Color.black));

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
			cell[2].setColspan(3);

			table.addCell(cell[0]);
			table.addCell(cell[1]);
			table.addCell(cell[2]);

			// Row-7
			para[0] = new Paragraph("", FontFactory.getFont("Times-Roman", fontSize, Font.NORMAL, Color.black));
			para[1] = new Paragraph("Area/Locality",
					FontFactory.getFont("Times-Roman", fontSize, Font.BOLD, Color.black));
			para[2] = new Paragraph(comp.getArea(), FontFactory.getFont("Times-Roman", fontSize, Color.black));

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
			cell[2].setColspan(3);

			table.addCell(cell[0]);
			table.addCell(cell[1]);
			table.addCell(cell[2]);

			// Row-8

			para[0] = new Paragraph("", FontFactory.getFont("Times-Roman", fontSize, Font.NORMAL, Color.black));
			para[1] = new Paragraph("Town/City/District",
					FontFactory.getFont("Times-Roman", fontSize, Font.BOLD, Color.black));
			// The city comes straight from the company record. It sits above the state and PIN
			// rows that complete the address.
			para[2] = new Paragraph(comp.getCity(), FontFactory.getFont("Times-Roman", fontSize, Color.black));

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
			cell[2].setColspan(3);

			table.addCell(cell[0]);
			table.addCell(cell[1]);
			table.addCell(cell[2]);

			// Row-9
			para[0] = new Paragraph("", FontFactory.getFont("Times-Roman", fontSize, Font.NORMAL, Color.black));
			para[1] = new Paragraph("State", FontFactory.getFont("Times-Roman", fontSize, Font.BOLD, Color.black));
			// The state name is read through comp.getState(), which the earlier comment requires
			// to be non-null.
			para[2] = new Paragraph(comp.getState().getStateName(),
					FontFactory.getFont("Times-Roman", fontSize, Color.black));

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
			cell[2].setColspan(3);

			table.addCell(cell[0]);
			table.addCell(cell[1]);
			table.addCell(cell[2]);

			// Row-10
			para[0] = new Paragraph("", FontFactory.getFont("Times-Roman", fontSize, Font.NORMAL, Color.black));
			para[1] = new Paragraph("Pin Code", FontFactory.getFont("Times-Roman", fontSize, Font.BOLD, Color.black));
			para[2] = new Paragraph(comp.getPin(), FontFactory.getFont("Times-Roman", fontSize, Color.black));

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
			cell[2].setColspan(3);

			table.addCell(cell[0]);
			table.addCell(cell[1]);
			table.addCell(cell[2]);

			// Row-11
			para[0] = new Paragraph("", FontFactory.getFont("Times-Roman", fontSize, Font.NORMAL, Color.black));
			para[1] = new Paragraph("Telephone No.",
					FontFactory.getFont("Times-Roman", fontSize, Font.BOLD, Color.black));
			// The STD code and number are joined with a dash, so "022" and "12345678" give
			// "022-12345678". Java string concatenation prints a null part as "null".
			para[2] = new Paragraph(comp.getStdCode() + "-" + comp.getPhone(),
					FontFactory.getFont("Times-Roman", fontSize, Color.black));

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
			cell[2].setColspan(3);

			table.addCell(cell[0]);
			table.addCell(cell[1]);
			table.addCell(cell[2]);

			// Row-12
			para[0] = new Paragraph("", FontFactory.getFont("Times-Roman", fontSize, Font.NORMAL, Color.black));
			para[1] = new Paragraph("E-mail", FontFactory.getFont("Times-Roman", fontSize, Font.BOLD, Color.black));
			// The e-mail is lower-cased for display, and a missing address gives an empty cell
			// instead of throwing.
			para[2] = new Paragraph(comp.getEmail() != null ? comp.getEmail().toLowerCase() : "",
					FontFactory.getFont("Times-Roman", fontSize, Color.black));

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
			cell[2].setColspan(3);

			table.addCell(cell[0]);
			table.addCell(cell[1]);
			table.addCell(cell[2]);

			// Section 2 is complete once its table is added to mainTable, below the header grid.
			mainTable.addCell(table);
			// ----------------END---------Deductor/collector Data-------------------

			// ----------------Start---------------Authorized Person Data
			// ------------------
			table = new PdfPTable(PartucularWidth);
			table.setWidthPercentage(100);

			para[0] = new Paragraph("3. Details of the person responsible for deduction of tax at source",
					FontFactory.getFont("Times-Roman", fontSize, Font.BOLD, Color.black));
			cell[0] = new PdfPCell(para[0]);
			cell[0].setHorizontalAlignment(Element.ALIGN_LEFT);
			cell[0].setBorder(0);
			cell[0].setColspan(6);
			table.addCell(cell[0]);

			// Row-1

			para[0] = new Paragraph("", FontFactory.getFont("Times-Roman", fontSize, Font.BOLD, Color.black));
			para[1] = new Paragraph("(a) Name ",
					FontFactory.getFont("Times-Roman", fontSize, Font.BOLD, Color.black));
			// The authorised person's name is read here and again in the verification text and the
			// signature row.
			para[2] = new Paragraph(comp.getAuthName(), FontFactory.getFont("Times-Roman", fontSize, Color.black));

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
			cell[2].setColspan(3);

			table.addCell(cell[0]);
			table.addCell(cell[1]);
			table.addCell(cell[2]);

			// Row-2
			para[0] = new Paragraph("", FontFactory.getFont("Times-Roman", fontSize, Font.BOLD, Color.black));
			para[1] = new Paragraph("(b) Address: Flat/Door/Block No.",
					FontFactory.getFont("Times-Roman", fontSize, Font.BOLD, Color.black));
			// The responsible person's address also spans several rows. Only its first row has the
			// (b) prefix.
			para[2] = new Paragraph(comp.getAuthFlat(), FontFactory.getFont("Times-Roman", fontSize, Color.black));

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
			cell[2].setColspan(3);

			table.addCell(cell[0]);
			table.addCell(cell[1]);
			table.addCell(cell[2]);

			// Row-3
			para[0] = new Paragraph("", FontFactory.getFont("Times-Roman", fontSize, Font.BOLD, Color.black));
			para[1] = new Paragraph("Name of Premises/Building",
					FontFactory.getFont("Times-Roman", fontSize, Font.BOLD, Color.black));
			para[2] = new Paragraph(comp.getAuthPremises(), FontFactory.getFont("Times-Roman", fontSize, Color.black));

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
			cell[2].setColspan(3);

			table.addCell(cell[0]);
			table.addCell(cell[1]);
			table.addCell(cell[2]);
			// Row-4
			para[0] = new Paragraph("", FontFactory.getFont("Times-Roman", fontSize, Font.BOLD, Color.black));
			para[1] = new Paragraph("Road/Street/Lane",
					FontFactory.getFont("Times-Roman", fontSize, Font.BOLD, Color.black));
			para[2] = new Paragraph(comp.getAuthRoad(), FontFactory.getFont("Times-Roman", fontSize, Color.black));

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
			cell[2].setColspan(3);

			table.addCell(cell[0]);
			table.addCell(cell[1]);
			table.addCell(cell[2]);

			// Row-5
			para[0] = new Paragraph("", FontFactory.getFont("Times-Roman", fontSize, Font.BOLD, Color.black));
			para[1] = new Paragraph("Area/Locality",
					FontFactory.getFont("Times-Roman", fontSize, Font.BOLD, Color.black));
			para[2] = new Paragraph(comp.getAuthArea(), FontFactory.getFont("Times-Roman", fontSize, Color.black));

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
			cell[2].setColspan(3);

			table.addCell(cell[0]);
			table.addCell(cell[1]);
			table.addCell(cell[2]);

			// Row-6
			para[0] = new Paragraph("", FontFactory.getFont("Times-Roman", fontSize, Font.BOLD, Color.black));
			para[1] = new Paragraph("Town/City/District",
					FontFactory.getFont("Times-Roman", fontSize, Font.BOLD, Color.black));
			para[2] = new Paragraph(comp.getAuthCity(), FontFactory.getFont("Times-Roman", fontSize, Color.black));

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
			cell[2].setColspan(3);

			table.addCell(cell[0]);
			table.addCell(cell[1]);
			table.addCell(cell[2]);

			// Row-7
			para[0] = new Paragraph("", FontFactory.getFont("Times-Roman", fontSize, Font.BOLD, Color.black));
			para[1] = new Paragraph("State", FontFactory.getFont("Times-Roman", fontSize, Font.BOLD, Color.black));
			// Reads the authorised person's state. That state is read again for the Place entry in
			// the verification block.
			para[2] = new Paragraph(comp.getAuthState().getStateName(),
					FontFactory.getFont("Times-Roman", fontSize, Color.black));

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
			cell[2].setColspan(3);

			table.addCell(cell[0]);
			table.addCell(cell[1]);
			table.addCell(cell[2]);

			// Row-8
			para[0] = new Paragraph("", FontFactory.getFont("Times-Roman", fontSize, Font.BOLD, Color.black));
			para[1] = new Paragraph("Pin Code", FontFactory.getFont("Times-Roman", fontSize, Font.BOLD, Color.black));
			para[2] = new Paragraph(comp.getAuthPin(), FontFactory.getFont("Times-Roman", fontSize, Color.black));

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
			cell[2].setColspan(3);

			table.addCell(cell[0]);
			table.addCell(cell[1]);
			table.addCell(cell[2]);

			// Row-9
			para[0] = new Paragraph("", FontFactory.getFont("Times-Roman", fontSize, Font.BOLD, Color.black));
			para[1] = new Paragraph("Telephone No.",
					FontFactory.getFont("Times-Roman", fontSize, Font.BOLD, Color.black));
			// Joined with a dash in the same way as the deductor's telephone number, so a null
			// code or number prints as "null".
			para[2] = new Paragraph(comp.getAuthStdCode() + "-" + comp.getAuthPhone(),
					FontFactory.getFont("Times-Roman", fontSize, Color.black));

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
			cell[2].setColspan(3);

			table.addCell(cell[0]);
			table.addCell(cell[1]);
			table.addCell(cell[2]);

			// Row-10
			para[0] = new Paragraph("", FontFactory.getFont("Times-Roman", fontSize, Font.BOLD, Color.black));
			para[1] = new Paragraph("E-mail", FontFactory.getFont("Times-Roman", fontSize, Font.BOLD, Color.black));
			// The same null-safe lower-casing as the deductor's e-mail, applied to the authorised
			// person's address.
			para[2] = new Paragraph(comp.getAuthEmail() != null ? comp.getAuthEmail().toLowerCase() : "",
					FontFactory.getFont("Times-Roman", fontSize, Color.black));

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
			cell[2].setColspan(3);

			table.addCell(cell[0]);
			table.addCell(cell[1]);
			table.addCell(cell[2]);

			mainTable.addCell(table);
			// ----------------------END-------------Authorized Person Data-------------

			// ------------------Control Totals---------------

			float[] Width = { 0.1f, 0.15f, 0.25f, 0.2f, 0.30f };
			table = new PdfPTable(Width);
			table.setWidthPercentage(100);

			para[0] = new Paragraph("4. Control Totals",
					FontFactory.getFont("Times-Roman", fontSize, Font.BOLD, Color.black));
			cell[0] = new PdfPCell(para[0]);
			cell[0].setHorizontalAlignment(Element.ALIGN_LEFT);
			cell[0].setBorder(0);
			// The section heading spans all five columns. Because it is borderless, it sits above
			// the ruled grid.
			cell[0].setColspan(5);
			table.addCell(cell[0]);

			// Row-1

			para[0] = new Paragraph("S.No", FontFactory.getFont("Times-Roman", fontSize, Font.BOLD, Color.black));
			para[1] = new Paragraph("No. of deductee/Party records",
					FontFactory.getFont("Times-Roman", fontSize, Font.BOLD, Color.black));
			para[2] = new Paragraph("Total Amount Paid (Rs.)",
					FontFactory.getFont("Times-Roman", fontSize, Font.BOLD, Color.black));
			para[3] = new Paragraph("Tax deducted/Collection (Rs.)",
					FontFactory.getFont("Times-Roman", fontSize, Font.BOLD, Color.black));
			para[4] = new Paragraph("Tax deposited (Total challan amount) (Rs.)",
					FontFactory.getFont("Times-Roman", fontSize, Font.BOLD, Color.black));

			// These header cells keep PdfPCell's default border because setBorder is not called.
			// The control totals therefore print as a ruled grid, unlike the borderless rows
			// elsewhere.
			cell[0] = new PdfPCell(para[0]);
			cell[0].setHorizontalAlignment(Element.ALIGN_CENTER);
			cell[1] = new PdfPCell(para[1]);
			cell[1].setHorizontalAlignment(Element.ALIGN_CENTER);
			cell[2] = new PdfPCell(para[2]);
			cell[2].setHorizontalAlignment(Element.ALIGN_CENTER);
			cell[3] = new PdfPCell(para[3]);
			cell[3].setHorizontalAlignment(Element.ALIGN_CENTER);
			cell[4] = new PdfPCell(para[4]);
			cell[4].setHorizontalAlignment(Element.ALIGN_CENTER);

			table.addCell(cell[0]);
			table.addCell(cell[1]);
			table.addCell(cell[2]);
			table.addCell(cell[3]);
			table.addCell(cell[4]);

			// Row-2
			// obj[1] -- challan Data
			// objects[0]-- Int noOfDedc
			// objects[1]-- Surcharge SchAmount
			// objects[2]-- Edu cess Amount
			// objects[3]-- tdsAmt
			// objects[4]-- creditedAmt
			double taxDepo = obj[1] == null ? 0 : (Double) obj[1];
			// The deductee count has no null check. A null objects[0] fails on unboxing, and the
			// form body is then never added.
			int noOfDedc = (Integer) objects[0];
			double schAmount = objects[1] == null ? 0 : (Double) objects[1];
			double educationCessAmt = objects[2] == null ? 0 : (Double) objects[2];
			double tdsAmt = objects[3] == null ? 0 : (Double) objects[3];
			double creditedAmt = objects[4] == null ? 0 : (Double) objects[4];
			// The deducted figure adds surcharge, education cess and TDS. For example, 100.0 +
			// 30.0 + 1000.0 prints as "1130.00". Null parts were already turned into 0 above.
			double taxDedcAmt = schAmount + educationCessAmt + tdsAmt;
			// The serial number is always 1, because this statement has exactly one control totals
			// row.
			para[0] = new Paragraph(1 + "", FontFactory.getFont("Times-Roman", fontSize, Font.NORMAL, Color.black));
			para[1] = new Paragraph(noOfDedc + "",
					FontFactory.getFont("Times-Roman", fontSize, Font.NORMAL, Color.black));
			// Amounts go through the shared decimalFormat, so 250000 prints as "250000.00". They
			// are right-aligned in their cells while the count stays centred.
			para[2] = new Paragraph(decimalFormat.format(creditedAmt),
					FontFactory.getFont("Times-Roman", fontSize, Font.NORMAL, Color.black));
			para[3] = new Paragraph(decimalFormat.format(taxDedcAmt),
					FontFactory.getFont("Times-Roman", fontSize, Font.NORMAL, Color.black));
			para[4] = new Paragraph(decimalFormat.format(taxDepo),
					FontFactory.getFont("Times-Roman", fontSize, Font.NORMAL, Color.black));

			cell[0] = new PdfPCell(para[0]);
			cell[0].setHorizontalAlignment(Element.ALIGN_CENTER);
			cell[1] = new PdfPCell(para[1]);
			cell[1].setHorizontalAlignment(Element.ALIGN_CENTER);
			cell[2] = new PdfPCell(para[2]);
			cell[2].setHorizontalAlignment(Element.ALIGN_RIGHT);
			cell[3] = new PdfPCell(para[3]);
			cell[3].setHorizontalAlignment(Element.ALIGN_RIGHT);
			cell[4] = new PdfPCell(para[4]);
			cell[4].setHorizontalAlignment(Element.ALIGN_RIGHT);

			table.addCell(cell[0]);
			table.addCell(cell[1]);
			table.addCell(cell[2]);
			table.addCell(cell[3]);
			table.addCell(cell[4]);

			// Items 5 and 6 use slots 5 and 6 while slots 0 to 4 still hold this row's cells. Both
			// items are headings only and span all five columns with no value printed.
			para[5] = new Paragraph("5. Total number of Annexure enclosed ",
					FontFactory.getFont("Times-Roman", fontSize, Font.BOLD, Color.black));
			cell[5] = new PdfPCell(para[5]);
			cell[5].setHorizontalAlignment(Element.ALIGN_LEFT);
			cell[5].setBorder(0);
			cell[5].setColspan(5);
			table.addCell(cell[5]);

			para[6] = new Paragraph("6. Other Information",
					FontFactory.getFont("Times-Roman", fontSize, Font.BOLD, Color.black));
			cell[6] = new PdfPCell(para[6]);
			cell[6].setHorizontalAlignment(Element.ALIGN_LEFT);
			cell[6].setBorder(0);
			cell[6].setColspan(5);
			table.addCell(cell[6]);

			// The control totals table, together with items 5 and 6, becomes the next cell of
			// mainTable.
			mainTable.addCell(table);

			// ----------------Start---------------verification---------
			float[] PartWidth = { 0.5f, 0.5f, 0.5f, 2f, 1f };
			table = new PdfPTable(PartWidth);
			table.setWidthPercentage(100);
			para[0] = new Paragraph("Verification",
					FontFactory.getFont("Times-Roman", fontSize, Font.NORMAL, Color.black));
			cell[0] = new PdfPCell(para[0]);
			cell[0].setHorizontalAlignment(Element.ALIGN_CENTER);
			cell[0].setColspan(5);
			cell[0].setBorder(0);
			table.addCell(cell[0]);

			para[0] = new Paragraph("I " + comp.getAuthName()
					+ " certify that all the particulars furnished above are correct and complete. \n",
					FontFactory.getFont("Times-Roman", fontSize, Font.NORMAL, Color.black));

			cell[0] = new PdfPCell(para[0]);
			cell[0].setHorizontalAlignment(Element.ALIGN_LEFT);
			cell[0].setColspan(5);
			cell[0].setBorder(0);
			table.addCell(cell[0]);

			// Row-1
			para[0] = new Paragraph("Place: ",
					FontFactory.getFont("Times-Roman", fontSize, Font.NORMAL, Color.black));
			// Place shows the authorised person's state name, the same value used in section 3.
			para[1] = new Paragraph(comp.getAuthState().getStateName(),
					FontFactory.getFont("Times-Roman", fontSize, Color.black));
			para[2] = new Paragraph("Name and signature of the person responsible for deducting tax at source:",
					FontFactory.getFont("Times-Roman", fontSize, Font.BOLD, Color.black));
			para[3] = new Paragraph(comp.getAuthName(), FontFactory.getFont("Times-Roman", fontSize, Color.black));

			cell[0] = new PdfPCell(para[0]);
			cell[0].setHorizontalAlignment(Element.ALIGN_LEFT);
			cell[0].setBorder(0);
			cell[1] = new PdfPCell(para[1]);
			cell[1].setHorizontalAlignment(Element.ALIGN_LEFT);
			// Each verification row is label, value spanning two columns, label and value, which
			// totals five columns and fills PartWidth.
			cell[1].setBorder(0);
			cell[1].setColspan(2);
			cell[2] = new PdfPCell(para[2]);
			cell[2].setHorizontalAlignment(Element.ALIGN_LEFT);
			cell[2].setBorder(0);
			cell[3] = new PdfPCell(para[3]);
			cell[3].setHorizontalAlignment(Element.ALIGN_LEFT);
			cell[3].setBorder(0);

			table.addCell(cell[0]);
			table.addCell(cell[1]);
			table.addCell(cell[2]);
			table.addCell(cell[3]);

			// Row-2
			String printDate=null;
			// An explicit date wins. A null or empty slctDate falls back to
			// MyUtility.getCurrentDate with the pattern dd/MM/yyyy, so a report made today prints
			// in the form 05/01/2024.
			if (slctDate != null && !(slctDate.equalsIgnoreCase(""))) {
				printDate = slctDate;
			} else
				printDate = MyUtility.getCurrentDate("dd/MM/yyyy");
			para[0] = new Paragraph("Date: ", FontFactory.getFont("Times-Roman", fontSize, Font.BOLD, Color.black));
			para[1] = new Paragraph(printDate,FontFactory.getFont("Times-Roman", fontSize, Color.black));
			para[2] = new Paragraph("Designation:",
					FontFactory.getFont("Times-Roman", fontSize, Font.BOLD, Color.black));
			// The designation comes from the company record's authorised-person fields. It sits
			// beside the date on the last verification row.
			para[3] = new Paragraph(comp.getAuthDesignation(),
					FontFactory.getFont("Times-Roman", fontSize, Color.black));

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

			table.addCell(cell[0]);
			table.addCell(cell[1]);
			table.addCell(cell[2]);
			table.addCell(cell[3]);

			// The verification table becomes the last section before the closing block.
			mainTable.addCell(table);

			// ----------------End---------------verification---------

			table = new PdfPTable(1);
			table.setWidthPercentage(100);
			// Setting the default cell's border to 0 matters because addCell with a Paragraph
			// copies the default cell. That is how every closing line below comes out borderless.
			table.getDefaultCell().setBorder(0);

			// The closing lines use a font one point smaller than the body, 8 points in bold
			// italic.
			para[0] = new Paragraph("Generated by Acme e-TDS: ",
					FontFactory.getFont("Times-Roman", fontSize - 1, Font.BOLDITALIC, Color.black));
			para[1] = new Paragraph("Best Regards,",
					FontFactory.getFont("Times-Roman", fontSize - 1, Font.BOLDITALIC, Color.black));
			para[2] = new Paragraph("\nACME SOFTWARE PVT. LTD.",
					FontFactory.getFont("Times-Roman", fontSize - 1, Font.BOLDITALIC, Color.black));
			para[3] = new Paragraph("101, SAMPLE HOUSE, SAMPLE MARKET,",
					FontFactory.getFont("Times-Roman", fontSize - 1, Font.BOLDITALIC, Color.black));
			para[4] = new Paragraph("SAMPLE AREA, SAMPLE CITY-000000",
					FontFactory.getFont("Times-Roman", fontSize - 1, Font.BOLDITALIC, Color.black));
			para[5] = new Paragraph("NEAR SAMPLE LANDMARK",
					FontFactory.getFont("Times-Roman", fontSize - 1, Font.BOLDITALIC, Color.black));
			para[6] = new Paragraph("\nPHONE NO:- 000-00000000, 00000000, ",
					FontFactory.getFont("Times-Roman", fontSize - 1, Font.BOLDITALIC, Color.black));
			para[7] = new Paragraph("FAX:- 000-00000000",
					FontFactory.getFont("Times-Roman", fontSize - 1, Font.BOLDITALIC, Color.black));
			para[8] = new Paragraph("EMAIL: info@acme.example,",
					FontFactory.getFont("Times-Roman", fontSize - 1, Font.BOLDITALIC, Color.black));
			para[9] = new Paragraph("website: www.acme.example",
					FontFactory.getFont("Times-Roman", fontSize - 1, Font.BOLDITALIC, Color.black));

			// The bound of 9 walks every slot of the ten-element para array. Each paragraph
			// becomes its own row in the one-column table.
			for (int i = 0; i <= 9; i++) {
				table.addCell(para[i]);
			}
			mainTable.addCell(table);
			// This single add writes the whole form. If anything above threw, mainTable was never
			// added, and the document may close with no content.
			document.add(mainTable);
		} catch (Exception e) {
			// The original exception is printed to standard error and then wrapped, so the caller
			// only ever sees a DocumentException from inside the try block.
			e.printStackTrace();
			throw new DocumentException(e);
		} finally {
			// Each resource is closed in its own try, so a failure closing the document still lets
			// the writer and the stream be closed. Errors here are only printed and never replace
			// an exception already being thrown.
			try {
				// Closing the document finishes the PDF and pushes its content through the writer.
				// It therefore has to come before the writer and the stream are closed.
				if (document != null)
					document.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				if (writer != null) {
					// Flush and close on the writer come second, after the document has written
					// its content through it.
					writer.flush();
					writer.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				// The file stream is closed last, after the document and writer that write into it
				// have finished.
				if (fos != null) {
					fos.flush();
					fos.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
