/*
 * Sets up a PluginManager with SimpleFeatureResolver and a fake Tracer, then registers and
 * initializes TasksRegistrySectionCombinedPlugin. It takes the MainScreenEntry the plugin exports
 * and opens each navigation id through createScreen. The deeplink action stored in the fragment
 * arguments decides the tab: TASKS_ON_ME gives OpenTabTaskDeeplinkAction(true), TASKS_FROM_ME
 * gives false, and plain TASKS stores none.
 */
package ru.gardetra.sbis.tasks.registry.section.combined

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.deeplink.DeeplinkActionNode
import ru.gardetra.sbis.deeplink.OpenTabTaskDeeplinkAction
import ru.gardetra.sbis.main_screen_decl.MainScreen
import ru.gardetra.sbis.main_screen_decl.content.ContentController
import ru.gardetra.sbis.main_screen_decl.content.MainScreenEntry
import ru.gardetra.sbis.main_screen_decl.content.SelectionPayload
import ru.gardetra.sbis.plugin_manager.FeatureStandIns
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_manager.Tracer
import ru.gardetra.sbis.plugin_manager.fake
import ru.gardetra.sbis.plugin_manager.resolver.SimpleFeatureResolver
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Раздел "Задачи": зарегистрированный плагин отдаёт точку входа главного экрана, которая открывает
 * хост реестра на вкладке "На мне" или "От меня" по пункту навигации.
 */
@RunWith(RobolectricTestRunner::class)
class TasksRegistrySectionCombinedPluginTest {

    @Test
    fun `the navigation item opens the tasks registry host on its tab`() {
        val application = RuntimeEnvironment.getApplication()
        val manager = PluginManager(SimpleFeatureResolver(), Tracer.fake())
        val plugin = TasksRegistrySectionCombinedPlugin
        manager.registerPlugins(plugin, FeatureStandIns(plugin))
        // The entry provider is read only after registration and initialization with the
        // application and a themed context.
        manager.initialize(application, SbisThemedContext(application))

        // single fails unless the plugin exports exactly one MainScreenEntry.
        val entry = plugin.api.single { it.type == MainScreenEntry::class.java }.provider.get() as MainScreenEntry
        val mainScreen = FeatureStandIns.standIn(MainScreen::class.java)
        // Wraps createScreen with a NavxOpen controller, the main screen and an empty
        // SelectionPayload, so the cases differ only in the navigation id.
        fun open(navxId: NavxId) =
            entry.createScreen(ContentController.NavxOpen(navxId), mainScreen, SelectionPayload()).fragment

        val onMe = open(NavxId.TASKS_ON_ME)
        // The host type is checked for the on-me case. The other cases check only the arguments.
        assertTrue(onMe is CombinedSectionHostFragment)
        // getDeeplinkAction reads the action back from the fragment's arguments bundle, and
        // requireArguments fails if the fragment has none.
        assertEquals(OpenTabTaskDeeplinkAction(true), DeeplinkActionNode.getDeeplinkAction(onMe.requireArguments()))
        assertEquals(
            OpenTabTaskDeeplinkAction(false),
            DeeplinkActionNode.getDeeplinkAction(open(NavxId.TASKS_FROM_ME).requireArguments())
        )
        // The plain section id opens the host without any tab action in its arguments.
        assertNull(DeeplinkActionNode.getDeeplinkAction(open(NavxId.TASKS).requireArguments()))
    }
}
