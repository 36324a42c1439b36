/*
 * Exposes a dashboard-change event backed by native code. Callers register a
 * DashboardChangedCallback either with a returned Subscription or unmanaged, and can ask whether
 * any subscriptions exist. CppProxy forwards each call through JNI with its native handle and
 * isRef flag, and it owns the release of that handle.
 */
package ru.gardetra.sbis.dashboard_service.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class DashboardChangedEvent {
    abstract fun subscribe(cb: DashboardChangedCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: DashboardChangedCallback?)

    abstract fun hasSubscriptions(): Boolean

    class CppProxy(private val nativeRef: Long, private val isRef: Boolean) :
        DashboardChangedEvent() {
        /**
         * Set once, by the first destroy. Each forwarding method asserts that it is still false,
         * and that check runs only when JVM assertions are enabled.
         */
        private val destroyed = AtomicBoolean(false)

        init {
            // A zero handle is rejected before the proxy can be used, so every forwarded call
            // passes a non-zero nativeRef.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        public override fun subscribe(cb: DashboardChangedCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.dashboard_service.generated.DashboardChangedEvent\$CppProxy.subscribe(ru.gardetra.sbis.dashboard_service.generated.DashboardChangedCallback)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_subscribe(this.nativeRef, this.isRef, cb)
        }

        private external fun native_subscribe(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: DashboardChangedCallback?
        ): Subscription

        /**
         * Unlike subscribe, no Subscription comes back, so the Kotlin side keeps nothing that
         * could end this registration.
         */
        public override fun subscribeUnmanaged(cb: DashboardChangedCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.dashboard_service.generated.DashboardChangedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.dashboard_service.generated.DashboardChangedCallback)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }

        private external fun native_subscribeUnmanaged(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: DashboardChangedCallback?
        )

        public override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.dashboard_service.generated.DashboardChangedEvent\$CppProxy.hasSubscriptions()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_hasSubscriptions(this.nativeRef, this.isRef)
        }

        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        fun destroy() {
            // getAndSet lets the release happen at most once, even if destroy runs on several
            // threads or is called again through finalize.
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef, isRef)
        }

        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
