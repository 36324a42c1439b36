package ru.gardetra.sbis.signature.authority

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.common.CommonUtilsPlugin
import ru.gardetra.sbis.plugin_manager.FeatureStandIns
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_manager.Tracer
import ru.gardetra.sbis.plugin_manager.fake
import ru.gardetra.sbis.plugin_manager.resolver.SimpleFeatureResolver
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.signature.authority.decl.contractor.ContractorAuthoritiesIntentFactory
import ru.gardetra.sbis.signature.authority.list.presentation.ContractorAuthoritiesActivity

/**
 * Полномочия подписи: зарегистрированный плагин отдаёт фабрику интента, который открывает список
 * полномочий контрагента с его идентификатором и названием.
 */
@RunWith(RobolectricTestRunner::class)
class SignatureAuthorityPluginTest {

    @Test
    fun `the registered plugin opens the contractor authorities screen`() {
        val application = RuntimeEnvironment.getApplication()
        val manager = PluginManager(SimpleFeatureResolver(), Tracer.fake())
        manager.registerPlugins(
            SignatureAuthorityPlugin, CommonUtilsPlugin,
            FeatureStandIns(SignatureAuthorityPlugin, CommonUtilsPlugin)
        )
        manager.initialize(application, SbisThemedContext(application))
        // Both initialization stages run before the factory is taken from the plugin.
        manager.doAfterInitialize()

        // single fails the test if the api lists the factory type more than once or not at all.
        val factory = SignatureAuthorityPlugin.api
            .single { it.type == ContractorAuthoritiesIntentFactory::class.java }
            .provider.get() as ContractorAuthoritiesIntentFactory
        // Any id and title would do; they only have to come back out of the extras unchanged.
        val intent = factory.createContractorAuthoritiesIntent(application, 7L, "Ромашка")

        assertEquals(ContractorAuthoritiesActivity::class.java.name, intent.component?.className)
        // The default of -1 shows up if the extra is missing, since the expected id is 7.
        assertEquals(7L, intent.getLongExtra("contractor_face_id_arg", -1))
        assertEquals("Ромашка", intent.getStringExtra("contractor_title_arg"))
    }
}
