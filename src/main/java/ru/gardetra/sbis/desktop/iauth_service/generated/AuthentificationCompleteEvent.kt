package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие завершения аутентификации.
 */
@Keep
@Suppress("KotlinJniMissingFunction")
public abstract class AuthentificationCompleteEvent protected constructor() {

    /**
     * Proxy over a native event object. Each call forwards nativeRef and isRef to the matching
     * external function.
     */
    @Suppress("KotlinJniMissingFunction")
    class CppProxy : AuthentificationCompleteEvent {
        /**
         * Flips to true once. getAndSet makes only the first of destroy() or finalize() reach
         * nativeDestroy.
         */
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        private var nativeRef: Long

        private var isRef: Boolean

        /**
         * Takes a handle created on the native side and returns it in nativeDestroy.
         */
        constructor(nativeRef: Long, isRef: Boolean) {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
            this.nativeRef = nativeRef
            this.isRef = isRef
        }

        /**
         * Подписаться на данное событие.
         * Важно: срок жизни подписки неразрывно связан со сроком жизни экземпляра подписки.
         * @param cb - реализация коллбэка.
         */
        override fun subscribe(cb: AuthentificationCompleteCallback?): Subscription {
            // The string holds the full JVM signature, including the callback's class name. Keep
            // it in step if the method or that class is renamed.
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.AuthentificationCompleteEvent\$CppProxy.subscribe(ru.gardetra.sbis.desktop.iauth_service.generated.AuthentificationCompleteCallback)")
            destroyed.get()
            // cb may be null and is passed on as given. Keep the returned Subscription for as long
            // as the callback should fire.
            return native_subscribe(nativeRef, isRef, cb)
        }

        private external fun native_subscribe(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: AuthentificationCompleteCallback?,
        ): Subscription

        /** Проверить есть ли активные подписки на данное событие. */
        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.AuthentificationCompleteEvent\$CppProxy.hasSubscriptions()")
            destroyed.get()
            return native_hasSubscriptions(nativeRef, isRef)
        }

        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        /**
         * Subscribe to the event. Note: unmanaged subscription must be removed manually. Use only when required.
         * @param cb - callback implementation.
         */
        override fun subscribeUnmanaged(cb: AuthentificationCompleteCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.AuthentificationCompleteEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.desktop.iauth_service.generated.AuthentificationCompleteCallback)")
            destroyed.get()
            // Returns nothing, so no Subscription object governs this callback's lifetime.
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        private external fun native_subscribeUnmanaged(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: AuthentificationCompleteCallback?,
        )

        /**
         * Releases the native object on collection if destroy() was never called. The guard keeps
         * it to one release.
         */
        fun finalize() {
            destroy()
        }

        /**
         * May be called any number of times. Only the first call reaches nativeDestroy.
         */
        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

    }

    /** subscribe to event with callback managed by subscription. */
    abstract fun subscribe(cb: AuthentificationCompleteCallback?): Subscription

    /** Проверить есть ли активные подписки на данное событие. */
    abstract fun hasSubscriptions(): Boolean

    /**
     * Subscribe to the event. Note: unmanaged subscription must be removed manually. Use only when required.
     * @param cb - callback implementation.
     */
    abstract fun subscribeUnmanaged(cb: AuthentificationCompleteCallback?)

}
