/*
 * Exposes a native collection storage for task registry models keyed by one-UUID tuples and
 * filtered by a KPI filter, as a Kotlin implementation of the shared storage interface. The
 * abstract class only binds the type arguments. The nested CppProxy holds a non-zero native handle
 * and an isRef flag, and it forwards both to an external function in each method after logging the
 * call and checking an atomic destroyed flag. Results come straight back from native code.
 * destroy, called explicitly or by the finalizer, frees the native object once, and the proxy must
 * not be used after that.
 */
package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.InvalidRootException

/**
 * Keep shields this type from renaming or removal by code shrinking; native code looks the class
 * and its external methods up by name.
 */
@Keep
abstract class CollectionStorageOfTasksRegistryModelKpiTasksRegistryCollectionFilter: ru.gardetra.sbis.service.generated.CollectionStorage<TasksRegistryModel, ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>, KpiTasksRegistryCollectionFilter> {

    /**
     * nativeRef and isRef are fixed at construction and go unchanged into every external call,
     * including nativeDestroy, so one proxy always speaks to the same native object.
     */
    class CppProxy(private val nativeRef: Long, private val isRef: Boolean): ru.gardetra.sbis.mobile.tasks.registry.generated.CollectionStorageOfTasksRegistryModelKpiTasksRegistryCollectionFilter()
    {
        /**
         * Shared by destroy, which sets it, and by every interface method, which asserts it is
         * still false.
         */
        private val destroyed = java.util.concurrent.atomic.AtomicBoolean(false)

        init
        {
            // Rejects a zero handle up front: CppProxy(0L, true) throws RuntimeException, so later
            // native calls never receive zero.
            if (nativeRef == 0L)
                throw RuntimeException("nativeRef is zero")
        }

        /**
         * Reached only through destroy, whose flag check limits it to one call per proxy.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        fun destroy()
        {
            // Only the caller that flips the flag from false to true gets false back; for example,
            // an explicit destroy followed later by finalize runs nativeDestroy on the first call
            // and skips it on the second.
            val destroyed = this.destroyed.getAndSet(true)
            if(!destroyed)
                nativeDestroy(this.nativeRef, this.isRef)
        }

        /**
         * Gives the garbage collector a path to free native memory when destroy was never called;
         * if destroy already ran, the flag makes this call do nothing.
         */
        fun finalize()
        {
            destroy()
        }

        /**
         * Declares both exceptions as checked for Java callers; a null folder is forwarded
         * unchanged to native_createPrev.
         */
        @Throws(InvalidRootException::class, SbisException::class)
        override fun createPrev(folder: ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>?): ru.gardetra.sbis.service.generated.HierarchyCollection<TasksRegistryModel, ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>>
        {
            // Each method passes a literal naming this class by its binary name, with $CppProxy,
            // plus the method and its erased parameter types; changing a signature without
            // updating the literal leaves it describing the old one.
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.CollectionStorageOfTasksRegistryModelKpiTasksRegistryCollectionFilter\$CppProxy.createPrev(ru.gardetra.sbis.CXX.ParcelableTuple1)")
            // This guard runs only when JVM assertions are enabled, so not calling a method after
            // destroy is the caller's duty.
            assert(!destroyed.get())
            val ret = native_createPrev(this.nativeRef,this.isRef,folder)
            return ret
        }
        private external fun native_createPrev(_nativeRef: Long, _isRef: Boolean, folder: ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>?): ru.gardetra.sbis.service.generated.HierarchyCollection<TasksRegistryModel, ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>>

        /**
         * dispose calls native_dispose but does not set the destroyed flag, so the proxy stays
         * usable here and destroy still frees the native object later.
         */
        override fun dispose()
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.CollectionStorageOfTasksRegistryModelKpiTasksRegistryCollectionFilter\$CppProxy.dispose()")
            assert(!destroyed.get())
            native_dispose(this.nativeRef,this.isRef)
        }
        private external fun native_dispose(_nativeRef: Long, _isRef: Boolean)

