/*
 * Declares the plugin that offers a WidgetPlayerStoreInitializer feature and lists the five
 * features its widgets need. Each require callback stores the delivered FeatureProvider in a
 * matching lateinit field. MyDocumentsWidgetsInitializer later reads those fields and calls get()
 * on them. Reading any field before its callback has run throws
 * UninitializedPropertyAccessException, so the initializer must run only after the plugin system
 * has delivered the dependencies.
 */
package ru.gardetra.sbis.my_documents_widgets

import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventActivityProvider
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.Plugin
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.statement_documents.StatementDocumentsApi
import ru.gardetra.sbis.verification_decl.login.CurrentAccount
import ru.gardetra.sbis.widget_player.contract.WidgetPlayerStoreInitializer

/**
 * Плагин виджетов «Мои документы»
 */
@ExcludeFromCoverageGenerated
object MyDocumentsWidgetsPlugin : Plugin<Unit> {

    /**
     * The lambda builds a new MyDocumentsWidgetsInitializer each time it is invoked.
     */
    override val api: Set<FeatureWrapper<out Feature>> =
        setOf(
            FeatureWrapper(WidgetPlayerStoreInitializer::class.java) { MyDocumentsWidgetsInitializer() }
        )

    /**
     * Each require call pairs a feature class with the callback that stores its provider in the
     * field of the same type below.
     */
    override val dependency: Dependency =
        Dependency.Builder()
            .require(DocOpener::class.java) { docOpenerProvider = it }
            .require(CurrentAccount::class.java) { currentAccountProvider = it }
            .require(MainActivityProvider::class.java) { mainActivityProviderProvider = it }
            .require(CalendarDayEventActivityProvider::class.java) { calendarDayEventActivityProviderProvider = it }
            .require(StatementDocumentsApi::class.java) { statementDocumentsApiProvider = it }
            .build()

    /**
     * Internal so that the initializer in the same module can read it.
     */
    internal lateinit var docOpenerProvider: FeatureProvider<DocOpener>

    internal lateinit var currentAccountProvider: FeatureProvider<CurrentAccount>

    internal lateinit var mainActivityProviderProvider: FeatureProvider<MainActivityProvider>

    internal lateinit var calendarDayEventActivityProviderProvider: FeatureProvider<CalendarDayEventActivityProvider>

    internal lateinit var statementDocumentsApiProvider: FeatureProvider<StatementDocumentsApi>

    /**
     * Unit matches the Plugin<Unit> type argument, so this plugin takes no customization options.
     */
    override val customizationOptions = Unit
}
