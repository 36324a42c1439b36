/*
 * Declares a processor that turns a push JSON string into an IncomingCallPushProcessorResult and
 * may throw IncomingCallPushProcessException or SbisException. CppProxy implements it by
 * forwarding each call, together with a native handle and its isRef flag, to external native
 * functions. A proxy cannot be built with a zero handle, and destroy releases the handle at most
 * once, whether it is called directly or from finalize. The static native instance function
 * supplies a processor.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator

@Keep
abstract class IncomingCallPushProcessor {
    /**
     * @throws IncomingCallPushProcessException
     * @throws SbisException
     */
    @Throws(IncomingCallPushProcessException::class, SbisException::class)
    abstract fun process(pushContentJsonString: String): IncomingCallPushProcessorResult

    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : IncomingCallPushProcessor() {
        /**
         * getAndSet flips this on the first destroy, so a later call from finalize or another
         * thread skips nativeDestroy.
         */
        private var destroyed = AtomicBoolean(false)

        init {
            // Rejecting a zero handle here means no proxy ever holds one.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun finalize() {
            destroy()
        }

        fun destroy() {
            val destroyed: Boolean = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }

        @Throws(IncomingCallPushProcessException::class, SbisException::class)
        override fun process(pushContentJsonString: String): IncomingCallPushProcessorResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.IncomingCallPushProcessor\$CppProxy.process(java.lang.String)")
            this.destroyed.get()
            return native_process(this.nativeRef, this.isRef, pushContentJsonString)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        private external fun native_process(_nativeRef: Long, _isRef: Boolean, pushContentJsonString: String): IncomingCallPushProcessorResult
    }

    companion object {
        @JvmStatic
        external fun instance(): IncomingCallPushProcessor
    }
}
