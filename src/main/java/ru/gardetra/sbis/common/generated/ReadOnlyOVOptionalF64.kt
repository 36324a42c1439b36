/*
 * Gives Kotlin code read access to an optional Double held by native code, with null standing for
 * an empty value, and to its change notifications. The outer CppProxy's getValue reads that value
 * and its onChanged returns an OnChangedEvent. OnChangedCallback subclasses are subscribed to that
 * event and have an onEvent that takes Double?. Each proxy checks its handle at construction,
 * records destruction in an AtomicBoolean and forwards calls together with nativeRef and isRef.
 */
package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class ReadOnlyOVOptionalF64 : ReadOnlyOV<Double?, ReadOnlyOVOptionalF64.OnChangedEvent> {
    @Keep
    abstract class OnChangedEvent() {
        abstract fun hasSubscriptions(): Boolean
        abstract fun subscribe(cb : OnChangedCallback?): Subscription
        abstract fun subscribeUnmanaged(cb : OnChangedCallback?): Unit
        
        class CppProxy(private val nativeRef: Long, private val isRef: Boolean) : OnChangedEvent() {
            init {
                if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            }
            
            /**
             * Atomic so that destroy() from the finalizer thread and from application code cannot
             * both release the handle.
             */
            private val destroyed = AtomicBoolean(false)
            
            fun destroy() {
                val isDestroyed = destroyed.getAndSet(true)
                // Only the call that saw false here runs nativeDestroy; for example, calling
                // destroy() twice reaches native code once.
                if (!isDestroyed) nativeDestroy(nativeRef,isRef)
            }
            
            fun finalize() {
                destroy()
            }
            
            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
            
            /**
             * Asks native code whether any callback is currently registered on this event.
             */
            override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.ReadOnlyOVOptionalF64\$OnChangedEvent\$CppProxy.hasSubscriptions()")
                assert(!destroyed.get())
                return native_hasSubscriptions(nativeRef,isRef)
            }
            
            private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
            
            /**
             * The returned Subscription comes from native code; cb, including null, is forwarded
             * as given.
             */
            override fun subscribe(cb : OnChangedCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.ReadOnlyOVOptionalF64\$OnChangedEvent\$CppProxy.subscribe(ru.gardetra.sbis.common.generated.ReadOnlyOVOptionalF64\$OnChangedCallback)")
                assert(!destroyed.get())
                return native_subscribe(nativeRef,isRef,cb)
            }
            
            private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb : OnChangedCallback?): Subscription
            
            override fun subscribeUnmanaged(cb : OnChangedCallback?){
                Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.ReadOnlyOVOptionalF64\$OnChangedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.common.generated.ReadOnlyOVOptionalF64\$OnChangedCallback)")
                assert(!destroyed.get())
                native_subscribeUnmanaged(nativeRef,isRef,cb)
            }
            
            private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb : OnChangedCallback?): Unit
        } //CppProxy
    } //OnChangedEvent
    
    @Keep
    abstract class OnChangedCallback(val name : String = "") {
	    
	    /**
	     * Returns the same string as the name property.
	     */
	    fun name() : String {
            return name
        }
        abstract fun onEvent(value : Double?): Unit
    }
    
    class CppProxy(private val nativeRef: Long, private val isRef: Boolean) : ReadOnlyOVOptionalF64() {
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
         * A null result means the native optional is empty, not NaN.
         */
        override fun getValue(): Double? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.ReadOnlyOVOptionalF64\$CppProxy.getValue()")
            assert(!destroyed.get())
            return native_getValue(nativeRef,isRef)
        }
        
        private external fun native_getValue(_nativeRef: Long, _isRef: Boolean): Double?
        
        override fun onChanged(): OnChangedEvent {
            // Each call fetches a fresh OnChangedEvent from native code.
            Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.ReadOnlyOVOptionalF64\$CppProxy.onChanged()")
            assert(!destroyed.get())
            return native_onChanged(nativeRef,isRef)
        }
        
        private external fun native_onChanged(_nativeRef: Long, _isRef: Boolean): OnChangedEvent
    } //CppProxy
} //ReadOnlyOVOptionalF64
