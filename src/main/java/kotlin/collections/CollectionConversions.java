/*
 * Lets callers treat any Iterable as a Collection. It reuses the object when it already is one,
 * and otherwise builds a list with toList.
 */
package kotlin.collections;

import java.util.Collection;

public final class CollectionConversions {
    private CollectionConversions() {}

    /**
     * The iterable itself when it is a Collection, else its elements copied into a list.
     */
    public static <T> Collection<T> asCollection(Iterable<T> iterable) {
        return iterable instanceof Collection ? (Collection<T>) iterable : CollectionsKt.toList(iterable);
    }
}
