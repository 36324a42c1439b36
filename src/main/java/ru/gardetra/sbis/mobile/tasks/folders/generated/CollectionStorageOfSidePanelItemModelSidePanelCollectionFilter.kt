/*
 * Wraps a native collection storage behind the CollectionStorage interface for SidePanelItemModel
 * items whose folders are keyed by single-UUID tuples and filtered by SidePanelCollectionFilter.
 * Its one concrete form, CppProxy, holds a native handle and a flag, and each interface method
 * forwards both to a matching private external function, returning whatever HierarchyCollection or
 * Unit comes back. Every forwarding method follows the same order: pass its qualified signature to
 * Instrumentator.invokeSteps, assert the proxy is not destroyed, then make the native call. The
 * handle is released once through destroy, called directly or from finalize, and the proxy is not
 * meant to be used after that.
 */
package ru.gardetra.sbis.mobile.tasks.folders.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.InvalidRootException

/**
 * ColectionStorage, предоставляющий коллекции с указанным фильтром, оберка для storage, нужна для смены фильтров.
 */
@Suppress("AddVarianceModifier")
@Keep
abstract class CollectionStorageOfSidePanelItemModelSidePanelCollectionFilter : ru.gardetra.sbis.service.generated.CollectionStorage<SidePanelItemModel,ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>,SidePanelCollectionFilter> {
    /**
     * Holds a non-zero native handle; nativeRef and isRef reach every native call unchanged,
     * nativeDestroy included, so how isRef affects a call or the release is up to the native side.
     */
    class CppProxy(
        private val nativeRef: Long,
        private val isRef: Boolean
    ): CollectionStorageOfSidePanelItemModelSidePanelCollectionFilter()
    {
        init {
            // Rejecting a zero handle at construction keeps a zero reference from reaching any
            // native function.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        /**
         * Read by destroy and by every forwarding method; it only ever goes from false to true,
         * and AtomicBoolean makes that change visible across threads, the finalizer thread
         * included.
         */
        private val destroyed = AtomicBoolean(false)

        fun destroy() {
            // getAndSet returns the old value and sets true in one atomic step, so exactly one of
            // several destroy calls sees false, even when they run concurrently. For example, an
            // explicit destroy followed later by finalize releases the handle once, and the second
            // call does nothing.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) {
                this.nativeDestroy(this.nativeRef, this.isRef)
            }
        }
        /**
         * Kotlin treats a member named finalize as the JVM finalizer, so the collector calls
         * destroy for proxies never destroyed explicitly; when that happens depends on the
         * collector.
         */
        fun finalize() {
            destroy()
        }
        /**
         * The new filter goes straight to native code and the resulting collection is returned;
         * nothing is cached on this side, so each call reaches the native object.
         */
        override fun changeFilter(filter: SidePanelCollectionFilter): ru.gardetra.sbis.service.generated.HierarchyCollection<SidePanelItemModel,ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.folders.generated.CollectionStorageOfSidePanelItemModelSidePanelCollectionFilter\$CppProxy.changeFilter(ru.gardetra.sbis.mobile.tasks.folders.generated.SidePanelCollectionFilter)")
            // This check takes effect only when JVM assertions are enabled; the forwarding methods
            // have no other test of the destroyed flag.
            assert(!destroyed.get())
            return this.native_changeFilter(this.nativeRef, this.isRef, filter)
        }
        /**
         * No Kotlin-side state links commitPrev to createPrev or rollbackPrev; each is a separate
         * forward to native code.
         */
        override fun commitPrev() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.folders.generated.CollectionStorageOfSidePanelItemModelSidePanelCollectionFilter\$CppProxy.commitPrev()")
            assert(!destroyed.get())
            return this.native_commitPrev(this.nativeRef, this.isRef)
        }
        @Throws(InvalidRootException::class, SbisException::class)
        override fun createPrev(folder: ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>?): ru.gardetra.sbis.service.generated.HierarchyCollection<SidePanelItemModel,ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.folders.generated.CollectionStorageOfSidePanelItemModelSidePanelCollectionFilter\$CppProxy.createPrev(ru.gardetra.sbis.CXX.ParcelableTuple1)")
            assert(!destroyed.get())
            // folder may be null and is handed over unchanged; no default is applied here.
            return this.native_createPrev(this.nativeRef, this.isRef, folder)
        }
        /**
         * dispose is forwarded like any other call and leaves destroyed false, so it does not
         * release the handle; only destroy calls nativeDestroy.
         */
        override fun dispose() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.folders.generated.CollectionStorageOfSidePanelItemModelSidePanelCollectionFilter\$CppProxy.dispose()")
            assert(!destroyed.get())
            return this.native_dispose(this.nativeRef, this.isRef)
        }
        override fun get(): ru.gardetra.sbis.service.generated.HierarchyCollection<SidePanelItemModel,ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.folders.generated.CollectionStorageOfSidePanelItemModelSidePanelCollectionFilter\$CppProxy.get()")
            assert(!destroyed.get())
            return this.native_get(this.nativeRef, this.isRef)
        }
        /**
         * params is passed as is; its Settings and SelectionData use the same single-UUID tuple
         * type as the folders.
         */
        override fun getWithSettings(params: ru.gardetra.sbis.service.generated.Settings<ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>, ru.gardetra.sbis.service.generated.SelectionData<ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>>>): ru.gardetra.sbis.service.generated.HierarchyCollection<SidePanelItemModel,ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.folders.generated.CollectionStorageOfSidePanelItemModelSidePanelCollectionFilter\$CppProxy.getWithSettings(ru.gardetra.sbis.service.generated.Settings)")
            assert(!destroyed.get())
            return this.native_getWithSettings(this.nativeRef, this.isRef, params)
        }
        /**
         * Like dispose, hibernate leaves destroyed untouched, so from this side the proxy stays
         * usable afterwards.
         */
        override fun hibernate() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.folders.generated.CollectionStorageOfSidePanelItemModelSidePanelCollectionFilter\$CppProxy.hibernate()")
            assert(!destroyed.get())
            return this.native_hibernate(this.nativeRef, this.isRef)
        }
        /**
         * path's type must match native_move's parameter exactly, so changing one declaration
         * means changing the other.
         */
        @Throws(InvalidRootException::class, SbisException::class)
        override fun move(path: ru.gardetra.sbis.service.generated.PathModel<ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>,java.util.HashMap<String,String>>): ru.gardetra.sbis.service.generated.HierarchyCollection<SidePanelItemModel,ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.folders.generated.CollectionStorageOfSidePanelItemModelSidePanelCollectionFilter\$CppProxy.move(ru.gardetra.sbis.service.generated.PathModel)")
            assert(!destroyed.get())
            return this.native_move(this.nativeRef, this.isRef, path)
        }
        /**
         * view is non-null while folder may be null; both reach native_next unchanged.
         */
        @Throws(InvalidRootException::class, SbisException::class)
        override fun next(view: ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>, folder: ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>?): ru.gardetra.sbis.service.generated.HierarchyCollection<SidePanelItemModel,ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.folders.generated.CollectionStorageOfSidePanelItemModelSidePanelCollectionFilter\$CppProxy.next(ru.gardetra.sbis.CXX.ParcelableTuple1,ru.gardetra.sbis.CXX.ParcelableTuple1)")
            assert(!destroyed.get())
            return this.native_next(this.nativeRef, this.isRef, view, folder)
        }
        /**
         * The two prev overloads map to two native_prev overloads, which JNI tells apart by their
         * parameter lists, so their native signatures must stay distinct.
         */
        override fun prev(): ru.gardetra.sbis.service.generated.HierarchyCollection<SidePanelItemModel,ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.folders.generated.CollectionStorageOfSidePanelItemModelSidePanelCollectionFilter\$CppProxy.prev()")
            assert(!destroyed.get())
            return this.native_prev(this.nativeRef, this.isRef)
        }
        @Throws(InvalidRootException::class, SbisException::class)
        override fun prev(folder: ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>?): ru.gardetra.sbis.service.generated.HierarchyCollection<SidePanelItemModel,ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.folders.generated.CollectionStorageOfSidePanelItemModelSidePanelCollectionFilter\$CppProxy.prev(ru.gardetra.sbis.CXX.ParcelableTuple1)")
            assert(!destroyed.get())
            return this.native_prev(this.nativeRef, this.isRef, folder)
        }
        override fun rollbackPrev() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.folders.generated.CollectionStorageOfSidePanelItemModelSidePanelCollectionFilter\$CppProxy.rollbackPrev()")
            assert(!destroyed.get())
            return this.native_rollbackPrev(this.nativeRef, this.isRef)
        }
        override fun showMarked(): ru.gardetra.sbis.service.generated.HierarchyCollection<SidePanelItemModel,ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.folders.generated.CollectionStorageOfSidePanelItemModelSidePanelCollectionFilter\$CppProxy.showMarked()")
            assert(!destroyed.get())
            return this.native_showMarked(this.nativeRef, this.isRef)
        }
        /**
         * JNI binds these private externals through the class's full name and each method's name,
         * so renaming or moving CppProxy or any of them breaks the native link. Each takes the
         * handle and flag first, then the Kotlin method's own arguments.
         */
        private external fun native_changeFilter(_nativeRef: Long, _isRef: Boolean, filter: SidePanelCollectionFilter): ru.gardetra.sbis.service.generated.HierarchyCollection<SidePanelItemModel,ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>>
        private external fun native_commitPrev(_nativeRef: Long, _isRef: Boolean)
        private external fun native_createPrev(_nativeRef: Long, _isRef: Boolean, folder: ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>?): ru.gardetra.sbis.service.generated.HierarchyCollection<SidePanelItemModel,ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>>
        private external fun native_dispose(_nativeRef: Long, _isRef: Boolean)
        private external fun native_get(_nativeRef: Long, _isRef: Boolean): ru.gardetra.sbis.service.generated.HierarchyCollection<SidePanelItemModel,ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>>
        private external fun native_getWithSettings(_nativeRef: Long, _isRef: Boolean, params: ru.gardetra.sbis.service.generated.Settings<ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>, ru.gardetra.sbis.service.generated.SelectionData<ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>>>): ru.gardetra.sbis.service.generated.HierarchyCollection<SidePanelItemModel,ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>>
        private external fun native_hibernate(_nativeRef: Long, _isRef: Boolean)
        private external fun native_move(_nativeRef: Long, _isRef: Boolean, path: ru.gardetra.sbis.service.generated.PathModel<ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>,java.util.HashMap<String,String>>): ru.gardetra.sbis.service.generated.HierarchyCollection<SidePanelItemModel,ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>>
        private external fun native_next(_nativeRef: Long, _isRef: Boolean, view: ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>, folder: ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>?): ru.gardetra.sbis.service.generated.HierarchyCollection<SidePanelItemModel,ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>>
        private external fun native_prev(_nativeRef: Long, _isRef: Boolean): ru.gardetra.sbis.service.generated.HierarchyCollection<SidePanelItemModel,ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>>
        private external fun native_prev(_nativeRef: Long, _isRef: Boolean, folder: ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>?): ru.gardetra.sbis.service.generated.HierarchyCollection<SidePanelItemModel,ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>>
        private external fun native_rollbackPrev(_nativeRef: Long, _isRef: Boolean)
        private external fun native_showMarked(_nativeRef: Long, _isRef: Boolean): ru.gardetra.sbis.service.generated.HierarchyCollection<SidePanelItemModel,ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>>
        /**
         * Called only from destroy, where the destroyed flag limits it to one call per proxy.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
