/*
 * Exposes a native-side collection of ConsultationListElementModel items through the generic
 * Collection interface. CppProxy holds a native handle and turns each interface method into a call
 * to a matching external function. Every such method reports its signature string to
 * Instrumentator.invokeSteps, then asserts that the proxy is not destroyed, then calls native code
 * with nativeRef and isRef. The native object is released through destroy, either explicitly or
 * from finalize, and an atomic flag keeps nativeDestroy to one call per proxy.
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
abstract class CollectionOfConsultationListElementModel : Collection<ConsultationListElementModel> {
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
        observer: CollectionObserver<ConsultationListElementModel>?
    )
    
    class CppProxy: CollectionOfConsultationListElementModel {
        // Native handle, nonzero by construction, passed together with isRef to every external
        // call of this proxy.
        private val nativeRef: Long
        private val isRef: Boolean
        // Becomes true only inside destroy. From then on, the assert in each forwarding method
        // flags any further use.
        private val destroyed: AtomicBoolean = AtomicBoolean(false)
        
        constructor(nativeRef: Long, isRef: Boolean) {
            this.nativeRef = nativeRef
            this.isRef = isRef
            // Rejecting a zero handle at construction means no method can ever forward zero to
            // native code.
            if (this.nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }
        
        fun destroy() {
            // The atomic swap means that of any number of destroy or finalize calls, only the one
            // that sees false invokes nativeDestroy. For example, destroy followed by finalize
            // gives exactly one release.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }
        
        fun finalize() {
            // Releases native memory for proxies the garbage collector reclaims without an
            // explicit destroy.
            destroy()
        }
        
        override fun dispose() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.consultations.generated.CollectionOfConsultationListElementModel${'$'}CppProxy.dispose()")
            // This check comes after the instrumentation step and is active only when JVM
            // assertions are enabled.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            // dispose leaves destroyed false, so destroy or finalize must still run for
            // nativeDestroy to be called.
            native_dispose(this.nativeRef, this.isRef)
        }
        
        private external fun native_dispose(_nativeRef: Long, _isRef: Boolean)
        
        @Throws(SbisException::class)
        override fun next(
            anchorIndex: Long
        ) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.consultations.generated.CollectionOfConsultationListElementModel${'$'}CppProxy.next(long)")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            // anchorIndex reaches native code exactly as given; Kotlin applies no range check.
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
            Instrumentator.invokeSteps("ru.gardetra.sbis.consultations.generated.CollectionOfConsultationListElementModel${'$'}CppProxy.prev(long)")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_prev(this.nativeRef, this.isRef, anchorIndex)
        }
        
        private external fun native_prev(
            _nativeRef: Long,
            _isRef: Boolean,
            anchorIndex: Long
        )
        
        override fun refresh() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.consultations.generated.CollectionOfConsultationListElementModel${'$'}CppProxy.refresh()")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_refresh(this.nativeRef, this.isRef)
        }
        
        private external fun native_refresh(_nativeRef: Long, _isRef: Boolean)
        
        override fun setObserver(
            observer: CollectionObserver<ConsultationListElementModel>?
        ) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.consultations.generated.CollectionOfConsultationListElementModel${'$'}CppProxy.setObserver(ru.gardetra.sbis.service.generated.CollectionObserver)")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            // A null observer is forwarded unchanged.
            native_setObserver(this.nativeRef, this.isRef, observer)
        }
        
        private external fun native_setObserver(
            _nativeRef: Long,
            _isRef: Boolean,
            observer: CollectionObserver<ConsultationListElementModel>?
        )
        
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
