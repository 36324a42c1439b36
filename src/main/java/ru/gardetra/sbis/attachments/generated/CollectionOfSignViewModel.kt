/*
 * Wraps a native collection of SignViewModel behind the Collection interface. Each CppProxy method
 * passes its stored nativeRef and isRef, plus any argument, to an external function and returns
 * nothing. Observer handling, refreshing, paging around an anchor index and disposal are therefore
 * decided in native code. One AtomicBoolean tracks the proxy's lifetime: destroy() or finalize()
 * calls nativeDestroy the first time and does nothing afterwards.
 */
package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.CollectionObserver

/**
 * Интерфейс коллекции объектов {@link SignViewModel}.
 */
@Keep
abstract class CollectionOfSignViewModel : Collection<SignViewModel> {

    /**
     * Construction fails with RuntimeException when nativeRef is 0; isRef is stored unchecked and
     * passed to every native call.
     */
    class CppProxy(private var nativeRef: Long,
                   private var isRef: Boolean) : CollectionOfSignViewModel() {
        private var destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            // nativeDestroy runs only when the flag was false before the swap, that is, on the
            // first call.
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }

        fun finalize() {
            destroy()
        }

        override  fun setObserver(observer: CollectionObserver<SignViewModel>?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.CollectionOfSignViewModel\$CppProxy.setObserver(ru.gardetra.sbis.service.generated.CollectionObserver)")
            // Precondition for every forwarding method: destroy() has not run. This is evaluated
            // only when JVM assertions are on.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_setObserver(this.nativeRef, this.isRef, observer)
        }
        private external fun native_setObserver(_nativeRef: Long, _isRef: Boolean, observer: CollectionObserver<SignViewModel>?)

        override  fun refresh() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.CollectionOfSignViewModel\$CppProxy.refresh()")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_refresh(this.nativeRef, this.isRef)
        }
        private external fun native_refresh(_nativeRef: Long, _isRef: Boolean)

        /**
         * Declared so that an SbisException raised by native_next is a checked exception for Java
         * callers.
         */
        @Throws(SbisException::class)
        override  fun next(anchorIndex: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.CollectionOfSignViewModel\$CppProxy.next(long)")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_next(this.nativeRef, this.isRef, anchorIndex)
        }
        private external fun native_next(_nativeRef: Long, _isRef: Boolean, anchorIndex: Long)

        @Throws(SbisException::class)
        override  fun prev(anchorIndex: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.CollectionOfSignViewModel\$CppProxy.prev(long)")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_prev(this.nativeRef, this.isRef, anchorIndex)
        }
        private external fun native_prev(_nativeRef: Long, _isRef: Boolean, anchorIndex: Long)

        /**
         * Does not set destroyed, so after dispose() the proxy still holds the handle until
         * destroy() or finalize() runs.
         */
        override  fun dispose() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.CollectionOfSignViewModel\$CppProxy.dispose()")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_dispose(this.nativeRef, this.isRef)
        }
        private external fun native_dispose(_nativeRef: Long, _isRef: Boolean)
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
