/*
 * Binds the timeline screen's views to an MVI model and turns user actions into dispatched events.
 * The renderer diffs each model field, so a view is updated only when its own field changes. Those
 * fields are the list and its loading state, the message panel's visibility, the toolbar attach
 * button and the message panel mode. The message panel is built lazily. Setting the dependency
 * provider and rendering a mode each emit into a shared flow, and the combined flow calls
 * initMessagePanel once both have emitted. That call creates the panel the first time and only
 * reconfigures it afterwards. Fragment callbacks are forwarded to the panel's delegate and
 * controller.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.ui

import android.os.Bundle

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope

import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer

import java.util.UUID

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.databinding.ScheduleVacationTimelineFragmentBinding
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.message_panel.VSTimelineMessagePanelMode
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.message_panel.VSTimelineMessagePanelModeUi
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.message_panel.dependency.VSTimelineMessagePanelInitializerDelegateDependencyProvider
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.ui.ScheduleVacationTimelineView.Event
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.ui.ScheduleVacationTimelineView.Model
import ru.gardetra.sbis.calendar.eventcards.CalendarEventCardsPlugin
import ru.gardetra.sbis.communication_decl.model.ConversationLinkedEntity
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonIconSize
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.button.api.SbisButtonController
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonBackground
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonSize
import ru.gardetra.sbis.design.buttons.icon_text.AbstractSbisIconAndTextButton
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.message_panel.contract.MessageCustomRecipientListener
import ru.gardetra.sbis.message_panel.contract.MessagePanelController
import ru.gardetra.sbis.message_panel.contract.MessageServiceDependency
import ru.gardetra.sbis.message_panel.delegate.MessagePanelInitializerDelegate
import ru.gardetra.sbis.message_panel.model.CoreConversationInfo
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * documentUUID is the document that every conversation info built by createConversationInfo links
 * to.
 */
