/*
 * Stores the review feature provider on DiskPlugin.
 */
package ru.gardetra.sbis.disk.diskmain

import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.review.decl.ReviewFeature

/** @SelfDocumented */
internal object ReviewFeatureProviderSetter : (FeatureProvider<ReviewFeature>) -> Unit {
    override fun invoke(provider: FeatureProvider<ReviewFeature>) {
        // This is optional: an unset provider makes the component factory pass null as
        // reviewFeature.
        DiskPlugin.reviewFeatureProvider = provider
    }
}
