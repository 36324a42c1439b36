/*
 * Wraps a native collection of ArticlesTableViewViewModel items behind the shared Collection
 * interface. The nested CppProxy holds a native handle and a flag. It forwards each Collection
 * call to an external function with that pair, after first calling Instrumentator.invokeSteps with
 * a string that names the method. An atomic flag lets destroy reach native code only once.
 */
package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.CollectionObserver

@Keep
abstract class CollectionOfArticlesTableViewViewModel :
    Collection<ArticlesTableViewViewModel> {
    /**
     * nativeRef and isRef are only read here and are passed unchanged to every external call.
     */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : CollectionOfArticlesTableViewViewModel() {
        private val destroyed = AtomicBoolean(false)

        init {
            // A zero handle fails at construction, so later native calls never receive 0.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // getAndSet returns the previous value, so only the first call reaches nativeDestroy.
            // For example, an explicit destroy followed by finalize releases once.
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef,isRef)
        }

        /**
         * Calls native_dispose, a separate entry from nativeDestroy. It leaves the flag unset, so
         * a later destroy still calls nativeDestroy.
         */
        override fun dispose() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wiki.generated.CollectionOfArticlesTableViewViewModel\$CppProxy.dispose()")
            destroyed.get()
            native_dispose(nativeRef,isRef)
        }

        /**
         * The JVM calls this before reclaiming the proxy, so nativeDestroy is reached even without
         * an explicit destroy.
         */
        fun finalize() {
            destroy()
        }

        @Throws(SbisException::class)
        override fun next(anchorIndex: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wiki.generated.CollectionOfArticlesTableViewViewModel\$CppProxy.next(long)")
            destroyed.get()
            native_next(nativeRef,isRef,anchorIndex)
        }

        @Throws(SbisException::class)
        override fun prev(anchorIndex: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wiki.generated.CollectionOfArticlesTableViewViewModel\$CppProxy.prev(long)")
            destroyed.get()
            native_prev(nativeRef,isRef,anchorIndex)
        }

        override fun refresh() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wiki.generated.CollectionOfArticlesTableViewViewModel\$CppProxy.refresh()")
            destroyed.get()
            native_refresh(nativeRef,isRef)
        }

        override fun setObserver(observer: CollectionObserver<ArticlesTableViewViewModel>?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wiki.generated.CollectionOfArticlesTableViewViewModel\$CppProxy.setObserver(ru.gardetra.sbis.service.generated.CollectionObserver)")
            destroyed.get()
            native_setObserver(nativeRef,isRef,observer)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_dispose(_nativeRef: Long, _isRef: Boolean)
        private external fun native_next(_nativeRef: Long, _isRef: Boolean, anchorIndex: Long)
        private external fun native_prev(_nativeRef: Long, _isRef: Boolean, anchorIndex: Long)
        private external fun native_refresh(_nativeRef: Long, _isRef: Boolean)
        private external fun native_setObserver(_nativeRef: Long, _isRef: Boolean, observer: CollectionObserver<ArticlesTableViewViewModel>?)
    }
}
