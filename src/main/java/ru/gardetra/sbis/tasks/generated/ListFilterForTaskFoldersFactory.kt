/*
 * Provides a chainable configuration object for a task-folder list filter, with all of its work
 * done in native code through JNI. Callers get an instance from the static getObject and configure
 * it through setters that each return a factory, so calls can be chained. build is the only member
 * that may throw SbisException, and hash reads a value from native code. CppProxy holds the native
 * handle and an isRef flag that it passes on every call, and a shared destroyed flag makes sure
 * the native release runs at most once, from either destroy or finalization.
 */
package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

@Keep
abstract class ListFilterForTaskFoldersFactory constructor() {

    @Throws(SbisException::class)
    abstract fun build(): ListFilterForTaskFoldersFactory

    abstract fun setCurrentSelectedFolder(folder: Folder): ListFilterForTaskFoldersFactory

    abstract fun setOnlyFirstLevelFilter(offOn: Boolean): ListFilterForTaskFoldersFactory

    abstract fun setOwnerFace(user: UUID): ListFilterForTaskFoldersFactory

    /**
     * The parameter is a concrete java.util.ArrayList rather than a Kotlin List, so callers must
     * pass that exact collection type.
     */
    abstract fun setRegistries(registries: ArrayList<BranchType>): ListFilterForTaskFoldersFactory

    abstract fun setTab(tab: BranchType): ListFilterForTaskFoldersFactory

    abstract fun setWithFolderOfTotal(withFolderOfTotal: Boolean): ListFilterForTaskFoldersFactory

    abstract fun setWithRootFolder(withRoot: Boolean): ListFilterForTaskFoldersFactory

    abstract fun setWithinSameFolderOwner(withinSameFolderOwner: Boolean): ListFilterForTaskFoldersFactory

    abstract fun setWithoutFakeFolders(withoutFakeFolders: Boolean): ListFilterForTaskFoldersFactory

    abstract fun setWithoutServiceFolders(withoutServiceFolders: Boolean): ListFilterForTaskFoldersFactory

    /**
     * Exposed as a property, but the proxy computes it through a getter on each access.
     */
    abstract val hash: Long
    /**
     * The proxy's only state is the native handle, the isRef flag and the destroyed flag; handle
     * and flag are passed unchanged to every native call and never read otherwise on the Kotlin
     * side.
     */
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : ListFilterForTaskFoldersFactory() {

        /**
         * A zero handle is rejected during construction, so no proxy can ever forward zero to
         * native code; the RuntimeException reaches whoever constructs the proxy.
         */
        init {
            if (nativeRef == 0L) {
                throw java.lang.RuntimeException("nativeRef is zero")
            }
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        /**
         * getAndSet(true) returns the previous value atomically, so only the first caller sees
         * false and releases the native object; for example, destroy() followed later by
         * finalize() runs nativeDestroy exactly once, even across threads.
         */
        fun destroy() {
            val doDestroy = !destroyed.getAndSet(true)
            if (doDestroy) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        /**
         * The garbage collector may call this when the proxy becomes unreachable; because destroy
         * is idempotent, an earlier explicit destroy makes this call do nothing.
         */
        fun finalize() {
            destroy()
        }

        /**
         * Every proxy member follows the same three steps in order: report to Instrumentator,
         * assert the object is alive, then forward to native code with the handle and isRef.
         */
        override fun setRegistries(registries: ArrayList<BranchType>): ListFilterForTaskFoldersFactory {
            // The argument is this method's Java-style signature; the dollar sign is escaped so
            // Kotlin keeps it literal instead of starting a string template.
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.ListFilterForTaskFoldersFactory\$CppProxy.setRegistries(java.util.ArrayList)")
            // Kotlin's assert checks its condition only when JVM assertions are enabled; when they
            // are on, a call after destroy throws AssertionError with this message before any
            // native call is made.
            assert(
                !destroyed.get()
            ) { "trying to use a destroyed object" }
            // Whatever factory the native side returns is passed back to the caller unchecked.
            return native_setRegistries(this.nativeRef, this.isRef, registries)
        }

        private external fun native_setRegistries(
            _nativeRef: Long,
            _isRef: Boolean,
            registries: ArrayList<BranchType>
        ): ListFilterForTaskFoldersFactory

        override fun setTab(tab: BranchType): ListFilterForTaskFoldersFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.ListFilterForTaskFoldersFactory\$CppProxy.setTab(ru.gardetra.sbis.tasks.generated.BranchType)")
            assert(
                !destroyed.get()
            ) { "trying to use a destroyed object" }
            return native_setTab(this.nativeRef, this.isRef, tab)
        }

        private external fun native_setTab(
            _nativeRef: Long,
            _isRef: Boolean,
            tab: BranchType
        ): ListFilterForTaskFoldersFactory

        override fun setOnlyFirstLevelFilter(offOn: Boolean): ListFilterForTaskFoldersFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.ListFilterForTaskFoldersFactory\$CppProxy.setOnlyFirstLevelFilter(boolean)")
            assert(
                !destroyed.get()
            ) { "trying to use a destroyed object" }
            return native_setOnlyFirstLevelFilter(this.nativeRef, this.isRef, offOn)
        }

        private external fun native_setOnlyFirstLevelFilter(
            _nativeRef: Long,
            _isRef: Boolean,
            offOn: Boolean
        ): ListFilterForTaskFoldersFactory

        override fun setWithoutServiceFolders(withoutServiceFolders: Boolean): ListFilterForTaskFoldersFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.ListFilterForTaskFoldersFactory\$CppProxy.setWithoutServiceFolders(boolean)")
            assert(
                !destroyed.get()
            ) { "trying to use a destroyed object" }
            return native_setWithoutServiceFolders(
                this.nativeRef,
                this.isRef,
                withoutServiceFolders
            )
        }

