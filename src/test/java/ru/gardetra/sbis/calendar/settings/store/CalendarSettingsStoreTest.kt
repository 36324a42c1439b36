/*
 * Tests CalendarSettingsStore as built by CalendarSettingsStoreFactory over reflective proxy
 * repositories. The calendar repository always lists a business, a personal and a reports calendar
 * and records the selection map it is asked to save. The settings repository reports a dynamic
 * grid and records the grid it is asked to save. Because the store loads and saves off the main
 * thread, each test polls state or labels with awaitUntil. The tests check the initial selection
 * with and without reports, and that acceptance is refused and then allowed as the selection
 * changes.
 */
package ru.gardetra.sbis.calendar.settings.store

import android.os.Looper
import com.arkivanov.essenty.statekeeper.StateKeeperDispatcher
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.arkivanov.mvikotlin.rx.observer
import java.lang.reflect.Proxy
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.calendar.constants.DisplayType
import ru.gardetra.sbis.calendar.generated.CalendarDto
import ru.gardetra.sbis.calendar.generated.CalendarType
import ru.gardetra.sbis.calendar.generated.GridType
import ru.gardetra.sbis.calendar.settings.store.CalendarSettingsStore.Intent
import ru.gardetra.sbis.calendar.settings.store.CalendarSettingsStore.Label
import ru.gardetra.sbis.calendar.settings.store.domain.CalendarsUseCase
import ru.gardetra.sbis.calendar.usecase.profiles.GetCurrentUserUuidUseCase
import ru.gardetra.sbis.calendar.usecase_calendar_settings.DisplayTypeUseCase
import ru.gardetra.sbis.crud.calendar_controller.CalendarRepository
import ru.gardetra.sbis.crud.settings_controller.CalendarSettingsRepository
import ru.gardetra.sbis.service.generated.ListResult
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Настройки календаря: выбор показанных календарей при загрузке (календарь отчётности только если он включён),
 * переключение выбора и сохранение: без делового или личного календаря сохранения нет.
 */
@RunWith(RobolectricTestRunner::class)
class CalendarSettingsStoreTest {

    /**
     * Shown flags decide the initial selection: business and reports start shown, personal starts
     * hidden. The UUIDs are fresh for each test instance.
     */
    private val business = CalendarDto(UUID.randomUUID(), type = CalendarType.BUSINESS, isShown = true)
    private val personal = CalendarDto(UUID.randomUUID(), type = CalendarType.PERSONAL, isShown = false)
    private val reports = CalendarDto(UUID.randomUUID(), type = CalendarType.REPORTS, isShown = true)

    /**
     * Both stay null until the store calls the matching save method, so null means nothing was
     * saved.
     */
    private var savedSelection: Map<UUID, Boolean>? = null
    private var savedGrid: GridType? = null

    /**
     * Builds a new store over new proxies for each call. Both stores in a test therefore write
     * into the same savedSelection and savedGrid fields.
     */
    private fun store(reportsEnabled: Boolean): CalendarSettingsStore {
        // Answers both list and refresh with the same three calendars. Every other call returns
        // null, which suits methods returning Unit or an object but not a primitive.
        val calendars = CalendarRepository::class.java.fake { name, args ->
            when (name) {
                "list", "refresh" -> ListResult<CalendarDto, Any>(arrayListOf(business, personal, reports))
                "setSelectedCalendars" -> {
                    // The argument is copied, so the later assertion sees the map's contents as
                    // they were at the moment of the save call.
                    @Suppress("UNCHECKED_CAST")
                    savedSelection = HashMap(args!![0] as Map<UUID, Boolean>)
                    null
                }
                else -> null
            }
        }
        // Reports GridType.DYNAMIC as the stored grid and records the argument of setGridType.
        val settings = CalendarSettingsRepository::class.java.fake { name, args ->
            when (name) {
                "getGridType" -> GridType.DYNAMIC
                "setGridType" -> {
                    savedGrid = args!![0] as GridType
                    null
                }
                else -> null
            }
        }
        // The login interface proxy answers every call with null. reportsEnabled is the only input
        // that differs between the two stores in the first test.
        return CalendarSettingsStoreFactory(
            DefaultStoreFactory(),
            CalendarsUseCase(calendars),
            GetCurrentUserUuidUseCase(LoginInterface::class.java.fake { _, _ -> null }),
            reportsEnabled,
            DisplayTypeUseCase(settings)
        ).create(StateKeeperDispatcher())
    }

