/*
 * Checks the meeting plugin end to end. It is registered together with
 * FeatureStandIns(MeetingPlugin), taken through initialize and doAfterInitialize, and then its
 * exported MeetingActivityProvider is used. That provider must build an intent targeting
 * EventCardActivity and an EventCardHostFragment, and both must carry the card type under the
 * "event_card_type" key.
 */
package ru.gardetra.sbis.meeting

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.communication_decl.meeting.EventCardType
import ru.gardetra.sbis.communication_decl.meeting.MeetingActivityProvider
import ru.gardetra.sbis.meeting.cards.EventCardActivity
import ru.gardetra.sbis.meeting.cards.host.EventCardHostFragment
import ru.gardetra.sbis.plugin_manager.FeatureStandIns
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_manager.Tracer
import ru.gardetra.sbis.plugin_manager.fake
import ru.gardetra.sbis.plugin_manager.resolver.SimpleFeatureResolver
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Встречи: зарегистрированный плагин отдаёт поставщика карточки события, и карточка совещания
 * открывается своей активностью и своим хост-фрагментом.
 */
@RunWith(RobolectricTestRunner::class)
class MeetingPluginTest {

    @Test
    fun `the registered plugin opens the meeting card`() {
        val application = RuntimeEnvironment.getApplication()
        val manager = PluginManager(SimpleFeatureResolver(), Tracer.fake())
        manager.registerPlugins(MeetingPlugin, FeatureStandIns(MeetingPlugin))
        manager.initialize(application, SbisThemedContext(application))
        // Runs the manager's post-initialization step before any feature is used.
        manager.doAfterInitialize()
        // single throws if the plugin's api holds no MeetingActivityProvider wrapper, or holds
        // more than one.
        val provider = MeetingPlugin.api
            .single { it.type == MeetingActivityProvider::class.java }
            .provider.get() as MeetingActivityProvider
        // The assertions below compare this value with equals after it passes through an intent
        // extra and a fragment bundle.
        val cardType = EventCardType.Meeting("3f2c6a1e-meeting")

        val intent = provider.getEventCardActivityIntent(application, cardType)
        val fragment = provider.getEventCardHostFragment(cardType)

        assertEquals(EventCardActivity::class.java.name, intent.component?.className)
        assertEquals(cardType, intent.getSerializableExtra("event_card_type"))
        assertEquals(EventCardHostFragment::class.java, fragment.javaClass)
        // requireArguments throws IllegalStateException if the fragment was created without an
        // arguments bundle.
        assertEquals(cardType, fragment.requireArguments().getSerializable("event_card_type"))
    }
}
