/*
 * Gives Kotlin code read access to an optional UUID held by native code, where null means no
 * value, together with change subscriptions. The outer CppProxy's getValue returns the current
 * UUID or null, and its onChanged yields an OnChangedEvent through which OnChangedCallback
 * subclasses are subscribed. Both proxies own a native handle that must be non-zero and that
 * destroy() or finalize() releases once.
 */
package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class ReadOnlyOVOptUuid : ReadOnlyOV<UUID?, ReadOnlyOVOptUuid.OnChangedEvent> {
    @Keep
    abstract class OnChangedEvent() {
        abstract fun hasSubscriptions(): Boolean
        abstract fun subscribe(cb : OnChangedCallback?): Subscription
        abstract fun subscribeUnmanaged(cb : OnChangedCallback?): Unit
        
        /**
         * Wraps the native event handle; a Subscription or unmanaged registration made through it
         * goes straight to native code.
         */
        class CppProxy(private val nativeRef: Long, private val isRef: Boolean) : OnChangedEvent() {
            init {
                if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            }
            
            /**
             * Set once by destroy(); the other methods assert it is still false before using
             * nativeRef.
             */
            private val destroyed = AtomicBoolean(false)
            
            fun destroy() {
                val isDestroyed = destroyed.getAndSet(true)
                if (!isDestroyed) nativeDestroy(nativeRef,isRef)
            }
            
            fun finalize() {
                destroy()
            }
            
            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
            
            override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.ReadOnlyOVOptUuid\$OnChangedEvent\$CppProxy.hasSubscriptions()")
                // The destroyed check runs only when JVM assertions are enabled.
                assert(!destroyed.get())
                return native_hasSubscriptions(nativeRef,isRef)
            }
            
            private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
            
            override fun subscribe(cb : OnChangedCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.ReadOnlyOVOptUuid\$OnChangedEvent\$CppProxy.subscribe(ru.gardetra.sbis.common.generated.ReadOnlyOVOptUuid\$OnChangedCallback)")
                assert(!destroyed.get())
                return native_subscribe(nativeRef,isRef,cb)
            }
            
            private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb : OnChangedCallback?): Subscription
            
            override fun subscribeUnmanaged(cb : OnChangedCallback?){
                Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.ReadOnlyOVOptUuid\$OnChangedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.common.generated.ReadOnlyOVOptUuid\$OnChangedCallback)")
                assert(!destroyed.get())
                // Unlike subscribe, no Subscription is returned here.
                native_subscribeUnmanaged(nativeRef,isRef,cb)
            }
            
            private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb : OnChangedCallback?): Unit
        } //CppProxy
    } //OnChangedEvent
    
    @Keep
    abstract class OnChangedCallback(val name : String = "") {
	    
	    fun name() : String {
            return name
        }
        /**
         * Receives null when the optional UUID holds no value, so implementations must handle
         * null.
         */
        abstract fun onEvent(value : UUID?): Unit
    }
    
    class CppProxy(private val nativeRef: Long, private val isRef: Boolean) : ReadOnlyOVOptUuid() {
        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }
        
        private val destroyed = AtomicBoolean(false)
        
        fun destroy() {
            val isDestroyed = destroyed.getAndSet(true)
            if (!isDestroyed) nativeDestroy(nativeRef,isRef)
        }
        
        fun finalize() {
            destroy()
        }
        
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        
        /**
         * Returns null rather than throwing when the native optional is empty.
         */
        override fun getValue(): UUID? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.ReadOnlyOVOptUuid\$CppProxy.getValue()")
            assert(!destroyed.get())
            return native_getValue(nativeRef,isRef)
        }
        
        private external fun native_getValue(_nativeRef: Long, _isRef: Boolean): UUID?
        
        override fun onChanged(): OnChangedEvent {
            // The event object comes from native code on each call; the proxy does not keep an
            // earlier one.
            Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.ReadOnlyOVOptUuid\$CppProxy.onChanged()")
            assert(!destroyed.get())
            return native_onChanged(nativeRef,isRef)
        }
        
        private external fun native_onChanged(_nativeRef: Long, _isRef: Boolean): OnChangedEvent
    } //CppProxy
} //ReadOnlyOVOptUuid
