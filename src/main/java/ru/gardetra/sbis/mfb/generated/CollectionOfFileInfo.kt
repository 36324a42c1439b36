/*
 * Wraps a native collection of FileInfo behind the Collection interface. CppProxy holds a native
 * handle plus the isRef flag, and each paging, refresh, observer and dispose call passes both to a
 * matching external function. Before each forward, the method hands its own signature string to
 * Instrumentator.invokeSteps. The native object is released through destroy, which finalize also
 * calls, so nativeDestroy runs once even when both happen.
 */
package ru.gardetra.sbis.mfb.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.CollectionObserver

@Keep
abstract class CollectionOfFileInfo : Collection<FileInfo> {

    /**
     * nativeRef and isRef are fixed at construction and passed unchanged, together, to every
     * external function of this proxy.
     */
    class CppProxy(
            private val nativeRef: Long,
            private val isRef: Boolean
    ) : CollectionOfFileInfo() {

        /**
         * Only destroy sets this, through getAndSet, so the first of destroy and finalize releases
         * the handle and later calls do nothing.
         */
        private val destroyed = AtomicBoolean(false)

        init {
            // A zero handle is rejected here, so no proxy can exist whose native calls would
            // receive 0.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        /**
         * dispose is the Collection operation forwarded to native_dispose; it leaves destroyed
         * untouched, so the handle is still released separately by destroy.
         */
        override fun dispose() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mfb.generated.CollectionOfFileInfo\$CppProxy.dispose()")
            destroyed.get()
            native_dispose(nativeRef, isRef)
        }

        override fun refresh() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mfb.generated.CollectionOfFileInfo\$CppProxy.refresh()")
            destroyed.get()
            native_refresh(nativeRef, isRef)
        }

        @Throws(SbisException::class)
        override fun prev(anchorIndex: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mfb.generated.CollectionOfFileInfo\$CppProxy.prev(long)")
            destroyed.get()
            native_prev(nativeRef, isRef, anchorIndex)
        }

        @Throws(SbisException::class)
        override fun next(anchorIndex: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mfb.generated.CollectionOfFileInfo\$CppProxy.next(long)")
            destroyed.get()
            native_next(nativeRef, isRef, anchorIndex)
        }

        /**
         * A null observer is accepted and handed to native_setObserver as null.
         */
        override fun setObserver(observer: CollectionObserver<FileInfo>?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mfb.generated.CollectionOfFileInfo\$CppProxy.setObserver(ru.gardetra.sbis.service.generated.CollectionObserver)")
            destroyed.get()
            native_setObserver(nativeRef, isRef, observer)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        private external fun native_dispose(nativeRef: Long, isRef: Boolean)

        private external fun native_next(
                nativeRef: Long,
                isRef: Boolean,
                anchorIndex: Long
        )

        private external fun native_prev(
                nativeRef: Long,
                isRef: Boolean,
                anchorIndex: Long
        )

        private external fun native_refresh(
                nativeRef: Long,
                isRef: Boolean
        )

        private external fun native_setObserver(
                nativeRef: Long,
                isRef: Boolean,
                observer: CollectionObserver<FileInfo>?
        )

        fun destroy() {
            // Example: destroy() then finalize(); the first getAndSet returns false and calls
            // nativeDestroy, the second returns true and skips it.
            if (!destroyed.getAndSet(true))  nativeDestroy(nativeRef, isRef)
        }

        fun finalize() {
            destroy()
        }
    }
}
