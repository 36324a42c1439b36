/*
 * Registers the review feature with the plugin framework. The feature is created on first request
 * and keeps its counters in a private preferences file. It reads the trigger from the
 * customization options on every event, so a trigger assigned after the plugin starts still takes
 * effect.
 */
package ru.gardetra.sbis.review

import android.content.Context
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.review.decl.ReviewFeature

/**
 * Плагин запроса отзыва о приложении.
 */
object ReviewPlugin : BasePlugin<ReviewCustomizationOptions>() {

    private const val PREFERENCES_NAME = "review_triggers"

    override val customizationOptions: ReviewCustomizationOptions = ReviewCustomizationOptions()

    private val reviewFeature: ReviewFeature by lazy {
        ReviewFeatureImpl(
            storage = application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE),
            trigger = { customizationOptions.trigger }
        )
    }

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(ReviewFeature::class.java) { reviewFeature }
    )

    override val dependency: Dependency = Dependency.Builder().build()
}
