/*
 * Wraps an event whose implementation lives in native code. The abstract class declares a managed
 * subscribe, an unmanaged subscribe and a subscriber check. CppProxy forwards each of these to an
 * external function, passing its stored handle and isRef flag. Each forwarded call first runs an
 * instrumentation step, then asserts that the proxy is not destroyed. destroy, called directly or
 * from finalize, frees the native object at most once.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class DataRefreshedEvent {
    /** Подписаться на событие с сохранением отписщика внутри объекта */
    abstract fun subscribe(cb: DataRefreshedCallback?): Subscription
    /** Подписаться на событие без сохранения отписщика внутри объекта */
    abstract fun subscribeUnmanaged(cb: DataRefreshedCallback?): Unit
    /** Проверить наличие подписчиков */
    abstract fun hasSubscriptions(): Boolean
    class CppProxy(
        /** Native object handle. */
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : DataRefreshedEvent()
    {
        /**
         * Shared by destroy and the method guards, so an explicit destroy followed by finalize
         * releases the handle only once.
         */
        private val destroyed = AtomicBoolean(false)

        init {
            // Rejecting a zero handle here means every later native call receives a non-zero
            // handle.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero");
            }
        }

        fun finalize() {
            destroy()
        }

        /** Однократно освобождает нативный объект. */
        fun destroy() {
            // getAndSet flips the flag atomically, so among concurrent or repeated callers only
            // the first sees false and calls nativeDestroy.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.DataRefreshedEvent\$CppProxy.hasSubscriptions()")
            // Kotlin's assert is checked only when JVM assertions are enabled.
            assert(!destroyed.get()) { "Trying to invoke method on destroyed object" }
            return native_hasSubscriptions(nativeRef, isRef)
        }

        override fun subscribe(cb: DataRefreshedCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.DataRefreshedEvent\$CppProxy.subscribe(ru.gardetra.sbis.videocall.generated.DataRefreshedCallback)")

            assert(!destroyed.get()) { "Trying to invoke method on destroyed object" }
            return native_subscribe(nativeRef, isRef, cb)
        }

        override fun subscribeUnmanaged(cb: DataRefreshedCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.DataRefreshedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.videocall.generated.DataRefreshedCallback)")

            assert(!destroyed.get()) { "Trying to invoke method on destroyed object" }
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedCallback?): Subscription

        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedCallback?): Unit

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
