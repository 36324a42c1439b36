/*
 * Declares a provider that creates KPI task collections, hierarchy collections and a storage
 * provider; its concrete form here is CppProxy, a wrapper around a native object addressed by a
 * long handle. Each proxy method passes its own signature string to Instrumentator.invokeSteps and
 * asserts the proxy is not destroyed. It then forwards the handle, the isRef flag and its
 * arguments to a matching external function. destroy releases the native side once, and the handle
 * must not be used afterwards. The companion's instance() returns an implementation built in
 * native code.
 */
package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator

@Keep
abstract class KpiTasksRegistryProvider {
    /**
     * The default page size of 30 lives only here, because Kotlin overrides cannot redeclare
     * defaults. The CppProxy overrides therefore receive 30 whenever a caller omits pageSize.
     */
    abstract fun createKpiTasksCollectionStorage(f: KpiTasksRegistryCollectionFilter, pageSize: Long = 30): CollectionStorageOfTasksRegistryModelKpiTasksRegistryCollectionFilter

    abstract fun createKpiTasksHierarchyCollection(f: KpiTasksRegistryCollectionFilter, pageSize: Long = 30): HierarchyCollectionOfTasksRegistryModel

    abstract fun crud4KpiTasksStorageProvider(): KpiTasksStorageProvider
    @Keep
    class CppProxy : KpiTasksRegistryProvider {
        private var nativeRef: Long
        private var isRef: Boolean
        /**
         * This flag is set once by destroy and read by the assert in each forwarding method. That
         * assert only fires when JVM assertions are enabled.
         */
        private var destroyed = AtomicBoolean(false)

        constructor(nativeRef: Long, isRef: Boolean) : super() {
            this.nativeRef = nativeRef
            this.isRef = isRef
            // A zero handle is rejected at construction, so every constructed proxy holds a
            // nonzero nativeRef.
            if (this.nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        override fun createKpiTasksCollectionStorage(f: KpiTasksRegistryCollectionFilter, pageSize: Long): CollectionStorageOfTasksRegistryModelKpiTasksRegistryCollectionFilter {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.KpiTasksRegistryProvider\$CppProxy.createKpiTasksCollectionStorage(ru.gardetra.sbis.mobile.tasks.registry.generated.KpiTasksRegistryCollectionFilter,long)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // The proxy keeps no state besides the handle, the flag and destroyed. Every call
            // therefore hands nativeRef and isRef to native code.
            return native_createKpiTasksCollectionStorage(this.nativeRef, this.isRef, f, pageSize)
        }

        private external fun native_createKpiTasksCollectionStorage(nativeRef: Long, isRef: Boolean, f: KpiTasksRegistryCollectionFilter, pageSize: Long): CollectionStorageOfTasksRegistryModelKpiTasksRegistryCollectionFilter

        override fun createKpiTasksHierarchyCollection(f: KpiTasksRegistryCollectionFilter, pageSize: Long): HierarchyCollectionOfTasksRegistryModel {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.KpiTasksRegistryProvider\$CppProxy.createKpiTasksHierarchyCollection(ru.gardetra.sbis.mobile.tasks.registry.generated.KpiTasksRegistryCollectionFilter,long)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_createKpiTasksHierarchyCollection(this.nativeRef, this.isRef, f, pageSize)
        }

        private external fun native_createKpiTasksHierarchyCollection(nativeRef: Long, isRef: Boolean, f: KpiTasksRegistryCollectionFilter, pageSize: Long): HierarchyCollectionOfTasksRegistryModel

        override fun crud4KpiTasksStorageProvider(): KpiTasksStorageProvider {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.KpiTasksRegistryProvider\$CppProxy.crud4KpiTasksStorageProvider()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_crud4KpiTasksStorageProvider(this.nativeRef, this.isRef)
        }

        private external fun native_crud4KpiTasksStorageProvider(nativeRef: Long, isRef: Boolean): KpiTasksStorageProvider

        fun destroy() {
            // getAndSet lets only the first caller run nativeDestroy, even when destroy is called
            // repeatedly or races with finalize.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef, this.isRef)
            }
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        /**
         * The JVM calls this during finalization. Routing it through destroy means a proxy that
         * was already destroyed explicitly is not released a second time.
         */
        fun finalize() {
            destroy()
        }

    }

    companion object {
        /**
         * Создаёт экземпляр нативной реализации.
         */
        @JvmStatic
        @Keep
        external fun instance(): KpiTasksRegistryProvider
    }
}
