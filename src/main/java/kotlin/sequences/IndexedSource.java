/*
 * Extends the iterator source contract with drop and take, each taking an int count and returning
 * another source.
 */
package kotlin.sequences;

import org.jetbrains.annotations.NotNull;

public interface IndexedSource<T> extends IteratorSource<T> {
    @NotNull
    IteratorSource<T> drop(int i);

    @NotNull
    IteratorSource<T> take(int i);
}
