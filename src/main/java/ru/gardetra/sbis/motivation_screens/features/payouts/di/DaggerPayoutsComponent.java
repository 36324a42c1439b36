/*
 * Builds the payouts screen's object graph. factory().create() null-checks its three inputs and
 * builds PayoutsComponentImpl, whose constructor wires every provider once in initialize(). Two
 * adapter providers fetch the resource provider and statistics service from the parent
 * MotivationComponent on each get(). Most providers are wrapped in DoubleCheck, so they keep one
 * instance per component, but the store factory provider is not, and PayoutsController is built
 * anew on each inject(). The fragment and open args are kept as fields and are also wrapped in
 * InstanceFactory so that other providers can depend on them.
 */
package ru.gardetra.sbis.motivation_screens.features.payouts.di;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.crud3.ItemWithSection;
import ru.gardetra.sbis.crud3.ListComponentViewViewModel;
import ru.gardetra.sbis.list.view.item.Item;
import ru.gardetra.sbis.motivation.generated.PayoutCollectionProvider;
import ru.gardetra.sbis.motivation.generated.PayoutFilter;
import ru.gardetra.sbis.motivation_common.common.FilterProvider;
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs;
import ru.gardetra.sbis.motivation_decl.features.common.MotivationStatisticsService;
import ru.gardetra.sbis.motivation_screens.di.MotivationComponent;
import ru.gardetra.sbis.motivation_screens.features.payouts.PayoutsFragment;
import ru.gardetra.sbis.motivation_screens.features.payouts.PayoutsFragment_MembersInjector;
import ru.gardetra.sbis.motivation_screens.features.payouts.data.PayoutItemMapper_Factory;
import ru.gardetra.sbis.motivation_screens.features.payouts.data.PayoutsListWrapper;
import ru.gardetra.sbis.motivation_screens.features.payouts.presentation.PayoutsController;
import ru.gardetra.sbis.motivation_screens.features.payouts.presentation.list.PayoutViewItem;
import ru.gardetra.sbis.motivation_screens.features.payouts.presentation.list.PayoutsMapper;
import ru.gardetra.sbis.motivation_screens.features.payouts.presentation.list.PayoutsMapper_Factory;
import ru.gardetra.sbis.motivation_screens.features.payouts.presentation.view.PayoutsView;
import ru.gardetra.sbis.motivation_screens.features.payouts.store.PayoutsStore;
import ru.gardetra.sbis.motivation_screens.features.payouts.store.PayoutsStoreFactory;
import ru.gardetra.sbis.motivation_screens.features.payouts.store.PayoutsStoreFactory_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPayoutsComponent {
  private DaggerPayoutsComponent() {
  }

  public static PayoutsComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements PayoutsComponent.Factory {
    private Factory() {
    }

    @Override
    public PayoutsComponent create(MotivationComponent motivationComponent,
        PayoutsFragment fragment, FragmentOpenArgs openArgs) {
      // Null inputs fail here, at component creation, before any provider is built or called.
      Preconditions.checkNotNull(motivationComponent);
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(openArgs);
      // Each component gets its own new PayoutsModule, which every module-backed provider below
      // shares.
      return new PayoutsComponentImpl(new PayoutsModule(), motivationComponent, fragment, openArgs);
    }
  }

  public static final class PayoutsComponentImpl implements PayoutsComponent {
    private final PayoutsComponentImpl payoutsComponentImpl = this;

    /**
     * Kept as a raw value because payoutsController() passes the fragment itself, not its
     * provider.
     */
    private final PayoutsFragment fragment;

    private Provider<PayoutsFragment> fragmentProvider;

    private Provider<ViewModelStoreOwner> provideViewModelStoreOwnerProvider;

    private Provider<ResourceProvider> getResourceProvider;

    private Provider<PayoutsMapper> payoutsMapperProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private final FragmentOpenArgs openArgs;

    private Provider<FragmentOpenArgs> openArgsProvider;

    private Provider<MotivationStatisticsService> getMotivationStatisticsServiceProvider;

    private Provider<PayoutsStoreFactory> payoutsStoreFactoryProvider;

    private Provider<PayoutsStore> provideStoreProvider;

    private Provider<PayoutCollectionProvider> provideCollectionProvider;

    private Provider<FilterProvider<PayoutFilter>> provideFilterProvider;

    private Provider<PayoutsListWrapper> provideWrapperProvider;

    private Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, PayoutFilter, PayoutViewItem>> provideListComponentHolderProvider;

    private Provider<PayoutsView.Factory> providePaymentsViewFactoryProvider;

    private PayoutsComponentImpl(PayoutsModule payoutsModuleParam,
        MotivationComponent motivationComponentParam, PayoutsFragment fragmentParam,
        FragmentOpenArgs openArgsParam) {
      this.fragment = fragmentParam;
      this.openArgs = openArgsParam;
      // The fields are set before initialize(), and payoutsController() reads them later.
      initialize(payoutsModuleParam, motivationComponentParam, fragmentParam, openArgsParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final PayoutsModule payoutsModuleParam,
        final MotivationComponent motivationComponentParam, final PayoutsFragment fragmentParam,
        final FragmentOpenArgs openArgsParam) {
      // Order matters: each provider must be assigned before the lines that pass it on, because an
      // unassigned field is still null. For example, provideStoreProvider needs fragmentProvider
      // and payoutsStoreFactoryProvider, and provideFilterProvider then needs
      // provideStoreProvider.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // DoubleCheck keeps the first result, so every later get() returns the same
      // ViewModelStoreOwner for this component.
      this.provideViewModelStoreOwnerProvider = DoubleCheck.provider(PayoutsModule_ProvideViewModelStoreOwnerFactory.create(payoutsModuleParam, fragmentProvider));
      // Not cached: each get() asks motivationComponent again.
      this.getResourceProvider = new GetResourceProviderProvider(motivationComponentParam);
      this.payoutsMapperProvider = DoubleCheck.provider(PayoutsMapper_Factory.create(getResourceProvider));
      this.provideStoreFactoryProvider = DoubleCheck.provider(PayoutsModule_ProvideStoreFactoryFactory.create(payoutsModuleParam));
      this.openArgsProvider = InstanceFactory.create(openArgsParam);
      this.getMotivationStatisticsServiceProvider = new GetMotivationStatisticsServiceProvider(motivationComponentParam);
      // Not wrapped in DoubleCheck, so every get() on this provider yields a new
      // PayoutsStoreFactory.
      this.payoutsStoreFactoryProvider = PayoutsStoreFactory_Factory.create(provideStoreFactoryProvider, openArgsProvider, getMotivationStatisticsServiceProvider);
      // Cached, so the filter provider and every PayoutsController built here receive the same
      // PayoutsStore.
      this.provideStoreProvider = DoubleCheck.provider(PayoutsModule_ProvideStoreFactory.create(payoutsModuleParam, fragmentProvider, payoutsStoreFactoryProvider));
      this.provideCollectionProvider = DoubleCheck.provider(PayoutsModule_ProvideCollectionProviderFactory.create(payoutsModuleParam));
      this.provideFilterProvider = DoubleCheck.provider(PayoutsModule_ProvideFilterProviderFactory.create(payoutsModuleParam, provideStoreProvider));
      // PayoutItemMapper_Factory.create() returns the shared factory, so the mapper is not cached
      // at this level.
      this.provideWrapperProvider = DoubleCheck.provider(PayoutsModule_ProvideWrapperFactory.create(payoutsModuleParam, provideCollectionProvider, provideFilterProvider, PayoutItemMapper_Factory.create()));
      this.provideListComponentHolderProvider = DoubleCheck.provider(PayoutsModule_ProvideListComponentHolderFactory.create(payoutsModuleParam, provideViewModelStoreOwnerProvider, provideWrapperProvider, payoutsMapperProvider));
      // Depends on the cached list component holder, so every view factory request sees the same
      // holder.
      this.providePaymentsViewFactoryProvider = DoubleCheck.provider(PayoutsModule_ProvidePaymentsViewFactoryFactory.create(payoutsModuleParam, fragmentProvider, provideListComponentHolderProvider));
    }

    @Override
    public void inject(PayoutsFragment fragment) {
      // The returned instance is discarded because the fragment is modified in place.
      injectPayoutsFragment(fragment);
    }

    private PayoutsFragment injectPayoutsFragment(PayoutsFragment instance) {
      PayoutsFragment_MembersInjector.injectViewController(instance, payoutsController());
      return instance;
    }

    private PayoutsController payoutsController() {
      // Builds a new controller per call, but the view factory and store passed in are the cached
      // per-component instances.
      return new PayoutsController(fragment, providePaymentsViewFactoryProvider.get(), openArgs, provideStoreProvider.get());
    }

    /**
     * Exposes a MotivationComponent getter as a Provider so that providers here can depend on it.
     */
    public static final class GetResourceProviderProvider implements Provider<ResourceProvider> {
      private final MotivationComponent motivationComponent;

      public GetResourceProviderProvider(MotivationComponent motivationComponent) {
        this.motivationComponent = motivationComponent;
      }

      @Override
      public ResourceProvider get() {
        // Throws if the parent component returns null instead of a ResourceProvider.
        return Preconditions.checkNotNullFromComponent(motivationComponent.getResourceProvider());
      }
    }

    public static final class GetMotivationStatisticsServiceProvider implements Provider<MotivationStatisticsService> {
      private final MotivationComponent motivationComponent;

      public GetMotivationStatisticsServiceProvider(MotivationComponent motivationComponent) {
        this.motivationComponent = motivationComponent;
      }

      @Override
      public MotivationStatisticsService get() {
        // Same null rule as the resource provider adapter, applied to the statistics service.
        return Preconditions.checkNotNullFromComponent(motivationComponent.getMotivationStatisticsService());
      }
    }
  }
}
