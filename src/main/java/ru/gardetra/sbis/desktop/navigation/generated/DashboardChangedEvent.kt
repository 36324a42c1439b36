/*
 * Wraps the native event fired when any configuration on the desktop changes, delivering a page id
 * and a dashboard UUID to each DashboardChangedCallback. The abstract class fixes the contract,
 * and CppProxy implements it by forwarding every call, with its stored reference and ownership
 * flag, to matching external functions. A proxy is usable until destroy or finalization. Both
 * paths pass through one atomic flag, so the native release happens once, and with assertions
 * enabled any later call fails.
 */
package ru.gardetra.sbis.desktop.navigation.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class DashboardChangedEvent {
    /**
     * The answer comes from the native side on each call; nothing is cached in Kotlin.
     */
    abstract fun hasSubscriptions(): Boolean

    /**
     * Подписывает управляемый [DashboardChangedCallback] на изменение любой конфигурации на рабочем столе.
     */
    abstract fun subscribe(cb: DashboardChangedCallback?): Subscription

    /**
     * Подписывает неуправляемый [DashboardChangedCallback] на изменение любой конфигурации на рабочем столе.
     */
    abstract fun subscribeUnmanaged(cb: DashboardChangedCallback?)

    /**
     * nativeRef identifies the native event object, and isRef is forwarded as is_owning to every
     * external function, including nativeDestroy.
     */
    class CppProxy(nativeRef: Long, isRef: Boolean): DashboardChangedEvent() {
        private var nativeRef: Long = nativeRef

        private var isRef: Boolean = isRef

        private val destroyed : AtomicBoolean = AtomicBoolean(false)

        // Enforces the nonzero-reference rule: building a proxy over 0L throws RuntimeException
        // instead of yielding an unusable object.
        init {
            if (this.nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // The atomic swap makes release one-shot even if destroy and finalize race: whichever
            // swaps false to true first calls nativeDestroy.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) this.nativeDestroy(this.nativeRef, this.isRef)
        }

        // Delegating here means explicit destroy and garbage collection cannot release the same
        // native object twice.
        fun finalize() {
            this.destroy()
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.navigation.generated.DashboardChangedEvent\$CppProxy.hasSubscriptions()");
            // AssertionError is thrown for a destroyed proxy only when JVM assertions are on; the
            // same guard precedes each forwarding method.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_hasSubscriptions(this.nativeRef, this.isRef)
        }

        override fun subscribe(cb: DashboardChangedCallback?): Subscription {            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.navigation.generated.DashboardChangedEvent\$CppProxy.subscribe(ru.gardetra.sbis.desktop.navigation.generated.DashboardChangedCallback)");
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            // The callback, possibly null, is passed straight to native code, and the Subscription
            // returned there is handed back unchanged.
            return native_subscribe(this.nativeRef, this.isRef, cb)
        }

        override fun subscribeUnmanaged(cb: DashboardChangedCallback?) {            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.navigation.generated.DashboardChangedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.desktop.navigation.generated.DashboardChangedCallback)");
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            // Unlike subscribe, nothing is returned, so the caller keeps no Kotlin-side handle on
            // this registration.
            this.native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }

        private external fun nativeDestroy(nativeRef: Long, is_owning: Boolean)
        private external fun native_hasSubscriptions(nativeRef: Long, is_owning: Boolean): Boolean
        private external fun native_subscribe(nativeRef: Long, is_owning: Boolean, cb: DashboardChangedCallback?): Subscription;
        private external fun native_subscribeUnmanaged(nativeRef: Long, is_owning: Boolean, cb: DashboardChangedCallback?): Unit;
    }
}
