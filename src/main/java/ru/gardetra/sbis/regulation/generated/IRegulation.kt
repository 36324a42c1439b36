/*
 * Declares the regulation service contract and a proxy class that routes every call into native
 * code through JNI. The abstract class combines regulation-specific queries with the generic Crud
 * and DataSource operations, and CppProxy implements all of them. Every proxy method follows the
 * same path: it reports its signature string to Instrumentator.invokeSteps, asserts that the
 * native object is still alive, then passes nativeRef and isRef to the matching external function
 * and returns that result unchanged. The only mutable state is the destroyed flag, which destroy()
 * or the finalizer sets so the native object is released once. Callers get instances from the
 * companion's external factories, with or without a database name.
 */
package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.Crud
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.EntityCreatingException
import ru.gardetra.sbis.service.generated.EntityDeletingException
import ru.gardetra.sbis.service.generated.EntityReadingException
import ru.gardetra.sbis.service.generated.EntityUpdatingException

@Keep
public abstract class IRegulation: Crud<ru.gardetra.sbis.regulation.generated.Regulation, Unit>, DataSource<ru.gardetra.sbis.regulation.generated.Regulation, ru.gardetra.sbis.regulation.generated.RegulationFilter, HashMap<String, String>, ru.gardetra.sbis.regulation.generated.RefreshEventPayload, ru.gardetra.sbis.regulation.generated.DataRefreshedIRegulationEvent> {
    public abstract fun SyncRegulations(filter: ru.gardetra.sbis.regulation.generated.RegulationFilter): Boolean

    public abstract fun ResetReglsChangeTS(regls: ArrayList<UUID>): Unit

    public abstract fun getFinalPassages(filter: ru.gardetra.sbis.regulation.generated.RegulationFilter): ArrayList<ru.gardetra.sbis.regulation.generated.Passage>

    public abstract fun getStartPassages(reglUuid: UUID): ArrayList<ru.gardetra.sbis.regulation.generated.Passage>

    /**
     * Bulk delete returns Unit, unlike the single-id delete(id) inherited from Crud, which returns
     * Boolean; overload resolution picks one by the argument's type.
     */
    public abstract fun delete(ids: ArrayList<UUID>): Unit

    public abstract fun excludeTypesWithoutWriteAccess(docTypes: ArrayList<String>): ArrayList<String>

    /**
     * Batch read by id list; the inherited read(id) returns a single nullable Regulation instead.
     */
    public abstract fun read(reglIds: ArrayList<UUID>): ArrayList<ru.gardetra.sbis.regulation.generated.Regulation>

    /**
     * Despite the parameter name, this overload takes a Regulation to create and returns the
     * Regulation the implementation hands back.
     */
    public abstract fun create(filter: ru.gardetra.sbis.regulation.generated.Regulation): ru.gardetra.sbis.regulation.generated.Regulation

    /**
     * Batch create reports its outcome as a single Boolean for the whole list rather than
     * returning the created entities.
     */
    public abstract fun create(filters: ArrayList<ru.gardetra.sbis.regulation.generated.Regulation>): Boolean

    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    public abstract fun create(): ru.gardetra.sbis.regulation.generated.Regulation

    /**
     * Bridges the generic Crud signature to the no-argument create, so callers that only know
     * Crud<Regulation, Unit> and direct callers reach the same implementation. The Unit argument
     * is ignored.
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    public override fun create(p: Unit): ru.gardetra.sbis.regulation.generated.Regulation = this.create()

    public abstract fun reglsChanged(): ru.gardetra.sbis.regulation.generated.ReglsChangedEvent

    public abstract fun getRegulationsTitles(ids: ArrayList<UUID>): HashMap<UUID, String>

    public abstract fun allRegulationsExist(regls: ArrayList<UUID>): Boolean

    /**
     * Counts come back as Short per document type, so each value lies between -32768 and 32767.
     */
    public abstract fun getRegulationsCount(docTypes: ArrayList<String>): HashMap<String, Short>

    public abstract fun nestedNodes(branch: UUID): ArrayList<UUID>

    public abstract fun hasPrintFormOnStartPhase(regl: ru.gardetra.sbis.regulation.generated.Regulation): Boolean

