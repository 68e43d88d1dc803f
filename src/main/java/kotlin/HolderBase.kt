package kotlin

/**
 * Open base of [Holder]; it holds nothing itself.
 */
open class HolderBase
