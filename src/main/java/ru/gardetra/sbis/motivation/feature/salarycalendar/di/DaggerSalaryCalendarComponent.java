/*
 * Builds and wires the objects behind one salary calendar screen. The factory checks its three
 * arguments and hands them, with a new SalaryCalendarModule, to SalaryCalendarComponentImpl, whose
 * initialize step assigns each provider field once, in dependency order. Context, resources,
 * storage, bus and network helpers are fetched on demand from the parent MotivationComponent
 * through small bridge providers, while most feature objects are memoized so that one component
 * instance shares them. Data flows from the salary controller through the wrapper, paging entity,
 * repository and interactors up to the view model, which inject places into the fragment. The view
 * model and the list error and stub handlers depend on each other, so a deferred provider closes
 * that loop once everything else is built.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.di;

import static dagger.internal.Preconditions.checkNotNullFromComponent;

import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider_Factory;
import ru.gardetra.sbis.common.util.SingleLiveEvent;
import ru.gardetra.sbis.list.base.data.CrudRepository;
import ru.gardetra.sbis.list.base.domain.ListInteractor;
import ru.gardetra.sbis.list.base.domain.entity.paging.PagingEntity;
import ru.gardetra.sbis.list.base.presentation.PlainListVM;
import ru.gardetra.sbis.list.base.utils.stub.StubContentProvider;
import ru.gardetra.sbis.motivation.data.Storage;
import ru.gardetra.sbis.motivation.di.MotivationComponent;
import ru.gardetra.sbis.motivation.domain.NavigateToPayoutsCommand;
import ru.gardetra.sbis.motivation.domain.NavigateToPayoutsCommand_Factory;
import ru.gardetra.sbis.motivation.feature.common.data.MotivationListResultModel;
import ru.gardetra.sbis.motivation.feature.common.handlers.ListErrorHandler;
import ru.gardetra.sbis.motivation.feature.common.handlers.StubUpdateHandler;
import ru.gardetra.sbis.motivation.feature.salarycalendar.data.SalaryCalendarWrapper;
import ru.gardetra.sbis.motivation.feature.salarycalendar.data.SalaryCalendarWrapper_Factory;
import ru.gardetra.sbis.motivation.feature.salarycalendar.domain.SalaryCalendarInteractor;
import ru.gardetra.sbis.motivation.feature.salarycalendar.domain.SalaryCalendarInteractor_Factory;
import ru.gardetra.sbis.motivation.feature.salarycalendar.domain.command.CancelPrePaymentDialogOpenCommand;
import ru.gardetra.sbis.motivation.feature.salarycalendar.domain.command.CancelPrePaymentDialogOpenCommand_Factory;
import ru.gardetra.sbis.motivation.feature.salarycalendar.domain.command.GetPrePaymentDialogOpenCommand;
import ru.gardetra.sbis.motivation.feature.salarycalendar.domain.command.GetPrePaymentDialogOpenCommand_Factory;
import ru.gardetra.sbis.motivation.feature.salarycalendar.domain.command.InfoPrePaymentDialogOpenCommand;
import ru.gardetra.sbis.motivation.feature.salarycalendar.domain.command.InfoPrePaymentDialogOpenCommand_Factory;
import ru.gardetra.sbis.motivation.feature.salarycalendar.domain.command.MonthDetailsOpenCommand;
import ru.gardetra.sbis.motivation.feature.salarycalendar.domain.command.MonthDetailsOpenCommand_Factory;
import ru.gardetra.sbis.motivation.feature.salarycalendar.domain.entity.SalaryCalendarEntity;
import ru.gardetra.sbis.motivation.feature.salarycalendar.domain.entity.SalaryCalendarEntityFactory;
import ru.gardetra.sbis.motivation.feature.salarycalendar.domain.entity.SalaryCalendarEntityFactory_Factory;
import ru.gardetra.sbis.motivation.feature.salarycalendar.domain.entity.SalaryCalendarEntity_Factory;
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.mappers.SalaryCalendarMapper;
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.mappers.prepayment.PrePaymentMapper;
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.mappers.prepayment.PrePaymentMapper_Factory;
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.mappers.prepayment.PrePaymentStateMapper;
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.mappers.prepayment.PrePaymentStateMapper_Factory;
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.badges.BadgesViewPool;
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.salary_calendar_host.content.SalaryCalendarFragment;
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.salary_calendar_host.content.SalaryCalendarFragment_MembersInjector;
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.salary_calendar_host.content.SalaryCalendarRouterCommand;
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.salary_calendar_host.content.SalaryCalendarViewModel;
import ru.gardetra.sbis.motivation.generated.SalaryController;
import ru.gardetra.sbis.motivation.generated.SalaryYearFilter;
import ru.gardetra.sbis.motivation.presentation.utils.ValuesFormatter;
import ru.gardetra.sbis.motivation.presentation.utils.ValuesFormatter_Factory;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSalaryCalendarComponent {
  private DaggerSalaryCalendarComponent() {
  }

  // Each call returns a new Factory, and each create call builds an independent graph, so objects
  // memoized inside one component are never shared with another.
  public static SalaryCalendarComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements SalaryCalendarComponent.Factory {
    @Override
    public SalaryCalendarComponent create(SalaryCalendarFragment fragment,
        MotivationComponent motivationComponent, boolean needShowPrePaymentBanner) {
      // Fails fast with NullPointerException on a null fragment or parent component; the primitive
      // flag is autoboxed for this check and so can never fail it.
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(motivationComponent);
      Preconditions.checkNotNull(needShowPrePaymentBanner);
      // The module is created here rather than passed in, and the flag is boxed to match the
      // implementation's Boolean parameter.
      return new SalaryCalendarComponentImpl(new SalaryCalendarModule(), motivationComponent, fragment, needShowPrePaymentBanner);
    }

    private Factory() {
    }
  }

  // One instance serves one salary calendar screen; the provider fields are assigned only in
  // initialize and are only read after that.
  public static final class SalaryCalendarComponentImpl implements SalaryCalendarComponent {
    private final MotivationComponent motivationComponent;

    private final SalaryCalendarComponentImpl salaryCalendarComponentImpl = this;

    private Provider<SalaryCalendarFragment> fragmentProvider;

    private Provider<Context> contextProvider;

    /**
     * Android Resources taken from the parent component, distinct from resourceProvider2, which
     * builds the project's own ResourceProvider type from the context.
     */
    private Provider<Resources> resourceProvider;

    /**
     * Written fully qualified because the nested ResourceProvider class below has the same simple
     * name; it is not memoized, so each get creates a new instance from contextProvider.
     */
    private Provider<ru.gardetra.sbis.common.util.ResourceProvider> resourceProvider2;

    private Provider<ValuesFormatter> valuesFormatterProvider;

    private Provider<Storage> storageProvider;

    private Provider<SbisThemedContext> themedContextProvider;

    private Provider<BadgesViewPool> provideBadgesViewPoolProvider;

    private Provider<RxBus> busProvider;

    private Provider<NavigateToPayoutsCommand> navigateToPayoutsCommandProvider;

    private Provider<MonthDetailsOpenCommand> monthDetailsOpenCommandProvider;

    /**
     * Memoized SingleLiveEvent handed to all three prepayment dialog commands and to the
     * view-model factory, so all of them hold the same instance.
     */
    private Provider<SingleLiveEvent<SalaryCalendarRouterCommand>> provideRouterCommandRunnerProvider;

    private Provider<CancelPrePaymentDialogOpenCommand> cancelPrePaymentDialogOpenCommandProvider;

    private Provider<GetPrePaymentDialogOpenCommand> getPrePaymentDialogOpenCommandProvider;

    private Provider<InfoPrePaymentDialogOpenCommand> infoPrePaymentDialogOpenCommandProvider;

    private Provider<PrePaymentStateMapper> prePaymentStateMapperProvider;

    private Provider<PrePaymentMapper> prePaymentMapperProvider;

    /**
     * Fixed for the life of the component; only the mapper depends on it.
     */
    private Provider<Boolean> needShowPrePaymentBannerProvider;

    private Provider<SalaryCalendarMapper> provideMapperProvider;

    private Provider<DependencyProvider<SalaryController>> provideSalaryControllerProvider;

    private Provider<NetworkUtils> provideNetworkUtilsProvider;

    /**
     * Not memoized: the paging entity and the repository each receive their own wrapper, though
     * both wrap the one memoized controller.
     */
    private Provider<SalaryCalendarWrapper> salaryCalendarWrapperProvider;

    /**
     * Starts as an empty DelegateFactory so the stub and error handlers can take it before the
     * view model exists; calling get on it before setDelegate runs throws IllegalStateException.
     */
    private Provider<SalaryCalendarViewModel> provideViewModelProvider;

    private Provider<ListErrorHandler> provideListErrorHandlerProvider;

    private Provider<StubUpdateHandler> provideStubUpdateHandlerProvider;

    private Provider<StubContentProvider<Object>> provideStubContentProvider;

    private Provider<PagingEntity<Object, MotivationListResultModel, SalaryYearFilter>> providePagingEntityProvider;

    /**
     * Memoized, so the entity factory and SalaryCalendarInteractor receive the same entity.
     */
    private Provider<SalaryCalendarEntity> salaryCalendarEntityProvider;

    private Provider<SalaryCalendarEntityFactory> salaryCalendarEntityFactoryProvider;

    private Provider<CrudRepository<MotivationListResultModel, SalaryCalendarEntity, SalaryYearFilter>> provideRepositoryProvider;

    private Provider<ListInteractor<SalaryCalendarEntity>> provideInteractorProvider;

    /**
     * Memoized and shared by SalaryCalendarInteractor and the view-model factory.
     */
    private Provider<PlainListVM<SalaryCalendarEntity>> providePlainListVM$motivation_releaseProvider;

    private Provider<SalaryCalendarInteractor> salaryCalendarInteractorProvider;

    private Provider<ViewModelStoreOwner> provideViewModelStoreOwnerProvider;

    /**
     * Not memoized, but only the memoized view-model provider depends on it, so at most one
     * factory is built per component.
     */
    private Provider<SalaryCalendarViewModelFactory> salaryCalendarViewModelFactoryProvider;

    /**
     * Only the parent component is kept as a field, for the accessor methods below; the other
     * arguments live on inside the providers built by initialize.
     */
    private SalaryCalendarComponentImpl(SalaryCalendarModule salaryCalendarModuleParam,
        MotivationComponent motivationComponentParam, SalaryCalendarFragment fragmentParam,
        Boolean needShowPrePaymentBannerParam) {
      this.motivationComponent = motivationComponentParam;
      initialize(salaryCalendarModuleParam, motivationComponentParam, fragmentParam, needShowPrePaymentBannerParam);
    }

    /**
     * Each factory captures the provider objects passed to it when it is created, so every
     * provider must be assigned before the step that uses it; moving a step earlier would hand a
     * null into a factory. No get is called here, since DoubleCheck and the factories are lazy,
     * which is what allows the view-model loop to be closed at the end.
     */
    private void initialize(final SalaryCalendarModule salaryCalendarModuleParam,
        final MotivationComponent motivationComponentParam, final SalaryCalendarFragment fragmentParam,
        final Boolean needShowPrePaymentBannerParam) {
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.contextProvider = new ContextProvider(motivationComponentParam);
      this.resourceProvider = new ResourceProvider(motivationComponentParam);
      // Neither this nor the next provider is memoized, so the prepayment state mapper and the
      // calendar mapper each receive a separate ValuesFormatter, each with its own project
      // ResourceProvider.
      this.resourceProvider2 = ResourceProvider_Factory.create(contextProvider);
      this.valuesFormatterProvider = ValuesFormatter_Factory.create(resourceProvider2);
      this.storageProvider = new StorageProvider(motivationComponentParam);
      this.themedContextProvider = new ThemedContextProvider(motivationComponentParam);
      // DoubleCheck memoizes: the first get builds the object and later gets return that same
      // instance, guarded for concurrent callers.
      this.provideBadgesViewPoolProvider = DoubleCheck.provider(SalaryCalendarModule_ProvideBadgesViewPoolFactory.create(salaryCalendarModuleParam, themedContextProvider));
      this.busProvider = new BusProvider(motivationComponentParam);
      this.navigateToPayoutsCommandProvider = DoubleCheck.provider(NavigateToPayoutsCommand_Factory.create(busProvider));
      this.monthDetailsOpenCommandProvider = DoubleCheck.provider(MonthDetailsOpenCommand_Factory.create(busProvider));
      this.provideRouterCommandRunnerProvider = DoubleCheck.provider(SalaryCalendarModule_ProvideRouterCommandRunnerFactory.create(salaryCalendarModuleParam));
      this.cancelPrePaymentDialogOpenCommandProvider = DoubleCheck.provider(CancelPrePaymentDialogOpenCommand_Factory.create(provideRouterCommandRunnerProvider));
      this.getPrePaymentDialogOpenCommandProvider = DoubleCheck.provider(GetPrePaymentDialogOpenCommand_Factory.create(provideRouterCommandRunnerProvider));
      this.infoPrePaymentDialogOpenCommandProvider = DoubleCheck.provider(InfoPrePaymentDialogOpenCommand_Factory.create(provideRouterCommandRunnerProvider));
      this.prePaymentStateMapperProvider = DoubleCheck.provider(PrePaymentStateMapper_Factory.create(resourceProvider, valuesFormatterProvider));
      this.prePaymentMapperProvider = DoubleCheck.provider(PrePaymentMapper_Factory.create(resourceProvider, cancelPrePaymentDialogOpenCommandProvider, getPrePaymentDialogOpenCommandProvider, infoPrePaymentDialogOpenCommandProvider, prePaymentStateMapperProvider));
      this.needShowPrePaymentBannerProvider = InstanceFactory.create(needShowPrePaymentBannerParam);
      this.provideMapperProvider = DoubleCheck.provider(SalaryCalendarModule_ProvideMapperFactory.create(salaryCalendarModuleParam, resourceProvider2, valuesFormatterProvider, storageProvider, provideBadgesViewPoolProvider, navigateToPayoutsCommandProvider, monthDetailsOpenCommandProvider, prePaymentMapperProvider, needShowPrePaymentBannerProvider));
      // Memoized, so every wrapper, including those built by wrapper(), wraps the same controller.
      this.provideSalaryControllerProvider = DoubleCheck.provider(SalaryCalendarModule_ProvideSalaryControllerFactory.create(salaryCalendarModuleParam));
      this.provideNetworkUtilsProvider = new ProvideNetworkUtilsProvider(motivationComponentParam);
      this.salaryCalendarWrapperProvider = SalaryCalendarWrapper_Factory.create(provideSalaryControllerProvider, provideNetworkUtilsProvider);
      // Placeholder created before its dependents: the two handlers below need the view model,
      // while the view model needs them through the view-model factory, interactor, repository,
      // entity factory, entity, paging entity and stub content provider.
      this.provideViewModelProvider = new DelegateFactory<>();
      this.provideStubUpdateHandlerProvider = DoubleCheck.provider(SalaryCalendarModule_ProvideStubUpdateHandlerProviderFactory.create(salaryCalendarModuleParam, provideViewModelProvider));
      this.provideListErrorHandlerProvider = DoubleCheck.provider(SalaryCalendarModule_ProvideListErrorHandlerProviderFactory.create(salaryCalendarModuleParam, provideViewModelProvider));
      // Both handlers passed here hold the deferred view-model provider rather than a view model.
      this.provideStubContentProvider = DoubleCheck.provider(SalaryCalendarModule_ProvideStubContentProviderFactory.create(salaryCalendarModuleParam, provideStubUpdateHandlerProvider, provideListErrorHandlerProvider));
      // Receives its own wrapper from the unmemoized wrapper provider, alongside the mapper and
      // the stub content.
      this.providePagingEntityProvider = DoubleCheck.provider(SalaryCalendarModule_ProvidePagingEntityFactory.create(salaryCalendarModuleParam, provideMapperProvider, salaryCalendarWrapperProvider, provideStubContentProvider));
      this.salaryCalendarEntityProvider = DoubleCheck.provider(SalaryCalendarEntity_Factory.create(providePagingEntityProvider, storageProvider));
      this.salaryCalendarEntityFactoryProvider = DoubleCheck.provider(SalaryCalendarEntityFactory_Factory.create(salaryCalendarEntityProvider));
      this.provideRepositoryProvider = DoubleCheck.provider(SalaryCalendarModule_ProvideRepositoryFactory.create(salaryCalendarModuleParam, salaryCalendarEntityFactoryProvider, salaryCalendarWrapperProvider));
      this.provideInteractorProvider = DoubleCheck.provider(SalaryCalendarModule_ProvideInteractorFactory.create(salaryCalendarModuleParam, provideRepositoryProvider));
      this.providePlainListVM$motivation_releaseProvider = DoubleCheck.provider(SalaryCalendarModule_ProvidePlainListVM$motivation_releaseFactory.create(salaryCalendarModuleParam));
      this.salaryCalendarInteractorProvider = DoubleCheck.provider(SalaryCalendarInteractor_Factory.create(provideInteractorProvider, salaryCalendarEntityProvider, providePlainListVM$motivation_releaseProvider));
      // The store owner is derived from the fragment and passed to the view-model factory together
      // with the bus and the shared router event.
      this.provideViewModelStoreOwnerProvider = DoubleCheck.provider(SalaryCalendarModule_ProvideViewModelStoreOwnerFactory.create(salaryCalendarModuleParam, fragmentProvider));
      this.salaryCalendarViewModelFactoryProvider = SalaryCalendarViewModelFactory_Factory.create(salaryCalendarInteractorProvider, salaryCalendarEntityFactoryProvider, providePlainListVM$motivation_releaseProvider, busProvider, provideViewModelStoreOwnerProvider, provideRouterCommandRunnerProvider);
      // Closes the loop: from here the deferred provider hands out one memoized view model built
      // from the fragment and the factory; this must stay the last step because its delegate
      // depends on nearly every provider above.
      DelegateFactory.setDelegate(provideViewModelProvider, DoubleCheck.provider(SalaryCalendarModule_ProvideViewModelFactory.create(salaryCalendarModuleParam, fragmentProvider, salaryCalendarViewModelFactoryProvider)));
    }

    @Override
    public void inject(SalaryCalendarFragment fragment) {
      // Places the memoized view model into the fragment, so injecting twice, or into another
      // fragment, through the same component gives the same view model instance.
      injectSalaryCalendarFragment(fragment);
    }

    @Override
    public Context context() {
      // Re-exposes the parent's context to users of this component; checkNotNullFromComponent
      // throws NullPointerException if the parent returns null, as do the other parent accessors
      // below.
      return checkNotNullFromComponent(motivationComponent.context());
    }

    @Override
    public Resources resource() {
      return checkNotNullFromComponent(motivationComponent.resource());
    }

    @Override
    public RxBus rxBus() {
      // The parent's bus() is exposed here under the name rxBus().
      return checkNotNullFromComponent(motivationComponent.bus());
    }

    @Override
    public SalaryCalendarInteractor salaryCalendarInteractor() {
      // Returns the memoized interactor, so every call gives the same instance; the first call
      // builds its dependencies.
      return salaryCalendarInteractorProvider.get();
    }

    @Override
    public Storage storage() {
      return checkNotNullFromComponent(motivationComponent.storage());
    }

    @Override
    public NetworkUtils networkUtils() {
      return checkNotNullFromComponent(motivationComponent.provideNetworkUtils());
    }

    @Override
    public SalaryCalendarWrapper wrapper() {
      // Builds a new wrapper on every call instead of going through salaryCalendarWrapperProvider,
      // yet reuses the memoized controller, so all wrappers share one controller.
      return new SalaryCalendarWrapper(provideSalaryControllerProvider.get(), checkNotNullFromComponent(motivationComponent.provideNetworkUtils()));
    }

    private SalaryCalendarFragment injectSalaryCalendarFragment(SalaryCalendarFragment instance) {
      SalaryCalendarFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      return instance;
    }

    /**
     * Bridges the parent's context() accessor into a Provider; nothing is cached, so each get asks
     * the parent again, and a null answer throws NullPointerException.
     */
    public static final class ContextProvider implements Provider<Context> {
      private final MotivationComponent motivationComponent;

      public ContextProvider(MotivationComponent motivationComponent) {
        this.motivationComponent = motivationComponent;
      }

      @Override
      public Context get() {
        return checkNotNullFromComponent(motivationComponent.context());
      }
    }

    /**
     * Same uncached bridge for the parent's Android Resources; its simple name is why the
     * project's ResourceProvider type is written fully qualified in this class.
     */
    public static final class ResourceProvider implements Provider<Resources> {
      private final MotivationComponent motivationComponent;

      public ResourceProvider(MotivationComponent motivationComponent) {
        this.motivationComponent = motivationComponent;
      }

      @Override
      public Resources get() {
        return checkNotNullFromComponent(motivationComponent.resource());
      }
    }

    /**
     * Same uncached bridge for Storage, which the mapper and the entity depend on.
     */
    public static final class StorageProvider implements Provider<Storage> {
      private final MotivationComponent motivationComponent;

      public StorageProvider(MotivationComponent motivationComponent) {
        this.motivationComponent = motivationComponent;
      }

      @Override
      public Storage get() {
        return checkNotNullFromComponent(motivationComponent.storage());
      }
    }

    /**
     * Same bridge for the themed context; only the memoized badges view pool depends on it.
     */
    public static final class ThemedContextProvider implements Provider<SbisThemedContext> {
      private final MotivationComponent motivationComponent;

      public ThemedContextProvider(MotivationComponent motivationComponent) {
        this.motivationComponent = motivationComponent;
      }

      @Override
      public SbisThemedContext get() {
        return checkNotNullFromComponent(motivationComponent.themedContext());
      }
    }

    /**
     * Same bridge for the bus, which feeds the two navigation commands and the view-model factory.
     */
    public static final class BusProvider implements Provider<RxBus> {
      private final MotivationComponent motivationComponent;

      public BusProvider(MotivationComponent motivationComponent) {
        this.motivationComponent = motivationComponent;
      }

      @Override
      public RxBus get() {
        return checkNotNullFromComponent(motivationComponent.bus());
      }
    }

    /**
     * Same bridge for network helpers; since the wrapper provider is not memoized, each new
     * wrapper asks the parent again.
     */
    public static final class ProvideNetworkUtilsProvider implements Provider<NetworkUtils> {
      private final MotivationComponent motivationComponent;

      public ProvideNetworkUtilsProvider(MotivationComponent motivationComponent) {
        this.motivationComponent = motivationComponent;
      }

      @Override
      public NetworkUtils get() {
        return checkNotNullFromComponent(motivationComponent.provideNetworkUtils());
      }
    }
  }
}
