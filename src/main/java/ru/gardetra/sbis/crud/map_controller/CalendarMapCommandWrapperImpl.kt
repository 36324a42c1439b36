package ru.gardetra.sbis.crud.map_controller

import io.reactivex.Completable
import java.util.ArrayList
import ru.gardetra.sbis.calendar.generated.AddActivityCallback
import ru.gardetra.sbis.calendar.generated.MapController
import ru.gardetra.sbis.calendar.generated.MapFilter
import ru.gardetra.sbis.calendar.generated.NewMapActivityType
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand

internal class CalendarMapCommandWrapperImpl<ITEM_MODEL: Any>(
    override val listCommand: BaseListObservableCommand<PagedListResult<ITEM_MODEL>, MapFilter, MapController.DataRefreshedCallback>,
    override val repository: CalendarMapRepository
): CalendarMapCommandWrapper<ITEM_MODEL> {

    /**
     * Wraps CalendarMapRepository calls in Completables. The list command and the repository are
     * passed in by the caller, and in CalendarMapCrud they share one repository instance.
     */
    override fun addActivity(
        activityType: NewMapActivityType,
        latitude: Double,
        longitude: Double,
        photos: ArrayList<String>
    ): Completable {
        // fromCallable postpones the repository call until subscription and runs it again for
        // every subscriber. An exception from the repository arrives as onError. No scheduler is
        // set here, so the call runs on the subscribing thread unless the caller adds subscribeOn.
        return Completable.fromCallable { repository.addActivity(activityType, latitude, longitude, photos) }
    }

    override fun setAddActivityCallback(addActivityCallback: AddActivityCallback): Completable {
        // Follows the same deferred, per-subscriber rule as addActivity.
        return Completable.fromCallable { repository.setAddActivityCallback(addActivityCallback) }
    }

}
