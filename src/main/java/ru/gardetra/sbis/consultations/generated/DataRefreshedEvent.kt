/*
 * Declares a subscription contract for a data-refresh notification, together with a proxy that
 * fulfils it through JNI external functions. CppProxy keeps a native handle and its isRef flag and
 * passes both unchanged into every native call. Each public method first reports its own full
 * signature to Instrumentator.invokeSteps, then checks the destroyed flag, then forwards the call.
 * Calling destroy, or finalize when the proxy is collected, releases the native side.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Notifies that data was refreshed
 */
@Keep
abstract class DataRefreshedEvent {
    abstract fun subscribe(cb: DataRefreshedCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: DataRefreshedCallback?)

    abstract fun hasSubscriptions(): Boolean

    /**
     * The handle and flag are set once in init and never change afterward.
     */
    class CppProxy(nativeRef: Long, isRef: Boolean) : DataRefreshedEvent() {
        private val nativeRef: Long
        private val isRef: Boolean

        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            this.nativeRef = nativeRef
            this.isRef = isRef
            // A zero handle is rejected here, so every later native call receives a nonzero
            // reference.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }
        fun destroy() {
            // getAndSet lets only the first caller release the handle, and a later destroy or
            // finalize sees true and skips nativeDestroy.
            val destroyed: Boolean = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }

        fun finalize() {
            destroy()
        }
        override fun subscribe(cb: DataRefreshedCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.consultations.generated.DataRefreshedEvent\$CppProxy.subscribe(ru.gardetra.sbis.consultations.generated.DataRefreshedCallback)")
            // Kotlin's assert evaluates only when JVM assertions are enabled, so callers must not
            // use the proxy after destroy.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }

            // The Subscription object comes from the native side, and a null cb is passed through
            // as it is.
            return native_subscribe(this.nativeRef, this.isRef, cb)
        }

        override fun subscribeUnmanaged(cb: DataRefreshedCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.consultations.generated.DataRefreshedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.consultations.generated.DataRefreshedCallback)")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }

            native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.consultations.generated.DataRefreshedEvent\$CppProxy.hasSubscriptions()")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }

            return native_hasSubscriptions(this.nativeRef, this.isRef)
        }


        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_subscribe(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: DataRefreshedCallback?
        ): Subscription

        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedCallback?)

        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
    }
}
