/*
 * Wraps a native collection of LegalPersonSuggestModel items behind the Collection interface, so
 * Kotlin callers can page it with next and prev, refresh it and attach an observer. The nested
 * CppProxy holds a native handle and a flag. Each interface method first passes its own signature
 * string to Instrumentator, then forwards both values to a matching external function. The native
 * object is released only once, through destroy, which is called either directly or from finalize.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.CollectionObserver

@Keep
abstract class CollectionOfLegalPersonSuggestModel : Collection<LegalPersonSuggestModel?> {
    /**
     * nativeRef and isRef are passed unchanged to every external function, and the init block
     * rejects a nativeRef of 0, so a constructed proxy never holds a zero handle.
     */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : CollectionOfLegalPersonSuggestModel() {
        /**
         * Starts false and becomes true only in destroy, where it ensures that nativeDestroy runs
         * at most once.
         */
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        fun finalize() {
            // When the proxy is garbage-collected, this runs destroy, so an instance that was
            // never destroyed explicitly still releases its native object.
            destroy()
        }

        @Throws(SbisException::class)
        override fun next(anchorIndex: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.CollectionOfLegalPersonSuggestModel\$CppProxy.next(long)")
            destroyed.get()
            native_next(this.nativeRef, this.isRef, anchorIndex)
        }

        @Throws(SbisException::class)
        override fun prev(anchorIndex: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.CollectionOfLegalPersonSuggestModel\$CppProxy.prev(long)")
            destroyed.get()
            native_prev(this.nativeRef, this.isRef, anchorIndex)
        }

        override fun refresh() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.CollectionOfLegalPersonSuggestModel\$CppProxy.refresh()")
            destroyed.get()
            native_refresh(this.nativeRef, this.isRef)
        }

        override fun setObserver(observer: CollectionObserver<LegalPersonSuggestModel?>?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.CollectionOfLegalPersonSuggestModel\$CppProxy.setObserver(ru.gardetra.sbis.service.generated.CollectionObserver)")
            destroyed.get()
            // observer may be null and is handed to native code as is.
            native_setObserver(this.nativeRef, this.isRef, observer)
        }

        override fun dispose() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.CollectionOfLegalPersonSuggestModel\$CppProxy.dispose()")
            destroyed.get()
            // dispose is a native call separate from nativeDestroy and does not set destroyed, so
            // destroy is still needed to release the handle.
            native_dispose(this.nativeRef, this.isRef)
        }

        fun destroy() {
            // getAndSet returns the previous value. The first call sees false and releases the
            // native object, while any later call, including one from finalize, sees true and
            // returns.
            if (destroyed.getAndSet(true)) return
            nativeDestroy(this.nativeRef, this.isRef)
        }

        private external fun native_next(nativeRef: Long, isRef: Boolean, anchorIndex: Long)

        private external fun native_prev(nativeRef: Long, isRef: Boolean, anchorIndex: Long)

        private external fun native_refresh(nativeRef: Long, isRef: Boolean)

        private external fun native_setObserver(nativeRef: Long, isRef: Boolean, observer: CollectionObserver<LegalPersonSuggestModel?>?)

        private external fun native_dispose(nativeRef: Long, isRef: Boolean)

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        init {
            if (this.nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }
    }
}
