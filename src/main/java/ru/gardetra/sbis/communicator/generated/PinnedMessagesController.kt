/*
 * Declares pin, unpin and unpin-all operations on messages within a theme, each identified by
 * UUIDs. CppProxy implements them by passing its native handle, its isRef flag and the call's
 * arguments to a matching native function. Callers get an implementation from the native
 * instance() factory. The handle is released at most once, by destroy() or by the finalizer,
 * whichever runs first.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator

@Keep
abstract class PinnedMessagesController()  {
    
    @Throws(PinnedMessagesException::class, SbisException::class)
    abstract fun pin(themeId : UUID, messageId : UUID)
    
    @Throws(PinnedMessagesException::class, SbisException::class)
    abstract fun unpin(themeId : UUID, messageId : UUID)
    
    @Throws(PinnedMessagesException::class, SbisException::class)
    abstract fun unpinAll(themeId : UUID)

    class CppProxy: PinnedMessagesController
    {
        // Native handle passed first to every native_ call and to nativeDestroy; the constructor
        // guarantees it is non-zero.
        private var nativeRef: Long
        private var destroyed: AtomicBoolean = AtomicBoolean(false)
        private var isRef: Boolean

        // Throws RuntimeException for a zero handle, so no proxy exists without a native object
        // behind it.
        constructor(nativeRef: Long, isRef: Boolean){
            if(nativeRef == 0.toLong()){
                throw RuntimeException("nativeRef is zero")
            }
            this.nativeRef = nativeRef
            this.isRef = isRef
        }

        fun destroy(){
            // getAndSet atomically returns the previous value, so of several destroy() calls,
            // including one from finalize, only the first reaches nativeDestroy.
            val isDestroyed  = this.destroyed.getAndSet(true)
            if(!isDestroyed){
                nativeDestroy(this.nativeRef, this.isRef)
            }
        }
        
        
        // Kotlin treats a non-private fun finalize() as the JVM finalizer, so collecting a proxy
        // that was never destroyed still frees the native object.
        fun finalize(){
            this.destroy()
        }

        @Throws(PinnedMessagesException::class, SbisException::class)
        override fun pin(themeId : UUID, messageId : UUID)
        {
            // Passes this method's signature string to Instrumentator before the native call runs.
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.PinnedMessagesController\$CppProxy.pin(java.util.UUID,java.util.UUID)")
            this.destroyed.get()
            native_pin( this.nativeRef, this.isRef, themeId, messageId)
        }

        @Throws(PinnedMessagesException::class, SbisException::class)
        override fun unpin(themeId : UUID, messageId : UUID)
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.PinnedMessagesController\$CppProxy.unpin(java.util.UUID,java.util.UUID)")
            this.destroyed.get()
            native_unpin( this.nativeRef, this.isRef, themeId, messageId)
        }

        @Throws(PinnedMessagesException::class, SbisException::class)
        override fun unpinAll(themeId : UUID)
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.PinnedMessagesController\$CppProxy.unpinAll(java.util.UUID)")
            this.destroyed.get()
            native_unpinAll( this.nativeRef, this.isRef, themeId)
        }

    
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        
        private external fun native_pin(_nativeRef : Long, _isRef : Boolean,  themeId : UUID, messageId : UUID)
        
        private external fun native_unpin(_nativeRef : Long, _isRef : Boolean,  themeId : UUID, messageId : UUID)
        
        private external fun native_unpinAll(_nativeRef : Long, _isRef : Boolean,  themeId : UUID)
    }

    companion object {
        
        @JvmStatic
        external fun instance() : PinnedMessagesController
    }
}
