/*
 * Exposes a native event for top-authors window updates through the abstract subscribe,
 * subscribeUnmanaged and hasSubscriptions operations. CppProxy keeps a native handle and an isRef
 * flag and forwards them, with the callback, to external functions. An atomic destroyed flag
 * ensures the native object is released at most once. Each operation asserts that this release has
 * not yet happened.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие обновления окна топа авторов
 */
@Keep
@Suppress("ALL")
abstract class OnTopAuthorsWindowUpdateEvent {
    /**
     * Подписка на событие
     */
    abstract fun subscribe(cb: OnTopAuthorsWindowUpdateCallback?): Subscription

    /**
     * Подписка на событие не связанное с жизненным циклом
     */
    abstract fun subscribeUnmanaged(cb: OnTopAuthorsWindowUpdateCallback?): Unit

    /**
     * Проверка наличия подписок на событие
     */
    abstract fun hasSubscriptions(): Boolean

    /**
     * The init block copies both arguments into fields, then throws if the handle is zero. This
     * guarantees every proxy holds a non-zero nativeRef.
     */
    class CppProxy(nativeRef: Long, isRef: Boolean) : OnTopAuthorsWindowUpdateEvent() {
        private val nativeRef: Long
        private val destroyed: AtomicBoolean = AtomicBoolean(false)
        private val isRef: Boolean

        init {
            this.nativeRef = nativeRef
            this.isRef = isRef
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        /**
         * Only the caller that flips the flag from false to true reaches nativeDestroy. Repeated
         * calls, or finalize after an explicit destroy, therefore do nothing.
         */
        fun destroy() {
            val destroyed: Boolean = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }

        /**
         * Releases the native object when garbage collection finalizes a proxy that was never
         * destroyed explicitly.
         */
        fun finalize() {
            destroy()
        }

        override fun subscribe(cb: OnTopAuthorsWindowUpdateCallback?): Subscription {
            // Every override passes a string naming this method to Instrumentator.invokeSteps
            // before doing anything else.
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.OnTopAuthorsWindowUpdateEvent\$CppProxy.subscribe(ru.gardetra.sbis.socnet.generated.OnTopAuthorsWindowUpdateCallback)")
            // Enforced only when JVM assertions are enabled, since Kotlin's assert is skipped
            // otherwise.
            assert(!destroyed.get())
            return native_subscribe(nativeRef, isRef, cb)
        }

        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: OnTopAuthorsWindowUpdateCallback?): Subscription
        /**
         * Returns no Subscription, so the caller has no handle for this registration.
         */
        override fun subscribeUnmanaged(cb: OnTopAuthorsWindowUpdateCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.OnTopAuthorsWindowUpdateEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.socnet.generated.OnTopAuthorsWindowUpdateCallback)")
            assert(!destroyed.get())
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: OnTopAuthorsWindowUpdateCallback?)
        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.OnTopAuthorsWindowUpdateEvent\$CppProxy.hasSubscriptions()")
            assert(!destroyed.get())
            return native_hasSubscriptions(nativeRef, isRef)
        }

        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
    }
}
