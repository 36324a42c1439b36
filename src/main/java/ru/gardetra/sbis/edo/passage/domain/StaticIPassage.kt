/*
 * A null-object IPassage that answers most calls with false, an empty list, a new empty
 * PassagesInfo or EmptySubscriptionCrud, without storing or calling back anything. Only three
 * operations do real work: saving a commentary, cancelling an operation and
 * selecting-and-executing a passage. Each of these, in both the deprecated UUID overload and the
 * DocWithEventId/DocumentId overload, forwards to the static IPassage function of the same name.
 * From ids only the type is used; the document UUID and event id always come from the call's own
 * arguments, so both overloads act the same for the same document.
 */
package ru.gardetra.sbis.edo.passage.domain

import java.util.ArrayList
import java.util.UUID

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.attachments.generated.FileInfoViewModel
import ru.gardetra.sbis.crud.generated.DataRefreshCallback
import ru.gardetra.sbis.crud.generated.Subscription
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.edo.common.domain.EmptySubscriptionCrud
import ru.gardetra.sbis.edo_decl.passage.config.PassageDocumentIds
import ru.gardetra.sbis.mobile.docflow.generated.DocWithEventId
import ru.gardetra.sbis.mobile.docflow.generated.DocumentId
import ru.gardetra.sbis.mobile.docflow.generated.IPassage
import ru.gardetra.sbis.mobile.docflow.generated.PassageActionCallback
import ru.gardetra.sbis.mobile.docflow.generated.PassageActionEvent
import ru.gardetra.sbis.mobile.docflow.generated.PassageExecutorsFilter
import ru.gardetra.sbis.mobile.docflow.generated.PassagesInfo
import ru.gardetra.sbis.mobile.docflow.generated.UiPassageListener
import ru.gardetra.sbis.regulation.generated.Passage

/**
 * Реализация интерфейса прохождения документа для случая, когда не нужно предоставлять никаких динамических реализаций.
 *
 * Паттерн Null Object.
 *
 *
 * @property ids идентификаторы документа и этапа его прохождения, на котором совершается действие через этот объект.
 *
 * @see IPassage интерфейс прохождения документа.
 */
class StaticIPassage(private val ids: PassageDocumentIds) : IPassage() {

    /**
     * Nothing is bound, and the attachments list is left untouched; the result is always false.
     */
    @Deprecated("Use method by doc_with_event_id.")
    override fun bindAttachments(
        docUuid: UUID,
        eventId: UUID?,
        attachments: ArrayList<FileInfo>,
        isAbsPath: Boolean
    ): Boolean = false

    /**
     * A new empty list on each call, the same answer as the DocWithEventId overload below.
     */
    @Deprecated("Use method by doc_with_event_id.")
    override fun attachList(docUuid: UUID, eventUuid: UUID?): ArrayList<FileInfoViewModel> = arrayListOf()

    @Deprecated("Use method by doc_with_event_id.")
    override fun deleteAttachments(
        docUuid: UUID,
        eventUuid: UUID?,
        attachments: ArrayList<FileInfoViewModel>
    ): Boolean = false

    /**
     * No sending happens and the listener is never invoked; false tells the caller nothing was
     * done.
     */
    @Deprecated("Use method by doc_with_event_id.")
    override fun sendToContractor(
        eventId: UUID?,
        docExtId: String?,
        certificate: Certificate?,
        contractorEmail: String?,
        listener: UiPassageListener?
    ): Boolean = false

    /**
     * Delegates to the static saveCommentary, adding ids.type after the caller's document UUID; a
     * SbisException from that call reaches the caller unchanged.
     */
    @Deprecated("Use method by document_id.")
    @Throws(SbisException::class)
    override fun saveCommentary(docUuid: UUID, eventId: UUID, comment: String): Boolean =
        IPassage.saveCommentary(docUuid, ids.type, eventId, comment)

    @Deprecated("Use method by doc_with_event_id.")
    override fun cancelOperation(docUuid: UUID, eventId: UUID?): Boolean {
        // The static call's outcome is not inspected, so true is returned whenever this line
        // completes without throwing.
        IPassage.cancelOperation(docUuid, ids.type, eventId)
        return true
    }

    /**
     * No phase is rolled back; false is returned for any event and document.
     */
    @Deprecated("Use method by document_id.")
    override fun rollbackPhase(eventId: UUID, docExtId: String): Boolean = false

    /**
     * The static selectAndExecute gets every argument except addFieldsArea, which is dropped, plus
     * ids.type inserted after docUuid; its Boolean result is returned as is.
     */
    @Deprecated("Use method by doc_with_event_id.")
    @Throws(SbisException::class)
    override fun selectAndExecute(
        docUuid: UUID,
        eventId: UUID?,
        passage: Passage?,
        certificate: Certificate?,
        comment: String?,
        enableAutoExecuteSinglePassage: Boolean,
        addFieldsArea: UUID?,
        listener: UiPassageListener?
    ): Boolean =
        IPassage.selectAndExecute(docUuid, ids.type, eventId, passage, certificate, comment, enableAutoExecuteSinglePassage, listener)

