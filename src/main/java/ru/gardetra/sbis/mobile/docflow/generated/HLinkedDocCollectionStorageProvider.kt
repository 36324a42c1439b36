/*
 * Supplies a CollectionStorage of HLinkedDocViewModel items, keyed by a tuple-wrapped
 * HLinkedDocKey and typed by HLinkedDocFilter, for a given filter and pagination. The nested
 * CppProxy passes each get to a native method with its stored handle and isRef flag. It releases
 * the handle through nativeDestroy, whether destroy is called directly or from finalize.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.generated.CollectionStorage
import ru.gardetra.sbis.service.generated.CollectionStorageProvider
import ru.gardetra.sbis.service.generated.HierarchyPagination

@Keep
abstract class HLinkedDocCollectionStorageProvider: CollectionStorageProvider<HLinkedDocViewModel, ParcelableTuple1<HLinkedDocKey>, HLinkedDocFilter, HLinkedDocAnchor> {

    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : HLinkedDocCollectionStorageProvider() {

        /**
         * getAndSet in destroy makes the release happen at most once, so a later finalize after an
         * explicit destroy does nothing.
         */
        private val destroyed = AtomicBoolean(false)

        init {
            // Construction fails on a zero handle, so the native methods are only ever reached
            // with a nonzero reference.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero");
            }
        }

        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) {
                nativeDestroy(this.nativeRef, this.isRef);
            }
        }


        fun finalize() {
            this.destroy()
        }

        override fun get(
            f: HLinkedDocFilter,
            p: HierarchyPagination<ParcelableTuple1<HLinkedDocKey>, HLinkedDocAnchor>
        ): CollectionStorage<HLinkedDocViewModel, ParcelableTuple1<HLinkedDocKey>, HLinkedDocFilter> {
            val destroyed = this.destroyed.get()

            return this.native_get(this.nativeRef, this.isRef, f, p)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_get(
            _nativeRef: Long,
            _isRef: Boolean,
            f: HLinkedDocFilter,
            p: HierarchyPagination<ParcelableTuple1<HLinkedDocKey>, HLinkedDocAnchor>
        ): CollectionStorage<HLinkedDocViewModel, ParcelableTuple1<HLinkedDocKey>, HLinkedDocFilter>
    }
}
