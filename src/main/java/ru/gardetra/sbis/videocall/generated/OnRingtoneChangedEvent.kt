package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class OnRingtoneChangedEvent {
    /**
     * Returns true if there are listeners registered.
     */
    abstract fun hasSubscriptions(): Boolean

    /**
     * Get notified when event launched
     * @param cb The callback to be called when event launched.
     * @return The link to subscription that can be released to unsubscribe.
     */
    abstract fun subscribe(cb: ru.gardetra.sbis.videocall.generated.OnRingtoneChangedCallback?): Subscription

    /**
     * Get notified when event launched
     * Important! You have to release subscription manually
     * or you end up with memory leak
     * @param cb The callback to be called when event launched.
     */
    abstract fun subscribeUnmanaged(cb: ru.gardetra.sbis.videocall.generated.OnRingtoneChangedCallback?)

    /**
     * Wraps a native event object identified by nativeRef; nativeRef and isRef are passed as they
     * are to every native call.
     */
    class CppProxy : OnRingtoneChangedEvent {
        private val nativeRef: Long
        private val isRef: Boolean
        // Set once by destroy(); after that the native object must not be used.
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        constructor(nativeRef: Long, isRef: Boolean) {
            // Construction fails on a zero handle, so later calls always hold a non-zero
            // nativeRef.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
            this.isRef = isRef
        }

        fun destroy() {
            // The atomic getAndSet lets only the first caller reach nativeDestroy; any later call
            // returns early.
            if (destroyed.getAndSet(true)) return
            nativeDestroy(nativeRef, isRef)
        }

        // Runs on garbage collection as a fallback release; it is a no-op after an explicit
        // destroy().
        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.OnRingtoneChangedEvent\$CppProxy.hasSubscriptions()")
            // Must not be called after destroy(); the assert is checked only with assertions
            // enabled.
            assert(!destroyed.get())
            return native_hasSubscriptions(nativeRef, isRef)
        }

        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        override fun subscribe(cb: ru.gardetra.sbis.videocall.generated.OnRingtoneChangedCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.OnRingtoneChangedEvent\$CppProxy.subscribe(ru.gardetra.sbis.videocall.generated.OnRingtoneChangedCallback)")
            assert(!destroyed.get())
            return native_subscribe(nativeRef, isRef, cb)
        }

        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: ru.gardetra.sbis.videocall.generated.OnRingtoneChangedCallback?): Subscription

        override fun subscribeUnmanaged(cb: ru.gardetra.sbis.videocall.generated.OnRingtoneChangedCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.OnRingtoneChangedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.videocall.generated.OnRingtoneChangedCallback)")
            assert(!destroyed.get())
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: ru.gardetra.sbis.videocall.generated.OnRingtoneChangedCallback?)

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
