/*
 * Registers CadresPlugin with CommonUtilsPlugin and runs the plugin manager's startup. It then
 * takes CadresFeature from the plugin's api and creates the employment record book fragment. The
 * fragment's arguments must carry the person id, user name, toolbar flag and top padding flag
 * under their string keys.
 */
package ru.gardetra.sbis.cadres

import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.cadres.recordbook.presentation.ui.EmploymentRecordBookFragment
import ru.gardetra.sbis.common.CommonUtilsPlugin
import ru.gardetra.sbis.person_decl.motivation.cadres.CadresFeature
import ru.gardetra.sbis.plugin_manager.FeatureStandIns
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_manager.Tracer
import ru.gardetra.sbis.plugin_manager.fake
import ru.gardetra.sbis.plugin_manager.resolver.SimpleFeatureResolver
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Кадры: фича зарегистрированного плагина открывает трудовую книжку сотрудника с его данными и видом тулбара.
 */
@RunWith(RobolectricTestRunner::class)
class CadresPluginTest {

    @Test
    fun `the registered plugin's feature opens the person's employment record book`() {
        val application = RuntimeEnvironment.getApplication()
        // CommonUtilsPlugin is registered next to CadresPlugin, and the same array goes into
        // FeatureStandIns.
        val plugins = arrayOf(CadresPlugin, CommonUtilsPlugin)
        val manager = PluginManager(SimpleFeatureResolver(), Tracer.fake())
        manager.registerPlugins(*plugins, FeatureStandIns(*plugins))
        // Register, initialize and then doAfterInitialize must run in this order before the api is
        // read.
        manager.initialize(application, SbisThemedContext(application))
        manager.doAfterInitialize()
        val person = UUID.randomUUID()

        // single fails unless exactly one api entry has the CadresFeature type.
        val feature = CadresPlugin.api.single { it.type == CadresFeature::class.java }.provider.get() as CadresFeature
        val book = feature.createEmploymentRecordbookFragment(
            person, userName = "Иванов Иван", userImageURL = null, needShowInternalToolbar = true, needAddDefaultTopPadding = false
        )

        assertTrue(book is EmploymentRecordBookFragment)
        // The keys are spelled out here, so renaming one in the fragment breaks these checks.
        val args = book.requireArguments()
        // getSerializable(String) is deprecated on newer Android, hence the suppression.
        @Suppress("DEPRECATION")
        assertEquals(person, args.getSerializable("EmploymentRecordBookFragment.ARG_PERSON_UUID"))
        assertEquals("Иванов Иван", args.getString("USER_NAME"))
        assertTrue(args.getBoolean("EmploymentRecordBookFragment.SHOW_TOOLBAR"))
        // The default is true, so reading false proves the false value was stored.
        assertEquals(false, args.getBoolean("needAddDefaultTopPadding", true))
    }
}
