/*
 * Registers CalendarPlugin with CommonUtilsPlugin, CalendarCommonPlugin and
 * CalendarEventCardsPlugin and runs the plugin manager's startup. It then takes
 * CalendarMainFragmentProvider from CalendarPlugin's api. The fragment it returns must be a
 * CalendarMainFragment whose arguments keep the opening params, with the same profile id, under
 * CalendarMainFragment.PARAMS.
 */
package ru.gardetra.sbis.calendar

import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.calendar.eventcards.CalendarEventCardsPlugin
import ru.gardetra.sbis.calendar.ui.calendar.main.CalendarMainFragment
import ru.gardetra.sbis.calendar_decl.calendar.CalendarMainFragmentProvider
import ru.gardetra.sbis.calendar_decl.calendar.data.CalendarOpeningParams
import ru.gardetra.sbis.common.CommonUtilsPlugin
import ru.gardetra.sbis.plugin_manager.FeatureStandIns
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_manager.Tracer
import ru.gardetra.sbis.plugin_manager.fake
import ru.gardetra.sbis.plugin_manager.resolver.SimpleFeatureResolver
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Календарь: плагин, зарегистрированный с общим плагином календаря и карточками событий, после
 * инициализации отдаёт главный фрагмент календаря с параметрами открытия.
 */
@RunWith(RobolectricTestRunner::class)
class CalendarPluginTest {

    @Test
    fun `the registered plugin provides the main calendar fragment with its opening params`() {
        val application = RuntimeEnvironment.getApplication()
        val manager = PluginManager(SimpleFeatureResolver(), Tracer.fake())
        // The same four plugins are also passed to FeatureStandIns.
        manager.registerPlugins(
            CommonUtilsPlugin,
            CalendarCommonPlugin,
            CalendarEventCardsPlugin,
            CalendarPlugin,
            FeatureStandIns(CommonUtilsPlugin, CalendarCommonPlugin, CalendarEventCardsPlugin, CalendarPlugin)
        )
        // Initialize and doAfterInitialize must both have run before the provider is taken from
        // the api.
        manager.initialize(application, SbisThemedContext(application))
        manager.doAfterInitialize()

        // single fails unless exactly one api entry has the provider type.
        val provider = CalendarPlugin.api
            .single { it.type == CalendarMainFragmentProvider::class.java }
            .provider.get() as CalendarMainFragmentProvider
        val profile = UUID.randomUUID()
        val fragment = provider.getCalendarMainFragment(CalendarOpeningParams(profileUUID = profile))

        assertTrue(fragment is CalendarMainFragment)
        // The params come back from the arguments by serialization, so the profile id is compared
        // by value.
        val params = fragment.requireArguments().getSerializable(CalendarMainFragment.PARAMS) as CalendarOpeningParams
        assertEquals(profile, params.profileUUID)
    }
}
