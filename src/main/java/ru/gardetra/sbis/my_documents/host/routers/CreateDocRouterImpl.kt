/*
 * Routes document creation from a host fragment. It shows a bottom selection panel and, for a
 * chosen CreateModel, launches a statement activity, starts calendar event creation or opens a
 * regulations list. Both public actions run through the delegate BaseRouter's execute, so a
 * navigator must be attached first. attachNavigator also builds the calendar event-creation
 * component once the navigator supplies a fragment and keeps it in createEventComponentCreator.
 * Calendar document types are logged and dropped while that field is still null.
 */
package ru.gardetra.sbis.my_documents.host.routers

import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarCreateEventDIComponentCreator
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventActivityProvider
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventParam
import ru.gardetra.sbis.calendar_decl.calendar.events.CreateEventParams
import ru.gardetra.sbis.calendar_decl.calendar.events.EventCreationPersonType
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common.util.isTablet
import ru.gardetra.sbis.design_dialogs.movablepanel.PanelWidth
import ru.gardetra.sbis.mvi_extension.router.BaseRouter
import ru.gardetra.sbis.mvi_extension.router.navigator.Navigator
import ru.gardetra.sbis.my_documents.ui.add_doc.AddDocFragment
import ru.gardetra.sbis.my_documents.ui.add_doc.AddDocSelectionModel
import ru.gardetra.sbis.my_documents.ui.add_doc.CreateDocType
import ru.gardetra.sbis.my_documents.utils.mapToStatementTaxType
import ru.gardetra.sbis.my_documents.utils.mapToStatementType
import ru.gardetra.sbis.mydoc.generated.CreateModel
import ru.gardetra.sbis.personal_documents_decl.my_documents.StatementInfo
import ru.gardetra.sbis.statement_documents.StatementCreateInfo
import ru.gardetra.sbis.statement_documents.StatementDocumentsApi
import timber.log.Timber

/**
 * personUuid defaults to null and is passed on as the profile of the event-creation component;
 * delegate defaults to a new BaseRouter that holds the navigator.
 */
internal class CreateDocRouterImpl(
    private val calendarDayEventActivityProvider: CalendarDayEventActivityProvider,
    private val statementDocumentsApi: StatementDocumentsApi,
    private val personUuid: UUID? = null,
    private val delegate: BaseRouter<Fragment> = BaseRouter()
) : CreateDocRouter {

    /**
     * Set only inside the navigator block in attachNavigator, so it stays null until that block
     * has run against a fragment.
     */
    private var createEventComponentCreator : CalendarCreateEventDIComponentCreator? = null

    override fun attachNavigator(navigator: Navigator<Fragment>) {
        // The delegate needs the navigator because showAddDocPanel and showCreateDocScreen run
        // their work through delegate.execute.
        delegate.attachNavigator(navigator)

        // The component is bound to the navigator's fragment; in landscape the panel takes
        // CENTER_HALF on tablets and END_HALF on phones.
        navigator.execute { fragment ->
            createEventComponentCreator = calendarDayEventActivityProvider.createEventComponentCreator
            createEventComponentCreator!!.createComponent(
                fragment = fragment,
                profileUuid = personUuid,
                shortMenu = false,
                includePlanVacationsOnly = false,
                panelWidthForLandscape = if (fragment.isTablet()) PanelWidth.CENTER_HALF else PanelWidth.END_HALF
            )
        }
    }

    override fun showAddDocPanel(model: AddDocSelectionModel) {
        delegate.execute { fragment ->
            val tag = AddDocFragment::class.java.canonicalName
            // If a panel with this tag is already attached, nothing happens, so repeated calls do
            // not stack panels.
            if (fragment.childFragmentManager.findFragmentByTag(tag) != null) return@execute
            AddDocFragment.create(model).show(fragment.childFragmentManager, tag)
        }
    }

    override fun showCreateDocScreen(data: CreateModel) {
        delegate.execute { fragment ->
            val docType = data.mapToDocType()
            when (docType) {
                // An activity starts only when getStatementCreateInfo returns non-null; otherwise
                // this branch does nothing.
                CreateDocType.APPLICATION -> getStatementCreateInfo(data)?.let {
                    val intent = statementDocumentsApi.getCreateStatementDocumentActivityIntent(
                        context = fragment.requireContext(),
                        info = it
                    )
                    fragment.startActivity(intent)
                }
                // Only a vacation passes a title, taken from the type's localized text resource.
                CreateDocType.VACATION -> createCalendarDoc(
                    EventType.FACT_VACATION,
                    fragment.getString(docType.localizedText)
                )
                CreateDocType.SICK_LEAVE -> createCalendarDoc(EventType.SICK_LEAVE)
                CreateDocType.BUSINESS_TRIP -> createCalendarDoc(EventType.BUSINESS_TRIP_NEW)
                CreateDocType.OVERTIME -> createCalendarDoc(EventType.OVERTIME)
                CreateDocType.TIME_OFF -> createCalendarDoc(EventType.TIME_OFF)
                // An expense report opens the regulations list in the child fragment manager and
                // passes the type's text as the event type.
                CreateDocType.EXPENSE_REPORT -> calendarDayEventActivityProvider
                    .showCalendarDurvRegulationsListFragment(
                        fragmentManager = fragment.childFragmentManager,
                        eventType = CreateDocType.EXPENSE_REPORT.text,
                        tag = null
                    )
                // Unsupported types are ignored without any message.
                CreateDocType.NOT_SUPPORTED_TYPE -> { /* Ничего не делаем. */ }
            }
        }
    }

    private fun createCalendarDoc(eventType: EventType, eventTitle: String? = null) {
        // Without a component from attachNavigator, the request is logged as an error and dropped.
        if (createEventComponentCreator == null) {
            Timber.e("createEventComponentCreator is not initialized")
            return
        }

        // Creation starts for the current user with the nil department UUID. The event type name
        // is both the only event type and the analytics context.
        createEventComponentCreator!!
            .start(
                departmentUUID = UUIDUtils.NIL_UUID,
                departmentOrgType = null,
                eventCreationPersonType = EventCreationPersonType.FOR_ME,
                params = CreateEventParams(
                    eventTypes = listOf(eventType.name),
                    analyticContext = eventType.name,
                    eventTitle = eventTitle,
                    calendarDayEventParam = if (eventType == EventType.FACT_VACATION) {
                        // Only FACT_VACATION gets a vacation parameter, with forceFact set; every
                        // other type uses Empty.
                        CalendarDayEventParam.Vacation(forceFact = true)
                    } else {
                        CalendarDayEventParam.Empty
                    }
                ),
                analyticsContextKey = ANALYTICS_CONTEXT_KEY
            )
    }

    /**
     * Returns null if regulationUuid is missing or the application type has no statement type. For
     * example, a model with a null regulationUuid yields null, and the APPLICATION branch starts
     * nothing.
     */
    private fun getStatementCreateInfo(model: CreateModel): StatementCreateInfo? {
        val regulationUuid = model.regulationUuid ?: return null
        val stType = model.applicationType.mapToStatementType() ?: return null
        return StatementCreateInfo(
            regulationUuid = regulationUuid,
            docTypeId = model.docTypeId,
            docType = model.docType,
            name = model.name,
            statementInfo = StatementInfo(
                type = stType,
                taxType = model.taxType.mapToStatementTaxType(),
                themeId = model.themeId,
                themeText = model.themeText,
                defaultReceiveType = model.defaultReceiveType,
                creationUrl = model.docLink
            )
        )
    }
}
