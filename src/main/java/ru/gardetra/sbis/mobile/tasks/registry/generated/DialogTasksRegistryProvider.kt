/*
 * Exposes the native registry of tasks attached to a conversation as an abstract provider. It can
 * hand out a storage provider, create a collection storage or hierarchy collection for a dialog
 * filter, create a groups data source for a dialog id, and apply an update. CppProxy holds a
 * nonzero native handle and forwards each call to a matching external function, passing the handle
 * and its isRef flag first. The handle is released at most once, either through destroy or from
 * finalize. Instances come from the native static instance().
 */
package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator

@Keep
abstract class DialogTasksRegistryProvider {
    /**
     * @return возвращает [DialogTasksStorageProvider]
     */
    abstract fun crud4DialogTasksStorageProvider(): DialogTasksStorageProvider

    /**
     * @return возвращает [CollectionStorageOfTasksRegistryModelDialogTasksRegistryCollectionFilter]
     */
    abstract fun createDialogTasksCollectionStorage(
        f: DialogTasksRegistryCollectionFilter,
        pageSize: Long = 30
    ): CollectionStorageOfTasksRegistryModelDialogTasksRegistryCollectionFilter

    /**
     * @return возвращает [HierarchyCollectionOfTasksRegistryModel]
     */
    abstract fun createDialogTasksHierarchyCollection(
        f: DialogTasksRegistryCollectionFilter,
        pageSize: Long = 30
    ): HierarchyCollectionOfTasksRegistryModel

    /**
     * @return возвращает [DialogTasksGroupsDataSource]
     */
    abstract fun createDialogTasksGroupsDataSource(
        dialogId: UUID
    ): DialogTasksGroupsDataSource

    /**
     * Обновление в цепочке переписки задач/проектов.
     *
     * @param [params] Параметры обновления.
     */
    @Throws(DialogTasksRegistryException::class, SbisException::class)
    abstract fun update(
        params: DialogTasksUpdateModel
    )

    /**
     * nativeRef is the native handle and isRef a flag; both are stored unchanged and passed to
     * every external call, including nativeDestroy.
     */
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : DialogTasksRegistryProvider()  {
        // Guards the native release, and turns from false to true exactly once, on the first
        // destroy.
        private var destroyed = AtomicBoolean(false)

        init {
            // A zero handle is refused at construction, so CppProxy(0L, false) throws
            // RuntimeException and every live proxy holds a nonzero nativeRef.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // getAndSet returns the old value atomically, so if destroy runs twice, on two
            // threads, or by hand and again from finalize, only the first call reaches
            // nativeDestroy.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef, this.isRef)
            }
        }

        // Declared without override, which Kotlin maps to the JVM finalizer, so garbage collection
        // can release the native object when destroy was never called.
        fun finalize() {
            destroy()
        }

        /**
         * @return возвращает [DialogTasksStorageProvider]
         */
        override fun crud4DialogTasksStorageProvider(
        ): DialogTasksStorageProvider {
            // Each forwarding method first gives Instrumentator its own JVM-style signature, where
            // ${'$'} yields a literal dollar for the nested name
            // DialogTasksRegistryProvider$CppProxy.
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.DialogTasksRegistryProvider${'$'}CppProxy.crud4DialogTasksStorageProvider()")
            destroyed.get()
            return native_crud4DialogTasksStorageProvider(this.nativeRef, this.isRef)
        }

        /**
         * @return возвращает [CollectionStorageOfTasksRegistryModelDialogTasksRegistryCollectionFilter]
         */
        override fun createDialogTasksCollectionStorage(
                f: DialogTasksRegistryCollectionFilter,
                pageSize: Long
        ): CollectionStorageOfTasksRegistryModelDialogTasksRegistryCollectionFilter {
            // The override inherits the default of 30 from the abstract declaration, so
            // createDialogTasksCollectionStorage(f) on a proxy sends pageSize = 30 to native code.
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.DialogTasksRegistryProvider${'$'}CppProxy.createDialogTasksCollectionStorage(ru.gardetra.sbis.mobile.tasks.registry.generated.DialogTasksRegistryCollectionFilter,long)")
            destroyed.get()
            return native_createDialogTasksCollectionStorage(this.nativeRef, this.isRef, f, pageSize)
        }

        /**
         * @return возвращает [HierarchyCollectionOfTasksRegistryModel]
         */
        override fun createDialogTasksHierarchyCollection(
                f: DialogTasksRegistryCollectionFilter,
                pageSize: Long
        ): HierarchyCollectionOfTasksRegistryModel {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.DialogTasksRegistryProvider${'$'}CppProxy.createDialogTasksHierarchyCollection(ru.gardetra.sbis.mobile.tasks.registry.generated.DialogTasksRegistryCollectionFilter,long)")
            destroyed.get()
            return native_createDialogTasksHierarchyCollection(this.nativeRef, this.isRef, f, pageSize)
        }

        /**
         * @return возвращает [DialogTasksGroupsDataSource]
         */
        override fun createDialogTasksGroupsDataSource(
                dialogId: UUID
        ): DialogTasksGroupsDataSource {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.DialogTasksRegistryProvider${'$'}CppProxy.createDialogTasksGroupsDataSource(java.util.UUID)")
            destroyed.get()
            return native_createDialogTasksGroupsDataSource(this.nativeRef, this.isRef, dialogId)
        }

        /**
         * Обновление в цепочке переписки задач/проектов.
         *
         * @param [params] Параметры обновления.
         */
        @Throws(DialogTasksRegistryException::class, SbisException::class)
        override fun update(
                params: DialogTasksUpdateModel
        ) {
            // @Throws puts DialogTasksRegistryException and SbisException into this method's JVM
            // signature, so Java callers must handle them; no other method here declares
            // exceptions.
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.DialogTasksRegistryProvider${'$'}CppProxy.update(ru.gardetra.sbis.mobile.tasks.registry.generated.DialogTasksUpdateModel)")
            destroyed.get()
            native_update(this.nativeRef, this.isRef, params)
        }

        // Called only from destroy, behind the destroyed guard.
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        /**
         * @return возвращает [DialogTasksStorageProvider]
         */
        private external fun native_crud4DialogTasksStorageProvider(_nativeRef: Long, _isRef: Boolean): DialogTasksStorageProvider

        /**
         * @return возвращает [CollectionStorageOfTasksRegistryModelDialogTasksRegistryCollectionFilter]
         */
        private external fun native_createDialogTasksCollectionStorage(_nativeRef: Long, _isRef: Boolean, f: DialogTasksRegistryCollectionFilter, pageSize: Long): CollectionStorageOfTasksRegistryModelDialogTasksRegistryCollectionFilter

        /**
         * @return возвращает [HierarchyCollectionOfTasksRegistryModel]
         */
        private external fun native_createDialogTasksHierarchyCollection(_nativeRef: Long, _isRef: Boolean, f: DialogTasksRegistryCollectionFilter, pageSize: Long): HierarchyCollectionOfTasksRegistryModel

        /**
         * @return возвращает [DialogTasksGroupsDataSource]
         */
        private external fun native_createDialogTasksGroupsDataSource(_nativeRef: Long, _isRef: Boolean, dialogId: UUID): DialogTasksGroupsDataSource

        /**
         * Обновление в цепочке переписки задач/проектов.
         */
        private external fun native_update(_nativeRef: Long, _isRef: Boolean, params: DialogTasksUpdateModel)
    }

    companion object {
        /**
         * Создание экземпляра тасков/проектов в переписке.
         */
        @JvmStatic
        external fun instance(
        ): DialogTasksRegistryProvider

    }
}
