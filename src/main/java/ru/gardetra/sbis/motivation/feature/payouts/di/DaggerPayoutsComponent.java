/*
 * Assembles the payouts screen's object graph for one PayoutsFragment, taking context, resources
 * and network helpers from a shared CommonSingletonComponent and the rest from a fresh
 * PayoutsModule. factory().create rejects null arguments and builds PayoutsComponentImpl, whose
 * initialize links the providers in dependency order. Most providers are wrapped in DoubleCheck,
 * so each of those objects is built once per component, on first use. The view model and the stub
 * and error handlers depend on each other, so the view model provider starts as an empty
 * DelegateFactory and is filled in as the final step. inject then writes that view model into the
 * fragment.
 */
package ru.gardetra.sbis.motivation.feature.payouts.di;

import android.content.Context;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.list.base.data.CrudRepository;
import ru.gardetra.sbis.list.base.domain.ListInteractor;
import ru.gardetra.sbis.list.base.domain.entity.paging.PagingEntity;
import ru.gardetra.sbis.list.base.presentation.PlainListVM;
import ru.gardetra.sbis.list.base.utils.stub.StubContentProvider;
import ru.gardetra.sbis.motivation.data.Storage;
import ru.gardetra.sbis.motivation.data.Storage_Factory;
import ru.gardetra.sbis.motivation.feature.common.data.MotivationListResultModel;
import ru.gardetra.sbis.motivation.feature.common.handlers.ListErrorHandler;
import ru.gardetra.sbis.motivation.feature.common.handlers.StubUpdateHandler;
import ru.gardetra.sbis.motivation.feature.payouts.data.PayoutsWrapper;
import ru.gardetra.sbis.motivation.feature.payouts.data.PayoutsWrapper_Factory;
import ru.gardetra.sbis.motivation.feature.payouts.domain.PayoutsInteractor;
import ru.gardetra.sbis.motivation.feature.payouts.domain.PayoutsInteractor_Factory;
import ru.gardetra.sbis.motivation.feature.payouts.domain.entity.PayoutEntity;
import ru.gardetra.sbis.motivation.feature.payouts.domain.entity.PayoutEntity_Factory;
import ru.gardetra.sbis.motivation.feature.payouts.domain.entity.PayoutsEntityFactory;
import ru.gardetra.sbis.motivation.feature.payouts.domain.entity.PayoutsEntityFactory_Factory;
import ru.gardetra.sbis.motivation.feature.payouts.presentation.mappers.PayoutGroupMapper;
import ru.gardetra.sbis.motivation.feature.payouts.presentation.mappers.PayoutGroupMapper_Factory;
import ru.gardetra.sbis.motivation.feature.payouts.presentation.ui.PayoutsFragment;
import ru.gardetra.sbis.motivation.feature.payouts.presentation.ui.PayoutsFragment_MembersInjector;
import ru.gardetra.sbis.motivation.feature.payouts.presentation.ui.PayoutsViewModel;
import ru.gardetra.sbis.motivation.generated.SalaryController;
import ru.gardetra.sbis.motivation.presentation.utils.ValuesFormatter;
import ru.gardetra.sbis.motivation.presentation.utils.ValuesFormatter_Factory;

@DaggerGenerated
public final class DaggerPayoutsComponent {
  private DaggerPayoutsComponent() {
  }

  /**
   * Each call returns a new Factory, and each create on it gives an independent component with its
   * own once-per-component objects.
   */
  public static PayoutsComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements PayoutsComponent.Factory {
    @Override
    public PayoutsComponent create(PayoutsFragment fragment,
        CommonSingletonComponent commonSingletonComponent) {
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(commonSingletonComponent);
      // A new PayoutsModule is made for every component, so module state is never shared between
      // the components of two payouts fragments.
      return new PayoutsComponentImpl(new PayoutsModule(), commonSingletonComponent, fragment);
    }

    private Factory() {
    }
  }

  /**
   * Each create call inside initialize captures the provider objects it is given at that moment. A
   * field must therefore be assigned before any later line passes it on, otherwise null would be
   * captured. The view model needs a placeholder for exactly this reason.
   */
  public static final class PayoutsComponentImpl implements PayoutsComponent {
    private final PayoutsComponentImpl payoutsComponentImpl = this;

    private Provider<Context> getContextProvider;

    private Provider<PayoutsFragment> fragmentProvider;

