// Stand-in for the host program's pdf.PdfCreatorRoot, which is not to be had: it picks the
// Pdf_vN class that draws a declaration's period from the creator's date/version table.
package pdf;

import dec.Info;

public abstract class PdfCreatorRoot
{
	private String name;
	private String[] table;

	// Each entry: first period served (yyyy-MM), program version, N of Pdf_vN (0: none), date.
	protected void initialize(String name, String[] table)
	{
		this.name = name;
		this.table = table;
	}

	public abstract int getZipOption();

	public String createPdf(Info info, String pdfFile, String xmlFile, String attFile) throws Exception
	{
		String perioada = String.format("%s-%02d", info._an, Integer.parseInt(info._luna));
		int n = 0;
		for (String entry : table)
		{
			String[] campuri = entry.split(" ");
			if (campuri[0].compareTo(perioada) <= 0)
				n = Integer.parseInt(campuri[2]);
		}
		if (n == 0)
			return "Nu exista PDF pentru perioada " + perioada;
		PdfRoot pdf = (PdfRoot)Class.forName(name + ".Pdf_v" + n).getDeclaredConstructor().newInstance();
		return pdf.createPdf(info, pdfFile, xmlFile, attFile);
	}
}
