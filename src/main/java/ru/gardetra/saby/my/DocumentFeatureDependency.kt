/*
 * Assigns the document feature supplier it receives to AppPlugin.documentFeatureProvider, where
 * code that reads that property can reach it.
 */
package ru.gardetra.saby.my

import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.tasks.feature.DocumentFeature

private object DocumentFeatureDependency : (FeatureProvider<DocumentFeature>) -> Unit {

    override fun invoke(featureProvider: FeatureProvider<DocumentFeature>) {
        AppPlugin.documentFeatureProvider = featureProvider
    }
}
