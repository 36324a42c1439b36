package ru.gardetra.sbis.calendar.events.vacation

import ru.gardetra.sbis.calendar.eventcards.CalendarEventCardsPlugin
import ru.gardetra.sbis.feature_ctrl.SbisFeatureServiceProvider

/**
 * The cast throws ClassCastException if the plugin's provider is not an
 * SbisFeatureServiceProvider.
 */
internal object FeatureServiceProviderHolder
    : Function0<SbisFeatureServiceProvider> by ({ CalendarEventCardsPlugin.featureServiceProvider.get() as SbisFeatureServiceProvider })
