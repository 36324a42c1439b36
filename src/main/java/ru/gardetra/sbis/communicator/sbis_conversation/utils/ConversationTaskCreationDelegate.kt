/*
 * Turns a conversation's task-creation request into input for the task-creation screen, opens that
 * screen through the router, and republishes the screen's exit result. Attachments are split into
 * local file paths and disk document parameters. The conversation's type and state decide how the
 * new task is linked to the conversation. The router's callback emits the exit result, paired with
 * the caller's key, into a shared flow. setRouter must be given a non-null router before
 * showTaskCreation, or nothing is opened.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.utils

import java.util.UUID

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

import ru.gardetra.sbis.attachments.decl.canonicalUri
import ru.gardetra.sbis.attachments.decl.getFullName
import ru.gardetra.sbis.attachments.decl.isEncrypted
import ru.gardetra.sbis.attachments.decl.isFolder
import ru.gardetra.sbis.attachments.decl.isLink
import ru.gardetra.sbis.attachments.decl.isSignedByMe
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.attachments.generated.FileInfoViewModel
import ru.gardetra.sbis.communication_decl.model.ConversationType
import ru.gardetra.sbis.communicator.common.conversation.ConversationRouter
import ru.gardetra.sbis.communicator.sbis_conversation.CommunicatorSbisConversationPlugin
import ru.gardetra.sbis.communicator.sbis_conversation.ui.ConversationState
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams
import ru.gardetra.sbis.disk.decl.params.DocAttributes
import ru.gardetra.sbis.disk.decl.params.DocumentLocalIds
import ru.gardetra.sbis.tasks.feature.TasksCreateFeature

import timber.log.Timber

internal class ConversationTaskCreationDelegate {
    /**
     * While this is null, showTaskCreation still maps the attachments but opens no screen and
     * emits no result.
     */
    private var router: ConversationRouter? = null

    /**
     * The initial value only says whether the feature dependency exists; real availability is
     * known once checkTaskCreationEnabled has run.
     */
    var isTaskCreationEnabled: Boolean = CommunicatorSbisConversationPlugin.singletonComponent
        .dependency.tasksCreateFeature != null
        private set

    suspend fun checkTaskCreationEnabled() {
        val tasksCreateFeature = CommunicatorSbisConversationPlugin.singletonComponent
            .dependency.tasksCreateFeature
        // A missing feature gives false, so this call can switch off a flag that started as true.
        isTaskCreationEnabled = tasksCreateFeature?.isCreationAvailable() ?: false
    }

    /**
     * Callers see a read-only Flow, and the callback in showTaskCreation casts it back to emit.
     * Replay of 1 keeps the latest (resultKey, exitResult) pair for collectors that subscribe
     * after the screen closes.
     */
    val result: Flow<Pair<String, TasksCreateFeature.ExitResult>> =
        MutableSharedFlow<Pair<String, TasksCreateFeature.ExitResult>>(replay = 1)

    fun setRouter(router: ConversationRouter?) {
        this.router = router
    }

    /**
     * Показ экрана TaskCreation
     */
    fun showTaskCreation(params: ConversationTaskCreationParams, resultKey: String) {
        val content = params.content
        // The FileInfo list wins whenever it is non-null, even if it is empty. The view-model list
        // is used only when attachments is null, so an empty attachments list sends no files even
        // if view models are present.
        val (localUrls, documentsParams) = if (content?.attachments != null) {
            mapFileInfoList(content.attachments)
        } else {
            mapFileInfoViewModelList(content?.attachmentVMList ?: listOf())
        }

        // A null linking (a new document conversation) leaves dialogData null, so the task is
        // created without reference to this conversation.
        val linking = getLinkingType(params.type, params.state)
        val dialogData = linking?.let {
            TasksCreateFeature.DialogData(params.conversationUuid, it)
        }
        router?.showTaskCreation(dialogData,
            content?.executors ?: emptyList(),
            content?.text?.toString(),
            localUrls, documentsParams
        ) { exitResult ->
            @Suppress("UNCHECKED_CAST")
            (result as MutableSharedFlow<Pair<String, TasksCreateFeature.ExitResult>>)
                .tryEmit(Pair(resultKey, exitResult))
        }
    }

    /**
     * Данные, необходимые для создания задачи
     * @param conversationUuid uuid текущей переписки
     * @param type тип текущей переписки
     * @param content данные создаваемой задачи
     */
    data class ConversationTaskCreationParams(
        val conversationUuid: UUID,
        val type: ConversationType,
        val state: ConversationState,
        val content: TaskCreationContent?
    )

    /**
     * Данные создаваемой задачи
     * @param attachments - Вложения
     * @param executors - Исполнители задачи
     * @param text - Текст задачи
     */
    data class TaskCreationContent(
        val executors: List<UUID>? = null,
        val text: CharSequence? = null,
        val attachments: List<FileInfo>? = null,
        val attachmentVMList: List<FileInfoViewModel>? = null
    )

    /**
     * Branches are checked in order. Private dialogs and chats always get APPEND whatever their
     * state. The document checks come before the plain new-conversation check, so a new document
     * conversation gets null rather than LINK. Example: a new conversation that is neither a
     * dialog, a chat nor a document gets LINK, and an existing one of that kind gets ASK.
     */
    private fun getLinkingType(
        conversationType: ConversationType,
        conversationState: ConversationState
    ): TasksCreateFeature.DialogData.Linking? = when {
        conversationType.isPrivateDialog() -> {
            TasksCreateFeature.DialogData.Linking.APPEND
        }
        conversationType.isChat() -> {
            TasksCreateFeature.DialogData.Linking.APPEND
        }
        conversationState.isDocumentConversation() && !conversationState.isNewConversation() -> {
            TasksCreateFeature.DialogData.Linking.APPEND
        }
        conversationState.isDocumentConversation() && conversationState.isNewConversation() -> {
            null
        }
        conversationState.isNewConversation() -> {
            TasksCreateFeature.DialogData.Linking.LINK
        }
        else -> {
            TasksCreateFeature.DialogData.Linking.ASK
        }
    }

    /**
     * Преобразует коллекцию FileInfo в Pair(список локальных путей, список дисковых документов)
     */
    private fun mapFileInfoList(
        attachments: List<FileInfo>
    ): Pair<List<String>, List<DiskDocumentParams>> {
        return if (attachments.isEmpty()) {
            Pair(emptyList(), emptyList())
        } else {
            // A file with a non-blank cloudAttachId is always treated as a disk document, even if
            // it also has a local URL.
            val diskFiles = attachments.filter {
                !it.data.cloudAttachId.isNullOrBlank()
            }
            // Only files left after removing disk files, and having a non-blank localUrl, become
            // local attachments.
            val localAttaches = attachments.minus(diskFiles).filter {
                !it.data.localUrl.isNullOrBlank()
            }
            // Files with neither id nor URL are only logged and are not passed to the task screen.
            val unhandledFiles =
                attachments.minus(diskFiles).minus(localAttaches)
            if (unhandledFiles.isNotEmpty()) {
                Timber.e("ConversationTaskCreationDelegate - необработанные файлы: $unhandledFiles?")
            }
            val localUrls = localAttaches
                .mapNotNull {
                    // Files whose localUrl gives a null canonical URI are silently left out.
                    it.data.localUrl.canonicalUri()
                }
            val documentsParams = diskFiles.map { it.toDiskDocumentParams() }
            Pair(localUrls, documentsParams)
        }
    }

    /**
     * Преобразует коллекцию FileInfoViewModel в Pair(список локальных путей, список дисковых документов)
     */
    private fun mapFileInfoViewModelList(
        attachments: List<FileInfoViewModel>
    ): Pair<List<String>, List<DiskDocumentParams>> {
        return if (attachments.isEmpty()) {
            Pair(emptyList(), emptyList())
        } else {
            // Unlike the FileInfo path, a view model with a null or blank localPath is always a
            // disk document and every other one is local, so no file is left unhandled.
            val diskFiles = attachments.filter { it.localPath.isNullOrBlank() }
            val localAttaches = attachments.minus(diskFiles)
            // A local path whose canonical URI is null is dropped rather than reported.
            val localUrls = localAttaches.mapNotNull { model -> model.localPath.canonicalUri() }
            val documentsParams = diskFiles.map { model -> model.toDiskDocumentParams() }
            Pair(localUrls, documentsParams)
        }
    }

    /**
     * Преобразует FileInfo в модель для дисковых документов
     */
    private fun FileInfo.toDiskDocumentParams() = DiskDocumentParams(
        data.sbisDiskId,
        DocumentLocalIds(data.id, data.redId, data.attachId),
        data.fileName,
        DocAttributes(
            data.isFolder,
            data.foreignSignsCount ?: 0,
            isSignedByMe,
            isEncrypted,
            data.size ?: 0L,
            data.localUrl != null,
            data.isLink
        )
    )

    /**
     * Преобразует FileInfoViewModel в модель для дисковых документов
     */
    private fun FileInfoViewModel.toDiskDocumentParams() = DiskDocumentParams(
        sbisDiskId,
        DocumentLocalIds(attachId, redId, id),
        fullName,
        DocAttributes(
            isFolder,
            signsCount ?: 0,
            isSignedByMe,
            isEncrypted,
            size ?: 0L,
            false,
            isLink
        )
    )
}
