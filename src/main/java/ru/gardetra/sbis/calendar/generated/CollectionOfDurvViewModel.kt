/*
 * Exposes a DurvViewModel collection whose work runs in native code through the nested CppProxy.
 * Each proxy method hands Instrumentator its own signature string, then forwards nativeRef, isRef
 * and its arguments to a matching external function. Native memory is freed once, by destroy or by
 * finalize.
 */
package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.CollectionObserver

@Keep
abstract class CollectionOfDurvViewModel :
    Collection<DurvViewModel> {
    /**
     * isRef travels unchanged with nativeRef into every native call.
     */
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : CollectionOfDurvViewModel() {
        private var destroyed = AtomicBoolean(false)

        init {
            // Rejecting a zero handle here means every later native call receives a nonzero
            // nativeRef.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // getAndSet lets nativeDestroy run at most once, even if destroy and finalize both run
            // or race.
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef, isRef)
        }

        /**
         * The JVM may call this when the proxy is collected, so native memory is released even
         * without an explicit destroy.
         */
        fun finalize() {
            this.destroy()
        }

        @Throws(SbisException::class)
        override fun next(anchorIndex: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.CollectionOfDurvViewModel\$CppProxy.next(long)")
            destroyed.get()
            native_next(nativeRef, isRef, anchorIndex)
        }

        @Throws(SbisException::class)
        override fun prev(anchorIndex: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.CollectionOfDurvViewModel\$CppProxy.prev(long)")
            destroyed.get()
            native_prev(nativeRef, isRef, anchorIndex)
        }

        override fun refresh() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.CollectionOfDurvViewModel\$CppProxy.refresh()")
            destroyed.get()
            native_refresh(nativeRef, isRef)
        }

        override fun setObserver(observer: CollectionObserver<DurvViewModel>?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.CollectionOfDurvViewModel\$CppProxy.setObserver(ru.gardetra.sbis.service.generated.CollectionObserver)")
            destroyed.get()
            // A null observer is passed through to native code unchanged.
            native_setObserver(nativeRef, isRef, observer)
        }

        override fun dispose() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.CollectionOfDurvViewModel\$CppProxy.dispose()")
            destroyed.get()
            // dispose leaves destroyed unset, so a later destroy or finalize still calls
            // nativeDestroy.
            native_dispose(nativeRef, isRef)
        }

        /**
         * JNI resolves these by name from a loaded native library.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_next(_nativeRef: Long, _isRef: Boolean, anchorIndex: Long)
        private external fun native_prev(_nativeRef: Long, _isRef: Boolean, anchorIndex: Long)
        private external fun native_refresh(_nativeRef: Long, _isRef: Boolean)
        private external fun native_setObserver(
            _nativeRef: Long,
            _isRef: Boolean,
            observer: CollectionObserver<DurvViewModel>?
        )

        private external fun native_dispose(_nativeRef: Long, _isRef: Boolean)
    }
}
