/*
 * Gives Kotlin a Collection of RedactionViewModel backed by a native object. CppProxy stores a
 * nonzero handle and an isRef flag and forwards every Collection method to an external function,
 * passing those two values first and then the caller's argument, if any. Observer registration,
 * refresh, paging by anchor index and dispose all run in native code. Kotlin keeps only an atomic
 * destroyed flag, which limits nativeDestroy to one call.
 */
package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.CollectionObserver

/**
 * Интерфейс коллекции объектов {@link RedactionViewModel}.
 */
@Keep
abstract class CollectionOfRedactionViewModel : Collection<RedactionViewModel> {

    class CppProxy(private var nativeRef: Long,
                   private var isRef: Boolean) : CollectionOfRedactionViewModel() {
        /**
         * Shared by destroy() and by the assertion in each forwarding method; as an AtomicBoolean
         * it lets destroy() swap it without a race.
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
         * Called on garbage collection; it delegates to destroy(), so it does nothing if destroy()
         * was already called.
         */
        fun finalize() {
            destroy()
        }

        override  fun setObserver(observer: CollectionObserver<RedactionViewModel>?) {
            // Each forwarding method reports its qualified signature to Instrumentator first,
            // before it checks the destroyed flag.
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.CollectionOfRedactionViewModel\$CppProxy.setObserver(ru.gardetra.sbis.service.generated.CollectionObserver)")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_setObserver(this.nativeRef, this.isRef, observer)
        }
        private external fun native_setObserver(_nativeRef: Long, _isRef: Boolean, observer: CollectionObserver<RedactionViewModel>?)

        override  fun refresh() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.CollectionOfRedactionViewModel\$CppProxy.refresh()")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_refresh(this.nativeRef, this.isRef)
        }
        private external fun native_refresh(_nativeRef: Long, _isRef: Boolean)

        @Throws(SbisException::class)
        override  fun next(anchorIndex: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.CollectionOfRedactionViewModel\$CppProxy.next(long)")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_next(this.nativeRef, this.isRef, anchorIndex)
        }
        private external fun native_next(_nativeRef: Long, _isRef: Boolean, anchorIndex: Long)

        @Throws(SbisException::class)
        override  fun prev(anchorIndex: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.CollectionOfRedactionViewModel\$CppProxy.prev(long)")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_prev(this.nativeRef, this.isRef, anchorIndex)
        }
        private external fun native_prev(_nativeRef: Long, _isRef: Boolean, anchorIndex: Long)

        /**
         * Forwards dispose to native code only. destroyed stays false, so nativeDestroy still runs
         * later, from destroy() or finalize().
         */
        override  fun dispose() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.CollectionOfRedactionViewModel\$CppProxy.dispose()")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_dispose(this.nativeRef, this.isRef)
        }
        private external fun native_dispose(_nativeRef: Long, _isRef: Boolean)
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
