/*
 * Single-method contract for anything that can hand out a non-null Iterator over its elements.
 */
package kotlin.sequences;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public interface IteratorSource<T> {
    @NotNull
    Iterator<T> iterator();
}
