/*
 * Turns business trip DTOs and screen data into list cells for the document screen. Most public
 * methods are thin factories that pass their arguments straight into a cell, while
 * getTitleAndPeriodCell, getHeaderCell and getParticipantsCell first derive text, colors or
 * adapter items. Every date is formatted with one dot-separated short-year template. Strings and
 * colors come from the themed context held for the document scope.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.document.store.helper

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable

import java.util.Date

import javax.inject.Inject

import org.joda.time.LocalDate
import org.joda.time.Period
import org.joda.time.PeriodType

import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.events.business_trip.data.BtDestinationDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.data.BtParticipantDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.data.BusinessTripDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.data.items.BusinessTripAdapterItem
import ru.gardetra.sbis.calendar.events.business_trip.data.items.ParticipantsAdapterItem
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.di.BusinessTripDocumentScope
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.adapter.DestinationsCell
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.adapter.ErrorCell
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.adapter.ExpensesGroupedCell
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.adapter.HeaderCell
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.adapter.ParticipantsCell
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.adapter.PeriodCell
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.adapter.ResultCell
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.adapter.SectionTitleCell
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.adapter.SubtasksCell
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.wtm_doc.generated.BTExpenseGrouped

/**
 * Помощник для преобразования DTO в соответствующие ячейки.
 */
@BusinessTripDocumentScope
internal class BusinessTripDetailMapHelper @Inject constructor(private val context: SbisThemedContext) {

    /**
     * One template serves every date here, so period strings and the header date share a format.
     */
    private val dateFormatTemplate = DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR

    /**
     * @return строку в формате "10.03.21 - 12.03.21", обозначающую период.
     */
    private fun asDateString(datePair: Pair<LocalDate?, LocalDate?>?): String {
        // A null pair or a null start yields an empty string. When the end is null or equal to the
        // start, only the start date is printed; otherwise both dates are joined with a spaced
        // dash.
        if (datePair == null) return ""
        val (fromDate, toDate) = datePair
        fromDate ?: return ""
        return if (fromDate == toDate || toDate == null) DateFormatUtils.format(
            fromDate.toDate(),
            dateFormatTemplate
        ) else DateFormatUtils.format(
            fromDate.toDate(),
            dateFormatTemplate
        ) + " - " + DateFormatUtils.format(
            toDate.toDate(),
            dateFormatTemplate
        )
    }

    /**
     * @return строку в формате "10 дней", обозначающую продолжительность в днях.
     */
    private fun asDurationString(datePair: Pair<LocalDate?, LocalDate?>?, context: Context): String {
        // Uses the same null handling as the period string: a null pair or a null start gives an
        // empty string.
        if (datePair == null) return ""
        val (fromDate, toDate) = datePair
        return fromDate?.let {
            // The day count is inclusive: 10.03 to 12.03 is a Period of 2 days plus 1, so 3. A
            // null end counts as the start.
            val days = Period(fromDate, toDate ?: fromDate, PeriodType.days()).days + 1

            // A one-day trip gets an empty duration rather than "1 day". Any other count goes
            // through the plural resource, with the count as both quantity and format argument.
            if (days == 1) ""
            else context.resources.getQuantityString(R.plurals.calendar_design_plurals_for_days, days, days)
        } ?: ""
    }

    /**
     * Преобразует дату в строку формата [DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR].
     */
    private fun getOnlyDate(date: Date): String {
        // Only the header date uses this; period strings go through the same template inside
        // asDateString.
        return DateFormatUtils.format(date, dateFormatTemplate)
    }

