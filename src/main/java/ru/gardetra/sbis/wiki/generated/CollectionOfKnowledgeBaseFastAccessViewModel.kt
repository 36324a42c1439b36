/*
 * Declares a view-model contract for paging through a collection (next, prev, refresh) and
 * attaching an observer, with one implementation, CppProxy, that forwards every call to native
 * code. CppProxy keeps a native handle and a shared destroyed flag. Its methods assume destroy has
 * not yet run.
 */
package ru.gardetra.sbis.wiki.generated

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException

abstract class CollectionOfKnowledgeBaseFastAccessViewModel {
    @Throws(SbisException::class)
    abstract fun next(executionId: Long)

    @Throws(SbisException::class)
    abstract fun prev(executionId: Long)

    abstract fun refresh()

    abstract fun setObserver(observer: CollectionObserverOfKnowledgeBaseFastAccessViewModel?)

    abstract fun dispose()

    companion object

    /**
     * Holds a native handle that must be nonzero. Each override passes that handle as the first
     * argument to its matching external function.
     */
    class CppProxy(private var nativeRef: Long) : CollectionOfKnowledgeBaseFastAccessViewModel() {

        private var destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // getAndSet swaps in true and returns the previous value in one atomic step, so when
            // destroy and finalize both run, only the first caller sees false and calls
            // nativeDestroy.
            val already_destroyed = this.destroyed.getAndSet(true)
            if (!already_destroyed) {
                this.nativeDestroy(this.nativeRef)
            }
        }

        /**
         * Lets the garbage collector release the native handle if destroy was never called
         * explicitly.
         */
        fun finalize() {
            destroy()
        }

        override fun next(executionId: Long) {
            // The assert is only evaluated when JVM assertions are enabled. Otherwise a call after
            // destroy still passes the released handle.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            this.native_next(this.nativeRef, executionId)
        }

        override fun prev(executionId: Long) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            this.native_prev(this.nativeRef, executionId)
        }

        override fun refresh() {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            this.native_refresh(this.nativeRef)
        }

        override fun setObserver(observer: CollectionObserverOfKnowledgeBaseFastAccessViewModel?) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            this.native_setObserver(this.nativeRef, observer)
        }

        /**
         * Does not set destroyed, so nativeDestroy still runs later through destroy or finalize.
         */
        override fun dispose() {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            this.native_dispose(this.nativeRef)
        }

        /**
         * These external functions are resolved through JNI, and each one receives the handle
         * explicitly.
         */
        external private fun native_next(_nativeRef: Long, executionId: Long)

        external private fun native_prev(_nativeRef: Long, executionId: Long)

        external private fun native_refresh(_nativeRef: Long)

        external private fun native_setObserver(_nativeRef: Long, observer: CollectionObserverOfKnowledgeBaseFastAccessViewModel?)

        external private fun native_dispose(_nativeRef: Long)

        external private fun nativeDestroy(nativeRef: Long)
    }
}
