package kotlin.ranges

/**
 * The bounds and step that [RangeFactory.create] was given, unchecked.
 */
class RangeBounds(val first: Long, val last: Long, val step: Long)
