/*
 * A single object serves every conversation feature the plugin publishes. Intent and fragment
 * requests end in ConversationFragment's argument builders and in
 * ConversationActivity.createIntent, which receives the plugin's application as context. Where
 * they are nullable, the linked entity, type and archive flag default to REGULAR, Dialog and
 * false. Dialog lookups go to DialogController, which is obtained through the plugin's
 * componentProvider on each access, and they run on the IO scheduler or dispatcher. One toolbar
 * event manager is created with the object and shared by all callers.
 */
package ru.gardetra.sbis.communicator.sbis_conversation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListItem
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListSection
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListSectionHolder
import ru.gardetra.sbis.common.rx.RxContainer
import ru.gardetra.sbis.communication_decl.communicator.ConversationToolbarEventProvider
import ru.gardetra.sbis.communication_decl.communicator.event.ConversationToolbarEvent
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationParams
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider
import ru.gardetra.sbis.communication_decl.model.ConversationLinkedEntity
import ru.gardetra.sbis.communication_decl.model.ConversationType
import ru.gardetra.sbis.communicator.common.conversation.ConversationRouterProvider
import ru.gardetra.sbis.communicator.common.conversation.ConversationToolbarEventManager
import ru.gardetra.sbis.communicator.common.conversation.ConversationToolbarEventManagerProvider
import ru.gardetra.sbis.communicator.declaration.MessageListController
import ru.gardetra.sbis.communicator.declaration.MessageListSectionProvider
import ru.gardetra.sbis.communicator.generated.DialogController
import ru.gardetra.sbis.communicator.sbis_conversation.ui.ConversationActivity
import ru.gardetra.sbis.communicator.sbis_conversation.ui.ConversationFragment
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messagelistsection.MessageListSectionFactory
import ru.gardetra.sbis.communicator.sbis_conversation.ui.toolbar.ConversationToolbarEventManagerImpl
import ru.gardetra.sbis.design.list_header.ListDateViewUpdater
import ru.gardetra.sbis.edo_decl.document.Document
import ru.gardetra.sbis.edo_decl.document.DocumentType
import ru.gardetra.sbis.mvp.presenter.DisplayErrorDelegate

/**
 * Фасад фич экрана переписки, которые отдаёт [CommunicatorSbisConversationPlugin].
 */
