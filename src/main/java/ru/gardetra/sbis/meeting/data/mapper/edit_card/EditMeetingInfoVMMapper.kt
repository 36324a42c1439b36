package ru.gardetra.sbis.meeting.data.mapper.edit_card

import android.content.Context

import java.util.Date

import ru.gardetra.sbis.common.modelmapper.BaseModelMapper
import ru.gardetra.sbis.common.util.date.BaseDateUtils
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.meeting.R
import ru.gardetra.sbis.meeting.data.mapper.getEventStateText
import ru.gardetra.sbis.meeting.data.mapper.getSimpleTitle
import ru.gardetra.sbis.meeting.data.vm.base.EventPlace
import ru.gardetra.sbis.meeting.data.vm.editmeeting.EditMeetingInfoVM
import ru.gardetra.sbis.meeting.data.vm.editmeeting.EditableInfoVM
import ru.gardetra.sbis.meetings.generated.MeetingBase
import ru.gardetra.sbis.meetings.generated.Participant
import ru.gardetra.sbis.meetings_common.Utils
import ru.gardetra.sbis.persons.ContactVM
import ru.gardetra.sbis.persons.PersonName

/**
 * Маппер события в виью модель информации о собрании для редактирования.
 *
 * @param context     Для доступа к строковым ресурсам.
 * @param editableInfoVM    Редактируемая информация о событии.
 */
internal class EditMeetingInfoVMMapper(
    context: Context,
    private val editableInfoVM: EditableInfoVM
) : BaseModelMapper<MeetingBase, EditMeetingInfoVM>(context) {

    /**
     * Формирует строку времени начала и окончания события.
     *
     * @param start         Дата-время начала события.
     * @param end           Дата-время окончания события.
     * @return Строка времени или "" если параметры отсутсвуют.
     */
    @Suppress("SameParameterValue")
    private fun formatMeetingPeriodTime(start: Date?, end: Date?): String {
        // Both ends are required; if either is missing the result is "" rather than a half-filled
        // range. Example: 09:30 and 10:45, each formatted with TIME_FORMAT, fill the two
        // placeholders of the period string.
        return if (start != null && end != null) {
            mContext.getString(R.string.meeting_card_duration_period)
                .format(
                    DateFormatUtils.format(start, TIME_FORMAT),
                    DateFormatUtils.format(end, TIME_FORMAT)
                )
        } else {
            ""
        }
    }

    /**
     * Возвращает дату начала события в формате с годом или без него, в зависимости от того, приходится ли она на текущий год.
     *
     * @param date          Дата-время начала события.
     * @return Дата начала события.
     */
    private fun formatStartEventDate(date: Date): String? {
        // The format without a year is chosen only when the date falls in the current year, so
        // dates in any other year keep their year.
        return mContext.run {
            val format = getString(
                if (BaseDateUtils.isThisYear(date)) {
                    R.string.meeting_card_edit_date_format_no_year_format
                } else {
                    R.string.meeting_card_edit_date_format_with_year_format
                }
            )
            DateFormatUtils.format(date, format)
        }
    }

    /**
     * Рассчитывает продолжительность события.
     *
     * @param start         Дата-время начала события.
     * @param end           Дата-время окончания события.
     * @return Строка с продолжительностью собрания или "" если параметры отсутсвуют.
     */
    @Suppress("SameParameterValue")
    private fun getEventDurationTimeAsTerm(start: Date?, end: Date?): String {
        return if (start != null && end != null) {
            // The difference is in milliseconds and is passed on as is. Example: start 10:00 and
            // end 11:30 give 5 400 000 ms.
            val timeDiff: Long = end.time -  start.time
            mContext.getString(R.string.meeting_card_edit_duration_time_format)
                .format(
                    Utils.TimeUtils.getTimeAsTerm(mContext, timeDiff)
                )
        } else {
            ""
        }
    }

    /**
     * Конвертирует участника собрания в виью модель контакта.
     *
     * @param participant       Участник собрания.
     * @return Виью модель контакта.
     */
    private fun mapToContactVM(participant: Participant): ContactVM {
        // This is built from the same three fields as the name set below. It is used only to
        // derive the initials stub from its full name.
        val personName = PersonName(
            participant.firstName,
            participant.lastName,
            participant.patronymic
        )
        return ContactVM().apply {
            setUUID(participant.profileId)
            setRawPhoto(participant.photoUrl)
            setName(
                PersonName(participant.firstName, participant.lastName, participant.patronymic)
            )
            setData1(participant.position)
            initialsStubData = InitialsStubData.InitialsHelper.createByFullName(personName.fullName)
        }
    }

    override fun apply(source: MeetingBase): EditMeetingInfoVM {
        val type = source.type
        val status = source.state
        val period = formatMeetingPeriodTime(source.dateTimeStart, source.dateTimeEnd)
        // The place is null when the event has no room.
        val place = source.room?.let { EventPlace(it.id, it.name) }
        val canManageRoom = source.canManageRoom
        val roomPlaceholder = mContext.getString(R.string.meeting_card_edit_select_room)
        // The same editableInfoVM from the constructor is reused for every mapped event. It
        // receives this event's name and full description.
        val editableInfo = editableInfoVM.apply(
            name = source.name,
            description = source.fullDescription
        )

        // The arguments are positional, so their order must follow the EditMeetingInfoVM
        // constructor. A missing start date becomes "", not null. Participants are assigned after
        // construction.
        return EditMeetingInfoVM(
            type,
            status,
            getSimpleTitle(mContext, source.type),
            period,
            place,
            canManageRoom,
            roomPlaceholder,
            getEventStateText(mContext, source),
            source.name,
            null,
            source.dateTimeStart?.let { formatStartEventDate(it) } ?: "",
            getEventDurationTimeAsTerm(source.dateTimeStart, source.dateTimeEnd),
            editableInfo
        ).also { vm ->
            vm.participantsList = source.participants.map { participant ->
                mapToContactVM(participant)
            }
        }
    }

    private companion object {
        /**
         * This is the 24-hour hours-and-minutes pattern, e.g. 14:05.
         */
        const val TIME_FORMAT = "HH:mm"
    }

}
