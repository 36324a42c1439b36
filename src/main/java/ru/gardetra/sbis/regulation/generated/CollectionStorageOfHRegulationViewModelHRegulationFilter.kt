/*
 * Presents a native collection storage of HRegulationViewModel items to Kotlin through the
 * CollectionStorage interface. Items are keyed by one-element HRegulationKey tuples and narrowed
 * by an HRegulationFilter. The abstract class adds no logic of its own, and CppProxy does the work
 * by holding a native handle made of nativeRef and isRef. Each CppProxy override passes its full
 * signature string to Instrumentator.invokeSteps, checks the destroyed flag, then calls the
 * matching external function and returns its result unchanged. The handle and the destroyed flag
 * are the only shared state, and the handle must not be used once destroy or finalization has run.
 */
package ru.gardetra.sbis.regulation.generated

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
 *  Класс-хранилище для выполнения операций со списком и filter-ом.
 */
@Keep
abstract class CollectionStorageOfHRegulationViewModelHRegulationFilter : CollectionStorage<HRegulationViewModel, ParcelableTuple1<HRegulationKey>, HRegulationFilter> {

    /**
     * Both constructor values are kept for the proxy's whole life and passed, as they are, to
     * every external call, including the final nativeDestroy.
     */
    internal class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : CollectionStorageOfHRegulationViewModelHRegulationFilter() {

        /**
         * Shared by destroy, finalize and every guarded call; an AtomicBoolean lets a destroy on
         * one thread and a finalize on the collector's thread agree on which one releases the
         * handle.
         */
        private var destroyed = AtomicBoolean(false)

        init {
            // A zero handle cannot name a native object, so construction fails at once instead of
            // failing later inside a native call.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // getAndSet returns the old value, so only the first caller sees false and calls
            // nativeDestroy; a second destroy, or a finalize after an explicit destroy, does
            // nothing.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) {
                nativeDestroy(this.nativeRef, this.isRef)
            }
        }

        /**
         * Runs when the proxy is garbage collected, so a proxy that was never destroyed explicitly
         * still has its native object released, at most once, through destroy.
         */
        fun finalize() {
            destroy()
        }

        @Throws(InvalidRootException::class, SbisException::class)
        override fun next(view: ParcelableTuple1<HRegulationKey>, folder: ParcelableTuple1<HRegulationKey>?): HierarchyCollection<HRegulationViewModel, ParcelableTuple1<HRegulationKey>> {

            // Each override makes this call with its own full signature string before any other
            // step, so the call runs even when the guard below would fail.
            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.CollectionStorageOfHRegulationViewModelHRegulationFilter\$CppProxy.next(ru.gardetra.sbis.CXX.ParcelableTuple1,ru.gardetra.sbis.CXX.ParcelableTuple1)")

            // Kotlin's assert runs its check only when assertions are enabled; when they are, a
            // call after destroy fails here with this message before the handle reaches native
            // code.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_next(nativeRef, isRef, view, folder)
        }

        /**
         * Receives the handle pair explicitly because external functions read no proxy fields
         * themselves.
         */
        private external fun native_next(_nativeRef: Long, _isRef: Boolean, view: ParcelableTuple1<HRegulationKey>, folder: ParcelableTuple1<HRegulationKey>?): HierarchyCollection<HRegulationViewModel, ParcelableTuple1<HRegulationKey>>

        /**
         * Replaces the filter and returns the collection the native side produces for it.
         */
        override fun changeFilter(filter: HRegulationFilter): HierarchyCollection<HRegulationViewModel, ParcelableTuple1<HRegulationKey>> {

            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.CollectionStorageOfHRegulationViewModelHRegulationFilter\$CppProxy.changeFilter(ru.gardetra.sbis.regulation.generated.HRegulationFilter)")

            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_changeFilter(nativeRef, isRef, filter)
        }

        private external fun native_changeFilter(_nativeRef: Long, _isRef: Boolean, filter: HRegulationFilter): HierarchyCollection<HRegulationViewModel, ParcelableTuple1<HRegulationKey>>

        /**
         * Nullable folder is passed through unchanged; the native side decides what a null folder
         * means.
         */
        @Throws(InvalidRootException::class, SbisException::class)
        override fun createPrev(folder: ParcelableTuple1<HRegulationKey>?): HierarchyCollection<HRegulationViewModel, ParcelableTuple1<HRegulationKey>> {

            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.CollectionStorageOfHRegulationViewModelHRegulationFilter\$CppProxy.createPrev(ru.gardetra.sbis.CXX.ParcelableTuple1)")

            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_createPrev(nativeRef, isRef, folder)
        }

        private external fun native_createPrev(_nativeRef: Long, _isRef: Boolean, folder: ParcelableTuple1<HRegulationKey>?): HierarchyCollection<HRegulationViewModel, ParcelableTuple1<HRegulationKey>>

        @Throws(InvalidRootException::class, SbisException::class)
        override fun prev(folder: ParcelableTuple1<HRegulationKey>?): HierarchyCollection<HRegulationViewModel, ParcelableTuple1<HRegulationKey>> {

            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.CollectionStorageOfHRegulationViewModelHRegulationFilter\$CppProxy.prev(ru.gardetra.sbis.CXX.ParcelableTuple1)")

            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_prev(nativeRef, isRef, folder)
        }

