/*
 * Plugin object that collects the optional set of store initializers supplied by other features
 * and exposes no API of its own.
 */
package ru.gardetra.sbis.widget_player

import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.widget_player.contract.WidgetPlayerStoreInitializer

/**
 * Плагин плеера виджетов: собирает компоненты виджетов, которые регистрируют фичи.
 */
object WidgetPlayerPlugin : BasePlugin<Unit>() {

    /**
     * Фичи, регистрирующие свои компоненты в наборе плеера.
     */
    internal var storeInitializers: Set<FeatureProvider<WidgetPlayerStoreInitializer>> = emptySet()
        /**
         * Assigned only in the dependency callback, where a missing set is replaced by an empty
         * one.
         */
        private set

    override val api: Set<FeatureWrapper<out Feature>> = emptySet()

    /**
     * Declared as an optional set, so a null set is accepted here and stored as empty.
     */
    override val dependency: Dependency = Dependency.Builder()
        .optionalSet(WidgetPlayerStoreInitializer::class.java) { storeInitializers = it.orEmpty() }
        .build()

    override val customizationOptions = Unit
}
