/*
 * Binds a native collection of FileInfoViewModel to the Collection interface. Each CppProxy method
 * reports its signature to Instrumentator, asserts the proxy is not destroyed, then calls a native
 * function with the stored handle and isRef flag. None of these methods return a value. Paging by
 * anchor index through next and prev can throw SbisException. Freeing the native handle is
 * separate from dispose: it happens once, through destroy or finalize, guarded by the destroyed
 * flag.
 */
package ru.gardetra.sbis.smartbuffer.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.attachments.generated.FileInfoViewModel
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.CollectionObserver

/**
 * The class has no members of its own; all behavior comes from the Collection interface and is
 * supplied by CppProxy.
 */
@Keep
abstract class CollectionOfFileInfoViewModel: Collection<FileInfoViewModel> {

    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean) : CollectionOfFileInfoViewModel() {

        init {
            // A zero handle is refused here, so every live proxy has a nonzero nativeRef.
            if (nativeRef == 0.toLong()) {
                 throw RuntimeException("nativeRef is zero");
            }
        }

        override fun dispose() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.smartbuffer.generated.CollectionOfFileInfoViewModel\$CppProxy.dispose()");
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // dispose only forwards to native_dispose and leaves destroyed false, so destroy still
            // has to run before the handle is freed.
            native_dispose(nativeRef, isRef)
        }
        private external fun native_dispose(_nativeRef: Long, _isRef: Boolean)

        private val destroyed = AtomicBoolean(false)
        fun destroy() {
            // Example: destroy called twice reads false then true, so nativeDestroy runs only on
            // the first call.
            val originalValue = destroyed.getAndSet(true)
            if (!originalValue) {
                nativeDestroy(nativeRef, isRef)
            }
        }
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        /**
         * This may run when the garbage collector reclaims the proxy, freeing a handle that
         * destroy never released.
         */
        fun finalize() {
            destroy()
        }

        /**
         * next and prev pass the anchor index to native code unchanged and are the only methods
         * here declared to throw SbisException.
         */
        @Throws(SbisException::class)
        override fun next(anchorIndex: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.smartbuffer.generated.CollectionOfFileInfoViewModel\$CppProxy.next(long)");
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_next(nativeRef, isRef, anchorIndex)
        }
        private external fun native_next(_nativeRef: Long, _isRef: Boolean, anchorIndex: Long)

        @Throws(SbisException::class)
        override fun prev(anchorIndex: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.smartbuffer.generated.CollectionOfFileInfoViewModel\$CppProxy.prev(long)");
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_prev(nativeRef, isRef, anchorIndex)
        }
        private external fun native_prev(_nativeRef: Long, _isRef: Boolean, anchorIndex: Long)

        override fun refresh() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.smartbuffer.generated.CollectionOfFileInfoViewModel\$CppProxy.refresh()");
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_refresh(nativeRef, isRef)
        }
        private external fun native_refresh(_nativeRef: Long, _isRef: Boolean)

        /**
         * A null observer is accepted and forwarded as-is to native_setObserver.
         */
        override fun setObserver(observer: CollectionObserver<FileInfoViewModel>?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.smartbuffer.generated.CollectionOfFileInfoViewModel\$CppProxy.setObserver(ru.gardetra.sbis.service.generated.CollectionObserver)");
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_setObserver(nativeRef, isRef, observer)
        }
        private external fun native_setObserver(_nativeRef: Long, _isRef: Boolean, observer: CollectionObserver<FileInfoViewModel>?)
    }
}
