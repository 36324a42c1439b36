/*
 * Lets callers register OnStreamCameraStateChangedCallback handlers, which receive a
 * WebinarTranslationStream and a ts value. CppProxy is the native-backed implementation and holds
 * a native handle and an isRef flag. Each proxy method reports its own signature to
 * Instrumentator, asserts that the proxy is not destroyed, and forwards the handle, flag and
 * callback to a private external function. The handle is released only once, which destroy ensures
 * through an atomic flag whether it is called directly or from finalize.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class OnStreamCameraStateChangedEvent {

    abstract fun subscribe(cb: OnStreamCameraStateChangedCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: OnStreamCameraStateChangedCallback?)

    abstract fun hasSubscriptions(): Boolean

    /** The C++ -> Java proxy class.  */
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : OnStreamCameraStateChangedEvent() {

        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun finalize() {
            destroy()
        }

        fun destroy() {
            // getAndSet returns the previous value, so only the first caller sees false and calls
            // nativeDestroy; later calls, including the finalizer's, do nothing.
            val originalValue = destroyed.getAndSet(true)
            if (!originalValue) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        override fun subscribe(cb: OnStreamCameraStateChangedCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.OnStreamCameraStateChangedEvent\$CppProxy.subscribe(ru.gardetra.sbis.meetings.generated.OnStreamCameraStateChangedCallback)")
            // A Kotlin assert is checked only when JVM assertions are enabled; otherwise this call
            // goes on to native code even after destroy.
            assert(!destroyed.get())
            return native_subscribe(nativeRef, isRef, cb)
        }

        override fun subscribeUnmanaged(cb: OnStreamCameraStateChangedCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.OnStreamCameraStateChangedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.meetings.generated.OnStreamCameraStateChangedCallback)")
            assert(!destroyed.get())
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.OnStreamCameraStateChangedEvent\$CppProxy.hasSubscriptions()")
            assert(!destroyed.get())
            return native_hasSubscriptions(nativeRef, isRef)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        private external fun native_subscribe(
            nativeRef: Long, isRef: Boolean,
            cb: OnStreamCameraStateChangedCallback?
        ): Subscription

        private external fun native_subscribeUnmanaged(
            nativeRef: Long,
            isRef: Boolean, cb: OnStreamCameraStateChangedCallback?
        )

        private external fun native_hasSubscriptions(nativeRef: Long, isRef: Boolean): Boolean
    }

}
