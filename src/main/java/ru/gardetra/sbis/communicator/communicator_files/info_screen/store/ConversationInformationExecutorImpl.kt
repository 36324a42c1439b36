/*
 * Drives the conversation information screen as an MVIKotlin executor: intents and the single
 * InitScreen action become Messages, which change state through the reducer, or Labels, which are
 * one-off effects for the view and navigation, while data work goes through the interactor.
 * InitScreen starts long-lived collectors in the executor scope for participant and call recipient
 * selection results, conversation change callbacks, call state and files picker events. Call
 * recipient selection spans two steps: showCallRecipientSelection stores VIDEO or AUDIO in state
 * before opening the picker, and the call result collector reads that value and then resets it to
 * NONE. Only one participant activity subscription runs at a time, tracked in activityStatusJob.
 */
package ru.gardetra.sbis.communicator.communicator_files.info_screen.store

import android.content.Context

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor

import java.util.UUID

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow

import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.communication_decl.model.ConversationType
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientSelectionData
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager
import ru.gardetra.sbis.communicator.common.conversation.utils.isGroupConversation
import ru.gardetra.sbis.communicator.communicator_files.ConversationFilesPlugin
import ru.gardetra.sbis.communicator.communicator_files.info_screen.data.ConversationInformationCallSelectionState
import ru.gardetra.sbis.communicator.communicator_files.info_screen.data.ConversationInformationData
import ru.gardetra.sbis.communicator.communicator_files.info_screen.data.ConversationInformationTab.FILES
import ru.gardetra.sbis.communicator.communicator_files.info_screen.data.ConversationInformationTab.LINKS
import ru.gardetra.sbis.communicator.communicator_files.info_screen.data.ConversationInformationTab.PARTICIPANTS
import ru.gardetra.sbis.communicator.communicator_files.info_screen.data.ConversationInformationTab.TASKS
import ru.gardetra.sbis.communicator.communicator_files.info_screen.data.getAvailableTabs
import ru.gardetra.sbis.communicator.communicator_files.info_screen.data.toConversationInfoTab
import ru.gardetra.sbis.communicator.communicator_files.info_screen.data.fab_options.ConversationInformationFabCallOption.ALL
import ru.gardetra.sbis.communicator.communicator_files.info_screen.data.fab_options.ConversationInformationFabFilesOption.ADD_FILE
import ru.gardetra.sbis.communicator.communicator_files.info_screen.data.fab_options.ConversationInformationFabFilesOption.CREATE_FOLDER
import ru.gardetra.sbis.communicator.communicator_files.info_screen.data.fab_options.ConversationInformationFabTasksOption.CREATE_NEW
import ru.gardetra.sbis.communicator.communicator_files.info_screen.data.fab_options.ConversationInformationFabTasksOption.SELECT
import ru.gardetra.sbis.communicator.communicator_files.info_screen.data.toolbar.ConversationInformationOption.ADD_MEMBER
import ru.gardetra.sbis.communicator.communicator_files.info_screen.data.toolbar.ConversationInformationOption.COPY_LINK
import ru.gardetra.sbis.communicator.communicator_files.info_screen.data.toolbar.ConversationInformationOption.CREATE_TASK
import ru.gardetra.sbis.communicator.communicator_files.info_screen.data.toolbar.ConversationInformationOption.DELETE_CONVERSATION
import ru.gardetra.sbis.communicator.communicator_files.info_screen.data.toolbar.ConversationInformationToolbarData
import ru.gardetra.sbis.communicator.communicator_files.info_screen.data.toolbar.ConversationInformationToolbarState
import ru.gardetra.sbis.communicator.communicator_files.info_screen.store.ConversationInformationStore.Label
import ru.gardetra.sbis.communicator.communicator_files.info_screen.utils.getParticipantViewData
import ru.gardetra.sbis.communicator.communicator_files.info_screen.utils.getPhotoData
import ru.gardetra.sbis.communicator.core.data.events.MessagesEvent
import ru.gardetra.sbis.communicator.declaration.conversation_info.ConversationInformationParticipantViewData
import ru.gardetra.sbis.communicator.design.R
import ru.gardetra.sbis.communicator.generated.Conversation
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPicker
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerEvent
import ru.gardetra.sbis.design.files_picker.decl.SbisPickedItem
import ru.gardetra.sbis.tasks.feature.AddTaskToDialogException
import ru.gardetra.sbis.tasks.feature.DocumentIds
import ru.gardetra.sbis.tasks.feature.TasksCreateFeature

