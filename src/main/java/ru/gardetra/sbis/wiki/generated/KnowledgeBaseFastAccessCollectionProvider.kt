/*
 * Declares a source of paged fast-access view-model collections, where each request takes a
 * knowledge-base filter and an anchor-based pagination. The companion's instance() is implemented
 * natively. CppProxy wraps a nonzero native handle and forwards every get call to native_get with
 * that handle. A proxy must not be used after destroy(). Destruction runs at most once, whether it
 * comes from an explicit call or from finalization.
 */
package ru.gardetra.sbis.wiki.generated

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic

/** 
 * Поставщик коллекций для фичи "Быстрый доступ".
 */
abstract class KnowledgeBaseFastAccessCollectionProvider {
    /** 
     * Получение коллекции моделей для фичи "Быстрый доступ".
     */
    abstract fun get(f: KnowledgeBaseFastAccessFilter, p: PaginationOfKnowledgeBaseFastAccessAnchor): CollectionOfKnowledgeBaseFastAccessViewModel

    companion object {
        @JvmStatic
        external fun instance(): KnowledgeBaseFastAccessCollectionProvider
    }

    class CppProxy: KnowledgeBaseFastAccessCollectionProvider
    {
        private val nativeRef: Long
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        constructor(nativeRef: Long) {
            // A zero handle is rejected here, so no later native call ever receives it.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
        }

        private external fun nativeDestroy(nativeRef: Long)
        fun destroy() {
            // getAndSet makes release idempotent. Only the first caller sees false and frees the
            // native object; repeated destroy calls and the finalizer afterwards do nothing.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }
        fun finalize() {
            destroy()
        }

        override fun get(f: KnowledgeBaseFastAccessFilter, p: PaginationOfKnowledgeBaseFastAccessAnchor): CollectionOfKnowledgeBaseFastAccessViewModel {
            // This check runs only when JVM assertions are enabled; otherwise it is skipped
            // entirely.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_get(this.nativeRef, f, p)
        }
        private external fun native_get(_nativeRef: Long, f: KnowledgeBaseFastAccessFilter, p: PaginationOfKnowledgeBaseFastAccessAnchor): CollectionOfKnowledgeBaseFastAccessViewModel
    }
}
