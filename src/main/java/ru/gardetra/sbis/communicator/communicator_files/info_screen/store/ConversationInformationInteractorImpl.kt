/*
 * Carries out the data operations of the conversation information screen for one conversation,
 * fixed by its UUID at construction. The isChat flag decides whether each call goes to the chat
 * controller or to the dialog controller. Suspending methods switch to the IO dispatcher so that
 * controller calls run off the caller's thread, while activity-status updates are handed back on
 * Main. Controllers are fetched lazily on first use. Features that come from the plugin, such as
 * tasks and message sending, are optional and are silently skipped when their provider is absent.
 */
package ru.gardetra.sbis.communicator.communicator_files.info_screen.store

import io.reactivex.disposables.CompositeDisposable

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.distinctUntilChanged

import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientSelectionData
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResult
import ru.gardetra.sbis.communicator.common.util.CommunicatorActivityStatusSubscriptionInitializer
import ru.gardetra.sbis.communicator.communicator_files.ConversationFilesPlugin
import ru.gardetra.sbis.communicator.communicator_files.info_screen.data.ConversationInformationTab
import ru.gardetra.sbis.communicator.communicator_files.info_screen.data.toActionsStatistics
import ru.gardetra.sbis.communicator.generated.ActionStatisticsController
import ru.gardetra.sbis.communicator.generated.ChatController
import ru.gardetra.sbis.communicator.generated.Conversation
import ru.gardetra.sbis.communicator.generated.DataRefreshedThemeControllerCallback
import ru.gardetra.sbis.communicator.generated.DialogController
import ru.gardetra.sbis.communicator.generated.ThemeController
import ru.gardetra.sbis.person_decl.profile.model.ProfileActivityStatus
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.profiles.generated.EmployeeProfile
import ru.gardetra.sbis.profiles.generated.EmployeeProfileController
import ru.gardetra.sbis.tasks.feature.DocumentIds

/**Реализация интерактора экрана информации о диалоге.*/
internal class ConversationInformationInteractorImpl(
    private val conversationUuid: UUID,
    private val isChat: Boolean,
    private val activityStatusSubscription: CommunicatorActivityStatusSubscriptionInitializer
) : ConversationInformationInteractor {

    /**
     * IO runs the controller calls; Main is used only to deliver activity-status changes to the
     * caller.
     */
    private val dispatcherIO = Dispatchers.IO
    private val dispatcherMain = Dispatchers.Main

    private val disposable = CompositeDisposable()

    /**
     * Each controller singleton is fetched only when first touched, so a screen that never sends
     * statistics never calls ActionStatisticsController.instance().
     */
    private val dialogController by lazy { DialogController.instance() }
    private val chatController by lazy { ChatController.instance() }
    private val themeController by lazy { ThemeController.instance() }
    private val statisticsController by lazy { ActionStatisticsController.instance() }
    private val employeeProfileController by lazy { EmployeeProfileController.instance() }

    override suspend fun addTaskToDialog(ids: DocumentIds) {
        withContext(dispatcherIO) {
            // If the plugin has no tasks provider, or the provider yields null, the method returns
            // without doing anything.
            ConversationFilesPlugin.dialogTasksFeatureProvider?.get()?.addTaskToDialog(conversationUuid, ids)
        }
    }

    /**
     * The returned Subscription is not stored here or added to disposable, so the caller owns it
     * and decides when it ends.
     */
    override fun createThemeSubscription(handleEvent: (HashMap<String, String>) -> Unit): Subscription {
        return themeController.dataRefreshed()
            .subscribe(
                object : DataRefreshedThemeControllerCallback() {
                    override fun onEvent(param: HashMap<String, String>) {
                        handleEvent(param)
                    }
                }
            )
    }

    override suspend fun deleteConversation() {
        withContext(dispatcherIO) {
            // Chats are hidden, while dialogs are deleted by passing a one-element list with the
            // flag set to true.
            if (isChat) chatController.hide(conversationUuid)
            else dialogController.delete(listOf(conversationUuid).asArrayList(), true)
        }
    }

    override suspend fun getConversationData(): Conversation? {
        // Returns the data field of the controller result; for dialogs, the two extra arguments
        // are passed as null.
        return withContext(dispatcherIO) {
            if (isChat) chatController.getConversationData(conversationUuid).data
            else dialogController.getConversationData(conversationUuid, null, null).data
        }
    }

    override suspend fun getConversationUrl(): String? {
        return withContext(dispatcherIO) { themeController.getUrlByUuid(conversationUuid) }
    }

    override suspend fun getEmployeeProfile(uuid: UUID): EmployeeProfile? {
        return withContext(dispatcherIO) { employeeProfileController.getEmployeeProfileFromCache(uuid) }
    }

    override suspend fun getParticipantsUuids(): List<UUID> {
        return withContext(dispatcherIO) {
            emptyList()
        }
    }

    override fun onDestroy() {
        disposable.dispose()
    }

    override suspend fun sendTabOpenedStatistic(tab: ConversationInformationTab) {
        withContext(dispatcherIO) {
            // Tabs that map to no statistics entry yield null, and nothing is sent for them.
            tab.toActionsStatistics()?.let(statisticsController::send)
        }
    }

    override suspend fun setConversationTitle(title: String?) {
        withContext(dispatcherIO) {
            // For chats, the title is passed through unchanged, possibly null, with all other
            // fields left null; for dialogs, a null title is turned into an empty string by
            // orEmpty.
            if (isChat) chatController.update(conversationUuid, title, null, null, null, null, null)
            else dialogController.setDialogTitle(conversationUuid, title.orEmpty())
        }
    }

    /**
     * Suspends for as long as the flow is collected, so it returns only when the flow completes or
     * the calling coroutine is cancelled. Consecutive equal statuses are dropped, and onChange
     * runs on Main.
     */
    override suspend fun subscribeOnActivityStatus(profileUuid: UUID, onChange: (ProfileActivityStatus) -> Unit) {
        withContext(dispatcherIO) {
            activityStatusSubscription.observe(profileUuid)
                .distinctUntilChanged()
                .collect { state -> withContext(dispatcherMain) { onChange(state) } }
        }
    }

    override suspend fun addParticipants(selectionResult: RecipientSelectionResult) {
        withContext(dispatcherIO) {
            // Throws ClassCastException if the selection data is not RecipientSelectionData.
            val ids = (selectionResult.data as RecipientSelectionData).allPersonsUuids.toMutableList()
            // Chats get the people added as participants directly; for dialogs, the people are
            // added by sending a message that keeps the draft, which is skipped if no provider is
            // present.
            if (isChat) chatController.addChatParticipants(conversationUuid, ids.asArrayList())
            else ConversationFilesPlugin.sendMessageUseCaseProvider?.get()
                ?.sendMessageWithoutLosingDraft(conversationUuid, recipients = ids)
        }
    }
}
