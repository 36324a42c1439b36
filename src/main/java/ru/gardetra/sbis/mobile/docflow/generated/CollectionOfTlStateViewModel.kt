/*
 * Exposes a native collection of TlStateViewModel items through the Collection interface. CppProxy
 * holds the native handle and forwards dispose, setObserver, next, prev and refresh to matching
 * external functions, passing nativeRef and isRef each time. Each forward comes after an
 * Instrumentator.invokeSteps call that names the method. next and prev take an anchor index and
 * are declared to throw SbisException.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.Throws

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.CollectionObserver

/**
 * Коллекция элементов типа TlStateViewModel.
 */
@Keep
abstract class CollectionOfTlStateViewModel : Collection<TlStateViewModel>
{
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : CollectionOfTlStateViewModel() {
        private var destroyed = AtomicBoolean(false)

        /**
         * A zero handle is refused at construction, so every forwarded call receives a nonzero
         * nativeRef.
         */
        init {
            if (this.nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        /**
         * getAndSet lets only the first caller, whether explicit or finalize, reach nativeDestroy,
         * so the native object is released once.
         */
        fun destroy() {
            if(!destroyed.getAndSet(true)) nativeDestroy(this.nativeRef, this.isRef)
        }
        fun finalize() {
            destroy()
        }
        /**
         * dispose goes to native_dispose and leaves the destroyed flag unset; only destroy sets
         * that flag and calls nativeDestroy.
         */
        override fun dispose() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.CollectionOfTlStateViewModel\$CppProxy.dispose()")
            this.destroyed.get()
            return native_dispose(this.nativeRef,this.isRef)
        }
        /**
         * A null observer is handed to native code unchanged.
         */
        override fun setObserver(observer: CollectionObserver<TlStateViewModel>?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.CollectionOfTlStateViewModel\$CppProxy.setObserver(ru.gardetra.sbis.service.generated.CollectionObserver)")
            this.destroyed.get()
            return native_setObserver(this.nativeRef,this.isRef,observer)
        }
        @Throws(SbisException::class)
        override fun next(anchorIndex: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.CollectionOfTlStateViewModel\$CppProxy.next(long)")
            this.destroyed.get()
            return native_next(this.nativeRef,this.isRef,anchorIndex)
        }
        @Throws(SbisException::class)
        override fun prev(anchorIndex: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.CollectionOfTlStateViewModel\$CppProxy.prev(long)")
            this.destroyed.get()
            return native_prev(this.nativeRef,this.isRef,anchorIndex)
        }
        override fun refresh() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.CollectionOfTlStateViewModel\$CppProxy.refresh()")
            this.destroyed.get()
            return native_refresh(this.nativeRef,this.isRef)
        }
        private external fun native_dispose(nativeRef: Long, isRef: Boolean)
        private external fun native_setObserver(nativeRef: Long, isRef: Boolean, observer: CollectionObserver<TlStateViewModel>?)
        private external fun native_next(nativeRef: Long, isRef: Boolean, anchorIndex: Long)
        private external fun native_prev(nativeRef: Long, isRef: Boolean, anchorIndex: Long)
        private external fun native_refresh(nativeRef: Long, isRef: Boolean)
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
