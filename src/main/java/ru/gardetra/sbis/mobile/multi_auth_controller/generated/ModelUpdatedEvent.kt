/*
 * Defines an event for user-model updates, to which callers subscribe with a ModelUpdatedCallback,
 * and a CppProxy that forwards each call to native code. The proxy holds a nonzero native handle
 * and an isRef flag, and passes both unchanged to every native call. A shared destroyed flag
 * guards teardown. Callers must stop using a proxy once destroy has run, because the methods check
 * liveness only through assert.
 */
package ru.gardetra.sbis.mobile.multi_auth_controller.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class ModelUpdatedEvent {
    /**
     * Метод, предназначенный для уведомления об обновлении модели пользователей
     */
    @Suppress("KotlinJniMissingFunction")
    abstract fun subscribe(
            /* in */ cb: ModelUpdatedCallback?
    ): Subscription

    /**
     * Unlike subscribe, this returns no Subscription, so the caller gets no handle from it to end
     * the subscription.
     */
    abstract fun subscribeUnmanaged(cb: ModelUpdatedCallback?)

    @Suppress("KotlinJniMissingFunction")
    abstract fun hasSubscriptions(): Boolean

    class CppProxy : ModelUpdatedEvent {

        private val nativeRef: Long

        /**
         * Atomic, so an explicit destroy and the one from finalize together free the native side
         * at most once.
         */
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        private val isRef: Boolean

        constructor(nativeRef: Long, isRef: Boolean) {
            this.nativeRef = nativeRef
            this.isRef = isRef
            // A zero handle makes construction fail, so every live proxy holds a nonzero
            // nativeRef.
            if (this.nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // getAndSet returns the old value: the first call sees false and frees the native
            // object, and later calls see true and do nothing.
            val destroyedMap: Boolean = destroyed.getAndSet(true)
            if (!destroyedMap)
                nativeDestroy(nativeRef, isRef)
        }

        /**
         * Frees the native side at garbage collection if destroy was never called, at a time the
         * collector chooses.
         */
        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        override fun subscribe(cb: ModelUpdatedCallback?
                    ): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.multi_auth_controller.generated.ModelUpdatedEvent${"$"}CppProxy.subscribe(ru.gardetra.sbis.mobile.multi_auth_controller.generated.ModelUpdatedCallback)")
            // Calling this after destroy would pass an already freed handle. The assert catches
            // that only when JVM assertions are enabled.
            assert(!destroyed.get())
            return this.native_subscribe(this.nativeRef, this.isRef, cb)
        }
        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean,
                                              cb: ModelUpdatedCallback?
                    ): Subscription

        override fun subscribeUnmanaged(cb: ModelUpdatedCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.multi_auth_controller.generated.ModelUpdatedEvent${"$"}CppProxy.subscribeUnmanaged(ru.gardetra.sbis.mobile.multi_auth_controller.generated.ModelUpdatedCallback)")
            assert(!destroyed.get())
            return this.native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }
        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean,
                                              cb: ModelUpdatedCallback?
                    )

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.multi_auth_controller.generated.ModelUpdatedEvent${"$"}CppProxy.hasSubscriptions()")
            assert(!destroyed.get())
            return this.native_hasSubscriptions(this.nativeRef, this.isRef)
        }
        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
    }
}
