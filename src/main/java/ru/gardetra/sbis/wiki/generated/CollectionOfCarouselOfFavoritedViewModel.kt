/*
 * Presents a native collection of CarouselOfFavoritedViewModel items through the shared Collection
 * interface. Its nested CppProxy keeps a native handle and a flag. Each Collection method calls
 * Instrumentator.invokeSteps with a string naming that method, then passes the pair to a matching
 * external function. Release goes through destroy, which an atomic flag limits to a single native
 * call.
 */
package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.CollectionObserver

@Keep
abstract class CollectionOfCarouselOfFavoritedViewModel :
    Collection<CarouselOfFavoritedViewModel> {
    /**
     * Neither constructor value is reassigned, so every external call gets the same handle and
     * flag.
     */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : CollectionOfCarouselOfFavoritedViewModel() {
        private val destroyed = AtomicBoolean(false)

        init {
            // Rejecting a zero handle here means no native call ever receives 0.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // Only the caller that flips the flag from false to true runs nativeDestroy. Repeated
            // or finalize-driven calls do nothing more.
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef,isRef)
        }

        /**
         * Unlike destroy, this sets no flag, so the proxy can still be destroyed afterwards.
         */
        override fun dispose() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wiki.generated.CollectionOfCarouselOfFavoritedViewModel\$CppProxy.dispose()")
            destroyed.get()
            native_dispose(nativeRef,isRef)
        }

        /**
         * The JVM runs this before collecting the proxy, so the single native release happens even
         * if destroy was never called.
         */
        fun finalize() {
            destroy()
        }

        @Throws(SbisException::class)
        override fun next(anchorIndex: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wiki.generated.CollectionOfCarouselOfFavoritedViewModel\$CppProxy.next(long)")
            destroyed.get()
            native_next(nativeRef,isRef,anchorIndex)
        }

        @Throws(SbisException::class)
        override fun prev(anchorIndex: Long) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wiki.generated.CollectionOfCarouselOfFavoritedViewModel\$CppProxy.prev(long)")
            destroyed.get()
            native_prev(nativeRef,isRef,anchorIndex)
        }

        override fun refresh() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wiki.generated.CollectionOfCarouselOfFavoritedViewModel\$CppProxy.refresh()")
            destroyed.get()
            native_refresh(nativeRef,isRef)
        }

        override fun setObserver(observer: CollectionObserver<CarouselOfFavoritedViewModel>?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wiki.generated.CollectionOfCarouselOfFavoritedViewModel\$CppProxy.setObserver(ru.gardetra.sbis.service.generated.CollectionObserver)")
            destroyed.get()
            native_setObserver(nativeRef,isRef,observer)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_dispose(_nativeRef: Long, _isRef: Boolean)
        private external fun native_next(_nativeRef: Long, _isRef: Boolean, anchorIndex: Long)
        private external fun native_prev(_nativeRef: Long, _isRef: Boolean, anchorIndex: Long)
        private external fun native_refresh(_nativeRef: Long, _isRef: Boolean)
        private external fun native_setObserver(_nativeRef: Long, _isRef: Boolean, observer: CollectionObserver<CarouselOfFavoritedViewModel>?)
    }
}
