/*
 * Returns, through native code, the carousel view models for a given filter and page anchor. The
 * companion's instance() gets the provider from the native side. CppProxy keeps a native handle
 * and passes it, together with isRef, on every get call. After destroy() releases the native
 * object, the proxy must not be used again, and destroy() can also run from finalize().
 */
package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.service.generated.SingletonCollectionProvider

// Kotlin-обертка над нативом для отображения базовой информации о статьях в карусели
@Keep
@Suppress("KDocUnresolvedReference")
abstract class KnowledgeBaseFastAccessCarouselCollectionProvider : SingletonCollectionProvider<KnowledgeBaseFastAccessCarouselViewModel, KnowledgeBaseFastAccessCarouselFilter, KnowledgeBaseFastAccessCarouselAnchor> {

    class CppProxy(
            private var nativeRef: Long,
            private var isRef: Boolean
    ) : KnowledgeBaseFastAccessCarouselCollectionProvider() {

        /**
         * The getAndSet call lets only the first destroy() or finalize() reach nativeDestroy, so
         * the native object is released at most once.
         */
        private val destroyed = AtomicBoolean(false)

        init {
            // Rejecting a zero handle at construction means every later native call receives a
            // non-zero reference.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        external private fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        fun destroy() {
            if (!destroyed.getAndSet(true)) nativeDestroy(this.nativeRef, isRef)
        }
        /**
         * If destroy() was never called, garbage collection releases the native side here; if it
         * was, the destroyed flag makes this call do nothing.
         */
        fun finalize() {
            destroy()
        }


        override fun get(f: KnowledgeBaseFastAccessCarouselFilter, p: Pagination<KnowledgeBaseFastAccessCarouselAnchor>): Collection<KnowledgeBaseFastAccessCarouselViewModel> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wiki.generated.KnowledgeBaseFastAccessCarouselCollectionProvider\$CppProxy.get(ru.gardetra.sbis.wiki.generated.KnowledgeBaseFastAccessCarouselFilter,ru.gardetra.sbis.service.generated.Pagination)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_get(nativeRef, isRef, f, p)
        }
        private external fun native_get(_nativeRef: Long, _isRef: Boolean, f: KnowledgeBaseFastAccessCarouselFilter, p: Pagination<KnowledgeBaseFastAccessCarouselAnchor>): Collection<KnowledgeBaseFastAccessCarouselViewModel>
    }

    companion object {
        @JvmStatic external fun instance() : KnowledgeBaseFastAccessCarouselCollectionProvider
    }
}
