/*
 * Relays renderer ad callbacks to two places: lifecycle callbacks (loaded, displayed, failed,
 * clicked, closed) go to the Prebid display listener, while video progress, banner rendering,
 * errors and renderer events go to the plugin renderer's event pipeline under pluginId. Every
 * plugin event is tagged with this instance's adFormat and adId. No state changes after
 * construction.
 */
package unnamed

import net.media.adsdk.prebid.mobile.api.exceptions.AdException
import net.media.adsdk.prebid.mobile.rendering.bidding.listeners.DisplayViewListener
import net.media.renderer.MNetAdCallbacks
import net.media.renderer.MNetAdError
import net.media.renderer.MNetAdEvent
import net.media.renderer.prebid.MNetPluginRenderer

/**
 * Bridges renderer [MNetAdCallbacks] to both the Prebid [DisplayViewListener] and the
 * plugin event pipeline of the [MNetPluginRenderer].
 */
internal class AdCallbackBridge(
    private val pluginRenderer: MNetPluginRenderer,
    private val pluginId: String,
    private val adFormat: String,
    private val adId: String,
    private val displayListener: DisplayViewListener
) : MNetAdCallbacks {

    /**
     * Convenience wrapper: adds `adFormat` and `adId` to every [MNetAdEvent] so
     * event-type-specific lines below only pass the event type + any extra args.
     */
    private fun fireEvent(
        type: String,
        errorCode: String? = null,
        errorMessage: String? = null,
        duration: Long? = null
    ) {
        // Arguments left out stay null, so a "play" event carries no duration and no error fields.
        pluginRenderer.firePluginEvent(
            pluginId,
            MNetAdEvent(
                type = type,
                adFormat = adFormat,
                adId = adId,
                duration = duration,
                errorCode = errorCode,
                errorMessage = errorMessage
            )
        )
    }

    /**
     * Loaded, clicked and closed reach only the listener; no plugin event is fired for them.
     */
    override fun onAdLoaded() {
        displayListener.onAdLoaded()
    }

    override fun onAdDisplayed() {
        displayListener.onAdDisplayed()
        // The comparison is exact and case-sensitive: "Banner" or a video format fires no
        // adRendered here.
        if (adFormat == "banner") {
            // Banners report their rendering here, with a zero duration.
            fireEvent("adRendered", duration = 0L)
        }
    }

    override fun onAdFailed(error: MNetAdError) {
        // The listener gets a fixed description plus the renderer's message, and is notified
        // before the plugin event fires.
        displayListener.onAdFailed(AdException("SDK internal error", error.message))
        // The error code is sent as its enum constant name.
        fireEvent("adError", error.code.name, error.message)
    }

    override fun onAdClicked() {
        displayListener.onAdClicked()
    }

    override fun onAdClosed() {
        displayListener.onAdClosed()
    }

    override fun onVideoPlay() {
        fireEvent("play")
    }

    override fun onVideoPause() {
        fireEvent("pause")
    }

    override fun onVideoComplete() {
        fireEvent("adcomplete")
    }

    override fun onVideoFirstQuartile() {
        fireEvent("adfirstquartile")
    }

    override fun onVideoMidpoint() {
        fireEvent("admidpoint")
    }

    override fun onVideoThirdQuartile() {
        fireEvent("adthirdquartile")
    }

    override fun onAdEvent(event: MNetAdEvent) {
        // Stamps adFormat/adId on the renderer's event before forwarding.
        pluginRenderer.firePluginEvent(
            pluginId,
            event.copy(
            adFormat = adFormat,
            adId = adId
        ))
    }
}
