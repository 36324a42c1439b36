/*
 * Represents a native data-refreshed event that callbacks can subscribe to. CppProxy forwards
 * hasSubscriptions, subscribe and subscribeUnmanaged to a native object using its handle and isRef
 * flag. Before each call it passes the method's signature to Instrumentator.invokeSteps and
 * asserts that the proxy is not destroyed. The handle must be nonzero at construction and is
 * released once through destroy, which finalize also calls.
 */
package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription
import java.util.concurrent.atomic.AtomicBoolean

@Keep
abstract class DataRefreshedDiskApiEvent {
    /** @suppress */
    abstract fun hasSubscriptions(): Boolean

    /**
     * Подписаться на это событие.
     * @param cb нативный слушатель/коллбэк, который будет вызван при наступлении события.
     * @return экземпляр объекта-подписки
     */
    abstract fun subscribe(cb: DataRefreshedDiskApiCallback?): Subscription

    /** @suppress */
    abstract fun subscribeUnmanaged(cb: DataRefreshedDiskApiCallback?)

    /**
     * Callers must not use the proxy after destroy; the assertion in each method catches this only
     * when JVM assertions are enabled.
     */
    class CppProxy(nativeRef: Long, isRef: Boolean) : DataRefreshedDiskApiEvent() {
        private val nativeRef: Long
        private val isRef: Boolean
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            this.nativeRef = nativeRef
            this.isRef = isRef
            if (this.nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        fun finalize() {
            destroy()
        }

        fun destroy() {
            // The flag flips before the native release, so a second call, from finalize or another
            // thread, does nothing.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        // The answer comes entirely from the native side; nothing is cached in the proxy.
        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.disk.generated.DataRefreshedDiskApiEvent\$CppProxy.hasSubscriptions()")
            assert(!destroyed.get()) { "Native object was already disposed" }
            return native_hasSubscriptions(nativeRef, isRef)
        }

        private external fun native_hasSubscriptions(nativeRef: Long, isRef: Boolean): Boolean

        // The callback, which may be null, goes to native code unchanged, and the returned
        // Subscription is the object built there.
        override fun subscribe(cb: DataRefreshedDiskApiCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.disk.generated.DataRefreshedDiskApiEvent\$CppProxy.subscribe(ru.gardetra.sbis.disk.generated.DataRefreshedDiskApiCallback)")
            assert(!destroyed.get()) { "Native object was already disposed" }
            return native_subscribe(nativeRef, isRef, cb)
        }

        private external fun native_subscribe(
            nativeRef: Long,
            isRef: Boolean,
            cb: DataRefreshedDiskApiCallback?
        ): Subscription

        // Unlike subscribe, this returns no Subscription, so the caller gets no handle for this
        // registration.
        override fun subscribeUnmanaged(cb: DataRefreshedDiskApiCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.disk.generated.DataRefreshedDiskApiEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.disk.generated.DataRefreshedDiskApiCallback)")
            assert(!destroyed.get()) { "Native object was already disposed" }
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        private external fun native_subscribeUnmanaged(
            nativeRef: Long,
            isRef: Boolean,
            cb: DataRefreshedDiskApiCallback?
        )
    }
}
