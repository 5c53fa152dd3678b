/*
 * Fills a PDF form from an Info object. createPdf passes the file paths to setParams and opens the
 * document with createDoc, then lays out labels and named fields top to bottom by changing the
 * inherited cursor and font fields defX, defY and defFontS between calls. The method reports
 * failure as text rather than by throwing: a nonempty createDoc result, or any Throwable raised
 * while drawing, is returned as the message. On success it returns what finalizeDoc returns. The
 * ownership code is turned into a label locally, and the CAEN code is looked up through
 * Caen.cautaCaen.
 */
package s1004;

import dec.Info;

import pdf.PdfRoot;

public class Pdf_v1 extends PdfRoot {

		/**
		 * Holds createDoc's result; as an instance field it keeps the last value between calls.
		 */
		String txt = "";

		public String createPdf(Info info, String pdfFile, String xmlFile, String attFile)
		{
		setParams(pdfFile, xmlFile, attFile);
		
		// A nonempty result from createDoc is treated as an error and returned at once, so nothing
		// is drawn and finalizeDoc is not reached.
		txt = createDoc(false);
		if (txt != null && !txt.equals(""))
			return txt;

		// lansare scriere
		try
		{
			double _tmpY;
			drawParag(" ");
			// Sets the shared defaults that later calls read when they are given null or omitted
			// coordinates and sizes, so later layout depends on these starting values.
			defX = 40; defY = 820; defH = 13; defW = 100; defFontS = 16; defOptions = 16;

			// The Y value returned by drawParag is passed to drawField, so each value sits on the
			// same line as its label.
			_tmpY = drawParag("Tip situatie financiara: " + info.getValue("tip_bilant"), 380d, null, null, null, 128);
			defY += -20; defFontS = 12;
			_tmpY = drawParag("Suma de control: ", 320d, null, null, null, 128);
			drawField("totalPlata_A", info._sumaControl, 420d, _tmpY, 130d, null, 15);
 
			defY += -40; defFontS = 10;

			_tmpY = drawParag("Entitatea");
			// The empty d_rec field and the report month and year are drawn as named fields with
			// null coordinates, zero height and option 1024, rather than beside a visible label.
			drawField("d_rec", " ", null, null, 20d, 0d, 1024);
			drawField("luna_r", info._luna, null, null, 20d, 0d, 1024);
			drawField("an_r", info._an, null, null, 20d, 0d, 1024);
			drawField("den", info._denumire, 80d, _tmpY, 480d, null, 15);

			_tmpY = drawParag("Adresa");
			drawField("adresa", info._adresa, 80d, _tmpY, 480d, null, 15);
			
			_tmpY = drawParag("Numar din registrul comertului");
			drawField("reg", info.getValue("regCom"), 180d, _tmpY, 100d, null, 15);
			drawParag("Cod unic de inregistrare", 320d, _tmpY);
			drawField("cif", info._cif, 440d, _tmpY, 120d, null, 15);

			_tmpY = drawParag("Forma de proprietate");
			int fp;
			String prop = null;

			// A null or non-numeric _fax makes parseInt throw, and the catch sets fp to 0. This
			// value, like any unlisted code such as 30, reaches the default branch and gives an
			// empty label.
			try
			{
				fp = Integer.parseInt(info._fax);
			}
			catch (Throwable e) { fp = 0; }

			// Maps the numeric ownership code to its text. For example, "35" parses to 35 and
			// yields "SC cu raspundere limitata".
			switch(fp)
			{
				case 11:
					prop = "Regii autonome";
					break;
				case 12:
					prop = "SC cu capital integral de stat";
					break;
				case 13:
					prop = "Institute nationale de cercetare-dezvoltare";
					break;
				case 14:
					prop = "Companii si societati nationale";
					break;
				case 15:
					prop = "Societati reprezentand filiale ale unor societati cu capital integral de stat si societati la care una sau mai multe societati cu capital integral de stat detin capitalul social";
					break;
				case 16:
					prop = "Alte unitati economice de stat netransformate in societati sau regii autonome";
					break;
				case 21:
					prop = "SC cu capital de stat autohton si de stat strain (capital de stat sub 50%)";
					break;
				case 22:
					prop = "SC cu capital de stat si privat autohton si strain (capital de stat sub 50%)";
					break;
				case 23:
					prop = "SC cu capital de stat si privat autohton (capital de stat sub 50%)";
					break;
				case 24:
					prop = "SC cu capital de stat si privat strain (capital de stat sub 50%)";
					break;
				case 25:
					prop = "SC cu capital de stat autohton si de stat strain (capital de stat >= 50 %)";
					break;
				case 26:
					prop = "SC cu capital de stat si privat autohton si strain (capital de stat >= 50 %)";
					break;
				case 27:
					prop = "SC cu capital de stat si privat autohton (capital de stat >= 50 %)";
					break;
				case 28:
					prop = "SC cu capital de stat si privat strain (capital de stat >= 50 %)";
					break;
				case 29:
					prop = "Societati reprezentand filiale ale unor societati cu capital de stat de peste 50%, inclusiv, şi societati la care una sau mai multe societati cu capital de stat de peste 50%, inclusiv, detin între 50% şi 100% din capitalul social al acestora";
					break;
				case 31:
					prop = "SC in nume colectiv";
					break;
				case 32:
					prop = "SC in comandita simpla";
					break;
				case 33:
					prop = "SC in comandita pe actiuni";
					break;
				case 34:
					prop = "SC pe actiuni";
					break;
				case 35:
					prop = "SC cu raspundere limitata";
					break;
				case 36:
					prop = "Societati agricole";
					break;
				case 37:
					prop = "SC cu capital de stat, privatizate în cursul anului de raportare";
					break;
				case 41:
					prop = "Cooperative de consum";
					break;
				case 42:
					prop = "Cooperative mestesugaresti";
					break;
				case 43:
					prop = "Cooperative si asociatii agricole netransformate";
					break;
				case 44:
					prop = "Cooperative de credit";
					break;
				case 50:
					prop = "SC apartinand organizatiilor si institutiilor politice si obstesti";
					break;
				default:
					prop = "";
			}

			drawField("forma_proprietate", prop, 180d, _tmpY, 380d, null, 15);

			_tmpY = drawParag("CAEN");
			// prop is reused to hold the description that Caen.cautaCaen returns for the raw caen
			// value.
			prop = Caen.cautaCaen(info.getValue("caen"));
			drawField("caen", prop, 80d, _tmpY, 480d, null, 15);

			defY += -40; defFontS = 16;
			drawParag("Raportari anuale incheiate la 31.12." + info._an + " de catre", 120d, null, null, null, 128);
			defY += -10; // interliniere
			// tip_rapSL is parsed again in each of the five checks. They are mutually exclusive
			// because the value is the same each time, and a value outside 1 to 5 draws no
			// subtitle. A non-numeric value throws NumberFormatException, which the outer catch
			// returns as the error text.
			if (Long.parseLong(info.getValue("tip_rapSL")) == 1)
			{
				drawParag("entitatile care au optat pentru un exercitiu financiar diferit de anul ", 40d, null, null, null, 128);
				defY += -10; // interliniere
				drawParag("calendaristic, conform art.27 din Legea contabilitaii nr.82/1991", 40d, null, null, null, 128);
			}
			if (Long.parseLong(info.getValue("tip_rapSL")) == 2)
				drawParag("persoanele juridice aflate in lichidare, potrivit legii",	40d, null, null, null, 128);
			if (Long.parseLong(info.getValue("tip_rapSL")) == 3) {
				drawParag("subunitatile deschise in Romania de societati rezidente in state", 40d, null, null, null, 128);
				defY += -10; // interliniere
				drawParag("    apartinand Spatiului Economic European ", 40d, null, null, null, 128);
			}
			if (Long.parseLong(info.getValue("tip_rapSL")) == 4) {
				drawParag("sediile permanente ale persoanelor juridice cu ", 40d, null, null, null, 128);
				defY += -10; // interliniere
				drawParag("    sediul în Spatiul Economic European ", 40d, null, null, null, 128);
			}
			if (Long.parseLong(info.getValue("tip_rapSL")) == 5) {
				drawParag("persoanele juridice străine cu sediul în Spatiul Economic European, care au  ", 60d, null, null, null, 128);
				defY += -10; // interliniere
				drawParag("locul de exercitare a conducerii efective în România ", 110d, null, null, null, 128);
			}

			defY += -20; defFontS = 16;
			drawParag("F10 - BILANT", 40d, null, null, null, 128);
			drawParag("F20 - CONTUL DE PROFIT SI PIERDERE", 40d, null, null, null, 128);
			drawParag("F30 - DATE INFORMATIVE", 40d, null, null, null, 128);
			drawParag("F40 - SITUATIA ACTIVELOR IMOBILIZATE", 40d, null, null, null, 128);

			defY += -50;
			drawParag("Indicatori", 40d, null, null, null, 128);
			// Between each label and its field, defFontS switches from 14 to 10, so the labels are
			// drawn larger than the values.
			defFontS = 14;
			_tmpY = drawParag("1. Capital", 140d);
			defFontS = 10;
			drawField("capital", info.getValue("capital"), 300d, _tmpY, 100d, null, 15);

			defFontS = 14;
			_tmpY = drawParag("2. Capitaluri proprii", 140d);
			defFontS = 10;
			drawField("capitaluri_proprii", info.getValue("capitaluri_proprii"), 300d, _tmpY, 100d, null, 15);

			defFontS = 14;
			_tmpY = drawParag("3. Capitaluri - Total", 140d);
			defFontS = 10;
			drawField("capitaluri", info.getValue("capitaluri_total"), 300d, _tmpY, 100d, null, 15);

			defFontS = 14;
			_tmpY = drawParag("4. Profit / pierdere", 140d);
			defFontS = 10;
			drawField("profit", info.getValue("profit"), 300d, _tmpY, 100d, null, 15);

			defY += -70; defFontS = 16;
			_tmpY = drawParag("ADMINISTRATOR,", 40d, null, null, null, 128);
			_tmpY = drawParag("INTOCMIT,", 300d, _tmpY, null, null, 128);

			defY += -20; defFontS = 10;
			_tmpY = drawParag("Numele si prenumele");
			drawParag("Numele si prenumele", 300d, _tmpY);

			// drawField also returns a Y value. It is reused so that the name under INTOCMIT lines
			// up with the administrator name, taken from _prenumeDeclar and _numeDeclar
			// respectively.
			_tmpY = drawField("nume_admin", info._numeDeclar, null, null, 240d, null, 15);
			drawField("nume_intocmit", info._prenumeDeclar, 300d, _tmpY, 260d, null, 15);

			defY += -10;
			_tmpY = drawParag("Calitatea", 300d);
			_tmpY = drawField("calitatea", info._functieDeclar, 300d, null, 260d, null, 15);

			defY += -10;
			_tmpY = drawParag("Nr. de inregistrare in organismul profesional", 300d);	
			_tmpY = drawField("nri_intocmit", info.getValue("nri_intocmit"), 300d, null, 260d, null, 15);

			defY += -30;
			// The universalCode field joins "S1004_" with info._version, so a version value of 2
			// would give "S1004_2".
			_tmpY = drawField("universalCode", "S1004_" + info._version, 460d, null, 100d, null, 15);

			} catch (Throwable ex)
		{
			// Any Throwable, including parse failures, comes back as "eroare scriere PDF: "
			// followed by the exception text, and finalizeDoc is not called on this path.
			return "eroare scriere PDF: " + ex.toString();
		}

		return finalizeDoc();
	}

		/**
		 * Returns -1, which differs from the -2 that PdfCreator returns.
		 */
		@Override
		public int getZipOption() {
			return -1;
		}
	}
