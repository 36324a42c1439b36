/*
 * Assembles the letter card's object graph. The builder collects the reporting params and the
 * singleton component, checks that both are set, and creates a component whose providers are all
 * wired once in initialize. Adapter providers call the singleton component for context,
 * dependency, native core and network utilities on every get and cache nothing. The attachment
 * viewer, repository, mapper, interactor, error handler and presenter are wrapped in DoubleCheck,
 * so each is built at most once per component and then reused. No module method runs until
 * getPresenter is first called; that call pulls the whole chain of dependencies.
 */
package ru.gardetra.sbis.reporting.di.lettercard;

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
import ru.gardetra.sbis.reporting.data.mapper.LetterCardMapper;
import ru.gardetra.sbis.reporting.data.model.reporting.ReportingParams;
import ru.gardetra.sbis.reporting.data.repository.BaseReportingRepository;
import ru.gardetra.sbis.reporting.data.viewmodel.BaseReportingCardViewModel;
import ru.gardetra.sbis.reporting.di.ReportingSingletonComponent;
import ru.gardetra.sbis.reporting.ui.lettercard.LetterCardContract;

@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerLetterCardComponent {
  // Private, so instances of the outer class never exist; callers go through builder() and
  // Builder.build.
  private DaggerLetterCardComponent() {
  }

  // Each call returns a new, empty builder, and both setters must be called on it before build.
  public static LetterCardComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements LetterCardComponent.Builder {
    /**
     * Stays null until params is called; build rejects a builder where it is still null.
     */
    private ReportingParams params;

    private ReportingSingletonComponent reportingSingletonComponent;

    private Builder() {
    }

    @Override
    public Builder params(ReportingParams params) {
      // checkNotNull throws at once on a null argument, so a null params fails here rather than
      // later in build; returning this allows chained calls.
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public Builder reportingSingletonComponent(ReportingSingletonComponent reportingSingletonComponent) {
      // Same null rule as params: a null component is rejected at the setter.
      this.reportingSingletonComponent = Preconditions.checkNotNull(reportingSingletonComponent);
      return this;
    }

    @Override
    public LetterCardComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type. Params is
      // checked first, so when neither setter was called, the error names ReportingParams.
      Preconditions.checkBuilderRequirement(params, ReportingParams.class);
      Preconditions.checkBuilderRequirement(reportingSingletonComponent, ReportingSingletonComponent.class);
      // A new LetterCardModule is made on every build, so each component owns its own module and
      // its own set of once-built objects.
      return new LetterCardComponentImpl(new LetterCardModule(), reportingSingletonComponent, params);
    }
  }

  public static final class LetterCardComponentImpl implements LetterCardComponent {
    private final LetterCardComponentImpl letterCardComponentImpl = this;

    private Provider<ReportingParams> paramsProvider;

    /**
     * The four Get*Provider fields are uncached adapters over the singleton component; the
     * provide* fields hold DoubleCheck wrappers that build on the first get and return that same
     * instance afterwards.
     */
    private Provider<ReportingDependency> getDependencyProvider;

    private Provider<AttachmentCardListViewer> provideAttachmentListViewerProvider;

    private Provider<Context> getContextProvider;

    private Provider<DependencyProvider<DatabaseDelegate>> getNativeCoreProvider;

    private Provider<NetworkUtils> getNetworkUtilsProvider;

    private Provider<BaseReportingRepository> provideRepositoryProvider;

    private Provider<LetterCardMapper> provideMapperProvider;

    private Provider<BaseReportingInteractor<BaseReportingCardViewModel>> provideInteractorProvider;

    private Provider<ErrorHandler<SimpleInformationView.Content>> provideErrorHandlerProvider;

    private Provider<LetterCardContract.Presenter> providePresenterProvider;

    private LetterCardComponentImpl(LetterCardModule letterCardModuleParam,
        ReportingSingletonComponent reportingSingletonComponentParam,
        ReportingParams paramsParam) {

      initialize(letterCardModuleParam, reportingSingletonComponentParam, paramsParam);

    }

    private void initialize(final LetterCardModule letterCardModuleParam,
        final ReportingSingletonComponent reportingSingletonComponentParam,
        final ReportingParams paramsParam) {
      // InstanceFactory wraps the params object already supplied to the builder, so factories can
      // take it as a provider; every get returns that same object.
      this.paramsProvider = InstanceFactory.create(paramsParam);
      this.getDependencyProvider = new GetDependencyProvider(reportingSingletonComponentParam);
      // The viewer is cached, and the mapper and the presenter both receive this provider, so
      // within one component they share one viewer instance.
      this.provideAttachmentListViewerProvider = DoubleCheck.provider(LetterCardModule_ProvideAttachmentListViewerFactory.create(letterCardModuleParam, getDependencyProvider));
      this.getContextProvider = new GetContextProvider(reportingSingletonComponentParam);
      this.getNativeCoreProvider = new GetNativeCoreProvider(reportingSingletonComponentParam);
      this.getNetworkUtilsProvider = new GetNetworkUtilsProvider(reportingSingletonComponentParam);
      // Each factory captures the provider fields passed to create, so those fields must be
      // assigned before this line. Moving the adapter assignments below it would hand null
      // providers to the factory.
      this.provideRepositoryProvider = DoubleCheck.provider(LetterCardModule_ProvideRepositoryFactory.create(letterCardModuleParam, getContextProvider, getNativeCoreProvider, getNetworkUtilsProvider));
      this.provideMapperProvider = DoubleCheck.provider(LetterCardModule_ProvideMapperFactory.create(letterCardModuleParam, getContextProvider, paramsProvider, provideAttachmentListViewerProvider));
      // Built from the cached repository and mapper, so the interactor and anything else asking
      // for them see the same two objects.
      this.provideInteractorProvider = DoubleCheck.provider(LetterCardModule_ProvideInteractorFactory.create(letterCardModuleParam, provideRepositoryProvider, provideMapperProvider));
      this.provideErrorHandlerProvider = DoubleCheck.provider(LetterCardModule_ProvideErrorHandlerFactory.create(letterCardModuleParam, getContextProvider));
      // Assigned last because it needs params, the viewer, the interactor and the error handler
      // providers, all set above.
      this.providePresenterProvider = DoubleCheck.provider(LetterCardModule_ProvidePresenterFactory.create(letterCardModuleParam, paramsProvider, provideAttachmentListViewerProvider, provideInteractorProvider, provideErrorHandlerProvider));
    }

    @Override
    public LetterCardContract.Presenter getPresenter() {
      // The first call builds the presenter and, through it, every object it depends on; later
      // calls return the cached presenter.
      return providePresenterProvider.get();
    }

    /**
     * Calls getDependency on every get; checkNotNullFromComponent throws if the component returns
     * null. It is only reached through the cached viewer, so it is called at most once per
     * component.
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
     * Context is requested by the repository, mapper and error handler factories. Each of those is
     * cached, so on the first getPresenter the context is fetched three times, then no more.
     */
    public static final class GetContextProvider implements Provider<Context> {
      private final ReportingSingletonComponent reportingSingletonComponent;

      public GetContextProvider(ReportingSingletonComponent reportingSingletonComponent) {
        this.reportingSingletonComponent = reportingSingletonComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(reportingSingletonComponent.getContext());
      }
    }

    /**
     * Passes the singleton component's getNativeCore result through a null check; it is read only
     * by the cached repository.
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
     * Passes getNetworkUtils through a null check on each get; its only consumer is the cached
     * repository.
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
  }
}
