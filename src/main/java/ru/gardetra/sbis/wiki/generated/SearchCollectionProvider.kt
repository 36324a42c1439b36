/*
 * Supplies paged search results from native code through one shared provider. instance() returns
 * that provider, and its CppProxy passes each get call, with a search filter and anchor-based
 * pagination, to native code along with the stored reference. The proxy must not be used after
 * destroy. The native side is released at most once, either by an explicit destroy or when the
 * object is finalized.
 */
package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.service.generated.SingletonCollectionProvider

@Keep
abstract class SearchCollectionProvider() : SingletonCollectionProvider<SearchViewModel, SearchFilter, SearchAnchor> {
    /**
     * returns singleton instance
     */
    companion object {
        @JvmStatic
        external fun instance(): SearchCollectionProvider
    }


    class CppProxy(nativeRef: Long, isRef: Boolean) : SearchCollectionProvider() {
        private var nativeRef: Long
        /**
         * Only destroy sets this flag, and getAndSet lets just one caller see false. So even if
         * destroy and finalize race, nativeDestroy runs once.
         */
        private var destroyed = AtomicBoolean(false)
        private var isRef: Boolean
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        /**
         * возвращает полиморфную коллекцию объектов
         * @param f параметры фильтрации
         * @param p параметры постраничной отдачи
         */
        override fun get(f: SearchFilter, p: Pagination<SearchAnchor>): Collection<SearchViewModel> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wiki.generated.SearchCollectionProvider\$CppProxy.get(ru.gardetra.sbis.wiki.generated.SearchFilter,ru.gardetra.sbis.service.generated.Pagination)")

            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_get(nativeRef, isRef, f, p)
        }

        private external fun native_get(nativeRef: Long, isRef: Boolean, f: SearchFilter, p: Pagination<SearchAnchor>): Collection<SearchViewModel>

        fun destroy() {
            val destroyed: Boolean = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef, isRef)
        }

        fun finalize() {
            destroy()
        }

        init {
            this.nativeRef = nativeRef
            this.isRef = isRef
            // A zero reference is rejected here, so any proxy that is successfully built holds a
            // nonzero handle for native_get and nativeDestroy.
            if (this.nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }
    }

}
