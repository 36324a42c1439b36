/*
 * Turns a meeting Participant into an EditMeetingParticipantItem for the edit screen's participant
 * list. createVM builds the item from person data, display title, primary text, participant open
 * data and a swipe menu keyed by profileId. createStatusIcon fills the busy-status icon fields,
 * and mapViewModel adds its own flag on top of the base mapping. Every swipe menu reports
 * deletions to the one SwipeDeleteListener passed in.
 */
package ru.gardetra.sbis.meeting.data.mapper.edit_card

import android.content.Context

import java.util.UUID

import ru.gardetra.sbis.meeting.R
import ru.gardetra.sbis.meeting.cards.edit_card.listener.SwipeDeleteListener
import ru.gardetra.sbis.meeting.data.mapper.ParticipantListItemVMMapper
import ru.gardetra.sbis.meeting.data.mapper.mapToParticipantOpenData
import ru.gardetra.sbis.meeting.data.vm.editmeeting.EditMeetingParticipantItem
import ru.gardetra.sbis.meetings.generated.Participant
import ru.gardetra.sbis.meetings.generated.ParticipantBusyType
import ru.gardetra.sbis.meetings_common.Utils
import ru.gardetra.sbis.meetings_common.vm.PersonItemVM
import ru.gardetra.sbis.swipeablelayout.api.SwipeItemDismissType
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm
import ru.gardetra.sbis.swipeablelayout.util.SwipeMenuItemFactory

/**
 * Маппер участника собрания в виью модель представления.
 *
 */
internal class EditMeetingParticipantItemVMMapper(
    context: Context,
    private val swipeDelete: SwipeDeleteListener
) : ParticipantListItemVMMapper<EditMeetingParticipantItem>(context) {

    /**
     * Меню свайпа с пунктом удаления участника.
     */
    private fun getSwipeMenu(id: UUID): SwipeableVm =
        SwipeableVm(
            id.toString(),
            swipeMenu = listOf(
                SwipeMenuItemFactory.createDeleteItem(R.string.meeting_card_participants_swipe_menu_delete) {
                    // The lambda captures id, so deleting reports the same UUID whose string form
                    // keys the SwipeableVm. The LOCKED dismiss type is set on the menu alongside
                    // this action.
                    swipeDelete.onDismissed(id)
                }
            ),
            dismissType = SwipeItemDismissType.LOCKED
        )

    override fun createStatusIcon(source: Participant, vm: EditMeetingParticipantItem) {
        val busyType = source.busyType
        vm.apply {
            // The icon is shown only for busy types other than NONE. Glyph and size both come from
            // the same busyType, while the colour is always the danger icon colour.
            visibleIcon.set(source.busyType != ParticipantBusyType.NONE)
            statusSbisIcon.set(getBusyStatusSbisIcon(busyType))
            statusIconColor.set(ru.gardetra.sbis.design.R.attr.dangerIconColor)
            statusIconSize.set(getSizeBusyStatusSbisIcon(busyType))
        }
    }

    override fun createVM(source: Participant) = EditMeetingParticipantItem(
        personItemVM = PersonItemVM(
            personData = Utils.mapPersonData(source),
            name = source.participantDisplayInfo.title,
            mainDescription = source.participantDisplayInfo.primaryText
        ),
        swipeableVm = getSwipeMenu(source.profileId),
        openedData = source.mapToParticipantOpenData()
    )

    override fun mapViewModel(source: Participant, vm: EditMeetingParticipantItem) {
        // The base mapping runs first, so setting the flag to false afterwards overrides any value
        // the base mapper assigned.
        super.mapViewModel(source, vm)
        vm.isShownIfSectionExpanded = false
    }

}
