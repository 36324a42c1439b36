/*
 * Wraps a native event that DataRefreshedFoldersDataSourceCallback listeners subscribe to, with
 * the same shape as the delegation data source event. CppProxy keeps a non-zero native handle and
 * a flag, and each of its three methods runs in the same order: Instrumentator.invokeSteps with
 * the method's signature, an assert that destroy has not run, then the native call. Callbacks,
 * null included, are passed to native code unchanged. subscribe returns a Subscription, and
 * subscribeUnmanaged does not. destroy, also reached from finalize, frees the handle at most once.
 */
package ru.gardetra.sbis.mobile.tasks.folders.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator

@Suppress("AddVarianceModifier")
@Keep
abstract class DataRefreshedFoldersDataSourceEvent {
    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribe(cb: DataRefreshedFoldersDataSourceCallback?): ru.gardetra.sbis.platform.generated.Subscription

    abstract fun subscribeUnmanaged(cb: DataRefreshedFoldersDataSourceCallback?)

    class CppProxy(
        private val nativeRef: Long,
        private val isRef: Boolean
    ): DataRefreshedFoldersDataSourceEvent()
    {
        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        private val destroyed = AtomicBoolean(false)

        fun destroy() {
            // Only the first destroy sees false from getAndSet, so a later finalize does not free
            // the handle again.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) {
                this.nativeDestroy(this.nativeRef, this.isRef)
            }
        }
        fun finalize() {
            destroy()
        }
        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.folders.generated.DataRefreshedFoldersDataSourceEvent\$CppProxy.hasSubscriptions()")
            // Effective only with JVM assertions enabled.
            assert(!destroyed.get())
            return this.native_hasSubscriptions(this.nativeRef, this.isRef)
        }
        override fun subscribe(cb: DataRefreshedFoldersDataSourceCallback?): ru.gardetra.sbis.platform.generated.Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.folders.generated.DataRefreshedFoldersDataSourceEvent\$CppProxy.subscribe(ru.gardetra.sbis.mobile.tasks.folders.generated.DataRefreshedFoldersDataSourceCallback)")
            assert(!destroyed.get())
            return this.native_subscribe(this.nativeRef, this.isRef, cb)
        }
        // Returns nothing, unlike subscribe, so no Subscription object is tied to this
        // registration.
        override fun subscribeUnmanaged(cb: DataRefreshedFoldersDataSourceCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.folders.generated.DataRefreshedFoldersDataSourceEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.mobile.tasks.folders.generated.DataRefreshedFoldersDataSourceCallback)")
            assert(!destroyed.get())
            return this.native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }
        // These resolve through JNI by class and method name, so renames on either side break the
        // binding.
        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedFoldersDataSourceCallback?): ru.gardetra.sbis.platform.generated.Subscription
        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedFoldersDataSourceCallback?)
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
