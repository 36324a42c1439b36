/*
 * Declares the milestone operations a caller needs and implements them through a native-backed
 * proxy that the companion's instance() returns. Each proxy method first asserts the proxy is not
 * destroyed. It then passes the native handle and the isRef flag, plus its own arguments, to a
 * matching external function and returns that function's result unchanged. The proxy releases its
 * handle through destroy, with finalize as a fallback, and the handle must not be zero.
 */
package ru.gardetra.sbis.mobile.milestones.generated

import androidx.annotation.Keep

import java.util.ArrayList
import java.util.HashSet
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.JvmStatic

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.permission.generated.AccessMode

@Keep
abstract class ViewFactory {

    @Throws(SbisException::class)
    abstract fun accessLevel(): AccessMode

    abstract fun crud4StorageProvider(): MilestonesStorageProvider

    /**
     * pageSize defaults to 30 for callers going through this type; the override omits the default,
     * as Kotlin requires, and inherits it.
     */
    abstract fun createMilestonesHierarchyCollection(f : MilestonesCollectionFilter,
        selection : HashSet<UUID>, pageSize : Long = 30L): HierarchyCollectionOfMilestonesModel

    @Throws(SbisException::class)
    abstract fun loadMilestones(ids : ArrayList<UUID>): ArrayList<MilestonesModel>

    class CppProxy(private val nativeRef: Long, private val isRef: Boolean) : ViewFactory() {

        private val destroyed = AtomicBoolean(false)

        private external fun nativeDestroy(nativeRef: Long,isRef: Boolean)

        // getAndSet(true) returns the previous flag, so only the first of several destroy or
        // finalize calls reaches nativeDestroy.
        fun destroy() {
            if (destroyed.getAndSet(true)) return
            nativeDestroy(nativeRef, isRef)
        }

        fun finalize() {
            destroy()
        }

        init {
            // Rejects a zero handle at construction, so no proxy can exist without a native object
            // behind it.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        @Throws(SbisException::class)
        override fun accessLevel(): AccessMode {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_accessLevel(nativeRef, isRef)
        }

        override fun crud4StorageProvider(): MilestonesStorageProvider {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_crud4StorageProvider(nativeRef, isRef)
        }

        override fun createMilestonesHierarchyCollection(f : MilestonesCollectionFilter,
            selection : HashSet<UUID>, pageSize : Long): HierarchyCollectionOfMilestonesModel {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_createMilestonesHierarchyCollection(nativeRef, isRef,f,
                selection, pageSize)
        }

        @Throws(SbisException::class)
        override fun loadMilestones(ids : ArrayList<UUID>): ArrayList<MilestonesModel> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_loadMilestones(nativeRef, isRef,ids)
        }

        private external fun native_accessLevel(_nativeRef: Long,isRef: Boolean): AccessMode

        private external fun native_crud4StorageProvider(_nativeRef: Long,isRef: Boolean):
            MilestonesStorageProvider

        private external fun native_createMilestonesHierarchyCollection(_nativeRef: Long,
            isRef: Boolean, f : MilestonesCollectionFilter,
            selection : HashSet<UUID>, pageSize : Long): HierarchyCollectionOfMilestonesModel

        private external fun native_loadMilestones(_nativeRef: Long,isRef: Boolean,
            ids : ArrayList<UUID>): ArrayList<MilestonesModel>
    }

    companion object {
        /**
         * Declared external, so the native library must be loaded before this is called, or the
         * JVM throws UnsatisfiedLinkError.
         */
        @JvmStatic external fun instance(): ViewFactory
    }
}
