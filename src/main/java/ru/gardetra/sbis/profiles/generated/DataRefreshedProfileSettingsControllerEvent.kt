/*
 * Exposes a native event for refreshes of profile settings data through an abstract Kotlin class.
 * CppProxy wraps a non-zero native handle plus an isRef flag. It runs the Instrumentator hook and
 * a destroyed-state assertion, then delegates to the matching external function. Release goes
 * through one atomic flag, so explicit destroy and the finalizer together call nativeDestroy at
 * most once.
 */
package ru.gardetra.sbis.profiles.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/** Событие об обновлении данных настроечных параметров профиля. */
@Keep
abstract class DataRefreshedProfileSettingsControllerEvent {
    /** Проверка через наличие подписок на события об обновлении данных настроечных параметров профиля. */
    abstract fun hasSubscriptions(): Boolean
    
    /** Подписаться на событие об обновлении данных настроечных параметров профиля. */
    abstract fun subscribe(cb: DataRefreshedProfileSettingsControllerCallback?): Subscription
    
    /** Подписаться на событие об обновлении данных настроечных параметров профиля без обработчика времени жизни подписки. */
    abstract fun subscribeUnmanaged(cb: DataRefreshedProfileSettingsControllerCallback?)
    
    /**
     * Every external function takes this handle and flag as its first two arguments.
     */
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : DataRefreshedProfileSettingsControllerEvent() {
        // Starts false and becomes true once destroy runs; it is never cleared.
        private val destroyed: AtomicBoolean = AtomicBoolean(false)
        
        init {
            // Rejecting zero here means no external call is ever made with a zero handle.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }
        
        public fun destroy() {
            // Only the first of any number of destroy calls sees false from getAndSet, so it alone
            // calls nativeDestroy.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }
        
        public fun finalize() {
            // A finalizer for proxies dropped without destroy; if destroy already ran, it does
            // nothing.
            destroy()
        }
        
        override fun hasSubscriptions(): Boolean {
            // Runs before the assertion, so it is reached even on a destroyed proxy.
            Instrumentator.invokeSteps("ru.gardetra.sbis.profiles.generated.DataRefreshedProfileSettingsControllerEvent\$CppProxy.hasSubscriptions()")
            // Throws only when JVM assertions are enabled.
            assert(!(destroyed.get())) { "trying to use a destroyed object" }
            return native_hasSubscriptions(nativeRef, isRef)
        }
        
        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
        
        override fun subscribe(cb: DataRefreshedProfileSettingsControllerCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.profiles.generated.DataRefreshedProfileSettingsControllerEvent\$CppProxy.subscribe(ru.gardetra.sbis.profiles.generated.DataRefreshedProfileSettingsControllerCallback)")
            assert(!(destroyed.get())) { "trying to use a destroyed object" }
            // Returns the Subscription created on the native side.
            return native_subscribe(nativeRef, isRef, cb)
        }
        
        private external fun native_subscribe(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: DataRefreshedProfileSettingsControllerCallback?
        ): Subscription
        
        override fun subscribeUnmanaged(cb: DataRefreshedProfileSettingsControllerCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.profiles.generated.DataRefreshedProfileSettingsControllerEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.profiles.generated.DataRefreshedProfileSettingsControllerCallback)")
            assert(!(destroyed.get())) { "trying to use a destroyed object" }
            // This variant returns no Subscription to the caller.
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }
        
        private external fun native_subscribeUnmanaged(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: DataRefreshedProfileSettingsControllerCallback?
        )
        
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
