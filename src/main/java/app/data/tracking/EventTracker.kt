/*
 * track overwrites tracked, keeping only the latest link; AppDataInstance.getInstance caches its
 * single instance in the companion's config.
 */
package app.data.tracking

import com.rocket.library.setting.AppDataInstance

/** Records the link it is told of; its companion holds the settings loaded at start. */
class EventTracker {
    var tracked: String? = null

    fun track(link: String) {
        tracked = link
    }

    companion object {
        @JvmField
        var config: AppDataInstance? = null
    }
}
