/*
 * Declares an event that passes a person's UUID to each CanCreatePivCallback, plus a CppProxy
 * backed by an object reached through a native handle. Every proxy method takes the same path: it
 * reports its signature to Instrumentator, asserts the proxy is not destroyed, then hands
 * nativeRef, isRef and its arguments to a matching external JNI function. The handle is released
 * once, by destroy or by the finalizer, and methods must not be called after that.
 */
package ru.gardetra.sbis.piv_card.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие возможности создания ПИВ.
 */
@Keep
abstract class CanCreatePivEvent {

    abstract fun hasSubscriptions(): Boolean

    /**
     * Подписаться на событие.
     *
     * @param cb Callback.
     * @return Подписка.
     */
    abstract fun subscribe(cb: CanCreatePivCallback?): Subscription

    /**
     * Подписаться на событие бех автоматического контроля времени жизни подписки.
     *
     * @param cb Callback.
     */
    abstract fun subscribeUnmanaged(cb: CanCreatePivCallback?)

    /**
     * The constructor refuses a zero handle with RuntimeException, so every live proxy holds a
     * nonzero nativeRef.
     */
    class CppProxy(
        nativeRef: Long,
        isRef: Boolean
    ) : CanCreatePivEvent() {

        private var nativeRef: Long
        private var isRef: kotlin.Boolean
        private val destroyed = AtomicBoolean(false)

        private external fun nativeDestroy(nativeRef: Long, isRef: kotlin.Boolean)

       init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
            this.isRef = isRef
        }

        fun destroy() {
            // getAndSet reads and sets the flag in one atomic step, so if destroy is called
            // explicitly, then by the finalizer or from several threads, nativeDestroy runs only
            // for the first caller.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }

        @Suppress("deprecation") fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.CanCreatePivEvent\$CppProxy.hasSubscriptions()")
            // This check runs only when JVM assertions are enabled.
            assert(!this.destroyed.get())
            return this.native_hasSubscriptions(this.nativeRef, this.isRef)
        }
        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: kotlin.Boolean) : Boolean

        override fun subscribe(cb: CanCreatePivCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.CanCreatePivEvent\$CppProxy.subscribe(ru.gardetra.sbis.piv_card.generated.CanCreatePivCallback)")
            assert(!this.destroyed.get())
            return this.native_subscribe(this.nativeRef, this.isRef, cb)
        }
        private external fun native_subscribe(_nativeRef: Long, _isRef: kotlin.Boolean, cb: CanCreatePivCallback?) : Subscription

        override fun subscribeUnmanaged(cb: CanCreatePivCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.CanCreatePivEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.piv_card.generated.CanCreatePivCallback)")
            assert(!this.destroyed.get())
            this.native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }
        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: kotlin.Boolean, cb: CanCreatePivCallback?)
    }
}
