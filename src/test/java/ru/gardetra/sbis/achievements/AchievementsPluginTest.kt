/*
 * Checks that the achievements plugin, once registered and initialized in a PluginManager, exposes
 * an AchievementsFragmentProvider whose fragments carry menu flags chosen from the opening place
 * and the caller's action settings. The test builds the manager and pulls the provider out of the
 * plugin's api list. It then opens the same document twice through a local helper and compares the
 * ViewingDocumentArgs read back from each fragment's arguments.
 */
package ru.gardetra.sbis.achievements

import android.app.Application
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.achievements.feature.document.AchievementFragment
import ru.gardetra.sbis.achievements.feature.document.contract.open_args.ViewingDocumentArgs
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsActionSettings
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsOpenFrom
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsScreenState
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsType
import ru.gardetra.sbis.cadres_docs_decl.achievements.contract.AchievementsFragmentProvider
import ru.gardetra.sbis.plugin_manager.FeatureStandIns
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_manager.Tracer
import ru.gardetra.sbis.plugin_manager.fake
import ru.gardetra.sbis.plugin_manager.resolver.SimpleFeatureResolver
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Достижения: зарегистрированный [AchievementsPlugin] отдаёт карточку достижения, и место открытия с правами
 * задают её меню.
 */
@RunWith(RobolectricTestRunner::class)
class AchievementsPluginTest {

    private val application: Application = RuntimeEnvironment.getApplication()

    @Test
    fun `registered plugin opens the achievement card with the menu that the caller allows`() {
        val manager = PluginManager(SimpleFeatureResolver(), Tracer.fake())
        // Plugins must be registered before initialize is called, and FeatureStandIns built from
        // the same plugin is registered in the same call.
        manager.registerPlugins(AchievementsPlugin, FeatureStandIns(AchievementsPlugin))
        manager.initialize(application, SbisThemedContext(application))
        // The api entry is matched by its declared type and its provider is cast, so the lookup
        // throws NoSuchElementException if no entry has that type.
        val provider = AchievementsPlugin.api
            .first { it.type == AchievementsFragmentProvider::class.java }
            .provider.get() as AchievementsFragmentProvider
        val docUuid = UUID.randomUUID()

        // Both calls share docUuid, type INCENTIVE and state SHOWING, so the opening place and the
        // settings are the only inputs that differ between the two results.
        fun open(from: AchievementsOpenFrom, settings: AchievementsActionSettings): ViewingDocumentArgs {
            val screen = provider.getFragment(
                docUuid, AchievementsType.INCENTIVE, from, AchievementsScreenState.SHOWING, settings
            )
            assertTrue(screen is AchievementFragment)
            // Bundle.get(String) is deprecated, hence the suppression; the cast fails if the key
            // holds a value of another type.
            @Suppress("DEPRECATION")
            return screen.requireArguments().get("ACHIEVEMENT_OPEN_ARGS") as ViewingDocumentArgs
        }

        // MY_DOCS without editing is expected to give importance marking and EDO components but no
        // edit. OTHER with editing gives the reverse, so the edit flag follows the settings while
        // the other two follow the place.
        val fromDocs = open(AchievementsOpenFrom.MY_DOCS, AchievementsActionSettings(editingPermissible = false))
        val fromOther = open(AchievementsOpenFrom.OTHER, AchievementsActionSettings(editingPermissible = true))

        assertEquals(docUuid, fromDocs.docUUID)
        assertTrue(fromDocs.hasMakeImportance && fromDocs.openWithEDOComponents)
        assertFalse(fromDocs.hasEdit)
        assertFalse(fromOther.hasMakeImportance || fromOther.openWithEDOComponents)
        assertTrue(fromOther.hasEdit)
    }
}
