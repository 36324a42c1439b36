/*
 * Wraps a native collection of MessagesAttachmentViewModel items in the Collection interface
 * through CppProxy, which holds the native handle and the isRef flag for its whole life. Every
 * interface call follows the same steps. It records an Instrumentator step named after the call's
 * signature, asserts that destroyed is still false, and then hands nativeRef, isRef and its
 * arguments to a private external counterpart. Teardown goes through destroy, and finalize also
 * reaches destroy, which releases the native object at most once.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.CollectionObserver

@Keep
abstract class CollectionOfMessagesAttachmentViewModel : Collection<MessagesAttachmentViewModel> {

    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : CollectionOfMessagesAttachmentViewModel() {
        private var destroyed = AtomicBoolean(false)

        init {
            // A zero handle is rejected with a RuntimeException. No shown code reassigns
            // nativeRef, so every native call below receives the nonzero value given at
            // construction.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }

        override fun dispose() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.CollectionOfMessagesAttachmentViewModel\$CppProxy.dispose()")
            assert(!this.destroyed.get())
            native_dispose(this.nativeRef, this.isRef)
        }

        /**
         * Calls destroy when the object is finalized, so a proxy that nobody destroyed still frees
         * its native side. If destroy already ran, the flag makes this call do nothing.
         */
        fun finalize() {
            destroy()
        }

        @Throws(SbisException::class)
        override fun next(anchorIndex: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.CollectionOfMessagesAttachmentViewModel\$CppProxy.next(long)")
            // assert only checks when JVM assertions are enabled. Without them, a call made after
            // destroy goes on to native_next with the same handle.
            assert(!this.destroyed.get())
            native_next(this.nativeRef, this.isRef, anchorIndex)
        }

        @Throws(SbisException::class)
        override fun prev(anchorIndex: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.CollectionOfMessagesAttachmentViewModel\$CppProxy.prev(long)")
            assert(!this.destroyed.get())
            native_prev(this.nativeRef, this.isRef, anchorIndex)
        }

        override fun refresh() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.CollectionOfMessagesAttachmentViewModel\$CppProxy.refresh()")
            assert(!this.destroyed.get())
            native_refresh(this.nativeRef, this.isRef)
        }

        override fun setObserver(observer: CollectionObserver<MessagesAttachmentViewModel>?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.CollectionOfMessagesAttachmentViewModel\$CppProxy.setObserver(ru.gardetra.sbis.service.generated.CollectionObserver)")
            assert(!this.destroyed.get())
            native_setObserver(this.nativeRef, this.isRef, observer)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_dispose(nativeRef: Long, isRef: Boolean)
        private external fun native_next(nativeRef: Long, isRef: Boolean, anchorIndex: Long)
        private external fun native_prev(nativeRef: Long, isRef: Boolean, anchorIndex: Long)
        private external fun native_refresh(nativeRef: Long, isRef: Boolean)
        private external fun native_setObserver(nativeRef: Long, isRef: Boolean, observer: CollectionObserver<MessagesAttachmentViewModel>?)
    }
}
