package ru.gardetra.sbis.person_card

import android.app.Application
import android.content.Intent
import java.util.UUID
import android.view.LayoutInflater
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.common.navigation.MenuNavigationItemType
import ru.gardetra.sbis.link_opener.data.InnerLinkPreview
import ru.gardetra.sbis.link_opener.domain.LinkOpenHandlerCreatorImpl
import ru.gardetra.sbis.link_opener.domain.router.LinkHandlersHolder
import ru.gardetra.sbis.link_opener.domain.router.LinkRouter
import ru.gardetra.sbis.link_opener.domain.router.producer.ForeignLinkOpenHandlerProducer
import ru.gardetra.sbis.main_screen_navigation_event_handle_extension.NavigationEventHandleMainScreenExtension.Key.EXTRA_NAVIGATION_MENU_POSITION
import ru.gardetra.sbis.plugin_manager.FeatureStandIns
import ru.gardetra.sbis.person_card.databinding.PersonCardHostFragmentBinding
import ru.gardetra.sbis.person_card.features.host.PersonCardActivity
import ru.gardetra.sbis.person_decl.employee.person_card.factory.PersonCardIntentFactory
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_manager.Tracer
import ru.gardetra.sbis.plugin_manager.fake
import ru.gardetra.sbis.plugin_manager.resolver.SimpleFeatureResolver
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerRegistrar
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.toolbox_decl.linkopener.data.DocType

/**
 * Карточка сотрудника (профиль): зарегистрированный [PersonCardPlugin] инициализируется и
 * предоставляет фабрику, которая открывает экран карточки; ссылка на сотрудника из интента ведет
 * на главный экран в раздел сотрудников.
 */
@RunWith(RobolectricTestRunner::class)
class PersonCardPluginTest {

    private val application: Application = RuntimeEnvironment.getApplication()

    @Test
    fun `registered plugin provides the intent that opens the person card screen`() {
        val manager = PluginManager(SimpleFeatureResolver(), Tracer.fake())
        // FeatureStandIns covers every feature the plugin depends on but does not provide, so
        // initialize finds a provider for each.
        manager.registerPlugins(PersonCardPlugin, FeatureStandIns(PersonCardPlugin))
        manager.initialize(application, SbisThemedContext(application))

        val factory = PersonCardPlugin.api
            .first { it.type == PersonCardIntentFactory::class.java }
            .provider.get() as PersonCardIntentFactory
        val person = UUID.randomUUID()
        // The factory needs only a context and the person's UUID.
        val intent = factory.createPersonCardIntent(application, person)

        assertEquals(PersonCardActivity::class.java.name, intent.component!!.className)
        // The UUID travels as a Serializable extra under PERSON_UUID_ARG.
        assertEquals(person, intent.getSerializableExtra("PERSON_UUID_ARG"))
    }

    @Test
    fun `person link from an intent opens the main screen on the employees section`() {
        // holder is both the registrar the plugins see and the source LinkRouter reads handlers
        // from, which links registration to routing.
        val holder = LinkHandlersHolder()
        // Supplies the three features the link path needs, so FeatureStandIns does not replace
        // them with empty proxies.
        val host = object : BasePlugin<Unit>() {
            override val api: Set<FeatureWrapper<out Feature>> = setOf(
                FeatureWrapper(MainActivityProvider::class.java) {
                    // Any intent with a fixed class name will do; the test only compares that
                    // name.
                    MainActivityProvider { Intent().setClassName(application, "MainActivity") }
                },
                FeatureWrapper(LinkOpenHandlerCreator.Provider::class.java) {
                    object : LinkOpenHandlerCreator.Provider {
                        /**
                         * LinkOpenHandlerCreatorImpl is the real creator, so handlers are built by
                         * the code being tested.
                         */
                        override val linkOpenerHandlerCreator: LinkOpenHandlerCreator = LinkOpenHandlerCreatorImpl()
                    }
                },
                FeatureWrapper(LinkOpenerRegistrar.Provider::class.java) {
                    object : LinkOpenerRegistrar.Provider {
                        /**
                         * Registrations go straight into holder.
                         */
                        override val linkOpenerRegistrar: LinkOpenerRegistrar = holder
                    }
                }
            )
            override val dependency: Dependency = Dependency.EMPTY
            override val customizationOptions = Unit
        }
        val manager = PluginManager(SimpleFeatureResolver(), Tracer.fake())
        // Passing host to FeatureStandIns as well counts its features as provided, so no proxy is
        // made for them.
        manager.registerPlugins(PersonCardPlugin, host, FeatureStandIns(PersonCardPlugin, host))
        manager.initialize(application, SbisThemedContext(application))
        // Called after initialize and before routing, so whatever setup the plugins do in it is in
        // place when the link is routed.
        manager.doAfterInitialize()
        // Describes a PERSON link that came from an intent; href and docUuid carry arbitrary
        // values.
        val preview = InnerLinkPreview(
            href = "h", docType = DocType.PERSON, docUuid = UUID.randomUUID().toString(), isIntentSource = true
        )

        // Routing starts an activity on application instead of returning an intent, so the result
        // is read from the shadow below.
        LinkRouter(holder, ForeignLinkOpenHandlerProducer()).route(preview, application)

        // nextStartedActivity removes and returns the oldest started intent, or null if none was
        // started, in which case the next line throws.
        val intent = shadowOf(application).nextStartedActivity
        assertEquals("MainActivity", intent.component?.className)
        // The menu position is a Serializable extra holding MenuNavigationItemType.EMPLOYEES.
        assertEquals(MenuNavigationItemType.EMPLOYEES, intent.getSerializableExtra(EXTRA_NAVIGATION_MENU_POSITION))
    }

    @Test
    fun `person card host screen layout holds its containers`() {
        // View binding inflation throws if the layout lacks a bound view; the asserts name the
        // three containers.
        val binding = PersonCardHostFragmentBinding.inflate(LayoutInflater.from(application))

        assertNotNull(binding.personCardContainer)
        assertNotNull(binding.personCardChildContainer)
        assertNotNull(binding.personCardFullScreenChildContainer)
    }
}
