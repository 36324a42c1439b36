/*
 * Starts a plugin manager with the common utilities, common calendar and event cards plugins, plus
 * FeatureStandIns built over the same three, and then runs initialization and the after-initialize
 * step. It then reads CalendarEventCardsFeature from the event cards plugin's api set and checks
 * that the feature hands out a non-null document creation events handler.
 */
package ru.gardetra.sbis.calendar.eventcards

import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.calendar.CalendarCommonPlugin
import ru.gardetra.sbis.common.CommonUtilsPlugin
import ru.gardetra.sbis.plugin_manager.FeatureStandIns
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_manager.Tracer
import ru.gardetra.sbis.plugin_manager.fake
import ru.gardetra.sbis.plugin_manager.resolver.SimpleFeatureResolver
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Карточки событий календаря: плагин, зарегистрированный вместе с общим плагином календаря, собирает
 * свой компонент при старте и отдаёт обработчик событий создания документов.
 */
@RunWith(RobolectricTestRunner::class)
class CalendarEventCardsPluginTest {

    @Test
    fun `the registered plugin builds its component and hands out the document creation handler`() {
        val application = RuntimeEnvironment.getApplication()
        val manager = PluginManager(SimpleFeatureResolver(), Tracer.fake())
        // The event cards plugin is registered with the two plugins it is started alongside, and
        // FeatureStandIns receives exactly the same three plugins.
        manager.registerPlugins(
            CommonUtilsPlugin,
            CalendarCommonPlugin,
            CalendarEventCardsPlugin,
            FeatureStandIns(CommonUtilsPlugin, CalendarCommonPlugin, CalendarEventCardsPlugin)
        )
        // Initialization and the after-initialize step run in this order before any feature is
        // read, so the plugin's component exists by the time its provider is called.
        manager.initialize(application, SbisThemedContext(application))
        manager.doAfterInitialize()

        // Exactly one api entry must carry the feature type, because single throws on none or on
        // several. The provider's result is then cast to the feature interface.
        val feature = CalendarEventCardsPlugin.api
            .single { it.type == CalendarEventCardsFeature::class.java }
            .provider.get() as CalendarEventCardsFeature
        assertNotNull(feature.provideDocCreationEventsHandler())
    }
}
