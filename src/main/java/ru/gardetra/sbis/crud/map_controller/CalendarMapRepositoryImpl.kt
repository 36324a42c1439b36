/*
 * Sends every map repository call to the MapController returned by the provider. The provider is
 * asked again on each call, and no state is kept here. Results and Subscriptions come back from
 * the controller without conversion.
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
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.ListResult

internal class CalendarMapRepositoryImpl(
    private val controller: DependencyProvider<MapController>
): CalendarMapRepository {

    override fun addActivity(
        activityType: NewMapActivityType,
        latitude: Double,
        longitude: Double,
        photos: ArrayList<String>
    ) {
        // Runs synchronously on the calling thread. Callers reach it through
        // Completable.fromCallable in the command wrapper.
        controller.get().addActivity(activityType, latitude, longitude, photos)
    }

    override fun setAddActivityCallback(addActivityCallback: AddActivityCallback?) {
        controller.get().setAddActivityCallback(addActivityCallback)
    }

    /**
     * Returns the activity-added event object of the controller's ActivityAddEventController. This
     * method does not create a Subscription itself.
     */
    override fun subscribeAddActivityEvent(): ActivityAddEventController.ActivityAddedEvent =
        controller.get().activityAddEventController().activityAdded()

    /**
     * list and refresh both take the same MapFilter and return the same result type. Which data
     * each one returns is decided by the controller.
     */
    override fun list(filter: MapFilter): ListResult<MapActivityItemDto, HashMap<String, String>> {
        return controller.get().list(filter)
    }

    override fun refresh(filter: MapFilter): ListResult<MapActivityItemDto, HashMap<String, String>> {
        return controller.get().refresh(filter)
    }

    /**
     * The Subscription returned here is the caller's handle on this callback's refresh
     * notifications.
     */
    override fun subscribeDataRefreshedEvent(callback: MapController.DataRefreshedCallback): Subscription {
        return controller.get().dataRefreshed().subscribe(callback)
    }
}
