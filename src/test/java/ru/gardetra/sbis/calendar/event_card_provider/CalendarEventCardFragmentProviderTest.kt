package ru.gardetra.sbis.calendar.event_card_provider

import android.os.Bundle
import androidx.fragment.app.Fragment
import java.util.UUID
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.saby.my.AppPlugin
import ru.gardetra.sbis.calendar.CalendarCommonPlugin
import ru.gardetra.sbis.calendar.eventcards.CalendarEventCardsPlugin
import ru.gardetra.sbis.calendar.eventcards.R
import ru.gardetra.sbis.calendar.eventcards.ui.CalendarDayEventActivity
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.common.CommonUtilsPlugin
import ru.gardetra.sbis.plugin_manager.FeatureStandIns
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_manager.Tracer
import ru.gardetra.sbis.plugin_manager.fake
import ru.gardetra.sbis.plugin_manager.resolver.SimpleFeatureResolver
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.regulation.generated.Regulation
import ru.gardetra.sbis.toolbox_decl.init.InitToolsHolder
import ru.gardetra.sbis.toolbox_decl.init.Initialized
import ru.gardetra.sbis.toolbox_decl.init.NotInitialized

/**
 * Карточки событий календаря: поставщик карточек, которого предоставляет [AppPlugin], доходит до общей
 * зависимости календаря (её читает экран карточки события) и по типу события отдаёт фрагмент его карточки.
 */
@RunWith(RobolectricTestRunner::class)
class CalendarEventCardFragmentProviderTest {

    @Before
    fun setUp() {
        val application = RuntimeEnvironment.getApplication()
        // Plugins are registered in one call and only then initialized with the application and a
        // themed context made from it.
        val manager = PluginManager(SimpleFeatureResolver(), Tracer.fake())
        manager.registerPlugins(
            CommonUtilsPlugin,
            CalendarCommonPlugin,
            CalendarEventCardsPlugin,
            AppPlugin,
            FeatureStandIns(CommonUtilsPlugin, CalendarCommonPlugin, CalendarEventCardsPlugin, AppPlugin, requiredOnly = true)
        )
        manager.initialize(application, SbisThemedContext(application))
        // This is set after initialization; tearDown puts NotInitialized back, so the value does
        // not carry into later tests in the same process.
        InitToolsHolder.appInitializationState = Initialized
    }

    @After
    fun tearDown() {
        InitToolsHolder.appInitializationState = NotInitialized
    }

    @Test
    fun `the event screen shows the card that the app plugin gives for the event`() {
        val intent = CalendarDayEventActivity.getDayEventActivityIntent(
            EventType.USUAL.name, UUID.randomUUID(), RuntimeEnvironment.getApplication()
        )
        // setup drives the activity through its start, and executePendingTransactions commits the
        // card transaction so the lookup by container id finds the fragment.
        val activity = Robolectric.buildActivity(CalendarDayEventActivity::class.java, intent).setup().get()
        activity.supportFragmentManager.executePendingTransactions()

        val card = activity.supportFragmentManager.findFragmentById(R.id.calendar_event_cards_container_frame)
        assertEquals("CalendarDayEventFragment", card.name())
        // The card must also have created its view.
        assertNotNull(card!!.view)
    }

