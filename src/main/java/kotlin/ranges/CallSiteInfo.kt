package kotlin.ranges

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * What [CallSiteBootstrap2.createCallSite] was given; the marker only tells this constructor apart.
 */
internal class CallSiteInfo(val siteId: Int, val argCount: Int, val flags: Int, marker: DefaultConstructorMarker?)