    private Provider<ResourceProvider> getResourceProvider;

    private Provider<ValuesFormatter> valuesFormatterProvider;

    private Provider<DependencyProvider<SalaryController>> provideSalaryControllerProvider;

    private Provider<NetworkUtils> getNetworkUtilsProvider;

    private Provider<PayoutsWrapper> payoutsWrapperProvider;

    private Provider<PayoutGroupMapper> payoutGroupMapperProvider;

    private Provider<PayoutsViewModel> provideViewModelProvider;

    private Provider<StubUpdateHandler> provideStubUpdateHandlerProvider;

    private Provider<ListErrorHandler> provideListErrorHandlerProvider;

    private Provider<StubContentProvider<Object>> provideStubContentProvider;

    private Provider<PagingEntity<Object, MotivationListResultModel, UUID>> providePagingEntityProvider;

    private Provider<Storage> storageProvider;

    private Provider<PayoutEntity> payoutEntityProvider;

    private Provider<PayoutsEntityFactory> payoutsEntityFactoryProvider;

    private Provider<CrudRepository<MotivationListResultModel, PayoutEntity, UUID>> provideRepositoryProvider;

    private Provider<ListInteractor<PayoutEntity>> provideInteractorProvider;

    private Provider<PlainListVM<PayoutEntity>> providePlainListVM$motivation_releaseProvider;

    private Provider<PayoutsInteractor> payoutsInteractorProvider;

    private Provider<ViewModelStoreOwner> provideViewModelStoreOwnerProvider;

    private Provider<PayoutsViewModelFactory> payoutsViewModelFactoryProvider;

    private PayoutsComponentImpl(PayoutsModule payoutsModuleParam,
        CommonSingletonComponent commonSingletonComponentParam, PayoutsFragment fragmentParam) {

      initialize(payoutsModuleParam, commonSingletonComponentParam, fragmentParam);
    }

