/*
 * Declares the vacation operations of a native controller and implements them through CppProxy,
 * which forwards every call to a JNI function together with its native pointer. The controller
 * itself is obtained from the static native instance(). The methods fall into three groups:
 * editing calls such as add, preview, delete and makeFactVacation; start, commit and rollback
 * calls for a transaction, together with undo; and accessors that return event objects to
 * subscribe to, such as vacationActionComplete. No Kotlin code here keeps state between calls, so
 * any transaction or undo state lives behind the native pointer.
 */
package ru.gardetra.sbis.calendar.generated

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException

abstract class VacationController {
    companion object {
        @JvmStatic
        external fun instance(): VacationController
    }

    @Throws(VacationException::class, SbisException::class)
    abstract fun add(dto: VacationInfoDto, list: java.util.ArrayList<Long>?, flag: Boolean = false): CreateVacationResult
    abstract fun preview(dto: VacationInfoDto, flag: Boolean = false): VacationPreviewResult
    /**
     * Returns a nullable Boolean, so callers must handle null as a third outcome besides true and
     * false.
     */
    abstract fun canFactVacation(planVacationUuid: UUID): Boolean?
    abstract fun canFactVacationUpdated(): CanFactVacationUpdatedEvent
    @Throws(VacationException::class, SbisException::class)
    abstract fun commitTransaction(): Unit
    /**
     * Declares SbisException but not VacationException, unlike the transaction starters.
     */
    @Throws(SbisException::class)
    abstract fun createScheduleAndStart(personUuid: UUID, date: java.util.Date): Unit
    abstract fun createScheduleComplete(): CreateScheduleCompleteEvent
    abstract fun delete(vacationUuid: UUID): Boolean
    abstract fun getVacationPeriods(personUuid: UUID, id: Long?, date: java.util.Date): VacationPreviewResult
    abstract fun hasChangesWithoutDoc(personUuid: UUID, date: java.util.Date): Boolean
    abstract fun hasChangesWithoutDocUpdated(): HasChangesWithoutDocUpdatedEvent
    abstract fun makeFactVacation(planVacationUuid: UUID): Unit
    /**
     * Overload with a nullable id. Both overloads map to separate external functions of the same
     * name, which the native side tells apart by their parameter signatures.
     */
    abstract fun makeFactVacation(planVacationUuid: UUID, id: Long?): Unit
    abstract fun needToChoosePlanVacations(): NeedToChoosePlanVacationsEvent
    abstract fun rollbackTransaction(): Unit
    @Throws(VacationException::class, SbisException::class)
    abstract fun startTransactionEditVacation(personUuid: UUID, vacation: EventDto): Unit
    @Throws(VacationException::class, SbisException::class)
    abstract fun startTransactionNewVacation(personUuid: UUID, calendarUuid: UUID): Unit
    abstract fun undo(): Unit
    abstract fun vacationActionComplete(): VacationActionCompleteEvent
    abstract fun vacationPeriodsUpdated(): VacationPeriodsUpdatedEvent

    /**
     * Implements every abstract method by reading the destroyed flag and calling the matching
     * external function with nativeRef as its first argument.
     */
    internal class CppProxy: VacationController
    {
        private val nativeRef: Long
        private val destroyed = AtomicBoolean(false)

