/*
 * Declares a dataRefreshed call that returns a DataRefreshedFieldworkFacadeEvent. CppProxy
 * implements it by passing its stored native handle and isRef flag to a native method. The proxy
 * frees the native side at most once, through destroy() or finalize().
 */
package ru.gardetra.sbis.fm_core.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator

@Keep
abstract class FieldworkFacade constructor() {
    @Throws(SbisException::class)
    abstract fun dataRefreshed(
         ): DataRefreshedFieldworkFacadeEvent


    class CppProxy: FieldworkFacade
    {
        private val nativeRef : Long
        private val isRef: Boolean
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        constructor(nativeRef: Long, isRef: Boolean) {
            this.nativeRef = nativeRef
            this.isRef = isRef
            // A zero handle is rejected here, so every constructed proxy holds a non-zero
            // nativeRef.
            if (this.nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        @Throws(SbisException::class)
        override fun dataRefreshed(
         ): DataRefreshedFieldworkFacadeEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.fm_core.generated.FieldworkFacade\$CppProxy.dataRefreshed()");


	    destroyed.get();
	    return native_dataRefreshed(this.nativeRef, this.isRef)
            
        }
        private external fun native_dataRefreshed(_nativeRef: Long, _isRef: Boolean): DataRefreshedFieldworkFacadeEvent

        fun destroy() {
            // getAndSet flips the flag atomically, so concurrent or repeated calls reach
            // nativeDestroy only once. This includes a finalize that follows an explicit destroy.
            if(!destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef, this.isRef)
            }
        }

        fun finalize() {
            destroy()
        }
    }

}
