// Stand-in for the renderer SDK's plugin renderer.
package net.media.renderer.prebid

import net.media.renderer.MNetAdEvent

/** Delivers plugin events to the listener registered under each plugin id. */
class MNetPluginRenderer {
    private val listeners = mutableMapOf<String, (MNetAdEvent) -> Unit>()

    fun registerPluginListener(pluginId: String, listener: (MNetAdEvent) -> Unit) {
        listeners[pluginId] = listener
    }

    fun firePluginEvent(pluginId: String, event: MNetAdEvent) {
        listeners[pluginId]?.invoke(event)
    }
}
