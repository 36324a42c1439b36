package ru.gardetra.sbis.events_tracker

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик [EventsTracker], создающий трекер только при обращении к нему.
 */
fun interface EventsTrackerProvider : Feature {

    fun get(): EventsTracker
}
