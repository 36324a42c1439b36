/*
 * Exposes a phase service for Phase records whose work is all done in native code through JNI.
 * IPhase merges the Crud and DataSource contracts and adds its own create, delete, start-phase and
 * filtered-read methods. Its companion supplies instances and UUID checks straight from native
 * functions. CppProxy holds a native handle and sends each call to a private external function,
 * passing nativeRef and isRef along unchanged. An AtomicBoolean links the forwarding methods to
 * destroy and finalize, so the handle is released at most once, and every call is expected to
 * happen before that release.
 */
package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.Crud
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.EntityCreatingException
import ru.gardetra.sbis.service.generated.EntityDeletingException
import ru.gardetra.sbis.service.generated.EntityReadingException
import ru.gardetra.sbis.service.generated.EntityUpdatingException
import ru.gardetra.sbis.service.generated.ListResult
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

@Keep
public abstract class IPhase : Crud<Phase, Unit>, DataSource<Phase, PhaseFilter, HashMap<String, String>, Unit, DataRefreshedIPhaseEvent> {
    public companion object {
        /**
         * Both factories are static external functions, so the object returned, and whether it is
         * shared, is decided entirely on the native side; instanceWithDb only adds a database
         * name.
         */
        @JvmStatic public external fun instance(): IPhase

        @JvmStatic public external fun instanceWithDb(dbName: String): IPhase

        /**
         * This and the other is... checks below have no Kotlin body: the UUID goes to native code
         * and its Boolean comes back unchanged.
         */
        @JvmStatic
        public external fun isAnyOfApprovalPhases(id: UUID): Boolean

        @JvmStatic
        public external fun isApprovalAcceptedPhase(id: UUID): Boolean

        @JvmStatic public external fun isApprovalPhase(id: UUID): Boolean

        @JvmStatic
        public external fun isApprovalRejectedPhase(id: UUID): Boolean

        @JvmStatic
        public external fun isApprovalRequestPhase(id: UUID): Boolean

        @JvmStatic
        public external fun isCancellationPhase(id: UUID): Boolean
    }

    /**
     * Crud's create takes a parameter of type Unit here, which carries no data, so it simply
     * delegates to the no-argument create that CppProxy implements natively.
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    public override fun create(p: Unit): Phase = create()

    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    public abstract fun create(): Phase

    /**
     * This overload takes a list of Phase and returns a Boolean, unlike create(), which returns
     * one Phase; CppProxy sends it to its own native_create overload.
     */
    public abstract fun create(filters: ArrayList<Phase>): Boolean

    public abstract fun delete(ids: ArrayList<UUID>): Unit

    /**
     * The result is nullable, and CppProxy passes a null from native code back to the caller
     * without any check.
     */
    public abstract fun getStartPhase(regl: UUID): UUID?

    public abstract fun readByFilter(filter: PhaseFilter): ArrayList<Phase>

    /**
     * Every override follows the same order: record an instrumentation step, assert the proxy is
     * not destroyed, then forward to the native function with nativeRef and isRef prepended.
     */
    public class CppProxy(
        private val nativeRef: Long,
        private val isRef: Boolean,
    ) : IPhase() {
        // Starts false and only ever changes to true, inside destroy; the forwarding methods read
        // it through their asserts.
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // Rejecting a zero handle here stops a null native pointer from reaching any of the
            // external calls that follow.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        public override fun dataRefreshed(): DataRefreshedIPhaseEvent {
            // The step name includes the $CppProxy suffix and the parameter types, so overloads
            // such as create() and create(java.util.ArrayList) are recorded as different steps.
            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.IPhase\$CppProxy.dataRefreshed()")
            // Kotlin assert runs only when JVM assertions are enabled; when it fails it throws an
            // AssertionError with this message.
            assert(!this.destroyed.get()) { "Instance already disposed" }
            return this.native_dataRefreshed(this.nativeRef, this.isRef)
        }

