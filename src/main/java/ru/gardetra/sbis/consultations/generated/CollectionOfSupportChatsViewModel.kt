/*
 * Exposes a native-side collection of SupportChatsViewModel items through the generic Collection
 * interface. CppProxy wraps a native handle and forwards each interface method to an external
 * function of the same name with a native_ prefix. Each method first reports its signature string
 * to Instrumentator.invokeSteps, then asserts the proxy is not destroyed, and then calls native
 * code with nativeRef and isRef. Release happens in destroy, called directly or by finalize, where
 * an atomic flag ensures nativeDestroy runs at most once.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.CollectionObserver

/**
 * Generic коллекция.
 */
@Keep
abstract class CollectionOfSupportChatsViewModel : Collection<SupportChatsViewModel> {
    abstract override fun dispose()
    
    @Throws(SbisException::class)
    abstract override fun next(
        anchorIndex: Long
    )
    
    @Throws(SbisException::class)
    abstract override fun prev(
        anchorIndex: Long
    )
    
    abstract override fun refresh()
    
    abstract override fun setObserver(
        observer: CollectionObserver<SupportChatsViewModel>?
    )
    
    class CppProxy: CollectionOfSupportChatsViewModel {
        // Native handle, guaranteed nonzero by the constructor and supplied with isRef to every
        // external call.
        private val nativeRef: Long
        private val isRef: Boolean
        // Set to true only in destroy. The forwarding methods assert on it to detect calls on a
        // destroyed proxy.
        private val destroyed: AtomicBoolean = AtomicBoolean(false)
        
        constructor(nativeRef: Long, isRef: Boolean) {
            this.nativeRef = nativeRef
            this.isRef = isRef
            // Throwing on zero ensures that every proxy holds a real, nonzero handle.
            if (this.nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }
        
        fun destroy() {
            // Because getAndSet returns the old value, exactly one caller gets false and calls
            // nativeDestroy. A second destroy or a later finalize gets true and does nothing.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }
        
        fun finalize() {
            // Frees the native side of a proxy that the garbage collector reclaims without destroy
            // having been called.
            destroy()
        }
        
        override fun dispose() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.consultations.generated.CollectionOfSupportChatsViewModel${'$'}CppProxy.dispose()")
            // This assertion follows the instrumentation call and applies only with JVM assertions
            // enabled.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            // The destroyed flag is not set here, so destroy or finalize will still call
            // nativeDestroy afterwards.
            native_dispose(this.nativeRef, this.isRef)
        }
        
        private external fun native_dispose(_nativeRef: Long, _isRef: Boolean)
        
        @Throws(SbisException::class)
        override fun next(
            anchorIndex: Long
        ) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.consultations.generated.CollectionOfSupportChatsViewModel${'$'}CppProxy.next(long)")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            // The anchor index goes to native code unchecked.
            native_next(this.nativeRef, this.isRef, anchorIndex)
        }
        
        private external fun native_next(
            _nativeRef: Long,
            _isRef: Boolean,
            anchorIndex: Long
        )
        
        @Throws(SbisException::class)
        override fun prev(
            anchorIndex: Long
        ) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.consultations.generated.CollectionOfSupportChatsViewModel${'$'}CppProxy.prev(long)")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_prev(this.nativeRef, this.isRef, anchorIndex)
        }
        
        private external fun native_prev(
            _nativeRef: Long,
            _isRef: Boolean,
            anchorIndex: Long
        )
        
        override fun refresh() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.consultations.generated.CollectionOfSupportChatsViewModel${'$'}CppProxy.refresh()")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_refresh(this.nativeRef, this.isRef)
        }
        
        private external fun native_refresh(_nativeRef: Long, _isRef: Boolean)
        
        override fun setObserver(
            observer: CollectionObserver<SupportChatsViewModel>?
        ) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.consultations.generated.CollectionOfSupportChatsViewModel${'$'}CppProxy.setObserver(ru.gardetra.sbis.service.generated.CollectionObserver)")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            // A null observer is forwarded unchanged.
            native_setObserver(this.nativeRef, this.isRef, observer)
        }
        
        private external fun native_setObserver(
            _nativeRef: Long,
            _isRef: Boolean,
            observer: CollectionObserver<SupportChatsViewModel>?
        )
        
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
