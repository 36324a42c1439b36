/*
 * Flattens the generated TimelineEventsData, where each event kind keeps its values in its own
 * field, into one mutable TimelineEventsDataUI record that schedule grid views can read without
 * knowing the kind. Conversion goes through the toUI extension in the companion. It picks the
 * source field by the storedType code and copies start, end, caption, document and flag values
 * into the shared properties. Every property defaults to null or false, so a property that a kind
 * does not use stays empty. Date-only kinds become midnight timestamps, and kinds 0, 1, 5, 7 and 8
 * also set isDateTime to true.
 */
package ru.gardetra.sbis.calendar.working_schedule.ui.view.schedule_grid_view.model

import java.util.UUID

import org.joda.time.LocalDateTime
import org.joda.time.LocalTime

import ru.gardetra.sbis.calendar.generated.PVSCType
import ru.gardetra.sbis.calendar.generated.TextAlign
import ru.gardetra.sbis.calendar.generated.TimelineEventsData

/**
 * UI представление [TimelineEventsData]
 * Поля уникальные для каждого типа события из TimelineEventsData приведены к содержательным полям
 */
data class TimelineEventsDataUI(
    var storedType: Int? = null,
    var workId: Long? = null,
    var docUuid: UUID? = null,
    var docType: String? = null,
    var dateTimeStart: LocalDateTime? = null,
    var dateTimeEnd: LocalDateTime? = null,
    var eventCaption: String? = null,
    var eventCaptionAlign: TextAlign? = null,
    var duration: Long? = null,
    var isDayEvent: Boolean = false,
    var isDateTime: Boolean = false,
    var invited: Boolean = false,
    var typePVSC: PVSCType? = null,
    var hasDeviations: Boolean = false
) {
    /**
     * Declares toUI as an extension member of the companion, so code outside the class needs it in
     * scope, for example through an import of TimelineEventsDataUI.Companion.toUI or inside
     * with(TimelineEventsDataUI). Each call builds a new instance and only reads the source
     * object.
     */
    companion object {
        /**
         * Преобразование исходного [TimelineEventsData] в [TimelineEventsDataUI]
         * Приведение полей из разных вариантов [TimelineEventsData] к одному типу
         */
        fun TimelineEventsData.toUI(): TimelineEventsDataUI {
            // Branches are tried top to bottom, and the first one wins whose storedType code
            // matches and whose field is non-null. A code paired with a null field, or an unknown
            // code, falls to else and yields an instance with every property null or false,
            // including storedType. Kind 12 moves its end back one day, so a period ending on the
            // 10th gives dateTimeEnd at midnight of the 9th. Kinds 13 and 14 fill only
            // dateTimeEnd. Joda's fromDateFields rejects null, so those timestamps must be
            // present. Caption and duration stay null when the nested caption is absent.
            return when {
                (this.storedType == 0 && this.fieldShift != null) ->
                    TimelineEventsDataUI(
                        storedType = 0,
                        dateTimeStart = LocalDateTime.fromDateFields(this.fieldShift?.dateTimeStart),
                        dateTimeEnd = LocalDateTime.fromDateFields(this.fieldShift?.dateTimeEnd),
                        invited = this.fieldShift?.invited ?: false,
                        isDateTime = true
                    )
                (this.storedType == 1 && this.fieldLunch != null) ->
                    TimelineEventsDataUI(
                        storedType = 1,
                        dateTimeStart = LocalDateTime.fromDateFields(this.fieldLunch?.dateTimeStart),
                        dateTimeEnd = LocalDateTime.fromDateFields(this.fieldLunch?.dateTimeEnd),
                        workId = this.fieldLunch?.workId,
                        isDateTime = true
                    )
                (this.storedType == 11 && this.fieldUnwantedDays != null) ->
                    TimelineEventsDataUI(
                        storedType = 11,
                        dateTimeStart = this.fieldUnwantedDays?.dateStart?.toLocalDateTime(LocalTime.MIDNIGHT),
                        dateTimeEnd = this.fieldUnwantedDays?.dateEnd?.toLocalDateTime(LocalTime.MIDNIGHT)
                    )
                (this.storedType == 10 && this.fieldHighDayOverlap != null) ->
                    TimelineEventsDataUI(
                        storedType = 10,
                        dateTimeStart = this.fieldHighDayOverlap?.dateStart?.toLocalDateTime(LocalTime.MIDNIGHT),
                        dateTimeEnd = this.fieldHighDayOverlap?.dateEnd?.toLocalDateTime(LocalTime.MIDNIGHT)
                    )
                (this.storedType == 12 && this.fieldUnemploymentPeriod != null) ->
                    TimelineEventsDataUI(
                        storedType = 12,
                        dateTimeStart = this.fieldUnemploymentPeriod?.dateStart?.toLocalDateTime(LocalTime.MIDNIGHT),
                        dateTimeEnd = this.fieldUnemploymentPeriod?.dateEnd?.minusDays(1)
                        ?.toLocalDateTime(LocalTime.MIDNIGHT),
                        eventCaption = this.fieldUnemploymentPeriod?.caption,
                        eventCaptionAlign = this.fieldUnemploymentPeriod?.textAlign
                    )
                (this.storedType == 13 && this.fieldActivityStart != null) ->
                    TimelineEventsDataUI(
                        storedType = 13,
                        // Время начала активности кладётся в dateTimeEnd
                        dateTimeEnd = LocalDateTime.fromDateFields(this.fieldActivityStart?.dateTimeStart),
                        hasDeviations = this.fieldActivityStart?.hasDeviations ?: false
                    )
                (this.storedType == 14 && this.fieldActivityEnd != null) ->
                    TimelineEventsDataUI(
                        storedType = 14,
                        dateTimeEnd = LocalDateTime.fromDateFields(this.fieldActivityEnd?.dateTimeEnd),
                        hasDeviations = this.fieldActivityEnd?.hasDeviations ?: false
                    )
                (this.storedType == 2 && this.fieldVacation != null) ->
                    TimelineEventsDataUI(
                        storedType = 2,
                        dateTimeStart = this.fieldVacation?.dateStart?.toLocalDateTime(LocalTime.MIDNIGHT),
                        dateTimeEnd = this.fieldVacation?.dateEnd?.toLocalDateTime(LocalTime.MIDNIGHT),
                        docUuid = this.fieldVacation?.docUuid,
                        docType = this.fieldVacation?.docType,
                        eventCaption = this.fieldVacation?.caption?.caption,
                        duration = this.fieldVacation?.caption?.duration
                    )
                (this.storedType == 3 && this.fieldPlanVacation != null) ->
                    TimelineEventsDataUI(
                        storedType = 3,
                        dateTimeStart = this.fieldPlanVacation?.dateStart?.toLocalDateTime(LocalTime.MIDNIGHT),
                        dateTimeEnd = this.fieldPlanVacation?.dateEnd?.toLocalDateTime(LocalTime.MIDNIGHT),
                        workId = this.fieldPlanVacation?.workId,
                        eventCaption = this.fieldPlanVacation?.caption?.caption,
                        duration = this.fieldPlanVacation?.caption?.duration
                    )
                (this.storedType == 4 && this.fieldPlanVacationChange != null) ->
                    TimelineEventsDataUI(
                        storedType = 4,
                        dateTimeStart = this.fieldPlanVacationChange?.dateStart?.toLocalDateTime(LocalTime.MIDNIGHT),
                        dateTimeEnd = this.fieldPlanVacationChange?.dateEnd?.toLocalDateTime(LocalTime.MIDNIGHT),
                        workId = this.fieldPlanVacationChange?.workId,
                        eventCaption = this.fieldPlanVacationChange?.caption?.caption,
                        duration = this.fieldPlanVacationChange?.caption?.duration,
                        typePVSC = this.fieldPlanVacationChange?.type
                    )
                (this.storedType == 5 && this.fieldTimeOff != null) ->
                    TimelineEventsDataUI(
                        storedType = 5,
                        dateTimeStart = LocalDateTime.fromDateFields(this.fieldTimeOff?.dateTimeStart),
                        dateTimeEnd = LocalDateTime.fromDateFields(this.fieldTimeOff?.dateTimeEnd),
                        docUuid = this.fieldTimeOff?.docUuid,
                        docType = this.fieldTimeOff?.docType,
                        eventCaption = this.fieldTimeOff?.caption?.caption,
                        duration = this.fieldTimeOff?.caption?.duration,
                        isDayEvent = this.fieldTimeOff?.dayEvent ?: false,
                        isDateTime = true
                    )
                (this.storedType == 6 && this.fieldAllowance != null) ->
                    TimelineEventsDataUI(
                        storedType = 6,
                        dateTimeStart = this.fieldAllowance?.dateStart?.toLocalDateTime(LocalTime.MIDNIGHT),
                        dateTimeEnd = this.fieldAllowance?.dateEnd?.toLocalDateTime(LocalTime.MIDNIGHT),
                        docUuid = this.fieldAllowance?.docUuid,
                        docType = this.fieldAllowance?.docType,
                        eventCaption = this.fieldAllowance?.caption?.caption,
                        duration = this.fieldAllowance?.caption?.duration
                    )
                (this.storedType == 7 && this.fieldTruancy != null) ->
                    TimelineEventsDataUI(
                        storedType = 7,
                        dateTimeStart = LocalDateTime.fromDateFields(this.fieldTruancy?.dateTimeStart),
                        dateTimeEnd = LocalDateTime.fromDateFields(this.fieldTruancy?.dateTimeEnd),
                        docUuid = this.fieldTruancy?.docUuid,
                        docType = this.fieldTruancy?.docType,
                        eventCaption = this.fieldTruancy?.caption?.caption,
                        isDayEvent = this.fieldTruancy?.dayEvent ?: false,
                        duration = this.fieldTruancy?.caption?.duration,
                        isDateTime = true
                    )
                (this.storedType == 8 && this.fieldIdletime != null) ->
                    TimelineEventsDataUI(
                        storedType = 8,
                        dateTimeStart = LocalDateTime.fromDateFields(this.fieldIdletime?.dateTimeStart),
                        dateTimeEnd = LocalDateTime.fromDateFields(this.fieldIdletime?.dateTimeEnd),
                        docUuid = this.fieldIdletime?.docUuid,
                        docType = this.fieldIdletime?.docType,
                        eventCaption = this.fieldIdletime?.caption?.caption,
                        isDayEvent = this.fieldIdletime?.dayEvent ?: false,
                        duration = this.fieldIdletime?.caption?.duration,
                        isDateTime = true
                    )
                (this.storedType == 9 && this.fieldBusinessTrip != null) ->
                    TimelineEventsDataUI(
                        storedType = 9,
                        dateTimeStart = this.fieldBusinessTrip?.dateStart?.toLocalDateTime(LocalTime.MIDNIGHT),
                        dateTimeEnd = this.fieldBusinessTrip?.dateEnd?.toLocalDateTime(LocalTime.MIDNIGHT),
                        docUuid = this.fieldBusinessTrip?.docUuid,
                        docType = this.fieldBusinessTrip?.docType,
                        eventCaption = this.fieldBusinessTrip?.caption?.caption,
                        duration = this.fieldBusinessTrip?.caption?.duration
                    )
                else -> return TimelineEventsDataUI()
            }
        }
    }
}
