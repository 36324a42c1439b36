package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**

        Событие изменения режима рингтона.
    
 */
@Keep
abstract class OnRingtoneModeChangedEvent {
    /**
     * Returns true if there are listeners registered.
     */
    abstract fun hasSubscriptions(): Boolean

    /**
     * Get notified when event launched
     * @param cb The callback to be called when event launched.
     * @return The link to subscription that can be released to unsubscribe.
     */
    abstract fun subscribe(cb: ru.gardetra.sbis.videocall.generated.OnRingtoneModeChangedCallback?): Subscription

    /**
     * Get notified when event launched
     * Important! You have to release subscription manually
     * or you end up with memory leak
     * @param cb The callback to be called when event launched.
     */
    abstract fun subscribeUnmanaged(cb: ru.gardetra.sbis.videocall.generated.OnRingtoneModeChangedCallback?)

    /**
     * Holds the native event object through nativeRef; isRef goes with it, unchanged, into every
     * native call, including the release.
     */
    class CppProxy : OnRingtoneModeChangedEvent {
        private val nativeRef: Long
        private val isRef: Boolean
        // Guards the single native release shared by destroy() and finalize().
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        constructor(nativeRef: Long, isRef: Boolean) {
            // Zero is refused up front, so no native method is ever handed a zero handle.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
            this.isRef = isRef
        }

        fun destroy() {
            // getAndSet returns the previous value, so only the call that flips it from false to
            // true releases the native object.
            if (destroyed.getAndSet(true)) return
            nativeDestroy(nativeRef, isRef)
        }

        // Fallback release when destroy() was never called; once destroyed, this returns
        // immediately.
        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.OnRingtoneModeChangedEvent\$CppProxy.hasSubscriptions()")
            // Calling after destroy() breaks the precondition; this check applies only when JVM
            // assertions are on.
            assert(!destroyed.get())
            return native_hasSubscriptions(nativeRef, isRef)
        }

        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        override fun subscribe(cb: ru.gardetra.sbis.videocall.generated.OnRingtoneModeChangedCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.OnRingtoneModeChangedEvent\$CppProxy.subscribe(ru.gardetra.sbis.videocall.generated.OnRingtoneModeChangedCallback)")
            assert(!destroyed.get())
            return native_subscribe(nativeRef, isRef, cb)
        }

        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: ru.gardetra.sbis.videocall.generated.OnRingtoneModeChangedCallback?): Subscription

        // Unlike subscribe, this returns no Subscription, so nothing here can later unsubscribe
        // this callback.
        override fun subscribeUnmanaged(cb: ru.gardetra.sbis.videocall.generated.OnRingtoneModeChangedCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.OnRingtoneModeChangedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.videocall.generated.OnRingtoneModeChangedCallback)")
            assert(!destroyed.get())
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: ru.gardetra.sbis.videocall.generated.OnRingtoneModeChangedCallback?)

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
