/*
 * Declares the factory for the subtask registry: collections and hierarchy collections built from
 * a filter, a preview data source for a parent task, a storage provider, and a save operation that
 * may throw SubtasksRegistryException. instance() is implemented in native code through JNI.
 * CppProxy implements every abstract method by forwarding to a matching native function with the
 * stored handle and isRef flag. In every proxy method, an instrumentation hook runs first, then
 * the not-destroyed assertion, then the native call. destroy releases the native side at most
 * once, and finalize calls it when the object is collected.
 */
package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.mobile.utils.common.generated.DocId

/**
 * Фабрика реестра подзадач.
 */
@Keep
@Suppress("KotlinJniMissingFunction")
abstract class SubtasksRegistryProvider {
    /**
     * Создать коллекцию задачного реестра с заданным фильтром.
     */
    abstract fun createSubtasksCollectionStorage(f: SubtasksRegistryCollectionFilter, pageSize: Long = 30): CollectionStorageOfTasksRegistryModelSubtasksRegistryCollectionFilter

    /**
     * Создать древовидную коллекцию моделей с заданным фильтром.
     */
    abstract fun createSubtasksHierarchyCollection(f: SubtasksRegistryCollectionFilter, pageSize: Long = 30): HierarchyCollectionOfTasksRegistryModel

    /**
     * Создать источник данных для получения карт главных реквизитов подзадач с сервера.
     * @param baseDocId Ид родительской задачи.
     * @return Экземпляр источника данных.
     */
    abstract fun createSubtasksPreviewDataSource(baseDocId: DocId): SubtasksPreviewDataSource

    /**
     * Takes no arguments; the proxy passes only its handle and isRef flag to native code.
     */
    abstract fun crud4SubtasksStorageProvider(): SubtasksStorageProvider

    /**
     * Сохранить модель.
     * @throws SubtasksRegistryException
     */
    @Throws(SubtasksRegistryException::class, SbisException::class)
    abstract fun update(params: SubtasksUpdateModel)

    /**
     * instance is external, so its body comes from the loaded native library; if that library is
     * not loaded, the call fails with UnsatisfiedLinkError.
     */
    companion object {
        // Exposes instance as a static method of SubtasksRegistryProvider itself, not only of the
        // Companion object.
        @JvmStatic
        external fun instance(): SubtasksRegistryProvider
    }

    /**
     * Wraps a native handle; nativeRef and isRef are passed unchanged to every native call this
     * class makes.
     */
    class CppProxy constructor(
            private var nativeRef: Long,
            private var isRef: Boolean
    ): SubtasksRegistryProvider() {

        init {
            // A zero handle is rejected at construction, so a created proxy never holds a zero
            // nativeRef.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        /**
         * Atomic, so that an explicit destroy and the finalizer running on another thread still
         * release the native object only once.
         */
        private val destroyed = AtomicBoolean(false)
        /**
         * Callers that omit pageSize get 30 from the abstract declaration, since an override
         * inherits the default value.
         */
        override fun createSubtasksCollectionStorage(f: SubtasksRegistryCollectionFilter, pageSize: Long): CollectionStorageOfTasksRegistryModelSubtasksRegistryCollectionFilter {
            // Passes the method's full JVM signature to the instrumentation hook before any native
            // work.
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.SubtasksRegistryProvider\$CppProxy.createSubtasksCollectionStorage(ru.gardetra.sbis.mobile.tasks.registry.generated.SubtasksRegistryCollectionFilter,long)")
            // In Kotlin, this check runs only when JVM assertions are enabled.
            assert(!destroyed.get())
            return native_createSubtasksCollectionStorage(this.nativeRef, this.isRef, f, pageSize)
        }

        private external fun native_createSubtasksCollectionStorage(_nativeRef: Long, _isRef: Boolean, f: SubtasksRegistryCollectionFilter, pageSize: Long): CollectionStorageOfTasksRegistryModelSubtasksRegistryCollectionFilter
        override fun createSubtasksHierarchyCollection(f: SubtasksRegistryCollectionFilter, pageSize: Long): HierarchyCollectionOfTasksRegistryModel {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.SubtasksRegistryProvider\$CppProxy.createSubtasksHierarchyCollection(ru.gardetra.sbis.mobile.tasks.registry.generated.SubtasksRegistryCollectionFilter,long)")
            assert(!destroyed.get())
            return native_createSubtasksHierarchyCollection(this.nativeRef, this.isRef, f, pageSize)
        }

        private external fun native_createSubtasksHierarchyCollection(_nativeRef: Long, _isRef: Boolean, f: SubtasksRegistryCollectionFilter, pageSize: Long): HierarchyCollectionOfTasksRegistryModel
        override fun createSubtasksPreviewDataSource(baseDocId: DocId): SubtasksPreviewDataSource {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.SubtasksRegistryProvider\$CppProxy.createSubtasksPreviewDataSource(ru.gardetra.sbis.mobile.utils.common.generated.DocId)")
            assert(!destroyed.get())
            return native_createSubtasksPreviewDataSource(this.nativeRef, this.isRef, baseDocId)
        }

        private external fun native_createSubtasksPreviewDataSource(_nativeRef: Long, _isRef: Boolean, baseDocId: DocId): SubtasksPreviewDataSource
        override fun crud4SubtasksStorageProvider(): SubtasksStorageProvider {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.SubtasksRegistryProvider\$CppProxy.crud4SubtasksStorageProvider()")
            assert(!destroyed.get())
            return native_crud4SubtasksStorageProvider(this.nativeRef, this.isRef)
        }

        private external fun native_crud4SubtasksStorageProvider(_nativeRef: Long, _isRef: Boolean): SubtasksStorageProvider
        @Throws(SubtasksRegistryException::class, SbisException::class)
        override fun update(params: SubtasksUpdateModel) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.SubtasksRegistryProvider\$CppProxy.update(ru.gardetra.sbis.mobile.tasks.registry.generated.SubtasksUpdateModel)")
            assert(!destroyed.get())
            // Native code may raise SubtasksRegistryException or SbisException; the @Throws
            // annotation above declares both for Java callers.
            native_update(this.nativeRef, this.isRef, params)
        }

        private external fun native_update(_nativeRef: Long, _isRef: Boolean, params: SubtasksUpdateModel)
        fun destroy() {
            // getAndSet returns the previous value: the first call sees false and frees the native
            // object, and later calls see true. For example, destroy() followed by finalize()
            // calls nativeDestroy once.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        /**
         * Called by the garbage collector, it frees the native object if destroy was never called
         * explicitly.
         */
        fun finalize() {
            destroy()
        }
    }
}
