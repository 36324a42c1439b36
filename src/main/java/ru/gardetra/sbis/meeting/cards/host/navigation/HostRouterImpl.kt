/*
 * Opens the meeting screens inside a host fragment. Almost every method passes a lambda to
 * execute, which hands it a fragment; inside that fragment's run scope the method either puts a
 * child fragment into one shared container or starts an activity. Screens that take over the
 * container go through showFragment, which calls replaceChildFragment. Other screens are stacked
 * on the child back stack with addChildFragmentWithBackStack. showInformer is the only method that
 * works without a fragment: it pushes a popup directly. The recipient selection screen is opened
 * with EVENT_MEMBERS_SELECTION_REQUEST_KEY, and isBackStackEmpty reports whether the host fragment
 * has any child back stack entries.
 */
package ru.gardetra.sbis.meeting.cards.host.navigation

import androidx.fragment.app.Fragment
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.attachments.decl.viewer.RegularAttachmentParams
import ru.gardetra.sbis.attachments.decl.viewer.RegularAttachmentViewerArgs
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.communication_decl.meeting.EventFormat
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionConfig
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionUseCase
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisInfoNotificationFactory
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.link_share.ui.model.SbisLinkShareLink
import ru.gardetra.sbis.link_share.ui.model.SbisLinkShareParams
import ru.gardetra.sbis.meeting.R
import ru.gardetra.sbis.meeting.cards.edit_card.EditMeetingFragment
import ru.gardetra.sbis.meeting.cards.meeting_card.MeetingCardFragment
import ru.gardetra.sbis.meeting.cards.meeting_card.result.MeetingResultFragment
import ru.gardetra.sbis.meeting.contract.MeetingDependency
import ru.gardetra.sbis.meeting.data.vm.meetingcard.MeetingCardAdditionalData
import ru.gardetra.sbis.meeting.data.vm.meetingcard.MeetingCardResultEditData
import ru.gardetra.sbis.meeting.di.MeetingSingletonComponentProvider
import ru.gardetra.sbis.meeting.participant.MeetingCardParticipantCardFragment
import ru.gardetra.sbis.meeting.participant.ParticipantOpenData
import ru.gardetra.sbis.meeting.room_list.presentation.RoomListFragment
import ru.gardetra.sbis.meetings_common.MeetingTypeId
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs

