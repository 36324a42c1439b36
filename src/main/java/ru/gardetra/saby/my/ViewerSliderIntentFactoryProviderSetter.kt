package ru.gardetra.saby.my

import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory

/**
 * Установщик фабрики создания Intent для [ViewerSliderActivity].
 */
internal val ViewerSliderIntentFactoryProviderSetter = { provider: FeatureProvider<ViewerSliderIntentFactory> ->
    AppPlugin.viewerSliderIntentFactoryProvider = provider
}
