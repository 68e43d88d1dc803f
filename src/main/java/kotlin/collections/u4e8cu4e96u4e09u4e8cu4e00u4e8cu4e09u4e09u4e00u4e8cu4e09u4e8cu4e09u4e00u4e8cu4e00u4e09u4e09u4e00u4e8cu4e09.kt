package kotlin.collections

internal interface u4e8cu4e96u4e09u4e8cu4e00u4e8cu4e09u4e09u4e00u4e8cu4e09u4e8cu4e09u4e00u4e8cu4e00u4e09u4e09u4e00u4e8cu4e09<K, V> : Map<K, V> {
   /**
    * The return type is V rather than V?, unlike Map.get.
    */
   fun ゆゅゅゆゅゅゅゅゅゅゆゆゅゅゅゅゆゅゆゅゅゆゆゆゅゅゆゅゆゅゆゅゆゅゅゆゆゆゆゅゅゆゆゆゆゆゅゆゆゆゆゅゆゅゅ(key: K): V

   fun ゆゆゆゅゅゆゆゅゆゅゆゆゆゆゅゅゆゅゅゅゅゆゆゆゆゅゆゅゅゆゆゅゆゆゆゅゆゅゅゆゅゅゆゅゅゅゆゅゆゆゆゆゆゆゆゆゅゆゆゆゅゆゆゅゆゅゅゅゆゅゅゆゅゅゆゆゆ(): Map<K, V>
}
