/*
 * Defines a collection of FileInfoViewModel whose contents and paging live in native code.
 * CppProxy wraps a nonzero native handle and forwards setObserver, refresh, next, prev and dispose
 * to external functions, each with nativeRef and isRef first. None of them return anything to
 * Kotlin, and the observer passed to setObserver goes to native code as it is. An atomic destroyed
 * flag lets nativeDestroy run once, from destroy() or finalize().
 */
package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.CollectionObserver

/**
 * Интерфейс коллекции объектов {@link FileInfoViewModel}.
 */
@Keep
abstract class CollectionOfFileInfoViewModel : Collection<FileInfoViewModel> {

    class CppProxy(private var nativeRef: Long,
                   private var isRef: Boolean) : CollectionOfFileInfoViewModel() {
        private var destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // If several threads call destroy() at once, getAndSet lets exactly one of them reach
            // nativeDestroy.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }

        fun finalize() {
            destroy()
        }

        /**
         * The parameter is nullable, so a null observer passes through to native_setObserver
         * unchanged.
         */
        override  fun setObserver(observer: CollectionObserver<FileInfoViewModel>?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.CollectionOfFileInfoViewModel\$CppProxy.setObserver(ru.gardetra.sbis.service.generated.CollectionObserver)")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_setObserver(this.nativeRef, this.isRef, observer)
        }
        private external fun native_setObserver(_nativeRef: Long, _isRef: Boolean, observer: CollectionObserver<FileInfoViewModel>?)

        override  fun refresh() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.CollectionOfFileInfoViewModel\$CppProxy.refresh()")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_refresh(this.nativeRef, this.isRef)
        }
        private external fun native_refresh(_nativeRef: Long, _isRef: Boolean)

        @Throws(SbisException::class)
        override  fun next(anchorIndex: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.CollectionOfFileInfoViewModel\$CppProxy.next(long)")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_next(this.nativeRef, this.isRef, anchorIndex)
        }
        private external fun native_next(_nativeRef: Long, _isRef: Boolean, anchorIndex: Long)

        @Throws(SbisException::class)
        override  fun prev(anchorIndex: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.CollectionOfFileInfoViewModel\$CppProxy.prev(long)")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_prev(this.nativeRef, this.isRef, anchorIndex)
        }
        private external fun native_prev(_nativeRef: Long, _isRef: Boolean, anchorIndex: Long)

        /**
         * dispose() calls native_dispose but leaves the destroyed flag false. The proxy therefore
         * still needs destroy() or finalize() to reach nativeDestroy, and later calls still pass
         * the assertion.
         */
        override  fun dispose() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.CollectionOfFileInfoViewModel\$CppProxy.dispose()")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_dispose(this.nativeRef, this.isRef)
        }
        private external fun native_dispose(_nativeRef: Long, _isRef: Boolean)
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