internal object ConversationFeatureFacade :
    ConversationProvider,
    ConversationRouterProvider,
    ConversationToolbarEventProvider,
    ConversationToolbarEventManagerProvider,
    MessageListSectionProvider {

    /** Признак группой переписки в аргументах экрана. */
    internal const val ARG_IS_GROUP_CONVERSATION = "is_group_conversation"

    /** Признак того, что получатели нового диалога уже выбраны. */
    internal const val ARG_RECIPIENTS_SELECTED = "are_recipients_selected"

    /**
     * Created once with the object. Both conversationToolbarEventManager and
     * conversationToolbarEventObservable expose this instance, so producers and subscribers meet
     * on the same manager.
     */
    private val toolbarEventManager = ConversationToolbarEventManagerImpl()

    /**
     * This is a getter, so DialogController is looked up again on every use. It needs the plugin's
     * componentProvider to be assigned; otherwise the read throws
     * UninitializedPropertyAccessException.
     */
    private val dialogController: DialogController
        get() = CommunicatorSbisConversationPlugin.componentProvider.get().dialogController.get()

    override val conversationToolbarEventManager: ConversationToolbarEventManager
        get() = toolbarEventManager

    override val conversationToolbarEventObservable: Observable<ConversationToolbarEvent>
        get() = toolbarEventManager.events

    override fun getConversationActivityIntent(extras: Bundle): Intent =
        ConversationActivity.createIntent(CommunicatorSbisConversationPlugin.application, extras)

    override fun getConversationFragment(arguments: Bundle): Fragment =
        ConversationFragment.createConversationFragment(arguments)

    /**
     * A null linked entity, type or archive flag is replaced by REGULAR, Dialog or false before
     * the arguments are built. The group flag is stored afterwards under
     * ARG_IS_GROUP_CONVERSATION. For example, passing only a dialog UUID yields arguments with
     * REGULAR, Dialog, not archived, and is_group_conversation set to false.
     */
    override fun getConversationActivityIntent(
        dialogUuid: UUID?,
        messageUuid: UUID?,
        folderUuid: UUID?,
        participantsUuids: ArrayList<UUID>?,
        files: ArrayList<Uri>?,
        text: String?,
        document: Document?,
        linkedEntity: ConversationLinkedEntity?,
        type: ConversationType?,
        archivedDialog: Boolean?,
        isGroupConversation: Boolean?
    ): Intent = getConversationActivityIntent(
        ConversationFragment.createArguments(
            dialogUuid, messageUuid, folderUuid, participantsUuids, files, text, document,
            linkedEntity ?: ConversationLinkedEntity.REGULAR, type ?: ConversationType.Dialog, archivedDialog ?: false
        ).apply { putBoolean(ARG_IS_GROUP_CONVERSATION, isGroupConversation ?: false) }
    )

    /**
     * Unlike the intent overload, this one writes no group-conversation flag. archivedDialog must
     * be supplied, since it is not nullable here.
     */
    override fun getConversationFragment(
        dialogUuid: UUID?,
        messageUuid: UUID?,
        folderUuid: UUID?,
        participantsUuids: ArrayList<UUID>?,
        files: ArrayList<Uri>?,
        text: String?,
        document: Document?,
        linkedEntity: ConversationLinkedEntity?,
        type: ConversationType?,
        archivedDialog: Boolean
    ): Fragment = ConversationFragment.createConversationFragment(
        dialogUuid, messageUuid, folderUuid, participantsUuids, files, text, document,
        linkedEntity ?: ConversationLinkedEntity.REGULAR, type ?: ConversationType.Dialog, archivedDialog
    )

    /**
     * The named call lands in the eleven-parameter overload, and the parameters left out take the
     * defaults declared in ConversationProvider.
     */
    override fun getConversationActivityIntent(dialogUuid: UUID, type: ConversationLinkedEntity): Intent =
        getConversationActivityIntent(dialogUuid = dialogUuid, linkedEntity = type)

    override fun getConversationFragment(arg: ConversationParams): Fragment =
        ConversationFragment.createConversationFragment(arg)

    /**
     * The params are wrapped in an extras bundle under ConversationFragment.ARG_PARAMS and passed
     * to the bundle overload.
     */
    override fun getConversationActivityIntent(arg: ConversationParams): Intent =
        getConversationActivityIntent(bundleOf(ConversationFragment.ARG_PARAMS to arg))

    /**
     * fromCallable defers the dialog lookup until subscription, and subscribeOn runs it on the IO
     * scheduler. A malformed document UUID or a failing lookup reaches the subscriber as onError,
     * and each subscription repeats the lookup.
     */
    override fun getConversationActivityIntentForDocument(
        documentUuid: String,
        documentType: DocumentType,
        documentTitle: String,
        startNewDialogAnyway: Boolean
    ): Observable<Intent> = Observable
        .fromCallable { documentConversationIntent(documentUuid, documentType, documentTitle, startNewDialogAnyway) }
        .subscribeOn(Schedulers.io())

    /**
     * This is a cold flow: the lookup runs once per collection, on the IO dispatcher because of
     * flowOn, and any exception it throws propagates to the collector.
     */
    override fun getConversationActivityIntentForDocumentFlow(
        documentUuid: String,
        documentType: DocumentType,
        documentTitle: String,
        startNewDialogAnyway: Boolean
    ): Flow<Intent> = flow {
        emit(documentConversationIntent(documentUuid, documentType, documentTitle, startNewDialogAnyway))
    }.flowOn(Dispatchers.IO)

    /**
     * Only the folder, document and linked entity are forwarded. dialogUuid therefore stays at its
     * default, and a null linkedEntity becomes REGULAR.
     */
    override fun getDialogCreationActivityIntent(
        folderUuid: UUID?,
        document: Document?,
        linkedEntity: ConversationLinkedEntity?
    ): Intent = getConversationActivityIntent(folderUuid = folderUuid, document = document, linkedEntity = linkedEntity)

    /**
     * The recipients flag is put on the finished Intent's extras, not into the arguments bundle
     * built by createArguments.
     */
    override fun getNewDialogConversationActivityIntent(
        folderUuid: UUID?,
        files: ArrayList<Uri>?,
        text: String?,
        areRecipientsSelected: Boolean
    ): Intent = getConversationActivityIntent(folderUuid = folderUuid, files = files, text = text)
        .putExtra(ARG_RECIPIENTS_SELECTED, areRecipientsSelected)

    /**
     * All arguments, including the integer messageListController, are handed unchanged to
     * MessageListSectionFactory.
     */
    override fun getMessageListSection(
        fragment: Fragment,
        conversationUuid: UUID,
        sectionHolder: ListSectionHolder,
        errorDelegate: DisplayErrorDelegate,
        relevantMessageUuidProcessor: ((UUID?) -> Unit)?,
        filterSelectedUuidProcessor: ((UUID?, UUID?, UUID?, Boolean) -> Unit)?,
        messageListController: Int,
        alphaChanged: (ListDateViewUpdater) -> Unit
    ): ListSection<in ListItem, MessageListController, *> = MessageListSectionFactory.createMessageListSection(
        fragment,
        conversationUuid,
        sectionHolder,
        errorDelegate,
        relevantMessageUuidProcessor,
        filterSelectedUuidProcessor,
        messageListController,
        alphaChanged
    )

    /**
     * Switches to the IO dispatcher for the controller call and returns its result, which may be
     * null.
     */
    override suspend fun getPrefetchedPrivateDialogUuid(personUuid: UUID): UUID? =
        withContext(Dispatchers.IO) { dialogController.getPrivateDialog(personUuid) }

    /**
     * The UUID is boxed in RxContainer because a Single cannot emit null. The call runs on the IO
     * scheduler when subscribed.
     */
    override fun getPrefetchedPrivateDialogUuidSingle(personUuid: UUID): Single<RxContainer<UUID?>> =
        Single.fromCallable { RxContainer<UUID?>(dialogController.getPrivateDialog(personUuid)) }
            .subscribeOn(Schedulers.io())

    /**
     * Интент обсуждения документа: существующая переписка по документу, а если её нет
     * или нужно начать новую ([startNewDialogAnyway]) - новый диалог с документом.
     */
    private fun documentConversationIntent(
        documentUuid: String,
        documentType: DocumentType,
        documentTitle: String,
        startNewDialogAnyway: Boolean
    ): Intent {
        // When startNewDialogAnyway is set, the lookup is skipped, so the intent never carries an
        // existing dialog.
        val dialogUuid = if (startNewDialogAnyway) {
            null
        } else {
            // UUID.fromString throws IllegalArgumentException for a malformed string. A null data
            // value means no discussion exists yet, and that null flows into the intent just as it
            // does when the flag is set.
            dialogController.getDocumentDialogIfExists(UUID.fromString(documentUuid)).data
        }
        // The document passed to the screen is assembled from the uuid, type and title arguments,
        // not loaded from anywhere.
        val document = Document().apply {
            uuid = documentUuid
            type = documentType
            title = documentTitle
        }
        // The type and archive flag take their defaults (Dialog and false), and linkedEntity is
        // fixed to DOCUMENT whether or not a dialog was found.
        return getConversationActivityIntent(
            dialogUuid = dialogUuid,
            document = document,
            linkedEntity = ConversationLinkedEntity.DOCUMENT
        )
    }
}
