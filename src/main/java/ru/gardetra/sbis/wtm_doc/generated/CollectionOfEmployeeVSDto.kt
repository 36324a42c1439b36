/*
 * Exposes a native collection of EmployeeVSDto through the Collection interface by way of
 * CppProxy, a thin JNI wrapper. The proxy keeps a nonzero native handle and an isRef flag. Each
 * interface method calls Instrumentator.invokeSteps with its own qualified signature, asserts the
 * proxy is not destroyed, then passes the handle, flag and arguments to a matching external
 * function. Teardown goes through destroy, which finalize also calls, so the native side is
 * destroyed at most once. No interface method should be called after that.
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.CollectionObserver
import java.util.concurrent.atomic.AtomicBoolean

@Keep
abstract class CollectionOfEmployeeVSDto : Collection<EmployeeVSDto> {
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : CollectionOfEmployeeVSDto() {
        private var destroyed = AtomicBoolean(false)

        init {
            // A zero handle is rejected at construction, so every later native call receives a
            // nonzero one.
            if (java.lang.Long.valueOf(this.nativeRef) == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // getAndSet flips the flag atomically, so only the first caller, explicit or via
            // finalize, sees false and reaches nativeDestroy; any later call does nothing.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        /**
         * dispose leaves the destroyed flag untouched, so destroy still runs the native teardown
         * later.
         */
        override fun dispose() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.CollectionOfEmployeeVSDto\$CppProxy.dispose()")
            assert(!destroyed.get())
            native_dispose(nativeRef, isRef)
        }

        private external fun native_dispose(_nativeRef: Long, _isRef: Boolean)

        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        @Throws(SbisException::class)
        override fun next(anchorIndex: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.CollectionOfEmployeeVSDto\$CppProxy.next(long)")
            assert(!destroyed.get())
            native_next(nativeRef, isRef, anchorIndex)
        }

        private external fun native_next(_nativeRef: Long, _isRef: Boolean, anchorIndex: Long)

        @Throws(SbisException::class)
        override fun prev(anchorIndex: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.CollectionOfEmployeeVSDto\$CppProxy.prev(long)")
            assert(!destroyed.get())
            native_prev(nativeRef, isRef, anchorIndex)
        }

        private external fun native_prev(_nativeRef: Long, _isRef: Boolean, anchorIndex: Long)

        override fun refresh() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.CollectionOfEmployeeVSDto\$CppProxy.refresh()")
            assert(!destroyed.get())
            native_refresh(nativeRef, isRef)
        }

        private external fun native_refresh(_nativeRef: Long, _isRef: Boolean)

        /**
         * A null observer is forwarded as is, so what null means is decided on the native side.
         */
        override fun setObserver(observer: CollectionObserver<EmployeeVSDto>?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.CollectionOfEmployeeVSDto\$CppProxy.setObserver(ru.gardetra.sbis.service.generated.CollectionObserver)")
            assert(!destroyed.get())
            native_setObserver(nativeRef, isRef, observer)
        }

        private external fun native_setObserver(
                _nativeRef: Long,
                _isRef: Boolean,
                observer: CollectionObserver<EmployeeVSDto>?)
    }
}
