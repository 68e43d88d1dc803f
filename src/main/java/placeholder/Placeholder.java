/*
 * Empty public class with no members beyond the implicit default constructor.
 */
package placeholder;

public class Placeholder {}
