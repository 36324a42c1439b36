/*
 * Exposes a native collection storage to Kotlin as a CollectionStorage over HAddressViewModel
 * items, with String-and-Boolean tuple keys and HAddressFilter filters. Every override in CppProxy
 * first reports its own signature string to Instrumentator and then asserts that the proxy is not
 * destroyed. It then passes nativeRef, isRef and its arguments unchanged to a matching external
 * function, returning that function's HierarchyCollection or nothing. The only Kotlin-side state
 * is the handle pair and the destroyed flag, which destroy sets once before freeing the native
 * object.
 */
package ru.gardetra.sbis.address_chooser.generated

import androidx.annotation.Keep

import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.CollectionStorage
import ru.gardetra.sbis.service.generated.HierarchyCollection
import ru.gardetra.sbis.service.generated.InvalidRootException
import ru.gardetra.sbis.service.generated.PathModel
import ru.gardetra.sbis.service.generated.SelectionData
import ru.gardetra.sbis.service.generated.Settings

@Keep
abstract class CollectionStorageOfHAddressViewModelHAddressFilter : CollectionStorage<HAddressViewModel, ParcelableTuple2<String, Boolean>, HAddressFilter> {

    /**
     * Wraps one native object whose handle and isRef flag are fixed at construction and sent with
     * every native call; instances are expected to come from the native side, since a zero handle
     * is refused.
     */
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : CollectionStorageOfHAddressViewModelHAddressFilter() {
        /**
         * The flag is atomic so that an explicit destroy and a finalizer on another thread cannot
         * both see false and free the native object twice.
         */
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // Rejecting zero at construction means every native call receives a nonzero handle,
            // for example 0L throws here before any method can run.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        /**
         * dispose leaves the destroyed flag untouched, so later calls still pass the assertion and
         * destroy or finalize still runs nativeDestroy afterwards.
         */
        override fun dispose() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.address_chooser.generated.CollectionStorageOfHAddressViewModelHAddressFilter\$CppProxy.dispose()")
            // Kotlin's assert evaluates only when JVM assertions are enabled; with them disabled,
            // a destroyed proxy still forwards its stored handle to native code.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_dispose(nativeRef, isRef)
        }

