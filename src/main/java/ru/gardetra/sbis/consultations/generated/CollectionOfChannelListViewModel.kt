/*
 * Exposes a collection of ChannelListViewModel items that lives on the native side, through the
 * generic Collection interface. CppProxy implements each method by forwarding to an external
 * function together with the stored nativeRef and isRef. Each call first reports a fixed signature
 * string to Instrumentator.invokeSteps and asserts that the proxy has not been destroyed, and only
 * then reaches native code. Releasing the native object goes through destroy, which runs directly
 * or from finalize, and an AtomicBoolean guarantees a single nativeDestroy call.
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
abstract class CollectionOfChannelListViewModel : Collection<ChannelListViewModel> {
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
        observer: CollectionObserver<ChannelListViewModel>?
    )
    
    class CppProxy: CollectionOfChannelListViewModel {
        // Native handle, checked nonzero in the constructor and handed to every external function
        // along with isRef.
        private val nativeRef: Long
        private val isRef: Boolean
        // Flipped to true only by destroy. Once set, the forwarding methods' asserts reject
        // further use.
        private val destroyed: AtomicBoolean = AtomicBoolean(false)
        
        constructor(nativeRef: Long, isRef: Boolean) {
            this.nativeRef = nativeRef
            this.isRef = isRef
            // Refusing zero here means every live proxy holds a nonzero handle for its native
            // calls.
            if (this.nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }
        
        fun destroy() {
            // The first caller gets false back and triggers nativeDestroy. Later callers, whether
            // a repeated destroy or finalize, get true and skip it.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }
        
        fun finalize() {
            // Covers proxies that are dropped without an explicit destroy. If destroy already ran,
            // the flag makes this do nothing.
            destroy()
        }
        
        override fun dispose() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.consultations.generated.CollectionOfChannelListViewModel${'$'}CppProxy.dispose()")
            // Runs after the instrumentation call above, and is checked only when JVM assertions
            // are enabled.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            // The destroyed flag is left as it is here, so nativeDestroy still happens later via
            // destroy or finalize.
            native_dispose(this.nativeRef, this.isRef)
        }
        
        private external fun native_dispose(_nativeRef: Long, _isRef: Boolean)
        
        @Throws(SbisException::class)
        override fun next(
            anchorIndex: Long
        ) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.consultations.generated.CollectionOfChannelListViewModel${'$'}CppProxy.next(long)")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            // The anchor index goes to native code unchanged, with no bounds check in Kotlin.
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
            Instrumentator.invokeSteps("ru.gardetra.sbis.consultations.generated.CollectionOfChannelListViewModel${'$'}CppProxy.prev(long)")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_prev(this.nativeRef, this.isRef, anchorIndex)
        }
        
        private external fun native_prev(
            _nativeRef: Long,
            _isRef: Boolean,
            anchorIndex: Long
        )
        
        override fun refresh() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.consultations.generated.CollectionOfChannelListViewModel${'$'}CppProxy.refresh()")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_refresh(this.nativeRef, this.isRef)
        }
        
        private external fun native_refresh(_nativeRef: Long, _isRef: Boolean)
        
        override fun setObserver(
            observer: CollectionObserver<ChannelListViewModel>?
        ) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.consultations.generated.CollectionOfChannelListViewModel${'$'}CppProxy.setObserver(ru.gardetra.sbis.service.generated.CollectionObserver)")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            // observer may be null and is forwarded without conversion.
            native_setObserver(this.nativeRef, this.isRef, observer)
        }
        
        private external fun native_setObserver(
            _nativeRef: Long,
            _isRef: Boolean,
            observer: CollectionObserver<ChannelListViewModel>?
        )
        
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
