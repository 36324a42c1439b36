/*
 * Builds AttachmentViewerPresenterImpl objects for Dagger's Factory interface. The sixteen
 * dependencies are kept as javax.inject Providers and are resolved only when get() is called.
 * get() pulls one value from each provider and hands them in a fixed order to newInstance, which
 * is the only place the presenter constructor is invoked. create() wraps a set of providers in a
 * factory, while newInstance() builds a presenter directly from ready values. The factory keeps no
 * presenter instance, so each get() returns a newly constructed one.
 */
package ru.gardetra.sbis.attachments.viewer.presentation;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Observable;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.action.AttachmentActionPerformer;
import ru.gardetra.sbis.attachments.action.local.AttachmentLocalActionFactory;
import ru.gardetra.sbis.attachments.base.data.interactor.ReadAttachmentModelUseCase;
import ru.gardetra.sbis.attachments.base.presentation.video.ViewVideoBehaviour;
import ru.gardetra.sbis.attachments.decl.action.AttachmentRequestAccessProvider;
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentAppliedActionClickEvent;
import ru.gardetra.sbis.attachments.decl.viewer.AttachmentViewerArgs;
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentControllerMessagesEvent;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.pdf_viewer.decl.PdfViewerFragmentFactory;
import ru.gardetra.sbis.sabydoc_viewer.decl.SabyDocViewerFragmentFactory;
import ru.gardetra.sbis.toolbox_decl.media.VideoPlayer;
import ru.gardetra.sbis.verification_decl.red_button.RedButtonActivatedProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AttachmentViewerPresenterImpl_Factory implements Factory<AttachmentViewerPresenterImpl> {
  /**
   * Each field holds a Provider rather than a value, so a dependency is looked up anew on every
   * get(). Whether two presenters share, for example, one VideoPlayer depends on what the supplied
   * provider returns, not on this class.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<ReadAttachmentModelUseCase> readAttachmentModelUseCaseProvider;

  private final Provider<AttachmentViewerStubContentFactory> stubContentFactoryProvider;

  private final Provider<AttachmentActionPerformer> actionPerformerProvider;

  private final Provider<AttachmentLocalActionFactory> localActionFactoryProvider;

  private final Provider<ViewVideoBehaviour> viewVideoBehaviourProvider;

  private final Provider<VideoPlayer> videoPlayerProvider;

  private final Provider<RedButtonActivatedProvider> redButtonActivatedProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  /**
   * The wildcard lets a single factory serve viewer arguments of any attachment type parameter;
   * newInstance passes the value on with the same wildcard type.
   */
  private final Provider<AttachmentViewerArgs<?>> argsProvider;

  private final Provider<AttachmentRequestAccessProvider> attachmentRequestAccessProvider;

  private final Provider<SabyDocViewerFragmentFactory> sabyDocViewerFragmentFactoryProvider;

  private final Provider<PdfViewerFragmentFactory> pdfViewerFragmentFactoryProvider;

  /**
   * The provider supplies the click-event stream itself; this class only passes it to the
   * presenter and never subscribes to it.
   */
  private final Provider<Observable<AttachmentAppliedActionClickEvent>> attachmentAppliedActionClickEventsProvider;

  private final Provider<DependencyProvider<AttachmentControllerMessagesEvent>> attachmentEventsProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  /**
   * The constructor only stores the providers and calls none of them, so creating the factory
   * cannot fail on a missing or broken dependency; such failures surface at the first get().
   */
  public AttachmentViewerPresenterImpl_Factory(Provider<Context> appContextProvider,
      Provider<ReadAttachmentModelUseCase> readAttachmentModelUseCaseProvider,
      Provider<AttachmentViewerStubContentFactory> stubContentFactoryProvider,
      Provider<AttachmentActionPerformer> actionPerformerProvider,
      Provider<AttachmentLocalActionFactory> localActionFactoryProvider,
      Provider<ViewVideoBehaviour> viewVideoBehaviourProvider,
      Provider<VideoPlayer> videoPlayerProvider,
      Provider<RedButtonActivatedProvider> redButtonActivatedProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<AttachmentViewerArgs<?>> argsProvider,
      Provider<AttachmentRequestAccessProvider> attachmentRequestAccessProvider,
      Provider<SabyDocViewerFragmentFactory> sabyDocViewerFragmentFactoryProvider,
      Provider<PdfViewerFragmentFactory> pdfViewerFragmentFactoryProvider,
      Provider<Observable<AttachmentAppliedActionClickEvent>> attachmentAppliedActionClickEventsProvider,
      Provider<DependencyProvider<AttachmentControllerMessagesEvent>> attachmentEventsProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    // The fields are final and are set once here, so a factory is bound to this one set of
    // providers for its whole life.
    this.appContextProvider = appContextProvider;
    this.readAttachmentModelUseCaseProvider = readAttachmentModelUseCaseProvider;
    this.stubContentFactoryProvider = stubContentFactoryProvider;
    this.actionPerformerProvider = actionPerformerProvider;
    this.localActionFactoryProvider = localActionFactoryProvider;
    this.viewVideoBehaviourProvider = viewVideoBehaviourProvider;
    this.videoPlayerProvider = videoPlayerProvider;
    this.redButtonActivatedProvider = redButtonActivatedProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.argsProvider = argsProvider;
    this.attachmentRequestAccessProvider = attachmentRequestAccessProvider;
    this.sabyDocViewerFragmentFactoryProvider = sabyDocViewerFragmentFactoryProvider;
    this.pdfViewerFragmentFactoryProvider = pdfViewerFragmentFactoryProvider;
    this.attachmentAppliedActionClickEventsProvider = attachmentAppliedActionClickEventsProvider;
    this.attachmentEventsProvider = attachmentEventsProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  /**
   * Calls every provider exactly once per invocation, so any provider that creates objects yields
   * a fresh set for each presenter.
   */
  @Override
  public AttachmentViewerPresenterImpl get() {
    // Java evaluates arguments from left to right, so appContextProvider.get() runs first and
    // subscriptionManagerProvider.get() runs last; if one of them throws, the later providers are
    // not called and no presenter is built. The argument order must match newInstance's parameter
    // list one to one.
    return newInstance(appContextProvider.get(), readAttachmentModelUseCaseProvider.get(), stubContentFactoryProvider.get(), actionPerformerProvider.get(), localActionFactoryProvider.get(), viewVideoBehaviourProvider.get(), videoPlayerProvider.get(), redButtonActivatedProvider.get(), networkUtilsProvider.get(), argsProvider.get(), attachmentRequestAccessProvider.get(), sabyDocViewerFragmentFactoryProvider.get(), pdfViewerFragmentFactoryProvider.get(), attachmentAppliedActionClickEventsProvider.get(), attachmentEventsProvider.get(), subscriptionManagerProvider.get());
  }

  /**
   * Static entry point with the same parameters as the constructor, in the same order. It returns
   * a new factory on every call and does not cache one.
   */
  public static AttachmentViewerPresenterImpl_Factory create(
      Provider<Context> appContextProvider,
      Provider<ReadAttachmentModelUseCase> readAttachmentModelUseCaseProvider,
      Provider<AttachmentViewerStubContentFactory> stubContentFactoryProvider,
      Provider<AttachmentActionPerformer> actionPerformerProvider,
      Provider<AttachmentLocalActionFactory> localActionFactoryProvider,
      Provider<ViewVideoBehaviour> viewVideoBehaviourProvider,
      Provider<VideoPlayer> videoPlayerProvider,
      Provider<RedButtonActivatedProvider> redButtonActivatedProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<AttachmentViewerArgs<?>> argsProvider,
      Provider<AttachmentRequestAccessProvider> attachmentRequestAccessProvider,
      Provider<SabyDocViewerFragmentFactory> sabyDocViewerFragmentFactoryProvider,
      Provider<PdfViewerFragmentFactory> pdfViewerFragmentFactoryProvider,
      Provider<Observable<AttachmentAppliedActionClickEvent>> attachmentAppliedActionClickEventsProvider,
      Provider<DependencyProvider<AttachmentControllerMessagesEvent>> attachmentEventsProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    // Passes the providers through unchanged. All sixteen parameter types differ, so swapping two
    // of them here would not compile instead of silently miswiring.
    return new AttachmentViewerPresenterImpl_Factory(appContextProvider, readAttachmentModelUseCaseProvider, stubContentFactoryProvider, actionPerformerProvider, localActionFactoryProvider, viewVideoBehaviourProvider, videoPlayerProvider, redButtonActivatedProvider, networkUtilsProvider, argsProvider, attachmentRequestAccessProvider, sabyDocViewerFragmentFactoryProvider, pdfViewerFragmentFactoryProvider, attachmentAppliedActionClickEventsProvider, attachmentEventsProvider, subscriptionManagerProvider);
  }

  /**
   * Builds a presenter from values that are already resolved, bypassing the providers. get()
   * relies on this method, so constructing the presenter only here keeps a single place to update
   * when the constructor's signature changes.
   */
  public static AttachmentViewerPresenterImpl newInstance(Context appContext,
      ReadAttachmentModelUseCase readAttachmentModelUseCase,
      AttachmentViewerStubContentFactory stubContentFactory,
      AttachmentActionPerformer actionPerformer,
      AttachmentLocalActionFactory localActionFactory, ViewVideoBehaviour viewVideoBehaviour,
      VideoPlayer videoPlayer, RedButtonActivatedProvider redButtonActivatedProvider,
      NetworkUtils networkUtils, AttachmentViewerArgs<?> args,
      AttachmentRequestAccessProvider attachmentRequestAccessProvider,
      SabyDocViewerFragmentFactory sabyDocViewerFragmentFactory,
      PdfViewerFragmentFactory pdfViewerFragmentFactory,
      Observable<AttachmentAppliedActionClickEvent> attachmentAppliedActionClickEvents,
      DependencyProvider<AttachmentControllerMessagesEvent> attachmentEvents,
      SubscriptionManager subscriptionManager) {
    // Forwards the parameters in declaration order, which must match the order of
    // AttachmentViewerPresenterImpl's constructor parameters.
    return new AttachmentViewerPresenterImpl(appContext, readAttachmentModelUseCase, stubContentFactory, actionPerformer, localActionFactory, viewVideoBehaviour, videoPlayer, redButtonActivatedProvider, networkUtils, args, attachmentRequestAccessProvider, sabyDocViewerFragmentFactory, pdfViewerFragmentFactory, attachmentAppliedActionClickEvents, attachmentEvents, subscriptionManager);
  }
}
