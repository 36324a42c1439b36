/*
 * Exposes a hierarchical collection of FundViewItem, keyed by one-UUID tuples and narrowed by a
 * FundFilter, through the CollectionStorage interface, using a CppProxy that wraps a native
 * handle. Navigation and reload methods such as get, next, prev, move, showMarked and changeFilter
 * each return a HierarchyCollection produced by the native call. The proxy holds no collection
 * state of its own, only the handle, the isRef flag and the destroyed flag, so every result comes
 * from the native object. Each method reports its signature to Instrumentator, asserts the proxy
 * is alive, then forwards nativeRef, isRef and its arguments to the external function of the same
 * name with a native_ prefix.
 */
package ru.gardetra.sbis.piv_card.generated

import androidx.annotation.Keep
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.CollectionStorage
import ru.gardetra.sbis.service.generated.HierarchyCollection
import ru.gardetra.sbis.service.generated.InvalidRootException
import ru.gardetra.sbis.service.generated.PathModel
import ru.gardetra.sbis.service.generated.SelectionData
import ru.gardetra.sbis.service.generated.Settings

/**
 * Хранилище коллекции [FundViewItem] с фильтром [FundFilter].
 */
@Keep
abstract class CollectionStorageOfFundViewItemFundFilter : CollectionStorage<FundViewItem, ParcelableTuple1<UUID>, FundFilter> {

    /**
     * Constructed from a raw native handle plus isRef; both are passed back unchanged on every
     * native call and to nativeDestroy.
     */
    class CppProxy(
        nativeRef: Long,
        isRef: Boolean
    ) : CollectionStorageOfFundViewItemFundFilter() {

        private var nativeRef: Long
        private var isRef: kotlin.Boolean
        /**
         * Set only by destroy; dispose and hibernate leave it false, so the proxy still counts as
         * live after either of them.
         */
        private val destroyed = AtomicBoolean(false)

        private external fun nativeDestroy(nativeRef: Long, isRef: kotlin.Boolean)

       init {
            // Rejecting zero here means nativeRef, which nothing in this class reassigns
            // afterwards, is nonzero for every later native call, including nativeDestroy.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
            this.isRef = isRef
        }

        fun destroy() {
            // getAndSet makes the release happen at most once: an explicit destroy followed by the
            // finalizer, or two threads racing, yields a single nativeDestroy call.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }

        /**
         * The garbage collector calls finalize before reclaiming the proxy, so a proxy that was
         * never destroyed explicitly still releases its handle; the flag in destroy stops a second
         * release.
         */
        @Suppress("deprecation") fun finalize() {
            destroy()
        }

        override fun commitPrev() {
            // The escaped \$ keeps a literal dollar sign, so the string reads as the JVM binary
            // name of the nested class followed by the method and its parameter types, the form
            // every method here reports.
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.CollectionStorageOfFundViewItemFundFilter\$CppProxy.commitPrev()")
            // Checked only when JVM assertions are enabled; with them off the call goes straight
            // through to native code.
            assert(!this.destroyed.get())
            this.native_commitPrev(this.nativeRef, this.isRef)
        }
        private external fun native_commitPrev(_nativeRef: Long, _isRef: kotlin.Boolean)

        /**
         * dispose is an interface operation forwarded to native code and is separate from destroy:
         * it does not touch the destroyed flag or free the handle, so destroy or the finalizer
         * must still release it.
         */
        override fun dispose() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.CollectionStorageOfFundViewItemFundFilter\$CppProxy.dispose()")
            assert(!this.destroyed.get())
            this.native_dispose(this.nativeRef, this.isRef)
        }
        private external fun native_dispose(_nativeRef: Long, _isRef: kotlin.Boolean)

        override fun get(): HierarchyCollection<FundViewItem, ParcelableTuple1<UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.CollectionStorageOfFundViewItemFundFilter\$CppProxy.get()")
            assert(!this.destroyed.get())
            return this.native_get(this.nativeRef, this.isRef)
        }
        private external fun native_get(_nativeRef: Long, _isRef: kotlin.Boolean) : HierarchyCollection<FundViewItem, ParcelableTuple1<UUID>>

