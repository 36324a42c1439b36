/*
 * Backs a Collection of FastAccessViewModel items with a native object. CppProxy stores the native
 * handle and a flag and hands both to external functions for dispose, next, prev, refresh and
 * setObserver. Each call is preceded by Instrumentator.invokeSteps with a method-naming string. An
 * AtomicBoolean makes sure nativeDestroy runs once.
 */
package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.CollectionObserver

@Keep
abstract class CollectionOfFastAccessViewModel : Collection<FastAccessViewModel> {
    /**
     * The handle and flag stay as constructed and go to every external call.
     */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : CollectionOfFastAccessViewModel() {
        private val destroyed = AtomicBoolean(false)

        init {
            // A zero handle throws here, so native code never gets 0.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // The atomic getAndSet lets only the first destroy or finalize call pass the flag
            // check and reach nativeDestroy.
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef,isRef)
        }

        /**
         * native_dispose is distinct from nativeDestroy and leaves the flag unset, so destroy
         * still releases later.
         */
        override fun dispose() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wiki.generated.CollectionOfFastAccessViewModel\$CppProxy.dispose()")
            destroyed.get()
            native_dispose(nativeRef,isRef)
        }

        /**
         * Invoked by the JVM before the proxy is reclaimed, so nativeDestroy runs without an
         * explicit destroy.
         */
        fun finalize() {
            destroy()
        }

        @Throws(SbisException::class)
        override fun next(anchorIndex: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wiki.generated.CollectionOfFastAccessViewModel\$CppProxy.next(long)")
            destroyed.get()
            native_next(nativeRef,isRef,anchorIndex)
        }

        @Throws(SbisException::class)
        override fun prev(anchorIndex: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wiki.generated.CollectionOfFastAccessViewModel\$CppProxy.prev(long)")
            destroyed.get()
            native_prev(nativeRef,isRef,anchorIndex)
        }

        override fun refresh() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wiki.generated.CollectionOfFastAccessViewModel\$CppProxy.refresh()")
            destroyed.get()
            native_refresh(nativeRef,isRef)
        }

        override fun setObserver(observer: CollectionObserver<FastAccessViewModel>?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wiki.generated.CollectionOfFastAccessViewModel\$CppProxy.setObserver(ru.gardetra.sbis.service.generated.CollectionObserver)")
            destroyed.get()
            native_setObserver(nativeRef,isRef,observer)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_dispose(_nativeRef: Long, _isRef: Boolean)
        private external fun native_next(_nativeRef: Long, _isRef: Boolean, anchorIndex: Long)
        private external fun native_prev(_nativeRef: Long, _isRef: Boolean, anchorIndex: Long)
        private external fun native_refresh(_nativeRef: Long, _isRef: Boolean)
        private external fun native_setObserver(_nativeRef: Long, _isRef: Boolean, observer: CollectionObserver<FastAccessViewModel>?)
    }
}
