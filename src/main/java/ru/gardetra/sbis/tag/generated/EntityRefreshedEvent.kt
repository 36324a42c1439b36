/*
 * Declares a subscribable event that reports refreshed entities as EntityRefreshedCallback calls.
 * A CppProxy backs it with a native handle. Each proxy method passes its signature string to
 * Instrumentator.invokeSteps, asserts the proxy is not destroyed, then forwards nativeRef, isRef
 * and any callback to an external function. subscribe returns a Subscription, while
 * subscribeUnmanaged returns nothing, so the caller keeps no handle from the latter. Native
 * release runs through destroy, at most once, whether destroy is called directly or from the
 * finalizer.
 */
package ru.gardetra.sbis.tag.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class EntityRefreshedEvent {
    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribe(cb: EntityRefreshedCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: EntityRefreshedCallback?)

    /**
     * Construction with a zero nativeRef throws a RuntimeException. The handle and flag are then
     * reused unchanged by every call.
     */
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : EntityRefreshedEvent() {
        private var destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        // The first caller sees false from getAndSet and frees the native side; later callers see
        // true and skip it.
        fun destroy() {
            val wasDestroyed = destroyed.getAndSet(true)
            if (!wasDestroyed) this.nativeDestroy(nativeRef, isRef)
        }
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        // Runs when the object is garbage collected, so a proxy that was never destroyed
        // explicitly still reaches nativeDestroy.
        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tag.generated.EntityRefreshedEvent\$CppProxy.hasSubscriptions()")
            assert(!destroyed.get())
            return this.native_hasSubscriptions(nativeRef, isRef)
        }
        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        // The callback may be null and is forwarded as is. The Subscription returned comes from
        // native code.
        override fun subscribe(cb: EntityRefreshedCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tag.generated.EntityRefreshedEvent\$CppProxy.subscribe(ru.gardetra.sbis.tag.generated.EntityRefreshedCallback)")
            assert(!destroyed.get())
            return this.native_subscribe(nativeRef, isRef, cb)
        }
        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: EntityRefreshedCallback?): Subscription

        // Unlike subscribe, no Subscription comes back, so nothing on this side can refer to this
        // registration later.
        override fun subscribeUnmanaged(cb: EntityRefreshedCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tag.generated.EntityRefreshedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.tag.generated.EntityRefreshedCallback)")
            assert(!destroyed.get())
            this.native_subscribeUnmanaged(nativeRef, isRef, cb)
        }
        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: EntityRefreshedCallback?)
    }
}
