/*
 * Assembles the report card object graph with Dagger. A builder collects the reporting parameters
 * and the parent ReportingSingletonComponent, and build() then creates a component whose
 * initialize() wires a chain of providers. Context, native core, network utilities and the
 * reporting dependency come from the parent component through small adapter providers. Attachment
 * viewer, repository, mapper, interactor, error handler and presenter come from ReportCardModule
 * factories wrapped in DoubleCheck, so each is built at most once per component. Nothing is
 * constructed until getPresenter() is first called, and that call pulls the whole chain in
 * dependency order.
 */
package ru.gardetra.sbis.reporting.di.reportcard;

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
import ru.gardetra.sbis.reporting.contract.ReportingDependency;
import ru.gardetra.sbis.reporting.data.DatabaseDelegate;
import ru.gardetra.sbis.reporting.data.interactor.BaseReportingInteractor;
import ru.gardetra.sbis.reporting.data.mapper.ReportCardMapper;
import ru.gardetra.sbis.reporting.data.model.reporting.ReportingParams;
import ru.gardetra.sbis.reporting.data.repository.ReportRepository;
import ru.gardetra.sbis.reporting.data.viewmodel.BaseReportingCardViewModel;
import ru.gardetra.sbis.reporting.di.ReportingSingletonComponent;
import ru.gardetra.sbis.reporting.ui.reportcard.ReportCardContract;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerReportCardComponent {
  private DaggerReportCardComponent() {
  }

  // Each call returns a fresh Builder, so every component built from it has its own cached graph
  // and its own presenter.
  public static ReportCardComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements ReportCardComponent.Builder {
    /**
     * Both fields start null and stay null until their setter is called, and build() refuses to
     * run while either is unset.
     */
    private ReportingParams params;

    private ReportingSingletonComponent reportingSingletonComponent;

    private Builder() {
    }

    @Override
    public ReportCardComponent build() {
      // Throws IllegalStateException naming the missing type if params() was never called. The
      // next line does the same for the parent component, so a half-configured builder cannot
      // produce a component.
      Preconditions.checkBuilderRequirement(params, ReportingParams.class);
      Preconditions.checkBuilderRequirement(reportingSingletonComponent, ReportingSingletonComponent.class);
      // A new ReportCardModule is created on each build. Calling build() twice therefore gives two
      // independent graphs with separate cached instances.
      return new ReportCardComponentImpl(new ReportCardModule(), reportingSingletonComponent, params);
    }

    @Override
    public Builder params(ReportingParams params) {
      // Rejects null at once with NullPointerException, so the failure is not deferred to build().
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public Builder reportingSingletonComponent(ReportingSingletonComponent reportingSingletonComponent) {
      this.reportingSingletonComponent = Preconditions.checkNotNull(reportingSingletonComponent);
      return this;
    }
  }

  // Holds one provider per binding. The fields are filled once in initialize() and never
  // reassigned, and the DoubleCheck-wrapped ones keep their instance for the lifetime of this
  // object.
  public static final class ReportCardComponentImpl implements ReportCardComponent {
    private final ReportCardComponentImpl reportCardComponentImpl = this;

    private Provider<ReportingDependency> getDependencyProvider;

    private Provider<AttachmentCardListViewer> provideAttachmentListViewerProvider;

    private Provider<ReportingParams> paramsProvider;

    private Provider<Context> getContextProvider;

    private Provider<DependencyProvider<DatabaseDelegate>> getNativeCoreProvider;

    private Provider<NetworkUtils> getNetworkUtilsProvider;

    private Provider<ReportRepository> provideRepositoryProvider;

    private Provider<ReportCardMapper> provideMapperProvider;

    private Provider<BaseReportingInteractor<BaseReportingCardViewModel>> provideInteractorProvider;

    private Provider<ErrorHandler<SimpleInformationView.Content>> provideErrorHandlerProvider;

    private Provider<ReportCardContract.Presenter> providePresenterProvider;

    private ReportCardComponentImpl(ReportCardModule reportCardModuleParam,
        ReportingSingletonComponent reportingSingletonComponentParam,
        ReportingParams paramsParam) {

      initialize(reportCardModuleParam, reportingSingletonComponentParam, paramsParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ReportCardModule reportCardModuleParam,
        final ReportingSingletonComponent reportingSingletonComponentParam,
        final ReportingParams paramsParam) {
      // Wraps the builder's parameters as a provider that returns that same instance on every
      // call. It must exist before the mapper and presenter factories below capture it.
      this.paramsProvider = InstanceFactory.create(paramsParam);
      this.getDependencyProvider = new GetDependencyProvider(reportingSingletonComponentParam);
      // Each factory's create() captures the provider fields as they are at that moment, so every
      // provider has to be assigned before it is passed on. Reordering these lines would hand a
      // null provider to a factory, and the failure would only show later when get() runs.
      this.provideAttachmentListViewerProvider = DoubleCheck.provider(ReportCardModule_ProvideAttachmentListViewerFactory.create(reportCardModuleParam, getDependencyProvider));
      this.getContextProvider = new GetContextProvider(reportingSingletonComponentParam);
      this.getNativeCoreProvider = new GetNativeCoreProvider(reportingSingletonComponentParam);
      this.getNetworkUtilsProvider = new GetNetworkUtilsProvider(reportingSingletonComponentParam);
      // DoubleCheck caches the first result, so the repository is built once and that same
      // instance reaches the interactor.
      this.provideRepositoryProvider = DoubleCheck.provider(ReportCardModule_ProvideRepositoryFactory.create(reportCardModuleParam, getContextProvider, getNativeCoreProvider, getNetworkUtilsProvider));
      // The mapper and the presenter both receive provideAttachmentListViewerProvider. Because it
      // is cached, they share one viewer instance.
      this.provideMapperProvider = DoubleCheck.provider(ReportCardModule_ProvideMapperFactory.create(reportCardModuleParam, getContextProvider, paramsProvider, provideAttachmentListViewerProvider));
      this.provideInteractorProvider = DoubleCheck.provider(ReportCardModule_ProvideInteractorFactory.create(reportCardModuleParam, provideRepositoryProvider, provideMapperProvider));
      this.provideErrorHandlerProvider = DoubleCheck.provider(ReportCardModule_ProvideErrorHandlerFactory.create(reportCardModuleParam, getContextProvider));
      // Comes last because its factory needs the params, viewer, interactor and error handler
      // providers to be assigned already.
      this.providePresenterProvider = DoubleCheck.provider(ReportCardModule_ProvidePresenterFactory.create(reportCardModuleParam, paramsProvider, provideAttachmentListViewerProvider, provideInteractorProvider, provideErrorHandlerProvider));
    }

    @Override
    public ReportCardContract.Presenter getPresenter() {
      // The first call builds the presenter and everything it depends on. Later calls on the same
      // component return that same presenter.
      return providePresenterProvider.get();
    }

    /**
     * Forwards to the parent component on every get() without caching; the cached consumers above
     * call it at most once each. The three classes below follow the same pattern for context,
     * native core and network utilities.
     */
    public static final class GetDependencyProvider implements Provider<ReportingDependency> {
      private final ReportingSingletonComponent reportingSingletonComponent;

      public GetDependencyProvider(ReportingSingletonComponent reportingSingletonComponent) {
        this.reportingSingletonComponent = reportingSingletonComponent;
      }

      @Override
      public ReportingDependency get() {
        // Throws NullPointerException if the parent component returns null, so downstream
        // factories never receive a null dependency.
        return Preconditions.checkNotNullFromComponent(reportingSingletonComponent.getDependency());
      }
    }

    public static final class GetContextProvider implements Provider<Context> {
      private final ReportingSingletonComponent reportingSingletonComponent;

      public GetContextProvider(ReportingSingletonComponent reportingSingletonComponent) {
        this.reportingSingletonComponent = reportingSingletonComponent;
      }

      @Override
      public Context get() {
        // Context feeds three cached factories (repository, mapper and error handler), so the
        // parent's getContext() runs at most three times per component.
        return Preconditions.checkNotNullFromComponent(reportingSingletonComponent.getContext());
      }
    }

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
  }
}