        private external fun native_dispose(_nativeRef: Long, _isRef: Boolean)
        override fun get(): HierarchyCollection<HAddressViewModel, ParcelableTuple2<String, Boolean>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.address_chooser.generated.CollectionStorageOfHAddressViewModelHAddressFilter\$CppProxy.get()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_get(nativeRef, isRef)
        }

        private external fun native_get(_nativeRef: Long, _isRef: Boolean): HierarchyCollection<HAddressViewModel, ParcelableTuple2<String, Boolean>>
        /**
         * Shares its Kotlin name native_prev with the one-argument overload below; the native side
         * tells the two apart by their parameter lists.
         */
        override fun prev(): HierarchyCollection<HAddressViewModel, ParcelableTuple2<String, Boolean>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.address_chooser.generated.CollectionStorageOfHAddressViewModelHAddressFilter\$CppProxy.prev()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_prev(nativeRef, isRef)
        }

        private external fun native_prev(_nativeRef: Long, _isRef: Boolean): HierarchyCollection<HAddressViewModel, ParcelableTuple2<String, Boolean>>
        @Throws(InvalidRootException::class, SbisException::class)
        override fun prev(folder: ParcelableTuple2<String, Boolean>?):
                HierarchyCollection<HAddressViewModel, ParcelableTuple2<String, Boolean>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.address_chooser.generated.CollectionStorageOfHAddressViewModelHAddressFilter\$CppProxy.prev(ru.gardetra.sbis.CXX.ParcelableTuple2)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_prev(nativeRef, isRef, folder)
        }

        private external fun native_prev(
            _nativeRef: Long,
            _isRef: Boolean,
            folder: ParcelableTuple2<String, Boolean>?
        ):
                HierarchyCollection<HAddressViewModel, ParcelableTuple2<String, Boolean>>

        /**
         * Takes no arguments and returns nothing, so its effect shows only through what later
         * calls such as get or prev return from the same native object.
         */
        override fun commitPrev() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.address_chooser.generated.CollectionStorageOfHAddressViewModelHAddressFilter\$CppProxy.commitPrev()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_commitPrev(nativeRef, isRef)
        }

        private external fun native_commitPrev(_nativeRef: Long, _isRef: Boolean)
        /**
         * Like commitPrev and rollbackPrev, this returns nothing and changes only native-side
         * state.
         */
        override fun hibernate() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.address_chooser.generated.CollectionStorageOfHAddressViewModelHAddressFilter\$CppProxy.hibernate()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_hibernate(nativeRef, isRef)
        }

        private external fun native_hibernate(_nativeRef: Long, _isRef: Boolean)
        override fun rollbackPrev() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.address_chooser.generated.CollectionStorageOfHAddressViewModelHAddressFilter\$CppProxy.rollbackPrev()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_rollbackPrev(nativeRef, isRef)
        }

        private external fun native_rollbackPrev(_nativeRef: Long, _isRef: Boolean)
        /**
         * Kotlin rejects a null filter at this call, although native_changeFilter itself accepts
         * null; the whole filter object, such as HAddressFilter(search = "x"), crosses to native
         * code.
         */
        override fun changeFilter(filter: HAddressFilter):
                HierarchyCollection<HAddressViewModel, ParcelableTuple2<String, Boolean>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.address_chooser.generated.CollectionStorageOfHAddressViewModelHAddressFilter\$CppProxy.changeFilter(ru.gardetra.sbis.address_chooser.generated.HAddressFilter)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_changeFilter(nativeRef, isRef, filter)
        }

        private external fun native_changeFilter(
            _nativeRef: Long,
            _isRef: Boolean,
            filter: HAddressFilter?
        ):
                HierarchyCollection<HAddressViewModel, ParcelableTuple2<String, Boolean>>

        /**
         * Needs no argument, so which items count as marked is decided entirely by state already
         * held on the native side.
         */
        override fun showMarked():
                HierarchyCollection<HAddressViewModel, ParcelableTuple2<String, Boolean>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.address_chooser.generated.CollectionStorageOfHAddressViewModelHAddressFilter\$CppProxy.showMarked()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_showMarked(nativeRef, isRef)
        }

        private external fun native_showMarked(_nativeRef: Long, _isRef: Boolean):
                HierarchyCollection<HAddressViewModel, ParcelableTuple2<String, Boolean>>

        /**
         * The path carries tuple keys together with a String-to-String HashMap per step; move can
         * throw the same checked exceptions as prev(folder).
         */
        @Throws(InvalidRootException::class, SbisException::class)
        override fun move(path: PathModel<ParcelableTuple2<String, Boolean>, HashMap<String,
                String>>):
                HierarchyCollection<HAddressViewModel, ParcelableTuple2<String, Boolean>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.address_chooser.generated.CollectionStorageOfHAddressViewModelHAddressFilter\$CppProxy.move(ru.gardetra.sbis.service.generated.PathModel)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_move(nativeRef, isRef, path)
        }

        private external fun native_move(_nativeRef: Long, _isRef: Boolean, path: PathModel<ParcelableTuple2<String, Boolean>, HashMap<String, String>>?):
                HierarchyCollection<HAddressViewModel, ParcelableTuple2<String, Boolean>>

        /**
         * Unlike get, this passes a Settings object built from tuple keys and SelectionData, so
         * the native side receives selection state with the request.
         */
        override fun getWithSettings(params: Settings<ParcelableTuple2<String, Boolean>, SelectionData<ParcelableTuple2<String, Boolean>>>): HierarchyCollection<HAddressViewModel, ParcelableTuple2<String, Boolean>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.address_chooser.generated.CollectionStorageOfHAddressViewModelHAddressFilter\$CppProxy.getWithSettings(ru.gardetra.sbis.service.generated.Settings)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getWithSettings(nativeRef, isRef, params)
        }

        private external fun native_getWithSettings(
            _nativeRef: Long,
            _isRef: Boolean,
            params: Settings<ParcelableTuple2<String, Boolean>, SelectionData<ParcelableTuple2<String, Boolean>>>?
        ): HierarchyCollection<HAddressViewModel, ParcelableTuple2<String, Boolean>>

        /**
         * Has the same signature and exceptions as prev(folder) but calls a separate native
         * function.
         */
        @Throws(InvalidRootException::class, SbisException::class)
        override fun createPrev(folder: ParcelableTuple2<String, Boolean>?):
                HierarchyCollection<HAddressViewModel, ParcelableTuple2<String, Boolean>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.address_chooser.generated.CollectionStorageOfHAddressViewModelHAddressFilter\$CppProxy.createPrev(ru.gardetra.sbis.CXX.ParcelableTuple2)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_createPrev(nativeRef, isRef, folder)
        }

        private external fun native_createPrev(_nativeRef: Long, _isRef: Boolean, folder: ParcelableTuple2<String, Boolean>?): HierarchyCollection<HAddressViewModel, ParcelableTuple2<String, Boolean>>

        /**
         * view must be non-null in Kotlin while folder may be null, although the external
         * declaration accepts null for both.
         */
        @Throws(InvalidRootException::class, SbisException::class)
        override fun next(view: ParcelableTuple2<String, Boolean>, folder: ParcelableTuple2<String,
                Boolean>?):
                HierarchyCollection<HAddressViewModel, ParcelableTuple2<String, Boolean>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.address_chooser.generated.CollectionStorageOfHAddressViewModelHAddressFilter\$CppProxy.next(ru.gardetra.sbis.CXX.ParcelableTuple2,ru.gardetra.sbis.CXX.ParcelableTuple2)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_next(nativeRef, isRef, view, folder)
        }

        private external fun native_next(
            _nativeRef: Long, _isRef: Boolean, view: ParcelableTuple2<String,
            Boolean>?, folder: ParcelableTuple2<String, Boolean>?
        ):
                HierarchyCollection<HAddressViewModel, ParcelableTuple2<String, Boolean>>

        /**
         * Runs when the garbage collector finalizes the proxy, so the native object is freed even
         * if destroy was never called; the guard in destroy keeps a second call from freeing it
         * again.
         */
        fun finalize() {
            destroy()
        }

        // Releases the native object only once, even if called repeatedly.
        fun destroy() {
            // getAndSet returns the previous value: the first call reads false and frees the
            // object, and any later call reads true and does nothing.
            val destroyed = destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }

        /**
         * Receives the same handle pair as the other native calls and runs at most once for each
         * proxy.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
