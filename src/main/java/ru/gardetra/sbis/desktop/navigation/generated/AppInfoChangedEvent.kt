/*
 * Exposes the native event raised when the instance switches to another application, through an
 * abstract class whose CppProxy forwards each call to a native object held as a Long reference.
 * Listeners are AppInfoChangedCallback instances. subscribe hands back a Subscription for the
 * registration, while subscribeUnmanaged registers without returning anything. All proxy methods
 * share one destroyed flag, so the native object is released exactly once, by destroy or by
 * finalization, whichever comes first.
 */
package ru.gardetra.sbis.desktop.navigation.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие при переключении на другое приложение в инстансе.
 */
@Keep
abstract class AppInfoChangedEvent {
    abstract fun hasSubscriptions(): Boolean

    /**
     * Подписывает управляемый [AppInfoChangedCallback] на событие переключения на другое приложение в инстансе
     */
    abstract fun subscribe(cb: AppInfoChangedCallback?): Subscription

    /**
     * Подписывает неуправляемый [AppInfoChangedCallback] на событие переключения на другое приложение в инстансе
     */
    abstract fun subscribeUnmanaged(cb: AppInfoChangedCallback?)

    /**
     * Both constructor values are stored once and never reassigned here, and they are passed
     * unchanged to each native call, isRef going in as is_owning.
     */
    class CppProxy(nativeRef: Long, isRef: Boolean): AppInfoChangedEvent() {
        private var nativeRef: Long = nativeRef

        private var isRef: Boolean = isRef

        private val destroyed : AtomicBoolean = AtomicBoolean(false)

        // A zero reference is refused at construction, so CppProxy(0L, true) throws
        // RuntimeException and no native call ever receives zero.
        init {
            if (this.nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // getAndSet returns the previous value, so only the first destroy sees false and calls
            // nativeDestroy; a second explicit call or a later finalize does nothing.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) this.nativeDestroy(this.nativeRef, this.isRef)
        }

        // Finalization goes through destroy, so a proxy already destroyed by hand is not released
        // again.
        fun finalize() {
            this.destroy()
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.navigation.generated.AppInfoChangedEvent\$CppProxy.hasSubscriptions()");
            // The check runs only when JVM assertions are enabled; with them on, any call after
            // destroy throws AssertionError before reaching native code.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_hasSubscriptions(this.nativeRef, this.isRef)
        }

        override fun subscribe(cb: AppInfoChangedCallback?): Subscription {            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.navigation.generated.AppInfoChangedEvent\$CppProxy.subscribe(ru.gardetra.sbis.desktop.navigation.generated.AppInfoChangedCallback)");
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            // The returned Subscription is the caller's only handle on this registration, which
            // subscribeUnmanaged does not provide.
            return native_subscribe(this.nativeRef, this.isRef, cb)
        }

        override fun subscribeUnmanaged(cb: AppInfoChangedCallback?) {            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.navigation.generated.AppInfoChangedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.desktop.navigation.generated.AppInfoChangedCallback)");
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            this.native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }

        private external fun nativeDestroy(nativeRef: Long, is_owning: Boolean)
        private external fun native_hasSubscriptions(nativeRef: Long, is_owning: Boolean): Boolean
        private external fun native_subscribe(nativeRef: Long, is_owning: Boolean, cb: AppInfoChangedCallback?): Subscription;
        private external fun native_subscribeUnmanaged(nativeRef: Long, is_owning: Boolean, cb: AppInfoChangedCallback?): Unit;
    }
}
