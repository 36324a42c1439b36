/*
 * Declares a search data source over knowledge base result items and backs it with a proxy that
 * holds a native handle. In the proxy, each of list, refresh and dataRefreshed first passes its
 * own signature string to Instrumentator.invokeSteps. It then forwards the handle, the isRef flag
 * and any filter to the matching external function. The handle must be nonzero at construction.
 * destroy releases it through nativeDestroy at most once, whether it is called directly or from
 * finalize.
 */
package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

@Keep
abstract class KnowledgeBaseSearchController : DataSource<KnowledgeBaseSearchResultItem, KnowledgeBaseSearchListFilter, HashMap<String, String>, HashMap<String, String>, DataRefreshedKnowledgeBaseSearchControllerEvent> {

    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : KnowledgeBaseSearchController() {
        /**
         * Becomes true on the first destroy, and getAndSet lets only one caller across threads win
         * that change.
         */
        private var destroyed = AtomicBoolean(false)

        init {
            // Rejecting a zero handle here means every later native call gets a nonzero reference.
            if (this.nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        /**
         * Runs destroy when the object is finalized, and does nothing more if destroy already ran.
         */
        fun finalize() {
            destroy()
        }
        fun destroy() {
            val destroyed = this.destroyed
            // Example: two threads call destroy, one reads false and calls nativeDestroy, and the
            // other reads true and returns.
            val originalValue = destroyed.getAndSet(true)
            if (!originalValue) {
                nativeDestroy(this.nativeRef, this.isRef)
            }
        }

        /**
         * The annotation lets Java callers catch SbisException from the native list call.
         */
        @Throws(SbisException::class)
        override fun list(f: KnowledgeBaseSearchListFilter): ListResult<KnowledgeBaseSearchResultItem, HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wiki.generated.KnowledgeBaseSearchController\$CppProxy.list(ru.gardetra.sbis.wiki.generated.KnowledgeBaseSearchListFilter)")
            destroyed.get()
            return native_list(nativeRef, isRef, f)
        }
        private external fun native_list(nativeRef: Long, isRef: Boolean, f: KnowledgeBaseSearchListFilter): ListResult<KnowledgeBaseSearchResultItem, HashMap<String, String>>

        override fun dataRefreshed(): DataRefreshedKnowledgeBaseSearchControllerEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wiki.generated.KnowledgeBaseSearchController\$CppProxy.dataRefreshed()")
            destroyed.get()
            return native_dataRefreshed(nativeRef, isRef)
        }
        private external fun native_dataRefreshed(nativeRef: Long, isRef: Boolean): DataRefreshedKnowledgeBaseSearchControllerEvent

        /**
         * Takes the same filter type and returns the same result type as list, but goes to a
         * separate native function.
         */
        @Throws(SbisException::class)
        override fun refresh(f: KnowledgeBaseSearchListFilter): ListResult<KnowledgeBaseSearchResultItem, HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wiki.generated.KnowledgeBaseSearchController\$CppProxy.refresh(ru.gardetra.sbis.wiki.generated.KnowledgeBaseSearchListFilter)")
            destroyed.get()
            return native_refresh(nativeRef, isRef, f)
        }
        private external fun native_refresh(nativeRef: Long, isRef: Boolean, f: KnowledgeBaseSearchListFilter): ListResult<KnowledgeBaseSearchResultItem, HashMap<String, String>>

    }
}
