/*
 * Declares the mail operations the rest of the app calls: queries for drafts, single mails,
 * conversation chains, mailbox folders and plain text, plus commands that mark, delete, restore,
 * tag, send or save mails and chains and return a CommandStatus. The nested CppProxy implements
 * every operation in the same way: it passes a method-signature string to Instrumentator, then
 * forwards the arguments unchanged to a private external JNI function, along with the nativeRef
 * handle and isRef flag it received at construction. The single shared per-object state is that
 * handle pair and the destroyed flag, which controls one-time release through destroy or finalize.
 * Callers get an implementation from the static external instance().
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.common.generated.CommandStatus

/**
 * Контроллер для работы с почтой
 */
@Keep
abstract class MailController
{
    /**
     * События
     */
    abstract fun dataRefreshed(): DataRefreshedMailControllerEvent

    /**
     * Запросы контроллера
     */
    abstract fun getDraftMail(chainId: UUID?, mailId: UUID?, type: DraftMailType, parentMailId: UUID?, folderId: UUID?): DraftMail?

    abstract fun getMail(chainId: UUID, mailId: UUID): Mail?

    abstract fun getMailChain(chainId: UUID): ConversationViewData?

    abstract fun getMailboxes(): MailboxFolderListResult

    // Unlike the other queries, which return nullable objects, this one returns a non-null String,
    // so the native side must always produce a value for the given id.
    abstract fun mailPlainText(id: UUID): String

    // Команды контроллера

    /**
     * Помечаем цепочки писем, как прочитанные или нет
     */
    abstract fun markChainsAsRead(chainIdList: ArrayList<UUID>, read: Boolean): CommandStatus

    /**
     * Помечаем письма, как прочитанные или нет
     */
    abstract fun markMailsAsRead(idList: ArrayList<UUID>, read: Boolean): CommandStatus

    /**
     * Помечаем письма и цепочки писем, как прочитанные или нет
     */
    abstract fun markMailsAsRead(mailIdList: ArrayList<UUID>, chainIdList: ArrayList<UUID>, read: Boolean): CommandStatus

    /**
     * Помечаем записи, как прочитанные или нет
     */
    abstract fun markAsRead(idList: ArrayList<UUID>, read: Boolean): CommandStatus

    /**
     * Помечаем цепочки писем, как важные или нет
     */
    abstract fun markChainAsImportant(chainIdList: ArrayList<UUID>, important: Boolean): CommandStatus

    /**
     * Помечаем письма, как важные или нет
     */
    abstract fun markAsImportant(idList: ArrayList<UUID>, important: Boolean): CommandStatus

    /**
     * Удаляем цепочки писем
     */
    abstract fun deleteChains(chainIdList: ArrayList<UUID>): CommandStatus

    /**
     * Удаляем письма
     */
    abstract fun deleteMails(idList: ArrayList<UUID>): CommandStatus

    /**
     * Удаляем письма и цепочки писем
     */
    abstract fun deleteMails(mailIdList: ArrayList<UUID>, chainIdList: ArrayList<UUID>): CommandStatus

    /**
     * Восстанавливаем удалённые цепочки писем
     */
    abstract fun undeleteChains(chainIdList: ArrayList<UUID>): CommandStatus

    /**
     * Восстанавливаем удалённые письма
     */
    abstract fun undeleteMails(idList: ArrayList<UUID>): CommandStatus

    /**
     * Помечаем письма как спам, или как не спам
     */
    abstract fun markAsSpam(idList: ArrayList<UUID>, spam: Boolean): CommandStatus

    /**
     * Помечаем письма и цепочки писем как спам, или как не спам
     */
    abstract fun markAsSpam(mailIdList: ArrayList<UUID>, chainIdList: ArrayList<UUID>, spam: Boolean): CommandStatus

    /**
     * Сохраняем черновик
     */
    abstract fun saveDraft(draft: DraftMail): CommandStatus

    /**
     * Добавляем письмо в исходящие
     */
    abstract fun enqueueMail(draft: DraftMail): CommandStatus

    /**
     * Удаляем письмо/черновик
     */
    abstract fun delete(idList: ArrayList<UUID>): CommandStatus

    /**
     * Отписываемся от цепочки
     */
    abstract fun unsubscribe(chainId: UUID): CommandStatus