        override fun get(): ru.gardetra.sbis.service.generated.HierarchyCollection<TasksRegistryModel, ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>>
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.CollectionStorageOfTasksRegistryModelKpiTasksRegistryCollectionFilter\$CppProxy.get()")
            assert(!destroyed.get())
            val ret = native_get(this.nativeRef,this.isRef)
            return ret
        }
        private external fun native_get(_nativeRef: Long, _isRef: Boolean): ru.gardetra.sbis.service.generated.HierarchyCollection<TasksRegistryModel, ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>>

        /**
         * Forwards settings built from the key tuple type and selection data over that type, with
         * no validation on this side.
         */
        override fun getWithSettings(params: ru.gardetra.sbis.service.generated.Settings<ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>, ru.gardetra.sbis.service.generated.SelectionData<ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>>>): ru.gardetra.sbis.service.generated.HierarchyCollection<TasksRegistryModel, ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>>
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.CollectionStorageOfTasksRegistryModelKpiTasksRegistryCollectionFilter\$CppProxy.getWithSettings(ru.gardetra.sbis.service.generated.Settings)")
            assert(!destroyed.get())
            val ret = native_getWithSettings(this.nativeRef,this.isRef,params)
            return ret
        }
        private external fun native_getWithSettings(_nativeRef: Long, _isRef: Boolean, params: ru.gardetra.sbis.service.generated.Settings<ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>, ru.gardetra.sbis.service.generated.SelectionData<ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>>>): ru.gardetra.sbis.service.generated.HierarchyCollection<TasksRegistryModel, ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>>

        /**
         * Takes only the KPI filter type named as the class's third type argument; the dialog
         * variant's filter does not fit.
         */
        override fun changeFilter(filter: KpiTasksRegistryCollectionFilter): ru.gardetra.sbis.service.generated.HierarchyCollection<TasksRegistryModel, ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>>
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.CollectionStorageOfTasksRegistryModelKpiTasksRegistryCollectionFilter\$CppProxy.changeFilter(ru.gardetra.sbis.mobile.tasks.registry.generated.KpiTasksRegistryCollectionFilter)")
            assert(!destroyed.get())
            val ret = native_changeFilter(this.nativeRef,this.isRef,filter)
            return ret
        }
        private external fun native_changeFilter(_nativeRef: Long, _isRef: Boolean, filter: KpiTasksRegistryCollectionFilter): ru.gardetra.sbis.service.generated.HierarchyCollection<TasksRegistryModel, ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>>

        /**
         * commitPrev, rollbackPrev and hibernate have no arguments or result; whatever they change
         * is held on the native side.
         */
        override fun commitPrev()
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.CollectionStorageOfTasksRegistryModelKpiTasksRegistryCollectionFilter\$CppProxy.commitPrev()")
            assert(!destroyed.get())
            native_commitPrev(this.nativeRef,this.isRef)
        }
        private external fun native_commitPrev(_nativeRef: Long, _isRef: Boolean)

        override fun hibernate()
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.CollectionStorageOfTasksRegistryModelKpiTasksRegistryCollectionFilter\$CppProxy.hibernate()")
            assert(!destroyed.get())
            native_hibernate(this.nativeRef,this.isRef)
        }
        private external fun native_hibernate(_nativeRef: Long, _isRef: Boolean)

        /**
         * view must be non-null while folder may be null; both pass to native_next in that order.
         */
        @Throws(InvalidRootException::class, SbisException::class)
        override fun next(view: ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>, folder: ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>?): ru.gardetra.sbis.service.generated.HierarchyCollection<TasksRegistryModel, ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>>
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.CollectionStorageOfTasksRegistryModelKpiTasksRegistryCollectionFilter\$CppProxy.next(ru.gardetra.sbis.CXX.ParcelableTuple1,ru.gardetra.sbis.CXX.ParcelableTuple1)")
            assert(!destroyed.get())
            val ret = native_next(this.nativeRef,this.isRef,view,folder)
            return ret
        }
        private external fun native_next(_nativeRef: Long, _isRef: Boolean, view: ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>, folder: ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>?): ru.gardetra.sbis.service.generated.HierarchyCollection<TasksRegistryModel, ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>>

        override fun rollbackPrev()
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.CollectionStorageOfTasksRegistryModelKpiTasksRegistryCollectionFilter\$CppProxy.rollbackPrev()")
            assert(!destroyed.get())
            native_rollbackPrev(this.nativeRef,this.isRef)
        }
        private external fun native_rollbackPrev(_nativeRef: Long, _isRef: Boolean)

        /**
         * Forwards a path made of a key tuple type and a String-to-String HashMap; the declared
         * exceptions are checked for Java callers.
         */
        @Throws(InvalidRootException::class, SbisException::class)
        override fun move(path: ru.gardetra.sbis.service.generated.PathModel<ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>, java.util.HashMap<String,String>>): ru.gardetra.sbis.service.generated.HierarchyCollection<TasksRegistryModel, ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>>
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.CollectionStorageOfTasksRegistryModelKpiTasksRegistryCollectionFilter\$CppProxy.move(ru.gardetra.sbis.service.generated.PathModel)")
            assert(!destroyed.get())
            val ret = native_move(this.nativeRef,this.isRef,path)
            return ret
        }
        private external fun native_move(_nativeRef: Long, _isRef: Boolean, path: ru.gardetra.sbis.service.generated.PathModel<ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>, java.util.HashMap<String,String>>): ru.gardetra.sbis.service.generated.HierarchyCollection<TasksRegistryModel, ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>>

        override fun showMarked(): ru.gardetra.sbis.service.generated.HierarchyCollection<TasksRegistryModel, ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>>
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.CollectionStorageOfTasksRegistryModelKpiTasksRegistryCollectionFilter\$CppProxy.showMarked()")
            assert(!destroyed.get())
            val ret = native_showMarked(this.nativeRef,this.isRef)
            return ret
        }
        private external fun native_showMarked(_nativeRef: Long, _isRef: Boolean): ru.gardetra.sbis.service.generated.HierarchyCollection<TasksRegistryModel, ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>>

        /**
         * Overloads the argument-free prev below; passing a null folder still selects this
         * version, because the choice is made by parameter count.
         */
        @Throws(InvalidRootException::class, SbisException::class)
        override fun prev(folder: ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>?): ru.gardetra.sbis.service.generated.HierarchyCollection<TasksRegistryModel, ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>>
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.CollectionStorageOfTasksRegistryModelKpiTasksRegistryCollectionFilter\$CppProxy.prev(ru.gardetra.sbis.CXX.ParcelableTuple1)")
            assert(!destroyed.get())
            val ret = native_prev(this.nativeRef,this.isRef,folder)
            return ret
        }
        private external fun native_prev(_nativeRef: Long, _isRef: Boolean, folder: ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>?): ru.gardetra.sbis.service.generated.HierarchyCollection<TasksRegistryModel, ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>>

        override fun prev(): ru.gardetra.sbis.service.generated.HierarchyCollection<TasksRegistryModel, ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>>
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.CollectionStorageOfTasksRegistryModelKpiTasksRegistryCollectionFilter\$CppProxy.prev()")
            assert(!destroyed.get())
            val ret = native_prev(this.nativeRef,this.isRef)
            return ret
        }
        /**
         * Overloaded externals get JNI names that encode their argument signatures, so this
         * native_prev and the one-argument one above need separate native implementations.
         */
        private external fun native_prev(_nativeRef: Long, _isRef: Boolean): ru.gardetra.sbis.service.generated.HierarchyCollection<TasksRegistryModel, ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>>
    }
}
