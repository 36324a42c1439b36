/*
 * Tests the activity-day presenter against a hand-written command wrapper that records every
 * ActivityFilter passed to list or refresh and never emits a result. Assertions therefore read the
 * last requested filter instead of loaded data. The presenter is built over the real interactor, a
 * fresh host view model and the random profile UUID, and the wrapper reports WORK_ACTIVITY as the
 * last saved filter. Selecting a day should yield a one-day filter for that profile and type.
 * Expanding the full day should switch to ALL_ACTIVITY, clear the filtered flag and publish the
 * choice to the host view model.
 */
package ru.gardetra.sbis.calendar.activity_day.presentation.presenter

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.ArrayList
import java.util.UUID
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.calendar.activity_day.data.CalendarActivityItemCell
import ru.gardetra.sbis.calendar.activity_day.domain.CalendarActivityDayInteractorImpl
import ru.gardetra.sbis.calendar.calendar_map.presentation.viewmodel.CalendarMapViewModel
import ru.gardetra.sbis.calendar.generated.ActivityController
import ru.gardetra.sbis.calendar.generated.ActivityFilter
import ru.gardetra.sbis.calendar.generated.ActivityItemDto
import ru.gardetra.sbis.calendar.generated.ActivityTypeForFilter
import ru.gardetra.sbis.calendar.generated.AddActivityCallback
import ru.gardetra.sbis.calendar.generated.LastActivityDto
import ru.gardetra.sbis.calendar.generated.NewMapActivityType
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.crud.activity_controller.CalendarActivityCommandWrapper
import ru.gardetra.sbis.crud.activity_controller.CalendarActivityListFilter
import ru.gardetra.sbis.crud.activity_controller.CalendarActivityRepository
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.calendar.data.ActivityTypeForFilter as VmActivityTypeForFilter

/**
 * Активность дня: запрос списка берёт выбранный день, профиль и тип активности; "показать полный день"
 * снимает фильтр и сообщает его хосту.
 */
@RunWith(RobolectricTestRunner::class)
class CalendarActivityDayPresenterTest {

    private val profile = UUID.randomUUID()
    /**
     * Shared by the wrapper and the assertions; JUnit 4 creates a new test-class instance per
     * test, so the list starts empty in each test.
     */
    private val requested = mutableListOf<ActivityFilter>()

    private val wrapper = object : CalendarActivityCommandWrapper<BaseItem<CalendarActivityItemCell>> {
        override val listCommand = object : BaseListObservableCommand<PagedListResult<BaseItem<CalendarActivityItemCell>>, ActivityFilter, ActivityController.DataRefreshedCallback> {
            // Both list and refresh only record, so whichever one the presenter uses leaves its
            // filter in requested.
            override fun list(filter: ActivityFilter) = record(filter)
            override fun refresh(filter: ActivityFilter) = record(filter)
            // Never emits, so no refresh event reaches the presenter during a test.
            override fun subscribeDataRefreshedEvent(callback: ActivityController.DataRefreshedCallback) = Observable.never<Subscription>()
        }
        // Throws on access, so any use of the repository on the tested paths fails the test.
        override val repository: CalendarActivityRepository get() = throw UnsupportedOperationException()
        // The saved type the presenter picks up; the first test expects it in the query.
        override fun getLastActivityFilter() = Observable.just(ActivityTypeForFilter.WORK_ACTIVITY)
        override suspend fun setLastActivityFilterSuspend(filter: ActivityTypeForFilter) = Unit
        override fun setLastActivityFilter(filter: ActivityTypeForFilter) = Observable.just(Unit)
        override fun getActivityByMapMarkId(filter: ActivityFilter) = Observable.just(emptyList<ActivityItemDto>())
        override fun lastActivityInterval(): Single<LastActivityDto> = Single.never()
        override fun setAddActivityCallback(addActivityCallback: AddActivityCallback) = Completable.complete()
        override fun addActivity(activityType: NewMapActivityType, latitude: Double, longitude: Double, photos: ArrayList<String>) = Completable.complete()
        override fun subscribeLastActivityUpdatedEvent(callback: ActivityController.LastActivityUpdatedCallback) = Single.never<Subscription>()
        // Like the other subscriptions, never emits, so no outside update disturbs the recorded
        // filters.
        override fun subscribeDataPossiblyUpdatedDaysControllerEvent(callback: ActivityController.DataPossiblyUpdatedCallback) = Observable.never<Subscription>()
    }

    private fun record(filter: ActivityFilter): Observable<PagedListResult<BaseItem<CalendarActivityItemCell>>> {
        requested.add(filter)
        // Never emits, so the recorded filter is the only observable effect of a load.
        return Observable.never()
    }

    private val hostViewModel = CalendarHostViewModel()

    /**
     * The list filter and subscription manager are fresh per call, so no filter state leaks
     * between tests.
     */
    private fun presenter() = CalendarActivityDayPresenter(
        CalendarActivityDayInteractorImpl(wrapper),
        hostViewModel,
        CalendarMapViewModel(),
        profile,
        NetworkUtils(RuntimeEnvironment.getApplication()),
        CalendarActivityListFilter(),
        SubscriptionManager(),
        null,
    )

    @Test
    fun `the query asks for the selected day of the shown profile with the last saved activity type`() {
        val presenter = presenter()
        // Both dateFrom and dateTo are expected to equal day.toDate(), the start of March 5,
        // giving a one-day range.
        val day = LocalDate(2024, 3, 5)

        presenter.selectDay(day)

        val filter = requested.last()
        assertEquals(profile, filter.personUuid)
        assertEquals(day.toDate(), filter.dateFrom)
        assertEquals(day.toDate(), filter.dateTo)
        assertEquals(ActivityTypeForFilter.WORK_ACTIVITY, filter.activityType)
        // Asked with an empty page, true here means the type filter is still in force.
        assertTrue(presenter.isHasFiltered(PagedListResult(emptyList())))
    }

    @Test
    fun `the full day drops the filter, reloads and tells the host`() {
        val presenter = presenter()

        presenter.expandFullActivity()
        // Drains main-looper tasks so work the presenter posts there has run before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(ActivityTypeForFilter.ALL_ACTIVITY, requested.last().activityType)
        assertFalse(presenter.isHasFiltered(PagedListResult(emptyList())))
        // The host holds the view-model-side enum, imported as VmActivityTypeForFilter, not the
        // generated one used in the filter.
        assertEquals(VmActivityTypeForFilter.ALL_ACTIVITY, hostViewModel.selectActivityStateFilter.value)
    }
}
