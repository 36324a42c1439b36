package ru.gardetra.sbis.communication_decl.communicator.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import io.reactivex.Observable
import io.reactivex.Single
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.common.rx.RxContainer
import ru.gardetra.sbis.communication_decl.model.ConversationLinkedEntity
import ru.gardetra.sbis.communication_decl.model.ConversationType
import ru.gardetra.sbis.edo_decl.document.Document
import ru.gardetra.sbis.edo_decl.document.DocumentType
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик экранов переписки.
 */
interface ConversationProvider : Feature {

    /** Интент экрана переписки по аргументам [extras]. */
    fun getConversationActivityIntent(extras: Bundle): Intent

    /** Фрагмент переписки по аргументам [arguments]. */
    fun getConversationFragment(arguments: Bundle): Fragment

    /** Интент экрана переписки. */
    fun getConversationActivityIntent(
        dialogUuid: UUID? = null,
        messageUuid: UUID? = null,
        folderUuid: UUID? = null,
        participantsUuids: ArrayList<UUID>? = null,
        files: ArrayList<Uri>? = null,
        text: String? = null,
        document: Document? = null,
        linkedEntity: ConversationLinkedEntity? = null,
        type: ConversationType? = null,
        archivedDialog: Boolean? = null,
        isGroupConversation: Boolean? = null,
    ): Intent

    /** Фрагмент переписки. */
    fun getConversationFragment(
        dialogUuid: UUID? = null,
        messageUuid: UUID? = null,
        folderUuid: UUID? = null,
        participantsUuids: ArrayList<UUID>? = null,
        files: ArrayList<Uri>? = null,
        text: String? = null,
        document: Document? = null,
        linkedEntity: ConversationLinkedEntity? = null,
        type: ConversationType? = null,
        archivedDialog: Boolean = false,
    ): Fragment

    /** Интент экрана переписки [dialogUuid], связанной с сущностью [type]. */
    fun getConversationActivityIntent(dialogUuid: UUID, type: ConversationLinkedEntity): Intent

    /** Фрагмент переписки по параметрам [arg]. */
    fun getConversationFragment(arg: ConversationParams): Fragment

    /** Интент экрана переписки по параметрам [arg]. */
    fun getConversationActivityIntent(arg: ConversationParams): Intent

    /** Интент обсуждения документа. */
    fun getConversationActivityIntentForDocument(
        documentUuid: String,
        documentType: DocumentType,
        documentTitle: String = "",
        startNewDialogAnyway: Boolean = false,
    ): Observable<Intent>

    /** Интент обсуждения документа. */
    fun getConversationActivityIntentForDocumentFlow(
        documentUuid: String,
        documentType: DocumentType,
        documentTitle: String = "",
        startNewDialogAnyway: Boolean = false,
    ): Flow<Intent>

    /** Интент экрана создания диалога. */
    fun getDialogCreationActivityIntent(
        folderUuid: UUID? = null,
        document: Document? = null,
        linkedEntity: ConversationLinkedEntity? = null,
    ): Intent

    /** Интент экрана нового диалога. */
    fun getNewDialogConversationActivityIntent(
        folderUuid: UUID?,
        files: ArrayList<Uri>?,
        text: String?,
        areRecipientsSelected: Boolean,
    ): Intent

    /** Uuid заранее загруженного приватного диалога с персоной [personUuid]. */
    suspend fun getPrefetchedPrivateDialogUuid(personUuid: UUID): UUID?

    /** Uuid заранее загруженного приватного диалога с персоной [personUuid]. */
    fun getPrefetchedPrivateDialogUuidSingle(personUuid: UUID): Single<RxContainer<UUID?>>
}
