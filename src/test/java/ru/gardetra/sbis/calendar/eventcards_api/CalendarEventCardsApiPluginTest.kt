/*
 * Registers only the event cards API plugin, together with FeatureStandIns for it, runs
 * initialization and reads the plugin's CalendarDayEventActivityProvider from its api set. For a
 * sick leave creation case, the provider's intent is checked for three things: its target activity
 * class, the new-task flag, and the parcelable case it carries.
 */
package ru.gardetra.sbis.calendar.eventcards_api

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.calendar.eventcards_api.ui.CalendarDayEventActivity
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventActivityProvider
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventCardArg
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventDateCase
import ru.gardetra.sbis.plugin_manager.FeatureStandIns
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_manager.Tracer
import ru.gardetra.sbis.plugin_manager.fake
import ru.gardetra.sbis.plugin_manager.resolver.SimpleFeatureResolver
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * API карточек событий календаря: зарегистрированный плагин отдаёт поставщика экрана события дня,
 * чей интент открывает экран события дня с переданным сценарием.
 */
@RunWith(RobolectricTestRunner::class)
class CalendarEventCardsApiPluginTest {

    @Test
    fun `the registered plugin's day event intent opens the day event screen with its use case`() {
        val application = RuntimeEnvironment.getApplication()
        val manager = PluginManager(SimpleFeatureResolver(), Tracer.fake())
        // The API plugin is registered on its own, and FeatureStandIns is built over that single
        // plugin.
        manager.registerPlugins(
            CalendarEventCardsApiPlugin,
            FeatureStandIns(CalendarEventCardsApiPlugin)
        )
        manager.initialize(application, SbisThemedContext(application))
        manager.doAfterInitialize()

        // single requires exactly one api entry of the provider type. The provider's result is
        // cast to that interface.
        val provider = CalendarEventCardsApiPlugin.api
            .single { it.type == CalendarDayEventActivityProvider::class.java }
            .provider.get() as CalendarDayEventActivityProvider
        // A sick leave creation case with no profile, an Empty date case holding null, and no
        // analytics key.
        val useCase = CalendarDayEventCardArg.CreateEvent.SickLeave(
            profileUuid = null,
            dateCase = CalendarDayEventDateCase.Empty(null),
            analyticsContextKey = null
        )
        val intent = provider.getDayEventActivityIntent(useCase, application)

        // The intent targets the API module's CalendarDayEventActivity, matched by class name.
        assertEquals(CalendarDayEventActivity::class.java.name, intent.component?.className)
        // FLAG_ACTIVITY_NEW_TASK must be set, which allows the intent to be started from the
        // application context passed in.
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        // The case is read back under CALENDAR_EVENT_CARD_USE_CASE as CalendarDayEventCardArg and
        // must still be the SickLeave subtype.
        val passed = intent.getParcelableUniversally(
            CalendarDayEventActivity.CALENDAR_EVENT_CARD_USE_CASE,
            CalendarDayEventCardArg::class.java
        )
        assertTrue(passed is CalendarDayEventCardArg.CreateEvent.SickLeave)
    }
}