        private external fun native_setWithoutServiceFolders(
            _nativeRef: Long,
            _isRef: Boolean,
            withoutServiceFolders: Boolean
        ): ListFilterForTaskFoldersFactory

        override fun setWithFolderOfTotal(withFolderOfTotal: Boolean): ListFilterForTaskFoldersFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.ListFilterForTaskFoldersFactory\$CppProxy.setWithFolderOfTotal(boolean)")
            assert(
                !destroyed.get()
            ) { "trying to use a destroyed object" }
            return native_setWithFolderOfTotal(this.nativeRef, this.isRef, withFolderOfTotal)
        }

        private external fun native_setWithFolderOfTotal(
            _nativeRef: Long,
            _isRef: Boolean,
            withFolderOfTotal: Boolean
        ): ListFilterForTaskFoldersFactory

        override fun setWithinSameFolderOwner(withinSameFolderOwner: Boolean): ListFilterForTaskFoldersFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.ListFilterForTaskFoldersFactory\$CppProxy.setWithinSameFolderOwner(boolean)")
            assert(
                !destroyed.get()
            ) { "trying to use a destroyed object" }
            return native_setWithinSameFolderOwner(
                this.nativeRef,
                this.isRef,
                withinSameFolderOwner
            )
        }

        private external fun native_setWithinSameFolderOwner(
            _nativeRef: Long,
            _isRef: Boolean,
            withinSameFolderOwner: Boolean
        ): ListFilterForTaskFoldersFactory

        override fun setWithRootFolder(withRoot: Boolean): ListFilterForTaskFoldersFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.ListFilterForTaskFoldersFactory\$CppProxy.setWithRootFolder(boolean)")
            assert(
                !destroyed.get()
            ) { "trying to use a destroyed object" }
            return native_setWithRootFolder(this.nativeRef, this.isRef, withRoot)
        }

        private external fun native_setWithRootFolder(
            _nativeRef: Long,
            _isRef: Boolean,
            withRoot: Boolean
        ): ListFilterForTaskFoldersFactory

        override fun setWithoutFakeFolders(withoutFakeFolders: Boolean): ListFilterForTaskFoldersFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.ListFilterForTaskFoldersFactory\$CppProxy.setWithoutFakeFolders(boolean)")
            assert(
                !destroyed.get()
            ) { "trying to use a destroyed object" }
            return native_setWithoutFakeFolders(
                this.nativeRef,
                this.isRef,
                withoutFakeFolders
            )
        }

        private external fun native_setWithoutFakeFolders(
            _nativeRef: Long,
            _isRef: Boolean,
            withoutFakeFolders: Boolean
        ): ListFilterForTaskFoldersFactory

        override fun setCurrentSelectedFolder(folder: Folder): ListFilterForTaskFoldersFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.ListFilterForTaskFoldersFactory\$CppProxy.setCurrentSelectedFolder(ru.gardetra.sbis.tasks.generated.Folder)")
            assert(
                !destroyed.get()
            ) { "trying to use a destroyed object" }
            return native_setCurrentSelectedFolder(this.nativeRef, this.isRef, folder)
        }

        private external fun native_setCurrentSelectedFolder(
            _nativeRef: Long,
            _isRef: Boolean,
            folder: Folder
        ): ListFilterForTaskFoldersFactory

        override fun setOwnerFace(user: UUID): ListFilterForTaskFoldersFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.ListFilterForTaskFoldersFactory\$CppProxy.setOwnerFace(java.util.UUID)")
            assert(
                !destroyed.get()
            ) { "trying to use a destroyed object" }
            return native_setOwnerFace(this.nativeRef, this.isRef, user)
        }

        private external fun native_setOwnerFace(
            _nativeRef: Long,
            _isRef: Boolean,
            user: UUID
        ): ListFilterForTaskFoldersFactory

        /**
         * This uses the same guard sequence as the setters, but a native failure can come back as
         * the SbisException declared here.
         */
        @Throws(SbisException::class)
        override fun build(): ListFilterForTaskFoldersFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.ListFilterForTaskFoldersFactory\$CppProxy.build()")
            assert(
                !destroyed.get()
            ) { "trying to use a destroyed object" }
            return native_build(this.nativeRef, this.isRef)
        }

        private external fun native_build(
            _nativeRef: Long,
            _isRef: Boolean
        ): ListFilterForTaskFoldersFactory

        /**
         * Each read repeats the instrumentation call, the assertion and a native call; nothing is
         * cached on the Kotlin side.
         */
        override val hash: Long
            get() {
                Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.ListFilterForTaskFoldersFactory\$CppProxy.getHash()")
                assert(
                    !destroyed.get()
                ) { "trying to use a destroyed object" }
                return native_getHash(this.nativeRef, this.isRef)
            }

        private external fun native_getHash(_nativeRef: Long, _isRef: Boolean): Long
        /**
         * Starts false and becomes true only through destroy; it is initialized after the init
         * check passes, so every fully constructed proxy has it.
         */
        private val destroyed: AtomicBoolean = AtomicBoolean(false)
    }

    companion object {
        @JvmStatic
        external fun getObject(): ListFilterForTaskFoldersFactory
    }
}