    /**
     * @return ячейку с названием и периодом даты служебной командировки.
     */
    fun getTitleAndPeriodCell(businessTrip: BusinessTripDtoUi): PeriodCell {
        // Dates become Joda LocalDate values without time of day, so the duration is counted in
        // calendar days.
        val businessTripFromDate =
            businessTrip.dateStart?.let { LocalDate.fromDateFields(it) }
        val businessTripEndDate =
            businessTrip.dateEnd?.let { LocalDate.fromDateFields(it) }
        val docTypeString = businessTrip.docTypeString

        // Period and duration text are produced only when both start and end are present. A trip
        // with either date missing shows neither.
        val periodText = if (businessTripFromDate != null && businessTripEndDate != null) {
            asDateString(
                businessTripFromDate to businessTripEndDate
            )
        } else ""
        val durationText = if (businessTripFromDate != null && businessTripEndDate != null) {
            asDurationString(
                businessTripFromDate to businessTripEndDate,
                context
            )
        } else ""
        // A non-empty regulation title wins. Otherwise the docTypeString "BTCorrection" selects
        // the correction title, and every other type, including null, gets the generic business
        // trip title.
        var titleFromDoc: String? = businessTrip.rpDocument?.regulation?.title
        if (titleFromDoc.isNullOrEmpty()) {
            titleFromDoc = if (docTypeString == "BTCorrection") {
                context.getString(
                    R.string.calendar_design_business_trip_correction
                )
            } else {
                context.getString(R.string.calendar_design_business_trip)
            }
        }
        // A null isCanceled counts as not canceled.
        val canceled = businessTrip.isCanceled == true

        // Canceled trips draw both the indicator and the title in the unaccented color. Otherwise
        // the indicator uses the primary color and the title uses the label text color.
        val indicatorColor = (if (canceled) StyleColor.UNACCENTED.getTextColor(context)
        else StyleColor.PRIMARY.getTextColor(context))
        val titleColor = (if (canceled) StyleColor.UNACCENTED.getTextColor(context)
        else TextColor.LABEL.getValue(context))

        // Argument order follows the PeriodCell constructor: period, duration, title, canceled
        // flag, reason, then the two colors.
        return PeriodCell(
            periodText,
            durationText,
            titleFromDoc,
            canceled,
            businessTrip.reason,
            indicatorColor,
            titleColor
        )
    }

    /**
     * @return ячейку с компанией, датой и номером документа.
     */
    fun getHeaderCell(
        company: CharSequence,
        docNumber: CharSequence?,
        docDate: Date?
    ): HeaderCell {
        // The number gets a "№" prefix, so 15 becomes №15. A null number or date stays null rather
        // than becoming an empty string.
        val number = docNumber?.let { "№$docNumber" }
        val date = docDate?.let { getOnlyDate(docDate) }
        return HeaderCell(
            company, number, date
        )
    }

    /**
     * @return ячейку с заголовком и подзаголовком.
     */
    fun getSectionTitleCell(
        title: String,
        subText: Spannable?,
        typeface: Typeface?
    ): SectionTitleCell {
        return SectionTitleCell(
            title,
            subText,
            typeface
        )
    }

    /**
     * @return ячейку с редактируемым результатом.
     */
    fun getResultCell(
        result: String,
        onResultChange: (String) -> Unit
    ): ResultCell {
        return ResultCell(
            result,
            onResultChange
        )
    }

    /**
     * @return ячейку с ошибками в документе.
     */
    fun getBusinessTripErrorCell(
        errorText: String,
        onErrorClick: () -> Unit
    ): ErrorCell {
        return ErrorCell(errorText, onErrorClick)
    }

    /**
     * @return ячейку с описанием по маршруту поездки.
     */
    fun getDestinationsCell(
        destinations: List<BusinessTripAdapterItem>,
        onDestinationClick: (BtDestinationDtoUi) -> Unit
    ): DestinationsCell {
        return DestinationsCell(destinations, onDestinationClick)
    }

    /**
     * @return ячейку с перечислением участников поездки.
     */
    fun getParticipantsCell(
        participants: List<BtParticipantDtoUi>,
        summaryIndividual: Boolean,
        onParticipantItemClick: (BtParticipantDtoUi) -> Unit
    ): ParticipantsCell {
        // Each participant becomes a DifferentParticipants item with the same three fixed flags,
        // and every item shares the single summaryIndividual value.
        val participantsAdapterItems = participants.map {
            ParticipantsAdapterItem.DifferentParticipants(
                it, true, false,
                false, summaryIndividual
            )
        }
        return ParticipantsCell(participantsAdapterItems, onParticipantItemClick)
    }

    /**
     *  @return ячейку со сводной информацией о расходах.
     */
    fun getExpensesGroupedCell(expenses: List<BTExpenseGrouped>): ExpensesGroupedCell {
        return ExpensesGroupedCell(expenses)
    }

    /**
     * @return ячейку со сводной информацией о связанных подзадачах.
     */
    fun getSubtasksCell(subtasksCount: Int): SubtasksCell {
        return SubtasksCell(subtasksCount)
    }
}
