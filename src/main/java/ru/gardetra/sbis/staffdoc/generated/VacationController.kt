/*
 * Defines the vacation document controller: calculate, read from source or cache, update with
 * rollback, account periods, rules per employee, delete, and an event object. The nested CppProxy
 * implements every operation by forwarding to a matching external (native) function, passing first
 * the native handle and isRef flag it was built with, then the Kotlin arguments in the same order.
 * Each proxy method first passes its own method signature to Instrumentator, then asserts that the
 * proxy is not destroyed, then delegates. destroy frees the native side at most once, and finalize
 * also calls it. The companion exposes two native static entry points, instance and
 * docflowApiProvider.
 */
package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.mobile.docflow.generated.DocflowApiProvider

/**
 * Контроллер для работы с отпуском
 */

@Keep
abstract class VacationController {

    /**
     * Считает отпуск
     *
     * @param document см. [VacationDocumentDto]
     * @param callId request при необходимости отмены
     * @param finalCalc last calculation
     */

    abstract fun calculate(document: VacationDocumentDto, callId: Long, finalCalc: Boolean)

    /**
     * Прочесть документ по UUID
     *
     * @param docUuid UUID документа
     * @param eventUuid UUID события отпуска
     * @return см. [VacationDocumentDto]
     */

    abstract fun read(docUuid: UUID, eventUuid: UUID?): VacationDocumentDto?
    
    /**
     * Прочесть версию документа из кэша
     *
     * @param docUuid UUID документа
     * @return см. [VacationDocumentDto]
     */

    abstract fun readFromCache(docUuid: UUID): VacationDocumentDto?
    
    /**
     * Метод для наложения блокировки на изменение документа отпуска и изменение его состояния
     *
     * @param document см. [VacationDocumentDto]
     * @param callId request id вызова
     * @param skipCheckRules пропустить проверку правил
     */

    abstract fun update(document: VacationDocumentDto, callId: Long, skipCheckRules: Boolean)

    /**
     * void - отмена изменения состояния и блокировки документа
     * без параметров
     */

    abstract fun rollback()

    /**
     * Получение списка прав использования счётных периодов отпуска
     *
     * @param docUuid UUID документа
     * @return см. [AccountPeriodsDto]
     */

    abstract fun getPeriods(docUuid: UUID): AccountPeriodsDto?

    /**
     * Получение списка видимых для объекта преобразования правил видов отпуска
     *
     * @param personUuid UUID сотрудника
     * @return see [VacationRulesForTypeDto]
     */

    abstract fun getVacationRules(personUuid: UUID): ArrayList<VacationRulesForTypeDto>

    /**
     * Удаление документа
     *
     * @param docUuid UUID документа
     * @return success
     */

    abstract fun delete(docUuid: UUID): Boolean


    /**
     * Has no parameters and no doc comment of its own; in CppProxy every call goes to
     * native_vacationEvent.
     */
    abstract fun vacationEvent(): VacationEventEvent

