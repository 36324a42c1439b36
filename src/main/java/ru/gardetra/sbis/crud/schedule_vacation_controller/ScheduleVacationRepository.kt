package ru.gardetra.sbis.crud.schedule_vacation_controller

import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.wtm_doc.generated.CopyVSChangeFilter
import ru.gardetra.sbis.wtm_doc.generated.HasScheduleChangesResult
import ru.gardetra.sbis.wtm_doc.generated.PlanIntervalParam
import ru.gardetra.sbis.wtm_doc.generated.VacIntersectionFilter
import ru.gardetra.sbis.wtm_doc.generated.VacationIntersectionsDto
import ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController
import ru.gardetra.sbis.wtm_doc.generated.VacationScheduleDto
import ru.gardetra.sbis.wtm_doc.generated.VacationScheduleFilter
import ru.gardetra.sbis.wtm_doc.generated.VerifiedParam
import ru.gardetra.sbis.wtm_doc.generated.VshReadFilter

/**
 * Интерфейс репозитория, ответственного за то, чтобы вытаскивать из контроллера данные.
 */
interface ScheduleVacationRepository {

    /**
     * Вычитать "График отпусков" по uuid.
     *
     * Возвращает [VacationScheduleDto] или null.
     */
    fun read(docUuid: UUID): VacationScheduleDto?

    /**
     * Вычитать "График отпусков" по фильтру.
     */
    fun read(filter: VshReadFilter): VacationScheduleDto?

    fun readCompleted(): VacationScheduleController.ReadCompletedEvent

    /**
     * Получить список периодов для создания записи в "Графике отпусков" по сотруднику.
     */
    fun readPlanIntervals(docRevisionId: Long?, docUuid: UUID, personUuid: UUID, chainId: Long?): PlanIntervalParam

    /**
     * Returns the controller's event object directly, with no filtering or mapping in the
     * repository.
     */
    fun readPlanIntervalsCompleted(): VacationScheduleController.ReadPlanIntervalsCompletedEvent

    /**
     * Вернуть пересечения отпусков сотрудников.
     *
     * @param vacIntersectionFilter фильтр пересечений для поиска
     */
    fun readVacationIntersections(vacIntersectionFilter: VacIntersectionFilter): VacationIntersectionsDto

    /**
     * Returns the controller's event object as is; results of readVacationIntersections are also
     * available directly as its return value.
     */
    fun readVacationIntersectionsCompleted(): VacationScheduleController.ReadVacationIntersectionsCompletedEvent

    /**
     * Сохранить  запись "Графика отпусков".
     */
    fun update(filter: VacationScheduleFilter)

    /**
     * update returns nothing, and this event object from the controller is what the interface
     * offers alongside it.
     */
    fun updatedError(): VacationScheduleController.UpdatedErrorEvent

    /**
     * Установить состояние проверки записи в графике.
     */
    fun setVerifiedState(verifiedStateFilter: VerifiedParam)

    /**
     * setVerifiedState returns nothing; this accessor hands back the controller's completion event
     * unchanged.
     */
    fun setVerifiedStateCompleted(): VacationScheduleController.SetVerifiedStateCompletedEvent

    /**
     * Получить количество изменений по фильтру.
     */
    fun countChanges(vshReadFilter: VshReadFilter): Long

    /**
     * Создать запись в "Графике отпусков" по дате и сотруднику.
     */
    fun createPVSChange(personUuid: UUID, date: Date, chainId: Long?)

    /**
     * Returns the controller's CreateVSChangeCompletedEvent. The repository method name has a P
     * that the controller's name lacks.
     */
    fun createPVSChangeCompleted(): VacationScheduleController.CreateVSChangeCompletedEvent

    /**
     * Скопировать запись из "Графика отпусков" по фильтру.
     */
    fun copyVSChange(filter: CopyVSChangeFilter)

    /**
     * Returns the controller's event object unchanged, paired by name with copyVSChange.
     */
    fun copyVSChangeCompleted(): VacationScheduleController.CopyVSChangeCompletedEvent

    /**
     * Проверить наличие изменений в "Графике отпусков" сотрудника.
     */
    fun hasScheduleChanges(personUuid: UUID): HasScheduleChangesResult
}
