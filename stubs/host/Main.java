// Stand-in for the host program that loads a declaration's PDF plug-in: it creates
// <declaration>.PdfCreator, reads the XML into a dec.Info and has the creator write the PDF.
// Arguments: <declaration> <xml file> <pdf file> [attachment]
package host;

import dec.Info;
import pdf.PdfCreatorRoot;

public class Main
{
	public static void main(String[] args) throws Exception
	{
		PdfCreatorRoot creator = (PdfCreatorRoot)Class.forName(args[0] + ".PdfCreator").getDeclaredConstructor().newInstance();
		String eroare = creator.createPdf(new Info(args[1]), args[2], args[1], args.length > 3 ? args[3] : null);
		System.out.println(eroare != null ? eroare : "PDF scris: " + args[2]);
	}
}
