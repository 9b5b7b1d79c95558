// Stand-in for the renderer SDK's types that the bridge uses.
package net.media.renderer

/** Callbacks a renderer makes over one ad's life. */
interface MNetAdCallbacks {
    fun onAdLoaded()
    fun onAdDisplayed()
    fun onAdFailed(error: MNetAdError)
    fun onAdClicked()
    fun onAdClosed()
    fun onVideoPlay()
    fun onVideoPause()
    fun onVideoComplete()
    fun onVideoFirstQuartile()
    fun onVideoMidpoint()
    fun onVideoThirdQuartile()
    fun onAdEvent(event: MNetAdEvent)
}

/** Kinds of renderer failure. */
enum class MNetAdErrorCode { RENDER_ERROR, TIMEOUT }

/** A renderer failure. */
class MNetAdError(val code: MNetAdErrorCode, val message: String)

/** A plugin pipeline event; fields that do not apply stay null. */
data class MNetAdEvent(
    val type: String,
    val adFormat: String,
    val adId: String,
    val duration: Long? = null,
    val errorCode: String? = null,
    val errorMessage: String? = null
)
