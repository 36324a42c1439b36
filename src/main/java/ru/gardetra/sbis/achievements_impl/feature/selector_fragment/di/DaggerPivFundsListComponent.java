/*
 * Builds the object graph for the PIV and funds selector screen. The factory takes the fragment,
 * the parent AchievementsComponent and the screen arguments, then initialize links providers for
 * commands, the filter setting, the mapper, paging, repository, interactors and the view model.
 * Most providers are wrapped in DoubleCheck, so each object is built once per component and then
 * reused. The view model provider starts as a DelegateFactory and is filled in last, because the
 * stub, error and filter helpers need the view model while the view model's own factory reaches
 * those helpers through the interactor chain. inject stores the view model in the fragment, and
 * the remaining methods forward to the parent component.
 */
package ru.gardetra.sbis.achievements_impl.feature.selector_fragment.di;

import android.content.Context;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements_impl.di.AchievementsComponent;
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.data.ListResultHelper;
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.data.ListResultHelper_Factory;
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.data.ListResultModel;
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.PivFundsEntity;
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.PivFundsEntityFactory;
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.PivFundsEntityFactory_Factory;
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.PivFundsEntity_Factory;
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.PivInteractor;
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.PivInteractor_Factory;
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.command.SelectFundCommand;
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.command.SelectFundCommand_Factory;
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.command.SelectFundFolderCommand;
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.command.SelectFundFolderCommand_Factory;
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.command.SelectPivCommand;
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.command.SelectPivCommand_Factory;
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.command.SelectPivFolderCommand;
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.command.SelectPivFolderCommand_Factory;
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.filter.ControllerFilters;
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.filter.FilterStubHelper;
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.filter.FundsFilterSetting;
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.filter.PivAndFundsFilterProvider;
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.handlers.FundsListErrorHandler;
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.handlers.StubFundsUpdateHandler;
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.presentation.PivAndFundsSelectorFragment;
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.presentation.PivAndFundsSelectorFragment_MembersInjector;
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.presentation.PivAndFundsSelectorViewModel;
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.presentation.mapper.PivFundsListMapper;
import ru.gardetra.sbis.achievements_impl.utils.ValuesFormatter_Factory;
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsPivFundsMode;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common.util.ResourceProvider_Factory;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.list.base.data.CrudRepository;
import ru.gardetra.sbis.list.base.data.ServiceWrapper;
import ru.gardetra.sbis.list.base.domain.ListInteractor;
import ru.gardetra.sbis.list.base.domain.entity.paging.PagingEntity;
import ru.gardetra.sbis.list.base.presentation.PlainListVM;
import ru.gardetra.sbis.list.base.utils.stub.StubContentProvider;
import ru.gardetra.sbis.piv_document.generated.PivDocumentController;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPivFundsListComponent {
  // Never instantiated; components are obtained only through factory().
  private DaggerPivFundsListComponent() {
  }

  public static PivFundsListComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements PivFundsListComponent.Factory {
    @Override
    public PivFundsListComponent create(PivAndFundsSelectorFragment fragment,
        AchievementsComponent achievementsComponent, UUID callbackUUID, Long reflectorId,
        Long fundId, AchievementsPivFundsMode mode, String callbackId) {
      // Only these four arguments are rejected when null; callbackUUID, reflectorId and fundId may
      // be null and are later wrapped with createNullable.
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(achievementsComponent);
      Preconditions.checkNotNull(mode);
      Preconditions.checkNotNull(callbackId);
      // Each component gets its own PivAndFundsCommonModule instance, so module provides methods
      // are not shared between two selector screens.
      return new PivFundsListComponentImpl(new PivAndFundsCommonModule(), achievementsComponent, fragment, callbackUUID, reflectorId, fundId, mode, callbackId);
    }

    private Factory() {
    }
  }

  // Holds one provider per binding; all of them are assigned in initialize before the constructor
  // returns.
  public static final class PivFundsListComponentImpl implements PivFundsListComponent {
    private final PivFundsListComponentImpl pivFundsListComponentImpl = this;

    private Provider<PivAndFundsSelectorFragment> fragmentProvider;

    private Provider<Context> getContextProvider;

    private Provider<ResourceProvider> resourceProvider;

    private Provider<RxBus> getRxBusProvider;

    private Provider<SelectFundCommand> selectFundCommandProvider;

    private Provider<SelectPivCommand> selectPivCommandProvider;

    private Provider<SelectPivFolderCommand> selectPivFolderCommandProvider;

    private Provider<SelectFundFolderCommand> selectFundFolderCommandProvider;

    private Provider<UUID> receiverUUIDProvider;

    private Provider<Long> receiverIdProvider;

    private Provider<Long> fundIdProvider;

    private Provider<FundsFilterSetting> providePivAndFundFilterProvider;

    private Provider<String> callbackIdProvider;

    private Provider<PivFundsListMapper> provideMapperProvider;

    private Provider<AchievementsPivFundsMode> modeProvider;

    private Provider<ListResultHelper> listResultHelperProvider;

    /**
     * A DelegateFactory placeholder until the last step of initialize; requesting it before the
     * delegate is set fails, so nothing may call get on it during initialize.
     */
    private Provider<PivAndFundsSelectorViewModel> provideViewModelProvider;

    private Provider<FilterStubHelper> provideFilterStubHelperProvider;

    private Provider<StubFundsUpdateHandler> provideCreateEventsHandlerProvider;

    private Provider<FundsListErrorHandler> provideErrorHandlerProvider;

    private Provider<StubContentProvider<Object>> provideStubContentProvider;

    private Provider<PagingEntity<Long, ListResultModel, ControllerFilters>> providePagingEntityProvider;

    private Provider<PivAndFundsFilterProvider> provideDocsFilterProvider;

    private Provider<PivFundsEntity> pivFundsEntityProvider;

    private Provider<PivFundsEntityFactory> pivFundsEntityFactoryProvider;

    private Provider<DependencyProvider<PivDocumentController>> providePivDocumentControllerProvider;

    private Provider<NetworkUtils> getNetworkUtilsProvider;

    private Provider<ServiceWrapper<ListResultModel, ControllerFilters>> provideServiceWrapperProvider;

    private Provider<CrudRepository<ListResultModel, PivFundsEntity, ControllerFilters>> provideRepositoryProvider;

    private Provider<ListInteractor<PivFundsEntity>> provideInteractorProvider;

    private Provider<PivInteractor> pivInteractorProvider;

    private Provider<ViewModelStoreOwner> provideViewModelStoreOwnerProvider;

    private Provider<PlainListVM<PivFundsEntity>> providePlainListVM$achievements_impl_releaseProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Kept for the methods that forward straight to the parent; the Get*Provider adapters hold
     * their own references to the same component.
     */
    private final AchievementsComponent achievementsComponent;

    private PivFundsListComponentImpl(PivAndFundsCommonModule pivAndFundsCommonModuleParam,
        AchievementsComponent achievementsComponentParam,
        PivAndFundsSelectorFragment fragmentParam, UUID callbackUUIDParam, Long reflectorIdParam,
        Long fundIdParam, AchievementsPivFundsMode modeParam, String callbackIdParam) {
      this.achievementsComponent = achievementsComponentParam;

      // Linking happens in the constructor, so a component returned by the factory is already
      // fully wired.
      initialize(pivAndFundsCommonModuleParam, achievementsComponentParam, fragmentParam, callbackUUIDParam, reflectorIdParam, fundIdParam, modeParam, callbackIdParam);

    }

    private void initialize(final PivAndFundsCommonModule pivAndFundsCommonModuleParam,
        final AchievementsComponent achievementsComponentParam,
        final PivAndFundsSelectorFragment fragmentParam, final UUID callbackUUIDParam,
        final Long reflectorIdParam, final Long fundIdParam,
        final AchievementsPivFundsMode modeParam, final String callbackIdParam) {
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // Context is not cached here: every get goes back to the parent component, and
      // ResourceProvider_Factory is not wrapped in DoubleCheck.
      this.getContextProvider = new GetContextProvider(achievementsComponentParam);
      this.resourceProvider = ResourceProvider_Factory.create(getContextProvider);
      this.getRxBusProvider = new GetRxBusProvider(achievementsComponentParam);
      // The four selection commands share the single RxBus adapter, and each command is cached
      // once for this component.
      this.selectFundCommandProvider = DoubleCheck.provider(SelectFundCommand_Factory.create(getRxBusProvider));
      this.selectPivCommandProvider = DoubleCheck.provider(SelectPivCommand_Factory.create(getRxBusProvider));
      this.selectPivFolderCommandProvider = DoubleCheck.provider(SelectPivFolderCommand_Factory.create(getRxBusProvider));
      this.selectFundFolderCommandProvider = DoubleCheck.provider(SelectFundFolderCommand_Factory.create(getRxBusProvider));
      // createNullable is used because these three arguments may be null, whereas
      // InstanceFactory.create rejects null.
      this.receiverUUIDProvider = InstanceFactory.createNullable(callbackUUIDParam);
      this.receiverIdProvider = InstanceFactory.createNullable(reflectorIdParam);
      this.fundIdProvider = InstanceFactory.createNullable(fundIdParam);
      // The filter setting is cached and built from the receiver UUID, the receiver id and the
      // fund id. The same instance is later handed both to the mapper and to ViewModelFactory.
      this.providePivAndFundFilterProvider = DoubleCheck.provider(PivAndFundsCommonModule_ProvidePivAndFundFilterFactory.create(pivAndFundsCommonModuleParam, receiverUUIDProvider, receiverIdProvider, fundIdProvider));
      this.callbackIdProvider = InstanceFactory.create(callbackIdParam);
      // ValuesFormatter_Factory is unscoped, but because the mapper itself is cached, the
      // formatter is created only once, when the mapper is first built.
      this.provideMapperProvider = DoubleCheck.provider(PivAndFundsCommonModule_ProvideMapperFactory.create(pivAndFundsCommonModuleParam, ValuesFormatter_Factory.create(), resourceProvider, selectFundCommandProvider, selectPivCommandProvider, selectPivFolderCommandProvider, selectFundFolderCommandProvider, providePivAndFundFilterProvider, callbackIdProvider));
      this.modeProvider = InstanceFactory.create(modeParam);
      // ListResultHelper is unscoped, so every consumer that asks for it receives a helper built
      // from the same mode value.
      this.listResultHelperProvider = ListResultHelper_Factory.create(modeProvider);
      this.provideViewModelProvider = new DelegateFactory<PivAndFundsSelectorViewModel>();
      // These three helpers take the placeholder. DoubleCheck defers construction until the first
      // get, which therefore has to happen after setDelegate at the end of initialize.
      this.provideFilterStubHelperProvider = DoubleCheck.provider(PivAndFundsCommonModule_ProvideFilterStubHelperFactory.create(pivAndFundsCommonModuleParam, provideViewModelProvider));
      this.provideCreateEventsHandlerProvider = DoubleCheck.provider(PivAndFundsCommonModule_ProvideCreateEventsHandlerFactory.create(pivAndFundsCommonModuleParam, provideViewModelProvider));
      this.provideErrorHandlerProvider = DoubleCheck.provider(PivAndFundsCommonModule_ProvideErrorHandlerFactory.create(pivAndFundsCommonModuleParam, provideViewModelProvider));
      // Stub content combines the filter stub helper, the update handler and the error handler;
      // building it triggers the view model lookup through the placeholder.
      this.provideStubContentProvider = DoubleCheck.provider(PivAndFundsCommonModule_ProvideStubContentProviderFactory.create(pivAndFundsCommonModuleParam, provideFilterStubHelperProvider, provideCreateEventsHandlerProvider, provideErrorHandlerProvider));
      // Paging combines the mapper, the result helper and the stub content.
      this.providePagingEntityProvider = DoubleCheck.provider(PivAndFundsCommonModule_ProvidePagingEntityFactory.create(pivAndFundsCommonModuleParam, provideMapperProvider, listResultHelperProvider, provideStubContentProvider));
      // The docs filter provider is another consumer of the view model placeholder, so it too can
      // only be built after the delegate is set.
      this.provideDocsFilterProvider = DoubleCheck.provider(PivAndFundsCommonModule_ProvideDocsFilterProviderFactory.create(pivAndFundsCommonModuleParam, provideViewModelProvider));
      // Because this provider is cached, every consumer in this component that asks for
      // PivFundsEntity receives one shared instance.
      this.pivFundsEntityProvider = DoubleCheck.provider(PivFundsEntity_Factory.create(providePagingEntityProvider, provideDocsFilterProvider, modeProvider));
      this.pivFundsEntityFactoryProvider = DoubleCheck.provider(PivFundsEntityFactory_Factory.create(pivFundsEntityProvider));
      this.providePivDocumentControllerProvider = DoubleCheck.provider(PivAndFundsCommonModule_ProvidePivDocumentControllerFactory.create(pivAndFundsCommonModuleParam));
      // Network utilities come from the parent on every get and are combined with the document
      // controller and the mode to build the service wrapper.
      this.getNetworkUtilsProvider = new GetNetworkUtilsProvider(achievementsComponentParam);
      this.provideServiceWrapperProvider = DoubleCheck.provider(PivAndFundsCommonModule_ProvideServiceWrapperFactory.create(pivAndFundsCommonModuleParam, providePivDocumentControllerProvider, getNetworkUtilsProvider, modeProvider));
      // Chain from data to domain: the service wrapper and entity factory feed the repository,
      // which feeds the list interactor, which PivInteractor wraps.
      this.provideRepositoryProvider = DoubleCheck.provider(PivAndFundsCommonModule_ProvideRepositoryFactory.create(pivAndFundsCommonModuleParam, pivFundsEntityFactoryProvider, provideServiceWrapperProvider));
      this.provideInteractorProvider = DoubleCheck.provider(PivAndFundsCommonModule_ProvideInteractorFactory.create(pivAndFundsCommonModuleParam, provideRepositoryProvider));
      this.pivInteractorProvider = DoubleCheck.provider(PivInteractor_Factory.create(provideInteractorProvider));
      // The ViewModelStoreOwner is derived from the fragment instance passed to the factory.
      this.provideViewModelStoreOwnerProvider = DoubleCheck.provider(PivAndFundsCommonModule_ProvideViewModelStoreOwnerFactory.create(pivAndFundsCommonModuleParam, fragmentProvider));
      this.providePlainListVM$achievements_impl_releaseProvider = DoubleCheck.provider(PivAndFundsCommonModule_ProvidePlainListVM$achievements_impl_releaseFactory.create(pivAndFundsCommonModuleParam));
      // ViewModelFactory gathers the interactor, the entity factory, the store owner, the plain
      // list view model, the filter setting, the RxBus and the mode. Through the interactor chain
      // it depends on the handlers that need the view model, which is why the view model slot had
      // to be a placeholder.
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(pivInteractorProvider, pivFundsEntityFactoryProvider, provideViewModelStoreOwnerProvider, providePlainListVM$achievements_impl_releaseProvider, providePivAndFundFilterProvider, getRxBusProvider, modeProvider));
      // Closes the cycle: the placeholder now delegates to a cached view model built from the
      // fragment and ViewModelFactory. This must stay the last step, and a DelegateFactory accepts
      // its delegate only once.
      DelegateFactory.setDelegate(provideViewModelProvider, DoubleCheck.provider(PivAndFundsCommonModule_ProvideViewModelFactory.create(pivAndFundsCommonModuleParam, fragmentProvider, viewModelFactoryProvider)));
    }

    private PivAndFundsSelectorFragment injectPivAndFundsSelectorFragment(
        PivAndFundsSelectorFragment instance) {
      // The first get here builds the whole chain above. Later calls on the same component return
      // the same view model because its provider is cached.
      PivAndFundsSelectorFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      return instance;
    }

    @Override
    public ScrollHelper getBottomNavigationScrollHelper() {
      // checkNotNullFromComponent throws NullPointerException if the parent returns null instead
      // of a ScrollHelper.
      return Preconditions.checkNotNullFromComponent(achievementsComponent.getScrollHelper());
    }

    @Override
    public void inject(PivAndFundsSelectorFragment fragment) {
      injectPivAndFundsSelectorFragment(fragment);
    }

    @Override
    public boolean isTablet() {
      // Forwarded without a null check because the result is a primitive boolean.
      return achievementsComponent.isTablet();
    }

    @Override
    public RxBus rxBus() {
      // Unlike GetRxBusProvider, this returns the bus to external callers of the component; both
      // read it fresh from the parent on every call.
      return Preconditions.checkNotNullFromComponent(achievementsComponent.getRxBus());
    }

    /**
     * Adapts a parent getter to a Provider so it can be fed into factories; each get re-reads the
     * parent and rejects null.
     */
    public static final class GetContextProvider implements Provider<Context> {
      private final AchievementsComponent achievementsComponent;

      public GetContextProvider(AchievementsComponent achievementsComponent) {
        this.achievementsComponent = achievementsComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(achievementsComponent.getContext());
      }
    }

    public static final class GetNetworkUtilsProvider implements Provider<NetworkUtils> {
      private final AchievementsComponent achievementsComponent;

      public GetNetworkUtilsProvider(AchievementsComponent achievementsComponent) {
        this.achievementsComponent = achievementsComponent;
      }

      @Override
      public NetworkUtils get() {
        return Preconditions.checkNotNullFromComponent(achievementsComponent.getNetworkUtils());
      }
    }

    public static final class GetRxBusProvider implements Provider<RxBus> {
      private final AchievementsComponent achievementsComponent;

      public GetRxBusProvider(AchievementsComponent achievementsComponent) {
        this.achievementsComponent = achievementsComponent;
      }

      @Override
      public RxBus get() {
        return Preconditions.checkNotNullFromComponent(achievementsComponent.getRxBus());
      }
    }
  }
}
