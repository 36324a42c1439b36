/*
 * Wraps a native object in a Kotlin implementation of the collection storage interface for task
 * registry models keyed by one-UUID tuples and filtered by a dialog filter. The abstract class
 * only fixes the three type arguments. Its nested CppProxy holds the native handle and the isRef
 * flag. Each interface method logs a call signature, checks that the proxy is not destroyed, and
 * hands both values plus its arguments to a matching external function, returning that function's
 * result unchanged. Native memory is released at most once, through destroy or the finalizer, and
 * no method may be called after that.
 */
package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.InvalidRootException

/**
 * Keep stops code shrinking from removing or renaming this type; native code finds these classes
 * and external methods by name, so a rename would break the link at run time.
 */
@Keep
abstract class CollectionStorageOfTasksRegistryModelDialogTasksRegistryCollectionFilter: ru.gardetra.sbis.service.generated.CollectionStorage<TasksRegistryModel, ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>, DialogTasksRegistryCollectionFilter> {

    /**
     * Built around a handle to a native object; the handle and isRef never change and are passed
     * unchanged as the first two arguments of every native call, nativeDestroy included.
     */
    class CppProxy(private val nativeRef: Long, private val isRef: Boolean): ru.gardetra.sbis.mobile.tasks.registry.generated.CollectionStorageOfTasksRegistryModelDialogTasksRegistryCollectionFilter()
    {
        /**
         * Starts false and is only ever set to true, in destroy; every interface method reads it
         * to guard against use after release.
         */
        private val destroyed = java.util.concurrent.atomic.AtomicBoolean(false)

        init
        {
            // A zero handle is refused at construction, so CppProxy(0L, false) throws
            // RuntimeException and no proxy can exist that would hand zero to native code.
            if (nativeRef == 0L)
                throw RuntimeException("nativeRef is zero")
        }

        /**
         * Releases the native side; it is called only from destroy, which makes sure it runs at
         * most once per proxy.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        fun destroy()
        {
            // getAndSet is atomic, so when two threads, or the finalizer and an explicit call,
            // race, just one of them sees false: the first call turns false into true and gets
            // false back, so nativeDestroy runs; any later call gets true and does nothing.
            val destroyed = this.destroyed.getAndSet(true)
            if(!destroyed)
                nativeDestroy(this.nativeRef, this.isRef)
        }

        /**
         * Calls destroy from the garbage collector's finalizer when the proxy is collected without
         * an explicit destroy; after an explicit destroy this is a no-op because the flag is
         * already set.
         */
        fun finalize()
        {
            destroy()
        }

        /**
         * Throws declares both exceptions as checked for Java callers, who must catch or rethrow
         * them; folder is nullable and null is forwarded as is.
         */
        @Throws(InvalidRootException::class, SbisException::class)
        override fun createPrev(folder: ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>?): ru.gardetra.sbis.service.generated.HierarchyCollection<TasksRegistryModel, ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>>
        {
            // The string is the binary name of this nested class, with $ before CppProxy, followed
            // by the method name and erased parameter types, such as ParcelableTuple1 without its
            // UUID argument; keep it in step with the signature when changing a method.
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.CollectionStorageOfTasksRegistryModelDialogTasksRegistryCollectionFilter\$CppProxy.createPrev(ru.gardetra.sbis.CXX.ParcelableTuple1)")
            // Kotlin's assert checks only when JVM assertions are enabled, so callers must still
            // never use a proxy after destroy has run.
            assert(!destroyed.get())
            val ret = native_createPrev(this.nativeRef,this.isRef,folder)
            return ret
        }
        private external fun native_createPrev(_nativeRef: Long, _isRef: Boolean, folder: ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>?): ru.gardetra.sbis.service.generated.HierarchyCollection<TasksRegistryModel, ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>>

