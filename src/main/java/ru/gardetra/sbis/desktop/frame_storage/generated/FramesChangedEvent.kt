/*
 * Wraps a native event source for frame changes. CppProxy keeps a nonzero native handle and a
 * flag. hasSubscriptions, subscribe and subscribeUnmanaged each pass both, plus any callback,
 * straight to a matching native function. destroy(), also called from finalize(), releases the
 * handle once. After that, the assertion at the start of each method fails when JVM assertions are
 * enabled.
 */
package ru.gardetra.sbis.desktop.frame_storage.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class FramesChangedEvent
{

    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribe(cb: FramesChangedCallback?): Subscription

    // Unlike subscribe, this returns no Subscription, so the caller gets no object from this call
    // through which to end the subscription.
    abstract fun subscribeUnmanaged(cb: FramesChangedCallback?)

    class CppProxy(nativeRef: Long, isRef: Boolean) : FramesChangedEvent()
    {

        private val nativeRef: Long
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        // A zero handle throws here, before any field is assigned.
        init {
            if(nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            } else {
                this.nativeRef = nativeRef
            }
        }

        private val isRef: Boolean

        init {
            this.isRef = isRef
        }

        fun destroy() {
            // Only the first caller gets false from getAndSet, so a later destroy or finalize
            // skips the native release.
            val destroyed = this.destroyed.getAndSet(true)

            if (!destroyed) this.nativeDestroy(this.nativeRef, this.isRef)
        }

        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
           Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.frame_storage.generated.FramesChangedEvent\$CppProxy.hasSubscriptions()")

            assert(!this.destroyed.get())

            return this.native_hasSubscriptions(this.nativeRef, this.isRef)
        }

        override fun subscribe(cb: FramesChangedCallback?): Subscription {
           Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.frame_storage.generated.FramesChangedEvent\$CppProxy.subscribe(ru.gardetra.sbis.desktop.frame_storage.generated.FramesChangedCallback)")

            assert(!this.destroyed.get())

            // The callback may be null and is forwarded unchanged. The returned Subscription comes
            // from native code.
            return this.native_subscribe(this.nativeRef, this.isRef, cb)
        }

        override fun subscribeUnmanaged(cb: FramesChangedCallback?) {
           Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.frame_storage.generated.FramesChangedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.desktop.frame_storage.generated.FramesChangedCallback)")

           assert(!this.destroyed.get())

            this.native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        private external fun native_hasSubscriptions(
            _nativeRef: Long,
            _isRef: Boolean
        ): Boolean
        private external fun native_subscribe(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: FramesChangedCallback?
        ): Subscription

        private external fun native_subscribeUnmanaged(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: FramesChangedCallback?
        )

    }
}
