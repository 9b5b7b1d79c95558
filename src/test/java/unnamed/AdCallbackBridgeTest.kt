/*
 * Tests which calls AdCallbackBridge hands to the app's ReportingListener and which it turns into
 * plugin events on the renderer: lifecycle calls go only to the listener, video progress and
 * forwarded events go only to the plugin, and an exact-banner display or a failure goes to both,
 * listener first.
 */
package unnamed

import net.media.renderer.MNetAdError
import net.media.renderer.MNetAdErrorCode
import net.media.renderer.MNetAdEvent
import net.media.renderer.prebid.MNetPluginRenderer
import org.junit.Assert.assertEquals
import org.junit.Test

class AdCallbackBridgeTest {
    // Listener calls and plugin events share one log, so their order shows.
    private val log = mutableListOf<Any>()
    /**
     * Registered under "p", the id every bridge below is built with; the renderer hands an event
     * only to the listener stored under its id.
     */
    private val renderer = MNetPluginRenderer().apply { registerPluginListener("p") { log += it } }
    private fun bridge(format: String = "video") = AdCallbackBridge(renderer, "p", format, "ad1", ReportingListener { log += it })

    @Test
    fun lifecycleReachesListenerOnly() {
        bridge().apply { onAdLoaded(); onAdDisplayed(); onAdClicked(); onAdClosed() }
        assertEquals(listOf("loaded", "displayed", "clicked", "closed"), log)
    }

    @Test
    fun onlyExactBannerFiresAdRendered() {
        bridge("banner").onAdDisplayed()
        bridge("Banner").onAdDisplayed()
        // "Banner" differs only in case, so the second display is expected to log just the
        // listener call, with no adRendered.
        assertEquals(listOf("displayed", MNetAdEvent("adRendered", "banner", "ad1", 0L), "displayed"), log)
    }

    @Test
    fun failureReachesListenerBeforeAdError() {
        bridge().onAdFailed(MNetAdError(MNetAdErrorCode.TIMEOUT, "slow"))
        val adError = MNetAdEvent("adError", "video", "ad1", errorCode = "TIMEOUT", errorMessage = "slow")
        assertEquals(listOf("SDK internal error: slow", adError), log)
    }

    @Test
    fun videoProgressFiresTaggedEvents() {
        bridge().apply {
            onVideoPlay(); onVideoPause(); onVideoFirstQuartile()
            onVideoMidpoint(); onVideoThirdQuartile(); onVideoComplete()
        }
        val types = listOf("play", "pause", "adfirstquartile", "admidpoint", "adthirdquartile", "adcomplete")
        assertEquals(types.map { MNetAdEvent(it, "video", "ad1") }, log)
    }

    @Test
    fun rendererEventIsRetaggedAndForwarded() {
        bridge().onAdEvent(MNetAdEvent("custom", "banner", "other", 5L, "E", "m"))
        assertEquals(listOf(MNetAdEvent("custom", "video", "ad1", 5L, "E", "m")), log)
    }
}
