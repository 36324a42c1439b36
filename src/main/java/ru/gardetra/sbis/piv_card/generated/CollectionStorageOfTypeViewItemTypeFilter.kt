/*
 * Exposes a hierarchical storage of TypeViewItem entries, addressed by single-UUID tuples and
 * narrowed by a TypeFilter, as an abstract type whose working implementation lives in native code.
 * The nested CppProxy holds a native handle and an isRef flag. Every operation passes both, plus
 * the caller's arguments, to a matching external function and returns whatever HierarchyCollection
 * the native side builds. Each forwarding method first reports its own fully qualified signature
 * to Instrumentator. The native object is released at most once, through destroy, which finalize
 * also calls.
 */
package ru.gardetra.sbis.piv_card.generated

import androidx.annotation.Keep

import java.util.HashMap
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

@Keep
public abstract class CollectionStorageOfTypeViewItemTypeFilter() : CollectionStorage<TypeViewItem,
        ParcelableTuple1<java.util.UUID>,
        TypeFilter> {
    /**
     * Wraps one native object: nativeRef is its handle, and isRef is handed back unchanged on
     * every native call, nativeDestroy included. Neither value is reassigned after construction,
     * although both are declared var.
     */
    public class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : CollectionStorageOfTypeViewItemTypeFilter() {
        /**
         * Becomes true on the first destroy call. Because getAndSet reads and writes in one atomic
         * step, only one caller, whether destroy or finalize, reaches nativeDestroy even when
         * calls race.
         */
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // A zero handle is rejected at construction, so every later native call receives a
            // nonzero nativeRef; for example, CppProxy(0L, false) throws RuntimeException before
            // any native method runs.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        override fun changeFilter(filter: TypeFilter): HierarchyCollection<TypeViewItem,
                ParcelableTuple1<java.util.UUID>> {
            // The string is the method's JVM signature, with $ escaped so the nested-class
            // separator appears literally. It names the parameter types, so keep it in step with
            // the signature when parameters change.
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.CollectionStorageOfTypeViewItemTypeFilter\$CppProxy.changeFilter(ru.gardetra.sbis.piv_card.generated.TypeFilter)")
            destroyed.get()
            // The filter goes to native code as is, and the collection it returns is passed back
            // without being cached.
            return native_changeFilter(this.nativeRef, isRef, filter)
        }

        /**
         * No order among createPrev, commitPrev and rollbackPrev is checked in Kotlin; each call
         * goes straight to native code.
         */
        override fun commitPrev() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.CollectionStorageOfTypeViewItemTypeFilter\$CppProxy.commitPrev()")
            destroyed.get()
            native_commitPrev(this.nativeRef, isRef)
        }

        @Throws(InvalidRootException::class, SbisException::class)
        override fun createPrev(folder: ParcelableTuple1<java.util.UUID>?):
                HierarchyCollection<TypeViewItem, ParcelableTuple1<java.util.UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.CollectionStorageOfTypeViewItemTypeFilter\$CppProxy.createPrev(ru.gardetra.sbis.CXX.ParcelableTuple1)")
            destroyed.get()
            // A null folder is passed on to native code as null.
            return native_createPrev(this.nativeRef, isRef, folder)
        }

        /**
         * Releases the native object on the first call only. Later calls, including the one from
         * finalize, find destroyed already true and return without touching native code.
         */
        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef, isRef)
            }
        }

        /**
         * Forwards to native_dispose without setting destroyed, so a later destroy or finalize
         * still calls nativeDestroy.
         */
        override fun dispose() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.CollectionStorageOfTypeViewItemTypeFilter\$CppProxy.dispose()")
            destroyed.get()
            native_dispose(this.nativeRef, isRef)
        }

        /**
         * The JVM calls this before reclaiming the proxy, so the native object is freed even if
         * destroy is never called; it does nothing when destroy has already run.
         */
        fun finalize() {
            destroy()
        }

        override fun `get`(): HierarchyCollection<TypeViewItem, ParcelableTuple1<java.util.UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.CollectionStorageOfTypeViewItemTypeFilter\$CppProxy.get()")
            destroyed.get()
            return native_get(this.nativeRef, isRef)
        }

        /**
         * The settings object is handed to native code whole, with the selection keyed by the same
         * UUID tuples as the items.
         */
        override fun getWithSettings(params: Settings<ParcelableTuple1<java.util.UUID>,
            SelectionData<ParcelableTuple1<java.util.UUID>>>):
                HierarchyCollection<TypeViewItem, ParcelableTuple1<java.util.UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.CollectionStorageOfTypeViewItemTypeFilter\$CppProxy.getWithSettings(ru.gardetra.sbis.service.generated.Settings)")
            destroyed.get()
            return native_getWithSettings(this.nativeRef, isRef, params)
        }

        override fun hibernate() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.CollectionStorageOfTypeViewItemTypeFilter\$CppProxy.hibernate()")
            destroyed.get()
            native_hibernate(this.nativeRef, isRef)
        }

        /**
         * The path carries UUID tuples and a string-to-string map; like createPrev, this method
         * declares both checked exceptions, which can only come from native code.
         */
        @Throws(InvalidRootException::class, SbisException::class)
        override fun move(path: PathModel<ParcelableTuple1<java.util.UUID>,
            HashMap<String, String>>): HierarchyCollection<TypeViewItem,
                ParcelableTuple1<java.util.UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.CollectionStorageOfTypeViewItemTypeFilter\$CppProxy.move(ru.gardetra.sbis.service.generated.PathModel)")
            destroyed.get()
            return native_move(this.nativeRef, isRef, path)
        }

        /**
         * view is required, while folder may be null; both are forwarded in the same order to
         * native_next.
         */
        @Throws(InvalidRootException::class, SbisException::class)
        override fun next(view: ParcelableTuple1<java.util.UUID>,
            folder: ParcelableTuple1<java.util.UUID>?):
                HierarchyCollection<TypeViewItem, ParcelableTuple1<java.util.UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.CollectionStorageOfTypeViewItemTypeFilter\$CppProxy.next(ru.gardetra.sbis.CXX.ParcelableTuple1,ru.gardetra.sbis.CXX.ParcelableTuple1)")
            destroyed.get()
            return native_next(this.nativeRef, isRef, view, folder)
        }

        @Throws(InvalidRootException::class, SbisException::class)
        override fun prev(folder: ParcelableTuple1<java.util.UUID>?):
                HierarchyCollection<TypeViewItem, ParcelableTuple1<java.util.UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.CollectionStorageOfTypeViewItemTypeFilter\$CppProxy.prev(ru.gardetra.sbis.CXX.ParcelableTuple1)")
            destroyed.get()
            return native_prev(this.nativeRef, isRef, folder)
        }

        /**
         * This overload takes no folder and reaches the two-argument native_prev, while the other
         * overload reaches the one that also takes a folder.
         */
        override fun prev(): HierarchyCollection<TypeViewItem, ParcelableTuple1<java.util.UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.CollectionStorageOfTypeViewItemTypeFilter\$CppProxy.prev()")
            destroyed.get()
            return native_prev(this.nativeRef, isRef)
        }

        override fun rollbackPrev() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.CollectionStorageOfTypeViewItemTypeFilter\$CppProxy.rollbackPrev()")
            destroyed.get()
            native_rollbackPrev(this.nativeRef, isRef)
        }

        override fun showMarked(): HierarchyCollection<TypeViewItem, ParcelableTuple1<java.util.UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.CollectionStorageOfTypeViewItemTypeFilter\$CppProxy.showMarked()")
            destroyed.get()
            return native_showMarked(this.nativeRef, isRef)
        }

        /**
         * Each external function is implemented in a native library through JNI and receives the
         * handle and isRef first, followed by the caller's arguments unchanged.
         */
        private external fun native_changeFilter(
            _nativeRef: Long,
            _isRef: Boolean,
            filter: TypeFilter
        ): HierarchyCollection<TypeViewItem, ParcelableTuple1<java.util.UUID>>

        private external fun native_commitPrev(_nativeRef: Long, _isRef: Boolean)

        private external fun native_createPrev(
            _nativeRef: Long,
            _isRef: Boolean,
            folder: ParcelableTuple1<java.util.UUID>?
        ): HierarchyCollection<TypeViewItem, ParcelableTuple1<java.util.UUID>>

        /**
         * This is the only native call made through destroy; the others are reached from the
         * public forwarding methods.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        private external fun native_dispose(_nativeRef: Long, _isRef: Boolean)

        private external fun native_get(_nativeRef: Long, _isRef: Boolean):
                HierarchyCollection<TypeViewItem, ParcelableTuple1<java.util.UUID>>

        private external fun native_getWithSettings(
            _nativeRef: Long,
            _isRef: Boolean,
            params: Settings<ParcelableTuple1<java.util.UUID>,
                    SelectionData<ParcelableTuple1<java.util.UUID>>>
        ): HierarchyCollection<TypeViewItem, ParcelableTuple1<java.util.UUID>>

        private external fun native_hibernate(_nativeRef: Long, _isRef: Boolean)

        private external fun native_move(
            _nativeRef: Long,
            _isRef: Boolean,
            path: PathModel<ParcelableTuple1<java.util.UUID>, HashMap<String, String>>
        ): HierarchyCollection<TypeViewItem, ParcelableTuple1<java.util.UUID>>

        private external fun native_next(
            _nativeRef: Long,
            _isRef: Boolean,
            view: ParcelableTuple1<java.util.UUID>,
            folder: ParcelableTuple1<java.util.UUID>?
        ): HierarchyCollection<TypeViewItem, ParcelableTuple1<java.util.UUID>>

        private external fun native_prev(
            _nativeRef: Long,
            _isRef: Boolean,
            folder: ParcelableTuple1<java.util.UUID>?
        ): HierarchyCollection<TypeViewItem, ParcelableTuple1<java.util.UUID>>

        private external fun native_prev(_nativeRef: Long, _isRef: Boolean): HierarchyCollection<TypeViewItem,
                ParcelableTuple1<java.util.UUID>>

        private external fun native_rollbackPrev(_nativeRef: Long, _isRef: Boolean)

        private external fun native_showMarked(_nativeRef: Long, _isRef: Boolean):
                HierarchyCollection<TypeViewItem, ParcelableTuple1<java.util.UUID>>
    }
}
