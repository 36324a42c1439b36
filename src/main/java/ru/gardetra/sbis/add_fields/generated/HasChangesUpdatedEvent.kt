/*
 * Defines a subscription point for has-changes-updated notifications and a CppProxy that forwards
 * it to a native object. Callers register a HasChangesUpdatedCallback in one of two ways:
 * subscribe hands back a Subscription, while subscribeUnmanaged returns nothing. hasSubscriptions
 * asks native code whether any callbacks are registered. The proxy uses the same pattern as the
 * other CppProxy classes in this package: a non-zero handle, a destroyed flag and a single
 * release.
 */
package ru.gardetra.sbis.add_fields.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class HasChangesUpdatedEvent() {

    abstract fun subscribe(cb: HasChangesUpdatedCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: HasChangesUpdatedCallback?)

    abstract fun hasSubscriptions(): Boolean

    class CppProxy(private var nativeRef: Long,
                   private var isRef: Boolean) : HasChangesUpdatedEvent() {

        init {
            // A zero handle is refused with a RuntimeException before the destroyed flag is
            // created.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        fun destroy() {
            // The first call releases the native event through nativeDestroy. Repeat calls,
            // including the one from finalize, skip it because getAndSet returns true.
            val destroyedPrev = destroyed.getAndSet(true)
            if (!destroyedPrev) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        fun finalize() {
            destroy()
        }

        override fun subscribe(cb: HasChangesUpdatedCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.HasChangesUpdatedEvent\$CppProxy.subscribe(ru.gardetra.sbis.add_fields.generated.HasChangesUpdatedCallback)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // cb may be null and is sent to native code unchanged. The Subscription that comes
            // back is produced by native_subscribe.
            return native_subscribe(nativeRef, isRef, cb)
        }
        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: HasChangesUpdatedCallback?): Subscription

        override fun subscribeUnmanaged(cb: HasChangesUpdatedCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.HasChangesUpdatedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.add_fields.generated.HasChangesUpdatedCallback)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // Unlike subscribe, no Subscription is returned, so the caller keeps no handle for
            // this registration.
            return native_subscribeUnmanaged(nativeRef, isRef, cb)
        }
        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: HasChangesUpdatedCallback?)

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.HasChangesUpdatedEvent\$CppProxy.hasSubscriptions()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // The answer is read from native code on every call, so it reflects subscriptions made
            // by either method.
            return native_hasSubscriptions(nativeRef, isRef)
        }
        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

    }
}
