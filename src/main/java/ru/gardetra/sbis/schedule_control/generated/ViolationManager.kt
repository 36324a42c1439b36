/*
 * Declares the top-level violation API. It serves as a DataSource of Violation pages keyed by
 * ViolationListRequest, and adds filter-based lists, per-employee counts, document creation,
 * decisions, explanations and accessors for event objects. The companion's native instance() is
 * the entry point, and the object it returns is used through this abstract type. CppProxy
 * implements each method by calling an external function with its nonzero handle and isRef flag.
 * Each forwarding method except dataRefreshed first passes a signature string to
 * Instrumentator.invokeSteps, then asserts the proxy is not destroyed, and no exception from the
 * native call is caught here. Event accessors return objects such as ViolationCountUpdatedEvent,
 * on which callers subscribe.
 */
package ru.gardetra.sbis.schedule_control.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Верхнеуровневый менеджер списка нарушений
 */
@Keep
abstract class ViolationManager : DataSource<Violation, ViolationListRequest, ViolationMetadata, ViolationFilter, DataRefreshedEvent> {

    companion object {

        /**
         * Entry point for obtaining a manager: the object comes from native code and is used
         * through this abstract type.
         */
        @JvmStatic external fun instance(): ViolationManager

    }

    /**
     * Считать данные для карточки
     *
     * @param personUuid Уникальный идентификатор пользователя
     * @returns Данные для карточки либо `null`
     */
    abstract fun readCountForEmployeeCard(personUuid: java.util.UUID): ViolationCount?

    abstract fun violationCountUpdated(): ViolationCountUpdatedEvent

    /**
     * Список нарушений по фильтру, с метаданными в виде словаря.
     */
    @Throws(SbisException::class)
    abstract fun list(filter: ViolationFilter): ListResultOfViolationMapOfStringString

    /**
     * Обновить список нарушений по фильтру, с метаданными в виде словаря.
     */
    @Throws(SbisException::class)
    abstract fun refresh(filter: ViolationFilter): ListResultOfViolationMapOfStringString

    /**
     * Создать документ нарушения.
     */
    abstract fun createViolationDocument(personId: Long, type: ViolationType, firstDate: java.util.Date, secondDate: java.util.Date)

    /**
     * Получить длинный идентификатор сотрудника по UUID, либо `null`.
     */
    abstract fun getPersonIdByUuid(uuid: java.util.UUID): Long?

    abstract fun violationDocumentCreated(): ViolationDocumentCreatedEvent

    /**
     * Считать нарушение по идентификатору документа.
     */
    abstract fun read(documentUuid: java.util.UUID): Violation

    /**
     * Считать нарушение и запросить его обновление с облака.
     */
    abstract fun readAndPull(uuid: java.util.UUID, navParamUuid: java.util.UUID?): Violation

    abstract fun violationUpdated(): ViolationUpdatedEvent

    /**
     * Принять решение по нарушению [uuid]: [isApproved] - простить.
     */
    abstract fun makeDecisionSync(uuid: java.util.UUID, isApproved: Boolean)

    /**
     * Отправить объяснительную [explanation] по нарушению [uuid]; [isInspection] - признаю вину.
     */
    abstract fun makeExplanatorySync(uuid: java.util.UUID, isInspection: Boolean, explanation: String)

    abstract fun violationExceptionThrown(): ViolationExceptionThrownEvent

