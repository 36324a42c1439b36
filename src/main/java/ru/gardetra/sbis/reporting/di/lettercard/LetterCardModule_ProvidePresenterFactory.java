/*
 * Produces the letter card presenter, the root object the component hands out, from params, the
 * attachment viewer, the interactor and the error handler. Getting the presenter drives
 * construction of everything else: the viewer, then the interactor with its repository and mapper,
 * then the error handler. The component caches the result, so this chain runs once per component.
 */
package ru.gardetra.sbis.reporting.di.lettercard;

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
import ru.gardetra.sbis.reporting.ui.lettercard.LetterCardContract;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.reporting.di.lettercard.LetterCardScope")
public final class LetterCardModule_ProvidePresenterFactory implements Factory<LetterCardContract.Presenter> {
  private final LetterCardModule module;

  private final Provider<ReportingParams> paramsProvider;

  private final Provider<AttachmentCardListViewer> attachmentsViewerProvider;

  private final Provider<BaseReportingInteractor<BaseReportingCardViewModel>> interactorProvider;

  private final Provider<ErrorHandler<SimpleInformationView.Content>> errorHandlerProvider;

  public LetterCardModule_ProvidePresenterFactory(LetterCardModule module,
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
  public LetterCardContract.Presenter get() {
    // Arguments resolve left to right. On a first call the params come back as the supplied
    // instance and the viewer is built, calling getDependency once. The interactor then builds the
    // repository, fetching context, native core and network utilities, and the mapper, fetching
    // context and reusing the viewer. Last, the error handler fetches context a third time.
    return providePresenter(module, paramsProvider.get(), attachmentsViewerProvider.get(), interactorProvider.get(), errorHandlerProvider.get());
  }

  /**
   * Stores the four providers without resolving them, so creating the factory costs nothing until
   * get is called.
   */
  public static LetterCardModule_ProvidePresenterFactory create(LetterCardModule module,
      Provider<ReportingParams> paramsProvider,
      Provider<AttachmentCardListViewer> attachmentsViewerProvider,
      Provider<BaseReportingInteractor<BaseReportingCardViewModel>> interactorProvider,
      Provider<ErrorHandler<SimpleInformationView.Content>> errorHandlerProvider) {
    return new LetterCardModule_ProvidePresenterFactory(module, paramsProvider, attachmentsViewerProvider, interactorProvider, errorHandlerProvider);
  }

  public static LetterCardContract.Presenter providePresenter(LetterCardModule instance,
      ReportingParams params, AttachmentCardListViewer attachmentsViewer,
      BaseReportingInteractor<BaseReportingCardViewModel> interactor,
      ErrorHandler<SimpleInformationView.Content> errorHandler) {
    // checkNotNullFromProvides ensures getPresenter never returns null; a null from the module
    // fails here.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(params, attachmentsViewer, interactor, errorHandler));
  }
}
