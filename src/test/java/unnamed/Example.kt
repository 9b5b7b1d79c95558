/*
 * Shows the app-side wiring: ReportingListener turns each DisplayViewListener call into a short
 * string, and main builds a banner bridge with plugin id "prebid", then drives it through load,
 * display, a video play, a render failure and close, printing what the listener and the plugin
 * listener each receive.
 */
package unnamed

import net.media.adsdk.prebid.mobile.api.exceptions.AdException
import net.media.adsdk.prebid.mobile.rendering.bidding.listeners.DisplayViewListener
import net.media.renderer.MNetAdError
import net.media.renderer.MNetAdErrorCode
import net.media.renderer.prebid.MNetPluginRenderer

/** The app's side: reports each listener call to [report]. */
class ReportingListener(private val report: (String) -> Unit) : DisplayViewListener {
    override fun onAdLoaded() = report("loaded")
    override fun onAdDisplayed() = report("displayed")
    /**
     * Formats as "<type>: <message>", for example "SDK internal error: slow" for the timeout in
     * the test.
     */
    override fun onAdFailed(exception: AdException) = report("${exception.type}: ${exception.message}")
    override fun onAdClicked() = report("clicked")
    override fun onAdClosed() = report("closed")
}

/** Drives a banner ad's bridge and prints what the listener and the plugin get. */
fun main() {
    val renderer = MNetPluginRenderer()
    renderer.registerPluginListener("prebid") { println("plugin event: $it") }
    val bridge = AdCallbackBridge(renderer, "prebid", "banner", "ad-42", ReportingListener { println("listener: $it") })
    bridge.onAdLoaded()
    bridge.onAdDisplayed()
    bridge.onVideoPlay()
    bridge.onAdFailed(MNetAdError(MNetAdErrorCode.RENDER_ERROR, "creative did not render"))
    bridge.onAdClosed()
}
