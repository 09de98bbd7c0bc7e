/*
 * Zips three resource arrays by index into the bottom tabs; getInstance builds it once and caches
 * it in EventTracker.config for reuse.
 */
package com.rocket.library.setting

import android.content.Context
import app.data.model.TabItem
import app.data.tracking.EventTracker
import com.nortetro.bottly.R

/** The app's settings from res/values, loaded once: the bottom tabs. */
class AppDataInstance private constructor(context: Context) {
    @JvmField
    val tabs: List<TabItem>

    init {
        val titles = context.resources.getStringArray(R.array.tab_titles)
        val icons = context.resources.getStringArray(R.array.tab_icons)
        val urls = context.resources.getStringArray(R.array.tab_urls)
        // Counts by titles: icons and urls must be at least as long, and any extra entries are
        // ignored.
        tabs = titles.indices.map { TabItem(titles[it], icons[it], urls[it]) }
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context): AppDataInstance =
            EventTracker.config ?: AppDataInstance(context).also { EventTracker.config = it }
    }
}
