/*
 * Wraps a float array as a no-argument function: invoke forwards to newIterator, which returns the
 * array's own FloatIterator, so each call yields an independent iterator over the same elements.
 */
package kotlin.collections

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Lambda that hands out a fresh iterator over the captured float array.
internal class FloatArrayIteratorLambda(private val array: FloatArray) : Lambda<FloatIterator>(0), Function0<FloatIterator> {
   /**
    * Each call builds a new iterator that starts at the first element; iterators handed out
    * earlier are unaffected.
    */
   override fun invoke(): FloatIterator {
      return newIterator();
   }

   fun newIterator(): FloatIterator {
      return array.iterator();
   }
}
