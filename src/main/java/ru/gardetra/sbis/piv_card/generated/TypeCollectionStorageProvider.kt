/*
 * Bridges a native type-collection storage provider into Kotlin: the static instance() comes from
 * native code, and CppProxy wraps a native handle. Its get hands a type filter and a hierarchy
 * pagination to native code and returns the resulting collection storage. The proxy holds the
 * handle until destroy releases it once, guarded by an atomic flag that get also checks; finalize
 * calls destroy.
 */
package ru.gardetra.sbis.piv_card.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

@Keep
abstract class TypeCollectionStorageProvider : ru.gardetra.sbis.service.generated.CollectionStorageProvider<TypeViewItem, ru.gardetra.sbis.CXX.ParcelableTuple1<UUID>, TypeFilter, TypeAnchor> {
    companion object {
        @`JvmStatic`
        external fun instance(): TypeCollectionStorageProvider

    }
    /**
     * Wraps a native object reference; isRef is passed unchanged into every native call.
     */
    class CppProxy(
        private val nativeRef: Long,
        private val isRef: kotlin.Boolean
    ) : TypeCollectionStorageProvider() {
        init {
            // A zero handle is rejected at construction, so no native call ever receives it.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // getAndSet lets the release run at most once, even when destroy and finalize both run
            // or threads race.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        /**
         * Releases the native side if the collector reaches a proxy that was never destroyed; a
         * second call does nothing.
         */
        fun finalize() {
            destroy()
        }

        /**
         * Получить контроллер хранилища для пагинированных данных.
         * @param f Фильтр данных. Должен поддерживаться хранилищем.
         * @param p Объект пагинации.
         * @return Контроллер хранилища.
         */
        override fun `get`(f: TypeFilter,
                p: ru.gardetra.sbis.service.generated.HierarchyPagination<ru.gardetra.sbis.CXX.ParcelableTuple1<UUID>, TypeAnchor>): ru.gardetra.sbis.service.generated.CollectionStorage<TypeViewItem, ru.gardetra.sbis.CXX.ParcelableTuple1<UUID>, TypeFilter> {
            // Reports this call to the instrumentation hook under its full signature before any
            // native work.
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.TypeCollectionStorageProvider\$CppProxy.get(ru.gardetra.sbis.piv_card.generated.TypeFilter,ru.gardetra.sbis.service.generated.HierarchyPagination)")
            // This check only runs when JVM assertions are enabled.
            assert(!destroyed.get())
            val _ret = `native_get`(this.nativeRef, this.isRef, f, p)
            return _ret
        }


        private external fun nativeDestroy(nativeRef: Long,isRef: kotlin.Boolean)
        private external fun `native_get`(_nativeRef: Long,_isRef: kotlin.Boolean,f: TypeFilter,
                p: ru.gardetra.sbis.service.generated.HierarchyPagination<ru.gardetra.sbis.CXX.ParcelableTuple1<UUID>, TypeAnchor>): ru.gardetra.sbis.service.generated.CollectionStorage<TypeViewItem, ru.gardetra.sbis.CXX.ParcelableTuple1<UUID>, TypeFilter>
        /**
         * Starts false and becomes true once destroy has released the handle.
         */
        private val destroyed = AtomicBoolean(false)
    }
}