        @Throws(EntityReadingException::class, CrudException::class, SbisException::class)
        public override fun read(id: UUID): Phase? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.IPhase\$CppProxy.read(java.util.UUID)")
            assert(!this.destroyed.get()) { "Instance already disposed" }
            return this.native_read(this.nativeRef, this.isRef, id)
        }

        @Throws(EntityUpdatingException::class, CrudException::class, SbisException::class)
        public override fun update(m: Phase): Phase {
            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.IPhase\$CppProxy.update(ru.gardetra.sbis.regulation.generated.Phase)")
            assert(!this.destroyed.get()) { "Instance already disposed" }
            return this.native_update(this.nativeRef, this.isRef, m)
        }

        @Throws(SbisException::class)
        public override fun list(f: PhaseFilter): ListResult<Phase, HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.IPhase\$CppProxy.list(ru.gardetra.sbis.regulation.generated.PhaseFilter)")
            assert(!this.destroyed.get()) { "Instance already disposed" }
            return this.native_list(this.nativeRef, this.isRef, f)
        }

        @Throws(SbisException::class)
        public override fun refresh(f: PhaseFilter): ListResult<Phase, HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.IPhase\$CppProxy.refresh(ru.gardetra.sbis.regulation.generated.PhaseFilter)")
            assert(!this.destroyed.get()) { "Instance already disposed" }
            return this.native_refresh(this.nativeRef, this.isRef, f)
        }

        public override fun getStartPhase(regl: UUID): UUID? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.IPhase\$CppProxy.getStartPhase(java.util.UUID)")
            assert(!this.destroyed.get()) { "Instance already disposed" }
            return this.native_getStartPhase(this.nativeRef, this.isRef, regl)
        }

        @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
        public override fun create(): Phase {
            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.IPhase\$CppProxy.create()")
            assert(!this.destroyed.get()) { "Instance already disposed" }
            return this.native_create(this.nativeRef, this.isRef)
        }

        public override fun readByFilter(filter: PhaseFilter): ArrayList<Phase> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.IPhase\$CppProxy.readByFilter(ru.gardetra.sbis.regulation.generated.PhaseFilter)")
            assert(!this.destroyed.get()) { "Instance already disposed" }
            return this.native_readByFilter(this.nativeRef, this.isRef, filter)
        }

        public override fun create(filters: ArrayList<Phase>): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.IPhase\$CppProxy.create(java.util.ArrayList)")
            assert(!this.destroyed.get()) { "Instance already disposed" }
            return this.native_create(this.nativeRef, this.isRef, filters)
        }

        // Returns Unit, while the single-id delete below returns a Boolean; each goes to a
        // different native_delete overload chosen by parameter type.
        public override fun delete(ids: ArrayList<UUID>): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.IPhase\$CppProxy.delete(java.util.ArrayList)")
            assert(!this.destroyed.get()) { "Instance already disposed" }
            this.native_delete(this.nativeRef, this.isRef, ids)
        }

        @Throws(EntityDeletingException::class, CrudException::class, SbisException::class)
        public override fun delete(id: UUID): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.IPhase\$CppProxy.delete(java.util.UUID)")
            assert(!this.destroyed.get()) { "Instance already disposed" }
            return this.native_delete(this.nativeRef, this.isRef, id)
        }

        // The garbage collector may call finalize after an explicit destroy; routing both through
        // destroy keeps the native release to one call.
        public fun finalize() {
            this.destroy()
        }

        public fun destroy() {
            // getAndSet returns the old value. For example, destroy() followed by finalize(): the
            // first call sees false and releases the handle, and the second sees true and skips
            // it. Two threads racing here also lead to a single release.
            val destroyed: Boolean = this.destroyed.getAndSet(true)
            if (!destroyed) this.nativeDestroy(this.nativeRef, this.isRef)
        }

        // Both native_create and native_delete are overloaded, so the JNI library must bind each
        // one under its name together with its full parameter signature.
        private external fun native_create(
            nativeRef: Long,
            isRef: Boolean,
        ): Phase

        private external fun native_delete(
            nativeRef: Long,
            isRef: Boolean,
            id: UUID,
        ): Boolean

        private external fun native_create(
            nativeRef: Long,
            isRef: Boolean,
            filters: ArrayList<Phase>,
        ): Boolean

        private external fun native_delete(
            nativeRef: Long,
            isRef: Boolean,
            ids: ArrayList<UUID>,
        ): Unit

        private external fun native_read(
            nativeRef: Long,
            isRef: Boolean,
            id: UUID,
        ): Phase?

        private external fun native_update(
            nativeRef: Long,
            isRef: Boolean,
            m: Phase,
        ): Phase

        private external fun native_list(
            nativeRef: Long,
            isRef: Boolean,
            f: PhaseFilter,
        ): ListResult<Phase, HashMap<String, String>>

        private external fun native_refresh(
            nativeRef: Long,
            isRef: Boolean,
            f: PhaseFilter,
        ): ListResult<Phase, HashMap<String, String>>

        private external fun native_dataRefreshed(nativeRef: Long, isRef: Boolean): DataRefreshedIPhaseEvent

        private external fun native_getStartPhase(
            nativeRef: Long,
            isRef: Boolean,
            regl: UUID,
        ): UUID?

        private external fun native_readByFilter(
            nativeRef: Long,
            isRef: Boolean,
            filter: PhaseFilter,
        ): ArrayList<Phase>

        // Called only from destroy, and only by the first caller to flip destroyed, so each
        // proxy's handle reaches this function at most once.
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