        private external fun native_prev(_nativeRef: Long, _isRef: Boolean, folder: ParcelableTuple1<HRegulationKey>?): HierarchyCollection<HRegulationViewModel, ParcelableTuple1<HRegulationKey>>

        /**
         * Overloads prev(folder); the two external native_prev functions differ only in parameter
         * list, so each override reaches its own native entry point.
         */
        override fun prev(): HierarchyCollection<HRegulationViewModel, ParcelableTuple1<HRegulationKey>> {

            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.CollectionStorageOfHRegulationViewModelHRegulationFilter\$CppProxy.prev()")

            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_prev(nativeRef, isRef)
        }

        private external fun native_prev(_nativeRef: Long, _isRef: Boolean): HierarchyCollection<HRegulationViewModel, ParcelableTuple1<HRegulationKey>>

        /**
         * Returns nothing; any effect of commitPrev or rollbackPrev shows only in collections
         * returned by later calls.
         */
        override fun commitPrev() {

            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.CollectionStorageOfHRegulationViewModelHRegulationFilter\$CppProxy.commitPrev()")

            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_commitPrev(nativeRef, isRef)
        }

        private external fun native_commitPrev(_nativeRef: Long, _isRef: Boolean)

        override fun rollbackPrev() {

            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.CollectionStorageOfHRegulationViewModelHRegulationFilter\$CppProxy.rollbackPrev()")

            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_rollbackPrev(nativeRef, isRef)
        }

        private external fun native_rollbackPrev(_nativeRef: Long, _isRef: Boolean)

        override fun showMarked(): HierarchyCollection<HRegulationViewModel, ParcelableTuple1<HRegulationKey>> {

            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.CollectionStorageOfHRegulationViewModelHRegulationFilter\$CppProxy.showMarked()")

            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_showMarked(nativeRef, isRef)
        }

        private external fun native_showMarked(_nativeRef: Long, _isRef: Boolean): HierarchyCollection<HRegulationViewModel, ParcelableTuple1<HRegulationKey>>

        override fun get(): HierarchyCollection<HRegulationViewModel, ParcelableTuple1<HRegulationKey>> {

            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.CollectionStorageOfHRegulationViewModelHRegulationFilter\$CppProxy.get()")

            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_get(nativeRef, isRef)
        }

        private external fun native_get(_nativeRef: Long, _isRef: Boolean): HierarchyCollection<HRegulationViewModel, ParcelableTuple1<HRegulationKey>>

        /**
         * Params are forwarded whole; the selection and key types must match the tuple keys used
         * everywhere else here.
         */
        override fun getWithSettings(params: Settings<ParcelableTuple1<HRegulationKey>, SelectionData<ParcelableTuple1<HRegulationKey>>>): HierarchyCollection<HRegulationViewModel, ParcelableTuple1<HRegulationKey>> {

            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.CollectionStorageOfHRegulationViewModelHRegulationFilter\$CppProxy.getWithSettings(ru.gardetra.sbis.service.generated.Settings)")

            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getWithSettings(nativeRef, isRef, params)
        }

        private external fun native_getWithSettings(_nativeRef: Long, _isRef: Boolean, params: Settings<ParcelableTuple1<HRegulationKey>, SelectionData<ParcelableTuple1<HRegulationKey>>>): HierarchyCollection<HRegulationViewModel, ParcelableTuple1<HRegulationKey>>

        /**
         * The path's extra data is a String-to-String HashMap, forwarded unchanged with the keyed
         * path.
         */
        @Throws(InvalidRootException::class, SbisException::class)
        override fun move(path: PathModel<ParcelableTuple1<HRegulationKey>, HashMap<String, String> /* String, String */>): HierarchyCollection<HRegulationViewModel, ParcelableTuple1<HRegulationKey>> {

            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.CollectionStorageOfHRegulationViewModelHRegulationFilter\$CppProxy.move(ru.gardetra.sbis.service.generated.PathModel)")

            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_move(nativeRef, isRef, path)
        }

        private external fun native_move(_nativeRef: Long, _isRef: Boolean, path: PathModel<ParcelableTuple1<HRegulationKey>, HashMap<String, String> /* String, String */>): HierarchyCollection<HRegulationViewModel, ParcelableTuple1<HRegulationKey>>

        override fun hibernate() {

            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.CollectionStorageOfHRegulationViewModelHRegulationFilter\$CppProxy.hibernate()")

            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_hibernate(nativeRef, isRef)
        }

        private external fun native_hibernate(_nativeRef: Long, _isRef: Boolean)

        /**
         * Dispose only forwards to the native dispose and leaves the destroyed flag unset, so the
         * handle stays usable here until destroy or finalize releases it.
         */
        override fun dispose() {

            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.CollectionStorageOfHRegulationViewModelHRegulationFilter\$CppProxy.dispose()")

            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_dispose(nativeRef, isRef)
        }

        private external fun native_dispose(_nativeRef: Long, _isRef: Boolean)

        /**
         * Called only from destroy, and only once per proxy because of the getAndSet guard.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
