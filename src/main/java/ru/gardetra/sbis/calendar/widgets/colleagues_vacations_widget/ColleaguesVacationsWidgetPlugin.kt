/*
 * Registers this widget module with the plugin core. It exposes one feature: a
 * WidgetPlayerStoreInitializer, supplied by a lambda that creates
 * ColleaguesVacationsWidgetsInitializer. It also declares MainActivityProvider as a required
 * dependency, which the core hands back through the require callback.
 */
package ru.gardetra.sbis.calendar.widgets.colleagues_vacations_widget

import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.calendar.widgets.colleagues_vacations_widget.contract.ColleaguesVacationsWidgetsInitializer
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.Plugin
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.widget_player.contract.WidgetPlayerStoreInitializer

/**
 * Записывает фичи в ядро.
 */
internal object ColleaguesVacationsWidgetPlugin : Plugin<Unit> {

    /**
     * Assigned only by the require callback in dependency. Reading it before the core resolves
     * dependencies throws UninitializedPropertyAccessException.
     */
    internal lateinit var mainActivityProvider: FeatureProvider<MainActivityProvider>

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(WidgetPlayerStoreInitializer::class.java) {
            ColleaguesVacationsWidgetsInitializer()
        }
    )

    override val dependency: Dependency = Dependency.Builder()
        .require(MainActivityProvider::class.java) { mainActivityProvider = it }
        .build()

    override val customizationOptions: Unit = Unit
}
