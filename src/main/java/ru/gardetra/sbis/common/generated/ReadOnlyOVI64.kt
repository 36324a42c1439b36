/*
 * Gives Kotlin code read access to a Long held by native code, plus a way to subscribe to its
 * changes. The outer CppProxy wraps a non-zero native handle. Its getValue returns the current
 * Long, and its onChanged returns an OnChangedEvent on which OnChangedCallback subclasses are
 * registered. Every proxy method first passes its own signature string to
 * Instrumentator.invokeSteps, then asserts the proxy is not destroyed, then forwards nativeRef and
 * isRef to an external function.
 */
package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class ReadOnlyOVI64 : ReadOnlyOV<Long, ReadOnlyOVI64.OnChangedEvent> {
    @Keep
    abstract class OnChangedEvent() {
        abstract fun hasSubscriptions(): Boolean
        abstract fun subscribe(cb : OnChangedCallback?): Subscription
        abstract fun subscribeUnmanaged(cb : OnChangedCallback?): Unit
        
        class CppProxy(private val nativeRef: Long, private val isRef: Boolean) : OnChangedEvent() {
            init {
                // A zero handle is refused at construction, so every later native call receives a
                // non-zero nativeRef.
                if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            }
            
            private val destroyed = AtomicBoolean(false)
            
            fun destroy() {
                // getAndSet flips the flag atomically, so of any repeated or concurrent calls only
                // the first reaches nativeDestroy.
                val isDestroyed = destroyed.getAndSet(true)
                if (!isDestroyed) nativeDestroy(nativeRef,isRef)
            }
            
            /**
             * Releases the handle when the garbage collector finalizes the proxy; an earlier
             * explicit destroy() makes this a no-op.
             */
            fun finalize() {
                destroy()
            }
            
            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
            
            override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.ReadOnlyOVI64\$OnChangedEvent\$CppProxy.hasSubscriptions()")
                assert(!destroyed.get())
                return native_hasSubscriptions(nativeRef,isRef)
            }
            
            private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
            
            /**
             * Returns the Subscription produced natively for cb, which is passed through
             * unchanged, null included.
             */
            override fun subscribe(cb : OnChangedCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.ReadOnlyOVI64\$OnChangedEvent\$CppProxy.subscribe(ru.gardetra.sbis.common.generated.ReadOnlyOVI64\$OnChangedCallback)")
                assert(!destroyed.get())
                return native_subscribe(nativeRef,isRef,cb)
            }
            
            private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb : OnChangedCallback?): Subscription
            
            /**
             * Registers cb like subscribe but returns nothing, so the caller gets no Subscription
             * from this call.
             */
            override fun subscribeUnmanaged(cb : OnChangedCallback?){
                Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.ReadOnlyOVI64\$OnChangedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.common.generated.ReadOnlyOVI64\$OnChangedCallback)")
                assert(!destroyed.get())
                native_subscribeUnmanaged(nativeRef,isRef,cb)
            }
            
            private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb : OnChangedCallback?): Unit
        } //CppProxy
    } //OnChangedEvent
    
    /**
     * Subclasses implement onEvent, which takes the Long value, and may pass a name at
     * construction.
     */
    @Keep
    abstract class OnChangedCallback(val name : String = "") {
	    
	    fun name() : String {
            return name
        }
        abstract fun onEvent(value : Long): Unit
    }
    
    class CppProxy(private val nativeRef: Long, private val isRef: Boolean) : ReadOnlyOVI64() {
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
         * Reads the value through the native handle on each call; nothing is cached on the Kotlin
         * side.
         */
        override fun getValue(): Long {
            Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.ReadOnlyOVI64\$CppProxy.getValue()")
            assert(!destroyed.get())
            return native_getValue(nativeRef,isRef)
        }
        
        private external fun native_getValue(_nativeRef: Long, _isRef: Boolean): Long
        
        override fun onChanged(): OnChangedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.ReadOnlyOVI64\$CppProxy.onChanged()")
            assert(!destroyed.get())
            return native_onChanged(nativeRef,isRef)
        }
        
        private external fun native_onChanged(_nativeRef: Long, _isRef: Boolean): OnChangedEvent
    } //CppProxy
} //ReadOnlyOVI64
