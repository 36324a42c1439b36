/*
 * Stores the recommended update manager factory provider on AppPlugin under
 * recommendedUpdFactoryProvider; each invocation overwrites the previous provider.
 */
package ru.gardetra.saby.my

import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.v_checker.contract.RecommendedUpdateManagerFactory

internal object RecommendedUpdateManagerFactoryProviderSetter : (FeatureProvider<RecommendedUpdateManagerFactory>) -> Unit {
    override fun invoke(provider: FeatureProvider<RecommendedUpdateManagerFactory>) {
        AppPlugin.recommendedUpdFactoryProvider = provider
    }
}