    /**
     * A nullable result means callers must handle null for regulations without a format.
     */
    public abstract fun getAdditionalFieldsFormat(reglUuid: UUID): String?

    public abstract fun getButtonsParams(reglUuid: UUID): ru.gardetra.sbis.regulation.generated.ButtonsParams?

    public abstract fun getReglsWithStartPassages(filter: ru.gardetra.sbis.regulation.generated.ReglsWithStartPassagesFilter): ru.gardetra.sbis.regulation.generated.ReglsWithStartPassages

    public abstract fun isAnyRuleDocHasCondition(reglUuid: UUID): Boolean

    public abstract fun getStartPhaseRuleDocs(regl: ru.gardetra.sbis.regulation.generated.Regulation): ArrayList<ru.gardetra.sbis.regulation.generated.RuleDoc>

    public abstract fun readByFilter(filter: ru.gardetra.sbis.regulation.generated.RegulationFilter): ArrayList<UUID>

    // Java-side proxy for a native object; the native reference is released once in destroy()
    public class CppProxy: IRegulation {
        // Opaque handle to the native object; it is the first argument of every external call,
        // including nativeDestroy. The constructor guarantees it is non-zero.
        private val nativeRef: Long

        // Forwarded unchanged to every native call. Its meaning is interpreted only on the native
        // side.
        private val isRef: Boolean

        // Atomic so that an explicit destroy() and the finalizer thread cannot both see false and
        // release the native object twice.
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        // Both fields are stored before the check, but a zero handle throws
        // RuntimeException("nativeRef is zero"), so no proxy with nativeRef 0 ever reaches a
        // caller. For example, CppProxy(0L, true) throws.
        public constructor(nativeRef: Long, isRef: Boolean) {
            this.nativeRef = nativeRef
            this.isRef = isRef
            if (this.nativeRef == 0L)
            {
                throw java.lang.RuntimeException("nativeRef is zero")
            }
        }

        public fun destroy() {
            // getAndSet returns the previous value. The first call gets false and releases the
            // native object; every later call gets true and skips it. Calling destroy() twice
            // therefore runs nativeDestroy once.
            val destroyed: Boolean = this.destroyed.getAndSet(true)
            if (!destroyed) this.nativeDestroy(this.nativeRef, this.isRef)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        // Runs when the garbage collector finalizes the proxy. If destroy() was already called,
        // the flag makes this a no-op; otherwise this is where the native object is released.
        public fun finalize() {
            this.destroy()
        }

        public override fun SyncRegulations(filter: ru.gardetra.sbis.regulation.generated.RegulationFilter): Boolean {
            // The string is the JVM binary name of the nested class (the escaped \$ is a literal
            // dollar sign) plus the method name and erased parameter types. Instrumentator can
            // therefore tell the overloads apart by parameter type.
            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.IRegulation\$CppProxy.SyncRegulations(ru.gardetra.sbis.regulation.generated.RegulationFilter)")
            // Kotlin's assert evaluates its condition only when JVM assertions are enabled; with
            // them disabled this line does nothing and the call proceeds to the native function.
            assert(!this.destroyed.get()) { "Native object has already been destroyed." }
            // The result of the native call is returned as-is, and any exception thrown from
            // native code propagates to the caller unchanged.
            return this.native_SyncRegulations(this.nativeRef,this.isRef, filter)
        }

        // external means the body comes from a loaded native library through JNI. If no matching
        // native symbol is registered, the first call throws UnsatisfiedLinkError.
        private external fun native_SyncRegulations(native_self: Long, isRef: Boolean, filter: ru.gardetra.sbis.regulation.generated.RegulationFilter): Boolean

        public override fun ResetReglsChangeTS(regls: ArrayList<UUID>) {
            // The recorded signature shows java.util.ArrayList without its element type because
            // generics are erased at runtime.
            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.IRegulation\$CppProxy.ResetReglsChangeTS(java.util.ArrayList)")
            assert(!this.destroyed.get()) { "Native object has already been destroyed." }
            this.native_ResetReglsChangeTS(this.nativeRef,this.isRef, regls)
        }

        private external fun native_ResetReglsChangeTS(native_self: Long, isRef: Boolean, regls: ArrayList<UUID>)

        public override fun getFinalPassages(filter: ru.gardetra.sbis.regulation.generated.RegulationFilter): ArrayList<ru.gardetra.sbis.regulation.generated.Passage> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.IRegulation\$CppProxy.getFinalPassages(ru.gardetra.sbis.regulation.generated.RegulationFilter)")
            assert(!this.destroyed.get()) { "Native object has already been destroyed." }
            return this.native_getFinalPassages(this.nativeRef,this.isRef, filter)
        }

