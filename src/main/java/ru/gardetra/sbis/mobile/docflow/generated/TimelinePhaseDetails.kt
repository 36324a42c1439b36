/*
 * Exposes stage-detail lookup over a native object. CppProxy keeps a nonzero native handle and
 * forwards getStageDetails to native code with the handle, isRef, and the caller's document id and
 * UUIDs. The native object is released once, by destroy or finalize, whichever comes first.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator

@Keep
public abstract class TimelinePhaseDetails {
    abstract fun getStageDetails(documentId: DocumentId, eventUuid: UUID, stateUuid: UUID?): TlStageDetails
    class CppProxy: TimelinePhaseDetails
    {
        private val nativeRef: Long
        private val isRef: Boolean
        // compareAndSet on this flag lets only the first caller, destroy or finalize, reach
        // nativeDestroy.
        private val destroyed = AtomicBoolean(false)
        constructor(nativeRef: Long, isRef: Boolean) {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
            this.nativeRef = nativeRef
            this.isRef = isRef
        }
        fun destroy() {
            if (destroyed.compareAndSet(false, true)) nativeDestroy(this.nativeRef, isRef)
        }

        fun finalize() {
            destroy()
        }
        // stateUuid may be null, while eventUuid is required.
        override fun getStageDetails(documentId: DocumentId, eventUuid: UUID, stateUuid: UUID?): TlStageDetails
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.TimelinePhaseDetails\$CppProxy.getStageDetails(ru.gardetra.sbis.mobile.docflow.generated.DocumentId,java.util.UUID,java.util.UUID)")
            assert(!destroyed.get()) { Language.destroyedException }
            return native_getStageDetails(this.nativeRef, isRef, documentId, eventUuid, stateUuid)
        }
        private external fun native_getStageDetails(_nativeRef: Long, _isRef: Boolean, documentId: DocumentId, eventUuid: UUID, stateUuid: UUID?): TlStageDetails
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
