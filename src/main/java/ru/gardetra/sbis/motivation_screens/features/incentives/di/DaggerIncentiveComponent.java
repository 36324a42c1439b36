/*
 * Assembles the object graph for the incentives screen from a parent MotivationComponent, the
 * fragment and its open arguments. The Factory rejects null inputs and builds
 * IncentiveComponentImpl, whose initialize wires providers in dependency order and wraps the
 * module-provided objects and the store factory in DoubleCheck, so each of these yields one shared
 * instance per component. inject then builds a new IncentivesViewController from the fragment, the
 * cached view factory, the open args and the cached store factory, and writes it into the
 * fragment. The statistics service is fetched from the parent component each time it is needed.
 */
package ru.gardetra.sbis.motivation_screens.features.incentives.di;

import androidx.recyclerview.widget.RecyclerView;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.crud3.ItemWithSection;
import ru.gardetra.sbis.crud3.ListComponentViewViewModel;
import ru.gardetra.sbis.list.view.item.Item;
import ru.gardetra.sbis.motivation.generated.IncentiveCollectionProvider;
import ru.gardetra.sbis.motivation.generated.IncentiveFilter;
import ru.gardetra.sbis.motivation.generated.IncentiveViewItem;
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs;
import ru.gardetra.sbis.motivation_decl.features.common.MotivationStatisticsService;
import ru.gardetra.sbis.motivation_screens.di.MotivationComponent;
import ru.gardetra.sbis.motivation_screens.features.incentives.IncentivesFragment;
import ru.gardetra.sbis.motivation_screens.features.incentives.IncentivesFragment_MembersInjector;
import ru.gardetra.sbis.motivation_screens.features.incentives.data.IncentivesWrapper;
import ru.gardetra.sbis.motivation_screens.features.incentives.data.IncentivesWrapper_Factory;
import ru.gardetra.sbis.motivation_screens.features.incentives.presentation.IncentivesViewController;
import ru.gardetra.sbis.motivation_screens.features.incentives.presentation.view.IncentivesView;
import ru.gardetra.sbis.motivation_screens.features.incentives.presentation.view.list.IncentivesListMapper;
import ru.gardetra.sbis.motivation_screens.features.incentives.store.IncentivesStoreFactory;
import ru.gardetra.sbis.motivation_screens.features.incentives.store.IncentivesStoreFactory_Factory;

@DaggerGenerated
public final class DaggerIncentiveComponent {
  /**
   * Private constructor: instances are only obtained through factory().
   */
  private DaggerIncentiveComponent() {
  }

  /**
   * Each call returns a new stateless Factory; components created through any of them are
   * independent of one another.
   */
  public static IncentiveComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements IncentiveComponent.Factory {
    private Factory() {
    }

    @Override
    public IncentiveComponent create(MotivationComponent motivationComponent,
        IncentivesFragment fragment, FragmentOpenArgs openArgs) {
      // All three arguments are required, so a null one throws here, before any provider is built.
      Preconditions.checkNotNull(motivationComponent);
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(openArgs);
      // Each component gets its own IncentivesModule, so module-provided singletons belong to one
      // component and are not shared between screens.
      return new IncentiveComponentImpl(new IncentivesModule(), motivationComponent, fragment, openArgs);
    }
  }

  public static final class IncentiveComponentImpl implements IncentiveComponent {
    private final IncentivesFragment fragment;

    private final FragmentOpenArgs openArgs;

    private final IncentiveComponentImpl incentiveComponentImpl = this;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<IncentivesStoreFactory> incentivesStoreFactoryProvider;

    private Provider<IncentivesFragment> fragmentProvider;

    private Provider<IncentiveCollectionProvider> provideCollectionProvider;

    private Provider<IncentiveFilter> provideInitFilterProvider;

    private Provider<IncentivesWrapper> incentivesWrapperProvider;

    private Provider<IncentivesListMapper> provideMapperProvider;

    /**
     * Cached list view model, created at most once per component from the fragment, the wrapper
     * provider and the mapper provider.
     */
    private Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, IncentiveFilter, IncentiveViewItem>> provideListComponentHolderProvider;

    private Provider<IncentivesView.Factory> provideViewFactoryProvider;

    private Provider<FragmentOpenArgs> openArgsProvider;