    /**
     * Wraps one native object identified by nativeRef; isRef is not interpreted in Kotlin and is
     * handed unchanged to every native call, nativeDestroy included.
     */
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) :
        VacationController() {

        /**
         * Starts false and becomes true on the first destroy call; every proxy method reads it in
         * its assertion.
         */
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // A zero handle fails construction with RuntimeException, so every later native call
            // receives a non-zero nativeRef.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // getAndSet returns the previous value, so if destroy runs twice (explicitly and then
            // from finalize), only the first call reaches nativeDestroy; being atomic, concurrent
            // calls also release once.
            val destroyed: Boolean = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef, isRef)
        }

        fun finalize() {
            // Lets garbage collection free the native side of a proxy that was never destroyed
            // explicitly; after an explicit destroy this call changes nothing.
            destroy()
        }

        override fun calculate(document: VacationDocumentDto, callId: Long, finalCalc: Boolean) {
            // The step is recorded before the destroyed check, so it is reported even for a
            // destroyed proxy; the string is this method's JVM-style signature with the nested
            // class separator escaped.
            Instrumentator.invokeSteps("ru.gardetra.sbis.staffdoc.generated.VacationController\$CppProxy.calculate(ru.gardetra.sbis.staffdoc.generated.VacationDocumentDto,long,boolean)")

            // A Kotlin assert throws AssertionError only when JVM assertions are enabled;
            // otherwise execution continues to the native call.
            assert(destroyed.get().not()) { "trying to use a destroyed object" }
            // callId and finalCalc go to native code unchanged; the method returns nothing, so any
            // result of the calculation is not returned here.
            native_calculate(nativeRef, isRef, document, callId, finalCalc)
        }

        override fun read(docUuid: UUID, eventUuid: UUID?): VacationDocumentDto? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.staffdoc.generated.VacationController\$CppProxy.read(java.util.UUID,java.util.UUID)")

            assert(destroyed.get().not()) { "trying to use a destroyed object" }
            // A null eventUuid is passed through as null, and a null result from native code is
            // returned as is.
            return native_read(nativeRef, isRef, docUuid, eventUuid)
        }

        override fun readFromCache(docUuid: UUID): VacationDocumentDto? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.staffdoc.generated.VacationController\$CppProxy.readFromCache(java.util.UUID)")

            assert(destroyed.get().not()) { "trying to use a destroyed object" }
            return native_readFromCache(nativeRef, isRef, docUuid)
        }

        override fun update(document: VacationDocumentDto, callId: Long, skipCheckRules: Boolean) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.staffdoc.generated.VacationController\$CppProxy.update(ru.gardetra.sbis.staffdoc.generated.VacationDocumentDto,long,boolean)")

            assert(destroyed.get().not()) { "trying to use a destroyed object" }
            // Same order as calculate: instrumentation, destroyed check, then native call with
            // unchanged arguments.
            native_update(nativeRef, isRef, document, callId, skipCheckRules)
        }

        override fun rollback() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.staffdoc.generated.VacationController\$CppProxy.rollback()")

            assert(destroyed.get().not()) { "trying to use a destroyed object" }
            // Takes no arguments beyond the handle pair, so whatever state it undoes lives on the
            // native side.
            native_rollback(nativeRef, isRef)
        }

        override fun getPeriods(docUuid: UUID): AccountPeriodsDto? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.staffdoc.generated.VacationController\$CppProxy.getPeriods(java.util.UUID)")

            assert(destroyed.get().not()) { "trying to use a destroyed object" }
            return native_getPeriods(nativeRef, isRef, docUuid)
        }

        override fun getVacationRules(personUuid: UUID): ArrayList<VacationRulesForTypeDto> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.staffdoc.generated.VacationController\$CppProxy.getVacationRules(java.util.UUID)")

            assert(destroyed.get().not()) { "trying to use a destroyed object" }
            // The declared return type is non-null, unlike read and getPeriods.
            return native_getVacationRules(nativeRef, isRef, personUuid)
        }

        override fun delete(docUuid: UUID): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.staffdoc.generated.VacationController\$CppProxy.delete(java.util.UUID)")

            assert(destroyed.get().not()) { "trying to use a destroyed object" }
            // The Boolean from native code is returned unchanged.
            return native_delete(nativeRef, isRef, docUuid)
        }

        override fun vacationEvent(): VacationEventEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.staffdoc.generated.VacationController\$CppProxy.vacationEvent()")

            assert(destroyed.get().not()) { "trying to use a destroyed object" }
            return native_vacationEvent(nativeRef, isRef)
        }

        /**
         * Called only from destroy, behind the atomic flag.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        /**
         * Every external function repeats this shape: nativeRef and isRef first, then the Kotlin
         * method's own parameters.
         */
        private external fun native_calculate(
            nativeRef: Long,
            isRef: Boolean,
            document: VacationDocumentDto,
            callId: Long,
            finalCalc: Boolean
        )

        private external fun native_read(
            nativeRef: Long,
            isRef: Boolean,
            docUuid: UUID,
            eventUuid: UUID?
        ): VacationDocumentDto?

        private external fun native_readFromCache(nativeRef: Long, isRef: Boolean, docUuid: UUID): VacationDocumentDto?

        private external fun native_update(
            nativeRef: Long,
            isRef: Boolean,
            document: VacationDocumentDto,
            callId: Long,
            skipCheckRules: Boolean
        )

        private external fun native_rollback(nativeRef: Long, isRef: Boolean)

        private external fun native_getPeriods(nativeRef: Long, isRef: Boolean, docUuid: UUID): AccountPeriodsDto?

        private external fun native_getVacationRules(
            nativeRef: Long,
            isRef: Boolean,
            personUuid: UUID
        ): ArrayList<VacationRulesForTypeDto>

        private external fun native_delete(nativeRef: Long, isRef: Boolean, docUuid: UUID): Boolean

        private external fun native_vacationEvent(nativeRef: Long, isRef: Boolean): VacationEventEvent
    }


    companion object {
        @JvmStatic
        external fun docflowApiProvider(): DocflowApiProvider

        @JvmStatic
        external fun instance(): VacationController
    }

}
