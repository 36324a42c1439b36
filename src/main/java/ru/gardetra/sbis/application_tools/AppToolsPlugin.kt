/*
 * Declares the application-tools plugin. Its API publishes AppToolsSettingsFragmentProvider,
 * backed by a factory lambda that builds AppToolsSettingsFragmentProviderImpl. Its dependency
 * block requires EventsTracker and keeps the supplied provider in eventsTracker for other code in
 * the module.
 */
package ru.gardetra.sbis.application_tools

import ru.gardetra.sbis.events_tracker.EventsTracker
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.settings_screen_decl.AppToolsSettingsFragmentProvider

/**
 * Инструменты приложения.
 */
object AppToolsPlugin : BasePlugin<Unit>() {

    //region API
    override val customizationOptions: Unit = Unit //Ненадобно ничего

    override val api: Set<FeatureWrapper<out Feature>> = setOf(

        FeatureWrapper(AppToolsSettingsFragmentProvider::class.java) {
            AppToolsSettingsFragmentProviderImpl()
        }

    )
    //endregion API

    //region Dependency

    internal lateinit var eventsTracker: FeatureProvider<EventsTracker>

    override val dependency: Dependency = Dependency.Builder()
            .require(EventsTracker::class.java) {
                // eventsTracker is lateinit, so reading it before this callback has run throws
                // UninitializedPropertyAccessException.
                eventsTracker = it
            }
            .build()
    //endregion Dependency
}
