/*
 * Exposes a native-side storage of hierarchical HPhaseViewModel collections through the
 * CollectionStorage interface, keyed by a one-element tuple of HPhaseKey and filtered by
 * HPhaseFilter. The nested CppProxy holds a native handle and an isRef flag. Every public call
 * first records its own signature through Instrumentator.invokeSteps. It then asserts the proxy
 * has not been destroyed and forwards the handle, the flag and its arguments unchanged to a
 * matching external function. The native handle is released at most once, through destroy or
 * finalize, and no other method should be used after that.
 */
package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.InvalidRootException

/**
 * Abstract base whose type arguments fix the item type to HPhaseViewModel, the key to
 * ParcelableTuple1 of HPhaseKey and the filter to HPhaseFilter, so every result below is a
 * HierarchyCollection over those types.
 */
@Keep
public abstract class CollectionStorageOfHPhaseViewModelHPhaseFilter :
        ru.gardetra.sbis.service.generated.CollectionStorage<ru.gardetra.sbis.regulation.generated.HPhaseViewModel, ru.gardetra.sbis.CXX.ParcelableTuple1<ru.gardetra.sbis.regulation.generated.HPhaseKey>, ru.gardetra.sbis.regulation.generated.HPhaseFilter> {
    /**
     * Concrete proxy built from an existing native pointer; it keeps no Kotlin-side state apart
     * from the pointer, the isRef flag and the destroyed flag, and every result comes straight
     * from the external call.
     */
    class CppProxy(private val nativeRef: Long, private val isRef: Boolean) : CollectionStorageOfHPhaseViewModelHPhaseFilter() {
        /**
         * Rejects a zero pointer at construction, so every later external call receives a non-zero
         * nativeRef.
         */
        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero") 
        }

        public override fun commitPrev() {
            // The literal names the enclosing class, method and erased parameter types; the
            // escaped dollar keeps "$CppProxy" in the text, matching the JVM binary name of the
            // nested class.
            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.CollectionStorageOfHPhaseViewModelHPhaseFilter\$CppProxy.commitPrev()")
            // Kotlin's assert evaluates its condition only when JVM assertions are enabled, so
            // this check is active only in such runs.
            assert(!destroyed.get())
            native_commitPrev(nativeRef, isRef)
        }

        private external fun native_commitPrev(_nativeRef: Long, _isRef: Boolean)

        /**
         * Shared by destroy and every forwarding method: false until the first destroy call, then
         * true for the rest of the object's life.
         */
        private val destroyed = AtomicBoolean(false)
        /**
         * getAndSet returns the previous value, so only the first caller sees false and frees the
         * native side. For example, destroy() followed later by finalize() yields false then true,
         * and nativeDestroy runs once.
         */
        public fun destroy() {
            val destroy = destroyed.getAndSet(true)
            if (!destroy) nativeDestroy(nativeRef, isRef) 
        }
        /**
         * Receives the same isRef flag as every other external call, so the native side can treat
         * the pointer according to that flag when releasing it.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        /**
         * A no-argument finalize lets the garbage collector call it. Routing it through destroy
         * means an explicit destroy beforehand is not repeated here.
         */
        public fun finalize() {
            destroy()
        }
        /**
         * Unlike destroy, this forwards to native_dispose and leaves the destroyed flag unset, so
         * calling it does not block later calls through the assert.
         */
        public override fun dispose() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.CollectionStorageOfHPhaseViewModelHPhaseFilter\$CppProxy.dispose()")
            assert(!destroyed.get())
            native_dispose(nativeRef, isRef)
        }

        private external fun native_dispose(_nativeRef: Long, _isRef: Boolean)

        /**
         * Takes no arguments and returns whatever HierarchyCollection native_get produces; nothing
         * is cached on the Kotlin side.
         */
        public override fun get(): ru.gardetra.sbis.service.generated.HierarchyCollection<ru.gardetra.sbis.regulation.generated.HPhaseViewModel, ru.gardetra.sbis.CXX.ParcelableTuple1<ru.gardetra.sbis.regulation.generated.HPhaseKey>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.CollectionStorageOfHPhaseViewModelHPhaseFilter\$CppProxy.get()")
            assert(!destroyed.get())
            return native_get(nativeRef, isRef)
        }

        private external fun native_get(_nativeRef: Long, _isRef: Boolean): ru.gardetra.sbis.service.generated.HierarchyCollection<ru.gardetra.sbis.regulation.generated.HPhaseViewModel, ru.gardetra.sbis.CXX.ParcelableTuple1<ru.gardetra.sbis.regulation.generated.HPhaseKey>>

        /**
         * Passes the Settings object, parameterized by the key tuple and its SelectionData, to the
         * native side as is and returns its collection.
         */
        public override fun getWithSettings(params: ru.gardetra.sbis.service.generated.Settings<ru.gardetra.sbis.CXX.ParcelableTuple1<ru.gardetra.sbis.regulation.generated.HPhaseKey>, ru.gardetra.sbis.service.generated.SelectionData<ru.gardetra.sbis.CXX.ParcelableTuple1<ru.gardetra.sbis.regulation.generated.HPhaseKey>>>): ru.gardetra.sbis.service.generated.HierarchyCollection<ru.gardetra.sbis.regulation.generated.HPhaseViewModel, ru.gardetra.sbis.CXX.ParcelableTuple1<ru.gardetra.sbis.regulation.generated.HPhaseKey>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.CollectionStorageOfHPhaseViewModelHPhaseFilter\$CppProxy.getWithSettings(ru.gardetra.sbis.service.generated.Settings)")
            assert(!destroyed.get())
            return native_getWithSettings(nativeRef, isRef, params)
        }

        private external fun native_getWithSettings(_nativeRef: Long, _isRef: Boolean, params: ru.gardetra.sbis.service.generated.Settings<ru.gardetra.sbis.CXX.ParcelableTuple1<ru.gardetra.sbis.regulation.generated.HPhaseKey>, ru.gardetra.sbis.service.generated.SelectionData<ru.gardetra.sbis.CXX.ParcelableTuple1<ru.gardetra.sbis.regulation.generated.HPhaseKey>>>): ru.gardetra.sbis.service.generated.HierarchyCollection<ru.gardetra.sbis.regulation.generated.HPhaseViewModel, ru.gardetra.sbis.CXX.ParcelableTuple1<ru.gardetra.sbis.regulation.generated.HPhaseKey>>

        /**
         * Forwards with no arguments and returns nothing, so any effect is visible only through
         * later calls on this storage.
         */
        public override fun hibernate() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.CollectionStorageOfHPhaseViewModelHPhaseFilter\$CppProxy.hibernate()")
            assert(!destroyed.get())
            native_hibernate(nativeRef, isRef)
        }

        private external fun native_hibernate(_nativeRef: Long, _isRef: Boolean)

        /**
         * Declares InvalidRootException and SbisException so Java callers must handle them; any
         * such exception comes from native_move, since this wrapper throws nothing itself.
         */
        @Throws(InvalidRootException::class, SbisException::class)
        public override fun move(path: ru.gardetra.sbis.service.generated.PathModel<ru.gardetra.sbis.CXX.ParcelableTuple1<ru.gardetra.sbis.regulation.generated.HPhaseKey>, java.util.HashMap<String, String>>): ru.gardetra.sbis.service.generated.HierarchyCollection<ru.gardetra.sbis.regulation.generated.HPhaseViewModel, ru.gardetra.sbis.CXX.ParcelableTuple1<ru.gardetra.sbis.regulation.generated.HPhaseKey>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.CollectionStorageOfHPhaseViewModelHPhaseFilter\$CppProxy.move(ru.gardetra.sbis.service.generated.PathModel)")
            assert(!destroyed.get())
            return native_move(nativeRef, isRef, path)
        }

        private external fun native_move(_nativeRef: Long, _isRef: Boolean, path: ru.gardetra.sbis.service.generated.PathModel<ru.gardetra.sbis.CXX.ParcelableTuple1<ru.gardetra.sbis.regulation.generated.HPhaseKey>, java.util.HashMap<String, String>>): ru.gardetra.sbis.service.generated.HierarchyCollection<ru.gardetra.sbis.regulation.generated.HPhaseViewModel, ru.gardetra.sbis.CXX.ParcelableTuple1<ru.gardetra.sbis.regulation.generated.HPhaseKey>>

        /**
         * Like commitPrev, this takes no arguments and returns nothing.
         */
        public override fun rollbackPrev() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.CollectionStorageOfHPhaseViewModelHPhaseFilter\$CppProxy.rollbackPrev()")
            assert(!destroyed.get())
            native_rollbackPrev(nativeRef, isRef)
        }

        private external fun native_rollbackPrev(_nativeRef: Long, _isRef: Boolean)

        /**
         * Returns the collection native_showMarked builds, with no arguments and no local
         * filtering.
         */
        public override fun showMarked(): ru.gardetra.sbis.service.generated.HierarchyCollection<ru.gardetra.sbis.regulation.generated.HPhaseViewModel, ru.gardetra.sbis.CXX.ParcelableTuple1<ru.gardetra.sbis.regulation.generated.HPhaseKey>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.CollectionStorageOfHPhaseViewModelHPhaseFilter\$CppProxy.showMarked()")
            assert(!destroyed.get())
            return native_showMarked(nativeRef, isRef)
        }

        private external fun native_showMarked(_nativeRef: Long, _isRef: Boolean): ru.gardetra.sbis.service.generated.HierarchyCollection<ru.gardetra.sbis.regulation.generated.HPhaseViewModel, ru.gardetra.sbis.CXX.ParcelableTuple1<ru.gardetra.sbis.regulation.generated.HPhaseKey>>

        /**
         * The new HPhaseFilter goes to the native side unchanged, and the resulting collection is
         * returned directly.
         */
        public override fun changeFilter(filter: ru.gardetra.sbis.regulation.generated.HPhaseFilter): ru.gardetra.sbis.service.generated.HierarchyCollection<ru.gardetra.sbis.regulation.generated.HPhaseViewModel, ru.gardetra.sbis.CXX.ParcelableTuple1<ru.gardetra.sbis.regulation.generated.HPhaseKey>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.CollectionStorageOfHPhaseViewModelHPhaseFilter\$CppProxy.changeFilter(ru.gardetra.sbis.regulation.generated.HPhaseFilter)")
            assert(!destroyed.get())
            return native_changeFilter(nativeRef, isRef, filter)
        }

        private external fun native_changeFilter(_nativeRef: Long, _isRef: Boolean, filter: ru.gardetra.sbis.regulation.generated.HPhaseFilter): ru.gardetra.sbis.service.generated.HierarchyCollection<ru.gardetra.sbis.regulation.generated.HPhaseViewModel, ru.gardetra.sbis.CXX.ParcelableTuple1<ru.gardetra.sbis.regulation.generated.HPhaseKey>>

        /**
         * Declares the same two exceptions as move; folder may be null and is passed through as
         * null instead of being replaced with a default.
         */
        @Throws(InvalidRootException::class, SbisException::class)
        public override fun createPrev(folder: ru.gardetra.sbis.CXX.ParcelableTuple1<ru.gardetra.sbis.regulation.generated.HPhaseKey>?): ru.gardetra.sbis.service.generated.HierarchyCollection<ru.gardetra.sbis.regulation.generated.HPhaseViewModel, ru.gardetra.sbis.CXX.ParcelableTuple1<ru.gardetra.sbis.regulation.generated.HPhaseKey>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.CollectionStorageOfHPhaseViewModelHPhaseFilter\$CppProxy.createPrev(ru.gardetra.sbis.CXX.ParcelableTuple1)")
            assert(!destroyed.get())
            return native_createPrev(nativeRef, isRef, folder)
        }

        private external fun native_createPrev(_nativeRef: Long, _isRef: Boolean, folder: ru.gardetra.sbis.CXX.ParcelableTuple1<ru.gardetra.sbis.regulation.generated.HPhaseKey>?): ru.gardetra.sbis.service.generated.HierarchyCollection<ru.gardetra.sbis.regulation.generated.HPhaseViewModel, ru.gardetra.sbis.CXX.ParcelableTuple1<ru.gardetra.sbis.regulation.generated.HPhaseKey>>

        /**
         * view is a required key tuple, while folder may be null; both are forwarded in that order
         * to native_next.
         */
        @Throws(InvalidRootException::class, SbisException::class)
        public override fun next(view: ru.gardetra.sbis.CXX.ParcelableTuple1<ru.gardetra.sbis.regulation.generated.HPhaseKey>, folder: ru.gardetra.sbis.CXX.ParcelableTuple1<ru.gardetra.sbis.regulation.generated.HPhaseKey>?): ru.gardetra.sbis.service.generated.HierarchyCollection<ru.gardetra.sbis.regulation.generated.HPhaseViewModel, ru.gardetra.sbis.CXX.ParcelableTuple1<ru.gardetra.sbis.regulation.generated.HPhaseKey>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.CollectionStorageOfHPhaseViewModelHPhaseFilter\$CppProxy.next(ru.gardetra.sbis.CXX.ParcelableTuple1,ru.gardetra.sbis.CXX.ParcelableTuple1)")
            assert(!destroyed.get())
            return native_next(nativeRef, isRef, view, folder)
        }

        private external fun native_next(_nativeRef: Long, _isRef: Boolean, view: ru.gardetra.sbis.CXX.ParcelableTuple1<ru.gardetra.sbis.regulation.generated.HPhaseKey>, folder: ru.gardetra.sbis.CXX.ParcelableTuple1<ru.gardetra.sbis.regulation.generated.HPhaseKey>?): ru.gardetra.sbis.service.generated.HierarchyCollection<ru.gardetra.sbis.regulation.generated.HPhaseViewModel, ru.gardetra.sbis.CXX.ParcelableTuple1<ru.gardetra.sbis.regulation.generated.HPhaseKey>>

        /**
         * Overloaded with the no-argument prev below; this form takes a nullable folder and
         * declares both exceptions, while the other declares none.
         */
        @Throws(InvalidRootException::class, SbisException::class)
        public override fun prev(folder: ru.gardetra.sbis.CXX.ParcelableTuple1<ru.gardetra.sbis.regulation.generated.HPhaseKey>?): ru.gardetra.sbis.service.generated.HierarchyCollection<ru.gardetra.sbis.regulation.generated.HPhaseViewModel, ru.gardetra.sbis.CXX.ParcelableTuple1<ru.gardetra.sbis.regulation.generated.HPhaseKey>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.CollectionStorageOfHPhaseViewModelHPhaseFilter\$CppProxy.prev(ru.gardetra.sbis.CXX.ParcelableTuple1)")
            assert(!destroyed.get())
            return native_prev(nativeRef, isRef, folder)
        }

        /**
         * Shares its name with the external below it. JNI tells overloaded native methods apart by
         * their parameter signatures, so each prev form reaches its own native entry point.
         */
        private external fun native_prev(_nativeRef: Long, _isRef: Boolean, folder: ru.gardetra.sbis.CXX.ParcelableTuple1<ru.gardetra.sbis.regulation.generated.HPhaseKey>?): ru.gardetra.sbis.service.generated.HierarchyCollection<ru.gardetra.sbis.regulation.generated.HPhaseViewModel, ru.gardetra.sbis.CXX.ParcelableTuple1<ru.gardetra.sbis.regulation.generated.HPhaseKey>>

        /**
         * Delegates to the two-parameter native_prev, which takes no folder argument at all. It
         * does not call prev(null), so the two overloads stay separate paths.
         */
        public override fun prev(): ru.gardetra.sbis.service.generated.HierarchyCollection<ru.gardetra.sbis.regulation.generated.HPhaseViewModel, ru.gardetra.sbis.CXX.ParcelableTuple1<ru.gardetra.sbis.regulation.generated.HPhaseKey>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.CollectionStorageOfHPhaseViewModelHPhaseFilter\$CppProxy.prev()")
            assert(!destroyed.get())
            return native_prev(nativeRef, isRef)
        }

        private external fun native_prev(_nativeRef: Long, _isRef: Boolean): ru.gardetra.sbis.service.generated.HierarchyCollection<ru.gardetra.sbis.regulation.generated.HPhaseViewModel, ru.gardetra.sbis.CXX.ParcelableTuple1<ru.gardetra.sbis.regulation.generated.HPhaseKey>>
    }
}