        /**
         * The settings and their selection data use the same ParcelableTuple1<UUID> key type as
         * the collection items, so keys taken from a returned collection can be fed back in here.
         */
        override fun getWithSettings(params: Settings<ParcelableTuple1<UUID>, SelectionData<ParcelableTuple1<UUID>>>): HierarchyCollection<FundViewItem, ParcelableTuple1<UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.CollectionStorageOfFundViewItemFundFilter\$CppProxy.getWithSettings(ru.gardetra.sbis.service.generated.Settings)")
            assert(!this.destroyed.get())
            return this.native_getWithSettings(this.nativeRef, this.isRef, params)
        }
        private external fun native_getWithSettings(_nativeRef: Long, _isRef: kotlin.Boolean, params: Settings<ParcelableTuple1<UUID>, SelectionData<ParcelableTuple1<UUID>>>) : HierarchyCollection<FundViewItem, ParcelableTuple1<UUID>>

        override fun hibernate() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.CollectionStorageOfFundViewItemFundFilter\$CppProxy.hibernate()")
            assert(!this.destroyed.get())
            this.native_hibernate(this.nativeRef, this.isRef)
        }
        private external fun native_hibernate(_nativeRef: Long, _isRef: kotlin.Boolean)

        @Throws(InvalidRootException::class, SbisException::class)
        override fun move(path: PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>): HierarchyCollection<FundViewItem, ParcelableTuple1<UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.CollectionStorageOfFundViewItemFundFilter\$CppProxy.move(ru.gardetra.sbis.service.generated.PathModel)")
            assert(!this.destroyed.get())
            return this.native_move(this.nativeRef, this.isRef, path)
        }
        private external fun native_move(_nativeRef: Long, _isRef: kotlin.Boolean, path: PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>) : HierarchyCollection<FundViewItem, ParcelableTuple1<UUID>>

        override fun rollbackPrev() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.CollectionStorageOfFundViewItemFundFilter\$CppProxy.rollbackPrev()")
            assert(!this.destroyed.get())
            this.native_rollbackPrev(this.nativeRef, this.isRef)
        }
        private external fun native_rollbackPrev(_nativeRef: Long, _isRef: kotlin.Boolean)

        override fun showMarked(): HierarchyCollection<FundViewItem, ParcelableTuple1<UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.CollectionStorageOfFundViewItemFundFilter\$CppProxy.showMarked()")
            assert(!this.destroyed.get())
            return this.native_showMarked(this.nativeRef, this.isRef)
        }
        private external fun native_showMarked(_nativeRef: Long, _isRef: kotlin.Boolean) : HierarchyCollection<FundViewItem, ParcelableTuple1<UUID>>

        /**
         * The filter goes to native code unchanged, and the method returns the collection produced
         * for it.
         */
        override fun changeFilter(filter: FundFilter): HierarchyCollection<FundViewItem, ParcelableTuple1<UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.CollectionStorageOfFundViewItemFundFilter\$CppProxy.changeFilter(ru.gardetra.sbis.piv_card.generated.FundFilter)")
            assert(!this.destroyed.get())
            return this.native_changeFilter(this.nativeRef, this.isRef, filter)
        }
        private external fun native_changeFilter(_nativeRef: Long, _isRef: kotlin.Boolean, filter: FundFilter) : HierarchyCollection<FundViewItem, ParcelableTuple1<UUID>>

        /**
         * folder is nullable, and a null is forwarded as is to native_createPrev, which decides
         * what it means.
         */
        @Throws(InvalidRootException::class, SbisException::class)
        override fun createPrev(folder: ParcelableTuple1<UUID>?): HierarchyCollection<FundViewItem, ParcelableTuple1<UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.CollectionStorageOfFundViewItemFundFilter\$CppProxy.createPrev(ru.gardetra.sbis.CXX.ParcelableTuple1)")
            assert(!this.destroyed.get())
            return this.native_createPrev(this.nativeRef, this.isRef, folder)
        }
        private external fun native_createPrev(_nativeRef: Long, _isRef: kotlin.Boolean, folder: ParcelableTuple1<UUID>?) : HierarchyCollection<FundViewItem, ParcelableTuple1<UUID>>

        /**
         * view must be non-null, while folder may be null; both tuples reach native_next in this
         * order.
         */
        @Throws(InvalidRootException::class, SbisException::class)
        override fun next(
            view: ParcelableTuple1<UUID>,
            folder: ParcelableTuple1<UUID>?
            ): HierarchyCollection<FundViewItem, ParcelableTuple1<UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.CollectionStorageOfFundViewItemFundFilter\$CppProxy.next(ru.gardetra.sbis.CXX.ParcelableTuple1,ru.gardetra.sbis.CXX.ParcelableTuple1)")
            assert(!this.destroyed.get())
            return this.native_next(this.nativeRef, this.isRef, view, folder)
        }
        private external fun native_next(_nativeRef: Long, _isRef: kotlin.Boolean, view: ParcelableTuple1<UUID>, folder: ParcelableTuple1<UUID>?) : HierarchyCollection<FundViewItem, ParcelableTuple1<UUID>>

        /**
         * The two prev overloads call two external native_prev overloads. JNI tells overloaded
         * native methods apart by long names that encode argument types, so the native side must
         * define both signatures.
         */
        @Throws(InvalidRootException::class, SbisException::class)
        override fun prev(folder: ParcelableTuple1<UUID>?): HierarchyCollection<FundViewItem, ParcelableTuple1<UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.CollectionStorageOfFundViewItemFundFilter\$CppProxy.prev(ru.gardetra.sbis.CXX.ParcelableTuple1)")
            assert(!this.destroyed.get())
            return this.native_prev(this.nativeRef, this.isRef, folder)
        }
        private external fun native_prev(_nativeRef: Long, _isRef: kotlin.Boolean, folder: ParcelableTuple1<UUID>?) : HierarchyCollection<FundViewItem, ParcelableTuple1<UUID>>

        override fun prev(): HierarchyCollection<FundViewItem, ParcelableTuple1<UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.CollectionStorageOfFundViewItemFundFilter\$CppProxy.prev()")
            assert(!this.destroyed.get())
            return this.native_prev(this.nativeRef, this.isRef)
        }
        private external fun native_prev(_nativeRef: Long, _isRef: kotlin.Boolean) : HierarchyCollection<FundViewItem, ParcelableTuple1<UUID>>
    }
}
