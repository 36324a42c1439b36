/*
 * Supplies the requirement-card presenter by passing six values to
 * RequirementCardModule.providePresenter: params, the attachment viewer, the interactor, the error
 * handler, the event dispatcher and the already-confirmed flag. get() pulls each value from its
 * provider and passes them in a fixed order. In the component this factory is wrapped in
 * DoubleCheck, so its get runs once, and that first run triggers construction of the whole card
 * graph. Each get on an unwrapped instance would build a new presenter and ask every provider
 * again.
 */
package ru.gardetra.sbis.reporting.di.requirementcard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer;
import ru.gardetra.sbis.common.exceptions.ErrorHandler;
import ru.gardetra.sbis.design.text_span.SimpleInformationView;
import ru.gardetra.sbis.reporting.ReportingEventDispatcher;
import ru.gardetra.sbis.reporting.data.interactor.RequirementInteractor;
import ru.gardetra.sbis.reporting.data.model.reporting.ReportingParams;
import ru.gardetra.sbis.reporting.ui.requirementcard.RequirementCardContract;

@ScopeMetadata("ru.gardetra.sbis.reporting.di.requirementcard.RequirementCardScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RequirementCardModule_ProvidePresenterFactory implements Factory<RequirementCardContract.Presenter> {
  private final RequirementCardModule module;

  private final Provider<ReportingParams> paramsProvider;

  private final Provider<AttachmentCardListViewer> attachmentsViewerProvider;

  private final Provider<RequirementInteractor> interactorProvider;

  private final Provider<ErrorHandler<SimpleInformationView.Content>> errorHandlerProvider;

  private final Provider<ReportingEventDispatcher> eventDispatcherProvider;

  // This provider yields a boxed Boolean, while the module method takes a primitive boolean.
  private final Provider<Boolean> isAlreadyConfirmedProvider;

  public RequirementCardModule_ProvidePresenterFactory(RequirementCardModule module,
      Provider<ReportingParams> paramsProvider,
      Provider<AttachmentCardListViewer> attachmentsViewerProvider,
      Provider<RequirementInteractor> interactorProvider,
      Provider<ErrorHandler<SimpleInformationView.Content>> errorHandlerProvider,
      Provider<ReportingEventDispatcher> eventDispatcherProvider,
      Provider<Boolean> isAlreadyConfirmedProvider) {
    this.module = module;
    this.paramsProvider = paramsProvider;
    this.attachmentsViewerProvider = attachmentsViewerProvider;
    this.interactorProvider = interactorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.eventDispatcherProvider = eventDispatcherProvider;
    this.isAlreadyConfirmedProvider = isAlreadyConfirmedProvider;
  }

  @Override
  public RequirementCardContract.Presenter get() {
    // The arguments are resolved left to right. The interactor is built, including its repository
    // and mapper, before the error handler and dispatcher are requested.
    // isAlreadyConfirmedProvider.get() is then unboxed, so a provider returning null would throw a
    // NullPointerException at this point.
    return providePresenter(module, paramsProvider.get(), attachmentsViewerProvider.get(), interactorProvider.get(), errorHandlerProvider.get(), eventDispatcherProvider.get(), isAlreadyConfirmedProvider.get());
  }

  // create only stores the seven references; it performs no checks and creates no dependency until
  // get is called.
  public static RequirementCardModule_ProvidePresenterFactory create(
      RequirementCardModule module, Provider<ReportingParams> paramsProvider,
      Provider<AttachmentCardListViewer> attachmentsViewerProvider,
      Provider<RequirementInteractor> interactorProvider,
      Provider<ErrorHandler<SimpleInformationView.Content>> errorHandlerProvider,
      Provider<ReportingEventDispatcher> eventDispatcherProvider,
      Provider<Boolean> isAlreadyConfirmedProvider) {
    return new RequirementCardModule_ProvidePresenterFactory(module, paramsProvider, attachmentsViewerProvider, interactorProvider, errorHandlerProvider, eventDispatcherProvider, isAlreadyConfirmedProvider);
  }

  // This static form accepts plain objects instead of providers and applies the same null check as
  // get(); the flag is already a primitive here.
  public static RequirementCardContract.Presenter providePresenter(RequirementCardModule module,
      ReportingParams params, AttachmentCardListViewer attachmentsViewer,
      RequirementInteractor interactor, ErrorHandler<SimpleInformationView.Content> errorHandler,
      ReportingEventDispatcher eventDispatcher, boolean isAlreadyConfirmed) {
    // A null presenter from the module method throws a NullPointerException here, so getPresenter
    // never returns null.
    return Preconditions.checkNotNullFromProvides(module.providePresenter(params, attachmentsViewer, interactor, errorHandler, eventDispatcher, isAlreadyConfirmed));
  }
}
