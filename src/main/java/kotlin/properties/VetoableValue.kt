/*
 * Delegated property that runs every assignment through a caller-supplied predicate, which can
 * veto the new value.
 */
package kotlin.properties

import kotlin.reflect.KProperty

class VetoableValue<Type>(
    private val onChange: (property: KProperty<*>, oldValue: Type, newValue: Type) -> Boolean,
    private val ref: Any?,
    initialValue: Type
) : ObservableProperty<Type>(initialValue) {

    /**
     * A false result from the predicate leaves the old value stored.
     */
    override fun beforeChange(property: KProperty<*>, oldValue: Type, newValue: Type): Boolean =
        onChange(property, oldValue, newValue)
}
