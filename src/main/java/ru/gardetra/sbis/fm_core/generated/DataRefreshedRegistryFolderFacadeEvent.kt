/*
 * Declares the event that DataRefreshedRegistryFolderFacadeCallback instances subscribe to, plus a
 * CppProxy that forwards each call to an external function with its stored nativeRef and isRef.
 * Every public proxy method first passes its own signature string to Instrumentator.invokeSteps,
 * then asserts the proxy is not destroyed, then calls the native function. destroy, called
 * directly or from finalize, releases the handle at most once, and no proxy method may be called
 * after it.
 */
package ru.gardetra.sbis.fm_core.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class DataRefreshedRegistryFolderFacadeEvent {
    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribe(cb: DataRefreshedRegistryFolderFacadeCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: DataRefreshedRegistryFolderFacadeCallback?)

    /**
     * Platform SDK specific implementation.
     * Normal C++ developer shouldn't touch this class.
     */
    class CppProxy(private var nativeRef: Long,
                   private var isRef: Boolean) : DataRefreshedRegistryFolderFacadeEvent() {
        // Set from false to true only once, by destroy; the public methods assert it is still
        // false.
        private var destroyed = AtomicBoolean(false)

        // A zero handle is rejected here, so every later native call receives a nonzero nativeRef.
        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // getAndSet checks and marks in one atomic step, so if destroy and finalize both run,
            // only the first reaches nativeDestroy.
            val doDestroy = !destroyed.getAndSet(true)
            if (doDestroy) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        // Runs when the garbage collector reclaims the proxy; if destroy already ran, the flag
        // turns this into a no-op.
        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.fm_core.generated.DataRefreshedRegistryFolderFacadeEvent\$CppProxy.hasSubscriptions()")
            // Kotlin assert is checked only when JVM assertions are enabled, so callers must not
            // use the proxy after destroy.
            assert(!destroyed.get())
            return this.native_hasSubscriptions(nativeRef, isRef)
        }

        override fun subscribe(cb: DataRefreshedRegistryFolderFacadeCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.fm_core.generated.DataRefreshedRegistryFolderFacadeEvent\$CppProxy.subscribe(ru.gardetra.sbis.fm_core.generated.DataRefreshedRegistryFolderFacadeCallback)")
            assert(!destroyed.get())
            return this.native_subscribe(nativeRef, isRef, cb)
        }

        // Unlike subscribe, this returns no Subscription, so the caller gets no handle back for
        // this subscription.
        override fun subscribeUnmanaged(cb: DataRefreshedRegistryFolderFacadeCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.fm_core.generated.DataRefreshedRegistryFolderFacadeEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.fm_core.generated.DataRefreshedRegistryFolderFacadeCallback)")
            assert(!destroyed.get())
            this.native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean,
                                              cb: DataRefreshedRegistryFolderFacadeCallback?): Subscription

        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean,
                                                       cb: DataRefreshedRegistryFolderFacadeCallback?)

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
