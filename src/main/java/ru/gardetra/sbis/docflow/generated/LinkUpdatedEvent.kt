/*
 * Defines a link-update event that callers can query for subscribers or attach callbacks to.
 * CppProxy implements it by passing each call, with its stored handle and flag, to an external
 * native function. A shared AtomicBoolean lets native destruction run at most once, whether
 * through destroy() or finalize(). Each public call first runs Instrumentator.invokeSteps with
 * that method's signature string.
 */
package ru.gardetra.sbis.docflow.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class LinkUpdatedEvent {
    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribe(cb: LinkUpdatedCallback?): Subscription

    /**
     * Unlike subscribe, this returns no Subscription, so the caller gets no handle back from this
     * call.
     */
    abstract fun subscribeUnmanaged(cb: LinkUpdatedCallback?)

    class CppProxy(nativeRef: Long, isRef: Boolean) : LinkUpdatedEvent() {
        private val nativeRef: Long
        private val isRef: Boolean
        private val destroyed = AtomicBoolean(false)

        init {
            // A zero handle is rejected here, so every native call receives a non-zero reference.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
            this.nativeRef = nativeRef
            this.isRef = isRef
        }

        fun finalize() {
            destroy()
        }

        fun destroy() {
            // getAndSet lets only the first caller reach nativeDestroy, so later calls, including
            // finalize after an explicit destroy, do nothing.
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef, isRef)
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docflow.generated.LinkUpdatedEvent\$CppProxy.hasSubscriptions()")
            // Kotlin's assert checks this only when JVM assertions are enabled.
            assert(!destroyed.get()) { "Method called on destroyed object" }
            return native_hasSubscriptions(nativeRef, isRef)
        }

        private external fun native_hasSubscriptions(
            nativeRef: Long,
            isRef: Boolean
        ): Boolean

        override fun subscribe(cb: LinkUpdatedCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docflow.generated.LinkUpdatedEvent\$CppProxy.subscribe(ru.gardetra.sbis.docflow.generated.LinkUpdatedCallback)")
            assert(!destroyed.get()) { "Method called on destroyed object" }
            return native_subscribe(nativeRef, isRef, cb)
        }

        private external fun native_subscribe(
            nativeRef: Long,
            isRef: Boolean,
            cb: LinkUpdatedCallback?
        ): Subscription

        override fun subscribeUnmanaged(cb: LinkUpdatedCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docflow.generated.LinkUpdatedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.docflow.generated.LinkUpdatedCallback)")
            assert(!destroyed.get()) { "Method called on destroyed object" }
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        private external fun native_subscribeUnmanaged(
            nativeRef: Long,
            isRef: Boolean,
            cb: LinkUpdatedCallback?
        )

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
