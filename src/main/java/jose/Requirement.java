package jose;

/**
 * The requirement level: REQUIRED, RECOMMENDED or OPTIONAL.
 */
public enum Requirement {

	/**
	 * Declared in this order, so ordinal() gives 0, 1 and 2.
	 */
	REQUIRED,

	RECOMMENDED,

	OPTIONAL
}
