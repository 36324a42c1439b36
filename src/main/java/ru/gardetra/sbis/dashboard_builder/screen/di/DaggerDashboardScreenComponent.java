/*
 * Builds the dashboard screen's dependency graph from five caller-supplied objects and exposes it
 * as an injector that turns a fragment into a DashboardScreenController. The public factory checks
 * the inputs for null and creates the component, whose constructor wires every provider once in
 * initialize. Bound inputs are wrapped as fixed-value providers. Each module-provided object is
 * wrapped in DoubleCheck, so it is built lazily once per component. The store factory provider is
 * left unwrapped, so it builds anew on each request. The controller factory ends the chain and is
 * handed to the injector.
 */
package ru.gardetra.sbis.dashboard_builder.screen.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.dashboard_builder.DashboardDependency;
import ru.gardetra.sbis.dashboard_builder.config.DashboardConfiguration;
import ru.gardetra.sbis.dashboard_builder.internal.DashboardStatefulService;
import ru.gardetra.sbis.dashboard_builder.screen.store.DashboardScreenStoreFactory;
import ru.gardetra.sbis.dashboard_builder.screen.store.DashboardScreenStoreFactory_Factory;
import ru.gardetra.sbis.dashboard_builder.screen.ui.DashboardScreenController_Factory;
import ru.gardetra.sbis.dashboard_builder.screen.ui.DashboardScreenView;
import ru.gardetra.sbis.dashboard_builder.screen.ui.navigation.DashboardNavigationContainerIdProvider;
import ru.gardetra.sbis.dashboard_builder.screen.ui.navigation.DashboardScreenRouter;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardRequest;
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardTitleProvider;
import ru.gardetra.sbis.widget_player.converter.filter.WidgetFilterStore;

/**
 * Реализация компонента {@link DashboardScreenComponent}.
 */
@DaggerGenerated
@SuppressWarnings("all")
public final class DaggerDashboardScreenComponent {
    private DaggerDashboardScreenComponent() {
    }

    /**
     * Entry point for callers; the returned factory holds no state, and each call yields a new
     * one.
     */
    public static DashboardScreenComponent.Factory factory() {
        return new Factory();
    }

    private static final class Factory implements DashboardScreenComponent.Factory {
        @Override
        public DashboardScreenComponent create(DashboardRequest request, SbisThemedContext context, DashboardNavigationContainerIdProvider navigationContainerIdProvider, DashboardDependency dependency, DashboardScreenView.Factory viewFactory) {
            // All five inputs are rejected with a NullPointerException before anything is built,
            // so a missing argument fails here rather than later, when a provider is first read.
            Preconditions.checkNotNull(request);
            Preconditions.checkNotNull(context);
            Preconditions.checkNotNull(navigationContainerIdProvider);
            Preconditions.checkNotNull(dependency);
            Preconditions.checkNotNull(viewFactory);
            // A new DashboardScreenModule is created per component, so each screen component gets
            // its own module instance.
            return new DashboardScreenComponentImpl(new DashboardScreenModule(), request, context, navigationContainerIdProvider, dependency, viewFactory);
        }
    }

    /**
     * Holds one screen's provider graph; its fields are assigned only in initialize and are not
     * changed afterwards.
     */
    private static final class DashboardScreenComponentImpl implements DashboardScreenComponent {
        private final DashboardScreenComponentImpl dashboardScreenComponentImpl = this;

        private Provider<DashboardScreenComponent.Injector> injectorProvider;

        private Provider<DashboardScreenView.Factory> viewFactoryProvider;

        private Provider<DashboardRequest> requestProvider;

        private Provider<DashboardConfiguration> provideConfigurationProvider;

        private Provider<SbisThemedContext> themedContextProvider;

        private Provider<StoreFactory> provideStoreFactoryProvider;

        private Provider<DashboardScreenStoreFactory> dashboardScreenStoreFactoryProvider;

        private Provider<ScrollHelper> provideScrollHelperProvider;

        private Provider<DashboardDependency> dependencyProvider;

        private Provider<DashboardTitleProvider> provideTitleProvider;

        private Provider<WidgetFilterStore> provideFilterStoreProvider;

        private Provider<DashboardStatefulService> provideServiceProvider;

