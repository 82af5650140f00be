package jose;

import java.io.Serializable;

import net.minidev.json.JSONAware;
import net.minidev.json.JSONValue;

/**
 * Compression algorithm.
 *
 */
public final class CompressionAlgorithm implements JSONAware, Serializable {

	/**
	 * The default compression algorithm <em>"DEF"</em> constant.
	 */
	public static final CompressionAlgorithm DEFAULT = new CompressionAlgorithm("DEF");

	/**
	 * The algorithm identifier.
	 */
	public final String name;

	/**
	 * Creates a new compression algorithm with the specified name.
	 *
	 * @param name The algorithm name.
	 */
	public CompressionAlgorithm(final String name) {

		// Unlike NamedAlgorithm, null is accepted here. With a null name, equals and hashCode
		// throw NullPointerException.
		this.name = name;
	}


	@Override
	public String toJSONString() {

		// Quoted, escaped JSON string, e.g. DEF becomes "DEF".
		return "\"" + JSONValue.escape(name) + '"';
	}


	/**
	 * Overrides {@code Object.equals()}
	 * 
	 */
	@Override
	public boolean equals(final Object object) {

		// Equality is an exact, case-sensitive name match. The class is final, so the other
		// object's toString is its name.
		return object != null && object instanceof CompressionAlgorithm && name.equals(object.toString());
	}


	/**
	 * Overrides {@code Object.hashCode()}
	 * 
	 */
	@Override
	public int hashCode() {

		return name.hashCode();
	}


	/**
	 * Returns the algorithm name.
	 *
	 * @return The algorithm name.
	 */
	@Override
	public String toString() {

		return name;
	}
}
