/*
 * Turns one data refresh into a Vacation model for VacationWidgetElement, mixing the element's
 * layout settings with fields read from the attribute store. The date, state, UUID and
 * vacation-type list each go through their own parsing step. On bad input these fall back to null
 * or a default, or skip the item, instead of failing, and some of the fallbacks are logged with
 * Timber. The model is stored on the element only when the store is non-empty and the new model
 * differs from the current one, and the returned flag reports this. A data error leaves the model
 * unchanged and returns true.
 */
package ru.gardetra.sbis.calendar_vacation_widget.player_components

import java.util.UUID

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar_decl.calendar.events.CallingScreenType
import ru.gardetra.sbis.calendar_decl.calendar.events.VacationTypeInfo
import ru.gardetra.sbis.calendar_decl.calendar.events.VacationType as UiVacationType
import ru.gardetra.sbis.calendar_vacation_widget.data.Vacation
import ru.gardetra.sbis.calendar_vacation_widget.data.VacationState
import ru.gardetra.sbis.widget_player.converter.WidgetDataError
import ru.gardetra.sbis.widget_player.converter.WidgetElementUpdater
import ru.gardetra.sbis.widget_player.converter.attributes.store.AttributesStore
import ru.gardetra.sbis.widget_player.converter.attributes.store.getAsBoolean
import ru.gardetra.sbis.widget_player.converter.attributes.store.getAsInt
import ru.gardetra.sbis.widget_player.converter.attributes.store.getAsJsonAttributesList
import ru.gardetra.sbis.widget_player.converter.attributes.store.getAsLong
import ru.gardetra.sbis.wtm_doc.generated.VacationType

import timber.log.Timber

/**
 * Класс для обновления данных в [VacationWidgetElement].
 *
 * @see [WidgetElementUpdater]
 */
internal class VacationWidgetElementUpdater : WidgetElementUpdater<VacationWidgetElement> {

    override suspend fun onDataRefreshed(element: VacationWidgetElement, data: AttributesStore): Boolean {
        val headingVisible = element.headingVisible

        // The name from the layout wins over the data; with neither, the title is an empty string.
        val annualVacationButtonName =
            element.annualVacationButtonName ?: data[CAPTION].orEmpty()

        val executionButtonName = element.executionButtonName

        // HeaderNote is used only when the element shows the heading comment, so with
        // headingCommentVisible false the subtitle is empty even if the data carry a note.
        val subTitle = data[SUB_TITLE]?.takeIf { element.headingCommentVisible }.orEmpty()

        val state = parseState(data)
        val startDate = parseDate(data, START_DATE)
        val endDate = parseDate(data, END_DATE)
        // Missing counts become 0 and missing flags become false, while workId stays null.
        val duration = data.getAsInt(DURATION) ?: 0
        val remainingDays = data.getAsInt(REMAINING_DAYS) ?: 0
        val canCreate = data.getAsBoolean(CAN_CREATE) ?: false
        val canTransfer = data.getAsBoolean(CAN_TRANSFER) ?: false
        val canDelete = data.getAsBoolean(CAN_DELETE) ?: false
        val isFact = data.getAsBoolean(IS_FACT) ?: false
        val workId = data.getAsInt(WORK_ID)
        // UUID.fromString throws IllegalArgumentException on a malformed value, which is logged and
        // treated as null. Only surrounding quotes are stripped before parsing.
        val workUuid = data[WORK_UUID]?.trimQuotes()?.let { raw ->
            try {
                UUID.fromString(raw)
            } catch (e: IllegalArgumentException) {
                Timber.e(e, "Unexpected vacation work uuid: value=$raw")
                null
            }
        }
        val typeInfos = parseTypeList(data)

        val vacation = Vacation(
            headingVisible = headingVisible,
            annualTitle = annualVacationButtonName,
            executionButtonName = executionButtonName,
            subtitle = subTitle,
            state = state,
            startDate = startDate,
            endDate = endDate,
            durationDays = duration,
            remainingDays = remainingDays,
            canCreate = canCreate,
            canTransfer = canTransfer,
            canDelete = canDelete,
            isFact = isFact,
            id = workId,
            uuid = workUuid,
            availableVacationTypes = typeInfos,
        )

        // Example: on the first refresh the model is null, so any non-empty store sets the model
        // and returns true. An empty store returns false and keeps whatever model was there, even
        // null.
        val needRefresh = if (element.model != vacation && !data.isEmpty()) {
            element.model = vacation
            true
        } else {
            false
        }

        return needRefresh
    }

    /**
     * Any data error asks for a refresh; the element's model is not touched.
     */
    override suspend fun onDataError(element: VacationWidgetElement, error: WidgetDataError): Boolean {
        return true
    }

    /**
     * After its quotes are stripped, the value must be a whole number. It goes to the Joda-Time
     * LocalDate(long) constructor, which reads it as milliseconds since the epoch in the default
     * time zone. A missing or non-numeric value gives null.
     */
    private fun parseDate(store: AttributesStore, key: String): LocalDate? {
        return store[key]?.trimQuotes()?.toLongOrNull()?.let(::LocalDate)
    }

    /**
     * State is an index into VacationState.entries; a missing value or one outside the index
     * range, such as -1, is logged and read as NOT_PLANNED.
     */
    private fun parseState(store: AttributesStore): VacationState {
        val raw = store.getAsInt(STATE)
        return if (raw != null && raw in VacationState.entries.indices) {
            VacationState.entries[raw]
        } else {
            Timber.e("Unexpected vacation state: value=$raw")
            VacationState.NOT_PLANNED
        }
    }

