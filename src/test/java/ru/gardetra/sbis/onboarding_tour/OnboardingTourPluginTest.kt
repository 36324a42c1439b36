/*
 * Registers OnboardingTourPlugin next to a small app plugin that supplies the application's
 * OnboardingTourProvider, initializes both, and then uses the plugin's
 * OnboardingTourFragmentProvider. Creating the default tour yields a TourFragment whose arguments
 * carry the tour name under TOUR_NAME_KEY. A name the app provider does not know makes create
 * throw IllegalArgumentException.
 */
package ru.gardetra.sbis.onboarding_tour

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.saby.my.di.OnboardingTourProviderImpl
import ru.gardetra.sbis.onboarding_tour.ui.TourFragment
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_manager.Tracer
import ru.gardetra.sbis.plugin_manager.fake
import ru.gardetra.sbis.plugin_manager.resolver.SimpleFeatureResolver
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.verification_decl.onboarding_tour.OnboardingTourFragmentProvider
import ru.gardetra.sbis.verification_decl.onboarding_tour.OnboardingTourProvider
import ru.gardetra.sbis.verification_decl.onboarding_tour.data.OnboardingTour

/**
 * Онбординг-тур: зарегистрированный [OnboardingTourPlugin] открывает тур, который регистрирует приложение,
 * и не открывает незарегистрированный.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingTourPluginTest {

    /** Плагин приложения: регистрирует его тур. */
    private class AppTourPlugin : BasePlugin<Unit>() {
        /**
         * Wraps the application's OnboardingTourProviderImpl as the OnboardingTourProvider
         * feature, so the plugin under test sees the real tours rather than an empty proxy.
         */
        override val api: Set<FeatureWrapper<out Feature>> =
            setOf(FeatureWrapper(OnboardingTourProvider::class.java) { OnboardingTourProviderImpl() })
        /**
         * No dependencies, so this plugin initializes on its own.
         */
        override val dependency: Dependency = Dependency.EMPTY
        override val customizationOptions = Unit
    }

    private val application: Application = RuntimeEnvironment.getApplication()

    @Test
    fun `registered plugin opens the app's tour and refuses an unregistered one`() {
        val manager = PluginManager(SimpleFeatureResolver(), Tracer.fake())
        // Registered without FeatureStandIns, so every required feature of OnboardingTourPlugin
        // must come from these two plugins, or initialize throws.
        manager.registerPlugins(OnboardingTourPlugin, AppTourPlugin())
        manager.initialize(application, SbisThemedContext(application))
        val provider = OnboardingTourPlugin.api
            .first { it.type == OnboardingTourFragmentProvider::class.java }
            .provider.get() as OnboardingTourFragmentProvider

        val fragment = provider.create(OnboardingTourProvider.DEFAULT_NAME)

        assertTrue(fragment is TourFragment)
        // The fragment keeps the string value of the tour name in its arguments.
        assertEquals(OnboardingTourProvider.DEFAULT_NAME.value, fragment.requireArguments().getString("TOUR_NAME_KEY"))
        // unknown_tour is not among the tours the app provider supplies, so create rejects it.
        assertThrows(IllegalArgumentException::class.java) { provider.create(OnboardingTour.Name("unknown_tour")) }
    }
}
