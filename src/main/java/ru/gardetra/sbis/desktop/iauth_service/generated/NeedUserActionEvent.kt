/*
 * Exposes a native event through an abstract API and its CppProxy implementation. A caller gets a
 * proxy holding a native handle and an isRef flag, then subscribes callbacks, queries
 * hasSubscriptions, or subscribes without keeping a handle. Each of these calls records the method
 * signature with Instrumentator and forwards to an external function with the stored handle and
 * flag. A nullable callback is passed through as is. Teardown goes through destroy(), called
 * directly or from finalize(), and an atomic flag limits nativeDestroy to one call.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие сообщающее о том, что сервис не может восстановить сессию
 */
@Keep
public abstract class NeedUserActionEvent {
    abstract fun subscribe(cb: NeedUserActionCallback?): Subscription

    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribeUnmanaged(cb: NeedUserActionCallback?): Unit

    class CppProxy(
        private val nativeRef: Long,
        private val isRef: Boolean
    ) : NeedUserActionEvent() {
        private val destroyed = AtomicBoolean(false)

        init {
            // Rejects handle 0 with a RuntimeException; any other value is kept without further
            // checks.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun finalize() {
            destroy()
        }

        fun destroy() {
            // Example: if destroy() runs and then finalize() runs, the first getAndSet returns
            // false and calls nativeDestroy once, and the second returns true and skips it.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }

        override fun subscribe(cb: NeedUserActionCallback?): Subscription {
            // The signature string matches this method only while the package, class and parameter
            // type keep their current names.
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.NeedUserActionEvent\$CppProxy.subscribe(ru.gardetra.sbis.desktop.iauth_service.generated.NeedUserActionCallback)")
            this.destroyed.get()
            return native_subscribe(this.nativeRef, this.isRef, cb)
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.NeedUserActionEvent\$CppProxy.hasSubscriptions()")
            this.destroyed.get()
            return native_hasSubscriptions(this.nativeRef, this.isRef)
        }

        override fun subscribeUnmanaged(cb: NeedUserActionCallback?): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.NeedUserActionEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.desktop.iauth_service.generated.NeedUserActionCallback)")
            this.destroyed.get()
            native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }

        private external fun native_subscribe(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: NeedUserActionCallback?
        ): Subscription

        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        private external fun native_subscribeUnmanaged(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: NeedUserActionCallback?
        ): Unit

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
