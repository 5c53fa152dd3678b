// Stand-in for the host program's pdf.PdfRoot, which is not to be had: it draws one page with
// OpenPDF, the members that the Pdf_vN classes call and nothing more.
package pdf;

import java.awt.Color;
import java.io.File;
import java.io.FileOutputStream;

import com.lowagie.text.Document;
import com.lowagie.text.PageSize;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfWriter;
import com.lowagie.text.pdf.TextField;

import dec.Info;

public abstract class PdfRoot
{
	// x, y (points from the page's bottom), line height, field width, font size and options
	public float defX = 40, defY = 800, defH = 13, defW = 100, defFontS = 10;
	public int defOptions = 0;

	private String pdfFile, xmlFile, attFile;
	private Document document;
	private PdfWriter writer;

	public abstract String createPdf(Info info, String pdfFile, String xmlFile, String attFile);

	public abstract int getZipOption();

	public void setParams(String pdfFile, String xmlFile, String attFile)
	{
		this.pdfFile = pdfFile;
		this.xmlFile = xmlFile;
		this.attFile = attFile;
	}

	public String createDoc(boolean landscape)
	{
		try
		{
			document = new Document(landscape ? PageSize.A4.rotate() : PageSize.A4);
			writer = PdfWriter.getInstance(document, new FileOutputStream(pdfFile));
			document.open();
			return null;
		}
		catch (Exception e)
		{
			return "eroare creare PDF: " + e;
		}
	}

	public double drawParag(String txt) throws Exception
	{
		return drawParag(txt, null);
	}

	public double drawParag(String txt, Double x) throws Exception
	{
		return drawParag(txt, x, null);
	}

	public double drawParag(String txt, Double x, Double y) throws Exception
	{
		return drawParag(txt, x, y, null, null, defOptions);
	}

	// Draws txt as one line on baseline y, bold with 128 in options; returns y and leaves defY
	// one line (h) lower.
	public double drawParag(String txt, Double x, Double y, Double w, Double h, int options) throws Exception
	{
		double yy = y != null ? y : defY;
		PdfContentByte cb = writer.getDirectContent();
		cb.beginText();
		cb.setFontAndSize(font(options), defFontS);
		cb.setTextMatrix((float)(x != null ? x : defX), (float)yy);
		cb.showText(txt);
		cb.endText();
		return nextLine(yy, h);
	}

	// Adds a text field holding value, hidden with 1024 in options, bordered with any bit of 15;
	// placed and returning as drawParag.
	public double drawField(String name, String value, Double x, Double y, Double w, Double h, int options) throws Exception
	{
		double yy = y != null ? y : defY;
		float left = (float)(x != null ? x : defX);
		TextField field = new TextField(writer, new Rectangle(left, (float)yy, left + (float)(w != null ? w : defW), (float)(yy + (h != null ? h : defH))), name);
		field.setText(value != null ? value : "");
		field.setFont(font(0));
		field.setFontSize(defFontS);
		if ((options & 1024) != 0)
			field.setVisibility(TextField.HIDDEN);
		if ((options & 15) != 0)
		{
			field.setBorderColor(Color.BLACK);
			field.setBorderWidth(1);
		}
		writer.addAnnotation(field.getTextField());
		return nextLine(yy, h);
	}

	// Embeds the XML and the attachment, if any, and closes the document.
	public String finalizeDoc()
	{
		try
		{
			for (String f : new String[] { xmlFile, attFile })
				if (f != null)
					writer.addFileAttachment(null, null, f, new File(f).getName());
			document.close();
			return null;
		}
		catch (Exception e)
		{
			return "eroare finalizare PDF: " + e;
		}
	}

	private double nextLine(double y, Double h)
	{
		defY = (float)(y - (h != null ? h : defH));
		return y;
	}

	private BaseFont font(int options) throws Exception
	{
		return BaseFont.createFont((options & 128) != 0 ? BaseFont.HELVETICA_BOLD : BaseFont.HELVETICA, BaseFont.CP1250, false);
	}
}
