package kotlin.collections

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Lambda that hands out a fresh iterator over the captured float array.
internal class u4e8cu4e09u4e8cu4e8cu4e09u4e00u4e09u4e00u4e09u4e09u4e00u4e8cu4e00u4e00u4e96u4e09(private val リりリリりリぃぃりリぃリりリいリりりりリいいリリリぃぃリリぃぃリりいいりリいリぃりいりリぃり: FloatArray) : Lambda<FloatIterator>(0), Function0<FloatIterator> {
   /**
    * Each call builds a new iterator that starts at the first element; iterators handed out
    * earlier are unaffected.
    */
   override fun invoke(): FloatIterator {
      return 㵘沝水㵘水淼淼㵘㵘沝沝淼淼();
   }

   fun 㵘沝水㵘水淼淼㵘㵘沝沝淼淼(): FloatIterator {
      return リりリリりリぃぃりリぃリりリいリりりりリいいリリリぃぃリリぃぃリりいいりリいリぃりいりリぃり.iterator();
   }
}
