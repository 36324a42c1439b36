package ru.gardetra.sbis.calendar.events.vacation

import ru.gardetra.sbis.calendar.eventcards.CalendarEventCardsPlugin
import ru.gardetra.sbis.feature_ctrl.SbisFeatureServiceProvider

/**
 * The feature service provider that the plugin requires.
 */
internal object FeatureServiceProviderHolder
    : Function0<SbisFeatureServiceProvider> by ({ CalendarEventCardsPlugin.sbisFeatureServiceProvider.get() })
