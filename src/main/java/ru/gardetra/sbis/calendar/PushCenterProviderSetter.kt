/*
 * Assigns the FeatureProvider of PushCenter to CalendarPlugin.pushCenterProvider when invoked.
 */
package ru.gardetra.sbis.calendar

import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.pushnotification.center.PushCenter

internal object PushCenterProviderSetter : (FeatureProvider<PushCenter>) -> Unit {

    /**
     * Plain assignment with no get call; repeated calls overwrite the stored value.
     */
    override fun invoke(provider: FeatureProvider<PushCenter>) {
        CalendarPlugin.pushCenterProvider = provider
    }
}
