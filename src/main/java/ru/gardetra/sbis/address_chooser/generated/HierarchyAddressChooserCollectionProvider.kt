/*
 * Declares the provider that loads the address chooser tree and a proxy that hands each get call
 * to native code through a numeric handle. The companion's instance() obtains an implementation
 * from native code. CppProxy keeps the handle and the isRef flag and passes both to every native
 * call. It releases the handle at most once, either through destroy() or when finalize() runs.
 */
package ru.gardetra.sbis.address_chooser.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.Instrumentator

/**
 * provider для загрузки дерева Address Chooser 
 */
@Keep
abstract class HierarchyAddressChooserCollectionProvider : ru.gardetra.sbis.service.generated.HierarchyCollectionProvider<HAddressViewModel, ParcelableTuple2<String, Boolean>, HAddressFilter, ru.gardetra.sbis.address_chooser.generated.HAddressAnchor> {

    companion object {
        @JvmStatic external fun instance(): HierarchyAddressChooserCollectionProvider
    }

    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : HierarchyAddressChooserCollectionProvider() {
        init {
            // A zero handle is rejected at construction, so every later native call receives a
            // nonzero nativeRef.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero");
            }
        }
        private val destroyed: AtomicBoolean = AtomicBoolean(false)
        fun destroy() {
            // getAndSet flips the flag atomically, so nativeDestroy runs at most once even when
            // destroy() and finalize() both run or several threads call destroy().
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }
        fun finalize() {
            destroy()
        }
        override fun get(f: ru.gardetra.sbis.address_chooser.generated.HAddressFilter, p: ru.gardetra.sbis.service.generated.HierarchyPagination<ParcelableTuple2<String, Boolean>, ru.gardetra.sbis.address_chooser.generated.HAddressAnchor>) : ru.gardetra.sbis.service.generated.HierarchyCollection<HAddressViewModel, ParcelableTuple2<String, Boolean>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.address_chooser.generated.HierarchyAddressChooserCollectionProvider\$CppProxy.get(ru.gardetra.sbis.address_chooser.generated.HAddressFilter,ru.gardetra.sbis.service.generated.HierarchyPagination)");
            destroyed.get()
            // The filter and pagination pass straight to native code along with the handle and
            // isRef, and the native result is returned unchanged.
            return native_get(nativeRef, isRef, f, p)
        }
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_get(_nativeRef: Long, _isRef: Boolean, f: ru.gardetra.sbis.address_chooser.generated.HAddressFilter, p: ru.gardetra.sbis.service.generated.HierarchyPagination<ParcelableTuple2<String, Boolean>, ru.gardetra.sbis.address_chooser.generated.HAddressAnchor>) : ru.gardetra.sbis.service.generated.HierarchyCollection<HAddressViewModel, ParcelableTuple2<String, Boolean>>
    }
}
