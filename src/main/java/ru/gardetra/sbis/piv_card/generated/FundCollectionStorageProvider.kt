/*
 * Binds CollectionStorageProvider to funds: FundViewItem elements keyed by ParcelableTuple1<UUID>,
 * filtered by FundFilter and paged with a FundAnchor. The static instance() is implemented
 * natively. CppProxy wraps a native handle and forwards get to native_get after an
 * Instrumentator.invokeSteps call. destroy frees the native object once under an atomic flag, and
 * finalize calls it.
 */
package ru.gardetra.sbis.piv_card.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.CollectionStorage
import ru.gardetra.sbis.service.generated.CollectionStorageProvider
import ru.gardetra.sbis.service.generated.HierarchyPagination

@Keep
abstract class FundCollectionStorageProvider : CollectionStorageProvider<FundViewItem, ParcelableTuple1<UUID>, FundFilter, FundAnchor> {

    companion object {
        @JvmStatic
        external fun instance(): FundCollectionStorageProvider
    }

    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : FundCollectionStorageProvider() {

        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef,this.isRef)
        }
        private external fun nativeDestroy(nativeRef: Long,isRef : Boolean)

        fun finalize() {
            destroy()
        }

        /**
         * Returns whatever storage native_get builds for filter f and pagination p, with no checks
         * added here.
         */
        override fun get(f: FundFilter, p: HierarchyPagination<ParcelableTuple1<UUID>,FundAnchor>): CollectionStorage<FundViewItem,ParcelableTuple1<UUID>,FundFilter> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.FundCollectionStorageProvider\$CppProxy.get(ru.gardetra.sbis.piv_card.generated.FundFilter,ru.gardetra.sbis.service.generated.HierarchyPagination)")
            this.destroyed.get()
            return native_get(this.nativeRef,this.isRef,f,p)
        }
        private external fun native_get(_nativeRef: Long,_isRef : Boolean,f: FundFilter,p: HierarchyPagination<ParcelableTuple1<UUID>,FundAnchor>): CollectionStorage<FundViewItem,ParcelableTuple1<UUID>,FundFilter>
    }
}
