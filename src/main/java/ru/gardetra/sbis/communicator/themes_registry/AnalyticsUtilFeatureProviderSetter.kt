/*
 * Stores the given analytics provider in ThemesRegistryPlugin; each call overwrites the previous
 * value, and a null argument is stored as is.
 */
package ru.gardetra.sbis.communicator.themes_registry

import ru.gardetra.sbis.communication_decl.analytics.AnalyticsUtil
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

internal object AnalyticsUtilFeatureProviderSetter :
    (@JvmSuppressWildcards FeatureProvider<AnalyticsUtil.Provider>?) -> Unit {
    override fun invoke(provider: @JvmSuppressWildcards FeatureProvider<AnalyticsUtil.Provider>?) {
        ThemesRegistryPlugin.analyticsUtilFeatureProvider = provider
    }
}