    @Test
    fun `the calendar gets from the app plugin the card of each event type`() {
        val cards = CalendarCommonPlugin.calendarCommonComponent.dependency
        val uuid = UUID.randomUUID()
        val person = UUID.randomUUID()
        // The show helper passes null and false for two fixed arguments and varies only the type
        // and docId.
        fun show(type: EventType, docId: Long? = null) =
            cards.getCalendarShowEventFragment(type.name, uuid, person, null, docId, false).name()
        val date = LocalDate(2024, 3, 5)
        // Creation for a single date uses 5 March 2024; the period variant below spans 10:00 to
        // 11:00 on that day.
        fun create(type: EventType) = cards.getCalendarCreateEventFragment(type.name, date, person, UUID(0, 0)).name()
        val start = LocalDateTime(2024, 3, 5, 10, 0)
        fun createForPeriod(type: EventType) =
            cards.getCalendarCreateEventFragment(type.name, start, start.plusHours(1), person, UUID(0, 0), null, true).name()

        assertEquals("CalendarDayEventFragment", show(EventType.PERSONAL))
        // For OFFSITE_WORK, the returned fragment is checked only by the event type name it
        // carries in its arguments.
        assertEquals(EventType.OFFSITE_WORK.name, cards.getCalendarShowEventFragment(EventType.OFFSITE_WORK.name, uuid, person, null, null, false)!!
            .requireArguments().getString("CalendarDayEventActivity.EVENT_TYPE"))
        assertEquals("TimeOffCardFragment", show(EventType.TIME_OFF))
        assertEquals("SickLeaveCardFragment", show(EventType.SICK_LEAVE))
        assertEquals("VacationCardFragment", show(EventType.PLAN_VACATION_ON_DELETION))
        // A plan vacation opens only with a document id: with docId 7 a ContainerMovableFragment
        // comes back, and without one the result is null.
        assertEquals("ContainerMovableFragment", show(EventType.PLAN_VACATION, docId = 7))
        assertNull(show(EventType.PLAN_VACATION))
        assertEquals("CalendarLunchCardFragment", show(EventType.LUNCH))
        assertEquals("BusinessTripCardFragmentMvi", show(EventType.BUSINESS_TRIP_CORRECTION))
        assertNull(show(EventType.MEETING))

        assertEquals("CalendarLunchCardFragment", create(EventType.LUNCH))
        assertEquals("VacationCardFragment", create(EventType.FACT_VACATION))
        assertEquals("CalendarDayEventFragment", create(EventType.USUAL))
        assertEquals("BusinessTripCardFragmentMvi", create(EventType.BUSINESS_TRIP_CORRECTION))
        // Creating a plan vacation gives null, while creating a fact vacation gives the vacation
        // card.
        assertNull(create(EventType.PLAN_VACATION))

        assertEquals("TimeOffCardFragment", createForPeriod(EventType.TIME_OFF))
        assertEquals("CalendarDayEventFragment", createForPeriod(EventType.OFFSITE_WORK))
        assertEquals("BusinessTripCardFragmentMvi", createForPeriod(EventType.BUSINESS_TRIP_NEW))
        // A correction trip gives a card when created for a date but null when created for a
        // period.
        assertNull(createForPeriod(EventType.BUSINESS_TRIP_CORRECTION))

        // The beauty salon order card is returned for BEAUTY_ORDER, while USUAL gives null.
        assertEquals("BeautySalonOrderFragment", cards.getCalendarShowBeautySalonOrderFragment(EventType.BEAUTY_ORDER.name, 5).name())
        assertNull(cards.getCalendarShowBeautySalonOrderFragment(EventType.USUAL.name, 5))

        // The bundle uses the activity's key constants, while the fragment's arguments are read by
        // literal keys, so the provider must pass the uuid and reason on under those literal
        // names.
        val correction = cards.getBusinessTripCorrectionFragment(
            Bundle().apply {
                putSerializable(CalendarDayEventActivity.CALENDAR_BUSINESS_TRIP_CORRECTION_UUID, uuid)
                putString(CalendarDayEventActivity.CALENDAR_BUSINESS_TRIP_CORRECTION_REASON, "reason")
                putParcelable(CalendarDayEventActivity.CALENDAR_BUSINESS_TRIP_CORRECTION_REGULATION, Regulation())
            },
            person
        )!!
        assertEquals(uuid, correction.requireArguments().getSerializable("CALENDAR_BUSINESS_TRIP_CORRECTION_UUID"))
        assertEquals("reason", correction.requireArguments().getString("CALENDAR_BUSINESS_TRIP_CORRECTION_REASON"))
    }

    private fun Fragment?.name(): String? = this?.javaClass?.simpleName
}
