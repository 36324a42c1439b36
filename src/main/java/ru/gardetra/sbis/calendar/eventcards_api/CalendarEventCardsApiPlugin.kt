/*
 * Registers the calendar event-cards module as a plugin: it publishes an event-opener feature and
 * a day-event activity feature, and declares three required and three optional features it
 * consumes. The dependency builder hands each resolved provider to a callback that stores it in a
 * field of this object, where the rest of the module reads it. Both published features are built
 * lazily, so nothing is created until a wrapper lambda first asks for it.
 */
package ru.gardetra.sbis.calendar.eventcards_api

import ru.gardetra.sbis.calendar.eventcards_api.event_creator.contract.CreateEventConfiguration
import ru.gardetra.sbis.calendar.eventcards_api.event_creator.contract.CreateEventFeatureImpl
import ru.gardetra.sbis.calendar.eventcards_api.event_opener.contract.CalendarEventOpenerFeatureImpl
import ru.gardetra.sbis.calendar.eventcards_decl.CalendarEventOpenerFeature
import ru.gardetra.sbis.calendar_decl.calendar.CalendarAddReportActivityProvider
import ru.gardetra.sbis.calendar_decl.calendar.ExpenseReportFeature
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventActivityProvider
import ru.gardetra.sbis.communication_decl.meeting.MeetingActivityProvider
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature

/** Input port for "Карточки событий" API module for common "Календарь" engine. */
object CalendarEventCardsApiPlugin : BasePlugin<CalendarEventCardsApiPlugin.CustomizationOptions>() {

    /**
     * Lateinit, so reading this or the next two fields before their require callbacks run throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface.Provider>
    internal lateinit var docOpenerProvider: FeatureProvider<DocOpener>
    internal lateinit var webViewFeatureProvider: FeatureProvider<WebViewFeature>

    /**
     * Optional dependencies stay null unless their callback assigns them, so readers must handle
     * the absent case.
     */
    internal var calendarAddReportActivityProvider: FeatureProvider<CalendarAddReportActivityProvider>? = null
    internal var calendarCreateMeetingProvider: FeatureProvider<MeetingActivityProvider>? = null
    internal var expenseFeature: FeatureProvider<ExpenseReportFeature>? = null

    /**
     * Internal so other module code shares the same instance that is published as
     * CalendarDayEventActivityProvider.
     */
    internal val createEventFeature by lazy { CreateEventFeatureImpl() }
    private val eventOpenerFeature by lazy { CalendarEventOpenerFeatureImpl() }

    /**
     * The lambdas defer access to the lazy features, so neither implementation is constructed just
     * by building this set.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(CalendarEventOpenerFeature::class.java) { eventOpenerFeature },
        FeatureWrapper(CalendarDayEventActivityProvider::class.java) { createEventFeature }
    )

    /**
     * Built once on first access; each callback assigns a field of this object.
     */
    override val dependency: Dependency by lazy {
        Dependency.Builder()
            .require(LoginInterface.Provider::class.java) { loginInterfaceProvider = it }
            .require(DocOpener::class.java) { docOpenerProvider = it }
            .require(WebViewFeature::class.java) { webViewFeatureProvider = it }
            .optional(CalendarAddReportActivityProvider::class.java) { calendarAddReportActivityProvider = it }
            .optional(MeetingActivityProvider::class.java) { calendarCreateMeetingProvider = it }
            .optional(ExpenseReportFeature::class.java) {expenseFeature = it }
            .build()
    }

    /**
     * Mutable defaults: event-creation configuration, and meetings and reports both enabled.
     */
    override val customizationOptions: CustomizationOptions = CustomizationOptions()

    /**
     * Customization options.
     */
    class CustomizationOptions {
        /**Event creation configuration*/
        var configurationType: CreateEventConfiguration = CreateEventConfiguration()

        /**Is meetings available?*/
        var meetingAvailable = true

        /** Доступна ли функциональность подачи отчета */
        var reportsEnabled: Boolean = true
    }
}
