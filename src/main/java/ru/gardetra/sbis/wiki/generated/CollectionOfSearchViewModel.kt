/*
 * Gives Kotlin a handle-backed collection of SearchViewModel items, where CppProxy wraps a native
 * pointer and turns each Collection call into one external call. Every overridden method first
 * logs its signature through Instrumentator.invokeSteps, then asserts the destroyed flag is still
 * false, then hands nativeRef, isRef and its own arguments to native code. destroy and finalize
 * share that flag so the native handle is destroyed once at most, in whichever of the two runs
 * first.
 */
package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.CollectionObserver

@Keep
abstract class CollectionOfSearchViewModel : Collection<SearchViewModel?> {
    /**
     * A zero nativeRef is rejected with RuntimeException in init, so the handle used by every
     * later call is never zero.
     */
    class CppProxy(nativeRef: Long, isRef: Boolean) : CollectionOfSearchViewModel() {
        private var nativeRef: Long

        private var isRef: Boolean

        /**
         * Set to true only inside destroy. Other methods read it only through assert, which is
         * active only when JVM assertions are enabled.
         */
        private var destroyed: AtomicBoolean = AtomicBoolean(false)


        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
            this.nativeRef = nativeRef
            this.isRef = isRef
        }

        /**
         * Does not set destroyed. Calling nativeDestroy remains the job of destroy, even after
         * dispose.
         */
        override fun dispose() {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.wiki.generated.CollectionOfSearchViewModel\$CppProxy.dispose()")
            assert(!destroyed.get())
            native_dispose(nativeRef, isRef)
        }

        private external fun native_dispose(nativeRef: Long, isRef: Boolean)

        override fun refresh() {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.wiki.generated.CollectionOfSearchViewModel\$CppProxy.refresh()")
            assert(!destroyed.get())
            native_refresh(nativeRef, isRef)
        }

        private external fun native_refresh(nativeRef: Long, isRef: Boolean)

        /**
         * The observer may be null and is passed to native code as is.
         */
        override fun setObserver(observer: CollectionObserver<SearchViewModel?>?) {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.wiki.generated.CollectionOfSearchViewModel\$CppProxy.setObserver(ru.gardetra.sbis.service.generated.CollectionObserver)")
            assert(!destroyed.get())
            native_setObserver(nativeRef, isRef, observer)
        }

        private external fun native_setObserver(nativeRef: Long, isRef: Boolean, observer: CollectionObserver<SearchViewModel?>?)

        /**
         * Like prev, this method can surface SbisException from the native side for the supplied
         * anchorIndex.
         */
        @Throws(SbisException::class)
        override fun next(anchorIndex: Long) {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.wiki.generated.CollectionOfSearchViewModel\$CppProxy.next(long)")
            assert(!destroyed.get())
            native_next(nativeRef, isRef, anchorIndex)
        }

        private external fun native_next(nativeRef: Long, isRef: Boolean, anchorIndex: Long)

        @Throws(SbisException::class)
        override fun prev(anchorIndex: Long) {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.wiki.generated.CollectionOfSearchViewModel\$CppProxy.prev(long)")
            assert(!destroyed.get())
            native_prev(nativeRef, isRef, anchorIndex)
        }

        private external fun native_prev(nativeRef: Long, isRef: Boolean, anchorIndex: Long)

        /**
         * If the proxy is finalized without an explicit destroy, this runs destroy. Otherwise the
         * flag makes it a no-op.
         */
        fun finalize() {
            destroy()
        }

        fun destroy() {
            // Only the caller whose getAndSet returns false gets callDestroy true. For example, a
            // second destroy gets true back, so callDestroy is false.
            val callDestroy: Boolean = !destroyed.getAndSet(true)
            if (callDestroy) {
                nativeDestroy(nativeRef, isRef)
            }
        }
    }
}
