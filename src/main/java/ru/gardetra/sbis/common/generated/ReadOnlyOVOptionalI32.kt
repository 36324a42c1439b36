/*
 * Gives Kotlin code read access to an optional Int held by native code, with null for an absent
 * value, and lets callbacks subscribe to its changes. The outer CppProxy's getValue returns that
 * Int or null, and its onChanged returns an OnChangedEvent that takes OnChangedCallback
 * subclasses. Both proxies follow one order: a non-zero handle at construction, then calls that
 * assert the proxy is not destroyed, then a single release through destroy() or finalize().
 */
package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class ReadOnlyOVOptionalI32 : ReadOnlyOV<Int?, ReadOnlyOVOptionalI32.OnChangedEvent> {
    @Keep
    abstract class OnChangedEvent() {
        abstract fun hasSubscriptions(): Boolean
        abstract fun subscribe(cb : OnChangedCallback?): Subscription
        abstract fun subscribeUnmanaged(cb : OnChangedCallback?): Unit
        
        class CppProxy(private val nativeRef: Long, private val isRef: Boolean) : OnChangedEvent() {
            init {
                // Rejects a zero handle immediately instead of failing later inside a native call.
                if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            }
            
            private val destroyed = AtomicBoolean(false)
            
            /**
             * destroy() may be called any number of times; only the first releases the native
             * handle.
             */
            fun destroy() {
                val isDestroyed = destroyed.getAndSet(true)
                if (!isDestroyed) nativeDestroy(nativeRef,isRef)
            }
            
            /**
             * Acts as a fallback for proxies never destroyed explicitly, releasing the handle when
             * they are finalized.
             */
            fun finalize() {
                destroy()
            }
            
            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
            
            override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.ReadOnlyOVOptionalI32\$OnChangedEvent\$CppProxy.hasSubscriptions()")
                assert(!destroyed.get())
                return native_hasSubscriptions(nativeRef,isRef)
            }
            
            private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
            
            /**
             * Forwards cb, null included, and returns the native Subscription for it.
             */
            override fun subscribe(cb : OnChangedCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.ReadOnlyOVOptionalI32\$OnChangedEvent\$CppProxy.subscribe(ru.gardetra.sbis.common.generated.ReadOnlyOVOptionalI32\$OnChangedCallback)")
                assert(!destroyed.get())
                return native_subscribe(nativeRef,isRef,cb)
            }
            
            private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb : OnChangedCallback?): Subscription
            
            /**
             * Registers cb without giving back a Subscription.
             */
            override fun subscribeUnmanaged(cb : OnChangedCallback?){
                Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.ReadOnlyOVOptionalI32\$OnChangedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.common.generated.ReadOnlyOVOptionalI32\$OnChangedCallback)")
                assert(!destroyed.get())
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
         * value is null whenever the optional Int is empty, so onEvent must accept null.
         */
        abstract fun onEvent(value : Int?): Unit
    }
    
    class CppProxy(private val nativeRef: Long, private val isRef: Boolean) : ReadOnlyOVOptionalI32() {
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
         * Reads the value natively each time, returning null for an empty optional.
         */
        override fun getValue(): Int? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.ReadOnlyOVOptionalI32\$CppProxy.getValue()")
            assert(!destroyed.get())
            return native_getValue(nativeRef,isRef)
        }
        
        private external fun native_getValue(_nativeRef: Long, _isRef: Boolean): Int?
        
        override fun onChanged(): OnChangedEvent {
            // Returns a new native-backed event object per call rather than a cached one.
            Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.ReadOnlyOVOptionalI32\$CppProxy.onChanged()")
            assert(!destroyed.get())
            return native_onChanged(nativeRef,isRef)
        }
        
        private external fun native_onChanged(_nativeRef: Long, _isRef: Boolean): OnChangedEvent
    } //CppProxy
} //ReadOnlyOVOptionalI32
