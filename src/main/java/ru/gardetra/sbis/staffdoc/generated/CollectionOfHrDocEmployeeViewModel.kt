/*
 * Exposes a collection of HrDocEmployeeViewModel items that lives in native code, through the
 * Collection interface. CppProxy holds a native handle and an isRef flag. Each interface call
 * first logs a step through Instrumentator, then passes the handle, the flag and any argument to a
 * matching external function. Releasing the handle is separate from dispose: it happens once,
 * through destroy or finalize.
 */
package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.CollectionObserver

@Keep
abstract class CollectionOfHrDocEmployeeViewModel :
    Collection<HrDocEmployeeViewModel> {
    /**
     * Accepts a handle from outside; isRef is never read here and is passed unchanged beside the
     * handle to every native call.
     */
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : CollectionOfHrDocEmployeeViewModel() {
        /**
         * Guards the release so nativeDestroy runs at most once for this proxy, even when destroy
         * and finalize both run or threads race.
         */
        private val destroyed = AtomicBoolean(false)
        init {
            // Rejecting a zero handle at construction means every live proxy holds a non-zero
            // handle; releasing it does not clear nativeRef.
            if (nativeRef == 0L) throw java.lang.RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // getAndSet swaps the flag atomically and returns the old value, so only the first
            // caller sees false and releases the handle; a finalize after an explicit destroy does
            // nothing.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }

        /**
         * Leaves the destroyed flag untouched, so a disposed proxy still has its handle released
         * later by destroy or finalize.
         */
        override fun dispose() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.staffdoc.generated.CollectionOfHrDocEmployeeViewModel\$CppProxy.dispose()")
            val destroyed = this.destroyed.get()
            native_dispose(this.nativeRef, this.isRef)
        }

        private external fun native_dispose(__nativeRef:Long,__isRef:Boolean)

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        /**
         * Overrides Object.finalize, so a proxy that was never destroyed frees its handle if the
         * garbage collector finalizes it.
         */
        fun finalize() {
            destroy()
        }

        /**
         * Declared for Java callers; anchorIndex reaches native_next unchanged, with no range
         * check on this side.
         */
        @Throws(SbisException::class)
        override fun next(anchorIndex: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.staffdoc.generated.CollectionOfHrDocEmployeeViewModel\$CppProxy.next(long)")
            val destroyed = this.destroyed.get()
            native_next(this.nativeRef, this.isRef, anchorIndex)
        }

        private external fun native_next(__nativeRef:Long,__isRef:Boolean,anchorIndex:Long)

        @Throws(SbisException::class)
        override fun prev(anchorIndex: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.staffdoc.generated.CollectionOfHrDocEmployeeViewModel\$CppProxy.prev(long)")
            val destroyed = this.destroyed.get()
            native_prev(this.nativeRef, this.isRef, anchorIndex)
        }

        private external fun native_prev(__nativeRef:Long,__isRef:Boolean,anchorIndex:Long)

        override fun refresh() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.staffdoc.generated.CollectionOfHrDocEmployeeViewModel\$CppProxy.refresh()")
            val destroyed = this.destroyed.get()
            native_refresh(this.nativeRef, this.isRef)
        }

        private external fun native_refresh(__nativeRef:Long,__isRef:Boolean)

        /**
         * A null observer is forwarded as is, with no check on this side.
         */
        override fun setObserver(observer: CollectionObserver<HrDocEmployeeViewModel>?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.staffdoc.generated.CollectionOfHrDocEmployeeViewModel\$CppProxy.setObserver(ru.gardetra.sbis.service.generated.CollectionObserver)")
            val destroyed = this.destroyed.get()
            native_setObserver(this.nativeRef, this.isRef, observer)
        }

        private external fun native_setObserver(
            __nativeRef:Long,
            __isRef: Boolean,
            observer:CollectionObserver<HrDocEmployeeViewModel>?
        )
    }
}
