/*
 * Wires the vacation widget into the plugin framework. The framework fills the login and calendar
 * day-event providers through the require callbacks. The plugin then offers a widget-store
 * initializer that registers the vacation widget. The current person's id is read from the login
 * feature on each call and parsed as a UUID.
 */
package ru.gardetra.sbis.calendar_vacation_widget

import java.util.UUID

import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventActivityProvider
import ru.gardetra.sbis.calendar_vacation_widget.contract.VacationWidgetsInitializer
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.Plugin
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.widget_player.contract.WidgetPlayerStoreInitializer

object CalendarVacationWidgetPlugin: Plugin<Unit> {

    /**
     * Set only by the dependency callback; reading it before the framework runs that callback
     * throws UninitializedPropertyAccessException.
     */
    internal lateinit var dayEventActivityProvider: FeatureProvider<CalendarDayEventActivityProvider>
    private lateinit var loginInterface: FeatureProvider<LoginInterface>

    override val dependency: Dependency = Dependency.Builder()
        .require(LoginInterface::class.java) { loginInterface = it }
        .require(CalendarDayEventActivityProvider::class.java) { dayEventActivityProvider = it }
        .build()

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(WidgetPlayerStoreInitializer::class.java) { VacationWidgetsInitializer() }
    )

    override val customizationOptions: Unit = Unit

    /**
     * Yields null when no person id is present, or when the id is not a valid UUID string, because
     * runCatching swallows the exception from UUID.fromString.
     */
    internal fun getCurrentPersonUUID(): UUID? =
        loginInterface.get().currentPersonId
            ?.let { runCatching { UUID.fromString(it) }.getOrNull() }

}
