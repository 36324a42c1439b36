/*
 * Supplies the application-level Dagger graph with one counters repository, an adapter that
 * exposes parts of ApplicationDependency as MySabyScreenConfigurator.Dependency, and the
 * configurator built from that adapter. All three providers are marked @ApplicationScope, so
 * within one component each object is created once and the same instance goes to every consumer.
 * The configurator needs the adapter, and the adapter needs the repository, so Dagger builds them
 * in that order.
 */
package ru.gardetra.saby.my.di

import dagger.Module
import dagger.Provides
import ru.gardetra.saby.my.contract.ApplicationDependency
import ru.gardetra.saby.my.main_page_addon.MySabyScreenConfigurator
import ru.gardetra.sbis.counter_provider.CountersRepository
import ru.gardetra.sbis.communication_decl.communicator.ui.NotificationListFragmentFactory
import ru.gardetra.sbis.main_screen_decl.main_page.DefaultMainPageConfigurationProvider
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationService
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Модуль зависимостей для DI графа уровня приложения
 *
 */
@Module
class AppModule {

    @Provides
    @ApplicationScope
    fun provideCountersRepository(): CountersRepository = CountersRepository()

    @Provides
    @ApplicationScope
    fun provideMainNavConfigDependency(
        counters: CountersRepository,
        applicationDependency: ApplicationDependency
    ): MySabyScreenConfigurator.Dependency {
        // The anonymous object reads through getters, so each property returns what
        // applicationDependency yields at access time rather than a value captured at
        // construction. navigationService, defaultMainPageConfigProvider and
        // notificationListFragmentFactory return applicationDependency itself, because
        // ApplicationDependency extends each of those interfaces.
        return object : MySabyScreenConfigurator.Dependency {
            override val countersRepository: CountersRepository
                get() = counters
            override val navigationService: NavigationService
                get() = applicationDependency
            override val defaultMainPageConfigProvider: DefaultMainPageConfigurationProvider
                get() = applicationDependency
            override val openLinkController: OpenLinkController
                get() = applicationDependency.openLinkController
            override val loginInterface: LoginInterface
                get() = applicationDependency.loginInterface
            override val notificationListFragmentFactory: NotificationListFragmentFactory
                get() = applicationDependency
        }
    }

    @Provides
    @ApplicationScope
    fun provideMainScreenConfigurator(dep: MySabyScreenConfigurator.Dependency): MySabyScreenConfigurator {
        return MySabyScreenConfigurator(dep)
    }

}
