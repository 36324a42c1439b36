/*
 * Exposes one lazily created events tracker under two feature types, directly and through a
 * provider built on the same instance, with no customization options and no declared dependencies.
 */
package ru.gardetra.sbis.events_tracker

import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин для трекера событий. Предоставляет две реализации для использования: [EventsTracker] и [EventsTrackerProvider].
 */
object EventTrackerPlugin : BasePlugin<Unit>() {

    /**
     * Created on first access, so both api entries share this one instance.
     */
    val eventsTracker: EventsTracker by lazy { createEventsTracker() }

    /**
     * Состоит из следующих параметров:
     * * [EventsTracker]
     * * [EventsTrackerProvider]
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
            FeatureWrapper(EventsTracker::class.java) { eventsTracker },
            FeatureWrapper(EventsTrackerProvider::class.java) { eventsTrackerProvider }
    )

    override val customizationOptions = Unit

    override val dependency: Dependency = Dependency.Builder().build()

    /**
     * Wraps a lambda that reads eventsTracker, so the provider refers to the same lazy tracker,
     * not a separate one.
     */
    private val eventsTrackerProvider: EventsTrackerProvider by lazy { EventsTrackerProvider { eventsTracker } }

}