    /**
     * Назначаем теги
     */
    abstract fun linkTags(objectIds: ArrayList<UUID>, tagIds: ArrayList<UUID>): CommandStatus

    /**
     * Назначаем теги с удалением старой связи
     */
    abstract fun relinkTags(objectIds: ArrayList<UUID>, tagIds: ArrayList<UUID>): CommandStatus

    /**
     * Удаляем теги
     */
    abstract fun unlinkTags(objectIds: ArrayList<UUID>, tagIds: ArrayList<UUID>): CommandStatus

    // Each override below follows one fixed sequence. It reports its own signature to
    // Instrumentator, reads the destroyed flag, and returns the external call's result without
    // wrapping or converting it. Overrides appear in alphabetical order, with the three-argument
    // overloads gathered at the end.
    class CppProxy : MailController {
        /**
         * An AtomicBoolean is used so that destroy, whether called directly or from finalize on
         * the finalizer thread, can claim the release exactly once through getAndSet.
         */
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        /**
         * Kotlin runs the property initializers at the bottom of the class (0 and false) before
         * this body. The constructor then overwrites both fields with the values it was given.
         */
        constructor(nativeRef: Long, isRef: Boolean) {
            this.nativeRef = nativeRef
            this.isRef = isRef
            // A zero handle is rejected by throwing RuntimeException, so no successfully
            // constructed proxy holds nativeRef 0. The assignments above still happen first.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        /**
         * Returns the event object for data refreshes exactly as the native side builds it; this
         * proxy keeps no copy or cache of it.
         */
        override fun dataRefreshed(): DataRefreshedMailControllerEvent {
            // The backslash before the dollar sign stops Kotlin string interpolation, so the
            // literal text passed is MailController$CppProxy, the JVM name of this nested class.
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MailController\$CppProxy.dataRefreshed()")
            destroyed.get()
            return native_dataRefreshed(this.nativeRef, this.isRef)
        }
        /**
         * An external function has no Kotlin body; the JVM binds it to a native symbol at call
         * time. If the native library is not loaded, the call throws UnsatisfiedLinkError.
         */
        private external fun native_dataRefreshed(_nativeRef: Long, _isRef: Boolean): DataRefreshedMailControllerEvent

        /**
         * Forwards the id list as is. Whether an id names a mail or a draft is left to the native
         * side; this proxy does no checks for empty or duplicate entries.
         */
        override fun delete(idList: ArrayList<UUID>): CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MailController\$CppProxy.delete(java.util.ArrayList)")
            destroyed.get()
            return native_delete(this.nativeRef, this.isRef, idList)
        }
        private external fun native_delete(_nativeRef: Long, _isRef: Boolean, idList: ArrayList<UUID>): CommandStatus

        /**
         * Same forwarding as delete, but to a separate native entry point that receives chain ids.
         */
        override fun deleteChains(chainIdList: ArrayList<UUID>): CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MailController\$CppProxy.deleteChains(java.util.ArrayList)")
            destroyed.get()
            return native_deleteChains(this.nativeRef, this.isRef, chainIdList)
        }
        private external fun native_deleteChains(_nativeRef: Long, _isRef: Boolean, chainIdList: ArrayList<UUID>): CommandStatus

