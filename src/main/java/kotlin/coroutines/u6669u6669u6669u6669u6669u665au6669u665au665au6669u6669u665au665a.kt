package kotlin.coroutines

/**
 * An element that [Combiner] joins by its toString.
 */
open class u6669u6669u6669u6669u6669u665au6669u665au665au6669u6669u665au665a