    private void initialize(final PayoutsModule payoutsModuleParam,
        final CommonSingletonComponent commonSingletonComponentParam,
        final PayoutsFragment fragmentParam) {
      // The fragment is held as a fixed instance, so every get returns the same fragment that was
      // passed to create.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // These adapters query the shared component on every get and keep nothing themselves.
      this.getResourceProvider = new GetResourceProviderProvider(commonSingletonComponentParam);
      this.valuesFormatterProvider = ValuesFormatter_Factory.create(getResourceProvider);
      // DoubleCheck makes the mapper once-per-component. The unscoped formatter beneath it is used
      // only here, so in practice the formatter is also built just once, when the mapper is first
      // created.
      this.payoutGroupMapperProvider = DoubleCheck.provider(PayoutGroupMapper_Factory.create(valuesFormatterProvider));
      this.provideSalaryControllerProvider = DoubleCheck.provider(PayoutsModule_ProvideSalaryControllerFactory.create(payoutsModuleParam));
      this.getNetworkUtilsProvider = new GetNetworkUtilsProvider(commonSingletonComponentParam);
      // This provider is not wrapped in DoubleCheck. The paging entity and the repository each
      // call get once, so they receive two separate PayoutsWrapper objects.
      this.payoutsWrapperProvider = PayoutsWrapper_Factory.create(provideSalaryControllerProvider, getNetworkUtilsProvider);
      // The view model depends on handlers that depend on the view model, so it is set later
      this.provideViewModelProvider = new DelegateFactory<PayoutsViewModel>();
      // Both handler factories capture the still-empty delegate. Resolving them before setDelegate
      // runs below would fail, so nothing inside initialize may call get on them.
      this.provideStubUpdateHandlerProvider = DoubleCheck.provider(PayoutsModule_ProvideStubUpdateHandlerProviderFactory.create(payoutsModuleParam, provideViewModelProvider));
      this.provideListErrorHandlerProvider = DoubleCheck.provider(PayoutsModule_ProvideListErrorHandlerProviderFactory.create(payoutsModuleParam, provideViewModelProvider));
      this.provideStubContentProvider = DoubleCheck.provider(PayoutsModule_ProvideStubContentProviderFactory.create(payoutsModuleParam, provideStubUpdateHandlerProvider, provideListErrorHandlerProvider));
      this.providePagingEntityProvider = DoubleCheck.provider(PayoutsModule_ProvidePagingEntityFactory.create(payoutsModuleParam, payoutGroupMapperProvider, payoutsWrapperProvider, provideStubContentProvider));
      this.getContextProvider = new GetContextProvider(commonSingletonComponentParam);
      // Storage is unscoped, but its only user here is the once-per-component PayoutEntity, so it
      // is created once along that path.
      this.storageProvider = Storage_Factory.create(getContextProvider);
      // One PayoutEntity per component is shared by the entity factory and PayoutsInteractor, so
      // both hold the same instance.
      this.payoutEntityProvider = DoubleCheck.provider(PayoutEntity_Factory.create(providePagingEntityProvider, storageProvider));
      this.payoutsEntityFactoryProvider = DoubleCheck.provider(PayoutsEntityFactory_Factory.create(payoutEntityProvider));
      this.provideRepositoryProvider = DoubleCheck.provider(PayoutsModule_ProvideRepositoryFactory.create(payoutsModuleParam, payoutsEntityFactoryProvider, payoutsWrapperProvider));
      this.provideInteractorProvider = DoubleCheck.provider(PayoutsModule_ProvideInteractorFactory.create(payoutsModuleParam, provideRepositoryProvider));
      // The same cached list view model goes to both PayoutsInteractor and the view model factory.
      this.providePlainListVM$motivation_releaseProvider = DoubleCheck.provider(PayoutsModule_ProvidePlainListVM$motivation_releaseFactory.create(payoutsModuleParam));
      this.payoutsInteractorProvider = DoubleCheck.provider(PayoutsInteractor_Factory.create(provideInteractorProvider, payoutEntityProvider, providePlainListVM$motivation_releaseProvider));
      this.provideViewModelStoreOwnerProvider = DoubleCheck.provider(PayoutsModule_ProvideViewModelStoreOwnerFactory.create(payoutsModuleParam, fragmentProvider));
      // The factory is unscoped, but it is reached only through the cached view model provider set
      // just below.
      this.payoutsViewModelFactoryProvider = PayoutsViewModelFactory_Factory.create(payoutsInteractorProvider, payoutsEntityFactoryProvider, providePlainListVM$motivation_releaseProvider, provideViewModelStoreOwnerProvider);
      // This closes the cycle. From here on, the handlers' get calls reach the real view model,
      // which is built once per component from the fragment and the view model factory.
      DelegateFactory.setDelegate(provideViewModelProvider, DoubleCheck.provider(PayoutsModule_ProvideViewModelFactory.create(payoutsModuleParam, fragmentProvider, payoutsViewModelFactoryProvider)));
    }

    private PayoutsFragment injectPayoutsFragment(PayoutsFragment instance) {
      // The first call builds the view model and whatever it needs on demand; later calls and
      // later injections return the same instance.
      PayoutsFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      return instance;
    }

    @Override
    public void inject(PayoutsFragment fragment) {
      injectPayoutsFragment(fragment);
    }

    /**
     * Each get reads the resource provider from the shared component. checkNotNullFromComponent
     * throws a NullPointerException if the component returns null instead of passing null into the
     * graph.
     */
    public static final class GetResourceProviderProvider implements Provider<ResourceProvider> {
      private final CommonSingletonComponent commonSingletonComponent;

      public GetResourceProviderProvider(CommonSingletonComponent commonSingletonComponent) {
        this.commonSingletonComponent = commonSingletonComponent;
      }

      @Override
      public ResourceProvider get() {
        return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getResourceProvider());
      }
    }

    /**
     * Same pattern as the resource adapter, for NetworkUtils; the PayoutsWrapper factory depends
     * on it.
     */
    public static final class GetNetworkUtilsProvider implements Provider<NetworkUtils> {
      private final CommonSingletonComponent commonSingletonComponent;

      public GetNetworkUtilsProvider(CommonSingletonComponent commonSingletonComponent) {
        this.commonSingletonComponent = commonSingletonComponent;
      }

      @Override
      public NetworkUtils get() {
        return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getNetworkUtils());
      }
    }

    /**
     * Same pattern again, for the Context that Storage is built from.
     */
    public static final class GetContextProvider implements Provider<Context> {
      private final CommonSingletonComponent commonSingletonComponent;

      public GetContextProvider(CommonSingletonComponent commonSingletonComponent) {
        this.commonSingletonComponent = commonSingletonComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
      }
    }
  }
}
