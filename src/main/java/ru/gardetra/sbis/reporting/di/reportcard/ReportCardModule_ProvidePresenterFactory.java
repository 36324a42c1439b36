/*
 * Dagger factory for the report card presenter, the end point of the component's graph. get()
 * resolves parameters, attachment viewer, interactor and error handler from their providers and
 * passes them to ReportCardModule.providePresenter through the static proxy, which rejects a null
 * result. Resolving the interactor transitively builds the repository and the mapper, so one get()
 * call can construct almost the whole graph. The component wraps this factory in DoubleCheck,
 * which is why getPresenter() returns the same presenter on every call to one component.
 */
package ru.gardetra.sbis.reporting.di.reportcard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer;
import ru.gardetra.sbis.common.exceptions.ErrorHandler;
import ru.gardetra.sbis.design.text_span.SimpleInformationView;
import ru.gardetra.sbis.reporting.data.interactor.BaseReportingInteractor;
import ru.gardetra.sbis.reporting.data.model.reporting.ReportingParams;
import ru.gardetra.sbis.reporting.data.viewmodel.BaseReportingCardViewModel;
import ru.gardetra.sbis.reporting.ui.reportcard.ReportCardContract;

@ScopeMetadata("ru.gardetra.sbis.reporting.di.reportcard.ReportCardScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReportCardModule_ProvidePresenterFactory implements Factory<ReportCardContract.Presenter> {
  // All four providers are stored unresolved. No dependency is created until get() runs, so
  // building the component stays cheap until the presenter is requested.
  private final ReportCardModule module;

  private final Provider<ReportingParams> paramsProvider;

  private final Provider<AttachmentCardListViewer> attachmentsViewerProvider;

  private final Provider<BaseReportingInteractor<BaseReportingCardViewModel>> interactorProvider;

  private final Provider<ErrorHandler<SimpleInformationView.Content>> errorHandlerProvider;

  public ReportCardModule_ProvidePresenterFactory(ReportCardModule module,
      Provider<ReportingParams> paramsProvider,
      Provider<AttachmentCardListViewer> attachmentsViewerProvider,
      Provider<BaseReportingInteractor<BaseReportingCardViewModel>> interactorProvider,
      Provider<ErrorHandler<SimpleInformationView.Content>> errorHandlerProvider) {
    this.module = module;
    this.paramsProvider = paramsProvider;
    this.attachmentsViewerProvider = attachmentsViewerProvider;
    this.interactorProvider = interactorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ReportCardContract.Presenter get() {
    // Arguments are resolved left to right. For example, on a first call through the component,
    // the viewer is created at the second argument; the mapper created inside the interactor chain
    // at the third argument then receives that same cached viewer, and the error handler comes
    // last.
    return providePresenter(module, paramsProvider.get(), attachmentsViewerProvider.get(), interactorProvider.get(), errorHandlerProvider.get());
  }

  public static ReportCardModule_ProvidePresenterFactory create(ReportCardModule module,
      Provider<ReportingParams> paramsProvider,
      Provider<AttachmentCardListViewer> attachmentsViewerProvider,
      Provider<BaseReportingInteractor<BaseReportingCardViewModel>> interactorProvider,
      Provider<ErrorHandler<SimpleInformationView.Content>> errorHandlerProvider) {
    // Only stores the providers. Passing a null provider here is not detected until get()
    // dereferences it.
    return new ReportCardModule_ProvidePresenterFactory(module, paramsProvider, attachmentsViewerProvider, interactorProvider, errorHandlerProvider);
  }

  /**
   * Proxies {@link ReportCardModule#providePresenter(ReportingParams,AttachmentCardListViewer,BaseReportingInteractor,ErrorHandler)}.
   */
  public static ReportCardContract.Presenter providePresenter(ReportCardModule module,
      ReportingParams params, AttachmentCardListViewer attachmentsViewer,
      BaseReportingInteractor<BaseReportingCardViewModel> interactor,
      ErrorHandler<SimpleInformationView.Content> errorHandler) {
    // Throws NullPointerException if providePresenter returns null, so getPresenter() on the
    // component never hands out null.
    return Preconditions.checkNotNullFromProvides(module.providePresenter(params, attachmentsViewer, interactor, errorHandler));
  }
}
