/*
 * Exposes a collection of disk view models through the abstract Collection API, whose only shown
 * implementation, CppProxy, forwards every call to a native object identified by a handle. Each
 * public call first passes its own signature string to Instrumentator.invokeSteps, then asserts
 * the proxy was not destroyed, then calls the matching external function with the handle and the
 * isRef flag. The native object is released at most once, by destroy, whether it is called
 * directly or from finalize.
 */
package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.CollectionObserver
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Коллекция элементов ленты файлового хранилища
 */
@Keep
abstract class CollectionOfDiskViewModel : Collection<DiskViewModel> {

    /**
     * nativeRef and isRef are passed unchanged to every native call, including the release.
     */
    class CppProxy(nativeRef: Long, isRef: Boolean) : CollectionOfDiskViewModel() {
        private val nativeRef: Long
        private val isRef: Boolean
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            this.nativeRef = nativeRef
            this.isRef = isRef
            // A zero handle is rejected at construction, so every live proxy carries a nonzero
            // one.
            if (this.nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        fun finalize() {
            destroy()
        }

        fun destroy() {
            // getAndSet makes the release run once, even if destroy is called both explicitly and
            // from finalize, or from several threads.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        override fun setObserver(observer: CollectionObserver<DiskViewModel>?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.disk.generated.CollectionOfDiskViewModel\$CppProxy.setObserver(ru.gardetra.sbis.service.generated.CollectionObserver)")
            // Kotlin's assert checks only when JVM assertions are enabled; otherwise the native
            // call runs without this check.
            assert(!destroyed.get()) { "Native object was already disposed" }
            native_setObserver(nativeRef, isRef, observer)
        }

        private external fun native_setObserver(
            nativeRef: Long,
            isRef: Boolean,
            observer: CollectionObserver<DiskViewModel>?
        )

        override fun refresh() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.disk.generated.CollectionOfDiskViewModel\$CppProxy.refresh()")
            assert(!destroyed.get()) { "Native object was already disposed" }
            native_refresh(nativeRef, isRef)
        }

        private external fun native_refresh(nativeRef: Long, isRef: Boolean)

        @Throws(SbisException::class)
        override fun next(anchorIndex: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.disk.generated.CollectionOfDiskViewModel\$CppProxy.next(long)")
            assert(!destroyed.get()) { "Native object was already disposed" }
            native_next(nativeRef, isRef, anchorIndex)
        }

        private external fun native_next(nativeRef: Long, isRef: Boolean, anchorIndex: Long)

        @Throws(SbisException::class)
        override fun prev(anchorIndex: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.disk.generated.CollectionOfDiskViewModel\$CppProxy.prev(long)")
            assert(!destroyed.get()) { "Native object was already disposed" }
            native_prev(nativeRef, isRef, anchorIndex)
        }

        private external fun native_prev(nativeRef: Long, isRef: Boolean, anchorIndex: Long)

        /**
         * Forwards to the native object but does not set destroyed, so it does not replace destroy
         * for releasing the handle.
         */
        override fun dispose() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.disk.generated.CollectionOfDiskViewModel\$CppProxy.dispose()")
            assert(!destroyed.get()) { "Native object was already disposed" }
            native_dispose(nativeRef, isRef)
        }

        private external fun native_dispose(nativeRef: Long, isRef: Boolean)
    }
}
