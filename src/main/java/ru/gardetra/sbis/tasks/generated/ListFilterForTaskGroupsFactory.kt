/*
 * Provides a chainable configuration object for a task-group list filter whose members all forward
 * to native code through JNI. An instance comes from the static getObject, and the setters each
 * return a factory so calls can be chained. build may throw SbisException, and hash is read from
 * native code on every access. CppProxy stores the native handle and isRef, runs the
 * instrumentation call and a liveness assertion before each native call, and relies on an atomic
 * destroyed flag so that destroy and finalization release the native object at most once.
 */
package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

@Keep
abstract class ListFilterForTaskGroupsFactory constructor() {

    @Throws(SbisException::class)
    abstract fun build(): ListFilterForTaskGroupsFactory

    abstract fun setCurrentSelectedFilters(filters: ArrayList<Group>): ListFilterForTaskGroupsFactory

    abstract fun setLoadingFiltersForSelectedGroup(loadMore: Group): ListFilterForTaskGroupsFactory

    abstract fun setOwnerFace(face: UUID): ListFilterForTaskGroupsFactory

    /**
     * folder is nullable here, unlike every other UUID parameter in these factories, so null is
     * passed through to native code as is.
     */
    abstract fun setRegistry(tab: BranchType, folder: UUID?): ListFilterForTaskGroupsFactory

    abstract fun setTab(tab: BranchType): ListFilterForTaskGroupsFactory

    /**
     * This overload takes only a BranchType; Kotlin selects it or the two-argument form by the
     * arguments given.
     */
    abstract fun setRegistry(registry: BranchType): ListFilterForTaskGroupsFactory

    abstract val hash: Long
    /**
     * Concrete JNI-backed implementation; nativeRef and isRef are forwarded unchanged to every
     * native call.
     */
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : ListFilterForTaskGroupsFactory() {

        /**
         * A zero handle fails construction with RuntimeException, so every live proxy holds a
         * non-zero handle.
         */
        init {
            if (nativeRef == 0L) {
                throw java.lang.RuntimeException("nativeRef is zero")
            }
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        /**
         * Only the first caller of getAndSet(true) gets false back, so repeated or concurrent
         * calls, including one from finalize, release the native object once.
         */
        fun destroy() {
            val doDestroy = !destroyed.getAndSet(true)
            if (doDestroy) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        /**
         * Runs during garbage collection for an unreachable proxy and does nothing if destroy
         * already ran.
         */
        fun finalize() {
            destroy()
        }

        /**
         * Requires a concrete java.util.ArrayList of Group; the list is handed to native code
         * without any check on the Kotlin side.
         */
        override fun setCurrentSelectedFilters(filters: ArrayList<Group>): ListFilterForTaskGroupsFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.ListFilterForTaskGroupsFactory\$CppProxy.setCurrentSelectedFilters(java.util.ArrayList)")
            assert(
                !destroyed.get()
            ) { "trying to use a destroyed object" }
            return native_setCurrentSelectedFilters(this.nativeRef, this.isRef, filters)
        }

        private external fun native_setCurrentSelectedFilters(
            _nativeRef: Long,
            _isRef: Boolean,
            filters: ArrayList<Group>
        ): ListFilterForTaskGroupsFactory

        override fun setLoadingFiltersForSelectedGroup(loadMore: Group): ListFilterForTaskGroupsFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.ListFilterForTaskGroupsFactory\$CppProxy.setLoadingFiltersForSelectedGroup(ru.gardetra.sbis.tasks.generated.Group)")
            assert(
                !destroyed.get()
            ) { "trying to use a destroyed object" }
            return native_setLoadingFiltersForSelectedGroup(this.nativeRef, this.isRef, loadMore)
        }

        private external fun native_setLoadingFiltersForSelectedGroup(
            _nativeRef: Long,
            _isRef: Boolean,
            loadMore: Group
        ): ListFilterForTaskGroupsFactory

        /**
         * The instrumentation string below lists both parameter types, which keeps this overload
         * distinct from the single-argument setRegistry.
         */
        override fun setRegistry(
            tab: BranchType,
            folder: UUID?
        ): ListFilterForTaskGroupsFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.ListFilterForTaskGroupsFactory\$CppProxy.setRegistry(ru.gardetra.sbis.tasks.generated.BranchType,java.util.UUID)")
            assert(
                !destroyed.get()
            ) { "trying to use a destroyed object" }
            return native_setRegistry(this.nativeRef, this.isRef, tab, folder)
        }

