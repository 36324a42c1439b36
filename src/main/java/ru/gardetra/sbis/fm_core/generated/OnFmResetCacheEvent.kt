/*
 * Exposes a native event object to Kotlin: the abstract class declares a check for listeners and
 * two ways to register an OnFmResetCacheCallback, and CppProxy forwards each of them to a native
 * function together with its stored handle and isRef flag. A proxy stays usable until destroy
 * runs, called explicitly or from finalize. Every forwarding call first reports itself to
 * Instrumentator, then asserts the proxy is still alive.
 */
package ru.gardetra.sbis.fm_core.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
public abstract class OnFmResetCacheEvent {

    public abstract fun hasSubscriptions(): Boolean

    public abstract fun subscribe(cb: OnFmResetCacheCallback?): Subscription

    public abstract fun subscribeUnmanaged(cb: OnFmResetCacheCallback?): Unit

    /**
     * Holds a non-zero native handle; isRef is passed unchanged to every native call, including
     * the final release.
     */
    public class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : OnFmResetCacheEvent() {

        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // getAndSet makes release happen at most once: if destroy() ran and finalize later
            // calls it again, the second call sees true and skips nativeDestroy.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef, isRef)
        }

        @Suppress("removal")
        public fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.fm_core.generated.OnFmResetCacheEvent\$CppProxy.hasSubscriptions()")
            assert(!destroyed.get())
            val _ret = native_hasSubscriptions(nativeRef, isRef)
            return _ret
        }
        private external fun native_hasSubscriptions(_nativeRef: Long, isRef: Boolean): Boolean

        override fun subscribe(cb: OnFmResetCacheCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.fm_core.generated.OnFmResetCacheEvent\$CppProxy.subscribe(ru.gardetra.sbis.fm_core.generated.OnFmResetCacheCallback)")
            assert(!destroyed.get())
            val _ret = native_subscribe(nativeRef, isRef, cb)
            return _ret
        }
        private external fun native_subscribe(_nativeRef: Long, isRef: Boolean, cb: OnFmResetCacheCallback?): Subscription

        /**
         * Unlike subscribe, no Subscription comes back, so the caller gets no object tied to this
         * registration.
         */
        override fun subscribeUnmanaged(cb: OnFmResetCacheCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.fm_core.generated.OnFmResetCacheEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.fm_core.generated.OnFmResetCacheCallback)")
            assert(!destroyed.get())
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }
        private external fun native_subscribeUnmanaged(_nativeRef: Long, isRef: Boolean, cb: OnFmResetCacheCallback?): Unit

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
