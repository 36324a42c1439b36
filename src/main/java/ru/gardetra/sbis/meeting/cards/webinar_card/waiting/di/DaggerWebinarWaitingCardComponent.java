/*
 * Assembles the object graph for the webinar waiting card, whose only exposed result is the card's
 * presenter. The Factory checks its three arguments and builds a component, and that component's
 * initialize wires a chain of providers. Values from the parent WebinarTranslationHostComponent
 * (context, repository, error handler, dependency) feed the module's subscriber, mapper, read
 * command, interactor and subscription manager, and those feed the presenter. Nothing is built
 * during wiring: the first getPresenter call pulls the whole chain, and most links are then cached
 * per component instance.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.waiting.di;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common.util.ResourceProvider_Factory;
import ru.gardetra.sbis.meeting.cards.base.errors.ErrorHandlerContract;
import ru.gardetra.sbis.meeting.cards.webinar_card.waiting.WebinarWaitingCardContract;
import ru.gardetra.sbis.meeting.cards.webinar_card.waiting_host.di.WebinarTranslationHostComponent;
import ru.gardetra.sbis.meeting.contract.MeetingDependency;
import ru.gardetra.sbis.meeting.data.command.EventReadCommand;
import ru.gardetra.sbis.meeting.data.interactor.translation.TranslationWaitingInteractor;
import ru.gardetra.sbis.meeting.data.mapper.webinar_card.translation.WebinarWaitingCardMapper;
import ru.gardetra.sbis.meeting.data.repository.translation.TranslationHostRepository;
import ru.gardetra.sbis.meeting.data.vm.webinar.WebinarCardModel;
import ru.gardetra.sbis.meeting.data.vm.webinar.translation.WebinarWaitingVM;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerWebinarWaitingCardComponent {
  private DaggerWebinarWaitingCardComponent() {
  }

  // Every call returns a new Factory. It holds no state, so it can be used for any number of
  // components.
  public static WebinarWaitingCardComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements WebinarWaitingCardComponent.Factory {
    @Override
    public WebinarWaitingCardComponent create(Fragment fragment, UUID entityUuid,
        WebinarTranslationHostComponent parentComponent) {
      // Each argument must be non-null. A null argument throws a NullPointerException before any
      // module or component is created.
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(entityUuid);
      Preconditions.checkNotNull(parentComponent);
      // Each component gets its own WebinarWaitingCardModule, so module state, if any, is never
      // shared between two cards.
      return new WebinarWaitingCardComponentImpl(new WebinarWaitingCardModule(), parentComponent, fragment, entityUuid);
    }

    private Factory() {
    }
  }

  // Holds the providers for one card instance. Cached objects live as long as this component, so a
  // second card built through the factory gets its own presenter, interactor, subscriber and
  // mapper.
  public static final class WebinarWaitingCardComponentImpl implements WebinarWaitingCardComponent {
    private final WebinarWaitingCardComponentImpl webinarWaitingCardComponentImpl = this;

    private Provider<Fragment> fragmentProvider;

    private Provider<UUID> entityUuidProvider;

    private Provider<Context> getContextProvider;

    private Provider<TranslationHostRepository> getTranslationHostRepositoryProvider;

    private Provider<EventManagerServiceSubscriber> provideEventManagerSubscriberProvider;

    private Provider<ResourceProvider> resourceProvider;

    private Provider<WebinarWaitingCardMapper> provideMapperProvider;

    private Provider<EventReadCommand<WebinarCardModel<WebinarWaitingVM>>> provideReadCommandProvider;

    private Provider<TranslationWaitingInteractor> provideInteractorProvider;

    private Provider<SubscriptionManager> provideSubscriptionManagerProvider;

    private Provider<ErrorHandlerContract> getErrorHandlerProvider;

    private Provider<MeetingDependency> getDependencyProvider;

    private Provider<WebinarWaitingCardContract.Presenter> provideWebinarWaitingCardPresenterProvider;

    private WebinarWaitingCardComponentImpl(WebinarWaitingCardModule webinarWaitingCardModuleParam,
        WebinarTranslationHostComponent webinarTranslationHostComponentParam,
        Fragment fragmentParam, UUID entityUuidParam) {

      initialize(webinarWaitingCardModuleParam, webinarTranslationHostComponentParam, fragmentParam, entityUuidParam);

    }

    private void initialize(final WebinarWaitingCardModule webinarWaitingCardModuleParam,
        final WebinarTranslationHostComponent webinarTranslationHostComponentParam,
        final Fragment fragmentParam, final UUID entityUuidParam) {
      // The fragment and entity UUID are wrapped as constant providers so they can be passed to
      // factories that take Provider arguments. Each get returns the exact object that was given
      // to the component factory.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.entityUuidProvider = InstanceFactory.create(entityUuidParam);
      // The parent-backed providers are not cached. Each get calls the matching method on the
      // parent component again.
      this.getContextProvider = new GetContextProvider(webinarTranslationHostComponentParam);
      this.getTranslationHostRepositoryProvider = new GetTranslationHostRepositoryProvider(webinarTranslationHostComponentParam);
      // DoubleCheck makes the wrapped factory run at most once per component and return that same
      // instance afterwards. It locks so that concurrent first calls still share one result.
      this.provideEventManagerSubscriberProvider = DoubleCheck.provider(WebinarWaitingCardModule_ProvideEventManagerSubscriberFactory.create(webinarWaitingCardModuleParam, getContextProvider));
      // ResourceProvider is left uncached, so each get builds a new one from the parent's context.
      // Its only consumer here is the cached mapper, so in practice it is created once, when the
      // mapper is first needed.
      this.resourceProvider = ResourceProvider_Factory.create(getContextProvider);
      // Order matters. create stores the provider objects it receives, so each field must be
      // assigned before a later line passes it on. Moving this assignment below the read command
      // wiring would hand that factory a null provider, and the failure would appear on first use.
      this.provideMapperProvider = DoubleCheck.provider(WebinarWaitingCardModule_ProvideMapperFactory.create(webinarWaitingCardModuleParam, fragmentProvider, resourceProvider));
      // The repository provider reaches the read command here and the interactor on the next line.
      // Because it is uncached, each of them calls the parent's getTranslationHostRepository
      // separately, and whether both get the same repository depends on the parent.
      this.provideReadCommandProvider = DoubleCheck.provider(WebinarWaitingCardModule_ProvideReadCommandFactory.create(webinarWaitingCardModuleParam, getTranslationHostRepositoryProvider, provideMapperProvider));
      this.provideInteractorProvider = DoubleCheck.provider(WebinarWaitingCardModule_ProvideInteractorFactory.create(webinarWaitingCardModuleParam, provideReadCommandProvider, getTranslationHostRepositoryProvider));
      // Because the subscriber provider is cached, the subscriber built once from the context is
      // the one the subscription manager receives.
      this.provideSubscriptionManagerProvider = DoubleCheck.provider(WebinarWaitingCardModule_ProvideSubscriptionManagerFactory.create(webinarWaitingCardModuleParam, provideEventManagerSubscriberProvider));
      this.getErrorHandlerProvider = new GetErrorHandlerProvider(webinarTranslationHostComponentParam);
      this.getDependencyProvider = new GetDependencyProvider(webinarTranslationHostComponentParam);
      // The presenter depends on the entity UUID, interactor, subscription manager, error handler
      // and dependency, and it must be wired last because it reads all of those fields. Caching it
      // means every getPresenter call on this component returns the same presenter.
      this.provideWebinarWaitingCardPresenterProvider = DoubleCheck.provider(WebinarWaitingCardModule_ProvideWebinarWaitingCardPresenterFactory.create(webinarWaitingCardModuleParam, entityUuidProvider, provideInteractorProvider, provideSubscriptionManagerProvider, getErrorHandlerProvider, getDependencyProvider));
    }

    @Override
    public WebinarWaitingCardContract.Presenter getPresenter() {
      // Trace of the first call: the presenter factory asks the interactor provider, which asks
      // the read command provider, which asks the mapper provider, which finally takes the
      // fragment and a new ResourceProvider built from the parent's context. Later calls return
      // the stored presenter without touching the parent.
      return provideWebinarWaitingCardPresenterProvider.get();
    }

    /**
     * Adapts the parent component's getContext into a Provider. A null from the parent throws a
     * NullPointerException that names the component method, instead of passing null into the
     * module.
     */
    public static final class GetContextProvider implements Provider<Context> {
      private final WebinarTranslationHostComponent webinarTranslationHostComponent;

      public GetContextProvider(WebinarTranslationHostComponent webinarTranslationHostComponent) {
        this.webinarTranslationHostComponent = webinarTranslationHostComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(webinarTranslationHostComponent.getContext());
      }
    }

    /**
     * Same adaptation for the parent's translation host repository, which both the read command
     * and the interactor draw from.
     */
    public static final class GetTranslationHostRepositoryProvider implements Provider<TranslationHostRepository> {
      private final WebinarTranslationHostComponent webinarTranslationHostComponent;

      public GetTranslationHostRepositoryProvider(
          WebinarTranslationHostComponent webinarTranslationHostComponent) {
        this.webinarTranslationHostComponent = webinarTranslationHostComponent;
      }

      @Override
      public TranslationHostRepository get() {
        return Preconditions.checkNotNullFromComponent(webinarTranslationHostComponent.getTranslationHostRepository());
      }
    }

    /**
     * Same adaptation for the parent's error handler, used only by the presenter.
     */
    public static final class GetErrorHandlerProvider implements Provider<ErrorHandlerContract> {
      private final WebinarTranslationHostComponent webinarTranslationHostComponent;

      public GetErrorHandlerProvider(WebinarTranslationHostComponent webinarTranslationHostComponent) {
        this.webinarTranslationHostComponent = webinarTranslationHostComponent;
      }

      @Override
      public ErrorHandlerContract get() {
        return Preconditions.checkNotNullFromComponent(webinarTranslationHostComponent.getErrorHandler());
      }
    }

    /**
     * Same adaptation for the parent's MeetingDependency, used only by the presenter.
     */
    public static final class GetDependencyProvider implements Provider<MeetingDependency> {
      private final WebinarTranslationHostComponent webinarTranslationHostComponent;

      public GetDependencyProvider(WebinarTranslationHostComponent webinarTranslationHostComponent) {
        this.webinarTranslationHostComponent = webinarTranslationHostComponent;
      }

      @Override
      public MeetingDependency get() {
        return Preconditions.checkNotNullFromComponent(webinarTranslationHostComponent.getDependency());
      }
    }
  }
}
