package ru.gardetra.sbis.person_card

import android.app.Application
import java.util.UUID
import android.view.LayoutInflater
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.plugin_manager.FeatureStandIns
import ru.gardetra.sbis.person_card.databinding.PersonCardHostFragmentBinding
import ru.gardetra.sbis.person_card.features.host.PersonCardActivity
import ru.gardetra.sbis.person_decl.employee.person_card.factory.PersonCardIntentFactory
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_manager.Tracer
import ru.gardetra.sbis.plugin_manager.fake
import ru.gardetra.sbis.plugin_manager.resolver.SimpleFeatureResolver
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Карточка сотрудника (профиль): зарегистрированный [PersonCardPlugin] инициализируется и
 * предоставляет фабрику, которая открывает экран карточки.
 */
@RunWith(RobolectricTestRunner::class)
class PersonCardPluginTest {

    private val application: Application = RuntimeEnvironment.getApplication()

    @Test
    fun `registered plugin provides the intent that opens the person card screen`() {
        val manager = PluginManager(SimpleFeatureResolver(), Tracer.fake())
        manager.registerPlugins(PersonCardPlugin, FeatureStandIns(PersonCardPlugin))
        manager.initialize(application, SbisThemedContext(application))

        val factory = PersonCardPlugin.api
            .first { it.type == PersonCardIntentFactory::class.java }
            .provider.get() as PersonCardIntentFactory
        val person = UUID.randomUUID()
        val intent = factory.createPersonCardIntent(application, person)

        assertEquals(PersonCardActivity::class.java.name, intent.component!!.className)
        assertEquals(person, intent.getSerializableExtra("PERSON_UUID_ARG"))
    }

    @Test
    fun `person card host screen layout holds its containers`() {
        val binding = PersonCardHostFragmentBinding.inflate(LayoutInflater.from(application))

        assertNotNull(binding.personCardContainer)
        assertNotNull(binding.personCardChildContainer)
        assertNotNull(binding.personCardFullScreenChildContainer)
    }
}
