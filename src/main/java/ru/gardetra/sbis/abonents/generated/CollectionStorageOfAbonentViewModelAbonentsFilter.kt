/*
 * Links AbonentViewModel items, keyed by ParcelableTuple1<String> and filtered by AbonentsFilter,
 * to a native object through the CollectionStorage contract. The abstract class only fixes those
 * type arguments. CppProxy holds the native handle and the isRef flag, and each public method
 * hands both to a private external function along with its arguments, returning that function's
 * result unchanged. Before the native call, each method passes its own qualified signature string
 * to Instrumentator.invokeSteps and asserts that the proxy is not yet destroyed. destroy, called
 * directly or from finalize, releases the native side at most once.
 */
package ru.gardetra.sbis.abonents.generated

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

/**
 * Adds no members of its own, so code that needs this exact parameterisation of CollectionStorage
 * can be written against this type and served by CppProxy.
 */
@Keep
abstract class CollectionStorageOfAbonentViewModelAbonentsFilter : CollectionStorage<AbonentViewModel,ParcelableTuple1<String>,AbonentsFilter> {

    /**
     * nativeRef and isRef are immutable and sent unchanged with every native call, so one proxy
     * always addresses the same native object.
     */
    class CppProxy(private val nativeRef: Long, private val isRef: Boolean) : CollectionStorageOfAbonentViewModelAbonentsFilter() {
        /**
         * Shared by destroy, which sets it, and by every forwarding method, which asserts on it.
         * AtomicBoolean lets getAndSet decide in one step which caller gets to release the native
         * object, even when a finalizer thread races an explicit call.
         */
        private val destroyed = AtomicBoolean(false)

        init {
            // A zero handle is rejected at construction, so every native call later receives a
            // non-zero reference; CppProxy(0L, false) throws a RuntimeException.
            if (nativeRef == 0L) {
                throw java.lang.RuntimeException("nativeRef is zero")
            }
        }

        /**
         * Only forwards to native_dispose and leaves the destroyed flag as it is, so a later
         * destroy still reaches nativeDestroy.
         */
        override fun dispose() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.abonents.generated.CollectionStorageOfAbonentViewModelAbonentsFilter\$CppProxy.dispose()")
            assert(!destroyed.get())
            native_dispose(nativeRef, isRef)
        }
        private external fun native_dispose(_nativeRef: Long, _isRef: Boolean)

