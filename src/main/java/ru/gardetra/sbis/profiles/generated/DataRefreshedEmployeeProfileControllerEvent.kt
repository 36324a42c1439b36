/*
 * Gives Kotlin access to a native event object for employee-profile data refreshes. Callers use
 * the abstract type, and CppProxy holds the native handle. Each call is forwarded to an external
 * method together with the handle and the isRef flag. The native side is released once, either by
 * destroy or by the finalizer, and the proxy must not be used after that.
 */
package ru.gardetra.sbis.profiles.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/** Событие об обновлении данных профиля сотрудника. */
@Keep
abstract class DataRefreshedEmployeeProfileControllerEvent {
    /** Проверка через наличие подписок на события об обновлении данных профиля сотрудника. */
    abstract fun hasSubscriptions(): Boolean
    
    /** Подписаться на событие об обновлении данных профиля сотрудника. */
    abstract fun subscribe(cb: DataRefreshedEmployeeProfileControllerCallback?): Subscription
    
    /** Подписаться на событие об обновлении данных профиля сотрудника без обработчика времени жизни подписки. */
    abstract fun subscribeUnmanaged(cb: DataRefreshedEmployeeProfileControllerCallback?)
    
    /**
     * Both constructor values are passed unchanged to every native call, including the final
     * release.
     */
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : DataRefreshedEmployeeProfileControllerEvent() {
        // Set by destroy and checked by each public call; atomic so that destroy and finalize can
        // run on different threads without double release.
        private val destroyed: AtomicBoolean = AtomicBoolean(false)
        
        init {
            // A zero handle is rejected at construction, so the external methods are never handed
            // zero.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }
        
        public fun destroy() {
            // getAndSet returns the previous value: the first call sees false and releases, while
            // any later call sees true and skips, so nativeDestroy runs at most once.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }
        
        // Run by the garbage collector, so the native object is freed even without an explicit
        // destroy; after destroy it does nothing.
        public fun finalize() {
            destroy()
        }
        
        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.profiles.generated.DataRefreshedEmployeeProfileControllerEvent\$CppProxy.hasSubscriptions()")
            // Kotlin assert only throws when JVM assertions are enabled.
            assert(!(destroyed.get())) { "trying to use a destroyed object" }
            return native_hasSubscriptions(nativeRef, isRef)
        }
        
        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
        
        override fun subscribe(cb: DataRefreshedEmployeeProfileControllerCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.profiles.generated.DataRefreshedEmployeeProfileControllerEvent\$CppProxy.subscribe(ru.gardetra.sbis.profiles.generated.DataRefreshedEmployeeProfileControllerCallback)")
            assert(!(destroyed.get())) { "trying to use a destroyed object" }
            // The returned Subscription comes straight from the native side; the callback,
            // possibly null, is passed as is.
            return native_subscribe(nativeRef, isRef, cb)
        }
        
        private external fun native_subscribe(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: DataRefreshedEmployeeProfileControllerCallback?
        ): Subscription
        
        override fun subscribeUnmanaged(cb: DataRefreshedEmployeeProfileControllerCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.profiles.generated.DataRefreshedEmployeeProfileControllerEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.profiles.generated.DataRefreshedEmployeeProfileControllerCallback)")
            assert(!(destroyed.get())) { "trying to use a destroyed object" }
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }
        
        private external fun native_subscribeUnmanaged(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: DataRefreshedEmployeeProfileControllerCallback?
        )
        
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
