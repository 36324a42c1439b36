/*
 * Declares an event contract with three operations, checking for subscribers, subscribing a
 * callback for a returned Subscription, and subscribing without one, and implements it in CppProxy
 * over JNI external functions. Each proxy method first passes a string naming itself to
 * Instrumentator.invokeSteps, then calls its native counterpart with the nativeRef and isRef fixed
 * at construction. destroy releases that pair through nativeDestroy at most once, and finalize
 * leads to the same path.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class DataRefreshedMailFolderControllerEvent {
    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribe(cb: DataRefreshedMailFolderControllerCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: DataRefreshedMailFolderControllerCallback?)

    class CppProxy : DataRefreshedMailFolderControllerEvent {
        private val nativeRef: Long
        private val isRef: Boolean
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DataRefreshedMailFolderControllerEvent\$CppProxy.hasSubscriptions()")
            destroyed.get()
            return native_hasSubscriptions(nativeRef, isRef)
        }

        override fun subscribe(cb: DataRefreshedMailFolderControllerCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DataRefreshedMailFolderControllerEvent\$CppProxy.subscribe(ru.gardetra.sbis.communicator.generated.DataRefreshedMailFolderControllerCallback)")
            destroyed.get()
            return native_subscribe(nativeRef, isRef, cb)
        }

        override fun subscribeUnmanaged(cb: DataRefreshedMailFolderControllerCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DataRefreshedMailFolderControllerEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.communicator.generated.DataRefreshedMailFolderControllerCallback)")
            destroyed.get()
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        // Assigns both fields, then rejects a zero handle: CppProxy(0L, false) throws
        // RuntimeException, while any nonzero value such as 7L is accepted.
        constructor(nativeRef: Long, isRef: Boolean) {
            this@CppProxy.nativeRef = nativeRef
            this@CppProxy.isRef = isRef
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        // getAndSet hands back the previous flag, so only the first caller, even among racing
        // threads, sees false and calls nativeDestroy; every later call does nothing.
        fun destroy() {
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef, isRef)
        }

        // Sends finalization to destroy, so a proxy that was never destroyed explicitly still
        // frees its handle once.
        fun finalize() {
            destroy()
        }

        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        private external fun native_subscribe(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: DataRefreshedMailFolderControllerCallback?
        ): Subscription

        private external fun native_subscribeUnmanaged(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: DataRefreshedMailFolderControllerCallback?
        )

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }

}
