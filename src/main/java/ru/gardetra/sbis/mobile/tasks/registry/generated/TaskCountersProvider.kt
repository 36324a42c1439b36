/*
 * Creates TaskCountersDataSource objects for three scopes, keyed by a tab UUID, a person UUID or a
 * base DocId, with the construction itself done in native code. A provider is obtained through the
 * static native instance(). Its CppProxy holds a nonzero handle and an isRef flag. Each method
 * passes its signature to Instrumentator.invokeSteps, asserts the proxy is not yet destroyed, and
 * hands both values plus the key to a JNI function. The returned data sources are separate
 * native-backed objects with their own destroy method.
 */
package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.mobile.utils.common.generated.DocId

@Keep
abstract class TaskCountersProvider {
    @Throws(SbisException::class)
    abstract fun createCountersDataSource(tabId: UUID): TaskCountersDataSource

    @Throws(SbisException::class)
    abstract fun createPersonCardCountersDataSource(personId: UUID): TaskCountersDataSource

    @Throws(SbisException::class)
    abstract fun createSubtasksCountersDataSource(baseDocId: DocId): TaskCountersDataSource

    /**
     * The constructor throws RuntimeException for a zero handle, so all forwarding methods can
     * rely on nativeRef being nonzero.
     */
    class CppProxy(nativeRef: Long, isRef: Boolean) : TaskCountersProvider() {
        private val nativeRef: Long

        /**
         * Set once, in destroy. It is read only through assert, which is skipped when JVM
         * assertions are disabled.
         */
        private val destroyed = AtomicBoolean(false)

        private val isRef: Boolean

        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
            this.nativeRef = nativeRef
            this.isRef = isRef
        }

        @Throws(SbisException::class)
        override fun createCountersDataSource(tabId: UUID): TaskCountersDataSource {
            // tabId is passed straight through to native code. Because the parameter type is
            // non-null, Kotlin rejects a null UUID from Java callers before this line runs.
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.TaskCountersProvider\$CppProxy.createCountersDataSource(java.util.UUID)")
            assert(!destroyed.get())
            return native_createCountersDataSource(this.nativeRef, this.isRef, tabId)
        }

        @Throws(SbisException::class)
        override fun createPersonCardCountersDataSource(personId: UUID): TaskCountersDataSource {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.TaskCountersProvider\$CppProxy.createPersonCardCountersDataSource(java.util.UUID)")
            assert(!destroyed.get())
            return native_createPersonCardCountersDataSource(
                this.nativeRef,
                this.isRef,
                personId
            )
        }

        @Throws(SbisException::class)
        override fun createSubtasksCountersDataSource(baseDocId: DocId): TaskCountersDataSource {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.TaskCountersProvider\$CppProxy.createSubtasksCountersDataSource(ru.gardetra.sbis.mobile.utils.common.generated.DocId)")
            assert(!destroyed.get())
            return native_createSubtasksCountersDataSource(
                this.nativeRef,
                this.isRef,
                baseDocId
            )
        }

        private external fun native_createCountersDataSource(
            `this`: Long,
            isRef: Boolean,
            tabId: UUID
        ): TaskCountersDataSource

        private external fun native_createPersonCardCountersDataSource(
            `this`: Long,
            isRef: Boolean,
            personId: UUID
        ): TaskCountersDataSource

        private external fun native_createSubtasksCountersDataSource(
            `this`: Long,
            isRef: Boolean,
            baseDocId: DocId
        ): TaskCountersDataSource

        fun destroy() {
            // getAndSet limits the native release to at most once, across explicit calls, finalize
            // and concurrent threads.
            val wasDestroyed: Boolean = destroyed.getAndSet(true)
            if (!wasDestroyed) nativeDestroy(this.nativeRef, this.isRef)
        }

        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(
            `this`: Long,
            isRef: Boolean
        )
    }

    companion object {
        @JvmStatic
        external fun instance(): TaskCountersProvider
    }
}
