package s1004;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * CAEN Rev.2 divisions, from caen.txt beside this class: the two-digit code, a space, the title.
 */
public class Caen {
	private static final Map<String, String> _diviziuni;

	static
	{
		try (BufferedReader in = new BufferedReader(new InputStreamReader(Caen.class.getResourceAsStream("caen.txt"), StandardCharsets.UTF_8)))
		{
			_diviziuni = in.lines().collect(Collectors.toMap(l -> l.substring(0, 2), l -> l.substring(3)));
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * The code, " - " and the title of the division its first two digits name; a code whose
	 * division is not in the table, or null, comes back unchanged.
	 */
	public static String cautaCaen(String cod)
	{
		String titlu = cod != null && cod.length() >= 2 ? _diviziuni.get(cod.substring(0, 2)) : null;
		return titlu == null ? cod : cod + " - " + titlu;
	}
}
