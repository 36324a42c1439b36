package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class OnMessageEvent {
    /**
     * Returns true if there are listeners registered.
     */
    abstract fun hasSubscriptions(): Boolean

    /**
     * Get notified when event launched
     * @param cb The callback to be called when event launched.
     * @return The link to subscription that can be released to unsubscribe.
     */
    abstract fun subscribe(cb: ru.gardetra.sbis.videocall.generated.OnMessageCallback?): Subscription

    /**
     * Get notified when event launched
     * Important! You have to release subscription manually
     * or you end up with memory leak
     * @param cb The callback to be called when event launched.
     */
    abstract fun subscribeUnmanaged(cb: ru.gardetra.sbis.videocall.generated.OnMessageCallback?)

    /**
     * Wraps a native event object addressed by nativeRef; every call passes nativeRef and isRef
     * unchanged.
     */
    class CppProxy : OnMessageEvent {
        private val nativeRef: Long
        private val isRef: Boolean
        // Makes sure nativeDestroy runs at most once, whether destroy() or finalize() gets there
        // first.
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        constructor(nativeRef: Long, isRef: Boolean) {
            // A zero handle is rejected here, so the native calls below never receive zero.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
            this.isRef = isRef
        }

        fun destroy() {
            // getAndSet is atomic: repeated or concurrent calls read true and return without a
            // second native release.
            if (destroyed.getAndSet(true)) return
            nativeDestroy(nativeRef, isRef)
        }

        // Releases the native object if destroy() was never called; after destroy() it does
        // nothing.
        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.OnMessageEvent\$CppProxy.hasSubscriptions()")
            // Precondition: destroy() must not have been called yet. This check runs only when JVM
            // assertions are enabled.
            assert(!destroyed.get())
            return native_hasSubscriptions(nativeRef, isRef)
        }

        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        override fun subscribe(cb: ru.gardetra.sbis.videocall.generated.OnMessageCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.OnMessageEvent\$CppProxy.subscribe(ru.gardetra.sbis.videocall.generated.OnMessageCallback)")
            assert(!destroyed.get())
            return native_subscribe(nativeRef, isRef, cb)
        }

        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: ru.gardetra.sbis.videocall.generated.OnMessageCallback?): Subscription

        override fun subscribeUnmanaged(cb: ru.gardetra.sbis.videocall.generated.OnMessageCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.OnMessageEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.videocall.generated.OnMessageCallback)")
            assert(!destroyed.get())
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: ru.gardetra.sbis.videocall.generated.OnMessageCallback?)

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
