/*
 * Maps a Participant to a person status list item and supplies icon, size and colour lookups for
 * busy and invitation statuses. The blank item comes from createVM, and mapViewModel then runs the
 * base mapping before createStatusIcon, which subclasses implement and can build from these lookup
 * helpers.
 */
package ru.gardetra.sbis.meeting.data.mapper

import android.content.Context

import androidx.annotation.ColorInt

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.meeting.data.vm.base.items.BasePersonStatusItem
import ru.gardetra.sbis.meetings.generated.Participant
import ru.gardetra.sbis.meetings.generated.ParticipantBusyType
import ru.gardetra.sbis.meetings.generated.ParticipationStatus
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

abstract class ParticipantListItemVMMapper<T : BasePersonStatusItem>(context: Context)
    : BaseVMMapper<Participant, T>(context) {

    /**
     * Final, so every blank goes through createVM, and because the result is non-null, the base
     * apply always goes on to mapViewModel.
     */
    final override fun createBlank(source: Participant): T = createVM(source)

    abstract fun createVM(source: Participant): T

    override fun mapViewModel(source: Participant, vm: T) {
        super.mapViewModel(source, vm)

        // Runs after super so the status icon is set on an item the base mapping has already
        // filled.
        createStatusIcon(source, vm)
    }

    abstract fun createStatusIcon(source: Participant, vm: T)

    fun getBusyStatusSbisIcon(busyType: ParticipantBusyType): SabyFontIcon {
        // WORK, PLANNED_WORK and MEETING share the calendar icon, and any busy type not listed
        // falls back to the question icon.
        return when (busyType) {
            ParticipantBusyType.PARENTAL_LEAVE -> SabyIcon.Icon.pacifier
            ParticipantBusyType.WORK,
            ParticipantBusyType.PLANNED_WORK,
            ParticipantBusyType.MEETING -> SabyIcon.Icon.calendar
            ParticipantBusyType.SICK_LEAVE -> SabyIcon.Icon.sick
            ParticipantBusyType.VACATION -> SabyIcon.Icon.vacationNull
            ParticipantBusyType.BUSINESS_TRIP -> SabyIcon.Icon.statusDeparted
            else -> SabyIcon.Icon.questionNew
        }
    }

    fun getSizeBusyStatusSbisIcon(busyType: ParticipantBusyType): Int {
        // Returns theme attribute IDs, not pixel sizes: for example, SICK_LEAVE falls to else and
        // gets iconSize_xl, while PARENTAL_LEAVE gets iconSize_2xl.
        return when (busyType) {
            ParticipantBusyType.PARENTAL_LEAVE -> R.attr.iconSize_2xl
            ParticipantBusyType.WORK,
            ParticipantBusyType.PLANNED_WORK -> R.attr.iconSize_m
            else -> R.attr.iconSize_xl
        }
    }

    fun getSizeInvitationStatusSbisIcon(decision: ParticipationStatus): Int {
        // Statuses other than ACCEPTED and REJECTED map to a font size attribute rather than an
        // icon size attribute.
        return when (decision) {
            ParticipationStatus.ACCEPTED -> R.attr.iconSize_m
            ParticipationStatus.REJECTED -> R.attr.iconSize_2xl
            else -> R.attr.fontSize_4xl_scaleOff
        }
    }

    /**
     * Возвращает иконку со статусом [decision] - принял или отклонил приглашение
     */
    fun getInvitationStatusSbisIcon(decision: ParticipationStatus): SabyFontIcon {
        return when (decision) {
            ParticipationStatus.ACCEPTED -> SabyIcon.Icon.successful
            ParticipationStatus.REJECTED -> SabyIcon.Icon.unsuccess
            else -> SabyIcon.Icon.questionNew
        }
    }

    /**
     * Возвращает ресурс цвета для иконки отклика участника встречи
     *
     * @param decision отклик участника встречи
     */
    @ColorInt
    fun getInvitationStatusIconColor(decision: ParticipationStatus): Int {
        // Returns theme attribute IDs, and any status other than accepted or rejected gets the
        // read-only colour attribute.
        return when (decision) {
            ParticipationStatus.ACCEPTED -> R.attr.successIconColor
            ParticipationStatus.REJECTED -> R.attr.dangerIconColor
            else -> R.attr.readonlyIconColor
        }
    }
}
