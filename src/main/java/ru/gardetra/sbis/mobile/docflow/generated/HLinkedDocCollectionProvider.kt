/*
 * Supplies a hierarchy collection of HLinkedDocViewModel items, keyed by a tuple-wrapped
 * HLinkedDocKey, for a given filter and pagination. The nested CppProxy forwards each get to a
 * native method together with its stored handle and isRef flag. It frees the handle through
 * nativeDestroy, either from an explicit destroy call or from finalize.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.generated.HierarchyCollection
import ru.gardetra.sbis.service.generated.HierarchyCollectionProvider
import ru.gardetra.sbis.service.generated.HierarchyPagination

@Keep
abstract class HLinkedDocCollectionProvider: HierarchyCollectionProvider<HLinkedDocViewModel, ParcelableTuple1<HLinkedDocKey>, HLinkedDocFilter, HLinkedDocAnchor> {

    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : HLinkedDocCollectionProvider() {

        /**
         * Flipped by getAndSet in destroy, so nativeDestroy runs at most once even if both destroy
         * and finalize call it.
         */
        private val destroyed = AtomicBoolean(false)

        init {
            // A zero handle is rejected at construction, so every native call receives a nonzero
            // reference.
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
        ): HierarchyCollection<HLinkedDocViewModel, ParcelableTuple1<HLinkedDocKey>> {
            val destroyed = this.destroyed.get()

            return this.native_get(this.nativeRef, this.isRef, f, p)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_get(
            _nativeRef: Long,
            _isRef: Boolean,
            f: HLinkedDocFilter,
            p: HierarchyPagination<ParcelableTuple1<HLinkedDocKey>, HLinkedDocAnchor>
        ): HierarchyCollection<HLinkedDocViewModel, ParcelableTuple1<HLinkedDocKey>>
    }
}
