/*
 * Wires the KPI content screen for one KpiFragment: the static factory checks the five inputs and
 * builds a KpiComponentImpl, whose initialize links every binding into a chain of providers. Data
 * flows from the parent MotivationComponent (statistics service, tasks feature) and a Module-made
 * StoreFactory into KPIStoreFactory, then KpiStore, its IntentHandler, KpiMapper and the list view
 * model. These meet in KpiViewController together with the router and the caller's fragment, view
 * factory, open args and host store provider. Nothing is built during initialize; objects appear
 * on the first getViewController or getListViewModel call, and the cached bindings let both
 * getters share one store and list view model.
 */
package ru.gardetra.sbis.motivation_screens.features.kpi.content.di;

import androidx.recyclerview.widget.RecyclerView;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.HashMap;
import java.util.UUID;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.CXX.ParcelableTuple1;
import ru.gardetra.sbis.crud4.ItemWithSection;
import ru.gardetra.sbis.crud4.ListComponentViewViewModel;
import ru.gardetra.sbis.list.view.item.Item;
import ru.gardetra.sbis.motivation.generated.KpiFilter;
import ru.gardetra.sbis.motivation.generated.KpiViewItem;
import ru.gardetra.sbis.motivation_common.common.IntentHandler;
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs;
import ru.gardetra.sbis.motivation_decl.features.common.MotivationStatisticsService;
import ru.gardetra.sbis.motivation_screens.di.MotivationComponent;
import ru.gardetra.sbis.motivation_screens.features.kpi.content.store.Intent;
import ru.gardetra.sbis.motivation_screens.features.kpi.content.store.KPIStoreFactory;
import ru.gardetra.sbis.motivation_screens.features.kpi.content.store.KPIStoreFactory_Factory;
import ru.gardetra.sbis.motivation_screens.features.kpi.content.store.KpiStore;
import ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.KpiFragment;
import ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.KpiRouter;
import ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.KpiRouter_Factory;
import ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.KpiViewController;
import ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.KpiViewController_Factory;
import ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.items.KpiMapper;
import ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.items.KpiMapper_Factory;
import ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.view.KpiMVIView;
import ru.gardetra.sbis.motivation_screens.features.kpi.host.store.HostStoreProvider;
import ru.gardetra.sbis.service.generated.PathModel;
import ru.gardetra.sbis.tasks.feature.KpiTasksFeature;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerKpiComponent {
    private DaggerKpiComponent() {
    }

    // Returns a new stateless Factory on every call; callers may keep it or ask again.
    public static KpiComponent.Factory factory() {
        return new Factory();
    }

    public static final class Factory implements KpiComponent.Factory {
        @Override
        public KpiComponent create(MotivationComponent motivationComponent, KpiFragment fragment,
                HostStoreProvider hostStoreProvider, FragmentOpenArgs openArgs,
                KpiMVIView.Factory viewFactory) {
            // All five inputs are rejected with a NullPointerException up front, so a missing
            // argument fails here rather than later inside some provider's get.
            Preconditions.checkNotNull(motivationComponent);
            Preconditions.checkNotNull(fragment);
            Preconditions.checkNotNull(hostStoreProvider);
            Preconditions.checkNotNull(openArgs);
            Preconditions.checkNotNull(viewFactory);
            // A new Module is made for every component, so two components never share a Module
            // instance.
            return new KpiComponentImpl(new Module(), motivationComponent, fragment, hostStoreProvider, openArgs, viewFactory);
        }
    }

    public static final class KpiComponentImpl implements KpiComponent {
        private final KpiComponentImpl kpiComponentImpl = this;

        private Provider<KpiFragment> fragmentProvider;

        private Provider<KpiMVIView.Factory> viewFactoryProvider;

        private Provider<FragmentOpenArgs> openArgsProvider;

        private Provider<KpiTasksFeature> getTasksFeatureProvider;

        private Provider<KpiRouter> kpiRouterProvider;

        private Provider<StoreFactory> provideStoreFactoryProvider;

        private Provider<MotivationStatisticsService> getMotivationStatisticsServiceProvider;

        private Provider<KPIStoreFactory> kPIStoreFactoryProvider;

        private Provider<KpiStore> provideStoreProvider;

        private Provider<IntentHandler<Intent>> provideIntentHandlerProvider;

        private Provider<Boolean> provideHasTasksModuleProvider;

        private Provider<KpiMapper> kpiMapperProvider;

        private Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, KpiFilter, KpiViewItem, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>>> provideListComponentProvider;

        private Provider<HostStoreProvider> hostStoreProvider;

        private Provider<KpiViewController> kpiViewControllerProvider;

        private KpiComponentImpl(Module module, MotivationComponent motivationComponent,
                KpiFragment fragmentParam, HostStoreProvider hostStoreProviderParam,
                FragmentOpenArgs openArgsParam, KpiMVIView.Factory viewFactoryParam) {
            initialize(module, motivationComponent, fragmentParam, hostStoreProviderParam, openArgsParam, viewFactoryParam);
        }

        /**
         * Assignment order matters: each create call captures the current field values, so a
         * provider must be assigned before any line that passes it on, or the dependent factory
         * would hold null and fail on its first get. For example the store factory and statistics
         * service are set before kPIStoreFactoryProvider, which is set before
         * provideStoreProvider.
         */
        private void initialize(final Module module, final MotivationComponent motivationComponent,
                KpiFragment fragmentParam, HostStoreProvider hostStoreProviderParam,
                FragmentOpenArgs openArgsParam, KpiMVIView.Factory viewFactoryParam) {
            // InstanceFactory returns the same caller-supplied object on every get; the fragment,
            // view factory, open args and host store provider are wrapped this way.
            this.fragmentProvider = InstanceFactory.create(fragmentParam);
            // DoubleCheck keeps the first successful result, so the Module's provideStoreFactory
            // is not called again for this component after that.
            this.provideStoreFactoryProvider = DoubleCheck.provider(Module_ProvideStoreFactoryFactory.create(module));
            // Not cached: each get asks the parent component again, but its only consumer here is
            // wrapped in DoubleCheck, so it is normally queried once.
            this.getMotivationStatisticsServiceProvider = new GetMotivationStatisticsServiceProvider(motivationComponent);
            this.kPIStoreFactoryProvider = DoubleCheck.provider(KPIStoreFactory_Factory.create(provideStoreFactoryProvider, getMotivationStatisticsServiceProvider));
            // The store is tied to the given fragment; because it is cached, the intent handler
            // and the view controller receive the same KpiStore.
            this.provideStoreProvider = DoubleCheck.provider(Module_ProvideStoreFactory.create(module, fragmentProvider, kPIStoreFactoryProvider));
            this.provideIntentHandlerProvider = DoubleCheck.provider(Module_ProvideIntentHandlerFactory.create(module, provideStoreProvider));
            // The tasks feature may be null; it goes unchecked both to the has-tasks flag and to
            // the router.
            this.getTasksFeatureProvider = new GetTasksFeatureProvider(motivationComponent);
            this.provideHasTasksModuleProvider = DoubleCheck.provider(Module_ProvideHasTasksModuleFactory.create(module, getTasksFeatureProvider));
            this.kpiMapperProvider = DoubleCheck.provider(KpiMapper_Factory.create(provideIntentHandlerProvider, provideHasTasksModuleProvider));
            // The list view model gets the mapper provider itself, not a mapper, so the mapper
            // chain (store, intent handler, tasks flag) is built only when get is called on that
            // provider.
            this.provideListComponentProvider = DoubleCheck.provider(Module_ProvideListComponentFactory.create(module, fragmentProvider, kpiMapperProvider));
            this.viewFactoryProvider = InstanceFactory.create(viewFactoryParam);
            this.openArgsProvider = InstanceFactory.create(openArgsParam);
            this.kpiRouterProvider = DoubleCheck.provider(KpiRouter_Factory.create(getTasksFeatureProvider));
            this.hostStoreProvider = InstanceFactory.create(hostStoreProviderParam);
            // Assigned last because it depends on seven providers set above; its first get
            // triggers the whole chain.
            this.kpiViewControllerProvider = DoubleCheck.provider(KpiViewController_Factory.create(fragmentProvider, viewFactoryProvider, openArgsProvider, provideListComponentProvider, provideStoreProvider, kpiRouterProvider, hostStoreProvider));
        }

        @Override
        public KpiViewController getViewController() {
            // Returns the same controller on every call for this component, built on first use.
            return kpiViewControllerProvider.get();
        }

        @Override
        public ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, KpiFilter, KpiViewItem, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>> getListViewModel() {
            // Returns the cached instance that is also passed to the view controller, so the
            // caller and the controller hold one view model.
            return provideListComponentProvider.get();
        }

        public static final class GetTasksFeatureProvider implements Provider<KpiTasksFeature> {
            private final MotivationComponent motivationComponent;

            public GetTasksFeatureProvider(MotivationComponent motivationComponent) {
                this.motivationComponent = motivationComponent;
            }

            @Override
            @Nullable
            public KpiTasksFeature get() {
                return motivationComponent.getTasksFeature();
            }
        }

        public static final class GetMotivationStatisticsServiceProvider implements Provider<MotivationStatisticsService> {
            private final MotivationComponent motivationComponent;

            public GetMotivationStatisticsServiceProvider(MotivationComponent motivationComponent) {
                this.motivationComponent = motivationComponent;
            }

            @Override
            public MotivationStatisticsService get() {
                // Throws a NullPointerException if the parent component returns null, so a missing
                // statistics service surfaces when KPIStoreFactory is first built.
                return Preconditions.checkNotNullFromComponent(motivationComponent.getMotivationStatisticsService());
            }
        }
    }
}
