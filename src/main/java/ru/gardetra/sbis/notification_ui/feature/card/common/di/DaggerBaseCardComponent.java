/*
 * Builds the object graph for one notification card: factory().create takes the two notification
 * ids, the view factory, the repository and the NotificationSingletonComponent, and returns a
 * BaseCardComponentImpl whose providers are wired once in initialize. Arguments become constant
 * providers, the module's store factory, error handler and router are each cached per component
 * with DoubleCheck, and the themed context and push center are read from the singleton component
 * on each request. injector() returns an Injector that hands a fragment to
 * BaseCardController_Factory, which draws on the view factory, the BaseCardStoreFactory provider
 * and the router.
 */
package ru.gardetra.sbis.notification_ui.feature.card.common.di;

import android.view.View;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.common.exceptions.ErrorHandler;
import ru.gardetra.sbis.design.stubview.StubViewCase;
import ru.gardetra.sbis.info_decl.notification.NotificationUUID;
import ru.gardetra.sbis.notification_ui.di.NotificationSingletonComponent;
import ru.gardetra.sbis.notification_ui.feature.card.common.data.CardRepository;
import ru.gardetra.sbis.notification_ui.feature.card.common.presentation.BaseCardController_Factory;
import ru.gardetra.sbis.notification_ui.feature.card.common.presentation.BaseCardRouter;
import ru.gardetra.sbis.notification_ui.feature.card.common.presentation.view.BaseCardView;
import ru.gardetra.sbis.notification_ui.feature.card.common.store.BaseCardStoreFactory;
import ru.gardetra.sbis.notification_ui.feature.card.common.store.BaseCardStoreFactory_Factory;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.pushnotification.center.PushCenter;

