/*
 * Implements CalendarSettingsRepository by forwarding each call to the SettingsController returned
 * by controller.get(). The provider is asked again on every call instead of the instance being
 * kept in a field. Every call is synchronous and blocks the calling thread, so async wrapping is
 * left to callers such as CalendarSettingsCommandWrapperImpl.
 */
package ru.gardetra.sbis.crud.settings_controller

import java.util.ArrayList
import java.util.Date
import java.util.HashSet
import java.util.UUID

import ru.gardetra.sbis.calendar.generated.ActiveView
import ru.gardetra.sbis.calendar.generated.GridType
import ru.gardetra.sbis.calendar.generated.SettingsController
import ru.gardetra.sbis.calendar.generated.TabType
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Репо для обёртки над методами SettingsController
 */
class CalendarSettingsRepositoryImpl(
    private val controller: DependencyProvider<SettingsController>
) : CalendarSettingsRepository {

    /**
     * The Int is passed through unchanged, and its values are defined by SettingsController.
     */
    override fun activityAddPhotosAllowed(): Int = controller.get().activityAddPhotosAllowed()

    override fun getActiveView(): ActiveView = controller.get().getActiveView()

    override fun timeZoneOffsetMs(personUuid: UUID): Long = controller.get().timeZoneOffsetMs(personUuid)

    override fun getLastSavedReminders(): HashSet<Long> = controller.get().getLastSavedReminders()

    override fun today(personUuid: UUID): Date = controller.get().today(personUuid)
    /**
     * The grid type is read directly from the controller on each call and is not cached here.
     */
    override fun getGridType(): GridType = controller.get().getGridType()

    override fun setGridType(gridType: GridType) = controller.get().setGridType(gridType)

    override fun getTabList(): ArrayList<TabType> = controller.get().getTabList()

    override fun isAnotherActivityAvailable(): Boolean = controller.get().isAnotherActivityAvailable()

    override fun isStatisticsAvailable(): Boolean = controller.get().isStatisticsAvailable()

    override fun isDocumentTimeTrackingEnabled(): Boolean = controller.get().isDocumentTimeTrackingEnabled()

    /**
     * This is an expression body, so the return type is the one setActiveView has on the
     * controller.
     */
    override fun setActiveView(activeView: ActiveView) = controller.get().setActiveView(activeView)

    /**
     * This registers the callback on the controller's tabListUpdated event, and the returned
     * Subscription is the caller's only handle for that registration.
     */
    override fun subscribeTabListUpdatedEvent(callback: SettingsController.TabListUpdatedCallback): Subscription =
        controller.get().tabListUpdated().subscribe(callback)

    /**
     * This follows the same pattern for statisticsAvailableUpdated, and each call adds a separate
     * registration with its own Subscription.
     */
    override fun subscribeStatisticsAvailableUpdated(callback: SettingsController.StatisticsAvailableUpdatedCallback): Subscription =
        controller.get().statisticsAvailableUpdated().subscribe(callback)

}
