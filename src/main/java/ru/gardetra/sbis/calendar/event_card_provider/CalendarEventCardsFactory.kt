/*
 * Picks the Fragment that shows a calendar document card, based on the doc type in a
 * DocCardConfig. supportedDocTypes joins the doc type lists for business trips, DURV documents,
 * vacation schedules and expense reports. newDocCardFragment first offers expense reports to the
 * optional expense report feature. It then sends an analytics event for a few doc types and
 * chooses a card by which list holds the doc type. Any doc type that matches no list falls back to
 * the DURV card.
 */
package ru.gardetra.sbis.calendar.event_card_provider

import android.os.Parcelable

import androidx.fragment.app.Fragment

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.calendar.CalendarPlugin
import ru.gardetra.sbis.calendar.analytics.CalendarAnalyticEvent
import ru.gardetra.sbis.calendar.analytics.CalendarAnalyticsUtil
import ru.gardetra.sbis.calendar.docs.durv_document.presentation.TIME_OFF_DOC_TYPE
import ru.gardetra.sbis.calendar.docs.durv_document.presentation.durvDocumentSupportedDocTypeStrings
import ru.gardetra.sbis.calendar.docs.durv_document.presentation.openDurvDocumentFragment
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.createScheduleVacationListFragment
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.scheduleVacationSupportedDocTypeStrings
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.businessTripSupportedDocTypeStrings
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.createBusinessTripDocumentFragment
import ru.gardetra.sbis.calendar_decl.calendar.ExpenseReportCustomArgs
import ru.gardetra.sbis.calendar_decl.calendar.data.DocScheduleVacationTaskOpen
import ru.gardetra.sbis.edo_decl.doc_opener.card.config.DocCardConfig
import ru.gardetra.sbis.edo_decl.doc_opener.card.factory.AppliedDocCardFactory
import ru.gardetra.sbis.tasks.feature.DocumentOpenArgs

import timber.log.Timber

/**
 * Opens the cards of calendar documents by their doc type.
 */
@Parcelize
class CalendarEventCardsFactory : Parcelable, AppliedDocCardFactory {

    override val cardType = AppliedDocCardFactory.AppliedCardType.SPECIALIZED

    /**
     * The getter builds a new set on every access, and a doc type that appears in more than one
     * list is kept once.
     */
    override val supportedDocTypes: Set<String>
        get() = buildSet {
            addAll(businessTripSupportedDocTypeStrings)
            addAll(durvDocumentSupportedDocTypeStrings)
            addAll(scheduleVacationSupportedDocTypeStrings)
            addAll(expenseReportSupportedDocTypeStrings)
        }

    override fun newDocCardFragment(config: DocCardConfig): Fragment {
        val uuid = config.docModel.docUuid
        val docType = config.docModel.docType
        val customArgs = config.docModel.customArgs
        // eventUuid is null unless customArgs is a DocumentOpenArgs.
        val eventUuid = (customArgs as? DocumentOpenArgs)?.eventUuid

        // If the expense report feature or its get() result is null, an expense report doc type
        // does not return here and goes on to the checks below. Edit mode defaults to false when
        // customArgs is not an ExpenseReportCustomArgs.
        if (docType in expenseReportSupportedDocTypeStrings) {
            CalendarPlugin.expenseReportFeature?.get()?.let { feature ->
                return feature.openExpenseReportViewFragment(
                    uuid,
                    docType,
                    (customArgs as? ExpenseReportCustomArgs)?.isEditModeOnStart ?: false
                )
            }
        }

        // Only these five doc types map to an analytics label, and every other type yields null,
        // so no event is sent for it.
        when (docType) {
            "BusinessTrip" -> "Открытие командировки"
            "BTCorrection" -> "Открытие корректировки командировки"
            "Согласование" -> "Открытие ГО"
            "PlanVacationScheduleChange" -> "Открытие ИГО"
            TIME_OFF_DOC_TYPE -> "Открытие отгула"
            else -> null
        }?.let { CalendarAnalyticsUtil.sendAnalytics(CalendarAnalyticEvent.CustomizedEvent(NUMBER_NAME_CALENDAR, "", it)) }

        // The checks run in order, so a doc type found in several lists opens the business trip
        // card first, then the vacation schedule list, then the DURV card.
        return when {
            docType in businessTripSupportedDocTypeStrings ->
                createBusinessTripDocumentFragment(
                    uuid,
                    eventUuid,
                    docType
                )
            docType in scheduleVacationSupportedDocTypeStrings ->
                createScheduleVacationListFragment(
                    uuid,
                    docType,
                    if (customArgs is DocumentOpenArgs) {
                        DocScheduleVacationTaskOpen(customArgs.eventUuid)
                    } else customArgs

                )
            docType in durvDocumentSupportedDocTypeStrings ->
                openDurvDocumentFragment(uuid, eventUuid, docType)
            else -> {
                // The log message holds the doc type, uuid and customArgs so an unhandled card can
                // be traced.
                val message = "Calendar cannot handle this doc type $docType $uuid $customArgs"
                Timber.e(message)
                // Fall back to the DURV document card for unknown doc types
                openDurvDocumentFragment(uuid, eventUuid, docType)
            }
        }
    }

    companion object {
        private const val NUMBER_NAME_CALENDAR = "calendar"

        /**
         * This list is checked before the other lists and is also added to supportedDocTypes.
         */
        private val expenseReportSupportedDocTypeStrings = listOf(
            "АвансОтчет"
        )
    }
}
