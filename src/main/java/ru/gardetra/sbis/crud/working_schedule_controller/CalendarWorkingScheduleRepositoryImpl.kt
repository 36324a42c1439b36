/*
 * Forwards every repository call to the WorkingScheduleController that the provider returns. list
 * and refresh wrap the controller call in a Firebase Performance trace named after the operation.
 * Each trace is tagged with the filter's request type, search text, count and start position, so
 * timings can be split by query shape. Event subscriptions pass straight through with no tracing.
 */
package ru.gardetra.sbis.crud.working_schedule_controller

import com.google.firebase.perf.metrics.Trace
import ru.gardetra.sbis.calendar.generated.DataRefreshedWorkingScheduleControllerCallback
import ru.gardetra.sbis.calendar.generated.ListResultOfWorkingScheduleWorkingScheduleMetadata
import ru.gardetra.sbis.calendar.generated.UserStatusUpdatedCallback
import ru.gardetra.sbis.calendar.generated.WorkingScheduleController
import ru.gardetra.sbis.calendar.generated.WorkingScheduleFilter
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Implementation of [CalendarWorkingScheduleRepository], who has access to [WorkingScheduleController].
 */
internal class CalendarWorkingScheduleRepositoryImpl(
    private val controller: DependencyProvider<WorkingScheduleController>
) : CalendarWorkingScheduleRepository {

    override fun list(filter: WorkingScheduleFilter): ListResultOfWorkingScheduleWorkingScheduleMetadata {
        val type = "WorkingScheduleController.List"

        // Attributes are added before start, so they belong to this trace run.
        val trace = Trace.create(type)
        addFilterAttr(trace, filter)

        trace.start()
        // Only the controller call sits between start and stop, so the trace times this call alone
        // and not the attribute setup.
        val invoke = controller.get().list(filter)
        trace.stop()

        return invoke
    }

    override fun subscribeDataRefreshedEvent(observer: DataRefreshedWorkingScheduleControllerCallback): Subscription {
        return controller.get().dataRefreshed().subscribe(observer)
    }

    override fun subscribeUserStatusUpdatedEvent(observer: UserStatusUpdatedCallback): Subscription {
        return controller.get().userStatusUpdated().subscribe(observer)
    }

    override fun refresh(filter: WorkingScheduleFilter): ListResultOfWorkingScheduleWorkingScheduleMetadata {
        val type = "WorkingScheduleController.Refresh"

        val trace = Trace.create(type)
        addFilterAttr(trace, filter)

        trace.start()
        val invoke = controller.get().refresh(filter)
        trace.stop()

        return invoke
    }

    private fun addFilterAttr(trace: Trace, filter: WorkingScheduleFilter) {
        trace.putAttribute("type", filter.requestType.toString())
        // A null search string is recorded as an empty value, so the attribute is present on every
        // trace.
        trace.putAttribute("search", filter.searchString ?: "")
        trace.putAttribute("count", filter.count.toString())
        trace.putAttribute("from", filter.from.toString())
    }

}
