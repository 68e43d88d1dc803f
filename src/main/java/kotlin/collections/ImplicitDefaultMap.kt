/*
 * A map that also exposes its backing map and a lookup typed V.
 */
package kotlin.collections

internal interface ImplicitDefaultMap<K, V> : Map<K, V> {
   /**
    * The return type is V rather than V?, unlike Map.get.
    */
   fun getOrImplicitDefault(key: K): V

   fun backingMap(): Map<K, V>
}
