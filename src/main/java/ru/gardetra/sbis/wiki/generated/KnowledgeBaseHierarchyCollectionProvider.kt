/*
 * Declares a provider that returns a paged Collection of KnowledgeBaseHierarchyViewModel for a
 * KnowledgeBaseHierarchyFilter and a Pagination of KnowledgeBaseHierarchyAnchor. Both instance()
 * and CppProxy's work are native calls. CppProxy holds a native handle, forwards get to
 * native_get, and releases the handle once, through destroy or finalize.
 */
package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.service.generated.SingletonCollectionProvider

@Keep
abstract class KnowledgeBaseHierarchyCollectionProvider : SingletonCollectionProvider<KnowledgeBaseHierarchyViewModel, KnowledgeBaseHierarchyFilter, KnowledgeBaseHierarchyAnchor> {
    companion object {
        @JvmStatic
        external fun instance(): KnowledgeBaseHierarchyCollectionProvider
    }

    class CppProxy : KnowledgeBaseHierarchyCollectionProvider {
        private var nativeRef: Long
        private var isRef: Boolean
        /**
         * Set through getAndSet in destroy, so nativeDestroy runs at most once, even when destroy
         * is called directly, again from finalize, or from several threads.
         */
        private var destroyed = AtomicBoolean(false)
        constructor(nativeRef: Long, isRef: Boolean)
        {
            this.nativeRef = nativeRef
            this.isRef = isRef
            // A zero handle is refused here, so a built proxy always holds a nonzero nativeRef.
            if(this.nativeRef == 0L)
                throw RuntimeException("nativeRef is zero")
        }
        fun destroy() {
            if(!destroyed.getAndSet(true) ) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        fun finalize() {
             destroy()
        }

        override fun get(f: KnowledgeBaseHierarchyFilter, p: Pagination<KnowledgeBaseHierarchyAnchor>): Collection<KnowledgeBaseHierarchyViewModel> {
            // Passes this method's full signature to Instrumentator.invokeSteps before the native
            // call.
            Instrumentator.invokeSteps("ru.gardetra.sbis.wiki.generated.KnowledgeBaseHierarchyCollectionProvider\$CppProxy.get(ru.gardetra.sbis.wiki.generated.KnowledgeBaseHierarchyFilter,ru.gardetra.sbis.service.generated.Pagination)")
            destroyed.get()
            // Forwards the handle, isRef and both arguments, and returns the native result
            // unchanged.
            return native_get(nativeRef, isRef, f, p)
        }
        private external fun native_get(_nativeRef: Long, _isRef: Boolean, f: KnowledgeBaseHierarchyFilter, p: Pagination<KnowledgeBaseHierarchyAnchor>): Collection<KnowledgeBaseHierarchyViewModel>
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
