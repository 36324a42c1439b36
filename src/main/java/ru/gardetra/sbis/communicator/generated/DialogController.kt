package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.profiles.generated.EmployeeProfile

/**
 * Контроллер для работы с диалогами
 */
@Keep
abstract class DialogController {
    /**
     * Проверяет, существует ли диалог документа
     * @param documentId идентификатор документа
     * @return результат
     */
    abstract fun checkDocumentDialogForExistence(documentId: UUID): UuidOptionalResult
    /**
     * Возвращает информацию по диалогу, связанному с заданным документом.
     * @param dialogUuid идентификатор диалога
     * @return статус
     */
    abstract fun checkIsDialogByDocument(dialogUuid: UUID): DialogDocumentStatus
    /**
     * Creates a draft dialog.
     * @param dialogUuid uuid of the draft dialog
     * @param documentUuid uuid of an associated document
     * @param folderUuid uuid of a folder of the dialog
     * @param newMessageUuid uuid of a first message to be associated with this draft dialog
     * @param participantUuids uuids of participants of the dialog
     * @param threadInfo thread data if the message should be a thread
     * @return status of the operation along with created dialog
     */
    abstract fun createDraftDialog(dialogUuid: UUID?, documentUuid: UUID?, folderUuid: UUID?, newMessageUuid: UUID?, participantUuids: ArrayList<UUID>, threadInfo: ThreadInfo?): CreateDraftDialogResult
    /**
     * Возвращает диалог с текущим пользователем и пользователем с переданным uuid
     * @param personUuid uuid пользователя, с которым нужно создать диалог
     * @return результат
     */
    abstract fun createPrivateDialog(personUuid: UUID): DialogResult
    /**
     * deletes specified dialogs.
     * @param dialogUuidList uuids of dialogs that need to be deleted
     * @param forEveryone delete for all participants
     * @return command's status and actual list of specified dialogs.
     * @see deleteWithMessages
     */
    abstract fun delete(dialogUuidList: ArrayList<UUID>, forEveryone: Boolean): DialogListResult
    /**
     * delete draft dialog
     */
    abstract fun deleteDraft(dialogUuid: UUID): Boolean
    /**
     * Удаляет соцсетевую беседу по uuid через пуш-нотификацию
     */
    abstract fun deleteSocnetDialogOnPushNotification(dialogUuid: UUID): CommandStatus
    /**
     * deletes dialog with its messages.
     * @param dialogUuid uuid of dialog
     * @param fromArchive archive deleting
     * @return command's status
     */
    abstract fun deleteWithMessages(dialogUuid: UUID, fromArchive: Boolean): CommandStatus
    /**
     * Метод для получения данных диалога.
     * @param dialogUuid идентификатор диалога
     * @param firstMessagePageSize размер страницы сообщений
     * @param fromTimestamp дата сообщения от которой нужно начинать отсчет количества
     * @param documentId идентификатор документа
     * @return результат
     * @see ConversationResult Данные диалога.
     */
    @Deprecated("Use get_conversation_data without optional in dialog_uuid")
    abstract fun getConversationData(dialogUuid: UUID?, firstMessagePageSize: Int?, fromTimestamp: Long?, documentId: UUID?): ConversationResult
    /**
     * Получение данных диалога, содержащего сообщение с переданным идентификатором.
     * @param dialogUuid идентификатор диалога
     * @param messageUuid uuid сообщения от которого нужно отсчитывать размер страницы
     * @param firstMessagePageSize размер страницы сообщения
     * @return данные диалога
     * @see ConversationResult Данные диалога.
     */
    abstract fun getConversationDataByMessageUuid(dialogUuid: UUID?, messageUuid: UUID?, firstMessagePageSize: Int?): ConversationResult
    /**
     * Возвращает данные диалога либо создаёт новый диалог.
     * @param dialogUuid идентификатор диалога
     * @param documentId идентификатор документа
     * @param participantUuids участники диалога
     * @return данные диалога
     */
    abstract fun getConversationDataOrCreateNew(dialogUuid: UUID, documentId: UUID?, participantUuids: ArrayList<UUID>): ConversationResult
    /**
     * get viewdata associated to notice type
     * @param noticeType
     * @return ConversationViewDataResult
     */
    abstract fun getConversationViewDataByNoticeType(noticeType: Int): ConversationViewDataResult
    /**
     * Возвращает данные диалога по переданному идентификатору документа.
     * @param docUuid идентификатор документа
     * @return результат
     * @see DialogResult Диалог.
     */
    abstract fun getDialogByDocumentUuid(docUuid: UUID): DialogResult
    /**
     * Возвращает данные диалога по переданному идентификатору.
     * @param dialogUuid идентификатор диалога
     * @return результат
     * @see DialogResult Диалог.
     */
    abstract fun getDialogByUuid(dialogUuid: UUID): DialogResult
    /**
     * Возвращает диалог документа, если он существует.
     * @param documentId идентификатор документа
     * @return идентификатор диалога, если он существует
     */
    abstract fun getDocumentDialogIfExists(documentId: UUID): UuidOptionalResult
    /**
     * Возвращает uuid приватной беседы с пользователем.
     * @param personId идентификатор пользователя.
     * @return идентификатор беседы или null, если беседы нет.
     */
    abstract fun getPrivateDialog(personId: UUID): UUID?
    /**
     * Возвращает профили получателей сообщения.
     * @param themeId идентификатор сообщения
     * @return результат
     * @see EmployeeProfile Профиль сотрудника.
     */
    abstract fun getRelevantMessageReceiversProfiles(themeId: UUID): ArrayList<EmployeeProfile>
    /**
     * связывает диалог с документом
     * @param dialogUuid идентификатор диалога
     * @param document документ для прикрепления
     * @return command result
     */
    abstract fun linkDialogToDocument(dialogUuid: UUID, document: DialogDocument): CommandStatus
    /**
     * Помечает диалоги прочитанными либо непрочитанными
     * @param dialogUuidList список uuid диалогов
     * @param isRead признак прочитано либо нет
     * @return Список диалогов
     */
    abstract fun mark(dialogUuidList: ArrayList<UUID>, isRead: Boolean): DialogListResult
    /**
     * Функция для пометки диалога как просмотренного
     * @param dialogUuid идентификатор диалога
     * @return Статус результата
     */
    abstract fun markDialogAsViewed(dialogUuid: UUID): CommandStatus
    /**
     * Сообщает, что пользователь просмотрел реестр диалогов
     * @return Статус результата
     */
    abstract fun markDialogRegistryAsViewed(): CommandStatus
    /**
     * перемещает диалоги в папку
     * @param dialogUuidList идентификаторы диалогов
     * @param targetFolderUuid идентификатор папки
     * @return результат Список диалогов.
     */
    abstract fun moveToFolder(dialogUuidList: ArrayList<UUID>, targetFolderUuid: UUID?): DialogListResult
    /**
     * оповещает диалог о документе
     * @param dialogUuid идентификатор диалога
     * @param document документ
     * @return command result
     */
    abstract fun notifyDialogAboutDocument(dialogUuid: UUID, document: DialogDocument): CommandStatus
    /**
     * should be called by ui on opening dialog.
     * @param dialogUuid dialog uuid
     */
    abstract fun onOpenDialog(dialogUuid: UUID)
    /**
     * Запрос доступа в беседу
     * @param dialogId идентификатор диалога
     * @return Статус результата
     */
    abstract fun requestAccess(dialogId: UUID): CommandStatus
    /**
     * переименовывает диалог
     * @param dialogUuid идентификатор диалога
     * @param newTitle новое имя диалога
     * @return статус команды
     */
    abstract fun setDialogTitle(dialogUuid: UUID, newTitle: String): CommandStatus
    /**
     * undeletes previously deleted dialogs.
     * @param dialogUuidList uuids of dialogs that need to be undeleted
     * @return command's status and actual list of specified dialogs.
     */
    abstract fun undelete(dialogUuidList: ArrayList<UUID>): DialogListResult
    /**
     * Редактирование списка участников беседы
     * @param dialogUuid - Идентификатор беседы
     * @param participantUuidList - Список участников в виде uuid'ов
     * @return Статус результата
     */
    abstract fun updateDialog(dialogUuid: UUID, participantUuidList: ArrayList<UUID>): CommandStatus

