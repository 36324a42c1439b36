/*
 * Wraps a native event that reports permission changes: PermissionsChangedCallback listeners are
 * registered through subscribe or subscribeUnmanaged, and hasSubscriptions asks the native side
 * whether any are present. CppProxy stores the handle and isRef flag, passes both to each native
 * function, and releases the handle through nativeDestroy at most once, from destroy or finalize.
 */
package ru.gardetra.sbis.fm_core.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
public abstract class PermissionsChangedEvent {

    public abstract fun hasSubscriptions(): Boolean

    public abstract fun subscribe(cb: PermissionsChangedCallback?): Subscription

    public abstract fun subscribeUnmanaged(cb: PermissionsChangedCallback?): Unit

    public class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : PermissionsChangedEvent() {

        private val destroyed = AtomicBoolean(false)

        init {
            // A zero handle is refused at construction with a RuntimeException, so every live
            // proxy carries a handle to forward.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // The atomic flag covers concurrent destroy calls, or destroy followed by finalize:
            // only the caller that flips false to true runs nativeDestroy.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef, isRef)
        }

        @Suppress("removal")
        public fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.fm_core.generated.PermissionsChangedEvent\$CppProxy.hasSubscriptions()")
            // assert runs only when JVM assertions are enabled; it then rejects a call made after
            // destroy.
            assert(!destroyed.get())
            val _ret = native_hasSubscriptions(nativeRef, isRef)
            return _ret
        }
        private external fun native_hasSubscriptions(_nativeRef: Long, isRef: Boolean): Boolean

        override fun subscribe(cb: PermissionsChangedCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.fm_core.generated.PermissionsChangedEvent\$CppProxy.subscribe(ru.gardetra.sbis.fm_core.generated.PermissionsChangedCallback)")
            assert(!destroyed.get())
            val _ret = native_subscribe(nativeRef, isRef, cb)
            return _ret
        }
        private external fun native_subscribe(_nativeRef: Long, isRef: Boolean, cb: PermissionsChangedCallback?): Subscription

        override fun subscribeUnmanaged(cb: PermissionsChangedCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.fm_core.generated.PermissionsChangedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.fm_core.generated.PermissionsChangedCallback)")
            assert(!destroyed.get())
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }
        private external fun native_subscribeUnmanaged(_nativeRef: Long, isRef: Boolean, cb: PermissionsChangedCallback?): Unit

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
