/*
 * Exposes a natively implemented collection of KnowledgeBaseHierarchyViewModel items to Kotlin
 * through the nested CppProxy, which holds a native handle and forwards each Collection method to
 * a matching external function. Each of those methods follows the same order: it reports its own
 * signature string to Instrumentator.invokeSteps, asserts the proxy is not destroyed, and then
 * passes nativeRef and isRef plus its arguments to native code. The destroyed flag is the only
 * state the methods share, and it guarantees that nativeDestroy is reached at most once, whether
 * from destroy or from finalize.
 */
package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.CollectionObserver

@Keep
abstract class CollectionOfKnowledgeBaseHierarchyViewModel : Collection<KnowledgeBaseHierarchyViewModel?> {
    /**
     * The constructor throws RuntimeException for a zero handle before storing anything, so every
     * constructed proxy holds a nonzero nativeRef. isRef is stored as given and passed unchanged
     * to each native call.
     */
    class CppProxy(nativeRef: Long, isRef: Boolean) : CollectionOfKnowledgeBaseHierarchyViewModel() {
        private var nativeRef: Long

        private var isRef: Boolean

        /**
         * Starts false and is set to true only by destroy. The forwarding methods check it only
         * through assert, which runs only when JVM assertions are enabled.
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
         * Forwards to native code without touching destroyed, so a proxy stays usable afterwards
         * and still needs destroy to reach nativeDestroy.
         */
        override fun dispose() {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.wiki.generated.CollectionOfKnowledgeBaseHierarchyViewModel\$CppProxy.dispose()")
            assert(!destroyed.get())
            native_dispose(nativeRef, isRef)
        }

        private external fun native_dispose(nativeRef: Long, isRef: Boolean)

        override fun refresh() {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.wiki.generated.CollectionOfKnowledgeBaseHierarchyViewModel\$CppProxy.refresh()")
            assert(!destroyed.get())
            native_refresh(nativeRef, isRef)
        }

        private external fun native_refresh(nativeRef: Long, isRef: Boolean)

        override fun setObserver(observer: CollectionObserver<KnowledgeBaseHierarchyViewModel?>?) {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.wiki.generated.CollectionOfKnowledgeBaseHierarchyViewModel\$CppProxy.setObserver(ru.gardetra.sbis.service.generated.CollectionObserver)")
            assert(!destroyed.get())
            native_setObserver(nativeRef, isRef, observer)
        }

        private external fun native_setObserver(nativeRef: Long, isRef: Boolean, observer: CollectionObserver<KnowledgeBaseHierarchyViewModel?>?)

        @Throws(SbisException::class)
        override fun next(anchorIndex: Long) {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.wiki.generated.CollectionOfKnowledgeBaseHierarchyViewModel\$CppProxy.next(long)")
            assert(!destroyed.get())
            native_next(nativeRef, isRef, anchorIndex)
        }

        private external fun native_next(nativeRef: Long, isRef: Boolean, anchorIndex: Long)

        @Throws(SbisException::class)
        override fun prev(anchorIndex: Long) {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.wiki.generated.CollectionOfKnowledgeBaseHierarchyViewModel\$CppProxy.prev(long)")
            assert(!destroyed.get())
            native_prev(nativeRef, isRef, anchorIndex)
        }

        private external fun native_prev(nativeRef: Long, isRef: Boolean, anchorIndex: Long)

        /**
         * Called when the proxy is finalized, so a proxy that was never destroyed explicitly still
         * releases its handle then. If destroy already ran, this call does nothing.
         */
        fun finalize() {
            destroy()
        }

        fun destroy() {
            // getAndSet reads and sets the flag in one atomic step. The first call sees false, so
            // callDestroy is true and nativeDestroy runs. Any later call, or a call racing from
            // finalize, sees true and skips it.
            val callDestroy: Boolean = !destroyed.getAndSet(true)
            if (callDestroy) {
                nativeDestroy(nativeRef, isRef)
            }
        }
    }
}
