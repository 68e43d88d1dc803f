/*
 * Wraps a double array as a no-argument function. Each call to invoke or newIterator returns a new
 * iterator that starts at the first element, so iterators never share a position. The array itself
 * is held by reference.
 */
package kotlin.collections

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Lambda that hands out a fresh iterator over the captured double array.
internal class DoubleArrayIteratorLambda(private val array: DoubleArray) : Lambda<DoubleIterator>(0), Function0<DoubleIterator> {
   /**
    * invoke only forwards, so both entry points give equal results.
    */
   override fun invoke(): DoubleIterator {
      return newIterator();
   }

   fun newIterator(): DoubleIterator {
      // The constructor keeps the array reference without copying, so element changes show up in
      // later iterators.
      return array.iterator();
   }
}
