/*
 * Declares the tasks-registry entry point as an abstract class whose one concrete form here,
 * CppProxy, wraps a native object handle. Each proxy method reports its signature to
 * Instrumentator.invokeSteps, then forwards its arguments, the handle and the isRef flag to a
 * matching external function and returns that result unchanged. The static instance() factory is
 * native as well. The native side is released at most once per proxy, through destroy or finalize,
 * guarded by an atomic flag.
 */
package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator

@Keep
abstract class TasksRegistryProvider  {
    /**
     * When a caller omits pageSize it becomes 30; overrides inherit this default, so calls through
     * CppProxy get it too.
     */
    abstract fun createTasksCollectionStorage (f: TasksRegistryCollectionFilter, pageSize: Long = 30): CollectionStorageOfTasksRegistryModelTasksRegistryCollectionFilter
    abstract fun createTasksHierarchyCollection (f: TasksRegistryCollectionFilter, pageSize: Long = 30): HierarchyCollectionOfTasksRegistryModel
    abstract fun crud4TasksStorageProvider (): TasksStorageProvider
    @Throws(TasksRegistryException::class, SbisException::class)
    abstract fun update (params: TasksUpdateModel): Unit
    /**
     * Every operation is delegated to native code identified by nativeRef; the proxy keeps no task
     * data of its own.
     */
    class CppProxy: TasksRegistryProvider {
        private val nativeRef: Long
        /**
         * Starts false and is flipped to true exactly once, by the first destroy call.
         */
        private val destroyed = AtomicBoolean(false)
        private val isRef: Boolean
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        /**
         * A zero handle is rejected with RuntimeException, so every constructed proxy holds a
         * non-zero nativeRef.
         */
        constructor(nativeRef: Long, isRef: Boolean) {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
            this.nativeRef = nativeRef
            this.isRef = isRef
        }
        fun destroy() {
            // getAndSet returns the previous value atomically, so only the first caller sees false
            // and runs nativeDestroy; later calls from any thread, including finalize after an
            // explicit destroy, do nothing.
            val destroyed = destroyed.getAndSet(true)
            if (!destroyed)
                nativeDestroy(nativeRef, isRef)
        }
        /**
         * Called when the object is collected, so the native side is released even if destroy was
         * never called explicitly.
         */
        fun finalize() {
            destroy()
        }
        private external fun native_createTasksCollectionStorage(_self: Long, _isRef: Boolean, f: TasksRegistryCollectionFilter, pageSize: Long): CollectionStorageOfTasksRegistryModelTasksRegistryCollectionFilter
        override fun createTasksCollectionStorage(f: TasksRegistryCollectionFilter, pageSize: Long): CollectionStorageOfTasksRegistryModelTasksRegistryCollectionFilter {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.TasksRegistryProvider\$CppProxy.createTasksCollectionStorage(ru.gardetra.sbis.mobile.tasks.registry.generated.TasksRegistryCollectionFilter,long)")
            destroyed.get()
            // The handle and isRef accompany every call so the native side can locate its object;
            // the returned collection storage is passed back as is.
            val _ret = native_createTasksCollectionStorage(this.nativeRef, this.isRef, f, pageSize)
            return _ret
        }
        private external fun native_createTasksHierarchyCollection(_self: Long, _isRef: Boolean, f: TasksRegistryCollectionFilter, pageSize: Long): HierarchyCollectionOfTasksRegistryModel
        override fun createTasksHierarchyCollection(f: TasksRegistryCollectionFilter, pageSize: Long): HierarchyCollectionOfTasksRegistryModel {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.TasksRegistryProvider\$CppProxy.createTasksHierarchyCollection(ru.gardetra.sbis.mobile.tasks.registry.generated.TasksRegistryCollectionFilter,long)")
            destroyed.get()
            val _ret = native_createTasksHierarchyCollection(this.nativeRef, this.isRef, f, pageSize)
            return _ret
        }
        private external fun native_crud4TasksStorageProvider(_self: Long, _isRef: Boolean): TasksStorageProvider
        override fun crud4TasksStorageProvider(): TasksStorageProvider {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.TasksRegistryProvider\$CppProxy.crud4TasksStorageProvider()")
            destroyed.get()
            val _ret = native_crud4TasksStorageProvider(this.nativeRef, this.isRef)
            return _ret
        }
        private external fun native_update(_self: Long, _isRef: Boolean, params: TasksUpdateModel): Unit
        @Throws(TasksRegistryException::class, SbisException::class)
        override fun update(params: TasksUpdateModel) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.TasksRegistryProvider\$CppProxy.update(ru.gardetra.sbis.mobile.tasks.registry.generated.TasksUpdateModel)")
            destroyed.get()
            // Any TasksRegistryException or SbisException raised by native_update propagates to
            // the caller.
            native_update(this.nativeRef, this.isRef, params)
        }
    }
    companion object {
        @JvmStatic
        external fun instance(): TasksRegistryProvider
    }
}
