/*
 * Declares the Kotlin side of a JNI binding for document route (passage) operations. The companion
 * holds static native calls, and the abstract instance methods are implemented by CppProxy, which
 * holds a native handle. Each CppProxy method passes a fixed signature string to
 * Instrumentator.invokeSteps, asserts the proxy is not destroyed, then forwards nativeRef, isRef
 * and its own arguments to a private native_ function with the same name and overload. Most
 * operations come in pairs: a deprecated overload keyed by raw UUIDs or string ids, and a newer
 * one keyed by DocWithEventId or DocumentId, each bound to its own native overload. The handle is
 * checked to be non-zero at construction and released through nativeDestroy at most once, from
 * destroy() or the finalizer, and methods must not be called after that.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep

import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.CXX.RpcException
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.attachments.generated.FileInfoViewModel
import ru.gardetra.sbis.crud.generated.DataRefreshCallback
import ru.gardetra.sbis.crud.generated.Subscription
import ru.gardetra.sbis.cryptography.generated.ActivateCertificateException
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.cryptography.generated.DssConfirmationException
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.regulation.generated.Passage

@Keep
abstract class IPassage {
    /**
     * These static entry points need no IPassage instance; each is an external function whose body
     * is native and whose arguments cross JNI as given. instance(dbName) is the way shown here to
     * get an object for the abstract instance methods. The plain and Str variants of
     * selectAndExecute, cancelOperation and saveCommentary take the same data, with identifiers
     * given either as UUID or as String.
     */
    companion object {
        @JvmStatic
        @Throws(PassageException::class, NetworkException::class, RpcException::class, SbisException::class)
        external fun getCertsForSign(docID: Long, eventID: Long?, wantedPass: Passage): CertsForSign

        /**
         * Возвращает, является ли переданный маршрут переадресацией, или нет.
         */
        @JvmStatic
        external fun isReassignmentPassage(passage: Passage): Boolean

        /**
         * Выбор и выполнение маршрута документа.
         */
        @JvmStatic
        @Throws(PassageLicenseException::class, DssConfirmationException::class, PassageException::class, PassageWarningException::class, NetworkException::class, RpcException::class, SbisException::class)
        external fun selectAndExecute(docUuid: UUID, docType: String, eventId: UUID?, passage: Passage?, certificate: Certificate?, comment: String?, enableAutoExecuteSinglePassage: Boolean, listener: UiPassageListener?): Boolean

        /**
         * Выбор и выполнение маршрута документа по строковым идентификаторам.
         */
        @JvmStatic
        @Throws(PassageLicenseException::class, DssConfirmationException::class, PassageException::class, PassageWarningException::class, NetworkException::class, RpcException::class, SbisException::class)
        external fun selectAndExecuteStr(docId: String, docType: String, eventId: String?, passage: Passage?, certificate: Certificate?, comment: String?, enableAutoExecuteSinglePassage: Boolean, listener: UiPassageListener?): Boolean

        /**
         * Отмена текущей операции с документом.
         */
        @JvmStatic
        external fun cancelOperation(docUuid: UUID, docType: String, eventId: UUID?)

        /**
         * Отмена текущей операции с документом.
         */
        @JvmStatic
        external fun cancelOperationStr(docId: String, docType: String, eventId: String?)

        /**
         * Cохранение комментария к документу.
         */
        @JvmStatic
        @Throws(NetworkException::class, RpcException::class, SbisException::class)
        external fun saveCommentary(docUuid: UUID, docType: String, eventId: UUID, comment: String): Boolean

        /**
         * Cохранение комментария к документу.
         */
        @JvmStatic
        @Throws(NetworkException::class, RpcException::class, SbisException::class)
        external fun saveCommentaryStr(docId: String, docType: String, eventId: String, comment: String): Boolean

        /**
         * Экземпляр IPassage для работы с документом.
         */
        @JvmStatic
        external fun instance(dbName: String): IPassage
    }

    /**
     * Метод выполнения маршрута согласования и рассылки документа.
     */
    @Throws(PassageLicenseException::class, DssConfirmationException::class, PassageException::class, PassageWarningException::class, NetworkException::class, RpcException::class, SbisException::class)
    @Deprecated(message = "Use method by doc_with_event_id.")
    abstract fun selectAndExecute(docUuid: UUID, eventId: UUID?, passage: Passage?, certificate: Certificate?, comment: String?, enableAutoExecuteSinglePassage: Boolean, addFieldsArea: UUID?, listener: UiPassageListener?): Boolean

    /**
     * Non-deprecated form of selectAndExecute that takes the document and event together as a
     * DocWithEventId instead of a docUuid and a nullable eventId. passage, certificate, comment,
     * addFieldsArea and listener may all be null, and enableAutoExecuteSinglePassage is a plain
     * flag. It declares the same seven exceptions as the deprecated overload, so callers that
     * switch overloads keep the same catch blocks.
     */
    @Throws(PassageLicenseException::class, DssConfirmationException::class, PassageException::class, PassageWarningException::class, NetworkException::class, RpcException::class, SbisException::class)
    abstract fun selectAndExecute(docWithEventId: DocWithEventId, passage: Passage?, certificate: Certificate?, comment: String?, enableAutoExecuteSinglePassage: Boolean, addFieldsArea: UUID?, listener: UiPassageListener?): Boolean

    /**
     * Запуск документа на выполнение
     */
    @Throws(PassageLicenseException::class, DssConfirmationException::class, PassageException::class, PassageWarningException::class, NetworkException::class, RpcException::class, SbisException::class)
    @Deprecated(message = "Use method by document_id.")
    abstract fun restartDocflow(docUuid: UUID, listener: UiPassageListener?): Boolean

    /**
     * Запуск документа на выполнение
     */
    @Throws(DssConfirmationException::class, PassageException::class, PassageWarningException::class, NetworkException::class, RpcException::class, SbisException::class)
    abstract fun restartDocflowByDocId(documentId: DocumentId, listener: UiPassageListener?): Boolean

    /**
     * Остановка выполнения документа
     */
    @Throws(DssConfirmationException::class, PassageException::class, PassageWarningException::class, NetworkException::class, RpcException::class, SbisException::class)
    @Deprecated(message = "Use method by document_id.")
    abstract fun stopDocflow(docUuid: UUID, listener: UiPassageListener?): Boolean

    /**
     * Остановка выполнения документа
     */
    @Throws(DssConfirmationException::class, PassageException::class, PassageWarningException::class, NetworkException::class, RpcException::class, SbisException::class)
    abstract fun stopDocflowByDocId(documentId: DocumentId, listener: UiPassageListener?): Boolean

    /**
     * Откат фазы
     */
    @Throws(PassageException::class, SbisException::class)
    @Deprecated(message = "Use method by document_id.")
    abstract fun rollbackPhase(eventId: UUID, docExtId: String): Boolean

    /**
     * Откат фазы
     */
    @Throws(PassageException::class, SbisException::class)
    abstract fun rollbackPhase(eventId: UUID, documentId: DocumentId): Boolean

    /**
     * Cохранение комментария к документу.
     */
    @Throws(NetworkException::class, RpcException::class, SbisException::class)
    @Deprecated(message = "Use method by document_id.")
    abstract fun saveCommentary(docUuid: UUID, eventId: UUID, comment: String): Boolean

    /**
     * Cохранение комментария к документу.
     */
    @Throws(NetworkException::class, RpcException::class, SbisException::class)
    abstract fun saveCommentaryByDocId(documentId: DocumentId, eventId: UUID, comment: String): Boolean

    /**
     * Returns a PassageActionEvent from the native object. Unlike the document operations around
     * it, it takes no document argument and declares no checked exceptions.
     */
    abstract fun passageAction(): PassageActionEvent

    /**
     * Функция возвращает список исполнителей текущего этапа и список завершившихся этапов.
     * @param filter Показывать все, только свои, или только не свои.
     * @return список исполнителей текущего этапа и список завершившихся этапов.
     */
    abstract fun currentPassages(filter: PassageExecutorsFilter, docRegl: UUID?, activeEventPhase: UUID?): PassagesInfo

    /**
     * Хандлер активации сертификата
     */
    abstract fun setActivateCertificateCallback(cb: DataRefreshCallback?): Subscription

    /**
     * Список вложений документа.
     */
    @Deprecated(message = "Use method by doc_with_event_id.")
    abstract fun attachList(docUuid: UUID, eventUuid: UUID?): ArrayList<FileInfoViewModel>

    /**
     * Список вложений документа.
     */
    abstract fun attachList(docWithEventId: DocWithEventId): ArrayList<FileInfoViewModel>

    /**
     * Deprecated bind keyed by docUuid and an optional eventId. attachments is a list of FileInfo,
     * and isAbsPath is passed along with it unchanged. Returns the native Boolean and may throw
     * PassageException or SbisException.
     */
    @Throws(PassageException::class, SbisException::class)
    @Deprecated(message = "Use method by doc_with_event_id.")
    abstract fun bindAttachments(docUuid: UUID, eventId: UUID?, attachments: ArrayList<FileInfo>, isAbsPath: Boolean): Boolean

    /**
     * Replacement for the UUID-keyed bindAttachments that takes a DocWithEventId. attachments and
     * isAbsPath pass through unchanged and the exception list is the same, so the two overloads
     * differ only in how the document is identified.
     */
    @Throws(PassageException::class, SbisException::class)
    abstract fun bindAttachments(docWithEventId: DocWithEventId, attachments: ArrayList<FileInfo>, isAbsPath: Boolean): Boolean

    /**
     * Прерывает подписание документа в DSS, если оно выполняется.
     */
    @Deprecated(message = "Use method by doc_with_event_id.")
    abstract fun cancelOperation(docUuid: UUID, eventId: UUID?): Boolean

    /**
     * Прерывает подписание документа в DSS, если оно выполняется.
     */
    abstract fun cancelOperation(docWithEventId: DocWithEventId): Boolean

    /**
     * Deprecated delete keyed by docUuid and an optional eventUuid. It takes FileInfoViewModel
     * items, the same element type attachList returns, not the FileInfo type used by
     * bindAttachments. No checked exceptions are declared.
     */
    @Deprecated(message = "Use method by doc_with_event_id.")
    abstract fun deleteAttachments(docUuid: UUID, eventUuid: UUID?, attachments: ArrayList<FileInfoViewModel>): Boolean

    /**
     * DocWithEventId form of deleteAttachments. Like its deprecated twin it declares no
     * exceptions, so a Java caller is not required to catch anything here.
     */
    abstract fun deleteAttachments(docWithEventId: DocWithEventId, attachments: ArrayList<FileInfoViewModel>): Boolean

    /**
     * Отправка документа на согласование.
     */
    @Throws(PassageException::class, SbisException::class)
    @Deprecated(message = "Use method by document_id.")
    abstract fun sendForApproval(docExtId: String, executor: DocFace, comment: String?, attachments: ArrayList<FileInfo>): Boolean

    /**
     * Отправка документа на согласование.
     */
    @Throws(PassageException::class, SbisException::class)
    abstract fun sendForApprovalByDocId(documentId: DocumentId, executor: DocFace, comment: String?, attachments: ArrayList<FileInfo>): Boolean

    /**
     * Отправка документа на согласование.
     */
    @Throws(PassageException::class, SbisException::class)
    @Deprecated(message = "Use method by document_id.")
    abstract fun sendForApproval(docExtId: String, executor: DocFace, comment: String?, catalogId: UUID?): Boolean

    /**
     * Отправка документа на согласование.
     */
    @Throws(PassageException::class, SbisException::class)
    abstract fun sendForApprovalByDocId(documentId: DocumentId, executor: DocFace, comment: String?, catalogId: UUID?): Boolean

    /**
     * Отправка документа контрагенту.
     */
    @Throws(PassageLicenseException::class, ActivateCertificateException::class, DssConfirmationException::class, ChooseCertException::class, ChoosePassageException::class, PassageException::class, PassageWarningException::class, NetworkException::class, RpcException::class, SbisException::class)
    @Deprecated(message = "Use method by doc_with_event_id.")
    abstract fun sendToContractor(eventId: UUID?, docExtId: String?, certificate: Certificate?, contractorEmail: String?, listener: UiPassageListener?): Boolean

    /**
     * Отправка документа контрагенту.
     */
    @Throws(ActivateCertificateException::class, DssConfirmationException::class, ChooseCertException::class, ChoosePassageException::class, PassageException::class, PassageWarningException::class, NetworkException::class, RpcException::class, SbisException::class)
    abstract fun sendToContractor(docWithEventId: DocWithEventId, certificate: Certificate?, contractorEmail: String?, listener: UiPassageListener?): Boolean

    /**
     * Registers an optional DataRefreshCallback and returns a Subscription, in the same shape as
     * setActivateCertificateCallback. cb is nullable, so null is an accepted argument.
     */
    abstract fun setRemoteSignificantCallback(cb: DataRefreshCallback?): Subscription

    /**
     * Concrete IPassage that wraps a native object identified by nativeRef. isRef is stored beside
     * it and passed unchanged to every native call and to nativeDestroy. The values given at
     * construction are the ones every later call uses.
     */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : IPassage() {
        /**
         * Set to true only by destroy(); every public method asserts it is still false before
         * using nativeRef. AtomicBoolean lets a destroy() call on a user thread and finalize() on
         * the finalizer thread agree on which one performs the release.
         */
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        /**
         * Deprecated listing keyed by docUuid and an optional eventUuid; the DocWithEventId
         * overload below replaces it. Both return the ArrayList<FileInfoViewModel> produced by
         * native code.
         */
        @Deprecated(message = "Use method by doc_with_event_id.")
        override fun attachList(docUuid: UUID, eventUuid: UUID?): ArrayList<FileInfoViewModel> {
            // Every CppProxy method first passes Instrumentator.invokeSteps a string holding the
            // fully qualified class name, with \$ escaped so Kotlin does not read it as a
            // template, plus the JVM type names of the parameters. Nullable and non-null UUIDs
            // both appear as java.util.UUID. If a method is renamed or its parameters change, this
            // string is not updated unless it is edited by hand.
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.IPassage\$CppProxy.attachList(java.util.UUID,java.util.UUID)")
            // Kotlin's assert checks its condition only when JVM assertions are enabled. When they
            // are, a call after destroy() fails here with an AssertionError carrying this message
            // instead of reaching native code with a released handle. The same guard opens every
            // public method of this class.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // Prepends the stored handle and isRef to the caller's arguments. JNI picks the
            // overload by parameter types, so this call binds to the UUID form of
            // native_attachList, not the DocWithEventId form.
            return native_attachList(this.nativeRef, this.isRef, docUuid, eventUuid)
        }
        /**
         * Kotlin picks this overload when the single argument is a DocWithEventId. It runs the
         * same instrumentation, guard and forward steps as the UUID version above.
         */
        override fun attachList(docWithEventId: DocWithEventId): ArrayList<FileInfoViewModel> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.IPassage\$CppProxy.attachList(ru.gardetra.sbis.mobile.docflow.generated.DocWithEventId)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // Calls the three-argument native_attachList and returns its result directly to the
            // caller.
            return native_attachList(this.nativeRef, this.isRef, docWithEventId)
        }
        @Throws(PassageException::class, SbisException::class)
        @Deprecated(message = "Use method by doc_with_event_id.")
        override fun bindAttachments(docUuid: UUID, eventId: UUID?, attachments: ArrayList<FileInfo>, isAbsPath: Boolean): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.IPassage\$CppProxy.bindAttachments(java.util.UUID,java.util.UUID,java.util.ArrayList,boolean)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // isAbsPath is passed through as a plain Boolean after the attachments list; the
            // Kotlin side does no path handling.
            return native_bindAttachments(this.nativeRef, this.isRef, docUuid, eventId, attachments, isAbsPath)
        }
        /**
         * Same forward as the deprecated bindAttachments, with a DocWithEventId in place of the
         * two UUID arguments.
         */
        @Throws(PassageException::class, SbisException::class)
        override fun bindAttachments(docWithEventId: DocWithEventId, attachments: ArrayList<FileInfo>, isAbsPath: Boolean): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.IPassage\$CppProxy.bindAttachments(ru.gardetra.sbis.mobile.docflow.generated.DocWithEventId,java.util.ArrayList,boolean)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // The native overload is told apart from the deprecated one by its third parameter:
            // DocWithEventId here, UUID there.
            return native_bindAttachments(this.nativeRef, this.isRef, docWithEventId, attachments, isAbsPath)
        }
        /**
         * Instance cancelOperation, unlike the static cancelOperation in the companion, needs a
         * live proxy and returns a Boolean. The static one takes a docType and returns nothing.
         */
        @Deprecated(message = "Use method by doc_with_event_id.")
        override fun cancelOperation(docUuid: UUID, eventId: UUID?): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.IPassage\$CppProxy.cancelOperation(java.util.UUID,java.util.UUID)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // eventId may be null and is passed to native code as null in that case.
            return native_cancelOperation(this.nativeRef, this.isRef, docUuid, eventId)
        }
        /**
         * DocWithEventId form of the cancel. native_cancelOperation is overloaded on the argument
         * that follows isRef.
         */
        override fun cancelOperation(docWithEventId: DocWithEventId): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.IPassage\$CppProxy.cancelOperation(ru.gardetra.sbis.mobile.docflow.generated.DocWithEventId)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_cancelOperation(this.nativeRef, this.isRef, docWithEventId)
        }
        /**
         * Takes a PassageExecutorsFilter plus two optional UUIDs, docRegl and activeEventPhase.
         * Either UUID may be null, and both are forwarded as given.
         */
        override fun currentPassages(filter: PassageExecutorsFilter, docRegl: UUID?, activeEventPhase: UUID?): PassagesInfo {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.IPassage\$CppProxy.currentPassages(ru.gardetra.sbis.mobile.docflow.generated.PassageExecutorsFilter,java.util.UUID,java.util.UUID)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // The PassagesInfo comes straight from native_currentPassages; this path declares no
            // checked exceptions.
            return native_currentPassages(this.nativeRef, this.isRef, filter, docRegl, activeEventPhase)
        }
        /**
         * Deprecated delete. attachments must hold FileInfoViewModel items, the type attachList
         * returns.
         */
        @Deprecated(message = "Use method by doc_with_event_id.")
        override fun deleteAttachments(docUuid: UUID, eventUuid: UUID?, attachments: ArrayList<FileInfoViewModel>): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.IPassage\$CppProxy.deleteAttachments(java.util.UUID,java.util.UUID,java.util.ArrayList)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_deleteAttachments(this.nativeRef, this.isRef, docUuid, eventUuid, attachments)
        }
        /**
         * The newer delete hands the caller's own attachments list to native code, together with
         * the DocWithEventId.
         */
        override fun deleteAttachments(docWithEventId: DocWithEventId, attachments: ArrayList<FileInfoViewModel>): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.IPassage\$CppProxy.deleteAttachments(ru.gardetra.sbis.mobile.docflow.generated.DocWithEventId,java.util.ArrayList)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_deleteAttachments(this.nativeRef, this.isRef, docWithEventId, attachments)
        }
        /**
         * passageAction passes only the handle and isRef to native code, because the public method
         * takes no arguments.
         */
        override fun passageAction(): PassageActionEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.IPassage\$CppProxy.passageAction()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_passageAction(this.nativeRef, this.isRef)
        }
        /**
         * Deprecated restart keyed by docUuid. Unlike restartDocflowByDocId it also declares
         * PassageLicenseException, so Java callers that move to the newer overload lose that
         * checked case.
         */
        @Throws(PassageLicenseException::class, DssConfirmationException::class, PassageException::class, PassageWarningException::class, NetworkException::class, RpcException::class, SbisException::class)
        @Deprecated(message = "Use method by document_id.")
        override fun restartDocflow(docUuid: UUID, listener: UiPassageListener?): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.IPassage\$CppProxy.restartDocflow(java.util.UUID,ru.gardetra.sbis.mobile.docflow.generated.UiPassageListener)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_restartDocflow(this.nativeRef, this.isRef, docUuid, listener)
        }
        /**
         * listener may be null; it is forwarded to native_restartDocflowByDocId with the
         * DocumentId.
         */
        @Throws(DssConfirmationException::class, PassageException::class, PassageWarningException::class, NetworkException::class, RpcException::class, SbisException::class)
        override fun restartDocflowByDocId(documentId: DocumentId, listener: UiPassageListener?): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.IPassage\$CppProxy.restartDocflowByDocId(ru.gardetra.sbis.mobile.docflow.generated.DocumentId,ru.gardetra.sbis.mobile.docflow.generated.UiPassageListener)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_restartDocflowByDocId(this.nativeRef, this.isRef, documentId, listener)
        }
        /**
         * Deprecated rollback. eventId comes first and the string docExtId second, and the native
         * call keeps that order.
         */
        @Throws(PassageException::class, SbisException::class)
        @Deprecated(message = "Use method by document_id.")
        override fun rollbackPhase(eventId: UUID, docExtId: String): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.IPassage\$CppProxy.rollbackPhase(java.util.UUID,java.lang.String)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_rollbackPhase(this.nativeRef, this.isRef, eventId, docExtId)
        }
        /**
         * The newer rollback keeps eventId first and uses a DocumentId in place of the string.
         * Overload resolution between the two rests on the type of the second parameter.
         */
        @Throws(PassageException::class, SbisException::class)
        override fun rollbackPhase(eventId: UUID, documentId: DocumentId): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.IPassage\$CppProxy.rollbackPhase(java.util.UUID,ru.gardetra.sbis.mobile.docflow.generated.DocumentId)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_rollbackPhase(this.nativeRef, this.isRef, eventId, documentId)
        }
        /**
         * Instance saveCommentary requires a non-null eventId and comment, like the static
         * saveCommentary, but takes no docType.
         */
        @Throws(NetworkException::class, RpcException::class, SbisException::class)
        @Deprecated(message = "Use method by document_id.")
        override fun saveCommentary(docUuid: UUID, eventId: UUID, comment: String): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.IPassage\$CppProxy.saveCommentary(java.util.UUID,java.util.UUID,java.lang.String)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_saveCommentary(this.nativeRef, this.isRef, docUuid, eventId, comment)
        }
        /**
         * Keyed by DocumentId, with eventId still given as a separate UUID and forwarded after it.
         */
        @Throws(NetworkException::class, RpcException::class, SbisException::class)
        override fun saveCommentaryByDocId(documentId: DocumentId, eventId: UUID, comment: String): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.IPassage\$CppProxy.saveCommentaryByDocId(ru.gardetra.sbis.mobile.docflow.generated.DocumentId,java.util.UUID,java.lang.String)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_saveCommentaryByDocId(this.nativeRef, this.isRef, documentId, eventId, comment)
        }
        /**
         * Deprecated selectAndExecute. The native call passes all eight caller arguments in
         * declared order, so adding or reordering a parameter means changing this call, the
         * abstract member and native_selectAndExecute together.
         */
        @Throws(PassageLicenseException::class, DssConfirmationException::class, PassageException::class, PassageWarningException::class, NetworkException::class, RpcException::class, SbisException::class)
        @Deprecated(message = "Use method by doc_with_event_id.")
        override fun selectAndExecute(docUuid: UUID, eventId: UUID?, passage: Passage?, certificate: Certificate?, comment: String?, enableAutoExecuteSinglePassage: Boolean, addFieldsArea: UUID?, listener: UiPassageListener?): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.IPassage\$CppProxy.selectAndExecute(java.util.UUID,java.util.UUID,ru.gardetra.sbis.regulation.generated.Passage,ru.gardetra.sbis.cryptography.generated.Certificate,java.lang.String,boolean,java.util.UUID,ru.gardetra.sbis.mobile.docflow.generated.UiPassageListener)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_selectAndExecute(this.nativeRef, this.isRef, docUuid, eventId, passage, certificate, comment, enableAutoExecuteSinglePassage, addFieldsArea, listener)
        }
        /**
         * Arguments go in the same order as in the deprecated form, minus the leading UUID pair:
         * docWithEventId, passage, certificate, comment, the flag, addFieldsArea, listener.
         */
        @Throws(PassageLicenseException::class, DssConfirmationException::class, PassageException::class, PassageWarningException::class, NetworkException::class, RpcException::class, SbisException::class)
        override fun selectAndExecute(docWithEventId: DocWithEventId, passage: Passage?, certificate: Certificate?, comment: String?, enableAutoExecuteSinglePassage: Boolean, addFieldsArea: UUID?, listener: UiPassageListener?): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.IPassage\$CppProxy.selectAndExecute(ru.gardetra.sbis.mobile.docflow.generated.DocWithEventId,ru.gardetra.sbis.regulation.generated.Passage,ru.gardetra.sbis.cryptography.generated.Certificate,java.lang.String,boolean,java.util.UUID,ru.gardetra.sbis.mobile.docflow.generated.UiPassageListener)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_selectAndExecute(this.nativeRef, this.isRef, docWithEventId, passage, certificate, comment, enableAutoExecuteSinglePassage, addFieldsArea, listener)
        }
        /**
         * Deprecated approval with attachments. The other sendForApproval takes a catalogId
         * instead, and Kotlin picks between them by the fourth argument. A literal null there can
         * only match the catalogId form, because attachments is non-null.
         */
        @Throws(PassageException::class, SbisException::class)
        @Deprecated(message = "Use method by document_id.")
        override fun sendForApproval(docExtId: String, executor: DocFace, comment: String?, attachments: ArrayList<FileInfo>): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.IPassage\$CppProxy.sendForApproval(java.lang.String,ru.gardetra.sbis.docface.generated.DocFace,java.lang.String,java.util.ArrayList)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_sendForApproval(this.nativeRef, this.isRef, docExtId, executor, comment, attachments)
        }
        /**
         * Newer approval by DocumentId with attachments. executor is a required DocFace, and
         * comment may be null.
         */
        @Throws(PassageException::class, SbisException::class)
        override fun sendForApprovalByDocId(documentId: DocumentId, executor: DocFace, comment: String?, attachments: ArrayList<FileInfo>): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.IPassage\$CppProxy.sendForApprovalByDocId(ru.gardetra.sbis.mobile.docflow.generated.DocumentId,ru.gardetra.sbis.docface.generated.DocFace,java.lang.String,java.util.ArrayList)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_sendForApprovalByDocId(this.nativeRef, this.isRef, documentId, executor, comment, attachments)
        }
        /**
         * catalogId may be null. It goes to the native overload whose last parameter is UUID?,
         * which has a different JNI signature from the attachments one.
         */
        @Throws(PassageException::class, SbisException::class)
        @Deprecated(message = "Use method by document_id.")
        override fun sendForApproval(docExtId: String, executor: DocFace, comment: String?, catalogId: UUID?): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.IPassage\$CppProxy.sendForApproval(java.lang.String,ru.gardetra.sbis.docface.generated.DocFace,java.lang.String,java.util.UUID)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_sendForApproval(this.nativeRef, this.isRef, docExtId, executor, comment, catalogId)
        }
        /**
         * DocumentId form of the catalog variant; executor, comment and catalogId are forwarded in
         * order.
         */
        @Throws(PassageException::class, SbisException::class)
        override fun sendForApprovalByDocId(documentId: DocumentId, executor: DocFace, comment: String?, catalogId: UUID?): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.IPassage\$CppProxy.sendForApprovalByDocId(ru.gardetra.sbis.mobile.docflow.generated.DocumentId,ru.gardetra.sbis.docface.generated.DocFace,java.lang.String,java.util.UUID)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_sendForApprovalByDocId(this.nativeRef, this.isRef, documentId, executor, comment, catalogId)
        }
        /**
         * Deprecated send to contractor. Every argument here is nullable, eventId and docExtId
         * included, and it declares PassageLicenseException in addition to the newer form's list.
         */
        @Throws(PassageLicenseException::class, ActivateCertificateException::class, DssConfirmationException::class, ChooseCertException::class, ChoosePassageException::class, PassageException::class, PassageWarningException::class, NetworkException::class, RpcException::class, SbisException::class)
        @Deprecated(message = "Use method by doc_with_event_id.")
        override fun sendToContractor(eventId: UUID?, docExtId: String?, certificate: Certificate?, contractorEmail: String?, listener: UiPassageListener?): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.IPassage\$CppProxy.sendToContractor(java.util.UUID,java.lang.String,ru.gardetra.sbis.cryptography.generated.Certificate,java.lang.String,ru.gardetra.sbis.mobile.docflow.generated.UiPassageListener)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_sendToContractor(this.nativeRef, this.isRef, eventId, docExtId, certificate, contractorEmail, listener)
        }
        /**
         * The newer form requires a DocWithEventId; certificate, contractorEmail and listener may
         * each be null and are forwarded unchanged.
         */
        @Throws(ActivateCertificateException::class, DssConfirmationException::class, ChooseCertException::class, ChoosePassageException::class, PassageException::class, PassageWarningException::class, NetworkException::class, RpcException::class, SbisException::class)
        override fun sendToContractor(docWithEventId: DocWithEventId, certificate: Certificate?, contractorEmail: String?, listener: UiPassageListener?): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.IPassage\$CppProxy.sendToContractor(ru.gardetra.sbis.mobile.docflow.generated.DocWithEventId,ru.gardetra.sbis.cryptography.generated.Certificate,java.lang.String,ru.gardetra.sbis.mobile.docflow.generated.UiPassageListener)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_sendToContractor(this.nativeRef, this.isRef, docWithEventId, certificate, contractorEmail, listener)
        }
        /**
         * Returns the Subscription produced by native code; the Kotlin side keeps no reference to
         * cb or to the result.
         */
        override fun setActivateCertificateCallback(cb: DataRefreshCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.IPassage\$CppProxy.setActivateCertificateCallback(ru.gardetra.sbis.crud.generated.DataRefreshCallback)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_setActivateCertificateCallback(this.nativeRef, this.isRef, cb)
        }
        /**
         * Same pattern as setActivateCertificateCallback, bound to the separate
         * native_setRemoteSignificantCallback.
         */
        override fun setRemoteSignificantCallback(cb: DataRefreshCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.IPassage\$CppProxy.setRemoteSignificantCallback(ru.gardetra.sbis.crud.generated.DataRefreshCallback)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_setRemoteSignificantCallback(this.nativeRef, this.isRef, cb)
        }
        /**
         * Deprecated stop keyed by docUuid. Its exception list matches stopDocflowByDocId, so
         * switching overloads changes no catch blocks.
         */
        @Throws(DssConfirmationException::class, PassageException::class, PassageWarningException::class, NetworkException::class, RpcException::class, SbisException::class)
        @Deprecated(message = "Use method by document_id.")
        override fun stopDocflow(docUuid: UUID, listener: UiPassageListener?): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.IPassage\$CppProxy.stopDocflow(java.util.UUID,ru.gardetra.sbis.mobile.docflow.generated.UiPassageListener)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_stopDocflow(this.nativeRef, this.isRef, docUuid, listener)
        }
        /**
         * listener may be null; the DocumentId and listener are forwarded in order.
         */
        @Throws(DssConfirmationException::class, PassageException::class, PassageWarningException::class, NetworkException::class, RpcException::class, SbisException::class)
        override fun stopDocflowByDocId(documentId: DocumentId, listener: UiPassageListener?): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.IPassage\$CppProxy.stopDocflowByDocId(ru.gardetra.sbis.mobile.docflow.generated.DocumentId,ru.gardetra.sbis.mobile.docflow.generated.UiPassageListener)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_stopDocflowByDocId(this.nativeRef, this.isRef, documentId, listener)
        }
        /**
         * Runs after destroyed is initialized, because Kotlin runs property initializers and init
         * blocks in declaration order.
         */
        init {
            // Rejects a zero handle at construction. For example, CppProxy(0L, false) throws
            // RuntimeException before any method can pass 0 to native code. Any non-zero value is
            // accepted without further checks.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        /**
         * Can be called any number of times; only the call that flips destroyed from false to true
         * reaches nativeDestroy.
         */
        fun destroy() {
            // Releases the native object only once
            if (!destroyed.getAndSet(true)) {
                // Passes the same nativeRef and isRef the methods use. Once this has run, each
                // method's guard rejects further calls when assertions are enabled.
                nativeDestroy(this.nativeRef, this.isRef)
            }
        }

        /**
         * Declared with the JVM finalizer signature, so garbage collection also runs destroy(). If
         * destroy() already ran, getAndSet returns true and nothing more happens.
         */
        fun finalize() { destroy() }

        /**
         * Each private native function takes the handle and isRef first, then the public method's
         * arguments in the same order. Overloads share a name and differ only by parameter types.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        /**
         * Bound to by the UUID-keyed attachList; eventUuid may arrive as null.
         */
        private external fun native_attachList(_nativeRef: Long, _isRef: Boolean, docUuid: UUID, eventUuid: UUID?): ArrayList<FileInfoViewModel>
        private external fun native_attachList(_nativeRef: Long, _isRef: Boolean, docWithEventId: DocWithEventId): ArrayList<FileInfoViewModel>
        private external fun native_bindAttachments(_nativeRef: Long, _isRef: Boolean, docUuid: UUID, eventId: UUID?, attachments: ArrayList<FileInfo>, isAbsPath: Boolean): Boolean
        private external fun native_bindAttachments(_nativeRef: Long, _isRef: Boolean, docWithEventId: DocWithEventId, attachments: ArrayList<FileInfo>, isAbsPath: Boolean): Boolean
        /**
         * Returns the Boolean that the instance cancelOperation passes back unchanged.
         */
        private external fun native_cancelOperation(_nativeRef: Long, _isRef: Boolean, docUuid: UUID, eventId: UUID?): Boolean
        private external fun native_cancelOperation(_nativeRef: Long, _isRef: Boolean, docWithEventId: DocWithEventId): Boolean
        /**
         * Receives the filter and both optional UUIDs exactly as currentPassages got them.
         */
        private external fun native_currentPassages(_nativeRef: Long, _isRef: Boolean, filter: PassageExecutorsFilter, docRegl: UUID?, activeEventPhase: UUID?): PassagesInfo
        private external fun native_deleteAttachments(_nativeRef: Long, _isRef: Boolean, docUuid: UUID, eventUuid: UUID?, attachments: ArrayList<FileInfoViewModel>): Boolean
        private external fun native_deleteAttachments(_nativeRef: Long, _isRef: Boolean, docWithEventId: DocWithEventId, attachments: ArrayList<FileInfoViewModel>): Boolean
        /**
         * The only native function here with no arguments beyond the handle and isRef.
         */
        private external fun native_passageAction(_nativeRef: Long, _isRef: Boolean): PassageActionEvent
        private external fun native_restartDocflow(_nativeRef: Long, _isRef: Boolean, docUuid: UUID, listener: UiPassageListener?): Boolean
        private external fun native_restartDocflowByDocId(_nativeRef: Long, _isRef: Boolean, documentId: DocumentId, listener: UiPassageListener?): Boolean
        private external fun native_rollbackPhase(_nativeRef: Long, _isRef: Boolean, eventId: UUID, docExtId: String): Boolean
        private external fun native_rollbackPhase(_nativeRef: Long, _isRef: Boolean, eventId: UUID, documentId: DocumentId): Boolean
        private external fun native_saveCommentary(_nativeRef: Long, _isRef: Boolean, docUuid: UUID, eventId: UUID, comment: String): Boolean
        private external fun native_saveCommentaryByDocId(_nativeRef: Long, _isRef: Boolean, documentId: DocumentId, eventId: UUID, comment: String): Boolean
        /**
         * Takes ten parameters: the handle, isRef and the eight from the deprecated
         * selectAndExecute, in order.
         */
        private external fun native_selectAndExecute(_nativeRef: Long, _isRef: Boolean, docUuid: UUID, eventId: UUID?, passage: Passage?, certificate: Certificate?, comment: String?, enableAutoExecuteSinglePassage: Boolean, addFieldsArea: UUID?, listener: UiPassageListener?): Boolean
        private external fun native_selectAndExecute(_nativeRef: Long, _isRef: Boolean, docWithEventId: DocWithEventId, passage: Passage?, certificate: Certificate?, comment: String?, enableAutoExecuteSinglePassage: Boolean, addFieldsArea: UUID?, listener: UiPassageListener?): Boolean
        /**
         * Shares its name with the catalogId overload two entries below; the last parameter type
         * separates them.
         */
        private external fun native_sendForApproval(_nativeRef: Long, _isRef: Boolean, docExtId: String, executor: DocFace, comment: String?, attachments: ArrayList<FileInfo>): Boolean
        private external fun native_sendForApprovalByDocId(_nativeRef: Long, _isRef: Boolean, documentId: DocumentId, executor: DocFace, comment: String?, attachments: ArrayList<FileInfo>): Boolean
        private external fun native_sendForApproval(_nativeRef: Long, _isRef: Boolean, docExtId: String, executor: DocFace, comment: String?, catalogId: UUID?): Boolean
        private external fun native_sendForApprovalByDocId(_nativeRef: Long, _isRef: Boolean, documentId: DocumentId, executor: DocFace, comment: String?, catalogId: UUID?): Boolean
        /**
         * Receives nullable eventId and docExtId from the deprecated sendToContractor.
         */
        private external fun native_sendToContractor(_nativeRef: Long, _isRef: Boolean, eventId: UUID?, docExtId: String?, certificate: Certificate?, contractorEmail: String?, listener: UiPassageListener?): Boolean
        private external fun native_sendToContractor(_nativeRef: Long, _isRef: Boolean, docWithEventId: DocWithEventId, certificate: Certificate?, contractorEmail: String?, listener: UiPassageListener?): Boolean
        /**
         * Returns the Subscription that setActivateCertificateCallback hands to its caller.
         */
        private external fun native_setActivateCertificateCallback(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshCallback?): Subscription
        private external fun native_setRemoteSignificantCallback(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshCallback?): Subscription
        private external fun native_stopDocflow(_nativeRef: Long, _isRef: Boolean, docUuid: UUID, listener: UiPassageListener?): Boolean
        /**
         * Last of the bindings; it pairs with stopDocflowByDocId.
         */
        private external fun native_stopDocflowByDocId(_nativeRef: Long, _isRef: Boolean, documentId: DocumentId, listener: UiPassageListener?): Boolean
    }
}