        private external fun native_getFinalPassages(native_self: Long, isRef: Boolean, filter: ru.gardetra.sbis.regulation.generated.RegulationFilter): ArrayList<ru.gardetra.sbis.regulation.generated.Passage>

        public override fun getStartPassages(reglUuid: UUID): ArrayList<ru.gardetra.sbis.regulation.generated.Passage> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.IRegulation\$CppProxy.getStartPassages(java.util.UUID)")
            assert(!this.destroyed.get()) { "Native object has already been destroyed." }
            return this.native_getStartPassages(this.nativeRef,this.isRef, reglUuid)
        }

        private external fun native_getStartPassages(native_self: Long, isRef: Boolean, reglUuid: UUID): ArrayList<ru.gardetra.sbis.regulation.generated.Passage>

        // Calls the list overload of native_delete; the UUID overload used by delete(id) is a
        // separate external function with a separate JNI binding.
        public override fun delete(ids: ArrayList<UUID>) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.IRegulation\$CppProxy.delete(java.util.ArrayList)")
            assert(!this.destroyed.get()) { "Native object has already been destroyed." }
            this.native_delete(this.nativeRef,this.isRef, ids)
        }

        private external fun native_delete(native_self: Long, isRef: Boolean, ids: ArrayList<UUID>)

        public override fun excludeTypesWithoutWriteAccess(docTypes: ArrayList<String>): ArrayList<String> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.IRegulation\$CppProxy.excludeTypesWithoutWriteAccess(java.util.ArrayList)")
            assert(!this.destroyed.get()) { "Native object has already been destroyed." }
            return this.native_excludeTypesWithoutWriteAccess(this.nativeRef,this.isRef, docTypes)
        }

        private external fun native_excludeTypesWithoutWriteAccess(native_self: Long, isRef: Boolean, docTypes: ArrayList<String>): ArrayList<String>

        public override fun read(reglIds: ArrayList<UUID>): ArrayList<ru.gardetra.sbis.regulation.generated.Regulation> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.IRegulation\$CppProxy.read(java.util.ArrayList)")
            assert(!this.destroyed.get()) { "Native object has already been destroyed." }
            return this.native_read(this.nativeRef,this.isRef, reglIds)
        }

        private external fun native_read(native_self: Long, isRef: Boolean, reglIds: ArrayList<UUID>): ArrayList<ru.gardetra.sbis.regulation.generated.Regulation>

        // The overload is recorded under create(ru.gardetra.sbis.regulation.generated.Regulation),
        // keeping it distinct from the list and no-argument variants in the instrumentation.
        public override fun create(filter: ru.gardetra.sbis.regulation.generated.Regulation): ru.gardetra.sbis.regulation.generated.Regulation {
            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.IRegulation\$CppProxy.create(ru.gardetra.sbis.regulation.generated.Regulation)")
            assert(!this.destroyed.get()) { "Native object has already been destroyed." }
            return this.native_create(this.nativeRef,this.isRef, filter)
        }

        // Three native_create overloads exist (Regulation, ArrayList, no extra argument); JNI
        // binds each one to its own native function by full signature.
        private external fun native_create(native_self: Long, isRef: Boolean, filter: ru.gardetra.sbis.regulation.generated.Regulation): ru.gardetra.sbis.regulation.generated.Regulation

        public override fun create(filters: ArrayList<ru.gardetra.sbis.regulation.generated.Regulation>): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.IRegulation\$CppProxy.create(java.util.ArrayList)")
            assert(!this.destroyed.get()) { "Native object has already been destroyed." }
            return this.native_create(this.nativeRef,this.isRef, filters)
        }

        private external fun native_create(native_self: Long, isRef: Boolean, filters: ArrayList<ru.gardetra.sbis.regulation.generated.Regulation>): Boolean

        // Declares the same checked exceptions as the abstract create(), so Java callers of the
        // proxy see them as well.
        @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
        public override fun create(): ru.gardetra.sbis.regulation.generated.Regulation {
            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.IRegulation\$CppProxy.create()")
            assert(!this.destroyed.get()) { "Native object has already been destroyed." }
            return this.native_create(this.nativeRef,this.isRef)
        }

        private external fun native_create(native_self: Long, isRef: Boolean): ru.gardetra.sbis.regulation.generated.Regulation

        // Returns whatever event object the native side builds; the proxy adds no caching, so each
        // call crosses JNI again.
        public override fun reglsChanged(): ru.gardetra.sbis.regulation.generated.ReglsChangedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.IRegulation\$CppProxy.reglsChanged()")
            assert(!this.destroyed.get()) { "Native object has already been destroyed." }
            return this.native_reglsChanged(this.nativeRef,this.isRef)
        }

        private external fun native_reglsChanged(native_self: Long, isRef: Boolean): ru.gardetra.sbis.regulation.generated.ReglsChangedEvent

        public override fun getRegulationsTitles(ids: ArrayList<UUID>): HashMap<UUID, String> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.IRegulation\$CppProxy.getRegulationsTitles(java.util.ArrayList)")
            assert(!this.destroyed.get()) { "Native object has already been destroyed." }
            return this.native_getRegulationsTitles(this.nativeRef,this.isRef, ids)
        }

        private external fun native_getRegulationsTitles(native_self: Long, isRef: Boolean, ids: ArrayList<UUID>): HashMap<UUID, String>

        public override fun allRegulationsExist(regls: ArrayList<UUID>): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.IRegulation\$CppProxy.allRegulationsExist(java.util.ArrayList)")
            assert(!this.destroyed.get()) { "Native object has already been destroyed." }
            return this.native_allRegulationsExist(this.nativeRef,this.isRef, regls)
        }

        private external fun native_allRegulationsExist(native_self: Long, isRef: Boolean, regls: ArrayList<UUID>): Boolean

        // The Short values are produced on the native side; the proxy does not convert or check
        // them.
        public override fun getRegulationsCount(docTypes: ArrayList<String>): HashMap<String, Short> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.IRegulation\$CppProxy.getRegulationsCount(java.util.ArrayList)")
            assert(!this.destroyed.get()) { "Native object has already been destroyed." }
            return this.native_getRegulationsCount(this.nativeRef,this.isRef, docTypes)
        }

        private external fun native_getRegulationsCount(native_self: Long, isRef: Boolean, docTypes: ArrayList<String>): HashMap<String, Short>

        public override fun nestedNodes(branch: UUID): ArrayList<UUID> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.IRegulation\$CppProxy.nestedNodes(java.util.UUID)")
            assert(!this.destroyed.get()) { "Native object has already been destroyed." }
            return this.native_nestedNodes(this.nativeRef,this.isRef, branch)
        }

        private external fun native_nestedNodes(native_self: Long, isRef: Boolean, branch: UUID): ArrayList<UUID>

        public override fun hasPrintFormOnStartPhase(regl: ru.gardetra.sbis.regulation.generated.Regulation): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.IRegulation\$CppProxy.hasPrintFormOnStartPhase(ru.gardetra.sbis.regulation.generated.Regulation)")
            assert(!this.destroyed.get()) { "Native object has already been destroyed." }
            return this.native_hasPrintFormOnStartPhase(this.nativeRef,this.isRef, regl)
        }

        private external fun native_hasPrintFormOnStartPhase(native_self: Long, isRef: Boolean, regl: ru.gardetra.sbis.regulation.generated.Regulation): Boolean

        // Null from native code passes straight through, matching the nullable String? return
        // type.
        public override fun getAdditionalFieldsFormat(reglUuid: UUID): String? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.IRegulation\$CppProxy.getAdditionalFieldsFormat(java.util.UUID)")
            assert(!this.destroyed.get()) { "Native object has already been destroyed." }
            return this.native_getAdditionalFieldsFormat(this.nativeRef,this.isRef, reglUuid)
        }

        private external fun native_getAdditionalFieldsFormat(native_self: Long, isRef: Boolean, reglUuid: UUID): String?

        public override fun getButtonsParams(reglUuid: UUID): ru.gardetra.sbis.regulation.generated.ButtonsParams? {
            // Same pattern as getAdditionalFieldsFormat: a nullable ButtonsParams comes back
            // unchanged from the native call.
            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.IRegulation\$CppProxy.getButtonsParams(java.util.UUID)")
            assert(!this.destroyed.get()) { "Native object has already been destroyed." }
            return this.native_getButtonsParams(this.nativeRef,this.isRef, reglUuid)
        }

        private external fun native_getButtonsParams(native_self: Long, isRef: Boolean, reglUuid: UUID): ru.gardetra.sbis.regulation.generated.ButtonsParams?

        public override fun getReglsWithStartPassages(filter: ru.gardetra.sbis.regulation.generated.ReglsWithStartPassagesFilter): ru.gardetra.sbis.regulation.generated.ReglsWithStartPassages {
            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.IRegulation\$CppProxy.getReglsWithStartPassages(ru.gardetra.sbis.regulation.generated.ReglsWithStartPassagesFilter)")
            assert(!this.destroyed.get()) { "Native object has already been destroyed." }
            return this.native_getReglsWithStartPassages(this.nativeRef,this.isRef, filter)
        }

        private external fun native_getReglsWithStartPassages(native_self: Long, isRef: Boolean, filter: ru.gardetra.sbis.regulation.generated.ReglsWithStartPassagesFilter): ru.gardetra.sbis.regulation.generated.ReglsWithStartPassages

        // Returns the native Boolean for the given regulation id; no local state is read or
        // updated.
        public override fun isAnyRuleDocHasCondition(reglUuid: UUID): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.IRegulation\$CppProxy.isAnyRuleDocHasCondition(java.util.UUID)")
            assert(!this.destroyed.get()) { "Native object has already been destroyed." }
            return this.native_isAnyRuleDocHasCondition(this.nativeRef,this.isRef, reglUuid)
        }

        private external fun native_isAnyRuleDocHasCondition(native_self: Long, isRef: Boolean, reglUuid: UUID): Boolean

        public override fun getStartPhaseRuleDocs(regl: ru.gardetra.sbis.regulation.generated.Regulation): ArrayList<ru.gardetra.sbis.regulation.generated.RuleDoc> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.IRegulation\$CppProxy.getStartPhaseRuleDocs(ru.gardetra.sbis.regulation.generated.Regulation)")
            assert(!this.destroyed.get()) { "Native object has already been destroyed." }
            return this.native_getStartPhaseRuleDocs(this.nativeRef,this.isRef, regl)
        }

        private external fun native_getStartPhaseRuleDocs(native_self: Long, isRef: Boolean, regl: ru.gardetra.sbis.regulation.generated.Regulation): ArrayList<ru.gardetra.sbis.regulation.generated.RuleDoc>

        // Returns only ids, not entities; read(reglIds) can then load the matching Regulation
        // objects.
        public override fun readByFilter(filter: ru.gardetra.sbis.regulation.generated.RegulationFilter): ArrayList<UUID> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.IRegulation\$CppProxy.readByFilter(ru.gardetra.sbis.regulation.generated.RegulationFilter)")
            assert(!this.destroyed.get()) { "Native object has already been destroyed." }
            return this.native_readByFilter(this.nativeRef,this.isRef, filter)
        }

        private external fun native_readByFilter(native_self: Long, isRef: Boolean, filter: ru.gardetra.sbis.regulation.generated.RegulationFilter): ArrayList<UUID>

        // Implements DataSource; the returned event type is the fifth type argument declared on
        // the class.
        public override fun dataRefreshed(): ru.gardetra.sbis.regulation.generated.DataRefreshedIRegulationEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.IRegulation\$CppProxy.dataRefreshed()")
            assert(!this.destroyed.get()) { "Native object has already been destroyed." }
            return this.native_dataRefreshed(this.nativeRef,this.isRef)
        }

        private external fun native_dataRefreshed(native_self: Long,
                isRef: Boolean):
                ru.gardetra.sbis.regulation.generated.DataRefreshedIRegulationEvent

        // Inherited single-id read from Crud. The declared return is nullable, and a null from
        // native code reaches the caller unchanged.
        @Throws(EntityReadingException::class, CrudException::class, SbisException::class)
        public override fun read(id: UUID):
                ru.gardetra.sbis.regulation.generated.Regulation? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.IRegulation\$CppProxy.read(java.util.UUID)")
            assert(!this.destroyed.get()) { "Native object has already been destroyed." }
            return this.native_read(this.nativeRef,this.isRef, id)
        }

        private external fun native_read(native_self: Long, isRef: Boolean,
                id: UUID):
                ru.gardetra.sbis.regulation.generated.Regulation?

        @Throws(SbisException::class)
        public override fun list(f: ru.gardetra.sbis.regulation.generated.RegulationFilter):
                ru.gardetra.sbis.service.generated.ListResult<ru.gardetra.sbis.regulation.generated.Regulation,
                HashMap<String, String>> {
            // list and refresh have identical signatures and return types; they differ only in
            // which external function receives the filter.
            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.IRegulation\$CppProxy.list(ru.gardetra.sbis.regulation.generated.RegulationFilter)")
            assert(!this.destroyed.get()) { "Native object has already been destroyed." }
            return this.native_list(this.nativeRef,this.isRef, f)
        }

        private external fun native_list(native_self: Long, isRef: Boolean, f:
                ru.gardetra.sbis.regulation.generated.RegulationFilter):
                ru.gardetra.sbis.service.generated.ListResult<ru.gardetra.sbis.regulation.generated.Regulation,
                HashMap<String, String>>

        @Throws(SbisException::class)
        public override fun refresh(f: ru.gardetra.sbis.regulation.generated.RegulationFilter):
                ru.gardetra.sbis.service.generated.ListResult<ru.gardetra.sbis.regulation.generated.Regulation,
                HashMap<String, String>> {
            // Goes through native_refresh rather than native_list, so any difference between the
            // two results comes from the native side.
            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.IRegulation\$CppProxy.refresh(ru.gardetra.sbis.regulation.generated.RegulationFilter)")
            assert(!this.destroyed.get()) { "Native object has already been destroyed." }
            return this.native_refresh(this.nativeRef,this.isRef, f)
        }

        private external fun native_refresh(native_self: Long, isRef: Boolean, f:
                ru.gardetra.sbis.regulation.generated.RegulationFilter):
                ru.gardetra.sbis.service.generated.ListResult<ru.gardetra.sbis.regulation.generated.Regulation,
                HashMap<String, String>>

        @Throws(EntityUpdatingException::class, CrudException::class, SbisException::class)
        public override fun update(m: ru.gardetra.sbis.regulation.generated.Regulation):
                ru.gardetra.sbis.regulation.generated.Regulation {
            // Returns the Regulation produced by the native update rather than the argument passed
            // in.
            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.IRegulation\$CppProxy.update(ru.gardetra.sbis.regulation.generated.Regulation)")
            assert(!this.destroyed.get()) { "Native object has already been destroyed." }
            return this.native_update(this.nativeRef,this.isRef, m)
        }

        private external fun native_update(native_self: Long, isRef: Boolean, m:
                ru.gardetra.sbis.regulation.generated.Regulation):
                ru.gardetra.sbis.regulation.generated.Regulation

        @Throws(EntityDeletingException::class, CrudException::class, SbisException::class)
        public override fun delete(id: UUID): Boolean {
            // Single-id delete returns Boolean, whereas the list overload delete(ids) returns
            // nothing.
            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.IRegulation\$CppProxy.delete(java.util.UUID)")
            assert(!this.destroyed.get()) { "Native object has already been destroyed." }
            return this.native_delete(this.nativeRef,this.isRef, id)
        }

        private external fun native_delete(native_self: Long, isRef: Boolean, id:
                UUID): Boolean
    }

    public companion object {
        /**
         * Returns an IRegulation built natively. Its concrete class comes from native code.
         */
        @JvmStatic
        public external fun instance(): ru.gardetra.sbis.regulation.generated.IRegulation

        /**
         * Same as instance() except that the database name is passed to the native implementation.
         */
        @JvmStatic
        public external fun instanceWithDb(dbName: String):
                ru.gardetra.sbis.regulation.generated.IRegulation
    }
}
