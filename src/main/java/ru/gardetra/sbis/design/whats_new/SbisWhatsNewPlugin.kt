/*
 * Registers the What's New plugin with one exposed feature and no dependencies. It also holds the
 * string resource that the app sets through its customization options.
 */
package ru.gardetra.sbis.design.whats_new

import androidx.annotation.StringRes
import ru.gardetra.sbis.design.whats_new.feature.SbisWhatsNewFeature
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин экрана «Что нового».
 */
object SbisWhatsNewPlugin : BasePlugin<SbisWhatsNewPlugin.CustomizationOptions>() {

    /**
     * The factory builds an anonymous SbisWhatsNewFeature that adds nothing beyond the interface.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(SbisWhatsNewFeature::class.java) { object : SbisWhatsNewFeature {} }
    )

    override val dependency: Dependency = Dependency.EMPTY

    /**
     * whatsNewRes starts at 0, which is not a valid resource id, until the app sets it.
     */
    override val customizationOptions: CustomizationOptions = CustomizationOptions()

    /**
     * Настройки плагина.
     */
    class CustomizationOptions {

        /**
         * Строковый ресурс со списком новинок версии.
         */
        @StringRes
        var whatsNewRes: Int = 0
    }
}