        // Rejects a zero pointer with RuntimeException, so each native call receives a nonzero
        // reference.
        constructor(nativeRef: Long) {
            this.nativeRef = nativeRef
            if (this.nativeRef == 0L) {
                throw java.lang.RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // The atomic getAndSet makes nativeDestroy run at most once: the first call gets false
            // and frees the native object, and any later call, such as the one from finalize, gets
            // true and skips it.
            val destroyed = this.destroyed.getAndSet(true)
            if(!destroyed) this.nativeDestroy(this.nativeRef)
        }

        // Runs destroy when the garbage collector finalizes the proxy, so a proxy that was never
        // destroyed still frees its native object.
        fun finalize() {
            destroy();
        }

        // The default flag=false comes from the abstract declaration, so a call such as
        // controller.add(dto, null) through any VacationController reference passes false here.
        override fun add(dto: VacationInfoDto, list: java.util.ArrayList<Long>?, flag: Boolean): CreateVacationResult {
            this.destroyed.get()
            return this.native_add(this.nativeRef,dto,list,flag)
        }
        // The nullable result is returned as is, so a null from the native side reaches the caller
        // unchanged.
        override fun canFactVacation(planVacationUuid: UUID): Boolean? {
            this.destroyed.get()
            return this.native_canFactVacation(this.nativeRef,planVacationUuid)
        }
        override fun canFactVacationUpdated(): CanFactVacationUpdatedEvent {
            this.destroyed.get()
            return this.native_canFactVacationUpdated(this.nativeRef)
        }
        override fun commitTransaction(): Unit {
            this.destroyed.get()
            return this.native_commitTransaction(this.nativeRef)
        }
        override fun createScheduleAndStart(personUuid: UUID, date: java.util.Date): Unit {
            this.destroyed.get()
            return this.native_createScheduleAndStart(this.nativeRef,personUuid,date)
        }
        override fun createScheduleComplete(): CreateScheduleCompleteEvent {
            this.destroyed.get()
            return this.native_createScheduleComplete(this.nativeRef)
        }
        override fun delete(vacationUuid: UUID): Boolean {
            this.destroyed.get()
            return this.native_delete(this.nativeRef,vacationUuid)
        }
        // id may be null and is passed as a boxed Long; the result type is the same
        // VacationPreviewResult that preview returns.
        override fun getVacationPeriods(personUuid: UUID, id: Long?, date: java.util.Date): VacationPreviewResult {
            this.destroyed.get()
            return this.native_getVacationPeriods(this.nativeRef,personUuid,id,date)
        }
        override fun hasChangesWithoutDoc(personUuid: UUID, date: java.util.Date): Boolean {
            this.destroyed.get()
            return this.native_hasChangesWithoutDoc(this.nativeRef,personUuid,date)
        }
        override fun hasChangesWithoutDocUpdated(): HasChangesWithoutDocUpdatedEvent {
            this.destroyed.get()
            return this.native_hasChangesWithoutDocUpdated(this.nativeRef)
        }
        override fun makeFactVacation(planVacationUuid: UUID): Unit {
            this.destroyed.get()
            return this.native_makeFactVacation(this.nativeRef,planVacationUuid)
        }
        override fun needToChoosePlanVacations(): NeedToChoosePlanVacationsEvent {
            this.destroyed.get()
            return this.native_needToChoosePlanVacations(this.nativeRef)
        }
        // Also receives flag=false by default from the abstract declaration when the caller omits
        // it.
        override fun preview(dto: VacationInfoDto, flag: Boolean): VacationPreviewResult {
            this.destroyed.get()
            return this.native_preview(this.nativeRef,dto,flag)
        }
        override fun rollbackTransaction(): Unit {
            this.destroyed.get()
            return this.native_rollbackTransaction(this.nativeRef)
        }
        override fun startTransactionEditVacation(personUuid: UUID, vacation: EventDto): Unit {
            this.destroyed.get()
            return this.native_startTransactionEditVacation(this.nativeRef,personUuid,vacation)
        }
        override fun startTransactionNewVacation(personUuid: UUID, calendarUuid: UUID): Unit {
            this.destroyed.get()
            return this.native_startTransactionNewVacation(this.nativeRef,personUuid,calendarUuid)
        }
        override fun undo(): Unit {
            this.destroyed.get()
            return this.native_undo(this.nativeRef)
        }
        override fun vacationActionComplete(): VacationActionCompleteEvent {
            this.destroyed.get()
            return this.native_vacationActionComplete(this.nativeRef)
        }
        override fun vacationPeriodsUpdated(): VacationPeriodsUpdatedEvent {
            this.destroyed.get()
            return this.native_vacationPeriodsUpdated(this.nativeRef)
        }
        // Second overload of makeFactVacation, which forwards the nullable id to its own
        // native_makeFactVacation.
        override fun makeFactVacation(planVacationUuid: UUID, id: Long?): Unit {
            this.destroyed.get()
            return this.native_makeFactVacation(this.nativeRef,planVacationUuid,id)
        }
        // Each external function takes the native pointer first, followed by the parameters of the
        // matching public method in the same order.
        private external fun nativeDestroy(nativeRef: Long)
        private external fun native_add(nativeRef: Long,dto: VacationInfoDto,list: java.util.ArrayList<Long>?,flag: Boolean): CreateVacationResult
        // Boolean? maps to a boxed java.lang.Boolean at the JNI level, so the native code can
        // return null.
        private external fun native_canFactVacation(nativeRef: Long,planVacationUuid: UUID): Boolean?
        private external fun native_canFactVacationUpdated(nativeRef: Long): CanFactVacationUpdatedEvent
        private external fun native_commitTransaction(nativeRef: Long): Unit
        private external fun native_createScheduleAndStart(nativeRef: Long,personUuid: UUID,date: java.util.Date): Unit
        private external fun native_createScheduleComplete(nativeRef: Long): CreateScheduleCompleteEvent
        private external fun native_delete(nativeRef: Long,vacationUuid: UUID): Boolean
        private external fun native_getVacationPeriods(nativeRef: Long,personUuid: UUID,id: Long?,date: java.util.Date): VacationPreviewResult
        private external fun native_hasChangesWithoutDoc(nativeRef: Long,personUuid: UUID,date: java.util.Date): Boolean
        private external fun native_hasChangesWithoutDocUpdated(nativeRef: Long): HasChangesWithoutDocUpdatedEvent
        private external fun native_makeFactVacation(nativeRef: Long,planVacationUuid: UUID): Unit
        private external fun native_needToChoosePlanVacations(nativeRef: Long): NeedToChoosePlanVacationsEvent
        private external fun native_preview(nativeRef: Long,dto: VacationInfoDto,flag: Boolean): VacationPreviewResult
        private external fun native_rollbackTransaction(nativeRef: Long): Unit
        private external fun native_startTransactionEditVacation(nativeRef: Long,personUuid: UUID,vacation: EventDto): Unit
        private external fun native_startTransactionNewVacation(nativeRef: Long,personUuid: UUID,calendarUuid: UUID): Unit
        private external fun native_undo(nativeRef: Long): Unit
        private external fun native_vacationActionComplete(nativeRef: Long): VacationActionCompleteEvent
        private external fun native_vacationPeriodsUpdated(nativeRef: Long): VacationPeriodsUpdatedEvent
        private external fun native_makeFactVacation(nativeRef: Long,planVacationUuid: UUID,id: Long?): Unit
    }
}
