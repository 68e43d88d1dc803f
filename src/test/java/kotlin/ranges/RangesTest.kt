package kotlin.ranges

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class RangesTest {
    @Test
    fun helpersBuildProgressions() {
        assertEquals(listOf(1, 3, 5, 7, 9), IntRangeHelper(null).create(1, 9, 2).toList())
        assertEquals(listOf(9L, 6L, 3L), LongRangeHelper(null).create(9L, 1L, -3L).toList())
        assertThrows<IllegalArgumentException> { IntRangeHelper(null).create(1, 9, 0) }
        assertThrows<IllegalArgumentException> { LongRangeHelper(null).create(1L, 9L, 0L) }
    }

    @Test
    fun factoriesHandBackWhatTheyWereGiven() {
        val bounds = RangeFactory(null).create(5L, -2L, 0L)
        assertEquals(listOf(5L, -2L, 0L), listOf(bounds.first, bounds.last, bounds.step))
        val site = CallSiteBootstrap2(null).createCallSite(7, 2, 4)
        assertEquals(listOf(7, 2, 4), listOf(site.siteId, site.argCount, site.flags))
    }

    @Test
    fun sharedInstances() {
        assertSame(DefaultRange, RangeChecker(null).checkRange())
        assertSame(SiteHandle, CallSiteHelper(null).createSite())
        assertSame(
            u9b2cu9b2du9b2cu9b2du9b2cu9b2cu9b2du9b2du9b2du9b2cu9b2du9b2du9b2du9b2cu9b2cu9b2du9b2cu9b2du9b2du9b2cu9b2du9b2du9b2cu9b2cu9b2du9b2du9b2cu9b2du9b2cu9b2cu9b2du9b2du9b2cu9b2du9b2cu9b2cu9b2cu9b2du9b2du9b2du9b2cu9b2du9b2du9b2du9b2cu9b2du9b2du9,
            u4e40u3078u3078u4e40u31f8u3078u4e40u4e40u31f8u31f8u31f8u4e40u31f8u4e40u4e40u3078u4e40u31f8u4e40u4e40u3078u31f8u4e40u31f8u4e40u4e40u31f8u4e40u31f8u4e40u31f8u3078u31f8(null)
                .JiJjlLiljilIjjIjiJJJJILlllIjLLjLlJJilljjiIJiiILilIiiIjiIJIiIJilljjlLJLIljLLILLLLIliiJ()
        )
        assertSame(
            u68eeu6728u6797u6797u6728u6797u6728u6728u6728u6797u6728u6728u6728u6797u6797u6797u6797u6797u6797u6797u6728u68eeu68eeu6728,
            u4f6au4f6au8334u4f6au56deu5f8au56deu4f6au4f6au56deu56deu4f6au8334u5f8au4f6au5f8au56deu56deu4f6au5f8au4f6au4f6au56deu4f6au4f6au56deu8334u5f8au5f8au8334u56deu4f6au4f6au4f6a(null)
                .回徊佪茴回佪茴佪徊茴徊茴佪佪佪佪佪徊茴茴茴回徊茴佪回徊徊徊回佪回回徊佪佪徊茴徊回回茴徊佪回佪佪茴佪茴茴佪回徊回徊佪茴回佪佪徊()
        )
        assertSame(
            u3046u3046u3046u30e9u3046u30e9u3046u3046u30e9u3046u30e9u3046u3046u30e9u30e9u3046u3046u3046u30e9u3046,
            u58abu58ffu58ffu58abu58abu58ffu58abu58abu58abu58abu58ffu58ffu58abu58abu58abu58abu58ffu58abu58ffu58ffu58ffu58ab(null)
                .ツヅソンソゾソヅシヅジヅゾンジゾツジヅヅツシソジンシソツゾツヅツシンソジジゾゾヅジヅツツジシシジンソジゾシゾゾヅ()
        )
    }
}
