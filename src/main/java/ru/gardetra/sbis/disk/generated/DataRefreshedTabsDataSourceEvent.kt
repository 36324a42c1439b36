/*
 * Exposes a native event source to Kotlin so callers can ask whether it has listeners and attach
 * DataRefreshedTabsDataSourceCallback handlers. CppProxy implements the three abstract operations
 * by passing its stored native handle and isRef flag to matching external functions. Each call
 * first reports its own signature to Instrumentator, then asserts that the proxy has not been
 * destroyed. The native side is released at most once, through destroy or through finalize when
 * the proxy is collected.
 */
package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class DataRefreshedTabsDataSourceEvent {
    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribe(cb: DataRefreshedTabsDataSourceCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: DataRefreshedTabsDataSourceCallback?)

    class CppProxy(
        private val nativeRef: Long,
        private val isRef: Boolean
    ) : DataRefreshedTabsDataSourceEvent() {
        // Shared by destroy and every forwarding method: once set, the proxy must not be used
        // again.
        private val destroyed = AtomicBoolean(false)

        init {
            // A zero handle is refused here so that no external call can ever receive it.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // getAndSet makes the flag flip atomic, so with concurrent destroy and finalize calls
            // only the first one sees false and frees the native object.
            val destroyed_local = destroyed.getAndSet(true)
            if (!destroyed_local) nativeDestroy(nativeRef, isRef)
        }

        fun finalize() {
            destroy()
        }



        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.disk.generated.DataRefreshedTabsDataSourceEvent\$CppProxy.hasSubscriptions()")
            // The guard only runs when JVM assertions are enabled; otherwise a destroyed proxy
            // still forwards its stale handle.
            assert(!destroyed.get())
            return native_hasSubscriptions(nativeRef, isRef)
        }
        override fun subscribe(cb: DataRefreshedTabsDataSourceCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.disk.generated.DataRefreshedTabsDataSourceEvent\$CppProxy.subscribe(ru.gardetra.sbis.disk.generated.DataRefreshedTabsDataSourceCallback)")
            assert(!destroyed.get())
            // Unlike subscribeUnmanaged, this hands a Subscription back to the caller; a null
            // callback is passed through unchanged.
            return native_subscribe(nativeRef, isRef, cb)
        }
        override fun subscribeUnmanaged(cb: DataRefreshedTabsDataSourceCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.disk.generated.DataRefreshedTabsDataSourceEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.disk.generated.DataRefreshedTabsDataSourceCallback)")
            assert(!destroyed.get())
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean) : Boolean
        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedTabsDataSourceCallback?) : Subscription
        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedTabsDataSourceCallback?)
    }

}
