/*
 * Sends every repository method to the FactWorkingShiftController taken from the provider. Each
 * call fetches the controller through get() instead of keeping it in a field.
 */
package ru.gardetra.sbis.crud.activity_list_controller

import ru.gardetra.sbis.calendar.generated.FactWorkingShiftController
import ru.gardetra.sbis.calendar.generated.FactWorkingShiftDto
import ru.gardetra.sbis.calendar.generated.FactWorkingShiftFilter
import ru.gardetra.sbis.calendar.generated.FactWorkingShiftMetadata
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.ListResult

/**
 * @see [CalendarFactWorkingShiftRepository]
 */
class CalendarFactWorkingShiftRepositoryImpl(private val controller: DependencyProvider<FactWorkingShiftController>) :
    CalendarFactWorkingShiftRepository {
    override fun subscribeDataPossiblyUpdatedDaysControllerEvent(callback: FactWorkingShiftController.DataPossiblyUpdatedCallback): Subscription {
        // Registers the callback on the controller's dataPossiblyUpdated event and hands the
        // resulting Subscription back to the caller.
        return controller.get().dataPossiblyUpdated().subscribe(callback)
    }

    override fun list(filter: FactWorkingShiftFilter): ListResult<FactWorkingShiftDto, FactWorkingShiftMetadata> {
        // The filter is passed unchanged, and the controller's ListResult is returned as is;
        // refresh follows the same pattern.
        return controller.get().list(filter)
    }

    override fun refresh(filter: FactWorkingShiftFilter): ListResult<FactWorkingShiftDto, FactWorkingShiftMetadata> {
        return controller.get().refresh(filter)
    }

    override fun subscribeDataRefreshedEvent(callback: FactWorkingShiftController.DataRefreshedCallback): Subscription {
        // Registers the callback on the controller's dataRefreshed event and hands the resulting
        // Subscription back to the caller.
        return controller.get().dataRefreshed().subscribe(callback)
    }
}
