// Stand-in for the ad SDK's display listener, which the app implements.
package net.media.adsdk.prebid.mobile.rendering.bidding.listeners

import net.media.adsdk.prebid.mobile.api.exceptions.AdException

/** The app's listener for a displayed ad's lifecycle. */
interface DisplayViewListener {
    fun onAdLoaded()
    fun onAdDisplayed()
    fun onAdFailed(exception: AdException)
    fun onAdClicked()
    fun onAdClosed()
}
