/*
 * Defines an event with no parameters that callbacks subscribe to, either getting a Subscription
 * back or unmanaged with nothing returned. CppProxy implements it by forwarding each call, with
 * its native handle and isRef flag, to external native functions. Each call first runs
 * Instrumentator.invokeSteps with the method's signature, then asserts the proxy is not destroyed.
 * destroy(), also reached from finalize, releases the native object at most once.
 */
package ru.gardetra.sbis.cryptography.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие без параметров.
 */
@Keep
abstract class PetitionNotificationSyncEventEvent protected constructor() {
    /**
     * Проверить наличие подписок на событие.
     */
    abstract fun hasSubscriptions(): Boolean
    /**
     * Подписать на событие.
     */
    abstract fun subscribe(cb: PetitionNotificationSyncEventCallback?): Subscription
    /**
     * Подписать на событие без отслеживания результата подписки.
     */
    abstract fun subscribeUnmanaged(cb: PetitionNotificationSyncEventCallback?)

    /**
     * Wraps a native object handle; all three event methods delegate to native functions keyed by
     * nativeRef and isRef.
     */
    class CppProxy: PetitionNotificationSyncEventEvent
    {
        // Handle passed to every native call; never zero, since the constructor rejects 0L.
        private val nativeRef: Long
        // Passed along with nativeRef to every native call and to nativeDestroy.
        private val isRef: Boolean
        // Set by destroy() and read by the assertion at the start of each event method.
        private val destroyed = AtomicBoolean(false)

        constructor(nativeRef: Long, isRef: Boolean) {
            // A zero handle fails with RuntimeException before any native code sees it.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
            this.isRef = isRef
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        fun destroy() {
            // getAndSet lets only the first caller see false, so nativeDestroy runs once even if
            // destroy is called twice or from finalize and user code together.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef, isRef)
        }
        // Releases the native object when the proxy is finalized, unless destroy() already did.
        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.PetitionNotificationSyncEventEvent\$CppProxy.hasSubscriptions()")
            // Kotlin assert is evaluated only when JVM assertions are enabled.
            assert(!destroyed.get()) { "Illegal attempt to use destroyed object: ru.gardetra.sbis.cryptography.generated.PetitionNotificationSyncEventEvent" }
            assert(this != null) { "Self reference is null!" }
            val _ret = native_hasSubscriptions(this!!.nativeRef, this!!.isRef)
            return _ret
        }
        override fun subscribe(cb: PetitionNotificationSyncEventCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.PetitionNotificationSyncEventEvent\$CppProxy.subscribe(ru.gardetra.sbis.cryptography.generated.PetitionNotificationSyncEventCallback)")
            assert(!destroyed.get()) { "Illegal attempt to use destroyed object: ru.gardetra.sbis.cryptography.generated.PetitionNotificationSyncEventEvent" }
            assert(this != null) { "Self reference is null!" }
            // The Subscription is produced on the native side; subscribeUnmanaged returns nothing.
            val _ret = native_subscribe(this!!.nativeRef, this!!.isRef, cb)
            return _ret
        }
        override fun subscribeUnmanaged(cb: PetitionNotificationSyncEventCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.PetitionNotificationSyncEventEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.cryptography.generated.PetitionNotificationSyncEventCallback)")
            assert(!destroyed.get()) { "Illegal attempt to use destroyed object: ru.gardetra.sbis.cryptography.generated.PetitionNotificationSyncEventEvent" }
            assert(this != null) { "Self reference is null!" }
            native_subscribeUnmanaged(this!!.nativeRef, this!!.isRef, cb)
        }
        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: PetitionNotificationSyncEventCallback?): Subscription
        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: PetitionNotificationSyncEventCallback?)
    }
}