        /**
         * dispose goes to native_dispose and leaves the destroyed flag untouched, so it is
         * separate from destroy: after dispose the proxy still passes the assertion, and destroy
         * will still call nativeDestroy.
         */
        override fun dispose()
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.CollectionStorageOfTasksRegistryModelDialogTasksRegistryCollectionFilter\$CppProxy.dispose()")
            assert(!destroyed.get())
            native_dispose(this.nativeRef,this.isRef)
        }
        private external fun native_dispose(_nativeRef: Long, _isRef: Boolean)

        override fun get(): ru.gardetra.sbis.service.generated.HierarchyCollection<TasksRegistryModel, ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>>
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.CollectionStorageOfTasksRegistryModelDialogTasksRegistryCollectionFilter\$CppProxy.get()")
            assert(!destroyed.get())
            val ret = native_get(this.nativeRef,this.isRef)
            return ret
        }
        private external fun native_get(_nativeRef: Long, _isRef: Boolean): ru.gardetra.sbis.service.generated.HierarchyCollection<TasksRegistryModel, ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>>

        /**
         * params pairs the key tuple type with selection data over that same key type; this side
         * hands it over without checks.
         */
        override fun getWithSettings(params: ru.gardetra.sbis.service.generated.Settings<ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>, ru.gardetra.sbis.service.generated.SelectionData<ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>>>): ru.gardetra.sbis.service.generated.HierarchyCollection<TasksRegistryModel, ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>>
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.CollectionStorageOfTasksRegistryModelDialogTasksRegistryCollectionFilter\$CppProxy.getWithSettings(ru.gardetra.sbis.service.generated.Settings)")
            assert(!destroyed.get())
            val ret = native_getWithSettings(this.nativeRef,this.isRef,params)
            return ret
        }
        private external fun native_getWithSettings(_nativeRef: Long, _isRef: Boolean, params: ru.gardetra.sbis.service.generated.Settings<ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>, ru.gardetra.sbis.service.generated.SelectionData<ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>>>): ru.gardetra.sbis.service.generated.HierarchyCollection<TasksRegistryModel, ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>>

        /**
         * Accepts only the dialog filter type fixed by the class's third type argument, so a
         * filter meant for another storage variant does not compile here.
         */
        override fun changeFilter(filter: DialogTasksRegistryCollectionFilter): ru.gardetra.sbis.service.generated.HierarchyCollection<TasksRegistryModel, ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>>
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.CollectionStorageOfTasksRegistryModelDialogTasksRegistryCollectionFilter\$CppProxy.changeFilter(ru.gardetra.sbis.mobile.tasks.registry.generated.DialogTasksRegistryCollectionFilter)")
            assert(!destroyed.get())
            val ret = native_changeFilter(this.nativeRef,this.isRef,filter)
            return ret
        }
        private external fun native_changeFilter(_nativeRef: Long, _isRef: Boolean, filter: DialogTasksRegistryCollectionFilter): ru.gardetra.sbis.service.generated.HierarchyCollection<TasksRegistryModel, ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>>

        /**
         * commitPrev, rollbackPrev and hibernate take no arguments and return nothing; they act
         * only through the handle, so any state they change lives on the native side.
         */
        override fun commitPrev()
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.CollectionStorageOfTasksRegistryModelDialogTasksRegistryCollectionFilter\$CppProxy.commitPrev()")
            assert(!destroyed.get())
            native_commitPrev(this.nativeRef,this.isRef)
        }
        private external fun native_commitPrev(_nativeRef: Long, _isRef: Boolean)

        override fun hibernate()
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.CollectionStorageOfTasksRegistryModelDialogTasksRegistryCollectionFilter\$CppProxy.hibernate()")
            assert(!destroyed.get())
            native_hibernate(this.nativeRef,this.isRef)
        }
        private external fun native_hibernate(_nativeRef: Long, _isRef: Boolean)

        /**
         * next requires a non-null view tuple while folder may be null; both reach native_next in
         * that order.
         */
        @Throws(InvalidRootException::class, SbisException::class)
        override fun next(view: ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>, folder: ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>?): ru.gardetra.sbis.service.generated.HierarchyCollection<TasksRegistryModel, ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>>
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.CollectionStorageOfTasksRegistryModelDialogTasksRegistryCollectionFilter\$CppProxy.next(ru.gardetra.sbis.CXX.ParcelableTuple1,ru.gardetra.sbis.CXX.ParcelableTuple1)")
            assert(!destroyed.get())
            val ret = native_next(this.nativeRef,this.isRef,view,folder)
            return ret
        }
        private external fun native_next(_nativeRef: Long, _isRef: Boolean, view: ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>, folder: ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>?): ru.gardetra.sbis.service.generated.HierarchyCollection<TasksRegistryModel, ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>>

        override fun rollbackPrev()
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.CollectionStorageOfTasksRegistryModelDialogTasksRegistryCollectionFilter\$CppProxy.rollbackPrev()")
            assert(!destroyed.get())
            native_rollbackPrev(this.nativeRef,this.isRef)
        }
        private external fun native_rollbackPrev(_nativeRef: Long, _isRef: Boolean)

        /**
         * path combines a key tuple type with a String-to-String HashMap and is forwarded without
         * checks.
         */
        @Throws(InvalidRootException::class, SbisException::class)
        override fun move(path: ru.gardetra.sbis.service.generated.PathModel<ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>, java.util.HashMap<String,String>>): ru.gardetra.sbis.service.generated.HierarchyCollection<TasksRegistryModel, ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>>
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.CollectionStorageOfTasksRegistryModelDialogTasksRegistryCollectionFilter\$CppProxy.move(ru.gardetra.sbis.service.generated.PathModel)")
            assert(!destroyed.get())
            val ret = native_move(this.nativeRef,this.isRef,path)
            return ret
        }
        private external fun native_move(_nativeRef: Long, _isRef: Boolean, path: ru.gardetra.sbis.service.generated.PathModel<ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>, java.util.HashMap<String,String>>): ru.gardetra.sbis.service.generated.HierarchyCollection<TasksRegistryModel, ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>>

        override fun showMarked(): ru.gardetra.sbis.service.generated.HierarchyCollection<TasksRegistryModel, ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>>
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.CollectionStorageOfTasksRegistryModelDialogTasksRegistryCollectionFilter\$CppProxy.showMarked()")
            assert(!destroyed.get())
            val ret = native_showMarked(this.nativeRef,this.isRef)
            return ret
        }
        private external fun native_showMarked(_nativeRef: Long, _isRef: Boolean): ru.gardetra.sbis.service.generated.HierarchyCollection<TasksRegistryModel, ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>>

        /**
         * This prev and the one below are Kotlin overloads told apart by the folder parameter; the
         * native side has to supply an implementation for each of the two native_prev externals.
         */
        @Throws(InvalidRootException::class, SbisException::class)
        override fun prev(folder: ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>?): ru.gardetra.sbis.service.generated.HierarchyCollection<TasksRegistryModel, ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>>
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.CollectionStorageOfTasksRegistryModelDialogTasksRegistryCollectionFilter\$CppProxy.prev(ru.gardetra.sbis.CXX.ParcelableTuple1)")
            assert(!destroyed.get())
            val ret = native_prev(this.nativeRef,this.isRef,folder)
            return ret
        }
        private external fun native_prev(_nativeRef: Long, _isRef: Boolean, folder: ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>?): ru.gardetra.sbis.service.generated.HierarchyCollection<TasksRegistryModel, ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>>

        override fun prev(): ru.gardetra.sbis.service.generated.HierarchyCollection<TasksRegistryModel, ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>>
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.CollectionStorageOfTasksRegistryModelDialogTasksRegistryCollectionFilter\$CppProxy.prev()")
            assert(!destroyed.get())
            val ret = native_prev(this.nativeRef,this.isRef)
            return ret
        }
        /**
         * Overloaded external functions get JNI symbol names that include the argument signature,
         * so this native_prev and the one-argument one above bind to distinct native functions.
         */
        private external fun native_prev(_nativeRef: Long, _isRef: Boolean): ru.gardetra.sbis.service.generated.HierarchyCollection<TasksRegistryModel, ru.gardetra.sbis.CXX.ParcelableTuple1<java.util.UUID>>
    }
}
