/*
 * Exposes a subscription API for a violation-count event, implemented by CppProxy, which forwards
 * each call to native code through a nonzero handle. Every override passes its signature string to
 * Instrumentator.invokeSteps, asserts the proxy is not destroyed, then calls the matching external
 * function with the handle and the isRef flag. destroy ends the proxy's life: after it, the native
 * object is released and further calls are invalid.
 */
package ru.gardetra.sbis.schedule_control.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class ViolationCountUpdatedEvent {

    /**
     * Предикат, позволяющий определить наличие активных подписок на событие.
     */
    abstract fun hasSubscriptions(): Boolean

    /**
     * Подписаться на событие.
     */
    abstract fun subscribe(cb: ViolationCountUpdatedCallback?): Subscription

    /**
     * Подписаться на событие без возврата объекта подписки.
     */
    abstract fun subscribeUnmanaged(cb: ViolationCountUpdatedCallback?)

    /**
     * Holds the handle and flag given at construction and passes both unchanged into every native
     * call, including the release in nativeDestroy.
     */
    class CppProxy(
        private val nativeRef: Long,
        private val isRef: Boolean
    ) : ViolationCountUpdatedEvent(
    ) {
        // Set by the first destroy, so the native release runs at most once, whether destroy is
        // called directly, from finalize, or from several threads at once.
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef, this.isRef)
            }
        }

        // Called by the garbage collector if the proxy was never destroyed explicitly, so the
        // native side is still released then; after an explicit destroy it does nothing.
        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.schedule_control.generated.ViolationCountUpdatedEvent\$CppProxy.hasSubscriptions()")
            // This check only takes effect when JVM assertions are enabled.
            assert(!destroyed.get())
            return this.native_hasSubscriptions(this.nativeRef, this.isRef)
        }

        override fun subscribe(cb: ViolationCountUpdatedCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.schedule_control.generated.ViolationCountUpdatedEvent\$CppProxy.subscribe(ru.gardetra.sbis.schedule_control.generated.ViolationCountUpdatedCallback)")
            assert(!destroyed.get())
            return this.native_subscribe(this.nativeRef, this.isRef, cb)
        }

        override fun subscribeUnmanaged(cb: ViolationCountUpdatedCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.schedule_control.generated.ViolationCountUpdatedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.schedule_control.generated.ViolationCountUpdatedCallback)")
            assert(!destroyed.get())
            this.native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        private external fun native_subscribe(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: ViolationCountUpdatedCallback?
        ): Subscription

        private external fun native_subscribeUnmanaged(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: ViolationCountUpdatedCallback?
        )
    }

}
