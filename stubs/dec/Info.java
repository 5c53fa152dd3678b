// Stand-in for the host program's dec.Info, which is not to be had: a declaration's data, read
// from its XML file, one value for each attribute of the root element.
package dec;

import java.io.File;
import java.lang.reflect.Field;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;

public class Info
{
	// Each holds the attribute of its name without the underscore.
	public String _sumaControl, _luna, _an, _denumire, _adresa, _cif, _fax, _numeDeclar, _prenumeDeclar, _functieDeclar, _version;

	private final Element root;

	public Info(String xmlFile) throws Exception
	{
		root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(xmlFile)).getDocumentElement();
		for (Field f : Info.class.getFields())
			f.set(this, getValue(f.getName().substring(1)));
	}

	public String getValue(String name)
	{
		return root.hasAttribute(name) ? root.getAttribute(name) : null;
	}
}
