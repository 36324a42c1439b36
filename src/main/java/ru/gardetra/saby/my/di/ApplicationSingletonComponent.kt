/*
 * Declares the application-level Dagger component that combines AppModule with two external
 * dependencies, CommonSingletonComponent and ApplicationDependency, and exposes both along with
 * the screen configurator. Both dependencies must be passed to the Builder before build(), or
 * Dagger's generated builder fails. Other modules get the instance through Factory.create(), which
 * returns AppPlugin.appComponent rather than building a new component.
 */
package ru.gardetra.saby.my.di

import dagger.Component
import ru.gardetra.saby.my.AppPlugin
import ru.gardetra.saby.my.contract.ApplicationDependency
import ru.gardetra.saby.my.main_page_addon.MySabyScreenConfigurator
import ru.gardetra.sbis.application_tools.debuginfo.DebugInfoSettingsFragment
import ru.gardetra.sbis.common.di.CommonSingletonComponent

/**
 * Корневой компонент DI-графа уровня приложения
 *
 */
@Suppress("MaxLineLength", "MaxLineLength")
@Component(
    modules = [AppModule::class],
    dependencies = [CommonSingletonComponent::class, ApplicationDependency::class]
)
@ApplicationScope
interface ApplicationSingletonComponent {

    val dependency: ApplicationDependency

    val commonComponent: CommonSingletonComponent

    val mainScreenConfigurator: MySabyScreenConfigurator

    @Component.Builder
    interface Builder {

        fun applicationDependency(dependency: ApplicationDependency): Builder

        fun commonSingletonComponent(component: CommonSingletonComponent): Builder

        fun build(): ApplicationSingletonComponent
    }

    /**
     * ApplicationSingletonComponent factory для предоставления в другие модули.
     */
    object Factory {
        /**
         * Создание ApplicationSingletonComponent в другом модуле.
         */
        fun create(): ApplicationSingletonComponent = AppPlugin.appComponent
    }

    /**
     * Fills the given fragment's injected members from this graph.
     */
    fun inject(debugInfoSettingsFragment: DebugInfoSettingsFragment)

}
