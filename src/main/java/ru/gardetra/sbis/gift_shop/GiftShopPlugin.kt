/*
 * Registers the gift shop plugin. It exposes one feature, a WidgetPlayerStoreInitializer that
 * builds a WidgetsInitializer. It also declares a required WebViewFeature, and the dependency
 * callback stores that feature's provider in webViewFeature.
 */
package ru.gardetra.sbis.gift_shop

import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.Plugin
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature
import ru.gardetra.sbis.widget_player.contract.WidgetPlayerStoreInitializer

/**
 * Реализация плагина виджетов витрины подарков
 *
 * Содержит его [API] и [зависимость][Dependency]
 *
 */
object GiftShopPlugin : Plugin<Unit> {

    /**
     * Assigned only by the dependency callback below, so reading it before that callback runs
     * throws UninitializedPropertyAccessException.
     */
    internal lateinit var webViewFeature: FeatureProvider<WebViewFeature>

    override val customizationOptions: Unit
        get() = Unit

    override val api: Set<FeatureWrapper<out Feature>> =
        setOf(
            FeatureWrapper(WidgetPlayerStoreInitializer::class.java) { WidgetsInitializer() }
        )

    override val dependency: Dependency = Dependency.Builder()
        .require(WebViewFeature::class.java) { webViewFeature = it }
        .build()
}
