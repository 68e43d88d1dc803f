/*
 * Turns a collection into a one-argument Boolean function for sequence filtering. Membership comes
 * from the collection's own contains, so its equality rules apply.
 */
package kotlin.sequences;

import java.util.Collection;

import kotlin.jvm.functions.Function1;

/**
 * The predicate "is in the collection".
 */
final class CollectionIteratorWrapper implements Function1<Object, Boolean> {
    private final Collection<?> collection;

    CollectionIteratorWrapper(Collection<?> collection) {
        this.collection = collection;
    }

    @Override
    public Boolean invoke(Object element) {
        return collection.contains(element);
    }
}
