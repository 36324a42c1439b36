/*
 * Declares a data source of document messages whose single instance comes from native code, along
 * with a CppProxy subclass that forwards every call to native functions through a stored native
 * handle. Each public proxy method reports its signature to Instrumentator, asserts the proxy is
 * not destroyed, and then passes nativeRef and isRef to the matching external function. destroy,
 * which finalize also triggers, releases the native side once. After that, any further call trips
 * the assertion when assertions are enabled.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Контроллер сообщений документов.
 */
@Keep
abstract class DocumentMessageController : DataSource<DocumentMessages, DocumentMessageFilter, HashMap<String, String?>?, HashMap<String, String?>?, DataRefreshedDocumentMessageControllerEvent?> {

    companion object {

        @JvmStatic
        /**
         * Получить экземпляр контроллера сообщений документа.
         *
         * @return Контрллер сообщений документа.
         */
        external fun instance(): DocumentMessageController
    }

    /**
     * Проверить изменения сообщений для документа.
     * @param documentId Идентфикатор документа.
     */
    abstract fun sync(documentId: UUID)

    /**
     * Получить сообщения из бд.
     * @param messagesIds Идентификаторы сообщений документов для получения.
     * @return Список загруженных сообщений документов.
     */
    abstract fun getDocumentMessages(messagesIds: ArrayList<UUID>): ArrayList<DocumentMessages>

    /**
     * Wraps a native object handle; isRef is never interpreted here and is only forwarded
     * unchanged to every native call, including nativeDestroy.
     */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : DocumentMessageController() {

        /**
         * Данный метод позволяет получить событие, информирующее о том, что данные изменены.
         * @return Событие DataRefreshedEvent.
         */
        override fun dataRefreshed(): DataRefreshedDocumentMessageControllerEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DocumentMessageController\$CppProxy.dataRefreshed()")
            return dataRefreshed_
        }

        // getAndSet(true) returns false only to the first caller, so nativeDestroy runs at most
        // once even if destroy and finalize race on different threads.
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        // Lets garbage collection free the native object when destroy was never called explicitly;
        // after an explicit destroy this call does nothing.
        fun finalize() {
            destroy()
        }

        override fun getDocumentMessages(messagesIds: ArrayList<UUID>): ArrayList<DocumentMessages> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DocumentMessageController\$CppProxy.getDocumentMessages(java.util.ArrayList)")
            // The assert throws AssertionError only when JVM assertions are enabled at runtime;
            // the same guard appears before every native call.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getDocumentMessages(this.nativeRef, this.isRef, messagesIds)
        }

        override fun sync(documentId: UUID) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DocumentMessageController\$CppProxy.sync(java.util.UUID)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_sync(this.nativeRef, this.isRef, documentId)
        }

        // Not cached: every read asks the native side for the event object again.
        val dataRefreshed_: DataRefreshedDocumentMessageControllerEvent
            get() {
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                return native_dataRefreshed(this.nativeRef, this.isRef)
            }

        // SbisException is declared for Java callers; list and refresh share the same signature
        // and differ only in which native function they reach.
        @Throws(SbisException::class)
        override fun list(f: DocumentMessageFilter): ListResult<DocumentMessages, HashMap<String, String?>?> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DocumentMessageController\$CppProxy.list(ru.gardetra.sbis.communicator.generated.DocumentMessageFilter)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_list(this.nativeRef, this.isRef, f)
        }

        @Throws(SbisException::class)
        override fun refresh(f: DocumentMessageFilter): ListResult<DocumentMessages, HashMap<String, String?>?> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DocumentMessageController\$CppProxy.refresh(ru.gardetra.sbis.communicator.generated.DocumentMessageFilter)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_refresh(this.nativeRef, this.isRef, f)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_getDocumentMessages(this_: Long, isRef: Boolean, messagesIds: ArrayList<UUID>): ArrayList<DocumentMessages>
        private external fun native_sync(this_: Long, isRef: Boolean, documentId: UUID)
        private external fun native_dataRefreshed(this_: Long, isRef: Boolean): DataRefreshedDocumentMessageControllerEvent
        private external fun native_list(this_: Long, isRef: Boolean, f: DocumentMessageFilter): ListResult<DocumentMessages, HashMap<String, String?>?>
        private external fun native_refresh(this_: Long, isRef: Boolean, f: DocumentMessageFilter): ListResult<DocumentMessages, HashMap<String, String?>?>

        // Runs after destroyed is initialized; a zero handle means there is no native object, so
        // construction fails before the proxy can be used.
        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }
    }
}
