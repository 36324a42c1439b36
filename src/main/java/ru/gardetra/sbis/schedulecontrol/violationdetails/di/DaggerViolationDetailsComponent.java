/*
 * Builds and holds the object graph for the violation details screen with Dagger. Factory.create
 * takes a parent ViolationSingletonComponent and a ViolationDetailsModule, and
 * ViolationDetailsComponentImpl wires one Provider per binding in initialize. Bindings that come
 * from the module are wrapped in DoubleCheck, so each is built once per component instance;
 * bindings read from the parent component are fetched again on every get(). The fragment and
 * getViewModel both draw from the same cached view-model provider, so they see one shared
 * ViolationDetailsViewModel.
 */
package ru.gardetra.sbis.schedulecontrol.violationdetails.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres_docs_decl.achievements.contract.AchievementsFeature;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.StringProvider;
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper;
import ru.gardetra.sbis.schedule_control.generated.InformerController;
import ru.gardetra.sbis.schedule_control.generated.PunishmentController;
import ru.gardetra.sbis.schedule_control.generated.ViolationManager;
import ru.gardetra.sbis.schedulecontrol.contract.ViolationDependency;
import ru.gardetra.sbis.schedulecontrol.di.ViolationSingletonComponent;
import ru.gardetra.sbis.schedulecontrol.violationdetails.contract.internal.ViolationDetailsInteractor;
import ru.gardetra.sbis.schedulecontrol.violationdetails.domain.GetPunishmentsUseCase;
import ru.gardetra.sbis.schedulecontrol.violationdetails.presentation.view.ViolationDetailsFragment;
import ru.gardetra.sbis.schedulecontrol.violationdetails.presentation.view.ViolationDetailsFragment_MembersInjector;
import ru.gardetra.sbis.schedulecontrol.violationdetails.presentation.viewmodel.ViolationDetailsHostViewModel;
import ru.gardetra.sbis.schedulecontrol.violationdetails.presentation.viewmodel.ViolationDetailsViewModel;
import ru.gardetra.sbis.schedulecontrol.violationdetails.presentation.viewmodel.ViolationDetailsViewModelFactory;
import ru.gardetra.sbis.schedulecontrol.violationdetails.presentation.viewmodel.ViolationDetailsViewModelFactory_Factory;
import ru.gardetra.sbis.schedulecontrol.violationdetails.usecase.InformerControllerUseCase;

