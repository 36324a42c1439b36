/*
 * Builds meeting-card participant items from generated Participant objects and picks the status
 * icon each one shows. createVM wraps the participant's person data, display title, primary text
 * and open data into the item. mapViewModel runs the inherited mapping and then marks the item to
 * be shown when its section is expanded. createStatusIcon always makes the icon visible. It fills
 * glyph, color and size either from the busy type or from the participation status. The busy type
 * wins only when participation is null or UNKNOWN.
 */
package ru.gardetra.sbis.meeting.data.mapper.meeting_card

import android.content.Context

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.meeting.data.mapper.ParticipantListItemVMMapper
import ru.gardetra.sbis.meeting.data.mapper.mapToParticipantOpenData
import ru.gardetra.sbis.meeting.data.vm.meetingcard.cell.MeetingCardParticipantItem
import ru.gardetra.sbis.meetings.generated.Participant
import ru.gardetra.sbis.meetings.generated.ParticipantBusyType
import ru.gardetra.sbis.meetings.generated.ParticipationStatus
import ru.gardetra.sbis.meetings_common.Utils
import ru.gardetra.sbis.meetings_common.vm.PersonItemVM

/**
 * Маппер участия для карточки встречи.
 */
class MeetingCardParticipantItemVMMapper(context: Context) : ParticipantListItemVMMapper<MeetingCardParticipantItem>(context) {

    /**
     * Добавляет иконку на участия, показывает Занятость или Состояние
     */
    override fun createStatusIcon(source: Participant, vm: MeetingCardParticipantItem) {
        //Статус "Занятость" в приоритете над статусом "Состояние"
        if (useBusyStatus(source.busyType, source.participationStatus)) {
            // In the busy branch every icon uses the danger color; only the glyph and the size
            // depend on the busy type.
            val busyType = source.busyType
            vm.visibleIcon.set(true)
            vm.statusSbisIcon.set(getBusyStatusSbisIcon(busyType))
            vm.statusIconColor.set(R.attr.dangerIconColor)
            vm.statusIconSize.set(getSizeBusyStatusSbisIcon(busyType))
            // Returning here keeps the invitation-status values below from overwriting the busy
            // icon.
            return
        }
        // This branch is reached whenever useBusyStatus is false. That includes the case where
        // busyType is null or NONE and participationStatus is null, and then null is passed to the
        // getters below.
        val invitationStatus = source.participationStatus
        vm.visibleIcon.set(true)
        vm.statusSbisIcon.set(getInvitationStatusSbisIcon(invitationStatus))
        vm.statusIconColor.set(getInvitationStatusIconColor(invitationStatus))
        vm.statusIconSize.set(getSizeInvitationStatusSbisIcon(invitationStatus))
    }

    /**
     * Проверяет, используется ли статус занятости участника.
     *
     * @param busyType тип занятости участника.
     * @param participationStatus статус участия участника.
     *
     * @return признак использования статуса занятости
     */
    private fun useBusyStatus(
        busyType: ParticipantBusyType?,
        participationStatus: ParticipationStatus?
    ): Boolean {
        // The result is true only for a real busy type (non-null and not NONE) with no known
        // participation. For example, a busy type with status UNKNOWN gives true, but the same
        // busy type with any other status gives false.
        return busyType != null
                && busyType != ParticipantBusyType.NONE
                && (participationStatus == null || participationStatus == ParticipationStatus.UNKNOWN)
    }

    override fun createVM(source: Participant): MeetingCardParticipantItem {
        return MeetingCardParticipantItem(
            PersonItemVM(
                Utils.mapPersonData(source),
                source.participantDisplayInfo.title,
                source.participantDisplayInfo.primaryText
            ), source.mapToParticipantOpenData()
        )
    }

    /**
     * The inherited mapping runs first and the flag is set afterwards, so this value is the last
     * one written to the item.
     */
    override fun mapViewModel(source: Participant, vm: MeetingCardParticipantItem) {
        super.mapViewModel(source, vm)
        vm.isShownIfSectionExpanded = true
    }
}