        /**
         * The two native_setRegistry declarations share one name and differ only in their
         * parameters, so JNI has to tell them apart by signature.
         */
        private external fun native_setRegistry(
            _nativeRef: Long,
            _isRef: Boolean,
            tab: BranchType,
            folder: UUID?
        ): ListFilterForTaskGroupsFactory

        override fun setOwnerFace(face: UUID): ListFilterForTaskGroupsFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.ListFilterForTaskGroupsFactory\$CppProxy.setOwnerFace(java.util.UUID)")
            assert(
                !destroyed.get()
            ) { "trying to use a destroyed object" }
            return native_setOwnerFace(this.nativeRef, this.isRef, face)
        }

        private external fun native_setOwnerFace(
            _nativeRef: Long,
            _isRef: Boolean,
            face: UUID
        ): ListFilterForTaskGroupsFactory

        @Throws(SbisException::class)
        override fun build(): ListFilterForTaskGroupsFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.ListFilterForTaskGroupsFactory\$CppProxy.build()")
            assert(
                !destroyed.get()
            ) { "trying to use a destroyed object" }
            return native_build(this.nativeRef, this.isRef)
        }

        private external fun native_build(
            _nativeRef: Long,
            _isRef: Boolean
        ): ListFilterForTaskGroupsFactory

        override fun setTab(tab: BranchType): ListFilterForTaskGroupsFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.ListFilterForTaskGroupsFactory\$CppProxy.setTab(ru.gardetra.sbis.tasks.generated.BranchType)")
            assert(
                !destroyed.get()
            ) { "trying to use a destroyed object" }
            return native_setTab(this.nativeRef, this.isRef, tab)
        }

        private external fun native_setTab(
            _nativeRef: Long,
            _isRef: Boolean,
            tab: BranchType
        ): ListFilterForTaskGroupsFactory

        /**
         * The same instrumentation, assertion and forwarding steps as the two-argument overload,
         * without a folder argument.
         */
        override fun setRegistry(registry: BranchType): ListFilterForTaskGroupsFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.ListFilterForTaskGroupsFactory\$CppProxy.setRegistry(ru.gardetra.sbis.tasks.generated.BranchType)")
            assert(
                !destroyed.get()
            ) { "trying to use a destroyed object" }
            return native_setRegistry(this.nativeRef, this.isRef, registry)
        }

        private external fun native_setRegistry(
            _nativeRef: Long,
            _isRef: Boolean,
            registry: BranchType
        ): ListFilterForTaskGroupsFactory

        /**
         * Every read repeats instrumentation, the assertion and the native call; the value is
         * never stored.
         */
        override val hash: Long
            get() {
                Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.ListFilterForTaskGroupsFactory\$CppProxy.getHash()")
                assert(
                    !destroyed.get()
                ) { "trying to use a destroyed object" }
                return native_getHash(this.nativeRef, this.isRef)
            }

        private external fun native_getHash(_nativeRef: Long, _isRef: Boolean): Long
        /**
         * Initialized to false once the init check passes; destroy is the only code that sets it.
         */
        private val destroyed: AtomicBoolean = AtomicBoolean(false)
    }

    companion object {
        @JvmStatic
        external fun getObject(): ListFilterForTaskGroupsFactory
    }
}
