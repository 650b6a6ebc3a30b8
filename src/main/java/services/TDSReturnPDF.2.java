package services;

import bean.CompanyChooser;
import bean.CompanyMaster;
import bean.FinancialYear;
import bean.GovtNon;
import bean.RINRIDeduction;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.FontFactory;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import common.MyUtility;
import dao.RINRIDeductionDAO;

import java.awt.Color;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.hibernate.Session;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * This Spring service builds the deductee-wise break-up annexure for one challan as a PdfPTable.
 * Writing it into a document is left to the caller.
 */
@Service
public class TDSReturnPDF {

	/********************* AUTOWIRED SERVICES/DAO/BEANS ***********************************/
	@Autowired
	private RINRIDeductionDAO rinriDeductionDAO;

	/**
	 * The pattern "0.00" always prints two decimals and no grouping separators. For example,
	 * 1234.5 becomes "1234.50" and 0 becomes "0.00".
	 */
	private DecimalFormat decimalFormat = new DecimalFormat("0.00");

	/**
	 * Builds the annexure for the challan given by govt and returns a one-column table. It holds,
	 * in order: the heading lines, the challan details table, the deductee table and the
	 * verification table. formNo selects TCS or TDS wording; startDate and endDate are printed as
	 * given. Throws DocumentException from the PDF library.
	 */
	public PdfPTable generateReport(String type, CompanyMaster company, FinancialYear financialYear, String quarter,
			String slctDate, String filePath, CompanyChooser companyChooser, GovtNon govt,
			List<RINRIDeduction> rinrilist, String startDate, String endDate, Session session, String formNo)
			throws DocumentException {

		// Every addCell on this one-column table fills a full row, so the order of the addCell
		// calls is the order on the page.
		PdfPTable mainTable = null;
		mainTable = new PdfPTable(1);
		long govNonId = 0;

		double sumCrdAmt = 0;
		double sumTdsAmt = 0;
		double sumSrchAmt = 0;
		double sumEdHdAmt = 0;
		double sumCTSEH = 0;
		double sumRateofDed = 0;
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
		// Fifteen scratch slots, one per column of the deductee table, reused by every section.
		// Each slot is reassigned before it is read, so values never carry from one section to the
		// next.
		para = new Paragraph[15];
		cell = new PdfPCell[15];

		// The comparison ignores case. "27EQ" gives the TCS heading and any other value gives TDS.
		// A null formNo throws here.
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

		// startDate and endDate are joined with a single space and no reformatting, so they should
		// already be in DD-MM-YYYY as the text claims.
		para[1] = new Paragraph(
				"Details of amounts paid / credited during the quarter ended \t" + startDate + " " + endDate
						+ "(DD-MM-YYYY) and of tax deducted at source \n ",
				FontFactory.getFont(FontFactory.TIMES_ROMAN, 8, Font.NORMAL, Color.black));
		cell[1] = new PdfPCell(para[1]);
		cell[1].setHorizontalAlignment(Element.ALIGN_CENTER);
		cell[1].setBorder(Rectangle.NO_BORDER);
		mainTable.addCell(cell[1]);
		// table1 has five columns laid out as label, value, spacer, label, value. Rows with only
		// one label/value pair finish with a spacer of colspan 3, so every row holds exactly five
		// cells. PdfPTable leaves a row that is short of its column count undrawn.
		float[] PartucularWidth1 = { 0.30f, 0.20f, 0.10f, 0.20f, 0.20f };

		PdfPTable table1 = new PdfPTable(PartucularWidth1);
		table1.setWidthPercentage(100);

		PdfPTable addetailsdedTable = null;
		// There are 15 relative widths, summing to 1.00, one per column 414–428. The header row,
		// the number row, every record row and the total row each add exactly 15 cells. Adding or
		// removing a cell anywhere shifts every later cell into the wrong column.
		float[] ParticularWidth6 = { 0.045f, 0.060f, 0.100f, 0.080f, 0.069f, 0.065f, 0.069f, 0.060f, 0.062f, 0.062f,
				0.065f, 0.065f, 0.068f, 0.060f, 0.070f };
		addetailsdedTable = new PdfPTable(ParticularWidth6);
		addetailsdedTable.setWidthPercentage(100);

		// These widths are relative, out of a total of 4.5. The fourth column gets 2/4.5, about
		// 44%, to fit the long signature label.
		float[] PartWidth1 = { 0.5f, 0.5f, 0.5f, 2f, 1f };
		PdfPTable table3 = new PdfPTable(PartWidth1);
		table3.setWidthPercentage(100f);
		Double tdsSum = null;

		// Both DAO calls below are keyed on this challan id.
		govNonId = govt.getGovtNonId();
		// The "Total TDS to be allocated" figure comes from this DAO sum, not from the per-row TDS
		// total (sumTdsAmt) built in the loop below. The two figures are computed separately and
		// can differ.
		tdsSum = rinriDeductionDAO.sumtds(type, govNonId, session);
		// A null sum becomes 0.00 so the formatted value and the unboxing in the total at 294–297
		// do not throw. For example, a challan with no rows prints "0.00" for TDS, and the total
		// of the above is just interest plus others.
		if (tdsSum == null) {
			tdsSum = 0.00;
		}

		// The rinrilist argument is replaced by a fresh fetch keyed on the same govNonId, so the
		// rows shown always come from this call, never from the caller's list. A null list
		// returned here would fail at iterator() below.
		rinrilist = rinriDeductionDAO.getGovNonIdByChallanid(govNonId, session);
		para[0] = new Paragraph("BSR code of the branch where tax is deposited",
				FontFactory.getFont(FontFactory.TIMES_ROMAN, fontSize, Font.NORMAL, Color.black));
		cell[0] = new PdfPCell(para[0]);
		cell[0].setHorizontalAlignment(Element.ALIGN_LEFT);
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
		// The pattern dd-MM-yyyy contains no space, so split(" ")[0] is the whole formatted date,
		// e.g. "05-07-2023". A null deposit date fails inside format.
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
		// A colspan of 3 completes the five-column row after the label and value cells.
		cell[2].setColspan(3);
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
		// Total of the above = interest + others + TDS sum. For example, 1500.00 + 100.00 + 50.00
		// prints "1650.00".
		Double tsum = tdsSum;
		System.out.println(":::::::::::::::" + tsum);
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
		// A blank cell spanning all five columns adds vertical space before the deductee table.
		table1.addCell(cell[0]);

		// The header row comes first, followed by the number row 414–428. The labels refer to
		// those numbers ("421+422+423", "col. 425"), so renumbering one means changing the other.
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

		int count1 = 0;
		int j = 1;
		RINRIDeduction rinri = null;
		String ddate2[];

		// Each record adds exactly 15 cells in column order 414–428. count1 and j both step once
		// per record, so after the loop j equals count1 + 1.
		for (Iterator<RINRIDeduction> iterator2 = rinrilist.iterator(); iterator2.hasNext();) {

			count1++;
			rinri = iterator2.next();
			para[0] = new Paragraph(Integer.toString(j),
					FontFactory.getFont(FontFactory.TIMES_ROMAN, (float) 6, Font.NORMAL, Color.black));
			cell[0] = new PdfPCell(para[0]);
			cell[0].setHorizontalAlignment(Element.ALIGN_CENTER);
			cell[0].setBorder(Rectangle.BOX);
			addetailsdedTable.addCell(cell[0]);

			// The deductee code prints the raw company type id as a number, without zero padding.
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
			Date ddate = rinri.getDateOfPayment();
			// The payment date uses the same dd-MM-yyyy formatter as the deposit date. A null date
			// of payment fails inside format and stops the whole report.
			String ddate1 = formatter.format(ddate);
			ddate2 = ddate1.split(" ");
			para[4] = new Paragraph(ddate2[0],
					FontFactory.getFont(FontFactory.TIMES_ROMAN, (float) 6, Font.NORMAL, Color.black));
			cell[4] = new PdfPCell(para[4]);
			cell[4].setHorizontalAlignment(Element.ALIGN_CENTER);
			cell[4].setBorder(Rectangle.BOX);
			addetailsdedTable.addCell(cell[4]);

			// The running totals are doubles, so they can carry small binary rounding errors. The
			// "0.00" pattern hides these in the printed totals.
			sumCrdAmt = sumCrdAmt + rinri.getCreditedAmt();
			para[5] = new Paragraph(decimalFormat.format(rinri.getCreditedAmt()),
					FontFactory.getFont(FontFactory.TIMES_ROMAN, (float) 6, Font.NORMAL, Color.black));
			cell[5] = new PdfPCell(para[5]);
			cell[5].setHorizontalAlignment(Element.ALIGN_CENTER);
			cell[5].setBorder(Rectangle.BOX);
			addetailsdedTable.addCell(cell[5]);
			rinri.getBookEntry();
			// Column 420 is always printed blank. The getBookEntry() result above is not placed in
			// the table.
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
			// Column 423 combines education cess and higher education cess into one figure. For
			// example, 20 + 10 prints "30.00", and the same combined amount goes into sumEdHdAmt.
			sumEdHdAmt = sumEdHdAmt + rinri.getEducationCessAmt() + rinri.getHigherEduCessAmt();
			para[9] = new Paragraph(
					decimalFormat.format(rinri.getEducationCessAmt() + rinri.getHigherEduCessAmt()),
					FontFactory.getFont(FontFactory.TIMES_ROMAN, (float) 6, Font.NORMAL, Color.black));
			cell[9] = new PdfPCell(para[9]);
			cell[9].setHorizontalAlignment(Element.ALIGN_CENTER);
			cell[9].setBorder(Rectangle.BOX);
			addetailsdedTable.addCell(cell[9]);

			// Total tax deducted is TDS + surcharge + education cess + higher education cess. For
			// example, 1000 + 100 + 20 + 10 gives "1130.00". The same string fills both column 424
			// (deducted) and column 425 (deposited).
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
			para[11] = new Paragraph(totalTaxDed,
					FontFactory.getFont(FontFactory.TIMES_ROMAN, (float) 6, Font.NORMAL, Color.black));
			cell[11] = new PdfPCell(para[11]);
			cell[11].setHorizontalAlignment(Element.ALIGN_CENTER);
			cell[11].setBorder(Rectangle.BOX);
			addetailsdedTable.addCell(cell[11]);

			// The date of deduction is formatted the same way as the date of payment. A null value
			// fails inside format.
			ddate = rinri.getDateOfDeduction();
			ddate1 = formatter.format(ddate);
			ddate2 = ddate1.split(" ");
			para[12] = new Paragraph(ddate2[0],
					FontFactory.getFont(FontFactory.TIMES_ROMAN, (float) 6, Font.NORMAL, Color.black));
			cell[12] = new PdfPCell(para[12]);
			cell[12].setHorizontalAlignment(Element.ALIGN_CENTER);
			cell[12].setBorder(Rectangle.BOX);
			addetailsdedTable.addCell(cell[12]);

			// The rate shown is the sum of the four rates. For example, 10 + 1 + 0.2 + 0.1 prints
			// "11.30".
			String rateOfDed = decimalFormat.format(rinri.getTdsRate() + rinri.getSchRate() + rinri.getEducationCessRate()
					+ rinri.getHigherEduCessRate());

			// Rates are added across rows, not averaged. Two rows at 11.30 put "22.60" in the
			// total row's rate column.
			sumRateofDed=sumRateofDed+rinri.getTdsRate() + rinri.getSchRate() +rinri.getEducationCessRate() 
			+ rinri.getHigherEduCessRate();
			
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

		// The total row appears only when at least one record was listed. With an empty list, a
		// single cell spanning all 15 columns takes its place, so the table still ends on a
		// complete row.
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

			para[13] = new Paragraph(decimalFormat.format(sumRateofDed),
					FontFactory.getFont(FontFactory.TIMES_ROMAN, (float) 6, Font.NORMAL, Color.black));
			cell[13] = new PdfPCell(para[13]);
			cell[13].setHorizontalAlignment(Element.ALIGN_CENTER);
			cell[13].setBorder(Rectangle.BOX);
			addetailsdedTable.addCell(cell[13]);

			// The reason cell in the total row repeats the reason of the last record the loop
			// visited, because rinri still holds that record. Here rinri is never null, since this
			// branch runs only when count1 is at least 1.
			para[14] = new Paragraph(rinri.getReasonForNonDed(),
					FontFactory.getFont(FontFactory.TIMES_ROMAN, (float) 6, Font.NORMAL, Color.black));
			cell[14] = new PdfPCell(para[14]);
			cell[14].setHorizontalAlignment(Element.ALIGN_CENTER);
			cell[14].setBorder(Rectangle.BOX);
			addetailsdedTable.addCell(cell[14]);
		}
		if (count1 == 0) {

			para[0] = new Paragraph("NO Record Available",
					FontFactory.getFont(FontFactory.TIMES_ROMAN, (float) 6, Font.NORMAL, Color.black));
			cell[0] = new PdfPCell(para[0]);
			cell[0].setHorizontalAlignment(Element.ALIGN_CENTER);
			cell[0].setBorder(Rectangle.BOX);
			// A colspan of 15 fills the whole row of the deductee table.
			cell[0].setColspan(15);
			addetailsdedTable.addCell(cell[0]);

		}

		// Every row of table3 adds up to five columns. Here one cell spans 5; the Place and Date
		// rows use 1 + 2 + 1 + 1; the Note rows use 1 + 4.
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
		// The row reads "Place:", the authority's state name across two columns, the signature
		// label, and the authority name.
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
		// A null or empty slctDate falls back to today's date in dd/MM/yyyy, with slashes, unlike
		// the dd-MM-yyyy dates in the tables. Any other value is printed exactly as passed.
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
		// The note lines explain the codes 'A' and 'B' expected in column 428.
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
		// The order of these three addCell calls fixes the page order: challan details, then
		// deductee rows, then verification.
		mainTable.addCell(table1);

		cell[1] = new PdfPCell(addetailsdedTable);
		cell[1].setBorder(Rectangle.NO_BORDER);
		mainTable.addCell(addetailsdedTable);

		mainTable.addCell(table3);

		System.out.println("new pageeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee:::::::::::::::::::::");

		return mainTable;
	}

}
