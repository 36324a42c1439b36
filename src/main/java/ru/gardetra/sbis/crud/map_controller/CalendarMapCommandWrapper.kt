package ru.gardetra.sbis.crud.map_controller

import io.reactivex.Completable
import java.util.ArrayList
import ru.gardetra.sbis.calendar.generated.AddActivityCallback
import ru.gardetra.sbis.calendar.generated.MapController
import ru.gardetra.sbis.calendar.generated.MapFilter
import ru.gardetra.sbis.calendar.generated.NewMapActivityType
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand

/**
 * Contract used by the map screen. It exposes a paged list command over MapFilter with
 * data-refreshed callbacks, the repository behind it, and two actions returned as Completable so
 * they can be placed in Rx chains.
 */
interface CalendarMapCommandWrapper<ITEM_MODEL: Any> {

    val listCommand: BaseListObservableCommand<PagedListResult<ITEM_MODEL>, MapFilter, MapController.DataRefreshedCallback>

    val repository: CalendarMapRepository

    /**
     * Completes once the repository has accepted the activity type, the coordinates and the photo
     * strings.
     */
    fun addActivity(
        activityType: NewMapActivityType,
        latitude: Double,
        longitude: Double,
        photos: ArrayList<String>
    ): Completable

    fun setAddActivityCallback(addActivityCallback: AddActivityCallback): Completable
}
