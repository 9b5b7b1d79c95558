// Stand-in for the ad SDK's exception type, with only what the bridge uses.
package net.media.adsdk.prebid.mobile.api.exceptions

/** An ad failure: a fixed [type] description and the underlying message. */
class AdException(val type: String, message: String) : Exception(message)
