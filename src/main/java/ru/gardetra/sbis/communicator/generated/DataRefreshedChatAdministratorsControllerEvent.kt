/*
 * Exposes a chat-administrators data-refresh event whose callbacks are registered through an
 * abstract API, implemented by CppProxy over a native object. CppProxy stores a nonzero native
 * handle and an isRef flag. Each overridden method first passes its fully qualified signature to
 * Instrumentator, then forwards the handle, flag and callback to a matching JNI external function.
 * The handle is released through nativeDestroy once, whether destroy is called directly or through
 * finalize.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class DataRefreshedChatAdministratorsControllerEvent {
    abstract fun hasSubscriptions(): Boolean
    abstract fun subscribe(cb: DataRefreshedChatAdministratorsControllerCallback?): Subscription
    abstract fun subscribeUnmanaged(cb: DataRefreshedChatAdministratorsControllerCallback?): Unit

    class CppProxy(nativeRef: Long, isRef: Boolean) : DataRefreshedChatAdministratorsControllerEvent() {
        private var nativeRef: Long = 0
        private val destroyed: AtomicBoolean = AtomicBoolean(false)
        private var isRef: Boolean = false
        init {
            // A zero handle is rejected here, so every proxy that is constructed holds a nonzero
            // native reference.
            if (java.lang.Long.valueOf(nativeRef).equals(0L)) throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
            this.isRef = isRef
        }
        fun destroy() {
            // getAndSet returns the old value atomically: the first caller sees false and releases
            // the handle, and any later or concurrent caller sees true and skips.
            if (!destroyed.getAndSet(true))
                nativeDestroy(nativeRef, isRef)
        }
        /**
         * Runs destroy when the object is finalized, so a handle that was not released explicitly
         * is still freed, and only once.
         */
        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DataRefreshedChatAdministratorsControllerEvent\$CppProxy.hasSubscriptions()")
            val _ret: Boolean = destroyed.get().let{ native_hasSubscriptions(nativeRef, isRef) }
            return _ret
        }
        private external fun native_hasSubscriptions(nativeRef: Long, isRef: Boolean): Boolean
        
        override fun subscribe(cb: DataRefreshedChatAdministratorsControllerCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DataRefreshedChatAdministratorsControllerEvent\$CppProxy.subscribe(ru.gardetra.sbis.communicator.generated.DataRefreshedChatAdministratorsControllerCallback)")
            // Returns the Subscription built by the native side, whereas subscribeUnmanaged
            // returns nothing.
            val _ret: Subscription = destroyed.get().let{ native_subscribe(nativeRef, isRef, cb) }
            return _ret
        }
        private external fun native_subscribe(nativeRef: Long, isRef: Boolean, cb: DataRefreshedChatAdministratorsControllerCallback?): Subscription
        
        override fun subscribeUnmanaged(cb: DataRefreshedChatAdministratorsControllerCallback?): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DataRefreshedChatAdministratorsControllerEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.communicator.generated.DataRefreshedChatAdministratorsControllerCallback)")
            destroyed.get().let{ native_subscribeUnmanaged(nativeRef, isRef, cb) }
            return
        }
        private external fun native_subscribeUnmanaged(nativeRef: Long, isRef: Boolean, cb: DataRefreshedChatAdministratorsControllerCallback?): Unit
        
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean);
    }
}
