/*
 * Opens CalendarDayEventActivity under Robolectric with a card provider plugin registered next to
 * the common and event cards plugins. It then checks which provider method the activity called and
 * what the activity placed in its container frame. Each provider method returns a Fragment with an
 * empty Bundle and appends a request string to requests, so a test sees both the chosen call and
 * its parameters. setUp starts the plugin manager and marks the app as initialized. tearDown
 * resets that global flag for later tests.
 */
package ru.gardetra.sbis.calendar.eventcards.ui

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import java.util.UUID
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.calendar.CalendarCommonPlugin
import ru.gardetra.sbis.calendar.eventcards.CalendarEventCardsPlugin
import ru.gardetra.sbis.calendar.eventcards.R
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar.providers.events_card_provider.CalendarEventCardFragmentProvider
import ru.gardetra.sbis.calendar_decl.calendar.CalendarCustomEventProvider
import ru.gardetra.sbis.common.CommonUtilsPlugin
import ru.gardetra.sbis.plugin_manager.FeatureStandIns
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_manager.Tracer
import ru.gardetra.sbis.plugin_manager.fake
import ru.gardetra.sbis.plugin_manager.resolver.SimpleFeatureResolver
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.toolbox_decl.init.InitToolsHolder
import ru.gardetra.sbis.toolbox_decl.init.Initialized
import ru.gardetra.sbis.toolbox_decl.init.NotInitialized

/**
 * Экран карточки события календаря: по данным интента выбирает карточку у поставщика карточек,
 * которого календарь получает через свою общую зависимость, и кладёт её в контейнер экрана.
 */
@RunWith(RobolectricTestRunner::class)
class CalendarDayEventActivityTest {

    /**
     * One string per provider call, in call order, such as "show TYPE uuid accountId" or "create
     * TYPE date".
     */
    private val requests = mutableListOf<String>()

    private val cardProvider = object : CalendarEventCardFragmentProvider {
        // The provider offers no custom event providers.
        override val eventCardContainer: List<CalendarCustomEventProvider> = emptyList()

        // A show request records the type, the event UUID and accountId. The first test expects
        // accountId to be null when the doc id extra is zero.
        override fun getCalendarShowEventFragment(
            type: String, eventUuid: UUID, personUuid: UUID?, guidVacationSchedule: String?, accountId: Long?, readOnly: Boolean
        ): Fragment = card("show $type $eventUuid $accountId")

        // A request through this LocalDate overload records the bare date. The no-date test
        // expects today's date in that form, which rules out the LocalDateTime overload below.
        override fun getCalendarCreateEventFragment(type: String, date: LocalDate, eventUuid: UUID?, personUuid: UUID): Fragment =
            card("create $type $date")

        override fun getCalendarCreateEventFragment(
            type: String, startDate: LocalDateTime, endDate: LocalDateTime, eventUuid: UUID?, personUuid: UUID, postUuid: UUID?, fullCheckpoint: Boolean
        ): Fragment = card("create $type $startDate")
    }

    /**
     * Publishes cardProvider under the CalendarEventCardFragmentProvider feature with an empty
     * dependency, so the calendar code that resolves that feature receives this object.
     */
    private val cardProviderPlugin = object : BasePlugin<Unit>() {
        override val api: Set<FeatureWrapper<out Feature>> =
            setOf(FeatureWrapper(CalendarEventCardFragmentProvider::class.java) { cardProvider })
        override val dependency: Dependency = Dependency.EMPTY
        override val customizationOptions = Unit
    }

    /**
     * The arguments start as an empty Bundle so the activity can put its extras into them; the
     * show date check reads those extras back.
     */
    private fun card(request: String) = Fragment().apply {
        arguments = Bundle()
        requests += request
    }

    @Before
    fun setUp() {
        val application = RuntimeEnvironment.getApplication()
        val manager = PluginManager(SimpleFeatureResolver(), Tracer.fake())
        manager.registerPlugins(
            CommonUtilsPlugin,
            CalendarCommonPlugin,
            CalendarEventCardsPlugin,
            cardProviderPlugin,
            FeatureStandIns(CommonUtilsPlugin, CalendarCommonPlugin, CalendarEventCardsPlugin, cardProviderPlugin)
        )
        manager.initialize(application, SbisThemedContext(application))
        manager.doAfterInitialize()
        // Marks app initialization as done before any activity is built.
        InitToolsHolder.appInitializationState = Initialized
    }

    @After
    fun tearDown() {
        // InitToolsHolder holds global state, so NotInitialized is restored after each test.
        InitToolsHolder.appInitializationState = NotInitialized
    }

    private fun open(intent: Intent): Fragment? {
        // setup drives the activity through create, start and resume.
        val activity = Robolectric.buildActivity(CalendarDayEventActivity::class.java, intent).setup().get()
        // Runs any pending fragment transaction so the card is attached before it is looked up.
        activity.supportFragmentManager.executePendingTransactions()
        // Returns null when nothing was placed in the container frame.
        return activity.supportFragmentManager.findFragmentById(R.id.calendar_event_cards_container_frame)
    }

    @Test
    fun `an event id opens its card, a zero doc id counts as none and the extras go to the card`() {
        val context = RuntimeEnvironment.getApplication()
        val eventId = UUID.randomUUID()
        // Builds a SICK_LEAVE show intent, then adds a show date and a doc id of 0 to it.
        val intent = CalendarDayEventActivity.getDayEventActivityIntent(EventType.SICK_LEAVE.name, eventId, context)
        CalendarDayEventActivity.addShowDate(intent, LocalDate(2024, 3, 5))
        CalendarDayEventActivity.addDocId(intent, 0)

        val card = open(intent)

        // The zero doc id reaches the provider as a null accountId.
        assertEquals(listOf("show SICK_LEAVE $eventId null"), requests)
        // The show date extra ends up in the card's arguments under calendar_show_date.
        assertEquals(LocalDate(2024, 3, 5), card!!.requireArguments().getSerializable("calendar_show_date"))
    }

    @Test
    fun `with no type and no date a usual event is created for today`() {
        // The intent carries no type, event id or date extras.
        val intent = Intent(RuntimeEnvironment.getApplication(), CalendarDayEventActivity::class.java)

        val card = open(intent)

        // Without extras the activity falls back to type USUAL and today's date, going through the
        // LocalDate overload.
        assertEquals(listOf("create ${EventType.USUAL.name} ${LocalDate.now()}"), requests)
        assertNotNull(card)
    }
}
