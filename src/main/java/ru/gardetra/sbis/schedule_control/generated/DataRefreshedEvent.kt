/*
 * Declares a subscribable event and CppProxy, a JNI-backed implementation that wraps a native
 * handle made of nativeRef and isRef. Each proxy method first calls Instrumentator.invokeSteps
 * with its own signature string. It then asserts that the proxy is not destroyed and passes both
 * handle fields to a matching external function. destroy() releases the native side at most once,
 * whether it is called directly or from finalize(), and the proxy should not be used after that.
 */
package ru.gardetra.sbis.schedule_control.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class DataRefreshedEvent {

    abstract fun subscribe(cb: DataRefreshedCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: DataRefreshedCallback?)

    abstract fun hasSubscriptions(): Boolean

    class CppProxy(
        nativeRef: Long,
        isRef: Boolean
    ) : DataRefreshedEvent() {

        init {
            // A zero handle is rejected at construction, so no later native call ever receives it.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        private val nativeRef: Long = nativeRef

        private val isRef: Boolean = isRef

        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        public fun destroy() {
            // getAndSet lets only the first caller see false, even when several threads race, so
            // nativeDestroy runs at most once.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }

        /**
         * Runs when the JVM finalizes the object, so the native side is released even if destroy()
         * was never called.
         */
        fun finalize() {
            destroy()
        }

        override fun subscribe(cb: DataRefreshedCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.schedule_control.generated.DataRefreshedEvent\$CppProxy.subscribe(ru.gardetra.sbis.schedule_control.generated.DataRefreshedCallback)")
            // This check runs only when JVM assertions are enabled.
            assert(!this.destroyed.get())
            return native_subscribe(this.nativeRef, this.isRef, cb)
        }

        /**
         * Unlike subscribe, this returns no Subscription, so the caller gets no handle for the
         * registration.
         */
        override fun subscribeUnmanaged(cb: DataRefreshedCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.schedule_control.generated.DataRefreshedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.schedule_control.generated.DataRefreshedCallback)")
            assert(!this.destroyed.get())
            native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.schedule_control.generated.DataRefreshedEvent\$CppProxy.hasSubscriptions()")
            assert(!this.destroyed.get())
            return native_hasSubscriptions(this.nativeRef, this.isRef)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        private external fun native_subscribe(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: DataRefreshedCallback?
        ): Subscription

        private external fun native_subscribeUnmanaged(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: DataRefreshedCallback?
        )

        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
    }
}
