/*
 * Dagger module that supplies the singletons behind PerfClassSingletonComponent. The @PerApp scope
 * means each one is created once per component. PerformanceManager is built from the Application,
 * the scoped HeuristicsConfigurator, the HeuristicsProvider and the DispatcherProvider.
 * HeuristicsProvider receives that same DispatcherProvider, so the manager and the heuristics
 * share one dispatcher source. The configurator starts with PriorityVoteAlgorithm and no disabled
 * heuristics.
 */
package ru.gardetra.sbis.perf.classifier.di

import android.app.Application
import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.perf.classifier.contract.PerformanceClassSettingsProvider
import ru.gardetra.sbis.perf.classifier.domain.HeuristicsConfigurator
import ru.gardetra.sbis.perf.classifier.domain.HeuristicsProvider
import ru.gardetra.sbis.perf.classifier.domain.PerformanceManager
import ru.gardetra.sbis.perf.classifier.ui.settings.PerfClassSettingsFragment
import ru.gardetra.sbis.perf.classifier.util.DispatcherProvider

/**
 * DI модуль поставляющий синглтоны из плагина определения класса производительности.
 * @see PerfClassSingletonComponent
 */
@Module
class PerfClassSingletonModule {
    /**
     * @see HeuristicsConfigurator
     */
    @PerApp
    @Provides
    fun provideConfigurator() = HeuristicsConfigurator()

    /**
     * @see PerformanceManager
     */
    @PerApp
    @Provides
    fun providerManager(
        app: Application,
        configurator: HeuristicsConfigurator,
        heuristicsProvider: HeuristicsProvider,
        dispatchers: DispatcherProvider
    ) = PerformanceManager(app, heuristicsProvider, configurator, dispatchers)

    /**
     * @see PerformanceClassSettingsProvider
     */
    @PerApp
    @Provides
    fun providePerformanceClassSettingsProvider(): PerformanceClassSettingsProvider = object : PerformanceClassSettingsProvider {
        // The provider itself keeps no state, so every call returns a new fragment instance.
        override fun getPerformanceClassSettingsFragment(withNavigation: Boolean, showToolbar: Boolean): Fragment {
            // This call passes showToolbar first and withNavigation second, the reverse of this
            // method's own parameter order.
            return PerfClassSettingsFragment.newInstance(showToolbar, withNavigation)
        }
    }

    /**
     * This is a single scoped instance that is injected into both providerManager and
     * provideHeuristicsProvider.
     */
    @PerApp
    @Provides
    fun provideDispatchers() = DispatcherProvider()

    /**
     * Because this is scoped, the manager and any other injection point share one provider and
     * therefore one set of heuristic instances.
     */
    @PerApp
    @Provides
    fun provideHeuristicsProvider(app: Application, dispatchers: DispatcherProvider) =
        HeuristicsProvider(app, dispatchers)
}
