/*
 * Provides a chainable configuration object for a task-milestone list filter, with each operation
 * forwarded to native code through JNI. Callers get an instance from getObject, filter by folder,
 * linked document, substring or combined state, and call build, which may throw SbisException.
 * Unlike the folder and group factories, it has no hash member. CppProxy holds the native handle
 * and isRef, reports each call to Instrumentator, asserts the object is alive, and uses an atomic
 * flag so that destroy and finalize release the native object at most once.
 */
package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

@Keep
abstract class ListFilterForTaskMilestonesFactory constructor() {

    @Throws(SbisException::class)
    abstract fun build(): ListFilterForTaskMilestonesFactory

    abstract fun setFilterByFolder(milestoneBranch: UUID): ListFilterForTaskMilestonesFactory

    abstract fun setFilterByLinkedDocument(document: UUID): ListFilterForTaskMilestonesFactory

    /**
     * Takes a non-null String, so Kotlin callers cannot pass null here.
     */
    abstract fun setFilterBySubstring(search: String): ListFilterForTaskMilestonesFactory

    abstract fun setState(state: MilestoneCombinedState): ListFilterForTaskMilestonesFactory
    /**
     * JNI-backed implementation whose native handle and isRef flag are forwarded unchanged to each
     * native call.
     */
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : ListFilterForTaskMilestonesFactory() {

        /**
         * Construction fails with RuntimeException when the handle is zero, so no proxy ever
         * forwards a zero handle.
         */
        init {
            if (nativeRef == 0L) {
                throw java.lang.RuntimeException("nativeRef is zero")
            }
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        /**
         * The atomic getAndSet makes release happen once: the first call sees false and calls
         * nativeDestroy, and every later call, including the one from finalize, sees true and
         * skips it.
         */
        fun destroy() {
            val doDestroy = !destroyed.getAndSet(true)
            if (doDestroy) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        /**
         * Garbage collection may invoke this for an unreachable proxy, and it has no effect once
         * destroy has already run.
         */
        fun finalize() {
            destroy()
        }

        /**
         * Like every proxy member, this reports its signature string, asserts the object is alive
         * when assertions are enabled, and then forwards to native code.
         */
        override fun setFilterBySubstring(search: String): ListFilterForTaskMilestonesFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.ListFilterForTaskMilestonesFactory\$CppProxy.setFilterBySubstring(java.lang.String)")
            assert(
                !destroyed.get()
            ) { "trying to use a destroyed object" }
            return native_setFilterBySubstring(this.nativeRef, this.isRef, search)
        }

        private external fun native_setFilterBySubstring(
            _nativeRef: Long,
            _isRef: Boolean,
            search: String
        ): ListFilterForTaskMilestonesFactory

        override fun setFilterByFolder(milestoneBranch: UUID): ListFilterForTaskMilestonesFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.ListFilterForTaskMilestonesFactory\$CppProxy.setFilterByFolder(java.util.UUID)")
            assert(
                !destroyed.get()
            ) { "trying to use a destroyed object" }
            return native_setFilterByFolder(this.nativeRef, this.isRef, milestoneBranch)
        }

        private external fun native_setFilterByFolder(
            _nativeRef: Long,
            _isRef: Boolean,
            milestoneBranch: UUID
        ): ListFilterForTaskMilestonesFactory

        override fun setFilterByLinkedDocument(document: UUID): ListFilterForTaskMilestonesFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.ListFilterForTaskMilestonesFactory\$CppProxy.setFilterByLinkedDocument(java.util.UUID)")
            assert(
                !destroyed.get()
            ) { "trying to use a destroyed object" }
            return native_setFilterByLinkedDocument(this.nativeRef, this.isRef, document)
        }

        private external fun native_setFilterByLinkedDocument(
            _nativeRef: Long,
            _isRef: Boolean,
            document: UUID
        ): ListFilterForTaskMilestonesFactory

        /**
         * build is the only member here that declares SbisException, so native failures during
         * building can reach callers as that exception.
         */
        @Throws(SbisException::class)
        override fun build(): ListFilterForTaskMilestonesFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.ListFilterForTaskMilestonesFactory\$CppProxy.build()")
            assert(
                !destroyed.get()
            ) { "trying to use a destroyed object" }
            return native_build(this.nativeRef, this.isRef)
        }

        private external fun native_build(
            _nativeRef: Long,
            _isRef: Boolean
        ): ListFilterForTaskMilestonesFactory

        override fun setState(state: MilestoneCombinedState): ListFilterForTaskMilestonesFactory {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.ListFilterForTaskMilestonesFactory\$CppProxy.setState(ru.gardetra.sbis.tasks.generated.MilestoneCombinedState)")
            assert(
                !destroyed.get()
            ) { "trying to use a destroyed object" }
            return native_setState(this.nativeRef, this.isRef, state)
        }

        private external fun native_setState(
            _nativeRef: Long,
            _isRef: Boolean,
            state: MilestoneCombinedState
        ): ListFilterForTaskMilestonesFactory

        /**
         * Starts false once construction passes the zero-handle check and turns true only inside
         * destroy.
         */
        private val destroyed: AtomicBoolean = AtomicBoolean(false)
    }

    companion object {
        @JvmStatic
        external fun getObject(): ListFilterForTaskMilestonesFactory
    }
}
