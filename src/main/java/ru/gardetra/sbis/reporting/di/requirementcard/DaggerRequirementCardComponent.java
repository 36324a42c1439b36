/*
 * Builds the requirement-card presenter from three inputs: a parent ReportingSingletonComponent
 * and two runtime values, alreadyConfirmed and params. A caller gets a Builder from builder(),
 * sets all three inputs and calls build(). build() checks that each input was set and passes them
 * to RequirementCardComponentImpl, whose initialize links the providers in dependency order.
 * Module-backed bindings are wrapped in DoubleCheck, so one component creates each of them at most
 * once. The parent-backed adapters ask the parent again on every get. Nothing is created until
 * getPresenter is first called.
 */
package ru.gardetra.sbis.reporting.di.requirementcard;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.exceptions.ErrorHandler;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.design.text_span.SimpleInformationView;
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService;
import ru.gardetra.sbis.reporting.ReportingEventDispatcher;
import ru.gardetra.sbis.reporting.contract.ReportingDependency;
import ru.gardetra.sbis.reporting.data.DatabaseDelegate;
import ru.gardetra.sbis.reporting.data.interactor.RequirementInteractor;
import ru.gardetra.sbis.reporting.data.mapper.RequirementCardMapper;
import ru.gardetra.sbis.reporting.data.model.reporting.ReportingParams;
import ru.gardetra.sbis.reporting.data.repository.RequirementRepository;
import ru.gardetra.sbis.reporting.di.ReportingSingletonComponent;
import ru.gardetra.sbis.reporting.ui.requirementcard.RequirementCardContract;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerRequirementCardComponent {
  // The private constructor leaves this class as a holder for builder() and its nested types only.
  private DaggerRequirementCardComponent() {
  }

  public static RequirementCardComponent.Builder builder() {
    // Each call returns a fresh Builder, so each build() gives an independent component with its
    // own cached instances.
    return new Builder();
  }

  public static final class Builder implements RequirementCardComponent.Builder {
    private ReportingSingletonComponent reportingSingletonComponent;

    /**
     * This is a boxed Boolean so that null can mean "not set" for the check in build().
     */
    private Boolean alreadyConfirmed;

    private ReportingParams params;

    private Builder() {
    }

    @Override
    public Builder reportingSingletonComponent(
        ReportingSingletonComponent reportingSingletonComponent) {
      // Null is rejected here with a NullPointerException, so a later failure in build() can only
      // mean this setter was never called.
      this.reportingSingletonComponent = Preconditions.checkNotNull(reportingSingletonComponent);
      return this;
    }

    @Override
    public Builder alreadyConfirmed(boolean alreadyConfirmed) {
      // The primitive argument is autoboxed before the check, so the check cannot fail here; it
      // only stores the value.
      this.alreadyConfirmed = Preconditions.checkNotNull(alreadyConfirmed);
      return this;
    }

    @Override
    public Builder params(ReportingParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public RequirementCardComponent build() {
      // Every required input is checked before construction; a missing one makes
      // checkBuilderRequirement throw an IllegalStateException that names the class.
      Preconditions.checkBuilderRequirement(alreadyConfirmed, Boolean.class);
      Preconditions.checkBuilderRequirement(params, ReportingParams.class);
      Preconditions.checkBuilderRequirement(reportingSingletonComponent, ReportingSingletonComponent.class);
      // A new RequirementCardModule is created on each build, so components never share module
      // state.
      return new RequirementCardComponentImpl(new RequirementCardModule(), reportingSingletonComponent, alreadyConfirmed, params);
    }
  }

  public static final class RequirementCardComponentImpl implements RequirementCardComponent {
    private final RequirementCardComponentImpl requirementCardComponentImpl = this;

    /**
     * Every provider field is assigned once in initialize and is later read only through the chain
     * that getPresenter starts.
     */
    private Provider<Boolean> alreadyConfirmedProvider;

    private Provider<ReportingParams> paramsProvider;

    private Provider<Context> getContextProvider;

    private Provider<ReportingDependency> getDependencyProvider;

    private Provider<ApiService> provideApiServiceProvider;

    private Provider<RequirementRepository> provideRepositoryProvider;

    private Provider<DependencyProvider<DatabaseDelegate>> getNativeCoreProvider;

    private Provider<NetworkUtils> getNetworkUtilsProvider;

    private Provider<RequirementCardMapper> provideMapperProvider;

    private Provider<AttachmentCardListViewer> provideAttachmentListViewerProvider;

    private Provider<RequirementInteractor> provideInteractorProvider;

    private Provider<ErrorHandler<SimpleInformationView.Content>> provideErrorHandlerProvider;

    private Provider<ReportingEventDispatcher> getReportingEventDispatcherProvider;

    private Provider<RequirementCardContract.Presenter> providePresenterProvider;

    private RequirementCardComponentImpl(RequirementCardModule requirementCardModuleParam,
        ReportingSingletonComponent reportingSingletonComponentParam,
        Boolean alreadyConfirmedParam, ReportingParams paramsParam) {
      // All wiring is done here, but only provider objects are made; no API service, repository or
      // presenter exists until a get call reaches it.
      initialize(requirementCardModuleParam, reportingSingletonComponentParam, alreadyConfirmedParam, paramsParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final RequirementCardModule requirementCardModuleParam,
        final ReportingSingletonComponent reportingSingletonComponentParam,
        final Boolean alreadyConfirmedParam, final ReportingParams paramsParam) {
      // InstanceFactory wraps each builder value so that factories expecting a Provider can take
      // it; each get returns that same object.
      this.alreadyConfirmedProvider = InstanceFactory.create(alreadyConfirmedParam);
      this.paramsProvider = InstanceFactory.create(paramsParam);
      // The parent adapters do not cache; each get forwards to the parent component again.
      this.getContextProvider = new GetContextProvider(reportingSingletonComponentParam);
      this.getDependencyProvider = new GetDependencyProvider(reportingSingletonComponentParam);
      // Order matters: a factory copies provider references when it is created, so each provider
      // field must be assigned before any factory that takes it. For example, this API service
      // provider must exist before the repository factory is created further down.
      this.provideApiServiceProvider = DoubleCheck.provider(RequirementCardModule_ProvideApiServiceFactory.create(requirementCardModuleParam, getDependencyProvider));
      this.getNativeCoreProvider = new GetNativeCoreProvider(reportingSingletonComponentParam);
      this.getNetworkUtilsProvider = new GetNetworkUtilsProvider(reportingSingletonComponentParam);
      this.provideRepositoryProvider = DoubleCheck.provider(RequirementCardModule_ProvideRepositoryFactory.create(requirementCardModuleParam, getContextProvider, getNativeCoreProvider, getNetworkUtilsProvider, provideApiServiceProvider));
      // The viewer is wired before the mapper, and the same DoubleCheck-wrapped viewer is later
      // given to the presenter factory, so the mapper and the presenter share one viewer instance.
      this.provideAttachmentListViewerProvider = DoubleCheck.provider(RequirementCardModule_ProvideAttachmentListViewerFactory.create(requirementCardModuleParam, getDependencyProvider));
      this.provideMapperProvider = DoubleCheck.provider(RequirementCardModule_ProvideMapperFactory.create(requirementCardModuleParam, getContextProvider, paramsProvider, provideAttachmentListViewerProvider));
      // The interactor takes the scoped repository and mapper, so exactly one of each stands
      // behind it.
      this.provideInteractorProvider = DoubleCheck.provider(RequirementCardModule_ProvideInteractorFactory.create(requirementCardModuleParam, provideRepositoryProvider, provideMapperProvider));
      this.provideErrorHandlerProvider = DoubleCheck.provider(RequirementCardModule_ProvideErrorHandlerFactory.create(requirementCardModuleParam, getContextProvider));
      this.getReportingEventDispatcherProvider = new GetReportingEventDispatcherProvider(reportingSingletonComponentParam);
      // The presenter is the last link; DoubleCheck makes repeated getPresenter calls on one
      // component return the same presenter.
      this.providePresenterProvider = DoubleCheck.provider(RequirementCardModule_ProvidePresenterFactory.create(requirementCardModuleParam, paramsProvider, provideAttachmentListViewerProvider, provideInteractorProvider, provideErrorHandlerProvider, getReportingEventDispatcherProvider, alreadyConfirmedProvider));
    }

    @Override
    public RequirementCardContract.Presenter getPresenter() {
      // The first call walks the whole chain: params, viewer, then interactor (which pulls the
      // repository and mapper), then error handler, dispatcher and flag. Later calls return the
      // cached presenter.
      return providePresenterProvider.get();
    }

    /**
     * Exposes the parent's context as a Provider for the repository, mapper and error handler
     * factories.
     */
    public static final class GetContextProvider implements Provider<Context> {
      private final ReportingSingletonComponent reportingSingletonComponent;

      public GetContextProvider(ReportingSingletonComponent reportingSingletonComponent) {
        this.reportingSingletonComponent = reportingSingletonComponent;
      }

      @Override
      public Context get() {
        // A null from the parent throws a NullPointerException here at first use, not later inside
        // a consumer.
        return Preconditions.checkNotNullFromComponent(reportingSingletonComponent.getContext());
      }
    }

    /**
     * This feeds the API service and viewer factories. Because both of those are cached, the
     * parent is asked at most once for each of them.
     */
    public static final class GetDependencyProvider implements Provider<ReportingDependency> {
      private final ReportingSingletonComponent reportingSingletonComponent;

      public GetDependencyProvider(ReportingSingletonComponent reportingSingletonComponent) {
        this.reportingSingletonComponent = reportingSingletonComponent;
      }

      @Override
      public ReportingDependency get() {
        return Preconditions.checkNotNullFromComponent(reportingSingletonComponent.getDependency());
      }
    }

    /**
     * Exposes the parent's native-core DependencyProvider to the repository factory; a null from
     * the parent fails as in the context adapter.
     */
    public static final class GetNativeCoreProvider implements Provider<DependencyProvider<DatabaseDelegate>> {
      private final ReportingSingletonComponent reportingSingletonComponent;

      public GetNativeCoreProvider(ReportingSingletonComponent reportingSingletonComponent) {
        this.reportingSingletonComponent = reportingSingletonComponent;
      }

      @Override
      public DependencyProvider<DatabaseDelegate> get() {
        return Preconditions.checkNotNullFromComponent(reportingSingletonComponent.getNativeCore());
      }
    }

    /**
     * Exposes the parent's NetworkUtils to the repository factory, with the same null check on
     * each get.
     */
    public static final class GetNetworkUtilsProvider implements Provider<NetworkUtils> {
      private final ReportingSingletonComponent reportingSingletonComponent;

      public GetNetworkUtilsProvider(ReportingSingletonComponent reportingSingletonComponent) {
        this.reportingSingletonComponent = reportingSingletonComponent;
      }

      @Override
      public NetworkUtils get() {
        return Preconditions.checkNotNullFromComponent(reportingSingletonComponent.getNetworkUtils());
      }
    }

    /**
     * Exposes the parent's event dispatcher to the presenter factory; it is resolved only when the
     * presenter is first built.
     */
    public static final class GetReportingEventDispatcherProvider implements Provider<ReportingEventDispatcher> {
      private final ReportingSingletonComponent reportingSingletonComponent;

      public GetReportingEventDispatcherProvider(ReportingSingletonComponent reportingSingletonComponent) {
        this.reportingSingletonComponent = reportingSingletonComponent;
      }

      @Override
      public ReportingEventDispatcher get() {
        return Preconditions.checkNotNullFromComponent(reportingSingletonComponent.getReportingEventDispatcher());
      }
    }
  }
}