    @Deprecated("Use method by document_id.")
    override fun sendForApproval(
        docExtId: String,
        executor: DocFace,
        comment: String?,
        attachments: ArrayList<FileInfo>
    ): Boolean = false

    /**
     * Neither restart nor stop (below) touches the docflow or calls the listener; both report
     * false.
     */
    @Deprecated("Use method by document_id.")
    override fun restartDocflow(docUuid: UUID, listener: UiPassageListener?): Boolean = false

    @Deprecated("Use method by document_id.")
    override fun stopDocflow(docUuid: UUID, listener: UiPassageListener?): Boolean = false

    /**
     * Ignores docWithEventId and returns a fresh empty list.
     */
    override fun attachList(docWithEventId: DocWithEventId): ArrayList<FileInfoViewModel> = arrayListOf()

    // Событие действия прохождения, которое никогда не срабатывает.
    override fun passageAction(): PassageActionEvent = object : PassageActionEvent() {
        // Reports no subscribers, matching the fact that no callback is ever kept.
        override fun hasSubscriptions(): Boolean = false

        // The callback is discarded and the shared empty subscription is returned, so it will
        // never be called. A new event object is built on every passageAction() call.
        override fun subscribe(cb: PassageActionCallback?): Subscription = EmptySubscriptionCrud

        override fun subscribeUnmanaged(cb: PassageActionCallback?) = Unit
    }

    override fun bindAttachments(
        docWithEventId: DocWithEventId,
        attachments: ArrayList<FileInfo>,
        isAbsPath: Boolean
    ): Boolean = false

    override fun deleteAttachments(
        docWithEventId: DocWithEventId,
        attachments: ArrayList<FileInfoViewModel>
    ): Boolean = false

    override fun sendToContractor(
        docWithEventId: DocWithEventId,
        certificate: Certificate?,
        contractorEmail: String?,
        listener: UiPassageListener?
    ): Boolean = false

    override fun cancelOperation(docWithEventId: DocWithEventId): Boolean {
        // The DocWithEventId is unpacked into its document UUID and event id so the same static
        // call as the deprecated overload is used.
        IPassage.cancelOperation(docWithEventId.docId.uuid, ids.type, docWithEventId.eventId)
        return true
    }

    override fun rollbackPhase(eventId: UUID, documentId: DocumentId): Boolean = false

    @Deprecated("Use method by document_id.")
    override fun sendForApproval(
        docExtId: String,
        executor: DocFace,
        comment: String?,
        catalogId: UUID?
    ): Boolean = false

    /**
     * Same delegation as the deprecated saveCommentary, with the UUID taken from documentId.
     */
    @Throws(SbisException::class)
    override fun saveCommentaryByDocId(documentId: DocumentId, eventId: UUID, comment: String): Boolean =
        IPassage.saveCommentary(documentId.uuid, ids.type, eventId, comment)

    override fun sendForApprovalByDocId(
        documentId: DocumentId,
        executor: DocFace,
        comment: String?,
        attachments: ArrayList<FileInfo>
    ): Boolean = false

    override fun sendForApprovalByDocId(
        documentId: DocumentId,
        executor: DocFace,
        comment: String?,
        catalogId: UUID?
    ): Boolean = false

    /**
     * As in the deprecated overload, addFieldsArea is not forwarded and the document UUID and
     * event id are taken out of docWithEventId.
     */
    @Throws(SbisException::class)
    override fun selectAndExecute(
        docWithEventId: DocWithEventId,
        passage: Passage?,
        certificate: Certificate?,
        comment: String?,
        enableAutoExecuteSinglePassage: Boolean,
        addFieldsArea: UUID?,
        listener: UiPassageListener?
    ): Boolean =
        IPassage.selectAndExecute(
            docWithEventId.docId.uuid,
            ids.type,
            docWithEventId.eventId,
            passage,
            certificate,
            comment,
            enableAutoExecuteSinglePassage,
            listener
        )

    override fun restartDocflowByDocId(documentId: DocumentId, listener: UiPassageListener?): Boolean = false

    override fun stopDocflowByDocId(documentId: DocumentId, listener: UiPassageListener?): Boolean = false

    /**
     * Neither refresh callback is retained or ever invoked; both setters hand back the empty
     * subscription.
     */
    override fun setRemoteSignificantCallback(cb: DataRefreshCallback?): Subscription = EmptySubscriptionCrud

    override fun setActivateCertificateCallback(cb: DataRefreshCallback?): Subscription = EmptySubscriptionCrud

    /**
     * The filter, regulation and phase ids are ignored; the result is always a newly constructed
     * default PassagesInfo.
     */
    override fun currentPassages(
        filter: PassageExecutorsFilter,
        docRegl: UUID?,
        activeEventPhase: UUID?
    ): PassagesInfo = PassagesInfo()
}
