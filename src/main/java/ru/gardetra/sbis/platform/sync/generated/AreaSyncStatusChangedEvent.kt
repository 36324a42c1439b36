/*
 * Represents an event that reports changes in the status of a sync area, with the behaviour
 * supplied by native code. CppProxy forwards the subscriber query and both subscription calls to
 * native functions, passing its stored handle and isRef flag each time. subscribe hands back a
 * Subscription for the caller to hold, while subscribeUnmanaged returns nothing. The proxy's
 * lifecycle matches the other native wrappers here: the constructor rejects a zero handle,
 * destroy() or finalize() releases the handle only once, and an assertion guards every call made
 * after release.
 */
package ru.gardetra.sbis.platform.sync.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие об изменении статуса зоны синхронизации
 */
@Keep
public abstract class AreaSyncStatusChangedEvent() {

    /**
     * The native side answers this query. The proxy caches nothing, so each call crosses JNI and
     * reflects the native state at that moment.
     */
    public abstract fun hasSubscriptions(): Boolean

    /**
     * Подписка на событие
     */
    public abstract fun subscribe(cb: AreaSyncStatusChangedCallback?): Subscription

    /**
     * Неконтролируемая подписка на событие
     */
    public abstract fun subscribeUnmanaged(cb: AreaSyncStatusChangedCallback?)

    /**
     * On the Kotlin side, each event proxy has its own destroyed flag. Destroying it does not mark
     * the AreaSyncInformer that produced it as destroyed, and the reverse holds as well.
     */
    class CppProxy: AreaSyncStatusChangedEvent
    {
        private val nativeRef : Long
        private val isRef : Boolean
        private val destroyed : AtomicBoolean = AtomicBoolean(false)
        constructor(nativeRef: Long, isRef: Boolean) {
            this.nativeRef = nativeRef
            this.isRef = isRef
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        public fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            // If destroy() was already called explicitly, the later finalize() sees true here and
            // skips nativeDestroy, so the native object is not released a second time.
            if (!destroyed) this.nativeDestroy(this.nativeRef, this.isRef)
        }
        public fun finalize() {
            this.destroy()
        }
        public override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.platform.sync.generated.AreaSyncStatusChangedEvent\$CppProxy.hasSubscriptions()");
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_hasSubscriptions(this.nativeRef, this.isRef)
        }
        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
        // The callback goes to native code as is, including null. The proxy does no check of its
        // own, so native code decides how a null callback is handled.
        public override fun subscribe(cb: AreaSyncStatusChangedCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.platform.sync.generated.AreaSyncStatusChangedEvent\$CppProxy.subscribe(ru.gardetra.sbis.platform.sync.generated.AreaSyncStatusChangedCallback)");
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_subscribe(this.nativeRef, this.isRef, cb)
        }
        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: AreaSyncStatusChangedCallback?): Subscription
        // Unlike subscribe, this returns nothing, so the caller gets no object through which to
        // cancel the registration later.
        public override fun subscribeUnmanaged(cb: AreaSyncStatusChangedCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.platform.sync.generated.AreaSyncStatusChangedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.platform.sync.generated.AreaSyncStatusChangedCallback)");
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }
        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: AreaSyncStatusChangedCallback?)
    }
}