        private Provider<DashboardNavigationContainerIdProvider> navigationContainerIdProvider;

        private Provider<DashboardScreenRouter> provideRouterProvider;

        /**
         * Kept as the concrete factory type rather than a Provider because the controller needs a
         * Fragment argument at creation, which is supplied through the injector.
         */
        private DashboardScreenController_Factory dashboardScreenControllerProvider;

        private DashboardScreenComponentImpl(DashboardScreenModule dashboardScreenModule,
                                            DashboardRequest requestParam,
                                            SbisThemedContext themedContextParam,
                                            DashboardNavigationContainerIdProvider navigationContainerIdProviderParam,
                                            DashboardDependency dependencyParam,
                                            DashboardScreenView.Factory viewFactoryParam) {

            initialize(dashboardScreenModule, requestParam, themedContextParam, navigationContainerIdProviderParam, dependencyParam, viewFactoryParam);
        }

        /**
         * Wires the graph in dependency order. Each provider field is assigned before any factory
         * that captures it is created, because factories keep the provider reference they receive.
         * Moving a line above its inputs would capture null and fail on first use.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final DashboardScreenModule dashboardScreenModule,
                                final DashboardRequest requestParam,
                                final SbisThemedContext themedContextParam,
                                final DashboardNavigationContainerIdProvider navigationContainerIdProviderParam,
                                final DashboardDependency dependencyParam,
                                final DashboardScreenView.Factory viewFactoryParam) {
            viewFactoryProvider = InstanceFactory.create(viewFactoryParam);
            requestProvider = InstanceFactory.create(requestParam);
            themedContextProvider = InstanceFactory.create(themedContextParam);
            // DoubleCheck builds the configuration from the themed context on the first get and
            // returns that same object afterwards.
            provideConfigurationProvider = DoubleCheck.provider(DashboardScreenModule_ProvideConfigurationFactory.create(dashboardScreenModule, themedContextProvider));
            provideStoreFactoryProvider = DoubleCheck.provider(DashboardScreenModule_ProvideStoreFactoryFactory.create(dashboardScreenModule));
            dependencyProvider = InstanceFactory.create(dependencyParam);
            // dependencyProvider must already be set here, because both the scroll helper and the
            // title provider read it.
            provideScrollHelperProvider = DoubleCheck.provider(DashboardScreenModule_ProvideScrollHelperFactory.create(dashboardScreenModule, dependencyProvider));
            // Not wrapped in DoubleCheck, so every get builds a new DashboardScreenStoreFactory,
            // though the StoreFactory and ScrollHelper it receives are the cached ones.
            dashboardScreenStoreFactoryProvider = DashboardScreenStoreFactory_Factory.create(provideStoreFactoryProvider, provideScrollHelperProvider);
            provideTitleProvider = DoubleCheck.provider(DashboardScreenModule_ProvideTitleProviderFactory.create(dashboardScreenModule, dependencyProvider));
            provideFilterStoreProvider = DoubleCheck.provider(DashboardScreenModule_ProvideFilterStoreFactory.create(dashboardScreenModule, requestProvider));
            // The service factory receives the title and filter store providers themselves, so the
            // module may read them later; since both are DoubleCheck-wrapped, every read yields
            // the same instance.
            provideServiceProvider = DoubleCheck.provider(DashboardScreenModule_ProvideServiceFactory.create(dashboardScreenModule, provideTitleProvider, provideFilterStoreProvider));
            navigationContainerIdProvider = InstanceFactory.create(navigationContainerIdProviderParam);
            provideRouterProvider = DoubleCheck.provider(DashboardScreenModule_ProvideRouterFactory.create(dashboardScreenModule, navigationContainerIdProvider));
            dashboardScreenControllerProvider = DashboardScreenController_Factory.create(viewFactoryProvider, requestProvider, provideConfigurationProvider, dashboardScreenStoreFactoryProvider, provideServiceProvider, provideRouterProvider);
            // The injector is wrapped in a fixed-value provider, so injector() returns one shared
            // injector for the component's lifetime.
            this.injectorProvider = DashboardScreenComponent_Injector_Impl.createFactoryProvider(dashboardScreenControllerProvider);
        }

        @Override
        public DashboardScreenComponent.Injector injector() {
            return injectorProvider.get();
        }
    }
}
