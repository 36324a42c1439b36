/*
 * Exposes a collection of ChannelHierarchyViewModel items that lives on the native side, through
 * the shared Collection interface. The abstract class sets the contract, and CppProxy forwards
 * each call to a matching external function, passing its nativeRef and isRef. Every forwarding
 * method does three things in order: it reports its own signature string to
 * Instrumentator.invokeSteps, asserts that the proxy is not destroyed, then makes the native call.
 * The native object is released through destroy, called directly or from finalize, and an atomic
 * flag limits that release to a single nativeDestroy call.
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
abstract class CollectionOfChannelHierarchyViewModel : Collection<ChannelHierarchyViewModel> {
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
        observer: CollectionObserver<ChannelHierarchyViewModel>?
    )
    
    class CppProxy: CollectionOfChannelHierarchyViewModel {
        // Handle to the native object. The constructor guarantees it is nonzero, and every
        // external call receives it together with isRef.
        private val nativeRef: Long
        private val isRef: Boolean
        // Starts false and is set only by destroy. After that, the asserts in the forwarding
        // methods treat the proxy as unusable.
        private val destroyed: AtomicBoolean = AtomicBoolean(false)
        
        constructor(nativeRef: Long, isRef: Boolean) {
            this.nativeRef = nativeRef
            this.isRef = isRef
            // A zero handle is refused at once, so no proxy can exist that would pass zero to the
            // native functions.
            if (this.nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }
        
        fun destroy() {
            // getAndSet returns the previous value. The first call sees false and releases the
            // native object; every later call, including a racing finalize, sees true and does
            // nothing.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }
        
        fun finalize() {
            // Releases the native side when the garbage collector reclaims a proxy on which
            // destroy was never called; after an explicit destroy this is a no-op.
            destroy()
        }
        
        override fun dispose() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.consultations.generated.CollectionOfChannelHierarchyViewModel${'$'}CppProxy.dispose()")
            // The instrumentation call above runs before this check. The check itself takes effect
            // only when JVM assertions are enabled.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            // dispose does not touch the destroyed flag, so a later destroy or finalize still
            // calls nativeDestroy.
            native_dispose(this.nativeRef, this.isRef)
        }
        
        private external fun native_dispose(_nativeRef: Long, _isRef: Boolean)
        
        @Throws(SbisException::class)
        override fun next(
            anchorIndex: Long
        ) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.consultations.generated.CollectionOfChannelHierarchyViewModel${'$'}CppProxy.next(long)")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            // anchorIndex is passed on unchanged; no range check is made on the Kotlin side.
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
            Instrumentator.invokeSteps("ru.gardetra.sbis.consultations.generated.CollectionOfChannelHierarchyViewModel${'$'}CppProxy.prev(long)")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_prev(this.nativeRef, this.isRef, anchorIndex)
        }
        
        private external fun native_prev(
            _nativeRef: Long,
            _isRef: Boolean,
            anchorIndex: Long
        )
        
        override fun refresh() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.consultations.generated.CollectionOfChannelHierarchyViewModel${'$'}CppProxy.refresh()")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_refresh(this.nativeRef, this.isRef)
        }
        
        private external fun native_refresh(_nativeRef: Long, _isRef: Boolean)
        
        override fun setObserver(
            observer: CollectionObserver<ChannelHierarchyViewModel>?
        ) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.consultations.generated.CollectionOfChannelHierarchyViewModel${'$'}CppProxy.setObserver(ru.gardetra.sbis.service.generated.CollectionObserver)")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            // A null observer is passed through as is.
            native_setObserver(this.nativeRef, this.isRef, observer)
        }
        
        private external fun native_setObserver(
            _nativeRef: Long,
            _isRef: Boolean,
            observer: CollectionObserver<ChannelHierarchyViewModel>?
        )
        
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
