/*
 * Registers the s1004 declaration name and its version table with the base creator through
 * initialize, and overrides getZipOption with a fixed value.
 */
package s1004;

import pdf.PdfCreatorRoot;

public class PdfCreator extends PdfCreatorRoot {
	public static final String DECLARATION_name = "s1004";

	private static String[] _dateVersionTable = { 
		"2011-01"      + " " + "P1.2.0" + " " + "0" + " " + "2014-05-02", /**/
		"2015-01"      + " " + "P2.0.3" + " " + "1" + " " + "2026-02-24"  /**/
		};

	public PdfCreator()
	{
		initialize(DECLARATION_name, _dateVersionTable);
	}

	@Override
	public int getZipOption() {
		return -2;
	}
}