@DaggerGenerated
@SuppressWarnings({
    "deprecation",
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerBaseCardComponent {
  private DaggerBaseCardComponent() {
  }

  // Each call returns a new, stateless Factory; all graph state lives in the component it creates.
  public static BaseCardComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements BaseCardComponent.Factory {
    private Factory() {
    }

    @Override
    public BaseCardComponent create(NotificationUUID contentUuid, NotificationUUID eventUuid,
        Function1<? super View, ? extends BaseCardView> viewFactory,
        CardRepository<UniversalBindingItem> repository,
        NotificationSingletonComponent notificationSingletonComponent) {
      // eventUuid alone is not checked here; it may be null and is later wrapped with
      // createNullable, while a null for any of the other four arguments throws
      // NullPointerException at this point.
      Preconditions.checkNotNull(contentUuid);
      Preconditions.checkNotNull(viewFactory);
      Preconditions.checkNotNull(repository);
      Preconditions.checkNotNull(notificationSingletonComponent);
      // A new BaseCardModule is made for each component, so module-provided objects are not shared
      // between cards.
      return new BaseCardComponentImpl(new BaseCardModule(), notificationSingletonComponent, contentUuid, eventUuid, viewFactory, repository);
    }
  }

  public static final class BaseCardComponentImpl implements BaseCardComponent {
    private final BaseCardComponentImpl baseCardComponentImpl = this;

    private Provider<BaseCardStoreFactory> baseCardStoreFactoryProvider;

    private Provider<BaseCardComponent.Injector> injectorProvider;

    private Provider<Function1<? super View, ? extends BaseCardView>> viewFactoryProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<NotificationUUID> contentUuidProvider;

    private Provider<NotificationUUID> eventUuidProvider;

    private Provider<CardRepository<UniversalBindingItem>> repositoryProvider;

    private Provider<SbisThemedContext> getThemedContextProvider;

    private Provider<ErrorHandler<StubViewCase>> provideErrorHandlerProvider;

    private BaseCardController_Factory baseCardControllerProvider;

    private Provider<PushCenter> getPushCenterProvider;

    private Provider<BaseCardRouter> provideRouterProvider;

    private BaseCardComponentImpl(BaseCardModule baseCardModuleParam,
        NotificationSingletonComponent notificationSingletonComponentParam,
        NotificationUUID contentUuidParam, NotificationUUID eventUuidParam,
        Function1<? super View, ? extends BaseCardView> viewFactoryParam,
        CardRepository<UniversalBindingItem> repositoryParam) {

      initialize(baseCardModuleParam, notificationSingletonComponentParam, contentUuidParam, eventUuidParam, viewFactoryParam, repositoryParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BaseCardModule baseCardModuleParam,
        final NotificationSingletonComponent notificationSingletonComponentParam,
        final NotificationUUID contentUuidParam, final NotificationUUID eventUuidParam,
        final Function1<? super View, ? extends BaseCardView> viewFactoryParam,
        final CardRepository<UniversalBindingItem> repositoryParam) {
      // Order matters: each provider is assigned before any factory that takes it as an argument,
      // because those factories capture the field's current value; for example
      // provideErrorHandlerProvider needs getThemedContextProvider set just before it, and
      // baseCardControllerProvider needs both the store factory and router providers.
      this.viewFactoryProvider = InstanceFactory.create(viewFactoryParam);
      // DoubleCheck caches the first result, so the StoreFactory is created once per component, on
      // first request.
      this.provideStoreFactoryProvider = DoubleCheck.provider(BaseCardModule_ProvideStoreFactoryFactory.create(baseCardModuleParam));
      this.repositoryProvider = InstanceFactory.create(repositoryParam);
      this.getThemedContextProvider = new GetThemedContextProvider(notificationSingletonComponentParam);
      this.provideErrorHandlerProvider = DoubleCheck.provider(BaseCardModule_ProvideErrorHandlerFactory.create(baseCardModuleParam, getThemedContextProvider));
      this.contentUuidProvider = InstanceFactory.create(contentUuidParam);
      // createNullable accepts a null eventUuid and then supplies null, where create would reject
      // it.
      this.eventUuidProvider = InstanceFactory.createNullable(eventUuidParam);
      // Not wrapped in DoubleCheck, so this component does not cache the BaseCardStoreFactory; it
      // is built from the shared store factory, repository and error handler plus both ids.
      this.baseCardStoreFactoryProvider = BaseCardStoreFactory_Factory.create(provideStoreFactoryProvider, repositoryProvider, provideErrorHandlerProvider, contentUuidProvider, eventUuidProvider);
      this.getPushCenterProvider = new GetPushCenterProvider(notificationSingletonComponentParam);
      this.provideRouterProvider = DoubleCheck.provider(BaseCardModule_ProvideRouterFactory.create(baseCardModuleParam, getPushCenterProvider));
      // Kept as the concrete BaseCardController_Factory type because the injector calls its
      // get(fragment) method, which takes the fragment as an extra argument.
      this.baseCardControllerProvider = BaseCardController_Factory.create(viewFactoryProvider, baseCardStoreFactoryProvider, provideRouterProvider);
      // The injector is a constant provider around one instance, so injector() returns the same
      // object on every call.
      this.injectorProvider = BaseCardComponent_Injector_Impl.createFactoryProvider(baseCardControllerProvider);
    }

    @Override
    public BaseCardComponent.Injector injector() {
      return injectorProvider.get();
    }

    /**
     * Reads the themed context from the singleton component on every get; a null result throws
     * NullPointerException through checkNotNullFromComponent.
     */
    public static final class GetThemedContextProvider implements Provider<SbisThemedContext> {
      private final NotificationSingletonComponent notificationSingletonComponent;

      public GetThemedContextProvider(NotificationSingletonComponent notificationSingletonComponent) {
        this.notificationSingletonComponent = notificationSingletonComponent;
      }

      @Override
      public SbisThemedContext get() {
        return Preconditions.checkNotNullFromComponent(notificationSingletonComponent.getThemedContext());
      }
    }

    public static final class GetPushCenterProvider implements Provider<PushCenter> {
      private final NotificationSingletonComponent notificationSingletonComponent;

      public GetPushCenterProvider(NotificationSingletonComponent notificationSingletonComponent) {
        this.notificationSingletonComponent = notificationSingletonComponent;
      }

      @Override
      @Nullable
      public PushCenter get() {
        return notificationSingletonComponent.getPushCenter();
      }
    }
  }
}
