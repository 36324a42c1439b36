/*
 * Stores the viewer slider intent factory provider in ThemesRegistryPlugin, replacing any earlier
 * value; the parameter is non-null.
 */
package ru.gardetra.sbis.communicator.themes_registry

import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory

internal object ViewerSliderIntentFactoryProviderSetter :
    (@JvmSuppressWildcards FeatureProvider<ViewerSliderIntentFactory>) -> Unit {
    override fun invoke(provider: @JvmSuppressWildcards FeatureProvider<ViewerSliderIntentFactory>) {
        ThemesRegistryPlugin.viewerSliderIntentFactoryProvider = provider
    }
}
