/*
 * Puts the given RedButtonFeature provider into AppPlugin.redButtonFeatureProvider each time it is
 * invoked.
 */
package ru.gardetra.saby.my

import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.red_button.feature.RedButtonFeature

/** Установка провайдера [RedButtonFeature]. */
object RedButtonFeatureProviderSetter : (FeatureProvider<RedButtonFeature>) -> Unit {
    override fun invoke(provider: FeatureProvider<RedButtonFeature>) {
        // Later calls replace the stored provider.
        AppPlugin.redButtonFeatureProvider = provider
    }
}
