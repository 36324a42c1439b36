/*
 * Presents a LinkViewModel collection held in native memory as a Collection by way of the nested
 * CppProxy. CppProxy keeps a nonzero native handle and the isRef flag. Each interface method logs
 * its own signature through Instrumentator, asserts that the proxy has not been destroyed, and
 * then passes the handle, the flag and any arguments to the matching private external function.
 * The atomic destroyed flag is shared by destroy, finalize and those asserts, so every forwarding
 * call is expected to happen before destroy.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.CollectionObserver

@Keep
abstract class CollectionOfLinkViewModel : Collection<LinkViewModel> {

    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : CollectionOfLinkViewModel() {
        /**
         * Only destroy sets this flag. getAndSet makes the release happen on the first call alone:
         * destroy followed by finalization runs nativeDestroy once, because the second call reads
         * true and skips it.
         */
        private var destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }

        /**
         * This forwards to native_dispose but leaves the destroyed flag false, so destroy or
         * finalization still calls nativeDestroy afterwards.
         */
        override fun dispose() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.CollectionOfLinkViewModel\$CppProxy.dispose()")
            assert(!this.destroyed.get())
            native_dispose(this.nativeRef, this.isRef)
        }

        fun finalize() {
            destroy()
        }

        @Throws(SbisException::class)
        override fun next(anchorIndex: Long) {
            // The \$ escape keeps "$CppProxy" literal in the signature string instead of turning
            // it into a Kotlin string template.
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.CollectionOfLinkViewModel\$CppProxy.next(long)")
            assert(!this.destroyed.get())
            native_next(this.nativeRef, this.isRef, anchorIndex)
        }

        @Throws(SbisException::class)
        override fun prev(anchorIndex: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.CollectionOfLinkViewModel\$CppProxy.prev(long)")
            assert(!this.destroyed.get())
            native_prev(this.nativeRef, this.isRef, anchorIndex)
        }

        override fun refresh() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.CollectionOfLinkViewModel\$CppProxy.refresh()")
            assert(!this.destroyed.get())
            native_refresh(this.nativeRef, this.isRef)
        }

        override fun setObserver(observer: CollectionObserver<LinkViewModel>?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.CollectionOfLinkViewModel\$CppProxy.setObserver(ru.gardetra.sbis.service.generated.CollectionObserver)")
            assert(!this.destroyed.get())
            native_setObserver(this.nativeRef, this.isRef, observer)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_dispose(nativeRef: Long, isRef: Boolean)
        private external fun native_next(nativeRef: Long, isRef: Boolean, anchorIndex: Long)
        private external fun native_prev(nativeRef: Long, isRef: Boolean, anchorIndex: Long)
        private external fun native_refresh(nativeRef: Long, isRef: Boolean)
        private external fun native_setObserver(nativeRef: Long, isRef: Boolean, observer: CollectionObserver<LinkViewModel>?)
    }
}
