/*
 * Gives access to a native factory that builds CollectionStorage instances for hierarchical
 * address data from an HAddressFilter and a hierarchy pagination. A caller obtains the provider
 * through the static instance(), which native code implements. Calls to get on the returned
 * CppProxy are recorded with Instrumentator, checked against the destroyed flag, and forwarded
 * with the proxy's handle. Releasing the handle follows the same once-only destroy and finalize
 * pattern as the collection proxy.
 */
package ru.gardetra.sbis.address_chooser.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.CollectionStorage
import ru.gardetra.sbis.service.generated.CollectionStorageProvider
import ru.gardetra.sbis.service.generated.HierarchyPagination

@Keep
abstract class HierarhyAddressChooserCollectionStorageProvider : CollectionStorageProvider<HAddressViewModel, ParcelableTuple2<String, Boolean>, HAddressFilter, HAddressAnchor> {

    companion object {

        @JvmStatic
        external fun instance(): HierarhyAddressChooserCollectionStorageProvider
    }

    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : HierarhyAddressChooserCollectionStorageProvider() {
    private val destroyed = AtomicBoolean(false)

        init {
            // A zero handle is rejected here, so get never forwards a null native pointer.
            if (this.nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // Only the first caller, whether an explicit destroy or the finalizer, flips the flag
            // and releases the native object.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)


        /**
         * The filter and the pagination are both non-null. The storage returned is whatever
         * native_get builds for that filter and page position.
         */
        override fun get(f: HAddressFilter, p: HierarchyPagination<ParcelableTuple2<String, Boolean>, HAddressAnchor>): CollectionStorage<HAddressViewModel, ParcelableTuple2<String, Boolean>, HAddressFilter> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.address_chooser.generated.HierarhyAddressChooserCollectionStorageProvider\$CppProxy.get(ru.gardetra.sbis.address_chooser.generated.HAddressFilter,ru.gardetra.sbis.service.generated.HierarchyPagination)")
            assert(!destroyed.get())
            return native_get(this.nativeRef, this.isRef, f, p)
        }
        private external fun native_get(nativeRef: Long, isRef: Boolean, f: HAddressFilter, p: HierarchyPagination<ParcelableTuple2<String, Boolean>, HAddressAnchor>): CollectionStorage<HAddressViewModel, ParcelableTuple2<String, Boolean>, HAddressFilter>

    }

}
