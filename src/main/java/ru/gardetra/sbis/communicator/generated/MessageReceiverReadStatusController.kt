/*
 * Lists and refreshes receiver read statuses through the DataSource contract, backed by native
 * code. instance() obtains an implementation from native code, and CppProxy forwards each call to
 * a private external function along with its stored native handle and isRef flag. Each forwarding
 * method first reports its own signature string to Instrumentator and then calls native. The
 * native object is released through destroy(), which finalize() also calls.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult
import java.util.concurrent.atomic.AtomicBoolean

@Keep
abstract class MessageReceiverReadStatusController : DataSource<MessageReceiverReadStatus, MessageReceiverReadStatusFilter, HashMap<String, String>, HashMap<String, String>, DataRefreshedMessageReceiverReadStatusControllerEvent> 
{
    companion object {
        /**
         * Получение экземпляра интерфейса для работы с контроллером.
         */
        @JvmStatic
        external fun instance(): MessageReceiverReadStatusController
    }

    /** Stub class for the native MessageReceiverReadStatusController. */
    class CppProxy : MessageReceiverReadStatusController {
        /**
         * A zero handle is rejected here, so every later native call receives a nonzero reference.
         */
        constructor(nativeRef: Long, isRef: Boolean) {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
            this.isRef = isRef
        }
        private val nativeRef: Long
        private val isRef: Boolean
        /**
         * Starts false and becomes true on the first destroy(); getAndSet makes that switch
         * atomic, so nativeDestroy runs at most once.
         */
        private val destroyed = AtomicBoolean(false)

        /**
         * Returns the event object supplied by the native side for this handle.
         */
        override fun dataRefreshed(): DataRefreshedMessageReceiverReadStatusControllerEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MessageReceiverReadStatusController\$CppProxy.dataRefreshed()")
            destroyed.get()
            return native_dataRefreshed(this.nativeRef, this.isRef)
        }

        /**
         * Safe to call more than once: an explicit destroy() followed by finalize() still reaches
         * nativeDestroy only on the first call.
         */
        fun destroy() {
             if (!destroyed.getAndSet(true))  nativeDestroy(this.nativeRef, this.isRef)
        }
        fun finalize() {
            destroy()
        }

        /**
         * Both list and refresh pass the filter unchanged to native code, and an SbisException
         * raised there propagates to the caller.
         */
        @Throws(SbisException::class)
        override fun list(f: MessageReceiverReadStatusFilter): ListResult<MessageReceiverReadStatus, HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MessageReceiverReadStatusController\$CppProxy.list(ru.gardetra.sbis.communicator.generated.MessageReceiverReadStatusFilter)")
            destroyed.get()
            return native_list(this.nativeRef,this.isRef, f)
        }

        @Throws(SbisException::class)
        override fun refresh(f: MessageReceiverReadStatusFilter): ListResult<MessageReceiverReadStatus, HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MessageReceiverReadStatusController\$CppProxy.refresh(ru.gardetra.sbis.communicator.generated.MessageReceiverReadStatusFilter)")
            destroyed.get()
            return native_refresh(this.nativeRef,this.isRef, f)
        }

        /**
         * These JNI entry points take the handle and isRef explicitly, because the native side
         * gets them only through these arguments.
         */
        private external fun native_list(_nativeRef: Long, _isRef: Boolean, f: MessageReceiverReadStatusFilter): ListResult<MessageReceiverReadStatus, HashMap<String, String>>
        private external fun native_refresh(_nativeRef: Long, _isRef: Boolean, f: MessageReceiverReadStatusFilter): ListResult<MessageReceiverReadStatus, HashMap<String, String>>
        private external fun native_dataRefreshed(_nativeRef: Long, _isRef: Boolean): DataRefreshedMessageReceiverReadStatusControllerEvent
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
