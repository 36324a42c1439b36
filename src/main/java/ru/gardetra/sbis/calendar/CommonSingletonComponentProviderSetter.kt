/*
 * Saves the FeatureProvider of CommonSingletonComponent from the common module into
 * CalendarPlugin.commonSingletonComponentProvider.
 */
package ru.gardetra.sbis.calendar

import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

internal object CommonSingletonComponentProviderSetter : (FeatureProvider<CommonSingletonComponent>) -> Unit {

    /**
     * The provider is stored unresolved, and a later call overwrites the stored one.
     */
    override fun invoke(provider: FeatureProvider<CommonSingletonComponent>) {
        CalendarPlugin.commonSingletonComponentProvider = provider
    }
}
