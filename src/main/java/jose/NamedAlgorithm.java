package jose;

import java.io.Serializable;

import net.minidev.json.JSONAware;
import net.minidev.json.JSONValue;

/**
 * Base for named algorithms.
 *
 */
public class NamedAlgorithm implements JSONAware, Serializable {

	/**
	 * The "none" algorithm constant.
	 * 
	 */
	public static final NamedAlgorithm NONE = new NamedAlgorithm("none", Requirement.REQUIRED);

	/**
	 * The algorithm identifier.
	 */
	public final String name;

	/**
	 * Creates a new named algorithm (intended for subclassing).
	 *
	 * @param name The algorithm name. Must not be {@code null}.
	 * @param use  The requirement level for the algorithm; REQUIRED, RECOMMENDED
	 *             or OPTIONAL.
	 * @throws IllegalArgumentException If the algorithm name was {@code null}.
	 */
	public NamedAlgorithm(final String name, final Requirement use) {

		// A null name is rejected here, so equals, hashCode and toString can use name without null
		// checks.
		if (name == null)
			throw new IllegalArgumentException("The algorithm name must not be null");

		this.name = name;
	}


	@Override
	public final String toJSONString() {

		// Writes the name as a quoted, escaped JSON string, e.g. none becomes "none".
		return "\"" + JSONValue.escape(name) + '"';
	}


	/**
	 * Overrides {@code Object.equals()}
	 * 
	 */
	@Override
	public boolean equals(final Object object) {

		// Compares by name only, case-sensitively. toString is final and returns name, so two
		// different subclasses with the same name are equal.
		return object != null && object instanceof NamedAlgorithm && name.equals(object.toString());
	}


	/**
	 * Overrides {@code Object.hashCode()}
	 * 
	 */
	@Override
	public final int hashCode() {

		return name.hashCode();
	}


	/**
	 * Returns the algorithm name.
	 *
	 * @return The algorithm name.
	 */
	@Override
	public final String toString() {

		return name;
	}
}
