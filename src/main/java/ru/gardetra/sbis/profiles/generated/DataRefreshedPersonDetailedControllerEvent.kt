/*
 * Lets Kotlin code check and add subscriptions to a native event for refreshes of detailed profile
 * data. CppProxy owns a non-zero native handle and an isRef flag and sends both with every call.
 * destroy, or the finalizer if destroy is never called, releases the native object exactly once
 * through nativeDestroy. Each method checks the destroyed flag after the Instrumentator call, so
 * instrumentation runs even on a destroyed proxy.
 */
package ru.gardetra.sbis.profiles.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/** Событие об обновлении данных расширенной информации профиля. */
@Keep
abstract class DataRefreshedPersonDetailedControllerEvent {
    /** Проверка через наличие подписок на события об обновлении данных расширенной информации профиля. */
    abstract fun hasSubscriptions(): Boolean
    
    /** Подписаться на событие об обновлении данных расширенной информации профиля. */
    abstract fun subscribe(cb: DataRefreshedPersonDetailedControllerCallback?): Subscription
    
    /** Подписаться на событие об обновлении данных расширенной информации профиля без обработчика времени жизни подписки. */
    abstract fun subscribeUnmanaged(cb: DataRefreshedPersonDetailedControllerCallback?)
    
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : DataRefreshedPersonDetailedControllerEvent() {
        // Flips from false to true only once, inside destroy, and is never reset.
        private val destroyed: AtomicBoolean = AtomicBoolean(false)
        
        init {
            // Construction fails with RuntimeException on a zero handle, leaving no half-built
            // proxy.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }
        
        public fun destroy() {
            // Only the caller that changes the flag from false to true reaches nativeDestroy; a
            // second call, or a finalize after destroy, returns without effect.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }
        
        // The JVM calls this before collection, which covers proxies whose owners never call
        // destroy.
        public fun finalize() {
            destroy()
        }
        
        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.profiles.generated.DataRefreshedPersonDetailedControllerEvent\$CppProxy.hasSubscriptions()")
            // This check only throws when the JVM runs with assertions on.
            assert(!(destroyed.get())) { "trying to use a destroyed object" }
            return native_hasSubscriptions(nativeRef, isRef)
        }
        
        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
        
        override fun subscribe(cb: DataRefreshedPersonDetailedControllerCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.profiles.generated.DataRefreshedPersonDetailedControllerEvent\$CppProxy.subscribe(ru.gardetra.sbis.profiles.generated.DataRefreshedPersonDetailedControllerCallback)")
            assert(!(destroyed.get())) { "trying to use a destroyed object" }
            // Unlike subscribeUnmanaged, this returns a Subscription object to the caller.
            return native_subscribe(nativeRef, isRef, cb)
        }
        
        private external fun native_subscribe(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: DataRefreshedPersonDetailedControllerCallback?
        ): Subscription
        
        override fun subscribeUnmanaged(cb: DataRefreshedPersonDetailedControllerCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.profiles.generated.DataRefreshedPersonDetailedControllerEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.profiles.generated.DataRefreshedPersonDetailedControllerCallback)")
            assert(!(destroyed.get())) { "trying to use a destroyed object" }
            // Nothing is returned here, so the caller gets no Subscription to keep.
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }
        
        private external fun native_subscribeUnmanaged(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: DataRefreshedPersonDetailedControllerCallback?
        )
        
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
