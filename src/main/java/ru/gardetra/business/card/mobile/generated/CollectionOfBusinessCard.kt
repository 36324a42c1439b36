/*
 * Implements the shared Collection contract for BusinessCard items with a CppProxy that forwards
 * each call to native code along with the stored nativeRef and isRef. Each forwarding method calls
 * Instrumentator.invokeSteps with its signature, asserts the proxy is still live, then calls the
 * matching external function. next and prev pass an anchor index through, refresh takes no
 * arguments, and setObserver hands a CollectionObserver or null to the native side. Release is
 * guarded by the atomic destroyed flag, so nativeDestroy runs once, whether reached through
 * destroy or through finalization.
 */
package ru.gardetra.business.card.mobile.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.CollectionObserver

@Suppress(
    "UNUSED_PARAMETER", "unused", "EmptyClassBlock"
)
@Keep
abstract class CollectionOfBusinessCard : Collection<BusinessCard> {

    class CppProxy(
        nativeRef: Long,
        isRef: Boolean
    ) : CollectionOfBusinessCard() {
        private val nativeRef: Long

        private val isRef: Boolean

        /**
         * Flipped only by destroy; dispose leaves it false.
         */
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // A zero handle fails construction, so native calls never receive 0 as nativeRef.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
            this.isRef = isRef
        }

        /**
         * Lets garbage collection release the native handle when destroy was never called; a
         * second call does nothing.
         */
        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        fun destroy() {
            // The atomic swap means concurrent destroy and finalize calls reach nativeDestroy only
            // once.
            val _destroyed = destroyed.getAndSet(true)
            if (!_destroyed)
                this.nativeDestroy(nativeRef, isRef)
        }

        private external fun native_dispose(_nativeRef: Long, _isRef: Boolean)

        /**
         * dispose is a separate native operation and does not set destroyed, so destroy or
         * finalize must still run to release the handle.
         */
        override fun dispose() {
            val __tmrss = Instrumentator.invokeSteps("ru.gardetra.business.card.mobile.generated.CollectionOfBusinessCard\$CppProxy.dispose()")
            assert(!destroyed.get())
            return native_dispose(nativeRef, isRef)
        }

        private external fun native_next(_nativeRef: Long, _isRef: Boolean, anchorIndex: Long)

        /**
         * SbisException is declared checked for Java callers; anchorIndex goes to native code
         * unchanged.
         */
        @Throws(SbisException::class)
        override fun next(anchorIndex: Long) {
            val __tmrss = Instrumentator.invokeSteps("ru.gardetra.business.card.mobile.generated.CollectionOfBusinessCard\$CppProxy.next(long)")
            assert(!destroyed.get())
            return native_next(nativeRef, isRef, anchorIndex)
        }

        private external fun native_prev(_nativeRef: Long, _isRef: Boolean, anchorIndex: Long)

        @Throws(SbisException::class)
        override fun prev(anchorIndex: Long) {
            val __tmrss = Instrumentator.invokeSteps("ru.gardetra.business.card.mobile.generated.CollectionOfBusinessCard\$CppProxy.prev(long)")
            assert(!destroyed.get())
            return native_prev(nativeRef, isRef, anchorIndex)
        }

        private external fun native_refresh(_nativeRef: Long, _isRef: Boolean)

        override fun refresh() {
            val __tmrss = Instrumentator.invokeSteps("ru.gardetra.business.card.mobile.generated.CollectionOfBusinessCard\$CppProxy.refresh()")
            assert(!destroyed.get())
            return native_refresh(nativeRef, isRef)
        }

        private external fun native_setObserver(
            _nativeRef: Long,
            _isRef: Boolean,
            observer: CollectionObserver<BusinessCard>?
        )

        /**
         * A null observer is allowed by the type and is passed through to native code as null.
         */
        override fun setObserver(observer: CollectionObserver<BusinessCard>?) {
            val __tmrss = Instrumentator.invokeSteps("ru.gardetra.business.card.mobile.generated.CollectionOfBusinessCard\$CppProxy.setObserver(ru.gardetra.sbis.service.generated.CollectionObserver)")
            assert(!destroyed.get())
            return native_setObserver(nativeRef, isRef, observer)
        }
    }
}
