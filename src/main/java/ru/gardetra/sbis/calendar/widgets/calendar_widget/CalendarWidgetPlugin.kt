/*
 * Exposes the calendar widget initializer as this plugin's exported feature and collects four
 * feature providers through the dependency builder. Each require callback stores its provider in a
 * lateinit field. Those fields must be assigned before they are read, or Kotlin throws
 * UninitializedPropertyAccessException. currentPersonUUID derives the current person's id from the
 * login feature.
 */
package ru.gardetra.sbis.calendar.widgets.calendar_widget

import java.util.UUID

import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.calendar.widgets.calendar_widget.contract.CalendarWidgetInitializer
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventActivityProvider
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.Plugin
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.widget_player.contract.WidgetPlayerStoreInitializer

/**
 * Плагин с виджетом календаря для Аккаунта сотрудника.
 * Отображает информацию о предстоящих отпусках коллег.
 */
object CalendarWidgetPlugin : Plugin<Unit> {

    /** @SelfDocumented */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(WidgetPlayerStoreInitializer::class.java) {
            // The factory builds a new CalendarWidgetInitializer on each invocation and holds no
            // shared state.
            CalendarWidgetInitializer()
        }
    )

    /** @SelfDocumented */
    override val dependency: Dependency = Dependency.Builder()
        .require(LoginInterface::class.java) {
            // These callbacks are the only places that assign the lateinit provider fields below.
            loginInterface = it
        }
        .require(MainActivityProvider::class.java) {
            mainActivityProvider = it
        }
        .require(CalendarDayEventActivityProvider::class.java) {
            dayEventActivityProvider = it
        }
        .require(DocOpener::class.java) {
            docOpenerProvider = it
        }
        .build()

    /** @SelfDocumented */
    override val customizationOptions = Unit

    /**
     * Private because it is read only through currentPersonUUID.
     */
    private lateinit var loginInterface: FeatureProvider<LoginInterface>
    internal lateinit var mainActivityProvider: FeatureProvider<MainActivityProvider>
    internal lateinit var dayEventActivityProvider: FeatureProvider<CalendarDayEventActivityProvider>
    internal lateinit var docOpenerProvider: FeatureProvider<DocOpener>

    /**
     * Recomputed on every read, with no caching; UUID.fromString throws IllegalArgumentException
     * if the id is not in UUID form.
     */
    internal val currentPersonUUID: UUID
        get() = UUID.fromString(loginInterface.get().getCurrentPersonId())
}
