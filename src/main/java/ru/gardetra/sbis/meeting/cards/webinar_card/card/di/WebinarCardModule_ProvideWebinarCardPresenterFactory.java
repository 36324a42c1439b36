/*
 * Builds the webinar card presenter from nine inputs: the event UUID, a short webinar name, a
 * notification UUID, a flag for showing the broadcast, the interactor, a subscription manager, an
 * error handler, a clipboard manager and an attachment list viewer. get() asks every provider once
 * and passes the values in a fixed order to the module's provideWebinarCardPresenter, which must
 * not return null. The Named qualifier metadata shows that some inputs are bound by name, which
 * lets two bindings of one type, such as the two UUIDs, be told apart. The presenter sits at the
 * end of the chain that starts with the repository and interactor factories.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer;
import ru.gardetra.sbis.common.util.ClipboardManager;
import ru.gardetra.sbis.meeting.cards.base.errors.ErrorHandlerContract;
import ru.gardetra.sbis.meeting.cards.webinar_card.card.WebinarCardContract;
import ru.gardetra.sbis.meeting.data.interactor.webinar.WebinarCardInteractor;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;

@ScopeMetadata("ru.gardetra.sbis.meeting.cards.webinar_card.card.di.WebinarCardScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class WebinarCardModule_ProvideWebinarCardPresenterFactory implements Factory<WebinarCardContract.Presenter> {
  private final WebinarCardModule module;

  /**
   * The event UUID and the notification UUID share the type UUID, so the compiler cannot catch
   * them being passed in swapped positions.
   */
  private final Provider<UUID> eventUuidProvider;

  private final Provider<String> webinarShortNameProvider;

  private final Provider<UUID> notificationUuidProvider;

  /**
   * Boxed Boolean; it is unboxed to boolean when passed to the static helper, so a null would
   * throw NullPointerException.
   */
  private final Provider<Boolean> showTranslationProvider;

  /**
   * Expected to be the interactor produced by the interactor factory.
   */
  private final Provider<WebinarCardInteractor> interactorProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<ErrorHandlerContract> errorHandlerProvider;

  private final Provider<ClipboardManager> clipboardManagerProvider;

  private final Provider<AttachmentCardListViewer> attachmentsViewerProvider;

  public WebinarCardModule_ProvideWebinarCardPresenterFactory(WebinarCardModule module,
      Provider<UUID> eventUuidProvider, Provider<String> webinarShortNameProvider,
      Provider<UUID> notificationUuidProvider, Provider<Boolean> showTranslationProvider,
      Provider<WebinarCardInteractor> interactorProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<ErrorHandlerContract> errorHandlerProvider,
      Provider<ClipboardManager> clipboardManagerProvider,
      Provider<AttachmentCardListViewer> attachmentsViewerProvider) {
    this.module = module;
    this.eventUuidProvider = eventUuidProvider;
    this.webinarShortNameProvider = webinarShortNameProvider;
    this.notificationUuidProvider = notificationUuidProvider;
    this.showTranslationProvider = showTranslationProvider;
    this.interactorProvider = interactorProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.clipboardManagerProvider = clipboardManagerProvider;
    this.attachmentsViewerProvider = attachmentsViewerProvider;
  }

  @Override
  public WebinarCardContract.Presenter get() {
    // Arguments are resolved left to right, each provider exactly once per call, and their order
    // must match the static helper's parameters one for one.
    return provideWebinarCardPresenter(module, eventUuidProvider.get(), webinarShortNameProvider.get(), notificationUuidProvider.get(), showTranslationProvider.get(), interactorProvider.get(), subscriptionManagerProvider.get(), errorHandlerProvider.get(), clipboardManagerProvider.get(), attachmentsViewerProvider.get());
  }

  public static WebinarCardModule_ProvideWebinarCardPresenterFactory create(
      WebinarCardModule module, Provider<UUID> eventUuidProvider,
      Provider<String> webinarShortNameProvider, Provider<UUID> notificationUuidProvider,
      Provider<Boolean> showTranslationProvider, Provider<WebinarCardInteractor> interactorProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<ErrorHandlerContract> errorHandlerProvider,
      Provider<ClipboardManager> clipboardManagerProvider,
      Provider<AttachmentCardListViewer> attachmentsViewerProvider) {
    return new WebinarCardModule_ProvideWebinarCardPresenterFactory(module, eventUuidProvider, webinarShortNameProvider, notificationUuidProvider, showTranslationProvider, interactorProvider, subscriptionManagerProvider, errorHandlerProvider, clipboardManagerProvider, attachmentsViewerProvider);
  }

  /**
   * Static form used without a factory instance; the parameter order here defines which UUID is
   * the event and which is the notification.
   */
  public static WebinarCardContract.Presenter provideWebinarCardPresenter(WebinarCardModule instance,
      UUID eventUuid, String webinarShortName, UUID notificationUuid, boolean showTranslation,
      WebinarCardInteractor interactor, SubscriptionManager subscriptionManager,
      ErrorHandlerContract errorHandler, ClipboardManager clipboardManager,
      AttachmentCardListViewer attachmentsViewer) {
    // Forwards all nine values unchanged and throws NullPointerException if the module returns a
    // null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideWebinarCardPresenter(eventUuid, webinarShortName, notificationUuid, showTranslation, interactor, subscriptionManager, errorHandler, clipboardManager, attachmentsViewer));
  }
}