    @Test
    fun `loading selects the shown calendars and keeps the reports calendar only when reports are enabled`() {
        val withoutReports = store(reportsEnabled = false)
        // Waits for both the display type and the calendars, because they arrive from separate
        // loads.
        awaitUntil { withoutReports.state.selectedDisplayType != null && withoutReports.state.calendars.isNotEmpty() }
        // With reports disabled, the reports calendar is dropped from the list even though the
        // repository returns it and it is shown.
        assertEquals(listOf(business, personal), withoutReports.state.calendars)
        // Only calendars whose isShown is true are selected, keyed by UUID and type. Personal is
        // hidden, so business alone is selected.
        assertEquals(setOf(business.uuid to CalendarType.BUSINESS), withoutReports.state.selectedCalendars)
        // GridType.DYNAMIC from the settings repository becomes DisplayType.DYNAMIC.
        assertEquals(DisplayType.DYNAMIC, withoutReports.state.selectedDisplayType)

        val withReports = store(reportsEnabled = true)
        awaitUntil { withReports.state.calendars.isNotEmpty() }
        assertEquals(listOf(business, personal, reports), withReports.state.calendars)
        // With reports enabled, the shown reports calendar is selected next to business.
        assertEquals(
            setOf(business.uuid to CalendarType.BUSINESS, reports.uuid to CalendarType.REPORTS),
            withReports.state.selectedCalendars
        )
    }

    @Test
    fun `accepting without a business or personal calendar is refused, else every loaded calendar is saved`() {
        val store = store(reportsEnabled = true)
        val labels = mutableListOf<Label>()
        store.labels(observer(onNext = { labels += it }))
        awaitUntil { store.state.selectedDisplayType != null && store.state.calendars.isNotEmpty() }

        // Toggles business off, which leaves only reports selected: no business or personal
        // calendar remains.
        store.accept(Intent.ChangeCalendarSelection(business.uuid, CalendarType.BUSINESS))
        store.accept(Intent.AcceptChanges)
        idle()
        // Accepting with that selection emits only the error label and never reaches the
        // repository save.
        assertEquals(listOf<Label>(Label.ShowCalendarsNotSelectedError), labels)
        assertNull(savedSelection)

        // Toggling personal on gives a selection of personal plus reports, which passes the check.
        store.accept(Intent.ChangeCalendarSelection(personal.uuid, CalendarType.PERSONAL))
        store.accept(Intent.ChangeSelectedDisplayType(DisplayType.REGULAR))
        store.accept(Intent.AcceptChanges)
        awaitUntil { Label.CloseWindow in labels }
        // The saved map holds every loaded calendar with its selected flag, including the
        // deselected business calendar as false.
        assertEquals(mapOf(business.uuid to false, personal.uuid to true, reports.uuid to true), savedSelection)
        assertEquals(GridType.REGULAR, savedGrid)
        // After a successful save, the fragment result carrying the chosen display type comes
        // before CloseWindow, following the earlier error.
        assertEquals(
            listOf(Label.ShowCalendarsNotSelectedError, Label.SetFragmentResult(DisplayType.REGULAR), Label.CloseWindow),
            labels
        )
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Сторы грузят и сохраняют на фоновом потоке: ждём, пока условие не выполнится. */
    private fun awaitUntil(condition: () -> Boolean) {
        // Polls every 10 ms for at most 5 seconds. On timeout it returns quietly, so the
        // assertions that follow report the failure.
        val deadline = System.currentTimeMillis() + 5_000
        idle()
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            idle()
        }
    }

    /**
     * Creates a dynamic proxy for an interface. equals, hashCode and toString are answered by
     * identity and the type's simple name. Every other method goes to answer with its name and
     * arguments, and the arguments are null for methods without parameters.
     */
    private companion object {
        @Suppress("UNCHECKED_CAST")
        fun <T> Class<T>.fake(answer: (String, Array<Any?>?) -> Any?): T =
            Proxy.newProxyInstance(classLoader, arrayOf(this)) { proxy, method, args ->
                when (method.name) {
                    "hashCode" -> System.identityHashCode(proxy)
                    "equals" -> proxy === args?.get(0)
                    "toString" -> simpleName
                    else -> answer(method.name, args)
                }
            } as T
    }
}
