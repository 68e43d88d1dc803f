package kotlin.coroutines.experimental

/**
 * A migration towards [T].
 */
interface Migration<T>
