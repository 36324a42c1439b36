/*
 * Wraps a native event for refreshes of the data shown according to the profile locale. Callers
 * hold the abstract class, and CppProxy forwards each call to a private external function along
 * with its handle and isRef. The sequence is: construct with a non-zero handle, call the methods,
 * then destroy, or let the finalizer run. Both end paths share one atomic flag, so the native
 * object is released at most once.
 */
package ru.gardetra.sbis.profiles.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/** Событие об обновлении данных информации для отображения в соответствии с локализацией профиля. */
@Keep
abstract class DataRefreshedProfileLocaleControllerEvent {
    /** Проверка через наличие подписок на события об обновлении данных информации для отображения в соответствии с локализацией профиля. */
    abstract fun hasSubscriptions(): Boolean
    
    /** Подписаться на событие об обновлении данных информации для отображения в соответствии с локализацией профиля. */
    abstract fun subscribe(cb: DataRefreshedProfileLocaleControllerCallback?): Subscription
    
    /** Подписаться на событие об обновлении данных информации для отображения в соответствии с локализацией профиля без обработчика времени жизни подписки. */
    abstract fun subscribeUnmanaged(cb: DataRefreshedProfileLocaleControllerCallback?)
    
    /**
     * Holds the native handle and isRef for the proxy's whole life; neither is reassigned.
     */
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : DataRefreshedProfileLocaleControllerEvent() {
        // Shared by destroy, finalize and the three method guards.
        private val destroyed: AtomicBoolean = AtomicBoolean(false)
        
        init {
            // A zero handle is refused here, so later native calls always get a non-zero one.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }
        
        public fun destroy() {
            // For example, if destroy is called and then the finalizer runs, the first getAndSet
            // returns false and releases, and the second returns true and skips.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }
        
        public fun finalize() {
            // Lets garbage collection free the native object when destroy was never called.
            destroy()
        }
        
        override fun hasSubscriptions(): Boolean {
            // Receives the full class and method signature before the destroyed check is made.
            Instrumentator.invokeSteps("ru.gardetra.sbis.profiles.generated.DataRefreshedProfileLocaleControllerEvent\$CppProxy.hasSubscriptions()")
            // Only active when JVM assertions are enabled.
            assert(!(destroyed.get())) { "trying to use a destroyed object" }
            return native_hasSubscriptions(nativeRef, isRef)
        }
        
        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
        
        override fun subscribe(cb: DataRefreshedProfileLocaleControllerCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.profiles.generated.DataRefreshedProfileLocaleControllerEvent\$CppProxy.subscribe(ru.gardetra.sbis.profiles.generated.DataRefreshedProfileLocaleControllerCallback)")
            assert(!(destroyed.get())) { "trying to use a destroyed object" }
            // The callback, null included, goes to the native side unchanged, and its Subscription
            // result is returned as is.
            return native_subscribe(nativeRef, isRef, cb)
        }
        
        private external fun native_subscribe(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: DataRefreshedProfileLocaleControllerCallback?
        ): Subscription
        
        override fun subscribeUnmanaged(cb: DataRefreshedProfileLocaleControllerCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.profiles.generated.DataRefreshedProfileLocaleControllerEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.profiles.generated.DataRefreshedProfileLocaleControllerCallback)")
            assert(!(destroyed.get())) { "trying to use a destroyed object" }
            // Returns Unit, so no Subscription reaches the caller here.
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }
        
        private external fun native_subscribeUnmanaged(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: DataRefreshedProfileLocaleControllerCallback?
        )
        
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