/**
 * Cannot be instantiated; factory() is the only entry point.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerViolationDetailsComponent {
  private DaggerViolationDetailsComponent() {
  }

  // Returns a new stateless Factory on each call; components are then built through its create
  // method.
  public static ViolationDetailsComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements ViolationDetailsComponent.Factory {
    private Factory() {
    }

    /**
     * Both arguments are checked before anything is built, so a null parent or module fails here
     * with a NullPointerException rather than later inside a provider. The constructor takes the
     * module first, the reverse of this method's parameter order.
     */
    @Override
    public ViolationDetailsComponent create(ViolationSingletonComponent violationSingletonComponent,
        ViolationDetailsModule violationDetailsModule) {
      Preconditions.checkNotNull(violationSingletonComponent);
      Preconditions.checkNotNull(violationDetailsModule);
      return new ViolationDetailsComponentImpl(violationDetailsModule, violationSingletonComponent);
    }
  }

  // Each create call gives a separate instance, and all cached objects live as long as that
  // instance. Two components built from the same module therefore still produce separate view
  // models.
  public static final class ViolationDetailsComponentImpl implements ViolationDetailsComponent {
    private final ViolationDetailsComponentImpl violationDetailsComponentImpl = this;

    /**
     * Read from the parent component on each get() and not cached here.
     */
    private Provider<DependencyProvider<ViolationManager>> getViolationServiceProvider;

    private Provider<DependencyProvider<EmployeeProfileControllerWrapper>> getEmployeeProfileControllerWrapperProvider;

    /**
     * Cached per component and built from the violation service provider and the employee profile
     * wrapper provider.
     */
    private Provider<ViolationDetailsInteractor> provideViolationDetailsInteractor$schedule_control_releaseProvider;

    private Provider<ViolationDependency> getDependencyProvider;

    private Provider<NetworkUtils> getNetworkUtilsProvider;

    private Provider<DependencyProvider<PunishmentController>> providePunishmentController$schedule_control_releaseProvider;

    private Provider<GetPunishmentsUseCase> provideUseCase$schedule_control_releaseProvider;

    private Provider<ViolationDetailsHostViewModel> provideHostViewModel$schedule_control_releaseProvider;

    private Provider<AchievementsFeature> provideAchievementsFeature$schedule_control_releaseProvider;

    private Provider<DependencyProvider<InformerController>> provideInformerController$schedule_control_releaseProvider;

    private Provider<InformerControllerUseCase> provideInformerControllerUseCase$schedule_control_releaseProvider;

    private Provider<StringProvider> getStringProvider;

    /**
     * Cached factory that receives all ten upstream providers. It is the only input to the
     * view-model binding below.
     */
    private Provider<ViolationDetailsViewModelFactory> violationDetailsViewModelFactoryProvider;

    private Provider<ViolationDetailsViewModel> provideViolationDetailsViewModel$schedule_control_releaseProvider;

    private Provider<UUID> provideDocumentUuid$schedule_control_releaseProvider;

    private Provider<UUID> provideNotificationUuid$schedule_control_releaseProvider;

    /**
     * All wiring happens here, but no binding is built until its provider's get() is first called.
     */
    private ViolationDetailsComponentImpl(ViolationDetailsModule violationDetailsModuleParam,
        ViolationSingletonComponent violationSingletonComponentParam) {

      initialize(violationDetailsModuleParam, violationSingletonComponentParam);

    }

    /**
     * Order matters because each create call captures the current value of the provider fields, so
     * every provider must be assigned before it is passed on. For example, moving the use-case
     * line below the view-model factory line would hand the factory a null provider, which fails
     * on the first get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ViolationDetailsModule violationDetailsModuleParam,
        final ViolationSingletonComponent violationSingletonComponentParam) {
      this.provideDocumentUuid$schedule_control_releaseProvider = DoubleCheck.provider(ViolationDetailsModule_ProvideDocumentUuid$schedule_control_releaseFactory.create(violationDetailsModuleParam));
      this.provideNotificationUuid$schedule_control_releaseProvider = DoubleCheck.provider(ViolationDetailsModule_ProvideNotificationUuid$schedule_control_releaseFactory.create(violationDetailsModuleParam));
      // Parent-component accessors are plain providers. Each get() calls into the parent again and
      // throws NullPointerException if the parent returns null.
      this.getViolationServiceProvider = new GetViolationServiceProvider(violationSingletonComponentParam);
      this.getEmployeeProfileControllerWrapperProvider = new GetEmployeeProfileControllerWrapperProvider(violationSingletonComponentParam);
      this.provideViolationDetailsInteractor$schedule_control_releaseProvider = DoubleCheck.provider(ViolationDetailsModule_ProvideViolationDetailsInteractor$schedule_control_releaseFactory.create(violationDetailsModuleParam, getViolationServiceProvider, getEmployeeProfileControllerWrapperProvider));
      // Shared by two consumers: the achievements feature binding and the view-model factory.
      this.getDependencyProvider = new GetDependencyProvider(violationSingletonComponentParam);
      this.getNetworkUtilsProvider = new GetNetworkUtilsProvider(violationSingletonComponentParam);
      this.providePunishmentController$schedule_control_releaseProvider = DoubleCheck.provider(ViolationDetailsModule_ProvidePunishmentController$schedule_control_releaseFactory.create(violationDetailsModuleParam));
      this.provideUseCase$schedule_control_releaseProvider = DoubleCheck.provider(ViolationDetailsModule_ProvideUseCase$schedule_control_releaseFactory.create(violationDetailsModuleParam, providePunishmentController$schedule_control_releaseProvider));
      this.provideHostViewModel$schedule_control_releaseProvider = DoubleCheck.provider(ViolationDetailsModule_ProvideHostViewModel$schedule_control_releaseFactory.create(violationDetailsModuleParam));
      this.provideAchievementsFeature$schedule_control_releaseProvider = DoubleCheck.provider(ViolationDetailsModule_ProvideAchievementsFeature$schedule_control_releaseFactory.create(violationDetailsModuleParam, getDependencyProvider));
      this.provideInformerController$schedule_control_releaseProvider = DoubleCheck.provider(ViolationDetailsModule_ProvideInformerController$schedule_control_releaseFactory.create(violationDetailsModuleParam));
      this.provideInformerControllerUseCase$schedule_control_releaseProvider = DoubleCheck.provider(ViolationDetailsModule_ProvideInformerControllerUseCase$schedule_control_releaseFactory.create(violationDetailsModuleParam, provideInformerController$schedule_control_releaseProvider));
      this.getStringProvider = new GetStringProviderProvider(violationSingletonComponentParam);
      // DoubleCheck caches the factory, so after the first get() every view-model request reuses
      // the same factory instance and the same resolved upstream objects.
      this.violationDetailsViewModelFactoryProvider = DoubleCheck.provider(ViolationDetailsViewModelFactory_Factory.create(provideDocumentUuid$schedule_control_releaseProvider, provideNotificationUuid$schedule_control_releaseProvider, provideViolationDetailsInteractor$schedule_control_releaseProvider, getDependencyProvider, getNetworkUtilsProvider, provideUseCase$schedule_control_releaseProvider, provideHostViewModel$schedule_control_releaseProvider, provideAchievementsFeature$schedule_control_releaseProvider, provideInformerControllerUseCase$schedule_control_releaseProvider, getStringProvider));
      // The view model is built once per component from the cached factory. Both getViewModel and
      // fragment injection read this provider.
      this.provideViolationDetailsViewModel$schedule_control_releaseProvider = DoubleCheck.provider(ViolationDetailsModule_ProvideViolationDetailsViewModel$schedule_control_releaseFactory.create(violationDetailsModuleParam, violationDetailsViewModelFactoryProvider));
    }

    /**
     * The first call starts the lazy chain: the view-model factory, then its ten inputs. Later
     * calls return the cached instance.
     */
    @Override
    public ViolationDetailsViewModel getViewModel() {
      return provideViolationDetailsViewModel$schedule_control_releaseProvider.get();
    }

    @Override
    public void inject(ViolationDetailsFragment violationDetailsFragment) {
      injectViolationDetailsFragment(violationDetailsFragment);
    }

    /**
     * Sets the fragment's view model and host view model from the cached providers, so injecting
     * the same fragment again, or another fragment, gives the same two objects. inject ignores the
     * returned instance.
     */
    private ViolationDetailsFragment injectViolationDetailsFragment(
        ViolationDetailsFragment instance) {
      ViolationDetailsFragment_MembersInjector.injectViewModel(instance, provideViolationDetailsViewModel$schedule_control_releaseProvider.get());
      ViolationDetailsFragment_MembersInjector.injectHostViewModel(instance, provideHostViewModel$schedule_control_releaseProvider.get());
      return instance;
    }

    /**
     * Adapts one parent-component accessor to Provider and holds no cache.
     */
    public static final class GetViolationServiceProvider implements Provider<DependencyProvider<ViolationManager>> {
      private final ViolationSingletonComponent violationSingletonComponent;

      public GetViolationServiceProvider(ViolationSingletonComponent violationSingletonComponent) {
        this.violationSingletonComponent = violationSingletonComponent;
      }

      @Override
      public DependencyProvider<ViolationManager> get() {
        // Throws NullPointerException if the parent component returns null.
        return Preconditions.checkNotNullFromComponent(violationSingletonComponent.getViolationService());
      }
    }

    public static final class GetEmployeeProfileControllerWrapperProvider implements Provider<DependencyProvider<EmployeeProfileControllerWrapper>> {
      private final ViolationSingletonComponent violationSingletonComponent;

      public GetEmployeeProfileControllerWrapperProvider(
          ViolationSingletonComponent violationSingletonComponent) {
        this.violationSingletonComponent = violationSingletonComponent;
      }

      @Override
      public DependencyProvider<EmployeeProfileControllerWrapper> get() {
        return Preconditions.checkNotNullFromComponent(violationSingletonComponent.getEmployeeProfileControllerWrapper());
      }
    }

    public static final class GetDependencyProvider implements Provider<ViolationDependency> {
      private final ViolationSingletonComponent violationSingletonComponent;

      public GetDependencyProvider(ViolationSingletonComponent violationSingletonComponent) {
        this.violationSingletonComponent = violationSingletonComponent;
      }

      @Override
      public ViolationDependency get() {
        return Preconditions.checkNotNullFromComponent(violationSingletonComponent.getDependency());
      }
    }

    public static final class GetNetworkUtilsProvider implements Provider<NetworkUtils> {
      private final ViolationSingletonComponent violationSingletonComponent;

      public GetNetworkUtilsProvider(ViolationSingletonComponent violationSingletonComponent) {
        this.violationSingletonComponent = violationSingletonComponent;
      }

      @Override
      public NetworkUtils get() {
        return Preconditions.checkNotNullFromComponent(violationSingletonComponent.getNetworkUtils());
      }
    }

    /**
     * Supplies the StringProvider input of the view-model factory and is fetched anew on each
     * get().
     */
    public static final class GetStringProviderProvider implements Provider<StringProvider> {
      private final ViolationSingletonComponent violationSingletonComponent;

      public GetStringProviderProvider(ViolationSingletonComponent violationSingletonComponent) {
        this.violationSingletonComponent = violationSingletonComponent;
      }

      @Override
      public StringProvider get() {
        return Preconditions.checkNotNullFromComponent(violationSingletonComponent.getStringProvider());
      }
    }
  }
}
