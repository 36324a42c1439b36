/*
 * Backs a CollectionStorage of PartlistVm... no wait, this is the call list file: Backs a
 * CollectionStorage whose items are CallListViewModel, whose keys are ParcelableTuple1<UUID> and
 * whose filter is CallsCollectionFilter, with a nested CppProxy that forwards every call to native
 * code. The proxy holds a native handle and an isRef flag, and passes both unchanged as the first
 * two arguments of the matching external function. Each forwarding method logs its full signature
 * through Instrumentator.invokeSteps, asserts the proxy is not destroyed, then delegates.
 * Interface calls must come before destroy(), which releases the handle once even when finalize()
 * calls it again.
 */
package ru.gardetra.sbis.call_history.generated

import androidx.annotation.Keep
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.CollectionStorage
import ru.gardetra.sbis.service.generated.InvalidRootException
import ru.gardetra.sbis.service.generated.PathModel
import ru.gardetra.sbis.service.generated.SelectionData
import ru.gardetra.sbis.service.generated.Settings

@Keep
abstract class CollectionStorageOfCallListViewModelCallsCollectionFilter : CollectionStorage<CallListViewModel, ParcelableTuple1<UUID>, CallsCollectionFilter> {

    /**
     * Both constructor values are fixed after construction and reach native code on every call,
     * nativeDestroy included.
     */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean): CollectionStorageOfCallListViewModelCallsCollectionFilter() {
        /**
         * Set only by destroy(); AtomicBoolean makes an explicit destroy() racing the finalizer
         * release the handle once.
         */
        private val destroyed = AtomicBoolean(false)

        init {
            // A zero handle is refused before any method can forward it, so construction fails
            // with RuntimeException instead of producing a proxy around nothing.
            if (nativeRef==0L.toLong())
                throw RuntimeException("nativeRef is zero")
        }

        override fun changeFilter(filter: CallsCollectionFilter): ru.gardetra.sbis.service.generated.HierarchyCollection<CallListViewModel, ParcelableTuple1<UUID>> {
            // The run block only groups the steps; its return exits changeFilter itself with the
            // native result. The log line always runs before the destroyed check.
            run { Instrumentator.invokeSteps("ru.gardetra.sbis.call_history.generated.CollectionStorageOfCallListViewModelCallsCollectionFilter${'$'}CppProxy.changeFilter(ru.gardetra.sbis.call_history.generated.CallsCollectionFilter)");
                // Kotlin assert is checked only when JVM assertions are enabled; without them a
                // call after destroy() still goes to native code with the same handle.
                assert(!destroyed.get())
                return native_changeFilter(nativeRef, isRef, filter)}
        }

        override fun commitPrev() {
            run { Instrumentator.invokeSteps("ru.gardetra.sbis.call_history.generated.CollectionStorageOfCallListViewModelCallsCollectionFilter${'$'}CppProxy.commitPrev()");
                assert(!destroyed.get())
                native_commitPrev(nativeRef, isRef)}
        }

        @Throws(InvalidRootException::class, SbisException::class)
        override fun createPrev(folder: ParcelableTuple1<UUID>?): ru.gardetra.sbis.service.generated.HierarchyCollection<CallListViewModel, ParcelableTuple1<UUID>> {
            run { Instrumentator.invokeSteps("ru.gardetra.sbis.call_history.generated.CollectionStorageOfCallListViewModelCallsCollectionFilter${'$'}CppProxy.createPrev(ru.gardetra.sbis.CXX.ParcelableTuple1)");
                assert(!destroyed.get())
                return native_createPrev(nativeRef, isRef, folder)}
        }

        /**
         * Forwards to native_dispose but leaves destroyed false, so destroy() is still needed to
         * run nativeDestroy.
         */
        override fun dispose() {
            run { Instrumentator.invokeSteps("ru.gardetra.sbis.call_history.generated.CollectionStorageOfCallListViewModelCallsCollectionFilter${'$'}CppProxy.dispose()");
                assert(!destroyed.get())
                native_dispose(nativeRef, isRef)}
        }

        /**
         * Called only from destroy(), behind the one-time flag.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        override fun get(): ru.gardetra.sbis.service.generated.HierarchyCollection<CallListViewModel, ParcelableTuple1<UUID>> {
            run { Instrumentator.invokeSteps("ru.gardetra.sbis.call_history.generated.CollectionStorageOfCallListViewModelCallsCollectionFilter${'$'}CppProxy.get()");
            assert(!destroyed.get())
            return native_get(nativeRef, isRef)}
        }

        /**
         * The Settings object goes to native code as is; no checks happen on the Kotlin side.
         */
        override fun getWithSettings(params: Settings<ParcelableTuple1<UUID>, SelectionData<ParcelableTuple1<UUID>>>): ru.gardetra.sbis.service.generated.HierarchyCollection<CallListViewModel, ParcelableTuple1<UUID>> {
            run { Instrumentator.invokeSteps("ru.gardetra.sbis.call_history.generated.CollectionStorageOfCallListViewModelCallsCollectionFilter${'$'}CppProxy.getWithSettings(ru.gardetra.sbis.service.generated.Settings)");
            assert(!destroyed.get())
            return native_getWithSettings(nativeRef, isRef, params)}
        }

        override fun hibernate() {
            run { Instrumentator.invokeSteps("ru.gardetra.sbis.call_history.generated.CollectionStorageOfCallListViewModelCallsCollectionFilter${'$'}CppProxy.hibernate()");
                assert(!destroyed.get())
                native_hibernate(nativeRef, isRef)}
        }

        @Throws(InvalidRootException::class, SbisException::class)
        override fun move(path: PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>): ru.gardetra.sbis.service.generated.HierarchyCollection<CallListViewModel, ParcelableTuple1<UUID>> {
            run { Instrumentator.invokeSteps("ru.gardetra.sbis.call_history.generated.CollectionStorageOfCallListViewModelCallsCollectionFilter${'$'}CppProxy.move(ru.gardetra.sbis.service.generated.PathModel)");
                assert(!destroyed.get())
                return native_move(nativeRef, isRef, path)}
        }

        @Throws(InvalidRootException::class, SbisException::class)
        override fun next(view: ParcelableTuple1<UUID>, folder: ParcelableTuple1<UUID>?): ru.gardetra.sbis.service.generated.HierarchyCollection<CallListViewModel, ParcelableTuple1<UUID>> {
            run { Instrumentator.invokeSteps("ru.gardetra.sbis.call_history.generated.CollectionStorageOfCallListViewModelCallsCollectionFilter${'$'}CppProxy.next(ru.gardetra.sbis.CXX.ParcelableTuple1,ru.gardetra.sbis.CXX.ParcelableTuple1)");
                assert(!destroyed.get())
                return native_next(nativeRef, isRef, view, folder)}
        }

        @Throws(InvalidRootException::class, SbisException::class)
        override fun prev(folder: ParcelableTuple1<UUID>?): ru.gardetra.sbis.service.generated.HierarchyCollection<CallListViewModel, ParcelableTuple1<UUID>> {
            run { Instrumentator.invokeSteps("ru.gardetra.sbis.call_history.generated.CollectionStorageOfCallListViewModelCallsCollectionFilter${'$'}CppProxy.prev(ru.gardetra.sbis.CXX.ParcelableTuple1)");
                assert(!destroyed.get())
                return native_prev(nativeRef, isRef, folder)}
        }

        /**
         * Maps to the two-argument native_prev overload; JNI tells the two apart by their
         * signatures.
         */
        override fun prev(): ru.gardetra.sbis.service.generated.HierarchyCollection<CallListViewModel, ParcelableTuple1<UUID>> {
            run { Instrumentator.invokeSteps("ru.gardetra.sbis.call_history.generated.CollectionStorageOfCallListViewModelCallsCollectionFilter${'$'}CppProxy.prev()");
                assert(!destroyed.get())
                return native_prev(nativeRef, isRef)}
        }

        override fun rollbackPrev() {
            run { Instrumentator.invokeSteps("ru.gardetra.sbis.call_history.generated.CollectionStorageOfCallListViewModelCallsCollectionFilter${'$'}CppProxy.rollbackPrev()");
                assert(!destroyed.get())
                native_rollbackPrev(nativeRef, isRef)}
        }

        override fun showMarked(): ru.gardetra.sbis.service.generated.HierarchyCollection<CallListViewModel, ParcelableTuple1<UUID>> {
            run { Instrumentator.invokeSteps("ru.gardetra.sbis.call_history.generated.CollectionStorageOfCallListViewModelCallsCollectionFilter${'$'}CppProxy.showMarked()");
            assert(!destroyed.get())
            return native_showMarked(nativeRef, isRef)}
        }

        /**
         * getAndSet returns the old value, so only the first caller sees false. Example: destroy()
         * then finalize(): the first getAndSet returns false and nativeDestroy runs; the second
         * returns true and nothing happens.
         */
        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }

        /**
         * Declaring finalize() without override is how Kotlin hooks Object.finalize; it lets the
         * collector release the handle if destroy() was never called.
         */
        fun finalize() {
            destroy()
        }

        /**
         * Bodies live in a loaded native library; each declaration takes the handle and isRef,
         * then the interface method's arguments in the same order.
         */
        private external fun native_changeFilter(_nativeRef: Long, _isRef: Boolean, filter: CallsCollectionFilter): ru.gardetra.sbis.service.generated.HierarchyCollection<CallListViewModel, ParcelableTuple1<UUID>>
        private external fun native_commitPrev(_nativeRef: Long, _isRef: Boolean)
        private external fun native_createPrev(_nativeRef: Long, _isRef: Boolean, folder: ParcelableTuple1<UUID>?): ru.gardetra.sbis.service.generated.HierarchyCollection<CallListViewModel, ParcelableTuple1<UUID>>
        private external fun native_dispose(_nativeRef: Long, _isRef: Boolean)
        private external fun native_get(_nativeRef: Long, _isRef: Boolean): ru.gardetra.sbis.service.generated.HierarchyCollection<CallListViewModel, ParcelableTuple1<UUID>>
        private external fun native_getWithSettings(_nativeRef: Long, _isRef: Boolean, params: Settings<ParcelableTuple1<UUID>, SelectionData<ParcelableTuple1<UUID>>>): ru.gardetra.sbis.service.generated.HierarchyCollection<CallListViewModel, ParcelableTuple1<UUID>>
        private external fun native_hibernate(_nativeRef: Long, _isRef: Boolean)
        private external fun native_move(_nativeRef: Long, _isRef: Boolean, path: PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>): ru.gardetra.sbis.service.generated.HierarchyCollection<CallListViewModel, ParcelableTuple1<UUID>>
        private external fun native_next(_nativeRef: Long, _isRef: Boolean, view: ParcelableTuple1<UUID>, folder: ParcelableTuple1<UUID>?): ru.gardetra.sbis.service.generated.HierarchyCollection<CallListViewModel, ParcelableTuple1<UUID>>
        private external fun native_prev(_nativeRef: Long, _isRef: Boolean, folder: ParcelableTuple1<UUID>?): ru.gardetra.sbis.service.generated.HierarchyCollection<CallListViewModel, ParcelableTuple1<UUID>>
        private external fun native_prev(_nativeRef: Long, _isRef: Boolean): ru.gardetra.sbis.service.generated.HierarchyCollection<CallListViewModel, ParcelableTuple1<UUID>>
        private external fun native_rollbackPrev(_nativeRef: Long, _isRef: Boolean)
        private external fun native_showMarked(_nativeRef: Long, _isRef: Boolean): ru.gardetra.sbis.service.generated.HierarchyCollection<CallListViewModel, ParcelableTuple1<UUID>>
    }
}
