/*
 * Map data source contract. It extends the generic list repository for MapActivityItemDto results
 * that carry a String-to-String map, filtered by MapFilter and refreshed through
 * DataRefreshedCallback. It adds activity creation and access to activity-added events.
 */
package ru.gardetra.sbis.crud.map_controller

import java.util.ArrayList
import java.util.HashMap
import ru.gardetra.sbis.calendar.generated.ActivityAddEventController
import ru.gardetra.sbis.calendar.generated.AddActivityCallback
import ru.gardetra.sbis.calendar.generated.MapActivityItemDto
import ru.gardetra.sbis.calendar.generated.MapController
import ru.gardetra.sbis.calendar.generated.MapFilter
import ru.gardetra.sbis.calendar.generated.NewMapActivityType
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListRepository
import ru.gardetra.sbis.service.generated.ListResult

interface CalendarMapRepository :
    BaseListRepository<ListResult<MapActivityItemDto, HashMap<@JvmSuppressWildcards String, String>>, MapFilter, MapController.DataRefreshedCallback> {

    fun addActivity(
        activityType: NewMapActivityType,
        latitude: Double,
        longitude: Double,
        photos: ArrayList<String>,
    )

    /**
     * Nullable, so a caller can pass null to clear a callback that was set before.
     */
    fun setAddActivityCallback(addActivityCallback: AddActivityCallback?)

    fun subscribeAddActivityEvent(): ActivityAddEventController.ActivityAddedEvent
}
