/*
 * A Kotlin object: one copy of both values per process.
 */
package app.base.core.common.config

import app.data.tracking.EventTracker

/** The link waiting to be opened outside the app, and the tracker told once it is. */
object LinkConfig {
    var link = ""
    val eventTracker = EventTracker()
}
