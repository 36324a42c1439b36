/*
 * Exposes a native-side collection of OperatorViewModel items through the generic Collection
 * interface. The nested CppProxy keeps a native handle and maps each interface method onto an
 * external function. In each method, the Instrumentator.invokeSteps call with the method's
 * signature comes first, then the destroyed assertion, then the native call with nativeRef and
 * isRef. The handle is freed by destroy, run explicitly or from finalize, and the atomic destroyed
 * flag lets nativeDestroy happen only once.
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
abstract class CollectionOfOperatorViewModel : Collection<OperatorViewModel> {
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
        observer: CollectionObserver<OperatorViewModel>?
    )
    
    class CppProxy: CollectionOfOperatorViewModel {
        // Native handle, verified nonzero in the constructor and sent with isRef on each external
        // call.
        private val nativeRef: Long
        private val isRef: Boolean
        // Only destroy sets this. The forwarding methods assert on it to catch use after destroy.
        private val destroyed: AtomicBoolean = AtomicBoolean(false)
        
        constructor(nativeRef: Long, isRef: Boolean) {
            this.nativeRef = nativeRef
            this.isRef = isRef
            // Guarantees that any constructed proxy has a nonzero handle to forward.
            if (this.nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }
        
        fun destroy() {
            // getAndSet(true) hands false only to the first caller, so only that call invokes
            // nativeDestroy; repeated or concurrent calls return quietly.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }
        
        fun finalize() {
            // Lets an undestroyed proxy free its native side when the garbage collector reclaims
            // it; it is a no-op after destroy.
            destroy()
        }
        
        override fun dispose() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.consultations.generated.CollectionOfOperatorViewModel${'$'}CppProxy.dispose()")
            // Evaluated after the instrumentation call, and only when JVM assertions are enabled.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            // destroyed stays false after dispose, so nativeDestroy still runs later through
            // destroy or finalize.
            native_dispose(this.nativeRef, this.isRef)
        }
        
        private external fun native_dispose(_nativeRef: Long, _isRef: Boolean)
        
        @Throws(SbisException::class)
        override fun next(
            anchorIndex: Long
        ) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.consultations.generated.CollectionOfOperatorViewModel${'$'}CppProxy.next(long)")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            // The anchor index is passed through unvalidated.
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
            Instrumentator.invokeSteps("ru.gardetra.sbis.consultations.generated.CollectionOfOperatorViewModel${'$'}CppProxy.prev(long)")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_prev(this.nativeRef, this.isRef, anchorIndex)
        }
        
        private external fun native_prev(
            _nativeRef: Long,
            _isRef: Boolean,
            anchorIndex: Long
        )
        
        override fun refresh() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.consultations.generated.CollectionOfOperatorViewModel${'$'}CppProxy.refresh()")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_refresh(this.nativeRef, this.isRef)
        }
        
        private external fun native_refresh(_nativeRef: Long, _isRef: Boolean)
        
        override fun setObserver(
            observer: CollectionObserver<OperatorViewModel>?
        ) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.consultations.generated.CollectionOfOperatorViewModel${'$'}CppProxy.setObserver(ru.gardetra.sbis.service.generated.CollectionObserver)")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            // Null is a permitted observer value and is forwarded as is.
            native_setObserver(this.nativeRef, this.isRef, observer)
        }
        
        private external fun native_setObserver(
            _nativeRef: Long,
            _isRef: Boolean,
            observer: CollectionObserver<OperatorViewModel>?
        )
        
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
