package app.data.model

/** One bottom tab: its title (empty hides it), its icon's drawable name and the page it opens. */
class TabItem(@JvmField val title: String, @JvmField val icon: String, @JvmField val url: String)
