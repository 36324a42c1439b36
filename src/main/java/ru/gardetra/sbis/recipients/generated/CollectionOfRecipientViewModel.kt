/*
 * Wraps a native collection of RecipientViewModel items behind the Collection interface. CppProxy
 * forwards next, prev, refresh, setObserver and dispose to external functions, passing its handle
 * and isRef flag. Each call first passes its signature string to Instrumentator.invokeSteps and
 * asserts the proxy is not destroyed. dispose() and destroy() are separate: dispose forwards to
 * native_dispose and leaves the flag unchanged, while destroy releases the handle once.
 */
package ru.gardetra.sbis.recipients.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.CollectionObserver

@Keep
abstract class CollectionOfRecipientViewModel: Collection<RecipientViewModel> {

    class CppProxy : CollectionOfRecipientViewModel {
        private val nativeRef : Long
        private val isRef : Boolean
        private val destroyed = AtomicBoolean(false)
        constructor(nativeRef: Long, isRef: Boolean) {
            this.nativeRef = nativeRef
            this.isRef = isRef
            // Rejects a zero handle, so native calls never receive zero.
            if (this.nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // The atomic flag ensures nativeDestroy runs at most once, even when destroy() and
            // finalize() both run.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        /**
         * Unlike destroy(), this does not set the destroyed flag, so later calls still pass this
         * proxy's asserts.
         */
        override fun dispose() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.recipients.generated.CollectionOfRecipientViewModel\$CppProxy.dispose()")
            assert(!destroyed.get())
            native_dispose(nativeRef, isRef)
        }

        fun finalize() {
            destroy()
        }

        @Throws(SbisException::class)
        override fun next(anchorIndex: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.recipients.generated.CollectionOfRecipientViewModel\$CppProxy.next(long)")
            assert(!destroyed.get())
            native_next(nativeRef, isRef, anchorIndex)
        }

        /**
         * As with next, Java callers must handle SbisException from prev.
         */
        @Throws(SbisException::class)
        override fun prev(anchorIndex: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.recipients.generated.CollectionOfRecipientViewModel\$CppProxy.prev(long)")
            assert(!destroyed.get())
            native_prev(nativeRef, isRef, anchorIndex)
        }

        override fun refresh() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.recipients.generated.CollectionOfRecipientViewModel\$CppProxy.refresh()")
            assert(!destroyed.get())
            native_refresh(nativeRef, isRef)
        }

        /**
         * A null observer is accepted and forwarded to native code as is.
         */
        override fun setObserver(observer: CollectionObserver<RecipientViewModel>?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.recipients.generated.CollectionOfRecipientViewModel\$CppProxy.setObserver(ru.gardetra.sbis.service.generated.CollectionObserver)")
            assert(!destroyed.get())
            native_setObserver(nativeRef, isRef, observer)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_dispose(_nativeRef: Long, _isRef: Boolean)
        private external fun native_next(_nativeRef: Long, _isRef: Boolean, anchorIndex: Long)
        private external fun native_prev(_nativeRef: Long, _isRef: Boolean, anchorIndex: Long)
        private external fun native_refresh(_nativeRef: Long, _isRef: Boolean)
        private external fun native_setObserver(_nativeRef: Long, _isRef: Boolean, observer: CollectionObserver<RecipientViewModel>?)
    }
}