        /**
         * This single-list overload binds to the two-list native_deleteMails at the end of the
         * class only by argument count. JNI tells the overloaded external functions apart by their
         * full signature.
         */
        override fun deleteMails(idList: ArrayList<UUID>): CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MailController\$CppProxy.deleteMails(java.util.ArrayList)")
            destroyed.get()
            return native_deleteMails(this.nativeRef, this.isRef, idList)
        }
        private external fun native_deleteMails(_nativeRef: Long, _isRef: Boolean, idList: ArrayList<UUID>): CommandStatus

        /**
         * Освобождает нативный объект, не более одного раза
         */
        fun destroy() {
            // getAndSet returns the previous value. On the first call it returns false, so
            // nativeDestroy runs. On any later call, from destroy or finalize, it returns true and
            // nothing happens.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }
        /**
         * Receives the same nativeRef and isRef pair that every other external call gets, so the
         * native side can choose how to release the object based on isRef.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        /**
         * Hands the draft object to the native side to queue for sending. The status returned
         * tells the caller the result; this method does not change the draft.
         */
        override fun enqueueMail(draft: DraftMail): CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MailController\$CppProxy.enqueueMail(ru.gardetra.sbis.communicator.generated.DraftMail)")
            destroyed.get()
            return native_enqueueMail(this.nativeRef, this.isRef, draft)
        }
        private external fun native_enqueueMail(_nativeRef: Long, _isRef: Boolean, draft: DraftMail): CommandStatus

        /**
         * The JVM calls finalize when the proxy becomes unreachable, so the native object is
         * released even if destroy was never called. The flag in destroy stops a second release.
         */
        fun finalize() {
            destroy()
        }

        /**
         * Only type is required. The four UUID parameters may each be null and are passed to
         * native code as null, and the result may also be null.
         */
        override fun getDraftMail(chainId: UUID?, mailId: UUID?, type: DraftMailType, parentMailId: UUID?, folderId: UUID?): DraftMail? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MailController\$CppProxy.getDraftMail(java.util.UUID,java.util.UUID,ru.gardetra.sbis.communicator.generated.DraftMailType,java.util.UUID,java.util.UUID)")
            destroyed.get()
            return native_getDraftMail(this.nativeRef, this.isRef, chainId, mailId, type, parentMailId, folderId)
        }
        private external fun native_getDraftMail(_nativeRef: Long, _isRef: Boolean, chainId: UUID?, mailId: UUID?, type: DraftMailType, parentMailId: UUID?, folderId: UUID?): DraftMail?

        override fun getMail(chainId: UUID, mailId: UUID): Mail? {
            // Both ids are non-null, but the result may be null, so callers must handle the case
            // where native code returns no Mail.
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MailController\$CppProxy.getMail(java.util.UUID,java.util.UUID)")
            destroyed.get()
            return native_getMail(this.nativeRef, this.isRef, chainId, mailId)
        }
        private external fun native_getMail(_nativeRef: Long, _isRef: Boolean, chainId: UUID, mailId: UUID): Mail?

        override fun getMailChain(chainId: UUID): ConversationViewData? {
            // Takes a chain id and returns nullable ConversationViewData, so a missing chain
            // reaches the caller as null, not as an exception from this layer.
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MailController\$CppProxy.getMailChain(java.util.UUID)")
            destroyed.get()
            return native_getMailChain(this.nativeRef, this.isRef, chainId)
        }
        private external fun native_getMailChain(_nativeRef: Long, _isRef: Boolean, chainId: UUID): ConversationViewData?

        override fun getMailboxes(): MailboxFolderListResult {
            // The return type is non-null, so native code must always return a
            // MailboxFolderListResult object.
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MailController\$CppProxy.getMailboxes()")
            destroyed.get()
            return native_getMailboxes(this.nativeRef, this.isRef)
        }
        private external fun native_getMailboxes(_nativeRef: Long, _isRef: Boolean): MailboxFolderListResult

        /**
         * Both lists are passed separately. How objectIds are paired with tagIds is decided by
         * native code, not here.
         */
        override fun linkTags(objectIds: ArrayList<UUID>, tagIds: ArrayList<UUID>): CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MailController\$CppProxy.linkTags(java.util.ArrayList,java.util.ArrayList)")
            destroyed.get()
            return native_linkTags(this.nativeRef, this.isRef, objectIds, tagIds)
        }
        private external fun native_linkTags(_nativeRef: Long, _isRef: Boolean, objectIds: ArrayList<UUID>, tagIds: ArrayList<UUID>): CommandStatus

        override fun mailPlainText(id: UUID): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MailController\$CppProxy.mailPlainText(java.util.UUID)")
            destroyed.get()
            return native_mailPlainText(this.nativeRef, this.isRef, id)
        }
        private external fun native_mailPlainText(_nativeRef: Long, _isRef: Boolean, id: UUID): String

        /**
         * The Boolean picks the direction (true sets, false clears), so one native entry point
         * handles both marking and unmarking.
         */
        override fun markAsImportant(idList: ArrayList<UUID>, important: Boolean): CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MailController\$CppProxy.markAsImportant(java.util.ArrayList,boolean)")
            destroyed.get()
            return native_markAsImportant(this.nativeRef, this.isRef, idList, important)
        }
        private external fun native_markAsImportant(_nativeRef: Long, _isRef: Boolean, idList: ArrayList<UUID>, important: Boolean): CommandStatus

        /**
         * Unlike markMailsAsRead and markChainsAsRead, this takes a generic idList, and the native
         * side decides what kind of records the ids refer to.
         */
        override fun markAsRead(idList: ArrayList<UUID>, read: Boolean): CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MailController\$CppProxy.markAsRead(java.util.ArrayList,boolean)")
            destroyed.get()
            return native_markAsRead(this.nativeRef, this.isRef, idList, read)
        }
        private external fun native_markAsRead(_nativeRef: Long, _isRef: Boolean, idList: ArrayList<UUID>, read: Boolean): CommandStatus

        /**
         * The spam flag works both ways: true marks the mails as spam, and false marks them as not
         * spam.
         */
        override fun markAsSpam(idList: ArrayList<UUID>, spam: Boolean): CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MailController\$CppProxy.markAsSpam(java.util.ArrayList,boolean)")
            destroyed.get()
            return native_markAsSpam(this.nativeRef, this.isRef, idList, spam)
        }
        private external fun native_markAsSpam(_nativeRef: Long, _isRef: Boolean, idList: ArrayList<UUID>, spam: Boolean): CommandStatus

        /**
         * Works on chain ids. markAsImportant above uses a different native function for single
         * mails.
         */
        override fun markChainAsImportant(chainIdList: ArrayList<UUID>, important: Boolean): CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MailController\$CppProxy.markChainAsImportant(java.util.ArrayList,boolean)")
            destroyed.get()
            return native_markChainAsImportant(this.nativeRef, this.isRef, chainIdList, important)
        }
        private external fun native_markChainAsImportant(_nativeRef: Long, _isRef: Boolean, chainIdList: ArrayList<UUID>, important: Boolean): CommandStatus

        /**
         * Targets whole chains. The read flag is forwarded unchanged, just as in markMailsAsRead.
         */
        override fun markChainsAsRead(chainIdList: ArrayList<UUID>, read: Boolean): CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MailController\$CppProxy.markChainsAsRead(java.util.ArrayList,boolean)")
            destroyed.get()
            return native_markChainsAsRead(this.nativeRef, this.isRef, chainIdList, read)
        }
        private external fun native_markChainsAsRead(_nativeRef: Long, _isRef: Boolean, chainIdList: ArrayList<UUID>, read: Boolean): CommandStatus

        /**
         * Uses the one-list native_markMailsAsRead; the three-argument overload near the end of
         * the class calls the two-list version.
         */
        override fun markMailsAsRead(idList: ArrayList<UUID>, read: Boolean): CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MailController\$CppProxy.markMailsAsRead(java.util.ArrayList,boolean)")
            destroyed.get()
            return native_markMailsAsRead(this.nativeRef, this.isRef, idList, read)
        }
        private external fun native_markMailsAsRead(_nativeRef: Long, _isRef: Boolean, idList: ArrayList<UUID>, read: Boolean): CommandStatus

        /**
         * Shares its signature with linkTags and unlinkTags but has its own native function, so
         * the three tag operations never reach the same native code.
         */
        override fun relinkTags(objectIds: ArrayList<UUID>, tagIds: ArrayList<UUID>): CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MailController\$CppProxy.relinkTags(java.util.ArrayList,java.util.ArrayList)")
            destroyed.get()
            return native_relinkTags(this.nativeRef, this.isRef, objectIds, tagIds)
        }
        private external fun native_relinkTags(_nativeRef: Long, _isRef: Boolean, objectIds: ArrayList<UUID>, tagIds: ArrayList<UUID>): CommandStatus

        /**
         * Saves the draft and does not queue it. enqueueMail is the call that sends a draft toward
         * the outbox.
         */
        override fun saveDraft(draft: DraftMail): CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MailController\$CppProxy.saveDraft(ru.gardetra.sbis.communicator.generated.DraftMail)")
            destroyed.get()
            return native_saveDraft(this.nativeRef, this.isRef, draft)
        }
        private external fun native_saveDraft(_nativeRef: Long, _isRef: Boolean, draft: DraftMail): CommandStatus

        /**
         * Reverses deleteChains for the given chain ids, using its own native function.
         */
        override fun undeleteChains(chainIdList: ArrayList<UUID>): CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MailController\$CppProxy.undeleteChains(java.util.ArrayList)")
            destroyed.get()
            return native_undeleteChains(this.nativeRef, this.isRef, chainIdList)
        }
        private external fun native_undeleteChains(_nativeRef: Long, _isRef: Boolean, chainIdList: ArrayList<UUID>): CommandStatus

        /**
         * Reverses deleteMails for single mail ids.
         */
        override fun undeleteMails(idList: ArrayList<UUID>): CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MailController\$CppProxy.undeleteMails(java.util.ArrayList)")
            destroyed.get()
            return native_undeleteMails(this.nativeRef, this.isRef, idList)
        }
        private external fun native_undeleteMails(_nativeRef: Long, _isRef: Boolean, idList: ArrayList<UUID>): CommandStatus

        /**
         * Removes links between the given objects and tags, mirroring linkTags with the same
         * two-list arguments.
         */
        override fun unlinkTags(objectIds: ArrayList<UUID>, tagIds: ArrayList<UUID>): CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MailController\$CppProxy.unlinkTags(java.util.ArrayList,java.util.ArrayList)")
            destroyed.get()
            return native_unlinkTags(this.nativeRef, this.isRef, objectIds, tagIds)
        }
        private external fun native_unlinkTags(_nativeRef: Long, _isRef: Boolean, objectIds: ArrayList<UUID>, tagIds: ArrayList<UUID>): CommandStatus

        /**
         * Takes a single chain id, not a list, unlike most of the commands.
         */
        override fun unsubscribe(chainId: UUID): CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MailController\$CppProxy.unsubscribe(java.util.UUID)")
            destroyed.get()
            return native_unsubscribe(this.nativeRef, this.isRef, chainId)
        }
        private external fun native_unsubscribe(_nativeRef: Long, _isRef: Boolean, chainId: UUID): CommandStatus

        /**
         * Lets one command act on mails and chains together. Either list may hold ids while the
         * other is empty; the proxy sends both without checking them.
         */
        override fun deleteMails(mailIdList: ArrayList<UUID>, chainIdList: ArrayList<UUID>): CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MailController\$CppProxy.deleteMails(java.util.ArrayList,java.util.ArrayList)")
            destroyed.get()
            return native_deleteMails(this.nativeRef, this.isRef, mailIdList, chainIdList)
        }
        private external fun native_deleteMails(_nativeRef: Long, _isRef: Boolean, mailIdList: ArrayList<UUID>, chainIdList: ArrayList<UUID>): CommandStatus

        /**
         * Combined form of markAsSpam; the spam flag applies to the ids in both lists.
         */
        override fun markAsSpam(mailIdList: ArrayList<UUID>, chainIdList: ArrayList<UUID>, spam: Boolean): CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MailController\$CppProxy.markAsSpam(java.util.ArrayList,java.util.ArrayList,boolean)")
            destroyed.get()
            return native_markAsSpam(this.nativeRef, this.isRef, mailIdList, chainIdList, spam)
        }
        private external fun native_markAsSpam(_nativeRef: Long, _isRef: Boolean, mailIdList: ArrayList<UUID>, chainIdList: ArrayList<UUID>, spam: Boolean): CommandStatus

        /**
         * Combined form of the read commands; one read value covers both mailIdList and
         * chainIdList.
         */
        override fun markMailsAsRead(mailIdList: ArrayList<UUID>, chainIdList: ArrayList<UUID>, read: Boolean): CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MailController\$CppProxy.markMailsAsRead(java.util.ArrayList,java.util.ArrayList,boolean)")
            destroyed.get()
            return native_markMailsAsRead(this.nativeRef, this.isRef, mailIdList, chainIdList, read)
        }
        private external fun native_markMailsAsRead(_nativeRef: Long, _isRef: Boolean, mailIdList: ArrayList<UUID>, chainIdList: ArrayList<UUID>, read: Boolean): CommandStatus

        /**
         * The handle to the native object, given to every external call; the constructor
         * guarantees it is never 0 once the object exists.
         */
        private var nativeRef: Long = 0
        /**
         * Passed with nativeRef on every external call, including nativeDestroy; this class only
         * stores and forwards it.
         */
        private var isRef: Boolean = false
    }

    // @JvmStatic makes instance a static method on MailController itself, so Java and native
    // callers can reach it without the Companion object. It returns the abstract type, so callers
    // only use the methods declared above.
    companion object {
        /**
         * Получить инстанс контроллера
         */
        @JvmStatic
        external fun instance(): MailController
    }

}