    /**
     * Метод для получения данных диалога.
     * @param dialogUuid идентификатор диалога
     * @param firstMessagePageSize размер страницы сообщений
     * @param fromTimestamp дата сообщения от которой нужно начинать отсчет количества
     * @return результат
     */
    abstract fun getConversationData(dialogUuid: UUID, firstMessagePageSize: Int?, fromTimestamp: Long?): ConversationResult

    /**
     * Static entry point implemented in native code. It returns a DialogController instance
     * created on the native side. Nothing in Kotlin constructs the controller for it.
     */
    companion object {
        /**
         * Возвращает экземпляр DialogController.
         * @return экземпляр DialogController
         */
        @JvmStatic
        external fun instance(): DialogController
    }

    /**
     * Kotlin side of an object whose state lives in native code. nativeRef is the native handle
     * and isRef is a flag, and both are passed unchanged to every native call. The proxy owns the
     * handle until destroy() sets the destroyed flag.
     */
    class CppProxy(private val nativeRef: Long, private val isRef: Boolean) : DialogController()
    {
        /**
         * Set once and never cleared. It is atomic because destroy() can run from an explicit call
         * and from finalize() on the finalizer thread at the same time.
         */
        private val destroyed = AtomicBoolean(false)

        init {
            // A zero handle is rejected at construction, so every later native call and
            // nativeDestroy receive a non-zero nativeRef.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        override fun `checkDocumentDialogForExistence`(`documentId`: UUID): UuidOptionalResult
        {
            // The key is the fully qualified method name with Java parameter types. Nullable Int
            // becomes java.lang.Integer, Boolean becomes boolean, and generic arguments are erased
            // to java.util.ArrayList. It must change along with the parameter list, or it no
            // longer names this method.
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DialogController${'$'}CppProxy.checkDocumentDialogForExistence(java.util.UUID)")
            // Kotlin's assert is evaluated only when JVM assertions are enabled. Without them,
            // this line does not stop the call and nativeRef is passed on as usual. The check
            // comes after invokeSteps, so the instrumentation step runs even on a destroyed proxy.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_checkDocumentDialogForExistence(nativeRef, isRef, `documentId`)
        }

        override fun `checkIsDialogByDocument`(`dialogUuid`: UUID): DialogDocumentStatus
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DialogController${'$'}CppProxy.checkIsDialogByDocument(java.util.UUID)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_checkIsDialogByDocument(nativeRef, isRef, `dialogUuid`)
        }

