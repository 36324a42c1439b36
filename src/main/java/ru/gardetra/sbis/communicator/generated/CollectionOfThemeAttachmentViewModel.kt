/*
 * Gives Kotlin callers a Collection of ThemeAttachmentViewModel items whose storage and paging
 * live in native code behind CppProxy. The proxy keeps a nonzero native handle and the isRef flag,
 * and sends each of next, prev, refresh, setObserver and dispose to a same-named private external
 * function after an Instrumentator step and a not-destroyed assert. The atomic destroyed flag ties
 * these methods to destroy and finalize: it guarantees one nativeDestroy call and is expected to
 * be false whenever a forwarding method runs.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.CollectionObserver

@Keep
abstract class CollectionOfThemeAttachmentViewModel : Collection<ThemeAttachmentViewModel> {

    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : CollectionOfThemeAttachmentViewModel() {
        /**
         * Only destroy writes this flag. The forwarding methods read it in their asserts.
         */
        private var destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }

        override fun dispose() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.CollectionOfThemeAttachmentViewModel\$CppProxy.dispose()")
            assert(!this.destroyed.get())
            native_dispose(this.nativeRef, this.isRef)
        }

        fun finalize() {
            destroy()
        }

        @Throws(SbisException::class)
        override fun next(anchorIndex: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.CollectionOfThemeAttachmentViewModel\$CppProxy.next(long)")
            assert(!this.destroyed.get())
            native_next(this.nativeRef, this.isRef, anchorIndex)
        }

        @Throws(SbisException::class)
        override fun prev(anchorIndex: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.CollectionOfThemeAttachmentViewModel\$CppProxy.prev(long)")
            assert(!this.destroyed.get())
            native_prev(this.nativeRef, this.isRef, anchorIndex)
        }

        override fun refresh() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.CollectionOfThemeAttachmentViewModel\$CppProxy.refresh()")
            assert(!this.destroyed.get())
            native_refresh(this.nativeRef, this.isRef)
        }

        /**
         * A null observer is passed to native_setObserver unchanged.
         */
        override fun setObserver(observer: CollectionObserver<ThemeAttachmentViewModel>?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.CollectionOfThemeAttachmentViewModel\$CppProxy.setObserver(ru.gardetra.sbis.service.generated.CollectionObserver)")
            assert(!this.destroyed.get())
            native_setObserver(this.nativeRef, this.isRef, observer)
        }

        /**
         * These are implemented in a native library. Each one takes nativeRef and isRef first,
         * ahead of the method's own arguments.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_dispose(nativeRef: Long, isRef: Boolean)
        private external fun native_next(nativeRef: Long, isRef: Boolean, anchorIndex: Long)
        private external fun native_prev(nativeRef: Long, isRef: Boolean, anchorIndex: Long)
        private external fun native_refresh(nativeRef: Long, isRef: Boolean)
        private external fun native_setObserver(nativeRef: Long, isRef: Boolean, observer: CollectionObserver<ThemeAttachmentViewModel>?)
    }
}
