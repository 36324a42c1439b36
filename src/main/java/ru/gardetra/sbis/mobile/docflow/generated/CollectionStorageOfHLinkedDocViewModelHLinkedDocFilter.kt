/*
 * Exposes a native collection storage of HLinkedDocViewModel items to Kotlin through the nested
 * CppProxy, which holds a native handle (nativeRef plus isRef). Each override follows the same
 * path: it reports its own signature to Instrumentator.invokeSteps, asserts the proxy has not been
 * destroyed, then passes the handle and its arguments to the matching external function and
 * returns that function's result unchanged. The destroyed flag is the only mutable state. It is
 * flipped once by destroy, which either callers or finalize may invoke, so the handle is released
 * at most once; no storage method should be called after that.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep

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
abstract class CollectionStorageOfHLinkedDocViewModelHLinkedDocFilter : CollectionStorage<HLinkedDocViewModel,ParcelableTuple1<HLinkedDocKey>,HLinkedDocFilter> {

    /**
     * Constructor arguments are copied into the private fields in init, after nativeRef has been
     * checked.
     */
    @Keep
    class CppProxy(nativeRef: Long, isRef: Boolean) : CollectionStorageOfHLinkedDocViewModelHLinkedDocFilter() {
        /**
         * Passed first to every external call; it is never zero once construction succeeds.
         */
        private val nativeRef: Long

        /**
         * Passed through to native code with every call and not interpreted on the Kotlin side.
         */
        private val isRef: Boolean

        /**
         * Starts false and becomes true on the first destroy call; shared by destroy, finalize and
         * the assertions in each override.
         */
        private val destroyed: AtomicBoolean

        /**
         * Reached only from destroy, and only on the call that first sets destroyed.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        /**
         * These external functions are bound through JNI, so changing a name or parameter type
         * here without the native side makes the call fail at runtime.
         */
        private external fun native_commitPrev(_nativeRef: Long, _isRef: Boolean)
        private external fun native_createPrev(_nativeRef: Long, _isRef: Boolean, folder: ParcelableTuple1<HLinkedDocKey>?): HierarchyCollection<HLinkedDocViewModel,ParcelableTuple1<HLinkedDocKey>>
        private external fun native_dispose(_nativeRef: Long, _isRef: Boolean)
        private external fun native_get(_nativeRef: Long, _isRef: Boolean): HierarchyCollection<HLinkedDocViewModel,ParcelableTuple1<HLinkedDocKey>>
        private external fun native_getWithSettings(_nativeRef: Long, _isRef: Boolean, params: Settings<ParcelableTuple1<HLinkedDocKey>,SelectionData<ParcelableTuple1<HLinkedDocKey>>>): HierarchyCollection<HLinkedDocViewModel,ParcelableTuple1<HLinkedDocKey>>
        private external fun native_hibernate(_nativeRef: Long, _isRef: Boolean)
        private external fun native_move(_nativeRef: Long, _isRef: Boolean, path: PathModel<ParcelableTuple1<HLinkedDocKey>,HashMap<String,String>>): HierarchyCollection<HLinkedDocViewModel,ParcelableTuple1<HLinkedDocKey>>
        private external fun native_next(_nativeRef: Long, _isRef: Boolean, view: ParcelableTuple1<HLinkedDocKey>, folder: ParcelableTuple1<HLinkedDocKey>?): HierarchyCollection<HLinkedDocViewModel,ParcelableTuple1<HLinkedDocKey>>
        private external fun native_prev(_nativeRef: Long, _isRef: Boolean): HierarchyCollection<HLinkedDocViewModel,ParcelableTuple1<HLinkedDocKey>>
        /**
         * Overload of native_prev that takes a folder; JNI tells the two apart by their parameter
         * lists.
         */
        private external fun native_prev(_nativeRef: Long, _isRef: Boolean, folder: ParcelableTuple1<HLinkedDocKey>?): HierarchyCollection<HLinkedDocViewModel,ParcelableTuple1<HLinkedDocKey>>
        private external fun native_rollbackPrev(_nativeRef: Long, _isRef: Boolean)
        private external fun native_showMarked(_nativeRef: Long, _isRef: Boolean): HierarchyCollection<HLinkedDocViewModel,ParcelableTuple1<HLinkedDocKey>>
        private external fun native_changeFilter(_nativeRef: Long, _isRef: Boolean, filter: HLinkedDocFilter): HierarchyCollection<HLinkedDocViewModel,ParcelableTuple1<HLinkedDocKey>>

        init {
            // Rejects a zero handle before any field is set, so no method can forward a zero
            // handle.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
            this.isRef = isRef
            destroyed = AtomicBoolean(false)
        }

        override fun commitPrev() {
            // The string is the method's fully qualified signature, so overloads are reported
            // separately; prev() and prev(ParcelableTuple1) produce different keys.
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.CollectionStorageOfHLinkedDocViewModelHLinkedDocFilter\$CppProxy.commitPrev()")
            // The assert checks only whether destroy has run. The result is Unit, and the native
            // call follows regardless.
            val _ret =  assert (!destroyed.get())
            native_commitPrev(nativeRef, isRef)
        }

        @Keep
        @Throws(InvalidRootException::class, SbisException::class)
        override fun createPrev(folder: ParcelableTuple1<HLinkedDocKey>?): HierarchyCollection<HLinkedDocViewModel,ParcelableTuple1<HLinkedDocKey>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.CollectionStorageOfHLinkedDocViewModelHLinkedDocFilter\$CppProxy.createPrev(ru.gardetra.sbis.CXX.ParcelableTuple1)")
            val _ret =  assert (!destroyed.get())
            return native_createPrev(nativeRef, isRef, folder)
        }

        @Keep
        override fun dispose() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.CollectionStorageOfHLinkedDocViewModelHLinkedDocFilter\$CppProxy.dispose()")
            val _ret =  assert (!destroyed.get())
            native_dispose(nativeRef, isRef)
        }

        @Keep
        override fun get(): HierarchyCollection<HLinkedDocViewModel,ParcelableTuple1<HLinkedDocKey>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.CollectionStorageOfHLinkedDocViewModelHLinkedDocFilter\$CppProxy.get()")
            val _ret =  assert (!destroyed.get())
            return native_get(nativeRef, isRef)
        }

        @Keep
        override fun getWithSettings(params: Settings<ParcelableTuple1<HLinkedDocKey>,SelectionData<ParcelableTuple1<HLinkedDocKey>>>): HierarchyCollection<HLinkedDocViewModel,ParcelableTuple1<HLinkedDocKey>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.CollectionStorageOfHLinkedDocViewModelHLinkedDocFilter\$CppProxy.getWithSettings(ru.gardetra.sbis.service.generated.Settings)")
            val _ret =  assert (!destroyed.get())
            return native_getWithSettings(nativeRef, isRef, params)
        }

        @Keep
        override fun hibernate() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.CollectionStorageOfHLinkedDocViewModelHLinkedDocFilter\$CppProxy.hibernate()")
            val _ret =  assert (!destroyed.get())
            native_hibernate(nativeRef, isRef)
        }

        @Keep
        @Throws(InvalidRootException::class, SbisException::class)
        override fun move(path: PathModel<ParcelableTuple1<HLinkedDocKey>,HashMap<String,String>>): HierarchyCollection<HLinkedDocViewModel,ParcelableTuple1<HLinkedDocKey>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.CollectionStorageOfHLinkedDocViewModelHLinkedDocFilter\$CppProxy.move(ru.gardetra.sbis.service.generated.PathModel)")
            val _ret =  assert (!destroyed.get())
            return native_move(nativeRef, isRef, path)
        }

        @Keep
        @Throws(InvalidRootException::class, SbisException::class)
        override fun next(view: ParcelableTuple1<HLinkedDocKey>, folder: ParcelableTuple1<HLinkedDocKey>?): HierarchyCollection<HLinkedDocViewModel,ParcelableTuple1<HLinkedDocKey>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.CollectionStorageOfHLinkedDocViewModelHLinkedDocFilter\$CppProxy.next(ru.gardetra.sbis.CXX.ParcelableTuple1,ru.gardetra.sbis.CXX.ParcelableTuple1)")
            val _ret =  assert (!destroyed.get())
            return native_next(nativeRef, isRef, view, folder)
        }

        @Keep
        override fun prev(): HierarchyCollection<HLinkedDocViewModel,ParcelableTuple1<HLinkedDocKey>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.CollectionStorageOfHLinkedDocViewModelHLinkedDocFilter\$CppProxy.prev()")
            val _ret =  assert (!destroyed.get())
            return native_prev(nativeRef, isRef)
        }

        @Keep
        @Throws(InvalidRootException::class, SbisException::class)
        override fun prev(folder: ParcelableTuple1<HLinkedDocKey>?): HierarchyCollection<HLinkedDocViewModel,ParcelableTuple1<HLinkedDocKey>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.CollectionStorageOfHLinkedDocViewModelHLinkedDocFilter\$CppProxy.prev(ru.gardetra.sbis.CXX.ParcelableTuple1)")
            val _ret =  assert (!destroyed.get())
            return native_prev(nativeRef, isRef, folder)
        }

        @Keep
        override fun rollbackPrev() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.CollectionStorageOfHLinkedDocViewModelHLinkedDocFilter\$CppProxy.rollbackPrev()")
            val _ret =  assert (!destroyed.get())
            native_rollbackPrev(nativeRef, isRef)
        }

        @Keep
        override fun showMarked(): HierarchyCollection<HLinkedDocViewModel,ParcelableTuple1<HLinkedDocKey>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.CollectionStorageOfHLinkedDocViewModelHLinkedDocFilter\$CppProxy.showMarked()")
            val _ret =  assert (!destroyed.get())
            return native_showMarked(nativeRef, isRef)
        }

        @Keep
        override fun changeFilter(filter: HLinkedDocFilter): HierarchyCollection<HLinkedDocViewModel,ParcelableTuple1<HLinkedDocKey>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.CollectionStorageOfHLinkedDocViewModelHLinkedDocFilter\$CppProxy.changeFilter(ru.gardetra.sbis.mobile.docflow.generated.HLinkedDocFilter)")
            val _ret =  assert (!destroyed.get())
            return native_changeFilter(nativeRef, isRef, filter)
        }

        /**
         * The suppression silences the warning about a protected member in a final class; the
         * method has to be named finalize for the garbage collector to call it.
         */
        @Suppress("ProtectedInFinal", "RedundantSuppression")
        protected fun finalize() {
            // Releases the handle if destroy was never called; if it was, destroy sees the flag
            // already set and skips the native call.
            destroy()
        }

        fun destroy() {
            // getAndSet is atomic, so exactly one caller sees false. If destroy is called
            // explicitly and then again from finalize, the first call gets false and releases the
            // handle, and the second gets true and does nothing.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef, isRef)
        }
    }
}
