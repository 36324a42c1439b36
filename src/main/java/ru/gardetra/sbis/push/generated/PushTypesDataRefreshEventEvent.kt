/*
 * Lets Kotlin code subscribe to a native event that signals data changes for particular push
 * types. The nested CppProxy implements the three operations by passing a native handle, a flag
 * and the callback to external functions. It does so after reporting the call to Instrumentator
 * and, when assertions are on, rejecting a destroyed proxy. destroy(), or finalize() if destroy()
 * was never called, releases the native side once.
 */
package ru.gardetra.sbis.push.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Событие, оповещающие что данные изменились для конкретных типов данных
 */
@Suppress("EqualsOrHashCode","RedundantSuppression")
@Keep
abstract class PushTypesDataRefreshEventEvent {

    /**
     * Returns the Subscription that native code creates for the registration. The nullable
     * callback is forwarded without a check.
     */
    abstract fun subscribe(
        cb: PushTypesDataRefreshEventCallback?
    ): Subscription

    /**
     * Registers the callback but returns no Subscription, so the caller gets no handle from this
     * call.
     */
    abstract fun subscribeUnmanaged(
        cb: PushTypesDataRefreshEventCallback?
    ): Unit

    /**
     * The answer comes from native code on every call.
     */
    abstract fun hasSubscriptions(
    ): Boolean

    /**
     * Has the same lifecycle as PushService.CppProxy: the handle must be non-zero at construction
     * and is released at most once through the atomic flag.
     */
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : PushTypesDataRefreshEventEvent() {
        private val destroyed: AtomicBoolean = AtomicBoolean(false)
        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            val destroyed: Boolean = this.destroyed.getAndSet(true)
            if(!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }
        private external fun nativeDestroy(
            nativeRef: Long,
            isRef: Boolean
        )

        fun finalize() {
            destroy()
        }

        override fun subscribe(
            cb: PushTypesDataRefreshEventCallback?
        ) : Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.push.generated.PushTypesDataRefreshEventEvent\$CppProxy.subscribe(ru.gardetra.sbis.push.generated.PushTypesDataRefreshEventCallback)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_subscribe(this.nativeRef, this.isRef, cb)
        }
        private external fun native_subscribe(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: PushTypesDataRefreshEventCallback?
        ) : Subscription

        override fun subscribeUnmanaged(
            cb: PushTypesDataRefreshEventCallback?
        ): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.push.generated.PushTypesDataRefreshEventEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.push.generated.PushTypesDataRefreshEventCallback)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }
        private external fun native_subscribeUnmanaged(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: PushTypesDataRefreshEventCallback?
        ): Unit

        override fun hasSubscriptions(
        ) : Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.push.generated.PushTypesDataRefreshEventEvent\$CppProxy.hasSubscriptions()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_hasSubscriptions(this.nativeRef, this.isRef)
        }
        private external fun native_hasSubscriptions(
            _nativeRef: Long,
            _isRef: Boolean
        ) : Boolean
    }
}
