/*
 * Supplies the screen-scoped objects of the dashboard screen, building them from the instances
 * bound through the component factory: the request, the themed context, the navigation container
 * id provider and the dependency object. Every provider is marked with the screen scope, so Dagger
 * runs it at most once per component and all consumers in that component share one instance. The
 * service is assembled last from the scoped title provider and filter store, so it works with the
 * same objects that are injected elsewhere on the screen.
 */
package ru.gardetra.sbis.dashboard_builder.screen.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.dashboard_builder.DashboardDependency
import ru.gardetra.sbis.dashboard_builder.config.DashboardConfiguration
import ru.gardetra.sbis.dashboard_builder.internal.DashboardStatefulService
import ru.gardetra.sbis.dashboard_builder.screen.store.DashboardNavigationTitleProvider
import ru.gardetra.sbis.dashboard_builder.screen.ui.navigation.DashboardNavigationContainerIdProvider
import ru.gardetra.sbis.dashboard_builder.screen.ui.navigation.DashboardScreenRouter
import ru.gardetra.sbis.dashboard_builder.screen.ui.navigation.DashboardScreenRouterImpl
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardRequest
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardTitleProvider
import ru.gardetra.sbis.widget_player.converter.filter.WidgetFilterStore

/**
 * Модуль DI, отвечающий за внедрение зависимостей, необходимых на экране дэшборда.
 */
@Module
internal class DashboardScreenModule {

    @Provides
    @DashboardScreenScope
    fun provideScrollHelper(dependency: DashboardDependency): ScrollHelper? {
        // The return type is nullable, so when the dependency has no scroll helper, null is
        // injected and every consumer must handle its absence.
        return dependency.scrollHelper
    }

    @Provides
    @DashboardScreenScope
    fun provideConfiguration(
        themedContext: SbisThemedContext
    ): DashboardConfiguration {
        // The configuration is derived from the themed context, so it follows the dashboard theme
        // rather than the bare application theme.
        return DashboardConfiguration.create(themedContext)
    }

    @Provides
    @DashboardScreenScope
    fun provideRouter(navigationContainerIdProvider: DashboardNavigationContainerIdProvider): DashboardScreenRouter {
        return DashboardScreenRouterImpl(navigationContainerIdProvider)
    }

    @Provides
    @DashboardScreenScope
    fun provideStoreFactory(): StoreFactory {
        return AndroidStoreFactory.default()
    }

    @Provides
    @DashboardScreenScope
    fun provideTitleProvider(
        dependency: DashboardDependency
    ): DashboardTitleProvider {
        // Wraps the dependency's navigation title provider so that titles are only loaded for
        // requests of the NavxId kind; other requests get an empty flow.
        return DashboardNavigationTitleProvider(dependency.navigationTitleProvider)
    }

    @Provides
    @DashboardScreenScope
    fun provideFilterStore(
        request: DashboardRequest
    ): WidgetFilterStore {
        // The filter store starts from the filter carried by the request.
        return WidgetFilterStore(
            request.filter
        )
    }

    @Provides
    @DashboardScreenScope
    fun provideService(
        titleProvider: Provider<DashboardTitleProvider>,
        filterStore: Provider<WidgetFilterStore>,
    ): DashboardStatefulService {
        // Both get calls resolve the scoped bindings, so the service receives the same title
        // provider and filter store instances as other consumers of this component.
        return DashboardStatefulService(
            titleProvider.get(),
            filterStore.get(),
        )
    }

}
