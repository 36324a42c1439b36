/*
 * Builds the object graph behind the webinar card screen and hands out its presenter.
 * Factory.create takes the fragment, the entity and notification ids, two display flags and the
 * parent MeetingSingletonComponent, and returns a WebinarCardComponentImpl whose initialize method
 * wires one Provider per binding. Values passed in by the caller are wrapped as fixed instances.
 * Services from the parent component are fetched through small adapter providers on every request.
 * Module bindings are wrapped in DoubleCheck, so each is built at most once per component. The
 * presenter sits on a dependency cycle through the interactor, read command, mapper and action
 * listener, and a DelegateFactory closes that cycle after everything else is wired.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.card.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.ClipboardManager;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool;
import ru.gardetra.sbis.meeting.cards.base.errors.ErrorHandlerContract;
import ru.gardetra.sbis.meeting.cards.webinar_card.card.WebinarCardActionListener;
import ru.gardetra.sbis.meeting.cards.webinar_card.card.WebinarCardContract;
import ru.gardetra.sbis.meeting.cards.webinar_card.card.WebinarCardFragment;
import ru.gardetra.sbis.meeting.contract.MeetingDependency;
import ru.gardetra.sbis.meeting.data.command.EventReadCommand;
import ru.gardetra.sbis.meeting.data.interactor.webinar.WebinarCardInteractor;
import ru.gardetra.sbis.meeting.data.mapper.webinar_card.WebinarCardMapper;
import ru.gardetra.sbis.meeting.data.repository.cards.EventRepository;
import ru.gardetra.sbis.meeting.data.vm.webinar.WebinarCardModel;
import ru.gardetra.sbis.meeting.data.vm.webinar.WebinarVM;
import ru.gardetra.sbis.meeting.di.MeetingSingletonComponent;
import ru.gardetra.sbis.meetings.generated.IMeetingController;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.richtext.converter.TextConverter;

@SuppressWarnings("all")
@DaggerGenerated
public final class DaggerWebinarCardComponent {
  private DaggerWebinarCardComponent() {
  }

  /**
   * Entry point for callers. Each call returns a new Factory, and each create call on it builds an
   * independent component with its own set of scoped instances.
   */
  public static WebinarCardComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements WebinarCardComponent.Factory {
    @Override
    public WebinarCardComponent create(WebinarCardFragment webinarCardFragment, UUID uuid,
        String entityShortName, UUID notificationUuid, boolean showOnTranslation,
        boolean isShowBanner, MeetingSingletonComponent meetingSingletonComponent) {
      // A null fragment, uuid or parent component fails here with a NullPointerException before
      // any wiring starts. The two flags arrive as primitives and are boxed for these checks.
      // entityShortName and notificationUuid are not checked and may be null.
      Preconditions.checkNotNull(webinarCardFragment);
      Preconditions.checkNotNull(uuid);
      Preconditions.checkNotNull(showOnTranslation);
      Preconditions.checkNotNull(isShowBanner);
      Preconditions.checkNotNull(meetingSingletonComponent);
      // A new WebinarCardModule is made for each component, so two cards never share a module
      // instance.
      return new WebinarCardComponentImpl(new WebinarCardModule(), meetingSingletonComponent, webinarCardFragment, uuid, entityShortName, notificationUuid, showOnTranslation, isShowBanner);
    }

    private Factory() {
    }
  }

  /**
   * Holds one Provider per binding. Providers are assigned once in initialize and only read
   * afterwards. No module binding is built until something calls get on its provider.
   */
  public static final class WebinarCardComponentImpl implements WebinarCardComponent {
    private final WebinarCardComponentImpl webinarCardComponentImpl = this;

    private Provider<DependencyProvider<IMeetingController>> getMeetingControllerProvider;

    private Provider<UUID> entityUuidProvider;

    private Provider<String> entityShortNameProvider;

    private Provider<UUID> notificationUuidProvider;

    private Provider<Boolean> showTranslationProvider;

    private Provider<EventRepository> provideWebinarRepositoryProvider;

    private Provider<WebinarCardFragment> fragmentProvider;

    private Provider<ResourceProvider> getResourceProvider;

    private Provider<Context> getContextProvider;

    private Provider<TextConverter> provideTextConverterProvider;

    private Provider<SbisThemedContext> getThemedContextProvider;

    private Provider<Integer> provideMaxShownPersonsNumberProvider;

    private Provider<PersonCollageLineViewPool> providePersonCollageLineViewPoolProvider;

    private Provider<MeetingDependency> getDependencyProvider;

    private Provider<AttachmentCardListViewer> provideAttachmentCardListViewerProvider;

    private Provider<ClipboardManager> getClipboardManagerProvider;

    private Provider<Boolean> isShowBannerProvider;

    /**
     * Starts as an empty DelegateFactory and receives its real provider only at the end of
     * initialize. Calling get before then throws.
     */
    private Provider<WebinarCardContract.Presenter> provideWebinarCardPresenterProvider;

    private Provider<WebinarCardActionListener> provideCardActionListenerProvider;

    private Provider<WebinarCardMapper> provideMapperProvider;

    private Provider<EventReadCommand<WebinarCardModel<WebinarVM>>> provideReadCommandProvider;

    private Provider<WebinarCardInteractor> provideWebinarCardInteractorProvider;

    private Provider<EventManagerServiceSubscriber> provideEventManagerSubscriberProvider;

    private Provider<SubscriptionManager> provideSubscriptionManagerProvider;

    private Provider<ErrorHandlerContract> provideErrorHandlerProvider;

    /**
     * All wiring happens in initialize, so getPresenter can be used as soon as create returns.
     */
    private WebinarCardComponentImpl(WebinarCardModule webinarCardModuleParam,
        MeetingSingletonComponent meetingSingletonComponentParam,
        WebinarCardFragment webinarCardFragmentParam, UUID uuidParam, String entityShortNameParam,
        UUID notificationUuidParam, Boolean showOnTranslationParam, Boolean isShowBannerParam) {

      initialize(webinarCardModuleParam, meetingSingletonComponentParam, webinarCardFragmentParam, uuidParam, entityShortNameParam, notificationUuidParam, showOnTranslationParam, isShowBannerParam);

    }

    /**
     * The order of assignments matters. Each factory captures the provider fields it depends on
     * when it is created, so a field must be assigned before any factory that uses it. The
     * presenter is the one exception, and the delegate below handles it.
     */
    private void initialize(WebinarCardModule webinarCardModuleParam,
        MeetingSingletonComponent meetingSingletonComponentParam,
        WebinarCardFragment webinarCardFragmentParam, UUID uuidParam, String entityShortNameParam,
        UUID notificationUuidParam, Boolean showOnTranslationParam, Boolean isShowBannerParam) {
      this.getMeetingControllerProvider = new GetMeetingControllerProvider(meetingSingletonComponentParam);
      // Caller-supplied values become fixed providers. createNullable is used for the short name
      // and the notification id because the factory lets them be null, while create would reject a
      // null.
      this.entityUuidProvider = InstanceFactory.create(uuidParam);
      this.entityShortNameProvider = InstanceFactory.createNullable(entityShortNameParam);
      this.notificationUuidProvider = InstanceFactory.createNullable(notificationUuidParam);
      this.showTranslationProvider = InstanceFactory.create(showOnTranslationParam);
      // DoubleCheck keeps the first result, so the read command and the interactor below share one
      // repository instead of each building its own.
      this.provideWebinarRepositoryProvider = DoubleCheck.provider(WebinarCardModule_ProvideWebinarRepositoryFactory.create(webinarCardModuleParam, getMeetingControllerProvider));
      this.fragmentProvider = InstanceFactory.create(webinarCardFragmentParam);
      this.getResourceProvider = new GetResourceProviderProvider(meetingSingletonComponentParam);
      this.getContextProvider = new GetContextProvider(meetingSingletonComponentParam);
      this.provideTextConverterProvider = DoubleCheck.provider(WebinarCardModule_ProvideTextConverterFactory.create(webinarCardModuleParam, getContextProvider));
      this.getThemedContextProvider = new GetThemedContextProvider(meetingSingletonComponentParam);
      // The maximum number of shown persons is resolved once through the resource provider. It is
      // then fed, together with the themed context, into the person collage view pool.
      this.provideMaxShownPersonsNumberProvider = DoubleCheck.provider(WebinarCardModule_ProvideMaxShownPersonsNumberFactory.create(webinarCardModuleParam, getResourceProvider));
      this.providePersonCollageLineViewPoolProvider = DoubleCheck.provider(WebinarCardModule_ProvidePersonCollageLineViewPoolFactory.create(webinarCardModuleParam, getThemedContextProvider, provideMaxShownPersonsNumberProvider));
      this.getDependencyProvider = new GetDependencyProvider(meetingSingletonComponentParam);
      this.provideAttachmentCardListViewerProvider = DoubleCheck.provider(WebinarCardModule_ProvideAttachmentCardListViewerFactory.create(webinarCardModuleParam, getDependencyProvider));
      this.getClipboardManagerProvider = new GetClipboardManagerProvider(meetingSingletonComponentParam);
      this.isShowBannerProvider = InstanceFactory.create(isShowBannerParam);
      // Placeholder for the presenter. The action listener needs a presenter provider now, but the
      // presenter itself depends on that listener through the interactor, the read command and the
      // mapper.
      this.provideWebinarCardPresenterProvider = new DelegateFactory<>();
      this.provideCardActionListenerProvider = DoubleCheck.provider(WebinarCardModule_ProvideCardActionListenerFactory.create(webinarCardModuleParam, provideWebinarCardPresenterProvider));
      // The mapper receives the action listener as a provider rather than as an instance. Building
      // the mapper therefore does not force the listener, and through it the presenter, to be
      // created early.
      this.provideMapperProvider = DoubleCheck.provider(WebinarCardModule_ProvideMapperFactory.create(webinarCardModuleParam, fragmentProvider, getResourceProvider, provideTextConverterProvider, providePersonCollageLineViewPoolProvider, provideAttachmentCardListViewerProvider, isShowBannerProvider, provideCardActionListenerProvider));
      this.provideReadCommandProvider = DoubleCheck.provider(WebinarCardModule_ProvideReadCommandFactory.create(webinarCardModuleParam, provideWebinarRepositoryProvider, provideMapperProvider));
      this.provideWebinarCardInteractorProvider = DoubleCheck.provider(WebinarCardModule_ProvideWebinarCardInteractorFactory.create(webinarCardModuleParam, provideReadCommandProvider, provideWebinarRepositoryProvider));
      this.provideEventManagerSubscriberProvider = DoubleCheck.provider(WebinarCardModule_ProvideEventManagerSubscriberFactory.create(webinarCardModuleParam, getContextProvider));
      this.provideSubscriptionManagerProvider = DoubleCheck.provider(WebinarCardModule_ProvideSubscriptionManagerFactory.create(webinarCardModuleParam, provideEventManagerSubscriberProvider));
      this.provideErrorHandlerProvider = DoubleCheck.provider(WebinarCardModule_ProvideErrorHandlerFactory.create(webinarCardModuleParam));
      // Closes the cycle. From here on, every get on the presenter provider, including the one
      // inside the action listener factory, reaches this single memoized presenter. The card and
      // its listener therefore see the same instance.
      DelegateFactory.setDelegate(provideWebinarCardPresenterProvider, DoubleCheck.provider(WebinarCardModule_ProvideWebinarCardPresenterFactory.create(webinarCardModuleParam, entityUuidProvider, entityShortNameProvider, notificationUuidProvider, showTranslationProvider, provideWebinarCardInteractorProvider, provideSubscriptionManagerProvider, provideErrorHandlerProvider, getClipboardManagerProvider, provideAttachmentCardListViewerProvider)));
    }

    @Override
    public WebinarCardContract.Presenter getPresenter() {
      // Returns the same presenter on every call for this component. The first call creates it
      // along with its interactor, subscription manager, error handler and the rest of its scoped
      // dependencies.
      return provideWebinarCardPresenterProvider.get();
    }

    /**
     * Fetches the meeting controller from the parent component on every get and does not cache it.
     * checkNotNullFromComponent throws a NullPointerException if the parent returns null.
     */
    public static final class GetMeetingControllerProvider implements Provider<DependencyProvider<IMeetingController>> {
      private final MeetingSingletonComponent meetingSingletonComponent;

      public GetMeetingControllerProvider(MeetingSingletonComponent meetingSingletonComponent) {
        this.meetingSingletonComponent = meetingSingletonComponent;
      }

      @Override
      public DependencyProvider<IMeetingController> get() {
        return Preconditions.checkNotNullFromComponent(meetingSingletonComponent.getMeetingController());
      }
    }

    /**
     * Same pattern as GetMeetingControllerProvider, applied to the parent's resource provider.
     */
    public static final class GetResourceProviderProvider implements Provider<ResourceProvider> {
      private final MeetingSingletonComponent meetingSingletonComponent;

      public GetResourceProviderProvider(MeetingSingletonComponent meetingSingletonComponent) {
        this.meetingSingletonComponent = meetingSingletonComponent;
      }

      @Override
      public ResourceProvider get() {
        return Preconditions.checkNotNullFromComponent(meetingSingletonComponent.getResourceProvider());
      }
    }

    /**
     * Same pattern, applied to the parent's Android Context. The text converter and the event
     * manager subscriber are built from this context.
     */
    public static final class GetContextProvider implements Provider<Context> {
      private final MeetingSingletonComponent meetingSingletonComponent;

      public GetContextProvider(MeetingSingletonComponent meetingSingletonComponent) {
        this.meetingSingletonComponent = meetingSingletonComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(meetingSingletonComponent.getContext());
      }
    }

    /**
     * Same pattern, applied to the themed context that the person collage view pool uses.
     */
    public static final class GetThemedContextProvider implements Provider<SbisThemedContext> {
      private final MeetingSingletonComponent meetingSingletonComponent;

      public GetThemedContextProvider(MeetingSingletonComponent meetingSingletonComponent) {
        this.meetingSingletonComponent = meetingSingletonComponent;
      }

      @Override
      public SbisThemedContext get() {
        return Preconditions.checkNotNullFromComponent(meetingSingletonComponent.getThemedContext());
      }
    }

    /**
     * Same pattern, applied to MeetingDependency, from which the attachment card list viewer is
     * built.
     */
    public static final class GetDependencyProvider implements Provider<MeetingDependency> {
      private final MeetingSingletonComponent meetingSingletonComponent;

      public GetDependencyProvider(MeetingSingletonComponent meetingSingletonComponent) {
        this.meetingSingletonComponent = meetingSingletonComponent;
      }

      @Override
      public MeetingDependency get() {
        return Preconditions.checkNotNullFromComponent(meetingSingletonComponent.getDependency());
      }
    }

    /**
     * Same pattern, applied to the clipboard manager, which goes straight into the presenter.
     */
    public static final class GetClipboardManagerProvider implements Provider<ClipboardManager> {
      private final MeetingSingletonComponent meetingSingletonComponent;

      public GetClipboardManagerProvider(MeetingSingletonComponent meetingSingletonComponent) {
        this.meetingSingletonComponent = meetingSingletonComponent;
      }

      @Override
      public ClipboardManager get() {
        return Preconditions.checkNotNullFromComponent(meetingSingletonComponent.getClipboardManager());
      }
    }
  }
}
