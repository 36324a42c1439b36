/*
 * Wraps a native object behind an abstract Kotlin API. CppProxy holds a native handle and forwards
 * each Timeline call to an external native method, passing the handle and the isRef flag along
 * with the caller's arguments. Through it callers obtain hierarchical timelines, phase-detail
 * objects and started rollback operations. The handle stays in use until destroy runs, either
 * explicitly or from finalize.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator

@Keep
public abstract class Timeline {
    abstract fun createHierarchicalTimeline(documentId: DocumentId): HierarchicalTimeline
    abstract fun createPhaseDetails(): TimelinePhaseDetails
    abstract fun createRollbackOperationAndStart(documentId: DocumentId, eventCloudId: Long?, listener: UiStatefulRollbackOperationListener?, startupContext: RollbackStartupContext): StatefulRollbackOperation
    class CppProxy: Timeline
    {
        // Address of the native counterpart. The constructor check keeps it nonzero, and it is
        // passed unchanged to every native call.
        private val nativeRef: Long
        private val isRef: Boolean
        // Set once by destroy, so the native release happens at most once, even when destroy and
        // finalize both run or race on different threads.
        private val destroyed = AtomicBoolean(false)
        constructor(nativeRef: Long, isRef: Boolean) {
            // A zero handle is rejected here, so no native method ever receives it.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
            this.nativeRef = nativeRef
            this.isRef = isRef
        }
        fun destroy() {
            if (destroyed.compareAndSet(false, true)) nativeDestroy(this.nativeRef, isRef)
        }

        // Runs when the garbage collector finalizes the proxy, and releases the native object if
        // destroy was not called first.
        fun finalize() {
            destroy()
        }
        override fun createHierarchicalTimeline(documentId: DocumentId): HierarchicalTimeline
        {
            // Reports the method's full signature string to Instrumentator before anything else,
            // including the destroyed check.
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.Timeline\$CppProxy.createHierarchicalTimeline(ru.gardetra.sbis.mobile.docflow.generated.DocumentId)")
            // The check runs only when JVM assertions are enabled. It then throws AssertionError,
            // with Language.destroyedException as its message, if destroy has already run.
            assert(!destroyed.get()) { Language.destroyedException }
            return native_createHierarchicalTimeline(this.nativeRef, isRef, documentId)
        }
        override fun createPhaseDetails(): TimelinePhaseDetails
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.Timeline\$CppProxy.createPhaseDetails()")
            assert(!destroyed.get()) { Language.destroyedException }
            return native_createPhaseDetails(this.nativeRef, isRef)
        }
        override fun createRollbackOperationAndStart(documentId: DocumentId, eventCloudId: Long?, listener: UiStatefulRollbackOperationListener?, startupContext: RollbackStartupContext): StatefulRollbackOperation
        {
            // eventCloudId and listener may be null, and they are passed on to native code as they
            // are, with eventCloudId boxed as java.lang.Long.
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.Timeline\$CppProxy.createRollbackOperationAndStart(ru.gardetra.sbis.mobile.docflow.generated.DocumentId,java.lang.Long,ru.gardetra.sbis.mobile.docflow.generated.UiStatefulRollbackOperationListener,ru.gardetra.sbis.mobile.docflow.generated.RollbackStartupContext)")
            assert(!destroyed.get()) { Language.destroyedException }
            return native_createRollbackOperationAndStart(this.nativeRef, isRef, documentId, eventCloudId, listener, startupContext)
        }
        private external fun native_createHierarchicalTimeline(_nativeRef: Long, _isRef: Boolean, documentId: DocumentId): HierarchicalTimeline
        private external fun native_createPhaseDetails(_nativeRef: Long, _isRef: Boolean): TimelinePhaseDetails
        private external fun native_createRollbackOperationAndStart(_nativeRef: Long, _isRef: Boolean, documentId: DocumentId, eventCloudId: Long?, listener: UiStatefulRollbackOperationListener?, startupContext: RollbackStartupContext): StatefulRollbackOperation
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
