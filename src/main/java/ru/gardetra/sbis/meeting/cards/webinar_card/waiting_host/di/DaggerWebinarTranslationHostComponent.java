/*
 * Assembles the object graph for the webinar translation host card. A Builder collects the parent
 * MeetingSingletonComponent and the content UUID, and build() creates a component whose
 * initialize() wires every provider in dependency order. Bindings from
 * WebinarTranslationHostModule are wrapped in DoubleCheck, so each is created once per component
 * and then reused. Values from the parent component are fetched through small Provider adapters on
 * every request and null-checked. The presenter is the end of the chain. It draws on the
 * interactor (itself built from the read command and repository), the subscription manager (built
 * from an event subscriber that needs the Context), the error handler, the lifecycle tracker,
 * RxBus and the content UUID.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.waiting_host.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker;
import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.meeting.cards.base.errors.ErrorHandlerContract;
import ru.gardetra.sbis.meeting.cards.webinar_card.waiting_host.WebinarTranslationHostContract;
import ru.gardetra.sbis.meeting.contract.MeetingDependency;
import ru.gardetra.sbis.meeting.data.command.EventReadCommand;
import ru.gardetra.sbis.meeting.data.interactor.translation.TranslationHostInteractor;
import ru.gardetra.sbis.meeting.data.mapper.webinar_card.translation.TranslationHostVMMapper;
import ru.gardetra.sbis.meeting.data.repository.translation.TranslationHostRepository;
import ru.gardetra.sbis.meeting.data.vm.webinar.WebinarCardModel;
import ru.gardetra.sbis.meeting.data.vm.webinar.translation.TranslationHostVM;
import ru.gardetra.sbis.meeting.di.MeetingSingletonComponent;
import ru.gardetra.sbis.meetings.generated.IMeetingController;
import ru.gardetra.sbis.meetings.generated.IWebinarTranslationController;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerWebinarTranslationHostComponent {
  private DaggerWebinarTranslationHostComponent() {
  }

  // Both builder setters must be called before build(). The order of the two calls does not
  // matter.
  public static WebinarTranslationHostComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements WebinarTranslationHostComponent.Builder {
    /**
     * Stays null until its setter runs. build() refuses to proceed while it is unset.
     */
    private MeetingSingletonComponent meetingSingletonComponent;

    private UUID contentUuid;

    private Builder() {
    }

    @Override
    public Builder meetingSingletonComponent(MeetingSingletonComponent meetingSingletonComponent) {
      // checkNotNull rejects null right away, so a missing parent shows up at the setter call
      // instead of deep inside the graph.
      this.meetingSingletonComponent = Preconditions.checkNotNull(meetingSingletonComponent);
      return this;
    }

    @Override
    public Builder contentUuid(UUID contentUuid) {
      this.contentUuid = Preconditions.checkNotNull(contentUuid);
      return this;
    }

    @Override
    public WebinarTranslationHostComponent build() {
      // checkBuilderRequirement throws an IllegalStateException naming the missing type if a
      // setter was skipped. Because the setters already reject null, an unset field is the only
      // way this check can fail.
      Preconditions.checkBuilderRequirement(contentUuid, UUID.class);
      Preconditions.checkBuilderRequirement(meetingSingletonComponent, MeetingSingletonComponent.class);
      // A fresh WebinarTranslationHostModule is created on each build. Two components built from
      // separate builders therefore share no module-provided objects, only what the parent
      // component hands out.
      return new WebinarTranslationHostComponentImpl(new WebinarTranslationHostModule(), meetingSingletonComponent, contentUuid);
    }
  }

  public static final class WebinarTranslationHostComponentImpl implements WebinarTranslationHostComponent {
    /**
     * Used by the getters that delegate straight to the parent: context, person controller,
     * network utils, RxBus and dependency. The nested providers receive their own reference to it.
     */
    private final MeetingSingletonComponent meetingSingletonComponent;

    private final WebinarTranslationHostComponentImpl webinarTranslationHostComponentImpl = this;

    private Provider<UUID> contentUuidProvider;

    private Provider<DependencyProvider<IMeetingController>> getMeetingControllerProvider;

    private Provider<DependencyProvider<IWebinarTranslationController>> provideWebinarTranslationControllerProvider;

    private Provider<TranslationHostRepository> provideTranslationRepositoryProvider;

    private Provider<ResourceProvider> getResourceProvider;

    private Provider<TranslationHostVMMapper> provideMapperProvider;

    private Provider<EventReadCommand<WebinarCardModel<TranslationHostVM>>> provideReadCommandProvider;

    private Provider<TranslationHostInteractor> provideInteractorProvider;

    private Provider<Context> getContextProvider;

    private Provider<EventManagerServiceSubscriber> provideEventManagerSubscriberProvider;

    private Provider<SubscriptionManager> provideSubscriptionManagerProvider;

    private Provider<ErrorHandlerContract> provideErrorHandlerProvider;

    private Provider<AppLifecycleTracker> getLifecycleTrackerProvider;

    private Provider<RxBus> getRxBusProvider;

    /**
     * Cached presenter provider. getPresenter() reads it, so one component always returns the same
     * presenter.
     */
    private Provider<WebinarTranslationHostContract.Presenter> provideWebinarWaitingCardPresenter$meeting_releaseProvider;

    private WebinarTranslationHostComponentImpl(WebinarTranslationHostModule webinarTranslationHostModuleParam,
        MeetingSingletonComponent meetingSingletonComponentParam, UUID contentUuidParam) {
      this.meetingSingletonComponent = meetingSingletonComponentParam;
      initialize(webinarTranslationHostModuleParam, meetingSingletonComponentParam, contentUuidParam);
    }

    private void initialize(final WebinarTranslationHostModule webinarTranslationHostModuleParam,
        final MeetingSingletonComponent meetingSingletonComponentParam,
        final UUID contentUuidParam) {
      // InstanceFactory wraps the given UUID, so every request for the content UUID returns that
      // exact object.
      this.contentUuidProvider = InstanceFactory.create(contentUuidParam);
      this.getMeetingControllerProvider = new GetMeetingControllerProvider(meetingSingletonComponentParam);
      // Assignment order matters because each create() receives the provider fields themselves.
      // Both controller providers must be set before the repository factory takes them, the
      // repository and mapper before the read command, and so on up to the presenter. Reordering
      // these lines would pass a null provider into a factory.
      this.provideWebinarTranslationControllerProvider = DoubleCheck.provider(WebinarTranslationHostModule_ProvideWebinarTranslationControllerFactory.create(webinarTranslationHostModuleParam));
      // Because it is memoized, the repository instance given to the read command, the interactor
      // and getTranslationHostRepository() is one shared object.
      this.provideTranslationRepositoryProvider = DoubleCheck.provider(WebinarTranslationHostModule_ProvideTranslationRepositoryFactory.create(webinarTranslationHostModuleParam, getMeetingControllerProvider, provideWebinarTranslationControllerProvider));
      this.getResourceProvider = new GetResourceProviderProvider(meetingSingletonComponentParam);
      this.provideMapperProvider = DoubleCheck.provider(WebinarTranslationHostModule_ProvideMapperFactory.create(webinarTranslationHostModuleParam, getResourceProvider));
      this.provideReadCommandProvider = DoubleCheck.provider(WebinarTranslationHostModule_ProvideReadCommandFactory.create(webinarTranslationHostModuleParam, provideTranslationRepositoryProvider, provideMapperProvider));
      // The interactor receives the same repository provider that the read command already uses,
      // so both work against a single repository.
      this.provideInteractorProvider = DoubleCheck.provider(WebinarTranslationHostModule_ProvideInteractorFactory.create(webinarTranslationHostModuleParam, provideReadCommandProvider, provideTranslationRepositoryProvider));
      this.getContextProvider = new GetContextProvider(meetingSingletonComponentParam);
      this.provideEventManagerSubscriberProvider = DoubleCheck.provider(WebinarTranslationHostModule_ProvideEventManagerSubscriberFactory.create(webinarTranslationHostModuleParam, getContextProvider));
      this.provideSubscriptionManagerProvider = DoubleCheck.provider(WebinarTranslationHostModule_ProvideSubscriptionManagerFactory.create(webinarTranslationHostModuleParam, provideEventManagerSubscriberProvider));
      this.provideErrorHandlerProvider = DoubleCheck.provider(WebinarTranslationHostModule_ProvideErrorHandlerFactory.create(webinarTranslationHostModuleParam));
      this.getLifecycleTrackerProvider = new GetLifecycleTrackerProvider(meetingSingletonComponentParam);
      this.getRxBusProvider = new GetRxBusProvider(meetingSingletonComponentParam);
      // The presenter factory gets seven inputs. The lifecycle tracker and RxBus come from the
      // parent on first use, and the remaining five are this component's own bindings.
      this.provideWebinarWaitingCardPresenter$meeting_releaseProvider = DoubleCheck.provider(WebinarTranslationHostModule_ProvideWebinarWaitingCardPresenter$meeting_releaseFactory.create(webinarTranslationHostModuleParam, contentUuidProvider, provideInteractorProvider, provideSubscriptionManagerProvider, provideErrorHandlerProvider, getLifecycleTrackerProvider, getRxBusProvider));
    }

    @Override
    public Context getContext() {
      // Goes to the parent on each call without caching, and throws if the parent returns null.
      return Preconditions.checkNotNullFromComponent(meetingSingletonComponent.getContext());
    }

    @Override
    public WebinarTranslationHostContract.Presenter getPresenter() {
      // The first call builds the whole dependent chain. Later calls return the cached presenter.
      return provideWebinarWaitingCardPresenter$meeting_releaseProvider.get();
    }

    @Override
    public DependencyProvider<PersonControllerWrapper> getPersonController() {
      return Preconditions.checkNotNullFromComponent(meetingSingletonComponent.getPersonController());
    }

    @Override
    public TranslationHostRepository getTranslationHostRepository() {
      // Returns the same memoized repository the interactor and read command hold, not a new copy.
      return provideTranslationRepositoryProvider.get();
    }

    @Override
    public NetworkUtils getNetworkUtils() {
      return Preconditions.checkNotNullFromComponent(meetingSingletonComponent.getNetworkUtils());
    }

    @Override
    public DependencyProvider<IWebinarTranslationController> getTranslationController() {
      // The same controller provider the repository was built with.
      return provideWebinarTranslationControllerProvider.get();
    }

    @Override
    public ErrorHandlerContract getErrorHandler() {
      // The same error handler instance the presenter was given.
      return provideErrorHandlerProvider.get();
    }

    @Override
    public RxBus getRxBus() {
      // Delegates to the parent like GetRxBusProvider does, so it returns whatever the parent
      // currently hands out.
      return Preconditions.checkNotNullFromComponent(meetingSingletonComponent.getRxBus());
    }

    @Override
    public MeetingDependency getDependency() {
      return Preconditions.checkNotNullFromComponent(meetingSingletonComponent.getDependency());
    }

    /**
     * Adapts the parent's getMeetingController() to a Provider without caching. Each get() asks
     * the parent again and throws a NullPointerException if the parent returns null.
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
     * Supplies the resource provider to the mapper factory only. The mapper is memoized, so this
     * is normally asked once per component.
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
     * Context reaches the event-manager subscriber factory through this adapter. getContext() on
     * the component calls the parent directly instead.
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
     * Used only by the presenter factory. Since the presenter is memoized, the parent is normally
     * asked for the tracker once per component.
     */
    public static final class GetLifecycleTrackerProvider implements Provider<AppLifecycleTracker> {
      private final MeetingSingletonComponent meetingSingletonComponent;

      public GetLifecycleTrackerProvider(MeetingSingletonComponent meetingSingletonComponent) {
        this.meetingSingletonComponent = meetingSingletonComponent;
      }

      @Override
      public AppLifecycleTracker get() {
        return Preconditions.checkNotNullFromComponent(meetingSingletonComponent.getLifecycleTracker());
      }
    }

    /**
     * Feeds the presenter factory. The parent call is the same one getRxBus() makes.
     */
    public static final class GetRxBusProvider implements Provider<RxBus> {
      private final MeetingSingletonComponent meetingSingletonComponent;

      public GetRxBusProvider(MeetingSingletonComponent meetingSingletonComponent) {
        this.meetingSingletonComponent = meetingSingletonComponent;
      }

      @Override
      public RxBus get() {
        return Preconditions.checkNotNullFromComponent(meetingSingletonComponent.getRxBus());
      }
    }
  }
}