    /**
     * Wraps a native object. nativeRef is its handle and isRef a flag, and both are passed
     * unchanged to every external call. The proxy owns the release through destroy.
     */
    class CppProxy(
        private val nativeRef: Long,
        private val isRef: Boolean
    ) : ViolationManager(
    ) {
        /**
         * Flips to true on the first destroy, so later destroy calls and finalize skip
         * nativeDestroy and the native object is released at most once, even across threads.
         */
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        /**
         * A zero handle is rejected at construction, so every live proxy carries a nonzero
         * nativeRef.
         */
        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef, this.isRef)
            }
        }

        /**
         * Called by the garbage collector when the proxy is dropped without destroy, so the native
         * object is still released; after an explicit destroy it is a no-op.
         */
        fun finalize() {
            destroy()
        }

        override fun readCountForEmployeeCard(personUuid: java.util.UUID): ViolationCount? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.schedule_control.generated.ViolationManager\$CppProxy.readCountForEmployeeCard(java.util.UUID)")
            // The native result is returned as is, including null when no count is reported for
            // this person.
            assert(!destroyed.get())
            return this.native_readCountForEmployeeCard(this.nativeRef, this.isRef, personUuid)
        }

        override fun violationCountUpdated(): ViolationCountUpdatedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.schedule_control.generated.ViolationManager\$CppProxy.violationCountUpdated()")
            assert(!destroyed.get())
            // this@CppProxy names the same receiver as plain this in the other methods, so this is
            // the same kind of forward.
            return this@CppProxy.native_violationCountUpdated(this.nativeRef, this.isRef)
        }

        /**
         * DataSource member that, unlike the other overrides, makes no Instrumentator call; it
         * only asserts and forwards.
         */
        override fun dataRefreshed(): DataRefreshedEvent {
            assert(!destroyed.get())
            return this.native_dataRefreshed(this.nativeRef, this.isRef)
        }

        /**
         * Kotlin picks between this overload and the ViolationFilter one by argument type. This
         * one takes a ViolationListRequest and returns ListResult with ViolationMetadata, whose
         * next anchor can go into the anchor field of a following request.
         */
        @Throws(SbisException::class)
        override fun list(f: ViolationListRequest): ListResult<Violation, ViolationMetadata> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.schedule_control.generated.ViolationManager\$CppProxy.list(ru.gardetra.sbis.schedule_control.generated.ViolationListRequest)")
            assert(!destroyed.get())
            return this.native_list(this.nativeRef, this.isRef, f)
        }

        @Throws(SbisException::class)
        override fun refresh(f: ViolationListRequest): ListResult<Violation, ViolationMetadata> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.schedule_control.generated.ViolationManager\$CppProxy.refresh(ru.gardetra.sbis.schedule_control.generated.ViolationListRequest)")
            assert(!destroyed.get())
            return this.native_refresh(this.nativeRef, this.isRef, f)
        }

        /**
         * Overload taking a bare ViolationFilter. It returns metadata as a string map instead of
         * ViolationMetadata and reaches a different native_list overload, chosen by parameter
         * type.
         */
        @Throws(SbisException::class)
        override fun list(filter: ViolationFilter): ListResultOfViolationMapOfStringString {
            Instrumentator.invokeSteps("ru.gardetra.sbis.schedule_control.generated.ViolationManager\$CppProxy.list(ru.gardetra.sbis.schedule_control.generated.ViolationFilter)")
            assert(!destroyed.get())
            return this.native_list(this.nativeRef, this.isRef, filter)
        }

        @Throws(SbisException::class)
        override fun refresh(filter: ViolationFilter): ListResultOfViolationMapOfStringString {
            Instrumentator.invokeSteps("ru.gardetra.sbis.schedule_control.generated.ViolationManager\$CppProxy.refresh(ru.gardetra.sbis.schedule_control.generated.ViolationFilter)")
            assert(!destroyed.get())
            return this.native_refresh(this.nativeRef, this.isRef, filter)
        }

        /**
         * All four arguments go to native code unchanged, so any rule about how firstDate and
         * secondDate relate is left to the native side.
         */
        override fun createViolationDocument(personId: Long, type: ViolationType, firstDate: java.util.Date, secondDate: java.util.Date) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.schedule_control.generated.ViolationManager\$CppProxy.createViolationDocument(long,ru.gardetra.sbis.schedule_control.generated.ViolationType,java.util.Date,java.util.Date)")
            assert(!destroyed.get())
            this.native_createViolationDocument(this.nativeRef, this.isRef, personId, type, firstDate, secondDate)
        }

        /**
         * Returns a boxed Long that is null when no person matches the uuid;
         * createViolationDocument takes a non-null Long, so the null case must be handled before
         * passing the id there.
         */
        override fun getPersonIdByUuid(uuid: java.util.UUID): Long? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.schedule_control.generated.ViolationManager\$CppProxy.getPersonIdByUuid(java.util.UUID)")
            assert(!destroyed.get())
            return this.native_getPersonIdByUuid(this.nativeRef, this.isRef, uuid)
        }

        override fun violationDocumentCreated(): ViolationDocumentCreatedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.schedule_control.generated.ViolationManager\$CppProxy.violationDocumentCreated()")
            assert(!destroyed.get())
            return this.native_violationDocumentCreated(this.nativeRef, this.isRef)
        }

        override fun read(documentUuid: java.util.UUID): Violation {
            Instrumentator.invokeSteps("ru.gardetra.sbis.schedule_control.generated.ViolationManager\$CppProxy.read(java.util.UUID)")
            assert(!destroyed.get())
            return this.native_read(this.nativeRef, this.isRef, documentUuid)
        }

        /**
         * navParamUuid may be null and is forwarded as is. The signature string lists
         * java.util.UUID for both parameters whatever their nullability.
         */
        override fun readAndPull(uuid: java.util.UUID, navParamUuid: java.util.UUID?): Violation {
            Instrumentator.invokeSteps("ru.gardetra.sbis.schedule_control.generated.ViolationManager\$CppProxy.readAndPull(java.util.UUID,java.util.UUID)")
            assert(!destroyed.get())
            return this.native_readAndPull(this.nativeRef, this.isRef, uuid, navParamUuid)
        }

        /**
         * Returns Unit, so a normal return is the only sign of success at this level; a failure
         * reaches the caller only as whatever the native call throws.
         */
        override fun makeDecisionSync(uuid: java.util.UUID, isApproved: Boolean) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.schedule_control.generated.ViolationManager\$CppProxy.makeDecisionSync(java.util.UUID,boolean)")
            assert(!destroyed.get())
            this.native_makeDecisionSync(this.nativeRef, this.isRef, uuid, isApproved)
        }

        /**
         * The signature string uses Java type names, such as boolean and java.lang.String, for
         * Kotlin's Boolean and String, the same form used for long and Date elsewhere.
         */
        override fun makeExplanatorySync(uuid: java.util.UUID, isInspection: Boolean, explanation: String) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.schedule_control.generated.ViolationManager\$CppProxy.makeExplanatorySync(java.util.UUID,boolean,java.lang.String)")
            assert(!destroyed.get())
            this.native_makeExplanatorySync(this.nativeRef, this.isRef, uuid, isInspection, explanation)
        }

        override fun violationUpdated(): ViolationUpdatedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.schedule_control.generated.ViolationManager\$CppProxy.violationUpdated()")
            assert(!destroyed.get())
            return this.native_violationUpdated(this.nativeRef, this.isRef)
        }

        override fun violationExceptionThrown(): ViolationExceptionThrownEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.schedule_control.generated.ViolationManager\$CppProxy.violationExceptionThrown()")
            assert(!destroyed.get())
            return this.native_violationExceptionThrown(this.nativeRef, this.isRef)
        }

        /**
         * Each external function below takes the handle and the flag first, then the public
         * method's own arguments in the same order.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        private external fun native_read(_nativeRef: Long, _isRef: Boolean, documentUuid: java.util.UUID): Violation

        private external fun native_makeDecisionSync(_nativeRef: Long, _isRef: Boolean, uuid: java.util.UUID, isApproved: Boolean)

        private external fun native_makeExplanatorySync(
            _nativeRef: Long,
            _isRef: Boolean,
            uuid: java.util.UUID,
            isInspection: Boolean,
            explanation: String
        )

        private external fun native_readAndPull(
            _nativeRef: Long,
            _isRef: Boolean,
            uuid: java.util.UUID,
            navParamUuid: java.util.UUID?
        ): Violation

        private external fun native_violationUpdated(_nativeRef: Long, _isRef: Boolean): ViolationUpdatedEvent

        private external fun native_violationExceptionThrown(_nativeRef: Long, _isRef: Boolean): ViolationExceptionThrownEvent

        /**
         * native_list and native_refresh are each declared twice. The JVM tells each pair apart by
         * parameter type, so changing a parameter type here changes which native symbol gets
         * bound.
         */
        private external fun native_list(
            _nativeRef: Long,
            _isRef: Boolean,
            filter: ViolationFilter
        ): ListResultOfViolationMapOfStringString

        private external fun native_refresh(
            _nativeRef: Long,
            _isRef: Boolean,
            filter: ViolationFilter
        ): ListResultOfViolationMapOfStringString

        private external fun native_createViolationDocument(
            _nativeRef: Long,
            _isRef: Boolean,
            personId: Long,
            type: ViolationType,
            firstDate: java.util.Date,
            secondDate: java.util.Date
        )

        /**
         * The boxed return type lets native code return null for an unknown uuid.
         */
        private external fun native_getPersonIdByUuid(_nativeRef: Long, _isRef: Boolean, uuid: java.util.UUID): Long?

        private external fun native_violationDocumentCreated(_nativeRef: Long, _isRef: Boolean): ViolationDocumentCreatedEvent

        private external fun native_dataRefreshed(_nativeRef: Long, _isRef: Boolean): DataRefreshedEvent

        private external fun native_list(
            _nativeRef: Long,
            _isRef: Boolean,
            f: ViolationListRequest
        ): ListResult<Violation, ViolationMetadata>

        /**
         * The nullable return type carries a missing count from native code straight through
         * readCountForEmployeeCard.
         */
        private external fun native_readCountForEmployeeCard(
            _nativeRef: Long,
            _isRef: Boolean,
            personUuid: java.util.UUID
        ): ViolationCount?

        private external fun native_refresh(
            _nativeRef: Long,
            _isRef: Boolean,
            f: ViolationListRequest
        ): ListResult<Violation, ViolationMetadata>

        private external fun native_violationCountUpdated(_nativeRef: Long, _isRef: Boolean): ViolationCountUpdatedEvent
    }

}