    /**
     * Each list item needs an integer Type and a non-blank VacationName, and Type is then used as
     * an index into the generated VacationType.entries. Items that fail either check are dropped
     * without logging. ExtReason is narrowed with toShort, which keeps the low 16 bits, so 70000
     * becomes 4464. OrgId may be null, and the calling screen is always DOC.
     */
    private fun parseTypeList(store: AttributesStore): List<VacationTypeInfo> {
        val typeList = store.getAsJsonAttributesList(LIST_BTN_TYPE)
        return buildList<VacationTypeInfo> {
            for (typeInfo in typeList) {

                val vacationType = typeInfo.getAsInt(VACATION_TYPE_INFO_ID)
                val vacationTypeName = typeInfo[VACATION_TYPE_INFO_NAME]
                val vacationOrgId = typeInfo.getAsLong(VACATION_TYPE_ORG_ID)

                if (vacationType == null || vacationTypeName.isNullOrBlank()) continue

                VacationType.entries
                    .getOrNull(vacationType)
                    ?.let {
                        val vacationTypeInfo = VacationTypeInfo(
                            type = it.toUiModel(),
                            name = vacationTypeName,
                            callingScreenType = CallingScreenType.DOC,
                            extReason = typeInfo.getAsInt(VACATION_TYPE_EXT_REASON)?.toShort(),
                            orgId = vacationOrgId,
                        )
                        add(vacationTypeInfo)
                    }
                    ?: continue
            }
        }
    }

    /**
     * Because this is a when expression over an enum, it must name every entry, so a new generated
     * VacationType breaks compilation until it is mapped here. EDU_PAY and EDU_NOT_PAY both map to
     * EDU.
     */
    private fun VacationType.toUiModel(): UiVacationType = when (this) {
        VacationType.CALL_AGR_PAID -> UiVacationType.COLL_AGREEMENT_PAID
        VacationType.CALL_AGR_NOT_PAID -> UiVacationType.COLL_AGREEMENT_NOT_PAID
        VacationType.ANNUAL -> UiVacationType.ANNUAL
        VacationType.WITHOUT_PAY -> UiVacationType.WITHOUT_PAY
        VacationType.EDU_PAY, VacationType.EDU_NOT_PAY -> UiVacationType.EDU
        VacationType.STATE_DUTIES -> UiVacationType.STATE_DUTIES
        VacationType.DONOR -> UiVacationType.DONOR
        VacationType.CHNPP -> UiVacationType.CHNPP
        VacationType.COMPENSATION -> UiVacationType.COMPENSATION
        VacationType.CARE_INV -> UiVacationType.CARE_INV
        VacationType.DISPENSARY -> UiVacationType.DISPENSARY
        VacationType.RECALL -> UiVacationType.RECALL
        VacationType.RESORT_TREATMENT -> UiVacationType.RESORT_TREATMENT
        VacationType.MOBILIZATION -> UiVacationType.MOBILIZATION
        // OTHER, and the types the card has no counterpart for, are shown as an annual vacation.
        VacationType.OTHER, VacationType.CARE_15, VacationType.CARE_30, VacationType.COMPENSATION_FIRE,
        VacationType.ADJUSTMENT, VacationType.ADJUSTMENT_DOP, VacationType.TYPE_14 -> UiVacationType.ANNUAL
    }

    /**
     * Removes every leading and trailing double quote, not just one pair, and keeps the inner
     * ones. For example, ""12"3" becomes 12"3, and a string of only quotes, or an empty one,
     * becomes an empty string.
     */
    private fun String.trimQuotes(): String {
        var startIndex = 0
        var endIndex = lastIndex
        var startFound = false

        while (startIndex <= endIndex) {
            // The scan first moves startIndex forward. After it meets the first non-quote it moves
            // endIndex back, which cannot pass startIndex because that character is not a quote.
            val index = if (!startFound) startIndex else endIndex
            val match = this[index] == '"'

            if (!startFound) {
                if (!match) startFound = true else startIndex++
            } else {
                if (!match) break else endIndex--
            }
        }

        return subSequence(startIndex, endIndex + 1).toString()
    }

    /**
     * Keys in the data store; the last four are read inside each item of the
     * AvailableVacationTypes list.
     */
    private companion object {
        private const val SUB_TITLE = "HeaderNote"
        private const val START_DATE = "StartDate"
        private const val END_DATE = "EndDate"
        private const val DURATION = "Duration"
        private const val REMAINING_DAYS = "RemainingDays"
        private const val CAN_CREATE = "CanCreate"
        private const val CAN_TRANSFER = "CanTransfer"
        private const val CAN_DELETE = "CanDelete"
        private const val IS_FACT = "IsFact"
        private const val WORK_ID = "WorkID"
        private const val WORK_UUID = "WorkUUID"
        private const val STATE = "State"

        private const val CAPTION = "Caption"

        private const val LIST_BTN_TYPE = "AvailableVacationTypes"
        private const val VACATION_TYPE_INFO_ID = "Type"
        private const val VACATION_TYPE_INFO_NAME = "VacationName"
        private const val VACATION_TYPE_EXT_REASON = "ExtReason"
        private const val VACATION_TYPE_ORG_ID = "OrgId"
    }
}
