package kotlin.coroutines

/**
 * An element that [Combiner] joins by its toString.
 */
open class Element
