/*
 * Declares the Kotlin face of a natively implemented comments controller and a proxy that forwards
 * every call to it. The abstract class combines the Crud and DataSource contracts for
 * CommentMessage with comment-specific operations, and the static instance() returns an object
 * built on the native side. CppProxy holds a native handle plus a flag. Each of its overrides runs
 * the same steps in order: report the method signature to Instrumentator, assert the proxy is not
 * destroyed, then call a matching private external native_ method with the handle, the flag and
 * the arguments. The handle is released once, by destroy(), whether it is called explicitly or
 * from finalize().
 */
package ru.gardetra.sbis.comments.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.communicator.generated.MessageResult
import ru.gardetra.sbis.service.generated.Crud
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.EntityCreatingException
import ru.gardetra.sbis.service.generated.EntityDeletingException
import ru.gardetra.sbis.service.generated.EntityReadingException
import ru.gardetra.sbis.service.generated.EntityUpdatingException
import ru.gardetra.sbis.service.generated.ListResult

/** Разворот комментариев */
@Keep
abstract class CommentsController :
    Crud<CommentMessage, Unit>,
    DataSource<CommentMessage, CommentMessageListFilter, HashMap<String, String>, Unit, DataRefreshedEvent> {


    companion object {

        @JvmStatic
        external fun instance(): CommentsController
    }

    /**
     * Опубликовать сообщение.
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    abstract fun create(): CommentMessage

    /**
     * Satisfies the Crud contract, whose create takes a Unit parameter, by ignoring p and
     * delegating to the parameterless create(); in CppProxy that ends in native_create.
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    override fun create(p: Unit): CommentMessage {
        return create()
    }

    /**
     * Удаление комментария для всех.
     * Удаляет комментарий в:
     *        - документе
     *        - сервисе.
     */
    abstract fun deleteComment(
        docUuid: UUID,
        themeUuid: UUID,
        messageUuid: UUID
    ): Boolean

    /**
     * Удаление комментария для всех.
     * Удаляет комментарий в:
     *        - документе
     *        - сервисе.
     */
    abstract fun deleteComment(
        docUuid: UUID,
        themeUuid: UUID,
        messageUuid: UUID,
        deleteWithAnswers: Boolean
    ): Boolean

    /**
     * Удаление комментария для себя.
     */
    abstract fun deleteCommentForMe(
        docUuid: UUID,
        messageUuid: UUID
    ): Boolean

    abstract fun readMessages(
        messages: ArrayList<UUID>
    ): ArrayList<CommentMessage>

    abstract fun readUnreadMessages(docUuid: UUID)

    /**
     * Обновляет конкретное сообщение
     */
    abstract fun refreshDialog(
        documentUuid: UUID,
        dialogUuid: UUID
    ): CommentMessage?

    /**
     * Запрос на пожаливоться на комментарий.
     */
    abstract fun report(
        docUuid: UUID,
        themeUuid: UUID,
        messageUuid: UUID
    )

    /**
     * Отправка сообщения заново
     */
    abstract fun resendMessage(
        messageUuid: UUID
    ): MessageResult

    /**
     * Cобытие удаления в Double (Возвращает вновь созданное событие)
     */
    abstract fun onDelete(documentUuid: UUID): OnDeleteEvent

    /**
     * Cобытие ошибки fetch в Double (Возвращает вновь созданное событие)
     */
    abstract fun onErrback(documentUuid: UUID): OnErrbackEvent

    /**
     * Cобытие восстановления соединения (Возвращает вновь созданное событие)
     */
    abstract fun onNetworkRenewal(documentUuid: UUID): OnNetworkRenewalEvent

    /**
     * Cобытие перезагрузки в Double (Возвращает вновь созданное событие)
     */
    abstract fun onReload(documentUuid: UUID): OnReloadEvent

    /**
     * Событие перезагрузки в Double (Возвращает вновь созданное событие)
     * Вызывается в случае, когда с сервера пришёл флаг, предписывающий пользователю заного загрузить все данные
     * включая вложения.
     */
    abstract fun onReloadAll(documentUuid: UUID): OnReloadAllEvent

    /**
     * Событие перезагрузки темы в Double (Возвращает вновь созданное событие)
     */
    abstract fun onReloadTheme(documentUuid: UUID): OnReloadThemeEvent

    /**
     * Синхронизация с бэкендом.
     */
    abstract fun commentLocalSync(
        docUuid: UUID,
        themeUuid: UUID,
        messageUuid: UUID
    ): Boolean

    /**
     * Отметить темы как прочитанные
     */
    abstract fun markThemesAsReaded(themeUuid: ArrayList<UUID>)

    /**
     *  Возвращает количество комментариев к ТД
     */
    abstract fun getCommentsCount(docUuid: UUID): Short

    /**
     * Cancel all hanging tasks
     */
    abstract fun cancelAll()

    /**
     * Binds a CommentsController to the native object identified by nativeRef. isRef is never read
     * on the Kotlin side; it is only forwarded alongside nativeRef to every native call, including
     * nativeDestroy.
     */
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : CommentsController() {
        // Goes from false to true once, inside destroy(). AtomicBoolean keeps that change
        // race-free when destroy() runs on several threads, or on the finalizer thread while user
        // code is also calling it.
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        // Rejects a zero handle at construction, so every later native call receives a non-zero
        // nativeRef. For example, CppProxy(0L, false) throws RuntimeException before any method
        // can be used.
        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        // Native release hook that receives the same handle and flag pair as every other call; in
        // this class only destroy() calls it.
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        // getAndSet(true) returns the previous value, so only the first caller sees false and
        // releases the native object. A first destroy() gets false and calls nativeDestroy; a
        // second gets true and does nothing.
        fun destroy() {
            val destroyed: Boolean = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }

        // Kotlin treats a parameterless finalize() as the JVM finalizer, so garbage collection
        // releases the native object if destroy() was never called. After an explicit destroy(),
        // this call does nothing because the flag is already set.
        fun finalize() {
            destroy()
        }


        // Every override below has this shape; only the method name, the arguments and the return
        // type change.
        @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
        override  fun create(): CommentMessage {
            // Passes the fully qualified JVM signature of this method to Instrumentator before any
            // native work; \$ yields a literal dollar sign, the JVM separator for the nested
            // CppProxy class. The string must be edited by hand if the method is renamed or its
            // parameters change.
            Instrumentator.invokeSteps("ru.gardetra.sbis.comments.generated.CommentsController\$CppProxy.create()"
            )

            // A Kotlin assert runs only when JVM assertions are enabled. Without them nothing on
            // the Kotlin side stops a call after destroy(), so callers must not use a destroyed
            // proxy.
            assert(!destroyed.get())
            val _ret = native_create(this.nativeRef,this.isRef)
            return _ret
        }

        // Each private external method takes the handle and the flag first, then the public
        // arguments in the same order. JNI binds native code by class and method name, so renaming
        // one of these declarations breaks the link at call time.
        private external fun native_create(_nativeRef: Long,_isRef: Boolean) : CommentMessage
        // Overrides delete by entity id from one of the implemented interfaces; CommentsController
        // itself declares no abstract delete.
        @Throws(EntityDeletingException::class, CrudException::class, SbisException::class)
        override  fun delete(id: UUID): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.comments.generated.CommentsController\$CppProxy.delete(java.util.UUID)"
            )

            assert(!destroyed.get())
            val _ret = native_delete(this.nativeRef,this.isRef,id)
            return _ret
        }

        private external fun native_delete(_nativeRef: Long,_isRef: Boolean,id: UUID) : Boolean
        // The three-UUID overload resolves to the five-parameter native_deleteComment, so native
        // code decides what happens to answers when deleteWithAnswers is not given.
        override  fun deleteComment(
            docUuid: UUID,
            themeUuid: UUID,
            messageUuid: UUID
        ): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.comments.generated.CommentsController\$CppProxy.deleteComment(java.util.UUID,java.util.UUID,java.util.UUID)"
            )

            assert(!destroyed.get())
            val _ret = native_deleteComment(this.nativeRef,this.isRef,docUuid,themeUuid,messageUuid)
            return _ret
        }

        private external fun native_deleteComment(
            _nativeRef: Long,
            _isRef: Boolean,
            docUuid: UUID,
            themeUuid: UUID,
            messageUuid: UUID
        ) : Boolean
        // Adds deleteWithAnswers and resolves to the six-parameter native_deleteComment. The two
        // external overloads differ only by that trailing Boolean, so JNI tells them apart by
        // signature.
        override  fun deleteComment(
            docUuid: UUID,
            themeUuid: UUID,
            messageUuid: UUID,
            deleteWithAnswers: Boolean
        ): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.comments.generated.CommentsController\$CppProxy.deleteComment(java.util.UUID,java.util.UUID,java.util.UUID,boolean)"
            )

            assert(!destroyed.get())
            val _ret =
                native_deleteComment(this.nativeRef,this.isRef,docUuid,themeUuid,messageUuid,deleteWithAnswers)
            return _ret
        }

        private external fun native_deleteComment(
            _nativeRef: Long,
            _isRef: Boolean,
            docUuid: UUID,
            themeUuid: UUID,
            messageUuid: UUID,
            deleteWithAnswers: Boolean
        ) : Boolean
        // Takes no theme UUID, unlike deleteComment, and returns the native Boolean unchanged.
        override  fun deleteCommentForMe(
            docUuid: UUID,
            messageUuid: UUID
        ): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.comments.generated.CommentsController\$CppProxy.deleteCommentForMe(java.util.UUID,java.util.UUID)"
            )

            assert(!destroyed.get())
            val _ret = native_deleteCommentForMe(this.nativeRef,this.isRef,docUuid,messageUuid)
            return _ret
        }

        private external fun native_deleteCommentForMe(
            _nativeRef: Long,
            _isRef: Boolean,
            docUuid: UUID,
            messageUuid: UUID
        ) : Boolean
        // list and refresh both take a CommentMessageListFilter and return a ListResult whose
        // metadata type is HashMap<String, String>, as fixed by the DataSource type arguments. The
        // two differ only in which native method they call.
        @Throws(SbisException::class)
        override  fun list(f: CommentMessageListFilter): ListResult<CommentMessage, HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.comments.generated.CommentsController\$CppProxy.list(ru.gardetra.sbis.comments.generated.CommentMessageListFilter)"
            )

            assert(!destroyed.get())
            val _ret = native_list(this.nativeRef,this.isRef,f)
            return _ret
        }

        private external fun native_list(_nativeRef: Long,_isRef: Boolean,f: CommentMessageListFilter) :
                ListResult<CommentMessage, HashMap<String, String>>
        // The result is nullable, so native code can return null for a message it does not
        // produce; callers must handle null.
        @Throws(EntityReadingException::class, CrudException::class, SbisException::class)
        override  fun read(id: UUID): CommentMessage? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.comments.generated.CommentsController\$CppProxy.read(java.util.UUID)"
            )
            assert(!destroyed.get())
            val _ret = native_read(this.nativeRef,this.isRef,id)
            return _ret
        }

        private external fun native_read(_nativeRef: Long,_isRef: Boolean,id: UUID): CommentMessage?
        override  fun readMessages(
            messages: ArrayList<UUID>
        ): ArrayList<CommentMessage> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.comments.generated.CommentsController\$CppProxy.readMessages(java.util.ArrayList)"
            )

            assert(!destroyed.get())
            val _ret = native_readMessages(this.nativeRef,this.isRef,messages)
            return _ret
        }

        private external fun native_readMessages(_nativeRef: Long,_isRef: Boolean, messages: ArrayList<UUID>) :
                ArrayList<CommentMessage>
        // Unit-returning overrides discard nothing but still go through the instrumentation and
        // assert steps before the native call.
        override  fun readUnreadMessages(docUuid: UUID): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.comments.generated.CommentsController\$CppProxy.readUnreadMessages(java.util.UUID)"
            )

            assert(!destroyed.get())
            native_readUnreadMessages(this.nativeRef,this.isRef,docUuid)
        }

        private external fun native_readUnreadMessages(_nativeRef: Long,_isRef: Boolean,docUuid: UUID): Unit
        @Throws(SbisException::class)
        override  fun refresh(f: CommentMessageListFilter): ListResult<CommentMessage, HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.comments.generated.CommentsController\$CppProxy.refresh(ru.gardetra.sbis.comments.generated.CommentMessageListFilter)"
            )

            assert(!destroyed.get())
            val _ret = native_refresh(this.nativeRef,this.isRef,f)
            return _ret
        }

        private external fun native_refresh(_nativeRef: Long,_isRef: Boolean,f: CommentMessageListFilter) :
                ListResult<CommentMessage, HashMap<String, String>>
        // Takes no arguments; the DataRefreshedEvent type comes from the last DataSource type
        // argument.
        override  fun dataRefreshed(): DataRefreshedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.comments.generated.CommentsController\$CppProxy.dataRefreshed()"
            )

            assert(!destroyed.get())
            val _ret = native_dataRefreshed(this.nativeRef,this.isRef)
            return _ret
        }

        private external fun native_dataRefreshed(_nativeRef: Long,_isRef: Boolean) : DataRefreshedEvent
        // Like read, the result is nullable, so callers must handle a null message.
        override  fun refreshDialog(
            documentUuid: UUID,
            dialogUuid: UUID
        ): CommentMessage? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.comments.generated.CommentsController\$CppProxy.refreshDialog(java.util.UUID,java.util.UUID)"
            )

            assert(!destroyed.get())
            val _ret = native_refreshDialog(this.nativeRef,this.isRef,documentUuid,dialogUuid)
            return _ret
        }

        private external fun native_refreshDialog(
            _nativeRef: Long,
            _isRef: Boolean,
            documentUuid: UUID,
            dialogUuid: UUID
        ) : CommentMessage?
        override  fun report(
            docUuid: UUID,
            themeUuid: UUID,
            messageUuid: UUID
        ): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.comments.generated.CommentsController\$CppProxy.report(java.util.UUID,java.util.UUID,java.util.UUID)"
            )

            assert(!destroyed.get())
            native_report(this.nativeRef,this.isRef,docUuid,themeUuid,messageUuid)
        }

        private external fun native_report(
            _nativeRef: Long,
            _isRef: Boolean,
            docUuid: UUID,
            themeUuid: UUID,
            messageUuid: UUID
        ) : Unit
        // Returns the native MessageResult as is; no retry or error mapping happens on the Kotlin
        // side.
        override  fun resendMessage(messageUuid: UUID): MessageResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.comments.generated.CommentsController\$CppProxy.resendMessage(java.util.UUID)"
            )

            assert(!destroyed.get())
            val _ret = native_resendMessage(this.nativeRef,this.isRef,messageUuid)
            return _ret
        }

        private external fun native_resendMessage(_nativeRef: Long,_isRef: Boolean,messageUuid: UUID) :
                MessageResult
        // Returns the CommentMessage produced by native code; this code keeps no link between m
        // and the returned object.
        @Throws(EntityUpdatingException::class, CrudException::class, SbisException::class)
        override  fun update(m: CommentMessage): CommentMessage {
            Instrumentator.invokeSteps("ru.gardetra.sbis.comments.generated.CommentsController\$CppProxy.update(ru.gardetra.sbis.comments.generated.CommentMessage)"
            )

            assert(!destroyed.get())
            val _ret = native_update(this.nativeRef,this.isRef,m)
            return _ret
        }

        private external fun native_update(_nativeRef: Long,_isRef: Boolean,m: CommentMessage): CommentMessage
        // onDelete and the other on* methods each take only a document UUID and return the event
        // object that native code builds for that document.
        override  fun onDelete(documentUuid: UUID): OnDeleteEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.comments.generated.CommentsController\$CppProxy.onDelete(java.util.UUID)"
            )

            assert(!destroyed.get())
            val _ret = native_onDelete(this.nativeRef,this.isRef,documentUuid)
            return _ret
        }

        private external fun native_onDelete(_nativeRef: Long,_isRef: Boolean,documentUuid: UUID): OnDeleteEvent
        override  fun onErrback(documentUuid: UUID): OnErrbackEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.comments.generated.CommentsController\$CppProxy.onErrback(java.util.UUID)"
            )

            assert(!destroyed.get())
            val _ret = native_onErrback(this.nativeRef,this.isRef,documentUuid)
            return _ret
        }

        private external fun native_onErrback(_nativeRef: Long,_isRef: Boolean,documentUuid: UUID):
                OnErrbackEvent
        override  fun onNetworkRenewal(documentUuid: UUID): OnNetworkRenewalEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.comments.generated.CommentsController\$CppProxy.onNetworkRenewal(java.util.UUID)"
            )

            assert(!destroyed.get())
            val _ret = native_onNetworkRenewal(this.nativeRef,this.isRef,documentUuid)
            return _ret
        }

        private external fun native_onNetworkRenewal(_nativeRef: Long,_isRef: Boolean,documentUuid: UUID):
                OnNetworkRenewalEvent
        override  fun onReload(documentUuid: UUID): OnReloadEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.comments.generated.CommentsController\$CppProxy.onReload(java.util.UUID)"
            )

            assert(!destroyed.get())
            val _ret = native_onReload(this.nativeRef,this.isRef,documentUuid)
            return _ret
        }

        private external fun native_onReload(_nativeRef: Long,_isRef: Boolean,documentUuid: UUID):
                OnReloadEvent
        override  fun onReloadAll(documentUuid: UUID): OnReloadAllEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.comments.generated.CommentsController\$CppProxy.onReloadAll(java.util.UUID)"
            )

            assert(!destroyed.get())
            val _ret = native_onReloadAll(this.nativeRef,this.isRef,documentUuid)
            return _ret
        }

        private external fun native_onReloadAll(_nativeRef: Long,_isRef: Boolean,documentUuid: UUID):
                OnReloadAllEvent
        override  fun onReloadTheme(documentUuid: UUID): OnReloadThemeEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.comments.generated.CommentsController\$CppProxy.onReloadTheme(java.util.UUID)"
            )

            assert(!destroyed.get())
            val _ret = native_onReloadTheme(this.nativeRef,this.isRef,documentUuid)
            return _ret
        }

        private external fun native_onReloadTheme(_nativeRef: Long,_isRef: Boolean,documentUuid: UUID):
                OnReloadThemeEvent
        override  fun commentLocalSync(
            docUuid: UUID,
            themeUuid: UUID,
            messageUuid: UUID
        ): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.comments.generated.CommentsController\$CppProxy.commentLocalSync(java.util.UUID,java.util.UUID,java.util.UUID)"
            )

            assert(!destroyed.get())
            val _ret =
                native_commentLocalSync(this.nativeRef,this.isRef,docUuid,themeUuid,messageUuid)
            return _ret
        }

        private external fun native_commentLocalSync(
            _nativeRef: Long,
            _isRef: Boolean,
            docUuid: UUID,
            themeUuid: UUID,
            messageUuid: UUID
        ) : Boolean
        // The whole ArrayList of theme UUIDs goes to native code in one call; an empty list is
        // passed through unchanged.
        override  fun markThemesAsReaded(themeUuid: ArrayList<UUID>): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.comments.generated.CommentsController\$CppProxy.markThemesAsReaded(java.util.ArrayList)"
            )

            assert(!destroyed.get())
            native_markThemesAsReaded(this.nativeRef,this.isRef,themeUuid)
        }

        private external fun native_markThemesAsReaded(_nativeRef: Long,_isRef: Boolean,themeUuid:
                ArrayList<UUID>): Unit
        // Short limits the count to the range -32768 to 32767 as it comes from native code, and
        // the value is returned without conversion.
        override  fun getCommentsCount(docUuid: UUID): Short {
            Instrumentator.invokeSteps("ru.gardetra.sbis.comments.generated.CommentsController\$CppProxy.getCommentsCount(java.util.UUID)"
            )

            assert(!destroyed.get())
            val _ret = native_getCommentsCount(this.nativeRef,this.isRef,docUuid)
            return _ret
        }

        private external fun native_getCommentsCount(_nativeRef: Long,_isRef: Boolean,docUuid: UUID) : Short
        // Unlike destroy(), this leaves the proxy usable on the Kotlin side: destroyed stays false
        // and nativeRef is unchanged.
        override  fun cancelAll(): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.comments.generated.CommentsController\$CppProxy.cancelAll()"
            )

            assert(!destroyed.get())
            native_cancelAll(this.nativeRef,this.isRef)
        }

        private external fun native_cancelAll(_nativeRef: Long,_isRef: Boolean) : Unit
    }
}
