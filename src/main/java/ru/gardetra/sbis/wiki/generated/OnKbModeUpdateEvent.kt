/*
 * Gives Kotlin code access to a native event source for OnKbModeUpdateCallback handlers. Callers
 * see the abstract contract, and CppProxy implements it by forwarding each method to a JNI
 * counterpart along with its stored nativeRef and isRef. The native side is released through
 * destroy, whether it is called directly or from finalize, and an atomic flag makes that release
 * happen only once.
 */
package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class OnKbModeUpdateEvent {
    abstract fun subscribeUnmanaged(cb: OnKbModeUpdateCallback?)

    /**
     * The result is the Subscription created by the native call; subscribeUnmanaged offers no such
     * return value.
     */
    abstract fun subscribe(cb: OnKbModeUpdateCallback?): Subscription

    abstract fun hasSubscriptions(): Boolean

    /**
     * RuntimeException is thrown at construction for nativeRef 0, so each proxy starts with a
     * nonzero handle.
     */
    class CppProxy(nativeRef: Long, isRef: Boolean) : OnKbModeUpdateEvent() {
        private var nativeRef: Long = nativeRef
        private var isRef: Boolean = isRef
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
                if (nativeRef == 0L) {
                        throw RuntimeException("nativeRef is zero")
                    }
            }

        fun destroy() {
            // The first getAndSet returns false and runs nativeDestroy, and every later call gets
            // true and does nothing, so explicit destroy plus finalize frees once.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        fun finalize() {
            destroy()
        }

        override fun subscribeUnmanaged(cb: OnKbModeUpdateCallback?) {
            // Each method reports its own full signature to Instrumentator.invokeSteps before the
            // native call.
            Instrumentator.invokeSteps("ru.gardetra.sbis.wiki.generated.OnKbModeUpdateEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.wiki.generated.OnKbModeUpdateCallback)")
            destroyed.get()
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }
        private external fun native_subscribeUnmanaged(nativeRef: Long, isRef: Boolean, cb: OnKbModeUpdateCallback?)

        override fun subscribe(cb: OnKbModeUpdateCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wiki.generated.OnKbModeUpdateEvent\$CppProxy.subscribe(ru.gardetra.sbis.wiki.generated.OnKbModeUpdateCallback)")
            destroyed.get()
            return native_subscribe(nativeRef, isRef, cb)
        }
        private external fun native_subscribe(nativeRef: Long, isRef: Boolean, cb: OnKbModeUpdateCallback?): Subscription

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wiki.generated.OnKbModeUpdateEvent\$CppProxy.hasSubscriptions()")
            destroyed.get()
            return native_hasSubscriptions(nativeRef, isRef)
        }
        private external fun native_hasSubscriptions(nativeRef: Long, isRef: Boolean): Boolean

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