        /**
         * All UUID arguments except participantUuids may be null and are forwarded as null. The
         * participant list is passed as the same ArrayList instance the caller supplied.
         */
        override fun `createDraftDialog`(`dialogUuid`: UUID?, `documentUuid`: UUID?, `folderUuid`: UUID?, `newMessageUuid`: UUID?, `participantUuids`: ArrayList<UUID>, `threadInfo`: ThreadInfo?): CreateDraftDialogResult
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DialogController${'$'}CppProxy.createDraftDialog(java.util.UUID,java.util.UUID,java.util.UUID,java.util.UUID,java.util.ArrayList,ru.gardetra.sbis.communicator.generated.ThreadInfo)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // threadInfo is passed through unchanged, including when it is null.
            return native_createDraftDialog(nativeRef, isRef, `dialogUuid`, `documentUuid`, `folderUuid`, `newMessageUuid`, `participantUuids`, `threadInfo`)
        }

        override fun `createPrivateDialog`(`personUuid`: UUID): DialogResult
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DialogController${'$'}CppProxy.createPrivateDialog(java.util.UUID)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_createPrivateDialog(nativeRef, isRef, `personUuid`)
        }

        /**
         * The list is forwarded as given. An empty or duplicate-containing list reaches native
         * code without filtering.
         */
        override fun `delete`(`dialogUuidList`: ArrayList<UUID>, `forEveryone`: Boolean): DialogListResult
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DialogController${'$'}CppProxy.delete(java.util.ArrayList,boolean)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_delete(nativeRef, isRef, `dialogUuidList`, `forEveryone`)
        }

        /**
         * Unlike the other delete operations, this one reports its outcome as a Boolean, not a
         * CommandStatus.
         */
        override fun `deleteDraft`(`dialogUuid`: UUID): Boolean
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DialogController${'$'}CppProxy.deleteDraft(java.util.UUID)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_deleteDraft(nativeRef, isRef, `dialogUuid`)
        }

        override fun `deleteSocnetDialogOnPushNotification`(`dialogUuid`: UUID): CommandStatus
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DialogController${'$'}CppProxy.deleteSocnetDialogOnPushNotification(java.util.UUID)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_deleteSocnetDialogOnPushNotification(nativeRef, isRef, `dialogUuid`)
        }

        override fun `deleteWithMessages`(`dialogUuid`: UUID, `fromArchive`: Boolean): CommandStatus
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DialogController${'$'}CppProxy.deleteWithMessages(java.util.UUID,boolean)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_deleteWithMessages(nativeRef, isRef, `dialogUuid`, `fromArchive`)
        }

        /**
         * Explicit release of the native object. Calling any other method after it fails the
         * destroyed assertion when assertions are enabled.
         */
        fun `destroy`()
        {
            // getAndSet returns the previous value, so only the first caller sees false.
            // nativeDestroy therefore runs at most once, even if destroy() and finalize() race or
            // destroy() is called repeatedly.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef, isRef)
        }

        /**
         * Releases the native object when it is collected without an explicit destroy(). After
         * destroy() has already run, this call does nothing.
         */
        fun finalize()
        {
            destroy()
        }

        @Deprecated("Use get_conversation_data without optional in dialog_uuid")
        override fun `getConversationData`(`dialogUuid`: UUID?, `firstMessagePageSize`: Int?, `fromTimestamp`: Long?, `documentId`: UUID?): ConversationResult
        {
            // This key lists four parameter types, and the non-deprecated overload's key lists
            // three. That keeps the two getConversationData overloads apart.
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DialogController${'$'}CppProxy.getConversationData(java.util.UUID,java.lang.Integer,java.lang.Long,java.util.UUID)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // Resolves to the six-argument native_getConversationData. The two native overloads
            // differ only in arity and in the nullability of dialogUuid, so adding or removing a
            // parameter here changes which one is bound.
            return native_getConversationData(nativeRef, isRef, `dialogUuid`, `firstMessagePageSize`, `fromTimestamp`, `documentId`)
        }

        /**
         * dialogUuid, messageUuid and the page size are all nullable here and are forwarded
         * without defaults being filled in.
         */
        override fun `getConversationDataByMessageUuid`(`dialogUuid`: UUID?, `messageUuid`: UUID?, `firstMessagePageSize`: Int?): ConversationResult
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DialogController${'$'}CppProxy.getConversationDataByMessageUuid(java.util.UUID,java.util.UUID,java.lang.Integer)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getConversationDataByMessageUuid(nativeRef, isRef, `dialogUuid`, `messageUuid`, `firstMessagePageSize`)
        }

        /**
         * dialogUuid is required, but documentId may be null. participantUuids is passed as the
         * caller's list.
         */
        override fun `getConversationDataOrCreateNew`(`dialogUuid`: UUID, `documentId`: UUID?, `participantUuids`: ArrayList<UUID>): ConversationResult
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DialogController${'$'}CppProxy.getConversationDataOrCreateNew(java.util.UUID,java.util.UUID,java.util.ArrayList)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getConversationDataOrCreateNew(nativeRef, isRef, `dialogUuid`, `documentId`, `participantUuids`)
        }

        /**
         * noticeType is a plain Int passed straight to native code. No range check is done on the
         * Kotlin side.
         */
        override fun `getConversationViewDataByNoticeType`(`noticeType`: Int): ConversationViewDataResult
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DialogController${'$'}CppProxy.getConversationViewDataByNoticeType(int)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getConversationViewDataByNoticeType(nativeRef, isRef, `noticeType`)
        }

        override fun `getDialogByDocumentUuid`(`docUuid`: UUID): DialogResult
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DialogController${'$'}CppProxy.getDialogByDocumentUuid(java.util.UUID)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getDialogByDocumentUuid(nativeRef, isRef, `docUuid`)
        }

        override fun `getDialogByUuid`(`dialogUuid`: UUID): DialogResult
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DialogController${'$'}CppProxy.getDialogByUuid(java.util.UUID)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getDialogByUuid(nativeRef, isRef, `dialogUuid`)
        }

        override fun `getDocumentDialogIfExists`(`documentId`: UUID): UuidOptionalResult
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DialogController${'$'}CppProxy.getDocumentDialogIfExists(java.util.UUID)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getDocumentDialogIfExists(nativeRef, isRef, `documentId`)
        }

        /**
         * Returns null when no private conversation with the person exists, as declared by the
         * nullable return type.
         */
        override fun `getPrivateDialog`(`personId`: UUID): UUID?
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DialogController${'$'}CppProxy.getPrivateDialog(java.util.UUID)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // The nullable UUID from native code is returned as is, with no conversion.
            return native_getPrivateDialog(nativeRef, isRef, `personId`)
        }

        override fun `getRelevantMessageReceiversProfiles`(`themeId`: UUID): ArrayList<EmployeeProfile>
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DialogController${'$'}CppProxy.getRelevantMessageReceiversProfiles(java.util.UUID)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getRelevantMessageReceiversProfiles(nativeRef, isRef, `themeId`)
        }

        override fun `linkDialogToDocument`(`dialogUuid`: UUID, `document`: DialogDocument): CommandStatus
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DialogController${'$'}CppProxy.linkDialogToDocument(java.util.UUID,ru.gardetra.sbis.communicator.generated.DialogDocument)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_linkDialogToDocument(nativeRef, isRef, `dialogUuid`, `document`)
        }

        /**
         * The list is forwarded as given, with no deduplication or emptiness check on this side.
         */
        override fun `mark`(`dialogUuidList`: ArrayList<UUID>, `isRead`: Boolean): DialogListResult
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DialogController${'$'}CppProxy.mark(java.util.ArrayList,boolean)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_mark(nativeRef, isRef, `dialogUuidList`, `isRead`)
        }

        override fun `markDialogAsViewed`(`dialogUuid`: UUID): CommandStatus
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DialogController${'$'}CppProxy.markDialogAsViewed(java.util.UUID)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_markDialogAsViewed(nativeRef, isRef, `dialogUuid`)
        }

        /**
         * Takes no arguments beyond the handle, so the native call receives only nativeRef and
         * isRef.
         */
        override fun `markDialogRegistryAsViewed`(): CommandStatus
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DialogController${'$'}CppProxy.markDialogRegistryAsViewed()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_markDialogRegistryAsViewed(nativeRef, isRef)
        }

        /**
         * targetFolderUuid may be null and is forwarded as null.
         */
        override fun `moveToFolder`(`dialogUuidList`: ArrayList<UUID>, `targetFolderUuid`: UUID?): DialogListResult
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DialogController${'$'}CppProxy.moveToFolder(java.util.ArrayList,java.util.UUID)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_moveToFolder(nativeRef, isRef, `dialogUuidList`, `targetFolderUuid`)
        }

        override fun `notifyDialogAboutDocument`(`dialogUuid`: UUID, `document`: DialogDocument): CommandStatus
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DialogController${'$'}CppProxy.notifyDialogAboutDocument(java.util.UUID,ru.gardetra.sbis.communicator.generated.DialogDocument)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_notifyDialogAboutDocument(nativeRef, isRef, `dialogUuid`, `document`)
        }

        /**
         * Returns nothing, so the caller gets no status for this notification.
         */
        override fun `onOpenDialog`(`dialogUuid`: UUID)
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DialogController${'$'}CppProxy.onOpenDialog(java.util.UUID)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_onOpenDialog(nativeRef, isRef, `dialogUuid`)
        }

        override fun `requestAccess`(`dialogId`: UUID): CommandStatus
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DialogController${'$'}CppProxy.requestAccess(java.util.UUID)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_requestAccess(nativeRef, isRef, `dialogId`)
        }

        /**
         * newTitle is non-null by type, but an empty string is forwarded unchanged.
         */
        override fun `setDialogTitle`(`dialogUuid`: UUID, `newTitle`: String): CommandStatus
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DialogController${'$'}CppProxy.setDialogTitle(java.util.UUID,java.lang.String)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_setDialogTitle(nativeRef, isRef, `dialogUuid`, `newTitle`)
        }

        /**
         * The list is forwarded as given, with no deduplication or emptiness check on this side.
         */
        override fun `undelete`(`dialogUuidList`: ArrayList<UUID>): DialogListResult
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DialogController${'$'}CppProxy.undelete(java.util.ArrayList)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_undelete(nativeRef, isRef, `dialogUuidList`)
        }

        /**
         * participantUuidList is forwarded as given. An empty list is not rejected here.
         */
        override fun `updateDialog`(`dialogUuid`: UUID, `participantUuidList`: ArrayList<UUID>): CommandStatus
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DialogController${'$'}CppProxy.updateDialog(java.util.UUID,java.util.ArrayList)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_updateDialog(nativeRef, isRef, `dialogUuid`, `participantUuidList`)
        }

        /**
         * Overload that requires a non-null dialogUuid and takes no documentId. It shares its name
         * with the deprecated four-argument method above.
         */
        override fun `getConversationData`(`dialogUuid`: UUID, `firstMessagePageSize`: Int?, `fromTimestamp`: Long?): ConversationResult
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DialogController${'$'}CppProxy.getConversationData(java.util.UUID,java.lang.Integer,java.lang.Long)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getConversationData(nativeRef, isRef, `dialogUuid`, `firstMessagePageSize`, `fromTimestamp`)
        }

        /**
         * Called only from destroy(), and only once per proxy thanks to the getAndSet guard.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        /**
         * Every native method takes the handle and isRef as its first two arguments, followed by
         * the public method's arguments in the same order.
         */
        private external fun native_checkDocumentDialogForExistence(_nativeRef: Long, _isRef: Boolean, `documentId`: UUID): UuidOptionalResult
        private external fun native_checkIsDialogByDocument(_nativeRef: Long, _isRef: Boolean, `dialogUuid`: UUID): DialogDocumentStatus
        private external fun native_createDraftDialog(_nativeRef: Long, _isRef: Boolean, `dialogUuid`: UUID?, `documentUuid`: UUID?, `folderUuid`: UUID?, `newMessageUuid`: UUID?, `participantUuids`: ArrayList<UUID>, `threadInfo`: ThreadInfo?): CreateDraftDialogResult
        private external fun native_createPrivateDialog(_nativeRef: Long, _isRef: Boolean, `personUuid`: UUID): DialogResult
        private external fun native_delete(_nativeRef: Long, _isRef: Boolean, `dialogUuidList`: ArrayList<UUID>, `forEveryone`: Boolean): DialogListResult
        private external fun native_deleteDraft(_nativeRef: Long, _isRef: Boolean, `dialogUuid`: UUID): Boolean
        private external fun native_deleteSocnetDialogOnPushNotification(_nativeRef: Long, _isRef: Boolean, `dialogUuid`: UUID): CommandStatus
        private external fun native_deleteWithMessages(_nativeRef: Long, _isRef: Boolean, `dialogUuid`: UUID, `fromArchive`: Boolean): CommandStatus
        /**
         * The two native_getConversationData declarations are distinct JNI methods that share a
         * name. Java erases nullability, so they differ only in the number of parameters: five and
         * six.
         */
        private external fun native_getConversationData(_nativeRef: Long, _isRef: Boolean, `dialogUuid`: UUID, `firstMessagePageSize`: Int?, `fromTimestamp`: Long?): ConversationResult
        /**
         * The deprecated overload's native counterpart. Its dialogUuid and documentId are
         * nullable, unlike the five-argument version.
         */
        private external fun native_getConversationData(_nativeRef: Long, _isRef: Boolean, `dialogUuid`: UUID?, `firstMessagePageSize`: Int?, `fromTimestamp`: Long?, `documentId`: UUID?): ConversationResult
        private external fun native_getConversationDataByMessageUuid(_nativeRef: Long, _isRef: Boolean, `dialogUuid`: UUID?, `messageUuid`: UUID?, `firstMessagePageSize`: Int?): ConversationResult
        private external fun native_getConversationDataOrCreateNew(_nativeRef: Long, _isRef: Boolean, `dialogUuid`: UUID, `documentId`: UUID?, `participantUuids`: ArrayList<UUID>): ConversationResult
        private external fun native_getConversationViewDataByNoticeType(_nativeRef: Long, _isRef: Boolean, `noticeType`: Int): ConversationViewDataResult
        private external fun native_getDialogByDocumentUuid(_nativeRef: Long, _isRef: Boolean, `docUuid`: UUID): DialogResult
        private external fun native_getDialogByUuid(_nativeRef: Long, _isRef: Boolean, `dialogUuid`: UUID): DialogResult
        private external fun native_getDocumentDialogIfExists(_nativeRef: Long, _isRef: Boolean, `documentId`: UUID): UuidOptionalResult
        /**
         * The nullable return must match getPrivateDialog's declared UUID? result.
         */
        private external fun native_getPrivateDialog(_nativeRef: Long, _isRef: Boolean, `personId`: UUID): UUID?
        private external fun native_getRelevantMessageReceiversProfiles(_nativeRef: Long, _isRef: Boolean, `themeId`: UUID): ArrayList<EmployeeProfile>
        /**
         * document is forwarded without a null check because its type is non-null in Kotlin.
         */
        private external fun native_linkDialogToDocument(_nativeRef: Long, _isRef: Boolean, `dialogUuid`: UUID, `document`: DialogDocument): CommandStatus
        private external fun native_mark(_nativeRef: Long, _isRef: Boolean, `dialogUuidList`: ArrayList<UUID>, `isRead`: Boolean): DialogListResult
        private external fun native_markDialogAsViewed(_nativeRef: Long, _isRef: Boolean, `dialogUuid`: UUID): CommandStatus
        private external fun native_markDialogRegistryAsViewed(_nativeRef: Long, _isRef: Boolean): CommandStatus
        private external fun native_moveToFolder(_nativeRef: Long, _isRef: Boolean, `dialogUuidList`: ArrayList<UUID>, `targetFolderUuid`: UUID?): DialogListResult
        /**
         * document is forwarded without a null check because its type is non-null in Kotlin.
         */
        private external fun native_notifyDialogAboutDocument(_nativeRef: Long, _isRef: Boolean, `dialogUuid`: UUID, `document`: DialogDocument): CommandStatus
        private external fun native_onOpenDialog(_nativeRef: Long, _isRef: Boolean, `dialogUuid`: UUID)
        private external fun native_requestAccess(_nativeRef: Long, _isRef: Boolean, `dialogId`: UUID): CommandStatus
        private external fun native_setDialogTitle(_nativeRef: Long, _isRef: Boolean, `dialogUuid`: UUID, `newTitle`: String): CommandStatus
        private external fun native_undelete(_nativeRef: Long, _isRef: Boolean, `dialogUuidList`: ArrayList<UUID>): DialogListResult
        /**
         * Participant list is forwarded in the caller's order.
         */
        private external fun native_updateDialog(_nativeRef: Long, _isRef: Boolean, `dialogUuid`: UUID, `participantUuidList`: ArrayList<UUID>): CommandStatus
    }
}
