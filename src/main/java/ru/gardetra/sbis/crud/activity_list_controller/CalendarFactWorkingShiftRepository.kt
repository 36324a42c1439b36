/*
 * Extends the generic list repository for fact working shifts with one more method, a subscription
 * to the controller's "data possibly updated" event. List, refresh and the refresh event come from
 * BaseListRepository.
 */
package ru.gardetra.sbis.crud.activity_list_controller

import ru.gardetra.sbis.calendar.generated.FactWorkingShiftController
import ru.gardetra.sbis.calendar.generated.FactWorkingShiftDto
import ru.gardetra.sbis.calendar.generated.FactWorkingShiftFilter
import ru.gardetra.sbis.calendar.generated.FactWorkingShiftMetadata
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListRepository
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Репозиторий списков [CalendarFactWorkingShiftCrud] расширенный под команды.
 *
 * @see [BaseListRepository]
 */
interface CalendarFactWorkingShiftRepository :
    BaseListRepository<ListResult<FactWorkingShiftDto, FactWorkingShiftMetadata>, FactWorkingShiftFilter, FactWorkingShiftController.DataRefreshedCallback> {
    /**
     * Runs synchronously and returns the Subscription directly; the command wrapper moves this
     * call onto background schedulers.
     */
    fun subscribeDataPossiblyUpdatedDaysControllerEvent(callback: FactWorkingShiftController.DataPossiblyUpdatedCallback): Subscription
}
