/*
 * Plugin object that publishes a single CropFeature, with no dependencies and no customization
 * options.
 */
package ru.gardetra.sbis.crop

import ru.gardetra.sbis.crop.decl.CropFeature
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

object CropPlugin : BasePlugin<Unit>() {
    /**
     * Lazy, so the implementation is built on first request and the same instance is reused
     * afterwards.
     */
    private val cropFeature by lazy { CropFeatureImpl() }

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(CropFeature::class.java) { cropFeature },
    )

    override val dependency: Dependency = Dependency.EMPTY

    override val customizationOptions: Unit = Unit

}
