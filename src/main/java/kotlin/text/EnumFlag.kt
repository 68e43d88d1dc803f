package kotlin.text

class EnumFlag(private val value: Int) : (Enum<*>) -> Boolean {

    // True when the flag's mask bits taken from value equal the flag's own value
    fun check(e: Enum<*>) = value and (e as FlagEnum).mask == e.value

    /**
     * Throws ClassCastException when the enum passed in does not implement FlagEnum.
     */
    override fun invoke(o: Enum<*>) = check(o)
}
