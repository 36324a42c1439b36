/*
 * Builds the object graph for a webinar translation card and injects its TranslationViewModel into
 * WebinarTranslationFragment. Factory.create checks the call arguments and builds a component
 * whose constructor wires providers in dependency order without creating any objects. Objects are
 * built only when inject asks for the view model. Providers wrapped in DoubleCheck build their
 * value once per component and then reuse it, while the Get*Provider classes ask the host
 * component again on every call. Values from the host component flow through the module factories
 * into TranslationViewModelFactory, which the module combines with the fragment to produce the
 * view model.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.translation.di;

import android.content.Context;

import androidx.media3.common.ErrorMessageProvider;
import androidx.media3.common.PlaybackException;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.mediaplayer.datasource.MediaSourceFactory;
import ru.gardetra.sbis.meeting.cards.webinar_card.translation.TranslationViewModel;
import ru.gardetra.sbis.meeting.cards.webinar_card.translation.TranslationViewModelFactory;
import ru.gardetra.sbis.meeting.cards.webinar_card.translation.TranslationViewModelFactory_Factory;
import ru.gardetra.sbis.meeting.cards.webinar_card.translation.WebinarTranslationFragment;
import ru.gardetra.sbis.meeting.cards.webinar_card.translation.WebinarTranslationFragment_MembersInjector;
import ru.gardetra.sbis.meeting.cards.webinar_card.translation.data.CamVisibleHolder;
import ru.gardetra.sbis.meeting.cards.webinar_card.waiting_host.di.WebinarTranslationHostComponent;
import ru.gardetra.sbis.meeting.contract.MeetingDependency;
import ru.gardetra.sbis.meeting.data.interactor.translation.TranslationInteractor;
import ru.gardetra.sbis.meeting.data.mapper.webinar_card.translation.TranslationStreamsMapper;
import ru.gardetra.sbis.meeting.data.mapper.webinar_card.translation.TranslationStreamsMapper_Factory;
import ru.gardetra.sbis.meeting.data.mapper.webinar_card.translation.WebinarPersonMapper_Factory;
import ru.gardetra.sbis.meeting.data.vm.webinar.quality.QualityAssessmentType;
import ru.gardetra.sbis.meetings.generated.IWebinarTranslationController;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService;
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

/**
 * Holds only the static factory() entry point; the private constructor keeps it from being
 * instantiated.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerWebinarTranslationCardComponent {
  private DaggerWebinarTranslationCardComponent() {
  }

  // Returns a new stateless Factory on each call; all per-card state lives in the component that
  // the factory creates.
  public static WebinarTranslationCardComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements WebinarTranslationCardComponent.Factory {
    @Override
    public WebinarTranslationCardComponent create(WebinarTranslationFragment fragment,
        WebinarTranslationHostComponent webinarTranslationHostComponent, UUID entityUUID,
        UUID webinarToken, boolean showQualityIcon, QualityAssessmentType lastSelectedQualityType) {
      // A null argument fails here with a NullPointerException before any wiring happens.
      // lastSelectedQualityType is not checked because null is allowed for it, and it is later
      // wrapped with createNullable.
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(webinarTranslationHostComponent);
      Preconditions.checkNotNull(entityUUID);
      Preconditions.checkNotNull(webinarToken);
      Preconditions.checkNotNull(showQualityIcon);
      // A new WebinarTranslationCardModule is made for each component, so objects cached from
      // module methods are never shared between two cards.
      return new WebinarTranslationCardComponentImpl(new WebinarTranslationCardModule(), webinarTranslationHostComponent, fragment, entityUUID, webinarToken, showQualityIcon, lastSelectedQualityType);
    }

    private Factory() {
    }
  }

  // Holds one provider per binding; initialize assigns each field once, and after that the fields
  // are only read.
  public static final class WebinarTranslationCardComponentImpl implements WebinarTranslationCardComponent {
    private final WebinarTranslationCardComponentImpl webinarTranslationCardComponentImpl = this;

    private Provider<WebinarTranslationFragment> fragmentProvider;

    private Provider<UUID> entityUUIDProvider;

    private Provider<UUID> webinarTokenProvider;

    private Provider<Context> contextProvider;

    private Provider<MeetingDependency> meetingDependencyProvider;

    private Provider<LoginInterface> provideLoginInterfaceProvider;

    private Provider<ApiService> provideApiServiceProvider;

    private Provider<MediaSourceFactory> provideMediaSourceFactoryProvider;

    /**
     * The same cached CamVisibleHolder goes both to TranslationStreamsMapper and to
     * TranslationViewModelFactory, so both work on one holder per component.
     */
    private Provider<CamVisibleHolder> provideCamVisibleHolderProvider;

    private Provider<ErrorMessageProvider<PlaybackException>> providePlayerErrorMessageProvider;

    /**
     * Not cached: each get() builds a new mapper. It is read only while the cached interactor is
     * being built, so in practice one mapper exists per component.
     */
    private Provider<TranslationStreamsMapper> translationStreamsMapperProvider;

    private Provider<DependencyProvider<IWebinarTranslationController>> getTranslationControllerProvider;

    private Provider<DependencyProvider<PersonControllerWrapper>> getPersonControllerProvider;

    private Provider<TranslationInteractor> provideTranslationInteractorProvider;

    private Provider<NetworkUtils> networkUtilsProvider;

    private Provider<RxBus> rxBusProvider;

    private Provider<Boolean> showQualityIconProvider;

    /**
     * May hold null, because it is created with createNullable.
     */
    private Provider<QualityAssessmentType> lastSelectedQualityTypeProvider;

    private Provider<EventManagerServiceSubscriber> provideEventManagerSubscriberProvider;

    private Provider<SubscriptionManager> provideSubscriptionManagerProvider;

    /**
     * Unscoped like the mapper; only the cached view model provider reads it, so it is built once,
     * when the view model is first requested.
     */
    private Provider<TranslationViewModelFactory> translationViewModelFactoryProvider;

    private Provider<TranslationViewModel> provideViewModelProvider;

    private WebinarTranslationCardComponentImpl(WebinarTranslationCardModule webinarTranslationCardModuleParam, WebinarTranslationHostComponent webinarTranslationHostComponentParam, WebinarTranslationFragment fragmentParam, UUID entityUUIDParam, UUID webinarTokenParam, Boolean showQualityIconParam, QualityAssessmentType lastSelectedQualityTypeParam) {

      initialize(webinarTranslationCardModuleParam, webinarTranslationHostComponentParam, fragmentParam, entityUUIDParam, webinarTokenParam, showQualityIconParam, lastSelectedQualityTypeParam);

    }

    /**
     * Assigns the providers in dependency order. Each create call captures the provider objects
     * passed to it at that moment, so a field must be set before any later line passes it on.
     * Moving a line above its dependencies would hand a null provider to a factory, and the
     * failure would appear only at the first get(). No dependency object is built here.
     */
    private void initialize(WebinarTranslationCardModule webinarTranslationCardModuleParam,
        WebinarTranslationHostComponent webinarTranslationHostComponentParam,
        WebinarTranslationFragment fragmentParam, UUID entityUUIDParam, UUID webinarTokenParam,
        Boolean showQualityIconParam, QualityAssessmentType lastSelectedQualityTypeParam) {
      // InstanceFactory.create throws on null, so the fragment and both UUIDs must be present;
      // create has already checked them.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.entityUUIDProvider = InstanceFactory.create(entityUUIDParam);
      this.webinarTokenProvider = InstanceFactory.create(webinarTokenParam);
      // Host-backed providers keep no cache and ask the host component for a value on every get().
      this.contextProvider = new GetContextProvider(webinarTranslationHostComponentParam);
      this.meetingDependencyProvider = new GetDependencyProvider(webinarTranslationHostComponentParam);
      // DoubleCheck memoizes: the first get() runs the module method and later calls return the
      // same object. As a result the login interface and the API service are built once per
      // component and shared with the media source factory.
      this.provideLoginInterfaceProvider = DoubleCheck.provider(WebinarTranslationCardModule_ProvideLoginInterfaceFactory.create(webinarTranslationCardModuleParam, meetingDependencyProvider));
      this.provideApiServiceProvider = DoubleCheck.provider(WebinarTranslationCardModule_ProvideApiServiceFactory.create(webinarTranslationCardModuleParam, meetingDependencyProvider));
      this.provideMediaSourceFactoryProvider = DoubleCheck.provider(WebinarTranslationCardModule_ProvideMediaSourceFactoryFactory.create(webinarTranslationCardModuleParam, contextProvider, provideLoginInterfaceProvider, provideApiServiceProvider));
      this.provideCamVisibleHolderProvider = DoubleCheck.provider(WebinarTranslationCardModule_ProvideCamVisibleHolderFactory.create(webinarTranslationCardModuleParam));
      this.providePlayerErrorMessageProvider = DoubleCheck.provider(WebinarTranslationCardModule_ProvidePlayerErrorMessageProviderFactory.create(webinarTranslationCardModuleParam, contextProvider));
      this.translationStreamsMapperProvider = TranslationStreamsMapper_Factory.create(provideCamVisibleHolderProvider);
      this.getTranslationControllerProvider = new GetTranslationControllerProvider(webinarTranslationHostComponentParam);
      this.getPersonControllerProvider = new GetPersonControllerProvider(webinarTranslationHostComponentParam);
      // The person mapper factory is created inline because no other binding in this component
      // uses it.
      this.provideTranslationInteractorProvider = DoubleCheck.provider(WebinarTranslationCardModule_ProvideTranslationInteractorFactory.create(webinarTranslationCardModuleParam, translationStreamsMapperProvider, WebinarPersonMapper_Factory.create(), getTranslationControllerProvider, getPersonControllerProvider));
      this.networkUtilsProvider = new GetNetworkUtilsProvider(webinarTranslationHostComponentParam);
      this.rxBusProvider = new GetRxBusProvider(webinarTranslationHostComponentParam);
      // The boxed Boolean is wrapped with create, which rejects null, while the quality type goes
      // through createNullable, which accepts null where create would throw.
      this.showQualityIconProvider = InstanceFactory.create(showQualityIconParam);
      this.lastSelectedQualityTypeProvider = InstanceFactory.createNullable(lastSelectedQualityTypeParam);
      this.provideEventManagerSubscriberProvider = DoubleCheck.provider(WebinarTranslationCardModule_ProvideEventManagerSubscriberFactory.create(webinarTranslationCardModuleParam, contextProvider));
      // The subscription manager is built from the cached event manager subscriber, so both share
      // one subscriber per component.
      this.provideSubscriptionManagerProvider = DoubleCheck.provider(WebinarTranslationCardModule_ProvideSubscriptionManagerFactory.create(webinarTranslationCardModuleParam, provideEventManagerSubscriberProvider));
      // Arguments are positional. Swapping entityUUIDProvider and webinarTokenProvider would still
      // compile, because both are Provider<UUID>, but the view model would receive the entity and
      // the token mixed up.
      this.translationViewModelFactoryProvider = TranslationViewModelFactory_Factory.create(entityUUIDProvider, webinarTokenProvider, contextProvider, provideMediaSourceFactoryProvider, provideCamVisibleHolderProvider, providePlayerErrorMessageProvider, provideTranslationInteractorProvider, networkUtilsProvider, rxBusProvider, showQualityIconProvider, lastSelectedQualityTypeProvider, provideSubscriptionManagerProvider);
      // The view model is built from the fragment and the factory and then cached, so repeated
      // inject calls on one component receive the same TranslationViewModel.
      this.provideViewModelProvider = DoubleCheck.provider(WebinarTranslationCardModule_ProvideViewModelFactory.create(webinarTranslationCardModuleParam, fragmentProvider, translationViewModelFactoryProvider));
    }

    @Override
    public void inject(WebinarTranslationFragment fragment) {
      // The first inject call is what builds the graph: the view model's get() pulls in the
      // factory, the interactor, the media source factory and every provider beneath them.
      injectWebinarTranslationFragment(fragment);
    }

    private WebinarTranslationFragment injectWebinarTranslationFragment(
        WebinarTranslationFragment instance) {
      // Only the view model member is set. This get() throws a NullPointerException if any host
      // getter or module method along the chain returns null.
      WebinarTranslationFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      return instance;
    }

    /**
     * Each Get*Provider class adapts one host component getter into a Provider.
     * checkNotNullFromComponent throws a NullPointerException with a component-method message when
     * the host returns null.
     */
    public static final class GetContextProvider implements Provider<Context> {
      private final WebinarTranslationHostComponent webinarTranslationHostComponent;

      public GetContextProvider(
          WebinarTranslationHostComponent webinarTranslationHostComponentParam) {
        this.webinarTranslationHostComponent = webinarTranslationHostComponentParam;
      }

      @Override
      public Context get() {
        // Not cached, so the host getter runs once for each consumer. Context feeds the media
        // source factory, the error message provider, the event manager subscriber and the view
        // model factory, so getContext is called up to four times per component.
        return Preconditions.checkNotNullFromComponent(webinarTranslationHostComponent.getContext());
      }
    }

    public static final class GetDependencyProvider implements Provider<MeetingDependency> {
      private final WebinarTranslationHostComponent webinarTranslationHostComponent;

      public GetDependencyProvider(
          WebinarTranslationHostComponent webinarTranslationHostComponentParam) {
        this.webinarTranslationHostComponent = webinarTranslationHostComponentParam;
      }

      @Override
      public MeetingDependency get() {
        // Read only by the cached login interface binding and the cached API service binding, so
        // getDependency runs at most twice per component.
        return Preconditions.checkNotNullFromComponent(webinarTranslationHostComponent.getDependency());
      }
    }

    public static final class GetTranslationControllerProvider implements Provider<DependencyProvider<IWebinarTranslationController>> {
      private final WebinarTranslationHostComponent webinarTranslationHostComponent;

      public GetTranslationControllerProvider(
          WebinarTranslationHostComponent webinarTranslationHostComponentParam) {
        this.webinarTranslationHostComponent = webinarTranslationHostComponentParam;
      }

      @Override
      public DependencyProvider<IWebinarTranslationController> get() {
        // Returns the DependencyProvider wrapper rather than the controller itself, and the
        // interactor binding receives the wrapper unchanged.
        return Preconditions.checkNotNullFromComponent(webinarTranslationHostComponent.getTranslationController());
      }
    }

    public static final class GetPersonControllerProvider implements Provider<DependencyProvider<PersonControllerWrapper>> {
      private final WebinarTranslationHostComponent webinarTranslationHostComponent;

      public GetPersonControllerProvider(
          WebinarTranslationHostComponent webinarTranslationHostComponentParam) {
        this.webinarTranslationHostComponent = webinarTranslationHostComponentParam;
      }

      @Override
      public DependencyProvider<PersonControllerWrapper> get() {
        // Like the translation controller, the person controller reaches the interactor still
        // inside its DependencyProvider wrapper.
        return Preconditions.checkNotNullFromComponent(webinarTranslationHostComponent.getPersonController());
      }
    }

    public static final class GetNetworkUtilsProvider implements Provider<NetworkUtils> {
      private final WebinarTranslationHostComponent webinarTranslationHostComponent;

      public GetNetworkUtilsProvider(
          WebinarTranslationHostComponent webinarTranslationHostComponentParam) {
        this.webinarTranslationHostComponent = webinarTranslationHostComponentParam;
      }

      @Override
      public NetworkUtils get() {
        // Read only by the view model factory, so this getter runs once per component.
        return Preconditions.checkNotNullFromComponent(webinarTranslationHostComponent.getNetworkUtils());
      }
    }

    public static final class GetRxBusProvider implements Provider<RxBus> {
      private final WebinarTranslationHostComponent webinarTranslationHostComponent;

      public GetRxBusProvider(
          WebinarTranslationHostComponent webinarTranslationHostComponentParam) {
        this.webinarTranslationHostComponent = webinarTranslationHostComponentParam;
      }

      @Override
      public RxBus get() {
        // Read only by the view model factory, so this getter runs once per component.
        return Preconditions.checkNotNullFromComponent(webinarTranslationHostComponent.getRxBus());
      }
    }
  }
}
