/*
 * Exposes a native-side collection of QuickReplyViewModel items through the generic Collection
 * interface. CppProxy stores a native handle and delegates every interface method to a matching
 * external function. The order inside each method is fixed: report the signature string to
 * Instrumentator.invokeSteps, assert the proxy is not destroyed, then call native code with
 * nativeRef and isRef. Release goes through destroy, invoked directly or from finalize, with an
 * AtomicBoolean ensuring that nativeDestroy is reached once.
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
abstract class CollectionOfQuickReplyViewModel : Collection<QuickReplyViewModel> {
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
        observer: CollectionObserver<QuickReplyViewModel>?
    )
    
    class CppProxy: CollectionOfQuickReplyViewModel {
        // Native handle for this proxy, nonzero by the constructor's check, and passed with isRef
        // to each external function.
        private val nativeRef: Long
        private val isRef: Boolean
        // Written only by destroy. Each forwarding method asserts it is still false before calling
        // native code.
        private val destroyed: AtomicBoolean = AtomicBoolean(false)
        
        constructor(nativeRef: Long, isRef: Boolean) {
            this.nativeRef = nativeRef
            this.isRef = isRef
            // No proxy is created around a zero handle, so native calls never receive zero from
            // here.
            if (this.nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }
        
        fun destroy() {
            // The atomic swap decides a single winner. Whichever of destroy or finalize first sees
            // false calls nativeDestroy, and all others see true and skip it.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }
        
        fun finalize() {
            // Releases the native object for proxies dropped without destroy; after destroy it
            // changes nothing.
            destroy()
        }
        
        override fun dispose() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.consultations.generated.CollectionOfQuickReplyViewModel${'$'}CppProxy.dispose()")
            // Checked after the instrumentation step, and only when JVM assertions are on.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            // dispose does not mark the proxy destroyed, so nativeDestroy remains pending until
            // destroy or finalize.
            native_dispose(this.nativeRef, this.isRef)
        }
        
        private external fun native_dispose(_nativeRef: Long, _isRef: Boolean)
        
        @Throws(SbisException::class)
        override fun next(
            anchorIndex: Long
        ) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.consultations.generated.CollectionOfQuickReplyViewModel${'$'}CppProxy.next(long)")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            // anchorIndex is forwarded as is; Kotlin performs no bounds check on it.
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
            Instrumentator.invokeSteps("ru.gardetra.sbis.consultations.generated.CollectionOfQuickReplyViewModel${'$'}CppProxy.prev(long)")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_prev(this.nativeRef, this.isRef, anchorIndex)
        }
        
        private external fun native_prev(
            _nativeRef: Long,
            _isRef: Boolean,
            anchorIndex: Long
        )
        
        override fun refresh() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.consultations.generated.CollectionOfQuickReplyViewModel${'$'}CppProxy.refresh()")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_refresh(this.nativeRef, this.isRef)
        }
        
        private external fun native_refresh(_nativeRef: Long, _isRef: Boolean)
        
        override fun setObserver(
            observer: CollectionObserver<QuickReplyViewModel>?
        ) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.consultations.generated.CollectionOfQuickReplyViewModel${'$'}CppProxy.setObserver(ru.gardetra.sbis.service.generated.CollectionObserver)")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            // The observer may be null and is passed straight through.
            native_setObserver(this.nativeRef, this.isRef, observer)
        }
        
        private external fun native_setObserver(
            _nativeRef: Long,
            _isRef: Boolean,
            observer: CollectionObserver<QuickReplyViewModel>?
        )
        
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
