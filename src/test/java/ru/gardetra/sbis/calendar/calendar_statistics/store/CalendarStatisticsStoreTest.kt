/*
 * Drives the statistics store built by its factory with fake interactors, starting on May 1, 2024
 * in MONTH view for the owner. The statistics fake records each person, start and end request and
 * answers later with a vacation and a work category, while the violations fake answers with an
 * empty page. Tests idle the main looper after creation and after each intent so the delayed flows
 * are collected before store state is read. The three cases cover the first load, the next-month
 * intent and expanding the vacation category.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.store

import android.os.Looper
import com.arkivanov.essenty.statekeeper.StateKeeperDispatcher
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.yield
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.calendar.calendar_statistics.data.duration_data.ItemDuration
import ru.gardetra.sbis.calendar.calendar_statistics.data.mappers.StatisticsPagedListResult
import ru.gardetra.sbis.calendar.calendar_statistics.data.statistics_models.CalendarStatisticsDivider
import ru.gardetra.sbis.calendar.calendar_statistics.data.statistics_models.CalendarStatisticsDocumentType
import ru.gardetra.sbis.calendar.calendar_statistics.data.statistics_models.CalendarStatisticsItem
import ru.gardetra.sbis.calendar.calendar_statistics.store.domain.LoadStatisticsInteractor
import ru.gardetra.sbis.calendar.calendar_statistics.store.domain.LoadViolationsInteractor
import ru.gardetra.sbis.calendar.calendar_statistics.store.domain.ViolationsPagedListResult
import ru.gardetra.sbis.calendar.generated.ViewType
import ru.gardetra.sbis.calendar.usecase.profiles.LoadProfileAndStatusUseCase
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.person_decl.profile.PersonActivityStatusNotifier
import ru.gardetra.sbis.person_decl.profile.model.ProfileActivityStatus
import ru.gardetra.sbis.schedule_control.generated.ViolationAnchor

/**
 * Статистика календаря: при открытии грузит месяц с выбранного дня, стрелка вперёд переводит полный
 * месяц на следующий, раскрытие категории вставляет её документы и разделитель.
 */
@RunWith(RobolectricTestRunner::class)
class CalendarStatisticsStoreTest {

    private val ownerUuid = UUID.randomUUID()
    /**
     * The only document of the vacation category; it is expected right after the category once
     * expanded.
     */
    private val detail = CalendarStatisticsDocumentType.CalendarDocument(
        "Отпуск", "", ItemDuration(2, null), null, null, 0
    )
    /**
     * Vacation carries the detail document in its list, and work carries none, so only vacation
     * can expand into rows.
     */
    private val vacation = CalendarStatisticsItem(
        "Отпуск", null, SbisColor.Int(1), ItemDuration(2, null), 40.0, listOf(detail), emptyList()
    )
    private val work = CalendarStatisticsItem(
        "Работа", null, SbisColor.Int(2), ItemDuration(18, null), 60.0, emptyList(), emptyList()
    )
    /**
     * Each statistics request in order, read by all three tests.
     */
    private val requests = mutableListOf<Triple<UUID, LocalDate, LocalDate>>()

    /** Ответ сервиса приходит позже запроса, как у платформенного контроллера. */
    private fun <T> later(value: T): Flow<T> = flow {
        // Two yields suspend before emitting, so the value arrives after the request call has
        // returned instead of at once.
        yield()
        yield()
        emit(value)
    }

    private fun createStore(): CalendarStatisticsStore {
        val statistics = object : LoadStatisticsInteractor {
            override fun refreshData(
                personUuid: UUID,
                dateStart: LocalDate,
                dateEnd: LocalDate,
                precision: Int,
                onlyActivityViableEvents: Boolean
            ): Flow<StatisticsPagedListResult> {
                requests += Triple(personUuid, dateStart, dateEnd)
                // Every request gets the same two categories, whatever its dates.
                return later(StatisticsPagedListResult(listOf(vacation, work), false, null))
            }

            override suspend fun suspendSubscription() = Unit
            override suspend fun resumeSubscription() = Unit
            override suspend fun disposeSubscription() = Unit
        }
        val violations = object : LoadViolationsInteractor {
            override fun refreshData(
                startDate: LocalDate,
                endDate: LocalDate,
                personUuid: UUID,
                pageSize: Int,
                next: ViolationAnchor?
            ): Flow<ViolationsPagedListResult> = later(ViolationsPagedListResult(emptyList(), false, null))
        }
        val statusNotifier = object : PersonActivityStatusNotifier {
            // Throws, as does the dependency provider below, so any attempt to load a profile
            // fails the test.
            override fun getStatus(uuid: UUID): ProfileActivityStatus = error("no profile is shown")
            override fun observe(uuid: UUID): Flow<ProfileActivityStatus> = emptyFlow()
            override fun observeWithoutRegister(uuid: UUID): Flow<ProfileActivityStatus> = emptyFlow()
            override fun register(vararg personUuids: UUID) = Unit
            override fun register(personUuids: List<UUID>) = Unit
            override fun updateStatuses(force: Boolean) = Unit
        }
        val profiles = LoadProfileAndStatusUseCase(DependencyProvider.create { error("no profile is shown") }, statusNotifier)
        // May 1, 2024 with ViewType.MONTH sets the first range, and the owner UUID is the person
        // expected in every request.
        return CalendarStatisticsStoreFactory(
            AndroidStoreFactory.default(),
            LocalDate(2024, 5, 1),
            ViewType.MONTH,
            null,
            ownerUuid,
            statistics,
            violations,
            profiles,
            false
        ).create(StateKeeperDispatcher())
    }

    @Test
    fun `opening loads the owner's month from the chosen day`() {
        val store = createStore()
        shadowOf(Looper.getMainLooper()).idle()

        // A month from the chosen day: May 1 through May 31, in exactly one request.
        assertEquals(listOf(Triple(ownerUuid, LocalDate(2024, 5, 1), LocalDate(2024, 5, 31))), requests)
        assertEquals(listOf(vacation, work), store.state.listData)
        // The pie chart gets the same categories in the same service order as the list.
        assertEquals(listOf(vacation, work), store.state.pieChartData)
        assertFalse(store.state.isLoading)
    }

    @Test
    fun `next arrow moves a full month to the whole next month`() {
        val store = createStore()
        shadowOf(Looper.getMainLooper()).idle()

        // A full month, May 1–31, should move to the whole of June, which ends on the 30th, not
        // the 31st.
        store.accept(CalendarStatisticsStore.Intent.LoadNextStatistics)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(LocalDate(2024, 6, 1), store.state.startDate)
        assertEquals(LocalDate(2024, 6, 30), store.state.endDate)
        assertEquals(Triple(ownerUuid, LocalDate(2024, 6, 1), LocalDate(2024, 6, 30)), requests.last())
    }

    @Test
    fun `opening a category puts its documents and a divider after it`() {
        val store = createStore()
        shadowOf(Looper.getMainLooper()).idle()

        // The flag is set on the item before the intent, and the intent carries the current list.
        vacation.eventListIsOpen = true
        store.accept(CalendarStatisticsStore.Intent.ChangeItemExpandState(vacation, true, store.state.listData))
        shadowOf(Looper.getMainLooper()).idle()

        // The expanded layout: category, its documents, a divider, then the next category.
        assertEquals(listOf(vacation, detail, CalendarStatisticsDivider(false), work), store.state.listData)
        // Opened categories are kept by itemHashCode, so the set holds one entry for vacation.
        assertEquals(setOf(vacation.itemHashCode()), store.state.openedCategoryHashCode)
    }
}