/** @SelfDocumented */
class HostRouterImpl(
    private val dependency: MeetingDependency
) : FragmentRouter(), HostRouter {

    /**
     * Every in-host screen goes into this one container, so replaced and stacked fragments share
     * the same view slot.
     */
    private val containerId = R.id.meeting_card_host_container

    override fun showPersonFragment(id: UUID) {
        execute { it.run {
            // On a tablet the person card is embedded as a child fragment. Otherwise it opens as a
            // separate activity.
            if (DeviceConfigurationUtils.isTablet(requireContext())) {
                dependency.createPersonCardFragment(id)
                    .apply {
                        // Фрагмент карточки лица помечается для добавления в бекстек
                        arguments?.putBoolean("need_to_add_fragment_to_backstack", true)
                        // The this@run qualifier is needed because inside apply, this is the
                        // person card itself. The host fragment must be the receiver so that the
                        // card lands in the host's child fragment manager and not in its own.
                        this@run.addChildFragmentWithBackStack(
                            containerId = containerId,
                            fragment = this
                        )
                    }
            } else {
                startActivity(dependency.createPersonCardIntent(requireContext(), id))
            }
        } }
    }

    override fun showMeetingCreateCard(
        startDate: Date?,
        participantUUIDS: List<UUID>,
        type: EventFormat
    ) {
        execute { it.run {
            // Creation replaces the container content through showFragment rather than stacking on
            // the child back stack.
            showFragment {
                EditMeetingFragment.newMeetingCreationInstance(
                    startDate = startDate,
                    participantUUIDS = participantUUIDS,
                    type = type
                )
            }
        } }
    }

    /**
     * The target fragment is passed unchanged to EditMeetingFragment. The overload below supplies
     * null.
     */
    override fun showMeetingEditCard(contentUUID: UUID, type: EventFormat, targetFragment: Fragment?) {
        execute { it.run {
            showFragment {
                EditMeetingFragment.newMeetingInstance(
                    meetingUuid = contentUUID,
                    type = type,
                    targetFragment = targetFragment
                )
            }
        } }
    }

    override fun showMeetingCard(
        idType: MeetingTypeId,
        notificationUuid: String?,
        additionalData: MeetingCardAdditionalData?
    ) {
        execute { it.run {
            showFragment {
                MeetingCardFragment.newInstance(idType, notificationUuid, additionalData)
            }
        } }
    }

    override fun showMeetingEditCard(eventId: UUID, type: EventFormat) {
        // This overload only delegates, with no target fragment.
        showMeetingEditCard(contentUUID = eventId, type = type, targetFragment = null)
    }

    override fun showMeetingResultCard(resultData: MeetingCardResultEditData, targetFragment: Fragment?) {
        execute { it.run {
            // The result screen is stacked, so back navigation returns to the fragment that was
            // shown before it.
            MeetingResultFragment.newInstance(resultData, targetFragment).also {
                addChildFragmentWithBackStack(it, containerId)
            }
        } }
    }

    override fun switchToEditScreen(
        contentUUID: UUID,
        type: EventFormat,
        targetFragment: Fragment?
    ) {
        // This builds the same edit fragment as showMeetingEditCard, but it stacks the fragment
        // with a back stack entry instead of replacing the container.
        execute { it.run {
            EditMeetingFragment.newMeetingInstance(
                meetingUuid = contentUUID,
                type = type,
                targetFragment = targetFragment
            ).also {
                addChildFragmentWithBackStack(it, containerId)
            }
        } }
    }

    override fun showRecipientSelectionScreen(newEvent: Boolean) {
        execute { it.run {
            // The dependency here comes from the singleton component for the context, not from the
            // constructor's dependency field. If newEvent is true, the NewMeeting use case is
            // used; otherwise MeetingMembers is used. The fragment is added with the IfNeed
            // variant of the add call.
            MeetingSingletonComponentProvider.get(requireContext())
                .dependency
                .getRecipientSelectionFragment(
                    RecipientSelectionConfig(
                        useCase = if (newEvent) RecipientSelectionUseCase.NewMeeting else RecipientSelectionUseCase.MeetingMembers,
                        requestKey = EVENT_MEMBERS_SELECTION_REQUEST_KEY,
                    )
                )
                .also { addChildFragmentWithBackStackIfNeed(it, containerId) }
        } }
    }

    override fun showParticipantCard(openedData: ParticipantOpenData) {
        execute { it.run {
            // The participant card is stacked on the child back stack with the data it is opened
            // with.
            val fragment = MeetingCardParticipantCardFragment.newInstance(openedData)
            addChildFragmentWithBackStack(fragment, containerId)
        } }
    }

    override fun showRoomsSelection(dateFrom: Date?, dateTo: Date?) {
        execute { it.run {
            // A null dateFrom or dateTo is passed through unchanged; the interface declares both
            // as null by default.
            val fragment = RoomListFragment.newInstance(dateFrom, dateTo)
            addChildFragmentWithBackStack(fragment, containerId)
        } }
    }

    /**
     * The provider runs inside the execute lambda, so the fragment is built only when that lambda
     * is invoked.
     */
    override fun showFragment(provideFragment: () -> Fragment) {
        execute { it.run {
            replaceChildFragment(rootCt = containerId, fragment = provideFragment())
        } }
    }

    /**
     * This method does not override the interface and does not use execute. It pushes a global
     * popup with the info icon, and its style is ERROR unless the caller says otherwise.
     */
    fun showInformer(
        text: String,
        style: SbisPopupNotificationStyle = SbisPopupNotificationStyle.ERROR
    ) {
        SbisPopupNotification.push(
            factory = SbisInfoNotificationFactory(
                style = style,
                message = text,
                icon = SabyIcon.Icon.info
            )
        )
    }

    /**
     * The attachment opens in a viewer activity. The caller's UUID is wrapped in AttachmentId and
     * paired with the fixed business object name given here.
     */
    override fun showDiskAttachment(attachmentId: UUID, title: String) {
        execute { it.run {
            startActivity(
                dependency.createViewerSliderIntent(
                    requireContext(),
                    ViewerSliderArgs(
                        viewerArgs = RegularAttachmentViewerArgs(
                            attachmentParams = RegularAttachmentParams(
                                blObjectName = "FileSD",
                                attachmentId = AttachmentId(attachmentId)
                            ),
                            title = title
                        )
                    )
                )
            )
        } }
    }

    override fun showLinkShare(link: String) {
        execute { it.run {
            // The single link is wrapped in a one-element list for the share params. The resulting
            // content creator fills a movable panel that opens instantly, fits its height to the
            // content and can close itself.
            dependency.getLinkShareContentCreator(SbisLinkShareParams(listOf(SbisLinkShareLink(link))))
                .let { creator ->
                    ContainerMovableDialogFragment.Builder()
                        .instant(true)
                        .setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
                        .setAutoCloseable(true)
                        .setContentCreator(creator)
                        .build()
                        .also {
                            // The share panel goes onto the child back stack like the other
                            // stacked screens.
                            addChildFragmentWithBackStack(it, containerId)
                        }
                }
        } }
    }
}

/**
 * This key is passed as requestKey in the recipient selection config, so code that reads that
 * selection's result has to use the same value.
 */
const val EVENT_MEMBERS_SELECTION_REQUEST_KEY = "EVENT_MEMBERS_SELECTION_REQUEST_KEY"

/**
 * [Fragment] для определения наличия бекстека на дочерних фрагментах
 *
 * @return true - если бекстек пуст, false - если не пуст
 */
internal val Fragment.isBackStackEmpty get() = childFragmentManager.backStackEntryCount == 0