        override fun hibernate() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.abonents.generated.CollectionStorageOfAbonentViewModelAbonentsFilter\$CppProxy.hibernate()")
            assert(!destroyed.get())
            native_hibernate(nativeRef, isRef)
        }
        private external fun native_hibernate(_nativeRef: Long, _isRef: Boolean)

        @Throws(InvalidRootException::class, SbisException::class)
        override fun move(path: PathModel<ParcelableTuple1<String>, HashMap<String,String>>): HierarchyCollection<AbonentViewModel,ParcelableTuple1<String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.abonents.generated.CollectionStorageOfAbonentViewModelAbonentsFilter\$CppProxy.move(ru.gardetra.sbis.service.generated.PathModel)")
            assert(!destroyed.get())
            return native_move(nativeRef, isRef, path)
        }
        private external fun native_move(_nativeRef: Long, _isRef: Boolean, path: PathModel<ParcelableTuple1<String>, HashMap<String,String>>): HierarchyCollection<AbonentViewModel,ParcelableTuple1<String>>

        /**
         * Takes no arguments; the native side alone decides which collection is returned.
         */
        override fun get(): HierarchyCollection<AbonentViewModel,ParcelableTuple1<String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.abonents.generated.CollectionStorageOfAbonentViewModelAbonentsFilter\$CppProxy.get()")
            assert(!destroyed.get())
            return native_get(nativeRef, isRef)
        }
        private external fun native_get(_nativeRef: Long, _isRef: Boolean): HierarchyCollection<AbonentViewModel,ParcelableTuple1<String>>

        /**
         * The Settings object is handed over as received; no value in it is checked here.
         */
        override fun getWithSettings(params: Settings<ParcelableTuple1<String>, SelectionData<ParcelableTuple1<String>>>): HierarchyCollection<AbonentViewModel,ParcelableTuple1<String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.abonents.generated.CollectionStorageOfAbonentViewModelAbonentsFilter\$CppProxy.getWithSettings(ru.gardetra.sbis.service.generated.Settings)")
            assert(!destroyed.get())
            return native_getWithSettings(nativeRef, isRef, params)
        }
        private external fun native_getWithSettings(_nativeRef: Long, _isRef: Boolean, params: Settings<ParcelableTuple1<String>, SelectionData<ParcelableTuple1<String>>>): HierarchyCollection<AbonentViewModel,ParcelableTuple1<String>>

        /**
         * commitPrev and rollbackPrev below return nothing, so their effect shows only in later
         * calls that return a collection.
         */
        override fun commitPrev() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.abonents.generated.CollectionStorageOfAbonentViewModelAbonentsFilter\$CppProxy.commitPrev()")
            assert(!destroyed.get())
            native_commitPrev(nativeRef, isRef)
        }
        private external fun native_commitPrev(_nativeRef: Long, _isRef: Boolean)

        override fun rollbackPrev() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.abonents.generated.CollectionStorageOfAbonentViewModelAbonentsFilter\$CppProxy.rollbackPrev()")
            assert(!destroyed.get())
            native_rollbackPrev(nativeRef, isRef)
        }
        private external fun native_rollbackPrev(_nativeRef: Long, _isRef: Boolean)

        override fun showMarked(): HierarchyCollection<AbonentViewModel,ParcelableTuple1<String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.abonents.generated.CollectionStorageOfAbonentViewModelAbonentsFilter\$CppProxy.showMarked()")
            assert(!destroyed.get())
            return native_showMarked(nativeRef, isRef)
        }
        private external fun native_showMarked(_nativeRef: Long, _isRef: Boolean): HierarchyCollection<AbonentViewModel,ParcelableTuple1<String>>

        /**
         * The AbonentsFilter instance is passed by reference, and its fields are var, so the
         * caller can still change it after this call returns.
         */
        override fun changeFilter(filter: AbonentsFilter): HierarchyCollection<AbonentViewModel,ParcelableTuple1<String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.abonents.generated.CollectionStorageOfAbonentViewModelAbonentsFilter\$CppProxy.changeFilter(ru.gardetra.sbis.abonents.generated.AbonentsFilter)")
            assert(!destroyed.get())
            return native_changeFilter(nativeRef, isRef, filter)
        }
        private external fun native_changeFilter(_nativeRef: Long, _isRef: Boolean, filter: AbonentsFilter): HierarchyCollection<AbonentViewModel,ParcelableTuple1<String>>

        /**
         * folder may be null, and null is passed to the native side as is.
         */
        @Throws(InvalidRootException::class, SbisException::class)
        override fun createPrev(folder: ParcelableTuple1<String>?): HierarchyCollection<AbonentViewModel,ParcelableTuple1<String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.abonents.generated.CollectionStorageOfAbonentViewModelAbonentsFilter\$CppProxy.createPrev(ru.gardetra.sbis.CXX.ParcelableTuple1)")
            assert(!destroyed.get())
            return native_createPrev(nativeRef, isRef, folder)
        }
        private external fun native_createPrev(_nativeRef: Long, _isRef: Boolean, folder: ParcelableTuple1<String>?): HierarchyCollection<AbonentViewModel,ParcelableTuple1<String>>

        /**
         * view is required, while folder may be null, as in createPrev and prev.
         */
        @Throws(InvalidRootException::class, SbisException::class)
        override fun next(view: ParcelableTuple1<String>, folder: ParcelableTuple1<String>?): HierarchyCollection<AbonentViewModel,ParcelableTuple1<String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.abonents.generated.CollectionStorageOfAbonentViewModelAbonentsFilter\$CppProxy.next(ru.gardetra.sbis.CXX.ParcelableTuple1,ru.gardetra.sbis.CXX.ParcelableTuple1)")
            assert(!destroyed.get())
            return native_next(nativeRef, isRef, view, folder)
        }
        private external fun native_next(_nativeRef: Long, _isRef: Boolean, view: ParcelableTuple1<String>, folder: ParcelableTuple1<String>?): HierarchyCollection<AbonentViewModel,ParcelableTuple1<String>>

        /**
         * The two prev overloads differ only in the folder argument; each calls its own
         * native_prev, and the externals are told apart by their parameter lists.
         */
        @Throws(InvalidRootException::class, SbisException::class)
        override fun prev(folder: ParcelableTuple1<String>?): HierarchyCollection<AbonentViewModel,ParcelableTuple1<String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.abonents.generated.CollectionStorageOfAbonentViewModelAbonentsFilter\$CppProxy.prev(ru.gardetra.sbis.CXX.ParcelableTuple1)")
            assert(!destroyed.get())
            return native_prev(nativeRef, isRef, folder)
        }
        private external fun native_prev(_nativeRef: Long, _isRef: Boolean, folder: ParcelableTuple1<String>?): HierarchyCollection<AbonentViewModel,ParcelableTuple1<String>>

        /**
         * Kotlin chooses this overload when prev is called with no arguments; passing an explicit
         * null picks the folder overload instead.
         */
        override fun prev(): HierarchyCollection<AbonentViewModel,ParcelableTuple1<String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.abonents.generated.CollectionStorageOfAbonentViewModelAbonentsFilter\$CppProxy.prev()")
            assert(!destroyed.get())
            return native_prev(nativeRef, isRef)
        }
        private external fun native_prev(_nativeRef: Long, _isRef: Boolean): HierarchyCollection<AbonentViewModel,ParcelableTuple1<String>>

        /**
         * Lets garbage collection release the native object when destroy was never called; after
         * an explicit destroy, the guard in destroy makes this call do nothing.
         */
        fun finalize() {
            destroy()
        }
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        fun destroy() {
            // getAndSet returns the old value: the first call sees false and calls nativeDestroy,
            // and every later call, from finalize or elsewhere, sees true and skips it.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }
    }
}
