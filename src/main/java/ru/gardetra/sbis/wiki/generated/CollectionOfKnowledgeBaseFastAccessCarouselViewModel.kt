/*
 * Exposes a native collection of KnowledgeBaseFastAccessCarouselViewModel items as a shared
 * Collection. The nested CppProxy holds a native handle and a flag. Every Collection method logs
 * through Instrumentator.invokeSteps with a string naming itself, then forwards that pair and its
 * arguments to an external function. destroy uses an atomic flag so nativeDestroy runs at most
 * once.
 */
package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.CollectionObserver

@Keep
abstract class CollectionOfKnowledgeBaseFastAccessCarouselViewModel :
    Collection<KnowledgeBaseFastAccessCarouselViewModel> {
    /**
     * nativeRef and isRef are only read, so all external calls share the same pair.
     */
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : CollectionOfKnowledgeBaseFastAccessCarouselViewModel() {
        private val destroyed = AtomicBoolean(false)

        init {
            // Construction fails on a zero handle, so native calls never see 0.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // getAndSet makes the check and the flag update one step, so two racing calls still
            // produce a single nativeDestroy.
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef, isRef)
        }

        /**
         * Runs native_dispose without touching the flag, so a later destroy still calls
         * nativeDestroy.
         */
        override fun dispose() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wiki.generated.CollectionOfKnowledgeBaseFastAccessCarouselViewModel\$CppProxy.dispose()")
            destroyed.get()
            native_dispose(nativeRef, isRef)
        }

        /**
         * The JVM calls this before collecting the proxy, which still brings nativeDestroy about
         * once if destroy was skipped.
         */
        fun finalize() {
            destroy()
        }

        @Throws(SbisException::class)
        override fun next(anchorIndex: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wiki.generated.CollectionOfKnowledgeBaseFastAccessCarouselViewModel\$CppProxy.next(long)")
            destroyed.get()
            native_next(nativeRef, isRef, anchorIndex)
        }

        @Throws(SbisException::class)
        override fun prev(anchorIndex: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wiki.generated.CollectionOfKnowledgeBaseFastAccessCarouselViewModel\$CppProxy.prev(long)")
            destroyed.get()
            native_prev(nativeRef, isRef, anchorIndex)
        }

        override fun refresh() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wiki.generated.CollectionOfKnowledgeBaseFastAccessCarouselViewModel\$CppProxy.refresh()")
            destroyed.get()
            native_refresh(nativeRef, isRef)
        }

        /**
         * A null observer is handed to native code as it is.
         */
        override fun setObserver(observer: CollectionObserver<KnowledgeBaseFastAccessCarouselViewModel>?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wiki.generated.CollectionOfKnowledgeBaseFastAccessCarouselViewModel\$CppProxy.setObserver(ru.gardetra.sbis.service.generated.CollectionObserver)")
            destroyed.get()
            native_setObserver(nativeRef, isRef, observer)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_dispose(_nativeRef: Long, _isRef: Boolean)

        private external fun native_next(_nativeRef: Long, _isRef: Boolean, anchorIndex: Long)
        private external fun native_prev(_nativeRef: Long, _isRef: Boolean, anchorIndex: Long)

        private external fun native_refresh(_nativeRef: Long, _isRef: Boolean)

        private external fun native_setObserver(
            _nativeRef: Long,
            _isRef: Boolean,
            observer: CollectionObserver<KnowledgeBaseFastAccessCarouselViewModel>?
        )
    }
}