    private Provider<MotivationStatisticsService> getMotivationStatisticsServiceProvider;

    /**
     * fragment and openArgs are also kept in fields because incentivesViewController passes them
     * directly rather than through providers.
     */
    private IncentiveComponentImpl(IncentivesModule incentivesModule,
        MotivationComponent motivationComponent, IncentivesFragment fragmentParam,
        FragmentOpenArgs openArgsParam) {
      this.fragment = fragmentParam;
      this.openArgs = openArgsParam;

      initialize(incentivesModule, motivationComponent, fragmentParam, openArgsParam);

    }

    /**
     * Order matters: each provider field is assigned before another factory's create receives it,
     * because create stores the value it is given at that moment. A field read while still null
     * would leave the downstream factory holding a null provider.
     */
    private void initialize(final IncentivesModule incentivesModule,
        final MotivationComponent motivationComponent, final IncentivesFragment fragmentParam,
        final FragmentOpenArgs openArgsParam) {
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.provideCollectionProvider = DoubleCheck.provider(IncentivesModule_ProvideCollectionProviderFactory.create(incentivesModule));
      this.provideInitFilterProvider = DoubleCheck.provider(IncentivesModule_ProvideInitFilterFactory.create(incentivesModule));
      // Left unscoped and passed to the list holder as a provider, not a value, so code calling
      // get on it can obtain new wrappers; those wrappers still share the cached collection
      // provider and filter.
      this.incentivesWrapperProvider = IncentivesWrapper_Factory.create(provideCollectionProvider, provideInitFilterProvider);
      this.provideMapperProvider = DoubleCheck.provider(IncentivesModule_ProvideMapperFactory.create(incentivesModule));
      // Chain example: the first provideViewFactoryProvider.get triggers this holder once, which
      // reads the fragment and receives the wrapper and mapper providers; later calls return the
      // cached holder without touching the module.
      this.provideListComponentHolderProvider = DoubleCheck.provider(IncentivesModule_ProvideListComponentHolderFactory.create(incentivesModule, fragmentProvider, incentivesWrapperProvider, provideMapperProvider));
      this.provideViewFactoryProvider = DoubleCheck.provider(IncentivesModule_ProvideViewFactoryFactory.create(incentivesModule, fragmentProvider, provideListComponentHolderProvider));
      this.provideStoreFactoryProvider = DoubleCheck.provider(IncentivesModule_ProvideStoreFactoryFactory.create(incentivesModule));
      this.openArgsProvider = InstanceFactory.create(openArgsParam);
      // Not wrapped in DoubleCheck, so each get asks motivationComponent again.
      this.getMotivationStatisticsServiceProvider = new GetMotivationStatisticsServiceProvider(motivationComponent);
      // Cached per component, so every controller built by inject receives the same
      // IncentivesStoreFactory, built from the cached StoreFactory, the open args and the
      // statistics provider.
      this.incentivesStoreFactoryProvider = DoubleCheck.provider(IncentivesStoreFactory_Factory.create(provideStoreFactoryProvider, openArgsProvider, getMotivationStatisticsServiceProvider));
    }

    private IncentivesFragment injectIncentivesFragment(IncentivesFragment instance) {
      IncentivesFragment_MembersInjector.injectViewController(instance, incentivesViewController());
      return instance;
    }

    /**
     * Builds a new controller on each call. Only its view factory and store factory come from
     * caches, so two injections yield two controllers that share those two objects.
     */
    private IncentivesViewController incentivesViewController() {
      return new IncentivesViewController(fragment, provideViewFactoryProvider.get(), openArgs, incentivesStoreFactoryProvider.get());
    }

    @Override
    public void inject(IncentivesFragment incentivesFragment) {
      injectIncentivesFragment(incentivesFragment);
    }

    public static final class GetMotivationStatisticsServiceProvider implements Provider<MotivationStatisticsService> {
      private final MotivationComponent motivationComponent;

      public GetMotivationStatisticsServiceProvider(MotivationComponent motivationComponent) {
        this.motivationComponent = motivationComponent;
      }

      @Override
      public MotivationStatisticsService get() {
        // Throws a NullPointerException if the parent component returns null, rather than handing
        // null to the store factory.
        return Preconditions.checkNotNullFromComponent(motivationComponent.getMotivationStatisticsService());
      }
    }
  }
}
