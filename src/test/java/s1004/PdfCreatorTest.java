/*
 * Checks that PdfCreator turns the example declaration into a PDF with the expected form fields
 * and embedded XML, that CAEN codes gain their division title, and that failures and unserved
 * periods come back as strings. Each test writes into a TemporaryFolder, and creeaza feeds a copy
 * of the example with one text substitution through the same creation path.
 */
package s1004;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.lowagie.text.pdf.PdfName;
import com.lowagie.text.pdf.PdfReader;

import dec.Info;

public class PdfCreatorTest
{
	private static final String EXEMPLU = "example/s1004.xml";

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	// The example with one piece of text replaced, written to a new file and drawn into pdf.
	private String creeaza(String vechi, String nou, File pdf) throws Exception
	{
		File xml = tmp.newFile();
		// Replacing "" with "" leaves the example unchanged, so that call just copies it into a
		// new file.
		Files.writeString(xml.toPath(), Files.readString(Path.of(EXEMPLU)).replace(vechi, nou));
		return new PdfCreator().createPdf(new Info(xml.getPath()), pdf.getPath(), xml.getPath(), null);
	}

	@Test
	public void exemplulDevinePdfCuCampurileSiXmlul() throws Exception
	{
		File pdf = new File(tmp.getRoot(), "s1004.pdf");
		assertNull(new PdfCreator().createPdf(new Info(EXEMPLU), pdf.getPath(), EXEMPLU, null));
		PdfReader reader = new PdfReader(pdf.getPath());
		assertEquals("Exemplu Soft SRL", reader.getAcroFields().getField("den"));
		assertEquals("12345678", reader.getAcroFields().getField("cif"));
		assertEquals("S1004_2", reader.getAcroFields().getField("universalCode"));
		// The embedded-files name array alternates names and file specifications, so index 1 is
		// the first specification, whose F entry holds the file name.
		String atasat = reader.getCatalog().getAsDict(PdfName.NAMES).getAsDict(PdfName.EMBEDDEDFILES).getAsArray(PdfName.NAMES).getAsDict(1).getAsString(PdfName.F).toString();
		assertEquals("s1004.xml", atasat);
	}

	@Test
	public void formaDeProprietateIsiArataDenumirea() throws Exception
	{
		File pdf = tmp.newFile();
		assertNull(creeaza("", "", pdf));
		assertEquals("SC cu raspundere limitata", new PdfReader(pdf.getPath()).getAcroFields().getField("forma_proprietate"));
		// With fax set to 99 the forma_proprietate field comes back empty instead of showing a
		// name.
		assertNull(creeaza("fax=\"35\"", "fax=\"99\"", pdf));
		assertEquals("", new PdfReader(pdf.getPath()).getAcroFields().getField("forma_proprietate"));
	}

	@Test
	public void caenAdaugaDenumireaDiviziunii()
	{
		assertEquals("6201 - Activitati de servicii in tehnologia informatiei", Caen.cautaCaen("6201"));
		// Division 04 has no line in caen.txt, so the code is returned as given.
		assertEquals("0400", Caen.cautaCaen("0400"));
	}

	@Test
	public void eroareaDeCreareSiCeaDeScriereSuntIntoarse() throws Exception
	{
		// The folder lipsa does not exist, so opening the output stream in createDoc fails.
		assertTrue(creeaza("", "", new File(tmp.getRoot(), "lipsa/s1004.pdf")).startsWith("eroare creare PDF: "));
		assertTrue(creeaza("tip_rapSL=\"1\"", "", tmp.newFile()).startsWith("eroare scriere PDF: "));
	}

	@Test
	public void perioadaFaraPdfNuScrieNimic() throws Exception
	{
		File pdf = new File(tmp.getRoot(), "s1004.pdf");
		// Year 2013 with the example's month gives the period 2013-12, for which the version table
		// yields N 0, so createPdf returns before any file is opened.
		assertEquals("Nu exista PDF pentru perioada 2013-12", creeaza("an=\"2025\"", "an=\"2013\"", pdf));
		assertFalse(pdf.exists());
	}
}
