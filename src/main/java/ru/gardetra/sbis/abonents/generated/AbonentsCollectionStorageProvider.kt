/*
 * Gives abonent collection storages, each chosen by a filter and a hierarchical pagination, with
 * the work done in native code. The companion's instance() returns a provider built by native
 * code. CppProxy holds a nonzero native handle and forwards get() to native_get. An atomic flag
 * guards the handle so it is released at most once, through destroy() or finalize().
 */
package ru.gardetra.sbis.abonents.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.CollectionStorage
import ru.gardetra.sbis.service.generated.CollectionStorageProvider
import ru.gardetra.sbis.service.generated.HierarchyPagination

/**
 * провайдер хранилищ коллекции абонентов
 */
@Keep
abstract class AbonentsCollectionStorageProvider internal constructor() : CollectionStorageProvider<AbonentViewModel, ParcelableTuple1<String>, AbonentsFilter, AbonentsAnchor> {

    /**
     * isRef is passed unchanged to every native call, including the release in nativeDestroy.
     */
    class CppProxy(private val nativeRef: Long, private val isRef: Boolean) : AbonentsCollectionStorageProvider() {
        private val destroyed = AtomicBoolean(false)

        fun finalize() {
            destroy()
        }

        fun destroy() {
            // getAndSet returns the old value, so only the first caller sees false and releases
            // the handle, even if destroy and finalize run at the same time.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, isRef)
        }

        init {
            // A zero handle is rejected at construction, so a proxy never forwards it to native
            // code.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        override operator fun get(f: AbonentsFilter, p: HierarchyPagination<ParcelableTuple1<String>, AbonentsAnchor>): CollectionStorage<AbonentViewModel, ParcelableTuple1<String>, AbonentsFilter> {
            // Each call is reported to Instrumentator with the method's full signature before the
            // destruction check and the native call.
            Instrumentator.invokeSteps("ru.gardetra.sbis.abonents.generated.AbonentsCollectionStorageProvider\$CppProxy.get(ru.gardetra.sbis.abonents.generated.AbonentsFilter,ru.gardetra.sbis.service.generated.HierarchyPagination)")
            // The check runs only when JVM assertions are enabled.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_get(this.nativeRef, isRef, f, p)
        }
        private external fun native_get(_nativeRef: Long, _isRef: Boolean, f: AbonentsFilter, p: HierarchyPagination<ParcelableTuple1<String>, AbonentsAnchor>): CollectionStorage<AbonentViewModel, ParcelableTuple1<String>, AbonentsFilter>
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }

    companion object {
        /**
         * получение объекта провайдера
         */
        @JvmStatic
        external fun instance(): AbonentsCollectionStorageProvider
    }
}
