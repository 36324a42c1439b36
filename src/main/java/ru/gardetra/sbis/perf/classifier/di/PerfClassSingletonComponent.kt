/*
 * Dagger component that holds the plugin's app-scoped singletons: the performance manager, the
 * settings provider and the entry point to the settings fragment subcomponent.
 * PerfClassSingletonModule supplies the objects, and @PerApp makes its scoped bindings shared
 * across every accessor of one component instance.
 */
package ru.gardetra.sbis.perf.classifier.di

import android.app.Application
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.perf.classifier.contract.PerformanceClassSettingsProvider
import ru.gardetra.sbis.perf.classifier.domain.PerformanceManager
import ru.gardetra.sbis.perf.classifier.ui.settings.di.SettingsFragmentComponent

/** Обощенный компонент для доступа к синглтонов из плагина определения класса производительности */
@PerApp
@Component(modules = [PerfClassSingletonModule::class])
interface PerfClassSingletonComponent {

    /** См. [SettingsFragmentComponent] */
    fun settingsFragmentFactory(): SettingsFragmentComponent

    /** См. [PerformanceManager] */
    val performanceManager: PerformanceManager

    /** См. [PerformanceClassSettingsProvider] */
    val settings: PerformanceClassSettingsProvider

    /**
     * Build the component only through this factory, since the Application is not provided by any
     * module.
     */
    @Component.Factory
    interface Factory {
        /**
         * The Application is bound directly into the graph for the module's providers.
         */
        fun create(@BindsInstance app: Application): PerfClassSingletonComponent
    }
}
