package kotlin.collections

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Lambda that hands out a fresh iterator over the captured double array.
internal class u56deu8334u4f6au8334u56deu56deu5f8au4f6au56deu5f8au5f8au56deu8334u56deu4f6au8334(private val PqPqpPpppPqPQpQqppQpPQpPqpppQPqpPPPpqppPqQqQppqQQqqQPqpQQPpPPQQpPpppqQqPPPQQpppqqpQpqpp: DoubleArray) : Lambda<DoubleIterator>(0), Function0<DoubleIterator> {
   /**
    * invoke only forwards, so both entry points give equal results.
    */
   override fun invoke(): DoubleIterator {
      return よょょょょよょょょよょよよよよょょょよよょょよよょよよよよよょよょよょよよよょょょよょょよよょょよよょょよよよよよょょょょょよよよよょよょよよょよよょよよよよょょよよょよよよょ();
   }

   fun よょょょょよょょょよょよよよよょょょよよょょよよょよよよよよょよょよょよよよょょょよょょよよょょよよょょよよよよよょょょょょよよよよょよょよよょよよょよよよよょょよよょよよよょ(): DoubleIterator {
      // The constructor keeps the array reference without copying, so element changes show up in
      // later iterators.
      return PqPqpPpppPqPQpQqppQpPQpPqpppQPqpPPPpqppPqQqQppqQQqqQPqpQQPpPPQQpPpppqQqPPPQQpppqqpQpqpp.iterator();
   }
}