import timber.log.Timber

/** @SelfDocumented */
internal class ConversationInformationExecutorImpl(
    private val context: Context,
    private val interactor: ConversationInformationInteractor,
    private val recipientSelectionResultManager: RecipientSelectionResultManager,
    private val filesPicker: SbisFilesPicker,
    private val conversationInformationData: ConversationInformationData,
    private var activityStatusJob: Job?,
    private val dispatcherIO: CoroutineDispatcher = Dispatchers.IO,
    private val dispatcherMain: CoroutineDispatcher = Dispatchers.Main
) : CoroutineExecutor<ConversationInformationStore.Intent, Action, ConversationInformationStore.State,
        Message, Label>() {

    /** @SelfDocumented */
    override fun executeAction(action: Action, getState: () -> ConversationInformationStore.State) = when (action) {

        Action.InitScreen -> {
            // A one-to-one conversation loads the single participant's profile and activity status
            // up front; group conversations skip this.
            if (!getState().isGroupConversation) {
                initParticipantData()
            }
            // Each run starts a new set of collectors alongside any earlier ones, so running
            // InitScreen again would duplicate every subscription.
            initSubscriptions(getState)
            // The selected tab is read once, and that same value is used for both the statistic
            // and the label, so both report the same tab.
            getState().selectedTab.let {
                scope.launch {
                    interactor.sendTabOpenedStatistic(it)
                }

                publish(Label.TabSelected(it))
            }

            Unit
        }
    }

    /** @SelfDocumented */
    override fun executeIntent(intent: ConversationInformationStore.Intent, getState: () -> ConversationInformationStore.State) {
        when (intent) {
            ConversationInformationStore.Intent.NavigateBack -> {
                publish(Label.NavigateBack)
            }
            // Back closes an open search or cancels title editing first; it leaves the screen only
            // when the toolbar is in its default state.
            ConversationInformationStore.Intent.OnBackPressed -> when (getState().toolbarData.toolbarState) {
                ConversationInformationToolbarState.SEARCHING -> dispatch(Message.Search.Close)
                ConversationInformationToolbarState.EDITING -> dispatch(Message.EditTitle.Cancel)
                ConversationInformationToolbarState.DEFAULT -> publish(Label.NavigateBack)
            }
            ConversationInformationStore.Intent.EditTitle.Start -> {
                // Without the permission the intent is dropped, so the toolbar never enters
                // editing mode.
                if (conversationInformationData.canChangeTitle) {
                    dispatch(Message.EditTitle.Start)
                }
                Unit
            }
            ConversationInformationStore.Intent.EditTitle.Cancel -> {
                dispatch(Message.EditTitle.Cancel)
            }
            is ConversationInformationStore.Intent.EditTitle.End -> {
                // Saving runs in the background and the state is updated right away, without
                // waiting for the save to finish.
                scope.launch { interactor.setConversationTitle(intent.newTitle) }
                // Only the displayed copy has line breaks removed, so "A\nB" shows as "AB" while
                // the interactor receives the title unchanged.
                dispatch(Message.EditTitle.End(intent.newTitle.replace("\n", "")))
            }
            is ConversationInformationStore.Intent.TabSelected -> {
                val selectedTabId = getState().selectedTab.id
                // Selecting the tab that is already current does nothing: no statistic, no label
                // and no state change.
                if (selectedTabId != intent.id) {
                    val tab = toConversationInfoTab(intent.id)

                    // Only user-initiated switches are counted; tab changes made by code skip the
                    // statistic.
                    if (intent.selectedByUser) {
                        scope.launch {
                            interactor.sendTabOpenedStatistic(tab)
                        }
                    }

                    // The label goes out before the reducer sees the new tab, so label handlers
                    // still find the old tab in state.
                    publish(Label.TabSelected(tab))
                    dispatch(Message.TabSelected(tab))
                }
            }
            ConversationInformationStore.Intent.Search.Open -> {
                dispatch(Message.Search.Open)
            }
            is ConversationInformationStore.Intent.Search.QueryChanged -> {
                dispatch(Message.Search.QueryChanged(intent.query))
            }
            ConversationInformationStore.Intent.Search.Close -> {
                dispatch(Message.Search.Close)
            }
            is ConversationInformationStore.Intent.MenuOptionSelected -> when (intent.option) {
                ADD_MEMBER -> publish(Label.OpenParticipantSelection)
                COPY_LINK -> copyLink()
                DELETE_CONVERSATION -> {
                    // Deletion is launched but not awaited; the close label is published whether
                    // or not the deletion succeeds.
                    scope.launch { interactor.deleteConversation() }
                    publish(Label.CloseConversationOnDelete)
                }
                CREATE_TASK -> createNewTask()
                else -> publish(Label.HandleSelectedOption(intent.option))
            }
            is ConversationInformationStore.Intent.FabFilesMenuOptionSelected -> when (intent.option) {
                ADD_FILE -> publish(Label.ShowFilesPicker)
                CREATE_FOLDER -> publish(Label.ShowFolderCreationDialog)
            }
            is ConversationInformationStore.Intent.FabTasksMenuOptionSelected -> when (intent.option) {
                SELECT -> publish(Label.ShowTaskSelection)
                CREATE_NEW -> createNewTask()
            }
            is ConversationInformationStore.Intent.OnTaskSelectedByPicker -> {
                // A task picked for a conversation that does not exist yet is ignored.
                if (!conversationInformationData.isNewConversation) {
                    addTaskToDialog(intent.ids)
                }
            }
            // The label carries the filter currently held in state, and UpdateFilter below does
            // the same.
            ConversationInformationStore.Intent.OpenFilter -> publish(Label.OpenFilterSelection(getState().filesFilter))
            ConversationInformationStore.Intent.UpdateFilter -> publish(Label.UpdateFilter(getState().filesFilter))
            is ConversationInformationStore.Intent.FilterSelected -> {
                dispatch(Message.FilterSelected(intent.filter))
            }
            ConversationInformationStore.Intent.AddButtonClicked -> {
                // The add button's effect depends on the current tab; any other tab makes it do
                // nothing.
                when (getState().selectedTab) {
                    PARTICIPANTS -> publish(Label.OpenParticipantSelection)
                    LINKS -> publish(Label.OpenLinkAddition)
                    FILES -> publish(Label.ShowFabFilesMenu)
                    TASKS -> publish(Label.ShowFabTasksMenu)
                    else -> Unit
                }
            }
            is ConversationInformationStore.Intent.CallButtonClicked ->
                if (getState().participantCount - DEFAULT_CALL_PARTICIPANTS_COUNT <= MAXIMUM_PARTICIPANTS_FOR_GROUP_OPTIONS) {
                    // The count minus one default participant is compared with 10: with 11
                    // participants, 10 ≤ 10 shows the call menu; with 12, 11 > 10 opens recipient
                    // selection instead.
                    publish(Label.ShowFabCallMenu(intent.isVideo))
                } else {
                    showCallRecipientSelection(intent.isVideo)
                }
            is ConversationInformationStore.Intent.OpenProfile -> publish(Label.OpenProfile(intent.profileUuid))
            is ConversationInformationStore.Intent.OpenMenu -> publish(Label.OpenMenu(intent.onOptionSelected))
            is ConversationInformationStore.Intent.FabCallMenuOptionSelected -> {
                if (intent.option == ALL) {
                    // "Call all" sends at most the first 10 UUIDs from participantsUuids; any
                    // other menu option falls back to manual recipient selection.
                    publish(
                        Label.StartCall(
                            getState().participantsUuids.take(MAXIMUM_PARTICIPANTS_FOR_GROUP_OPTIONS),
                            intent.isVideo
                        )
                    )
                } else {
                    showCallRecipientSelection(intent.isVideo)
                }
            }
            is ConversationInformationStore.Intent.OnMessageSearchBtnClicked -> {
                publish(Label.OpenMessageSearch)
            }
        }
    }

    /** Отправить информацию о новом задании */
    private fun addTaskToDialog(ids: DocumentIds) {
        // Runs in the executor scope, so the request is cancelled together with the screen.
        scope.launch {
            try {
                interactor.addTaskToDialog(ids)
            } catch (ex: Throwable) {
                // Only task-attachment errors reach the user, and only when they carry a non-empty
                // message; a null or empty message is dropped silently.
                if (ex is AddTaskToDialogException) {
                    ex.localizedMessage?.takeIf { it.isNotEmpty() }?.let {
                        publish(Label.ShowErrorConfirmation(it))
                    }
                } else {
                    // Every other failure is only logged and does not change the screen.
                    Timber.e(ex)
                }
            }
        }
    }

    /** Скопировать ссылку на беседу */
    private fun copyLink() = scope.launch {
        // When the interactor has no URL, nothing is copied and no label is published.
        val link = interactor.getConversationUrl() ?: return@launch
        publish(Label.CopyLink(link))
    }

    /** Создать новое задание */
    private fun createNewTask() {
        // The label carries a callback for the task creation screen; only a Success exit result
        // attaches the new task, using the ids it returns.
        publish(
            Label.ShowCreateNewTask { exitResult ->
                if (exitResult is TasksCreateFeature.ExitResult.Success) {
                    addTaskToDialog(exitResult.ids)
                }
            }
        )
    }

    /** Получить имя для отображения в диалоге с учетом нулевого/пустого значения в имени и типа диалога */
    private fun getDisplayTitle(title: CharSequence?, type: ConversationType): CharSequence {
        // Because of precedence, the Elvis applies only to the first branch. A title "Team" is
        // returned as is; a null title in a non-private conversation gives ""; a blank or null
        // title in a private dialog gives the localized private dialog string.
        return if (!title.isNullOrBlank() || !type.isPrivateDialog) title ?: ""
        else context.getString(R.string.communicator_private_dialog)
    }

    /** Инициализировать данные об участнике */
    private fun initParticipantData() {
        // The participant is taken as the first photo entry; with no photos, nothing is loaded.
        val participantUuid = conversationInformationData.photoDataList.firstOrNull()?.uuid ?: return
        scope.launch {
            val profile = interactor.getEmployeeProfile(participantUuid)
            // A missing profile dispatches null, which clears the participant view data instead of
            // leaving it unchanged.
            dispatch(Message.UpdateParticipantViewData(profile?.let {
                getParticipantViewData(
                    it,
                    conversationInformationData.isPrivate
                )
            }))

            // An activity subscription starts only when the profile has a person UUID.
            profile?.person?.uuid?.let { updateParticipantActivityStatus(it) }
        }
    }

    /** Инициализация подписок на потоки данных */
    private fun initSubscriptions(getState: () -> ConversationInformationStore.State) {
        scope.launch {
            // Listens for results from the add-participant picker, keyed by its own id so they are
            // kept apart from call selection results.
            recipientSelectionResultManager
                .getSelectionResultObservable(CONVERSATION_INFORMATION_SELECTION_RESULT)
                .asFlow()
                .collect { selectionResult ->
                    if (!selectionResult.isCanceled()) {
                        // Participants are added and awaited before the label is published, so
                        // OnParticipantAdded follows the completed request.
                        interactor.addParticipants(selectionResult)
                        publish(Label.OnParticipantAdded((selectionResult.data as RecipientSelectionData).allPersonsUuids))
                    }
                }
        }

        scope.launch {
            recipientSelectionResultManager
                .getSelectionResultObservable(CONVERSATION_INFORMATION_CALL_SELECTION_RESULT)
                .asFlow()
                .collect { selectionResult ->
                    if (!selectionResult.isCanceled()) {
                        // Audio or video is read from state at the moment the result arrives;
                        // showCallRecipientSelection must have set it earlier, otherwise NONE
                        // counts as audio.
                        val isVideo = getState().callSelectionState == ConversationInformationCallSelectionState.VIDEO
                        publish(Label.StartCall((selectionResult.data as RecipientSelectionData).allPersonsUuids, isVideo))
                    }
                    // The reset happens after every result, cancelled or not, so the next call
                    // selection starts from NONE.
                    dispatch(Message.SwitchCallSelectionState(ConversationInformationCallSelectionState.NONE))
                }
        }

        // The conversation change subscription is created on the IO dispatcher, and getState() is
        // read only when a callback arrives, so each update works on the state current at that
        // moment.
        scope.launch(dispatcherIO) {
            val subscription = interactor.createThemeSubscription { stringMap ->
                if (needUpdateDataFromThemeCallback(stringMap)) {
                    updateScreenByConversationDataChanged(getState())
                }
            }

            try {
                // Keeps the subscription alive until the scope is cancelled; finally then disables
                // it, so callbacks stop once the executor goes away.
                awaitCancellation()
            } finally {
                subscription.disable()
            }
        }

        scope.launch {
            // If the feature or its provider is missing, the safe-call chain yields null, nothing
            // is collected and the coroutine ends.
            ConversationFilesPlugin.callStateProviderFeature?.get()?.isCallRunningFlow()?.collect { isCallRunning ->
                dispatch(Message.CallState(isCallRunning))
            }
        }

        scope.launch {
            // Cancel and error events are ignored. A selection is routed by the tab that is
            // current when the event arrives, so the same picker serves both files and tasks.
            filesPicker.events.collect { event ->
                when (event) {
                    is SbisFilesPickerEvent.OnCancel -> Unit
                    is SbisFilesPickerEvent.OnError -> Unit

                    is SbisFilesPickerEvent.OnItemsSelected -> {
                        when (getState().selectedTab) {
                            FILES -> {
                                publish(Label.AddFiles(event.selectedItems, event.compressImages))
                            }
                            TASKS -> {
                                if (!conversationInformationData.isNewConversation) {
                                    // Only the first picked item is used, and only when it is a
                                    // Uri item; its entityUuid becomes the document id and the two
                                    // other ids are left empty.
                                    val firstSelectedTask = event.selectedItems.firstOrNull() as? SbisPickedItem.Uri
                                    firstSelectedTask?.let {
                                        addTaskToDialog(DocumentIds(it.entityUuid, "", ""))
                                    }
                                }
                            }
                            else -> Unit
                        }
                    }
                }
            }
        }
    }

    /** Проверить, относятся ли изменения из колбэка к текущей беседе */
    private fun needUpdateDataFromThemeCallback(changeParamsMap: HashMap<String, String>): Boolean {
        // The conversation UUID as a string; it may be null, which the list check below guards
        // against.
        val currentInfoUuid = UUIDUtils.toString(conversationInformationData.conversationUuid)
        // A registry event matches when it marks all themes as affected, or when its affected list
        // string contains this conversation's UUID.
        if (MessagesEvent.REGISTRY.isExistsIn(changeParamsMap)) {
            if (MessagesEvent.AFFECTED_THEMES_ANY.isExistsIn(changeParamsMap)) {
                return true
            } else if (currentInfoUuid != null &&
                changeParamsMap[MessagesEvent.AFFECTED_THEMES_LIST.type]?.contains(currentInfoUuid) == true
            ) {
                return true
            }
        }

        // Otherwise the event matches only if its theme value equals this conversation's UUID.
        return changeParamsMap[MessagesEvent.THEME.type] == currentInfoUuid
    }

    /** Показать селект участников для звонка */
    private fun showCallRecipientSelection(isVideo: Boolean) {
        // The call kind is stored before the picker opens, because the result collector in
        // initSubscriptions reads it from state.
        dispatch(
            Message.SwitchCallSelectionState(
                if (isVideo) {
                    ConversationInformationCallSelectionState.VIDEO
                } else {
                    ConversationInformationCallSelectionState.AUDIO
                }
            )
        )
        publish(Label.ShowCallRecipientSelection)
    }

    /** Обновить статус активности участника беседы */
    private fun updateParticipantActivityStatus(profileUUID: UUID) {
        // Cancelling the previous job keeps only one activity status subscription alive when the
        // participant changes.
        activityStatusJob?.cancel()
        // The new job is stored in the field so the next call can cancel it.
        activityStatusJob = scope.launch {
            interactor.subscribeOnActivityStatus(profileUUID) { activityStatus ->
                dispatch(Message.ActivityStatusUpdate(activityStatus))
            }
        }
    }

    /** Обновить данные экрана при изменении данных диалога */
    private fun updateScreenByConversationDataChanged(state: ConversationInformationStore.State) {
        scope.launch {
            // If no conversation data is returned, the screen keeps its current content.
            val conversationData = interactor.getConversationData() ?: return@launch

            // Group detection uses the chat flag and both the reported participant count and the
            // size of the loaded list.
            val isGroup =
                isGroupConversation(
                    conversationInformationData.isChat,
                    conversationData.participantCount,
                    conversationData.participants.size
                )
            val participant = if (!isGroup) {
                // For a one-to-one conversation, the first participant is used, or the first
                // receiver when the participant list is empty.
                val uuidFromParticipants = conversationData.participants.firstOrNull()
                    ?: conversationData.receivers?.firstOrNull()
                val participantProfile =
                    uuidFromParticipants?.uuid?.let { interactor.getEmployeeProfile(it) }
                // A missing profile is logged, and the update still goes ahead with null
                // participant data.
                if (participantProfile == null) {
                    Timber.e(
                        "%s%s%s",
                        "can't get parcipant from ${conversationData.participants}",
                        " count: ${conversationData.participantCount}",
                        " convType: ${conversationInformationData.type}"
                    )
                }
                participantProfile
            } else {
                null
            }

            // In group conversations participant is null, so the participant view data is cleared.
            updateScreenWithData(
                state = state,
                conversationData = conversationData,
                participantViewData = participant?.let { getParticipantViewData(it, conversationInformationData.isPrivate) }
            )

            // Обновление статуса участника беседы, если участник сменился
            if (participant?.person?.uuid != state.participantViewData?.photoData?.uuid && participant != null) {
                // Resubscribes only when a profile exists and its UUID differs from the one shown
                // in the state snapshot passed in.
                participant.person?.uuid?.let { updateParticipantActivityStatus(it) }
            }
        }
    }

    /** Обновить данные экрана */
    private fun updateScreenWithData(
        state: ConversationInformationStore.State,
        conversationData: Conversation,
        participantViewData: ConversationInformationParticipantViewData?
    ) {
        // The plural form follows the count: for 3 participants the resource is chosen for 3, and
        // 3 is also the format argument.
        val participantCount = context.resources.getQuantityString(
            ru.gardetra.sbis.message_panel.R.plurals.message_panel_chat_participants,
            conversationData.participantCount,
            conversationData.participantCount
        )

        // The toolbar state is copied from the current state, so a search or title edit in
        // progress survives a data refresh.
        val toolbarData = ConversationInformationToolbarData(
            title = getDisplayTitle(conversationData.title, conversationInformationData.type),
            subtitle = participantCount,
            photoDataList = getPhotoData(conversationData),
            toolbarState = state.toolbarData.toolbarState,
            isGroup = isGroupConversation(
                conversationInformationData.isChat,
                conversationData.participantCount,
                conversationData.participants.size
            ),
            type = conversationInformationData.type
        )

        // Chat permissions affect the available tabs only for chats; other conversations pass
        // null.
        dispatch(
            Message.UpdateState(
                toolbarData = toolbarData,
                availableTabs = getAvailableTabs(
                    if (conversationInformationData.isChat) conversationData.chatPermissions else null,
                    toolbarData.type
                ),
                participantCount = conversationData.participantCount
            ))
        // The view data and participant UUIDs are dispatched after the main state update and in
        // this order; a null value clears the participant data.
        dispatch(Message.UpdateParticipantViewData(participantViewData))
        // These UUIDs are what "call all" later trims to the first 10.
        dispatch(Message.UpdateParticipantsUuids(conversationData.participants.map { it.uuid }))
    }

    /**
     * Holds the two selection ids, which keep the participant picker and call picker result
     * streams apart, and the two numbers that decide whether the call menu or recipient selection
     * is shown.
     */
    companion object {
        /** Идентификатор селекта участников беседы */
        private const val CONVERSATION_INFORMATION_SELECTION_RESULT =
            "CONVERSATION_INFORMATION_SELECTION_RESULT"

        /** Идентификатор селекта получателей для звонка */
        private const val CONVERSATION_INFORMATION_CALL_SELECTION_RESULT =
            "CONVERSATION_INFORMATION_CALL_SELECTION_RESULT"

        /** Количество участников по-умолчанию, в звонок по-умолчанию */
        private const val DEFAULT_CALL_PARTICIPANTS_COUNT = 1

        /** Максимальное количество участников беседы, при котором доступен звонок всем участникам */
        private const val MAXIMUM_PARTICIPANTS_FOR_GROUP_OPTIONS = 10
    }
}