internal class ScheduleVacationTimelineViewImpl(
    private val binding: ScheduleVacationTimelineFragmentBinding,
    private val fragment: BaseFragment,
    private val documentUUID: UUID
) : BaseMviView<Model, ScheduleVacationTimelineView.Event>(), ScheduleVacationTimelineView {

    /**
     * The emit runs on the fragment's lifecycle scope; the flow has no replay, so an emission made
     * while nothing is collecting it is dropped.
     */
    override var messagePanelDependencyProvider: VSTimelineMessagePanelInitializerDelegateDependencyProvider? = null
        set(value) {
            field = value
            scope.launch {
                mpDependencyProviderFlow.emit(Unit)
            }
        }

    override var messagePanelInitializerDelegate: MessagePanelInitializerDelegate<*, *, *>? = null

    private var messagePanelController: MessagePanelController<*, *, *>? = null

    /**
     * Carries only a signal that a provider was set; its value is never read.
     */
    private val mpDependencyProviderFlow = MutableSharedFlow<Unit>()

    private val messagePanelModeFlow = MutableSharedFlow<VSTimelineMessagePanelModeUi>()

    /**
     * Read by createConversationInfo and the provider lambdas; it holds this default until the
     * renderer stores the model's mode.
     */
    private var messagePanelModeUi: VSTimelineMessagePanelModeUi = VSTimelineMessagePanelModeUi.SendMessage(
        UUID.randomUUID()
    )

    override val renderer: ViewRenderer<Model> = diff {
        // A null list means loading: the progress bar shows and the old list data stays. A
        // non-null list replaces the data and hides the progress bar. The swipe-refresh indicator
        // is cleared on any change to this field.
        diff(get = Model::itemsList, set = { itemsList ->
            itemsList?.let { binding.scheduleVacationTimelineList.setListData(itemsList) }
            binding.scheduleVacationTimelineProgressBar.isVisible = itemsList == null
            binding.scheduleVacationTimelineSwipeRefresh.isRefreshing = false
        })
        diff(get = Model::isMessagePanelVisible, set = {
            binding.scheduleVacationTimelineMessagePanel.isGone = !it
        })
        diff(get = Model::isAddAttachmentButtonVisible, set = {
            initToolbar(it)
        })
        // The field is assigned before emitting, so initMessagePanel, triggered by this emission,
        // reads the new mode through createConversationInfo and the provider lambdas.
        diff(get = Model::messagePanelMode, set = {
            messagePanelModeUi = it
            scope.launch {
                messagePanelModeFlow.emit(it)
            }
        })
    }

    /**
     * A getter, so the fragment's scope is looked up on each use rather than captured at
     * construction.
     */
    private val scope: LifecycleCoroutineScope
        get() = fragment.lifecycleScope

    init {
        binding.scheduleVacationTimelineSwipeRefresh.apply {
            setColorSchemeColors(context.getColorFromAttr(R.attr.progressColor))
            setOnRefreshListener {
                dispatch(ScheduleVacationTimelineView.Event.Refresh)
            }
        }
        binding.scheduleVacationTimelineList.apply {
            // Assumes the list already holds at least one item decoration and removes the one at
            // index 0.
            removeItemDecorationAt(0)
            itemAnimator = null // убираем дефолтные анимации отображения/скрытия/изменения элементов списка
        }
        binding.scheduleVacationTimelineToolbar.apply {
            content =
                SbisTopNavigationContent.SmallTitle(
                    title = PlatformSbisString.Res(
                        ru.gardetra.sbis.calendar.docs.schedule_vacation_common.R.string.schedule_vacation_common_timeline
                    )
                )
            backBtn?.setOnClickListener {
                dispatch(ScheduleVacationTimelineView.Event.BackButtonClick)
            }
        }
        scope.launch {
            // combine emits only after each flow has produced a value, then again whenever either
            // one emits. As a result, the panel is not touched until a provider is set and a mode
            // has been rendered. The mode passed through is ignored, because initMessagePanel
            // reads messagePanelModeUi itself.
            mpDependencyProviderFlow.combine(messagePanelModeFlow) { _, modeUi ->
                modeUi
            }.collect {
                initMessagePanel()
            }
        }
    }

    private fun initMessagePanel() {
        // When the panel already exists, it is disabled and given conversation info for the
        // current mode instead of being rebuilt.
        messagePanelController?.let {
            it.disable()
            it.setConversationInfo(createConversationInfo())
        } ?: run {
            // Without a provider nothing is built; assigning one later emits again and retries.
            val provider = messagePanelDependencyProvider ?: return
            // The lambdas read messagePanelModeUi when called, so the dependencies follow later
            // mode changes without being recreated.
            val dependencyModel = provider.create(
                { messagePanelModeUi.messagePanelModeEnum },
                { messagePanelModeUi.catalogId }
            )

            messagePanelInitializerDelegate = MessagePanelInitializerDelegate(
                context = fragment.requireContext(),
                fragment = fragment,
                messageServiceDependency = dependencyModel.messageServiceDependency as MessageServiceDependency<Any?, Any?, Any?>,
                messagePanelRecipientsInteractor = dependencyModel.messagePanelRecipientsInteractor,
                messagePanelAttachmentsInteractor = dependencyModel.messagePanelAttachmentsInteractor,
                recipientsFeatureEnabled = true
            )
            // If no controller comes back, messagePanelController stays null, and the next
            // emission builds a new delegate and tries again.
            val mpController = messagePanelInitializerDelegate?.initMessagePanel(
                messagePanel = binding.scheduleVacationTimelineMessagePanel,
                conversationInfo = createConversationInfo()
            ) ?: return
            messagePanelController = mpController

            // Recorder delegates are attached only when the plugin exposes a factory provider; the
            // video and audio recorders are checked independently.
            CalendarEventCardsPlugin.videoRecordDelegateFactoryProvider?.get()
                ?.createRecorderDelegate(
                    fragment, binding.scheduleVacationTimelineMessagePanel,
                    mpController, binding.communicatorConversationVideoRecordView
                )

            CalendarEventCardsPlugin.audioRecordDelegateFactoryProvider?.get()
                ?.createRecorderDelegate(
                    fragment, binding.scheduleVacationTimelineMessagePanel,
                    mpController, binding.communicatorConversationAudioRecordView
                )

            // Recipient selection is left to the store through events, and its result comes back
            // through setRecipients.
            mpController.setCustomRecipientListener(
                object : MessageCustomRecipientListener {
                    override fun showRecipientSelectionDialog() {
                        dispatch(ScheduleVacationTimelineView.Event.AddRecipientClicked)
                    }

                    override fun clearRecipientSelectionResult() {
                        dispatch(ScheduleVacationTimelineView.Event.ClearRecipientClicked)
                    }
                }
            )
            mpController.setOnMessageSent { dispatch(ScheduleVacationTimelineView.Event.OnMessageSent) }
        }
    }

    private fun createConversationInfo(): CoreConversationInfo {
        // Both modes link the conversation to documentUUID. SEND_MESSAGE limits the panel to text
        // only, while SEND_APPROVAL marks the message as an approval and sets
        // needToAddConversationRule.
        return when (messagePanelModeUi.messagePanelModeEnum) {
            VSTimelineMessagePanelMode.SEND_MESSAGE ->
                CoreConversationInfo(
                    conversationCategory = ConversationLinkedEntity.DOCUMENT,
                    canConversationReplyTo = true,
                    canConversationForward = true,
                    onlyTextModeAvailable = true,
                    linkedDocumentId = documentUUID
                )
            VSTimelineMessagePanelMode.SEND_APPROVAL ->
                CoreConversationInfo(
                    conversationCategory = ConversationLinkedEntity.DOCUMENT,
                    canConversationReplyTo = true,
                    canConversationForward = true,
                    needToAddConversationRule = true,
                    linkedDocumentId = documentUUID,
                    isApprovalMessage = true
                )
        }
    }

    private fun initToolbar(isAddAttachmentButtonVisible: Boolean) {
        // rightItems is replaced as a whole on each change, so false removes a previously shown
        // attach button.
        val list = if (isAddAttachmentButtonVisible) {
            val button: AbstractSbisIconAndTextButton<SbisButtonSize, SbisButtonController> =
                SbisButton(binding.root.context)
            button.model = button.model.copy(
                icon = SbisButtonTextIcon(SabyIcon.Icon.tFAttach, SbisButtonIconSize.X2L),
                background = SbisButtonBackground.InGroup,
                onClick = {
                    dispatch(Event.ToolbarAddAttachmentButtonClick)
                }
            )
            listOf(button)
        } else emptyList()
        binding.scheduleVacationTimelineToolbar.rightItems = list
    }

    /**
     * Calls that arrive before the panel is built do nothing, because the controller is still
     * null.
     */
    override fun setRecipients(recipients: List<UUID>, isUserSelected: Boolean) {
        messagePanelController?.setRecipients(recipients, isUserSelected)
    }

    override fun onPermissionsGranted(grantedList: List<String>) {
        messagePanelController?.onPermissionsGranted(grantedList)
    }

    override fun onBackPressed() {
        dispatch(ScheduleVacationTimelineView.Event.BackButtonClick)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        messagePanelInitializerDelegate?.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        // Clears both references so the delegate and controller do not outlive the view; later
        // forwarded calls then do nothing.
        messagePanelInitializerDelegate = null
        messagePanelController = null
    }
}
