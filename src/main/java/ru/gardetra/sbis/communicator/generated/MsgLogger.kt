/*
 * Wraps a native logger: instance() is resolved in native code, and CppProxy keeps a native handle
 * plus an isRef flag and passes both with every native call. Each onLog() call is first reported
 * to Instrumentator and checked against the destroyed flag. Either destroy() or finalize()
 * releases the handle.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator

@Keep
abstract class MsgLogger {
    abstract fun onLog(): OnLogEvent

    class CppProxy(
        nativeRef: Long,
        ref: Boolean
    ) : MsgLogger() {

        private val destroyed = AtomicBoolean(false)
        private var nativeRef: Long = nativeRef
        private var isRef = ref
        override fun onLog(): OnLogEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MsgLogger${'$'}CppProxy.onLog()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_onLog(nativeRef, isRef)
        }

        fun destroy() {
            // getAndSet returns the previous flag, so only the first destroy() call reaches
            // nativeDestroy.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef, isRef)
        }

        fun finalize() {
            destroy()
        }

        init {
           if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }


        private external fun native_onLog(_nativeRef: Long, ref: Boolean): OnLogEvent
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }




    companion object {
        @JvmStatic
        external fun instance(): MsgLogger
    }
}
