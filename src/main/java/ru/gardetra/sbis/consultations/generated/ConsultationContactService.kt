/*
 * Declares a contact-sync service for consultation sources, with one instance obtained from a
 * native `instance()` function, and a proxy subclass that forwards every call to native code
 * through a stored handle. Each proxy method first hands Instrumentator its own full signature,
 * then passes nativeRef, isRef and the source argument to a matching external function. The handle
 * is released at most once, through destroy() or finalize(), guarded by an atomic flag.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator

@Keep
abstract class ConsultationContactService() {
    @Throws(ConsultationException::class, SbisException::class)
    abstract fun sync(id: ConsultationContactSource)

    abstract fun isSyncRequired(id: ConsultationContactSource): Boolean

    abstract fun resetSyncTimeout(id: ConsultationContactSource)

    abstract fun isConnectionsAvalaible(id: ConsultationContactSource): Boolean

    companion object {
        @JvmStatic
        external fun instance(): ConsultationContactService
    }

    /**
     * isRef is never read on the Kotlin side, only passed on unchanged to every native call and to
     * nativeDestroy.
     */
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : ConsultationContactService() {
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // A zero handle is rejected here, so no proxy ever forwards nativeRef 0.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        /**
         * finalize lets garbage collection release the handle when destroy() was never called.
         */
        fun finalize() {
            destroy()
        }

        fun destroy() {
            // getAndSet returns the old value atomically, so if destroy runs twice, say explicitly
            // and then from finalize, only the first call sees false and reaches nativeDestroy.
            val destroyed: Boolean = this.destroyed.getAndSet(true)
            if (!destroyed) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        @Throws(ConsultationException::class, SbisException::class)
        override fun sync(id: ConsultationContactSource) {
            // The "$" is escaped so the string carries the JVM name of the nested class.
            Instrumentator.invokeSteps("ru.gardetra.sbis.consultations.generated.ConsultationContactService\$CppProxy.sync(ru.gardetra.sbis.consultations.generated.ConsultationContactSource)")
            destroyed.get()
            native_sync(nativeRef, isRef, id)
        }

        override fun isSyncRequired(id: ConsultationContactSource): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.consultations.generated.ConsultationContactService\$CppProxy.isSyncRequired(ru.gardetra.sbis.consultations.generated.ConsultationContactSource)")
            destroyed.get()
            return native_isSyncRequired(nativeRef, isRef, id)
        }

        override fun resetSyncTimeout(id: ConsultationContactSource) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.consultations.generated.ConsultationContactService\$CppProxy.resetSyncTimeout(ru.gardetra.sbis.consultations.generated.ConsultationContactSource)")
            destroyed.get()
            native_resetSyncTimeout(nativeRef, isRef, id)
        }

        override fun isConnectionsAvalaible(id: ConsultationContactSource): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.consultations.generated.ConsultationContactService\$CppProxy.isConnectionsAvalaible(ru.gardetra.sbis.consultations.generated.ConsultationContactSource)")
            destroyed.get()
            return native_isConnectionsAvalaible(nativeRef, isRef, id)
        }

        /**
         * These external functions are bound to native implementations by their JNI names.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        private external fun native_sync(nativeRef: Long, isRef: Boolean, id: ConsultationContactSource)

        private external fun native_isSyncRequired(
            nativeRef: Long,
            isRef: Boolean,
            id: ConsultationContactSource
        ): Boolean

        private external fun native_resetSyncTimeout(
            nativeRef: Long,
            isRef: Boolean,
            id: ConsultationContactSource
        )

        private external fun native_isConnectionsAvalaible(
            nativeRef: Long,
            isRef: Boolean,
            id: ConsultationContactSource
        ): Boolean
    }
}
