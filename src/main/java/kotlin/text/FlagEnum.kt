/*
 * Two read-only int properties, both of which each implementer must supply.
 */
package kotlin.text

/**
 * An enum constant that stands for the flag bits [value] within [mask], as RegexOption does.
 */
internal interface FlagEnum {
    val value: Int
    val mask: Int
}
