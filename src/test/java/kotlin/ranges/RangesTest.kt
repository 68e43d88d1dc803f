/*
 * Checks that range helpers build progressions from first, last and step, that a factory hands its
 * arguments back unchanged, and that providers return shared singletons.
 */
package kotlin.ranges

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class RangesTest {
    @Test
    fun helpersBuildProgressions() {
        // Step 2 from 1 lands exactly on 9. With step -3 from 9 the values are 9, 6 and 3, because
        // the next value, 0, is below the end 1. A zero step is rejected.
        assertEquals(listOf(1, 3, 5, 7, 9), IntRangeHelper(null).create(1, 9, 2).toList())
        assertEquals(listOf(9L, 6L, 3L), LongRangeHelper(null).create(9L, 1L, -3L).toList())
        assertThrows<IllegalArgumentException> { IntRangeHelper(null).create(1, 9, 0) }
        assertThrows<IllegalArgumentException> { LongRangeHelper(null).create(1L, 9L, 0L) }
    }

    @Test
    fun factoriesHandBackWhatTheyWereGiven() {
        // The factory does no checking, so a first above last and a zero step come back as given.
        val bounds = RangeFactory(null).create(5L, -2L, 0L)
        assertEquals(listOf(5L, -2L, 0L), listOf(bounds.first, bounds.last, bounds.step))
        val site = CallSiteBootstrap2(null).createCallSite(7, 2, 4)
        assertEquals(listOf(7, 2, 4), listOf(site.siteId, site.argCount, site.flags))
    }

    @Test
    fun sharedInstances() {
        // assertSame demands the very same object, not merely an equal one.
        assertSame(DefaultRange, RangeChecker(null).checkRange())
        assertSame(SiteHandle, CallSiteHelper(null).createSite())
        assertSame(
            SharedRangeOne,
            SharedRangeOneProvider(null).sharedRange()
        )
        assertSame(
            SharedRangeTwo,
            SharedRangeTwoProvider(null).sharedRange()
        )
        assertSame(
            SharedRangeThree,
            SharedRangeThreeProvider(null).sharedRange()
        )
    }
}
