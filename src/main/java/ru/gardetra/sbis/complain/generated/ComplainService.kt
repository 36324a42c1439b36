/*
 * Exposes a complaint and person-blocking service whose work is done in native code. Callers get
 * an implementation from the companion's native instance(). Each CppProxy operation forwards its
 * arguments to a private external function, together with the native handle and the isRef flag.
 * One destroyed flag is shared by all these calls: destroy releases the native object once, and
 * later calls are rejected by an assertion when assertions are enabled.
 */
package ru.gardetra.sbis.complain.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.common.generated.CommandStatus
import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

/** Service for sending complains from client. */
@Keep
abstract class ComplainService {
    abstract fun complain(entityType: EntityType, entityId: UUID, entityParentType: EntityType?, entityParentId: UUID?, comment: String?, reason: ReasonType?): CommandStatus

    /**
     * Same as the six-argument overload, with an extra nullable additionalData string. In the
     * proxy the two overloads reach separate native entry points.
     */
    abstract fun complain(entityType: EntityType, entityId: UUID, entityParentType: EntityType?, entityParentId: UUID?, comment: String?, reason: ReasonType?, additionalData: String?): CommandStatus

    /**
     * Returns a mutable ArrayList, so callers may change their copy of the result.
     */
    abstract fun getBlockedPersons(): ArrayList<UUID>

    abstract fun blockPerson(personUuid: UUID): CommandStatus

    abstract fun unblockPerson(personUuid: UUID): CommandStatus

    /** Proxy to the native implementation referenced by [nativeRef]. */
    class CppProxy constructor(private val nativeRef: Long, private val isRef: Boolean) : ComplainService() {

        /**
         * Starts false while the native object is live. Only destroy sets it, and it never returns
         * to false.
         */
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // A zero handle is rejected at construction, so every later native call gets a nonzero
            // nativeRef.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        override fun complain(entityType: EntityType, entityId: UUID, entityParentType: EntityType?, entityParentId: UUID?, comment: String?, reason: ReasonType?): CommandStatus {
            // The signature string passed here matches this overload's parameter types.
            Instrumentator.invokeSteps("ru.gardetra.sbis.complain.generated.ComplainService\$CppProxy.complain(ru.gardetra.sbis.complain.generated.EntityType,java.util.UUID,ru.gardetra.sbis.complain.generated.EntityType,java.util.UUID,java.lang.String,ru.gardetra.sbis.complain.generated.ReasonType)")
            // This check runs only when JVM assertions are enabled. With them on, a call after
            // destroy throws AssertionError before reaching native code.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_complain(this.nativeRef, this.isRef, entityType, entityId, entityParentType, entityParentId, comment, reason)
        }

        /**
         * Kotlin picks this external function for the six-argument complain by its parameter
         * count.
         */
        private external fun native_complain(_nativeRef: Long, _isRef: Boolean, entityType: EntityType, entityId: UUID, entityParentType: EntityType?, entityParentId: UUID?, comment: String?, reason: ReasonType?): CommandStatus

        override fun complain(entityType: EntityType, entityId: UUID, entityParentType: EntityType?, entityParentId: UUID?, comment: String?, reason: ReasonType?, additionalData: String?): CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.complain.generated.ComplainService\$CppProxy.complain(ru.gardetra.sbis.complain.generated.EntityType,java.util.UUID,ru.gardetra.sbis.complain.generated.EntityType,java.util.UUID,java.lang.String,ru.gardetra.sbis.complain.generated.ReasonType,java.lang.String)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_complain(this.nativeRef, this.isRef, entityType, entityId, entityParentType, entityParentId, comment, reason, additionalData)
        }

        /**
         * This is the seven-parameter native entry point, used only by the overload that takes
         * additionalData.
         */
        private external fun native_complain(_nativeRef: Long, _isRef: Boolean, entityType: EntityType, entityId: UUID, entityParentType: EntityType?, entityParentId: UUID?, comment: String?, reason: ReasonType?, additionalData: String?): CommandStatus

        override fun getBlockedPersons(): ArrayList<UUID> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.complain.generated.ComplainService\$CppProxy.getBlockedPersons()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getBlockedPersons(this.nativeRef, this.isRef)
        }

        private external fun native_getBlockedPersons(_nativeRef: Long, _isRef: Boolean): ArrayList<UUID>

        override fun blockPerson(personUuid: UUID): CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.complain.generated.ComplainService\$CppProxy.blockPerson(java.util.UUID)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_blockPerson(this.nativeRef, this.isRef, personUuid)
        }

        private external fun native_blockPerson(_nativeRef: Long, _isRef: Boolean, personUuid: UUID): CommandStatus

        override fun unblockPerson(personUuid: UUID): CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.complain.generated.ComplainService\$CppProxy.unblockPerson(java.util.UUID)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_unblockPerson(this.nativeRef, this.isRef, personUuid)
        }

        private external fun native_unblockPerson(_nativeRef: Long, _isRef: Boolean, personUuid: UUID): CommandStatus

        /**
         * Takes the same handle and isRef pair as the forwarding calls and is called only from
         * destroy.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        /** Releases the native object once. */
        fun destroy() {
            // getAndSet reads and sets the flag in one atomic step. If destroy runs twice, or
            // races with finalize, only the first caller sees false and frees the native object.
            if (!destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef, this.isRef)
        }

        /**
         * Lets the garbage collector free the native object of a proxy that was never destroyed.
         * After an explicit destroy it does nothing.
         */
        fun finalize() {
            destroy()
        }
    }

    companion object {

        /**
         * JvmStatic makes instance a static method on ComplainService for Java callers, instead of
         * a method on Companion.
         */
        @JvmStatic
        external fun instance(): ComplainService
    }
}
