/*
 * Exposes a natively implemented collection storage of call group time settings through a JVM
 * proxy class. CppProxy holds a native pointer and an isRef flag, checks the pointer once at
 * construction, and passes both to every external call. Each override follows the same three
 * steps: it reports a signature string to Instrumentator, asserts that the proxy has not been
 * destroyed, and forwards its arguments to the matching external function. Native state shared
 * with the proxy is released only through destroy, which runs at most once, whether it is called
 * directly or from finalize.
 */
package ru.gardetra.sbis.call_settings.generated

import androidx.annotation.Keep
import java.util.UUID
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

/**
 * Keep stops shrinking tools from removing or renaming this type, because native code may look up
 * the proxy and its external methods by name.
 */
@Keep
abstract class CollectionStorageOfCallGroupTimeSettingsViewModelCallGroupTimeSettingsCollectionFilter :
    CollectionStorage<CallGroupTimeSettingsViewModel, ParcelableTuple2<UUID, Boolean>, CallGroupTimeSettingsCollectionFilter> {
    //--------------------------------------------------------------------------------
    // CppProxy
    //--------------------------------------------------------------------------------
    class CppProxy(private val nativeRef: Long, private val isRef: Boolean) : CollectionStorageOfCallGroupTimeSettingsViewModelCallGroupTimeSettingsCollectionFilter() {
        /**
         * Shared by destroy and every forwarding method: it starts false, destroy flips it to
         * true, and once it is true every later call fails its assertion when assertions are
         * enabled.
         */
        private val destroyed = AtomicBoolean(false)
        init {
            // Boxes the pointer and compares it with a boxed zero, so construction fails before a
            // proxy with a null native handle can reach any external call.
            if (java.lang.Long.valueOf(nativeRef).equals(0L)) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        /**
         * Lets the garbage collector's finalization release the native object when the owner never
         * called destroy; because of the flag in destroy, this does nothing if destroy already
         * ran.
         */
        fun finalize() {
            destroy()
        }

        fun destroy() {
            // getAndSet returns the old value atomically, so only the first caller sees false and
            // frees the native object; for example, destroy followed by finalize calls
            // nativeDestroy once, not twice.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }
        /**
         * Receives isRef together with the pointer, so the native side can decide how to release
         * the handle depending on that flag.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        /**
         * Hands the filter object straight to native code and returns whatever hierarchy
         * collection it builds; the proxy keeps no copy of the filter.
         */
        override fun changeFilter(`filter`: CallGroupTimeSettingsCollectionFilter) :  HierarchyCollection<CallGroupTimeSettingsViewModel, ParcelableTuple2<UUID, Boolean>> {
            // The backslash escapes the dollar sign, so the string holds the literal nested-class
            // name instead of a Kotlin string template.
            Instrumentator.invokeSteps("ru.gardetra.sbis.call_settings.generated.CollectionStorageOfCallGroupTimeSettingsViewModelCallGroupTimeSettingsCollectionFilter\$CppProxy.changeFilter(ru.gardetra.sbis.call_settings.generated.CallGroupTimeSettingsCollectionFilter)")
            // Kotlin's assert only checks when JVM assertions are enabled; with them off, a
            // destroyed proxy still passes its stale pointer to native code.
            assert(!destroyed.get())
            return native_changeFilter(this.nativeRef, this.isRef, filter)
        }
        private external fun native_changeFilter(_nativeRef: Long, _isRef: Boolean, filter: CallGroupTimeSettingsCollectionFilter) :  HierarchyCollection<CallGroupTimeSettingsViewModel, ParcelableTuple2<UUID, Boolean>>
        /**
         * Returns nothing, so any result of the native commit is visible only through later calls
         * such as get.
         */
        override fun commitPrev() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.call_settings.generated.CollectionStorageOfCallGroupTimeSettingsViewModelCallGroupTimeSettingsCollectionFilter\$CppProxy.commitPrev()")
            assert(!destroyed.get())
            native_commitPrev(this.nativeRef, this.isRef)
        }
        private external fun native_commitPrev(_nativeRef: Long, _isRef: Boolean)
        /**
         * Throws puts InvalidRootException and SbisException into the JVM signature, so Java
         * callers must catch or declare these exceptions raised from the native side.
         */
        @Throws(InvalidRootException::class, SbisException::class)
        override fun createPrev(`folder`: ParcelableTuple2<UUID, Boolean>?) :  HierarchyCollection<CallGroupTimeSettingsViewModel, ParcelableTuple2<UUID, Boolean>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.call_settings.generated.CollectionStorageOfCallGroupTimeSettingsViewModelCallGroupTimeSettingsCollectionFilter\$CppProxy.createPrev(ru.gardetra.sbis.CXX.ParcelableTuple2)")
            assert(!destroyed.get())
            return native_createPrev(this.nativeRef, this.isRef, folder)
        }
        private external fun native_createPrev(_nativeRef: Long, _isRef: Boolean, folder: ParcelableTuple2<UUID, Boolean>?) : 
            HierarchyCollection<CallGroupTimeSettingsViewModel, ParcelableTuple2<UUID, Boolean>>
        /**
         * Unlike destroy, this forwards to native_dispose without setting the destroyed flag, so
         * calls made after dispose still pass the assertion and still use the same pointer.
         */
        override fun dispose() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.call_settings.generated.CollectionStorageOfCallGroupTimeSettingsViewModelCallGroupTimeSettingsCollectionFilter\$CppProxy.dispose()")
            assert(!destroyed.get())
            native_dispose(this.nativeRef, this.isRef)
        }
        private external fun native_dispose(_nativeRef: Long, _isRef: Boolean)
        /**
         * Backticks let the Kotlin keyword-like name get be used as a method name that matches the
         * interface.
         */
        override fun `get`() :  HierarchyCollection<CallGroupTimeSettingsViewModel, ParcelableTuple2<UUID, Boolean>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.call_settings.generated.CollectionStorageOfCallGroupTimeSettingsViewModelCallGroupTimeSettingsCollectionFilter\$CppProxy.get()")
            assert(!destroyed.get())
            return native_get(this.nativeRef, this.isRef)
        }
        private external fun native_get(_nativeRef: Long, _isRef: Boolean) :  HierarchyCollection<CallGroupTimeSettingsViewModel, ParcelableTuple2<UUID, Boolean>>
        /**
         * Passes the settings object, which carries selection data keyed by the same UUID and
         * Boolean tuple, unchanged to the native side.
         */
        override fun getWithSettings(`params`: Settings<ParcelableTuple2<UUID, Boolean>, SelectionData<ParcelableTuple2<UUID, Boolean>>>) : 
            HierarchyCollection<CallGroupTimeSettingsViewModel, ParcelableTuple2<UUID, Boolean>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.call_settings.generated.CollectionStorageOfCallGroupTimeSettingsViewModelCallGroupTimeSettingsCollectionFilter\$CppProxy.getWithSettings(ru.gardetra.sbis.service.generated.Settings)")
            assert(!destroyed.get())
            return native_getWithSettings(this.nativeRef, this.isRef, params)
        }
        private external fun native_getWithSettings(_nativeRef: Long, _isRef: Boolean, params: Settings<ParcelableTuple2<UUID, Boolean>, SelectionData<ParcelableTuple2<UUID, Boolean>>>) : 
            HierarchyCollection<CallGroupTimeSettingsViewModel, ParcelableTuple2<UUID, Boolean>>
        override fun hibernate() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.call_settings.generated.CollectionStorageOfCallGroupTimeSettingsViewModelCallGroupTimeSettingsCollectionFilter\$CppProxy.hibernate()")
            assert(!destroyed.get())
            native_hibernate(this.nativeRef, this.isRef)
        }
        private external fun native_hibernate(_nativeRef: Long, _isRef: Boolean)
        /**
         * The path model pairs tuple keys with a java.util.HashMap of string pairs; the proxy
         * passes it through without checking it.
         */
        @Throws(InvalidRootException::class, SbisException::class)
        override fun move(`path`: PathModel<ParcelableTuple2<UUID, Boolean>, java.util.HashMap<String, String>>) :  HierarchyCollection<CallGroupTimeSettingsViewModel, ParcelableTuple2<UUID, Boolean>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.call_settings.generated.CollectionStorageOfCallGroupTimeSettingsViewModelCallGroupTimeSettingsCollectionFilter\$CppProxy.move(ru.gardetra.sbis.service.generated.PathModel)")
            assert(!destroyed.get())
            return native_move(this.nativeRef, this.isRef, path)
        }
        private external fun native_move(_nativeRef: Long, _isRef: Boolean, path: PathModel<ParcelableTuple2<UUID, Boolean>, java.util.HashMap<String, String>>) :  HierarchyCollection<CallGroupTimeSettingsViewModel, ParcelableTuple2<UUID, Boolean>>
        /**
         * Takes a required view tuple and an optional folder tuple, and passes both in the same
         * order to native_next.
         */
        @Throws(InvalidRootException::class, SbisException::class)
        override fun next(`view`: ParcelableTuple2<UUID, Boolean>, `folder`: ParcelableTuple2<UUID, Boolean>?) : 
            HierarchyCollection<CallGroupTimeSettingsViewModel, ParcelableTuple2<UUID, Boolean>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.call_settings.generated.CollectionStorageOfCallGroupTimeSettingsViewModelCallGroupTimeSettingsCollectionFilter\$CppProxy.next(ru.gardetra.sbis.CXX.ParcelableTuple2,ru.gardetra.sbis.CXX.ParcelableTuple2)")
            assert(!destroyed.get())
            return native_next(this.nativeRef, this.isRef, view, folder)
        }
        private external fun native_next(_nativeRef: Long, _isRef: Boolean, view: ParcelableTuple2<UUID, Boolean>, folder: ParcelableTuple2<UUID, Boolean>?) : 
            HierarchyCollection<CallGroupTimeSettingsViewModel, ParcelableTuple2<UUID, Boolean>>
        /**
         * This overload takes a nullable folder; the parameterless prev below forwards to a
         * separate native entry point.
         */
        @Throws(InvalidRootException::class, SbisException::class)
        override fun prev(`folder`: ParcelableTuple2<UUID, Boolean>?) :  HierarchyCollection<CallGroupTimeSettingsViewModel, ParcelableTuple2<UUID, Boolean>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.call_settings.generated.CollectionStorageOfCallGroupTimeSettingsViewModelCallGroupTimeSettingsCollectionFilter\$CppProxy.prev(ru.gardetra.sbis.CXX.ParcelableTuple2)")
            assert(!destroyed.get())
            return native_prev(this.nativeRef, this.isRef, folder)
        }
        private external fun native_prev(_nativeRef: Long, _isRef: Boolean, folder: ParcelableTuple2<UUID, Boolean>?) :  HierarchyCollection<CallGroupTimeSettingsViewModel, ParcelableTuple2<UUID, Boolean>>
        override fun prev() :  HierarchyCollection<CallGroupTimeSettingsViewModel, ParcelableTuple2<UUID, Boolean>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.call_settings.generated.CollectionStorageOfCallGroupTimeSettingsViewModelCallGroupTimeSettingsCollectionFilter\$CppProxy.prev()")
            assert(!destroyed.get())
            return native_prev(this.nativeRef, this.isRef)
        }
        /**
         * Overloads native_prev by parameter list, so the two Kotlin prev methods bind to
         * different native implementations.
         */
        private external fun native_prev(_nativeRef: Long, _isRef: Boolean) :  HierarchyCollection<CallGroupTimeSettingsViewModel, ParcelableTuple2<UUID, Boolean>>
        /**
         * Like commitPrev, this returns no collection, so callers must fetch the current state
         * again with get or a similar call.
         */
        override fun rollbackPrev() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.call_settings.generated.CollectionStorageOfCallGroupTimeSettingsViewModelCallGroupTimeSettingsCollectionFilter\$CppProxy.rollbackPrev()")
            assert(!destroyed.get())
            native_rollbackPrev(this.nativeRef, this.isRef)
        }
        private external fun native_rollbackPrev(_nativeRef: Long, _isRef: Boolean)
        /**
         * Needs no arguments: what counts as marked is kept entirely in the native object behind
         * nativeRef.
         */
        override fun showMarked() :  HierarchyCollection<CallGroupTimeSettingsViewModel, ParcelableTuple2<UUID, Boolean>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.call_settings.generated.CollectionStorageOfCallGroupTimeSettingsViewModelCallGroupTimeSettingsCollectionFilter\$CppProxy.showMarked()")
            assert(!destroyed.get())
            return native_showMarked(this.nativeRef, this.isRef)
        }
        private external fun native_showMarked(_nativeRef: Long, _isRef: Boolean) :  HierarchyCollection<CallGroupTimeSettingsViewModel, ParcelableTuple2<UUID, Boolean>>
    }
}
