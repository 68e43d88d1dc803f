package kotlin.ranges

object u3046u3046u3046u30e9u3046u30e9u3046u3046u30e9u3046u30e9u3046u3046u30e9u30e9u3046u3046u3046u30e9u3046 {
    /**
     * The one shared instance.
     */
    @JvmStatic
    fun ゆゅゅゅゅゅゅゅゅゅゆゆゆゅゆゆゅゅゅゆ(): u3046u3046u3046u30e9u3046u30e9u3046u3046u30e9u3046u30e9u3046u3046u30e9u30e9u3046u3046u3046u30e9u3046 = this
}
