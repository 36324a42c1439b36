/*
 * Defines the view and presenter pair for the meeting card screen. The presenter loads the card
 * content and receives card, agenda and meeting-card clicks through the listener interfaces it
 * extends. It answers by calling view methods, for example to show menus, open agenda attachments,
 * switch to editing or start the video call screen. The view renders a MeetingCardModel through
 * EventCardView and handles dialog content actions through ContentActionHandler.
 */
package ru.gardetra.sbis.meeting.cards.meeting_card

import android.content.Intent

import java.util.UUID

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design_dialogs.dialogs.container.ContentActionHandler
import ru.gardetra.sbis.meeting.cards.base.EventCardView
import ru.gardetra.sbis.meeting.cards.base.listeners.CardActionsListener
import ru.gardetra.sbis.meeting.data.mapper.meeting_card.AgendaClicksListener
import ru.gardetra.sbis.meeting.data.vm.base.CardSectionType
import ru.gardetra.sbis.meeting.data.vm.meetingcard.MeetingCardModel
import ru.gardetra.sbis.meeting.data.vm.meetingcard.MeetingCardResultEditData
import ru.gardetra.sbis.meeting.data.vm.meetingcard.MeetingToolbarAction
import ru.gardetra.sbis.meetings.generated.MeetingType
import ru.gardetra.sbis.meetings_common.menu.InformedMenuAction
import ru.gardetra.sbis.meetings_common.menu.ParticipateMenuAction
import ru.gardetra.sbis.mvp.presenter.loadcontent.LoadContentPresenter

interface MeetingCardContract {
    interface View : EventCardView<MeetingCardModel>, ContentActionHandler {

        fun setVideoMeetingCallButtonVisibility(isVisible: Boolean)

        fun setToolbarTitle(content: SbisTopNavigationContent)

        fun showInformedMenuOptions()

        fun showParticipateMenuOptions()

        fun showEditMeetingResult(resultData: MeetingCardResultEditData)

        /**
         * Takes a non-null link, while onClickCandidate on the listener receives a nullable one.
         */
        fun showCandidateInfo(link: String)

        fun openAgendaAttachment(attachmentId: UUID, title: String)

        fun showNetworkUnavailable()

        fun startOtherModuleActivity(intent: Intent)

        /**
         * Participant ids arrive as strings, not as UUIDs like the other ids in this contract.
         */
        fun showMeetingVideoCallScreen(
            meetingId: String,
            meetingName: String,
            videoCallLink: String,
            participantsUuids: List<String>
        )

        /**
         * Takes the item itself rather than a position; the adapter's public getPositionForItem
         * can map such an item to an index.
         */
        fun scrollToItem(item: UniversalBindingItem)

        fun switchToEditScreen(meetingUUID: UUID, type: MeetingType)
    }

    /**
     * As both a CardActionsListener and an AgendaClicksListener, the presenter can be passed as
     * the adapter's actionsHandler, which needs both.
     */
    interface Presenter : LoadContentPresenter<View>, CardActionsListener, AgendaClicksListener, MeetingCardActionListener {
        fun processAgendaResult(agendaId: UUID, result: String?)

        fun processResult(result: String?)

        fun updateMeeting()

        fun scrollToFirstItemInSection(sectionType: CardSectionType)

        fun handleInformedMenuAction(action: InformedMenuAction)

        fun handleParticipateMenuAction(action: ParticipateMenuAction)

        fun getMeetingToolbarActions(): List<MeetingToolbarAction>?

        fun handleMeetingAction(action: MeetingToolbarAction)

        fun onVideoMeetingCallClick()
    }
}
