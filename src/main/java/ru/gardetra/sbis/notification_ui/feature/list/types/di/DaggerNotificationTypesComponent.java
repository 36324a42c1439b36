/*
 * Wires the notification-types screen's object graph by hand with Dagger's provider classes,
 * turning the caller's type set, view factory and singleton component into an injector that builds
 * controllers. The nested factory checks its three arguments and constructs the component, whose
 * constructor runs initialize once to chain every provider before any is read. Only the
 * StoreFactory and the settings repository are wrapped for caching, so they are shared by all
 * controllers made from one component, while each controller gets its own
 * NotificationTypesStoreFactory.
 */
package ru.gardetra.sbis.notification_ui.feature.list.types.di;

import android.view.View;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Set;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.info_decl.model.NotificationType;
import ru.gardetra.sbis.notification_api.data.repository.NotificationTypesSettingsRepository;
import ru.gardetra.sbis.notification_ui.contract.NotificationDependency;
import ru.gardetra.sbis.notification_ui.di.NotificationSingletonComponent;
import ru.gardetra.sbis.notification_ui.feature.list.types.presentation.NotificationTypesController_Factory;
import ru.gardetra.sbis.notification_ui.feature.list.types.presentation.view.NotificationTypesView;
import ru.gardetra.sbis.notification_ui.feature.list.types.store.NotificationTypesStoreFactory;
import ru.gardetra.sbis.notification_ui.feature.list.types.store.NotificationTypesStoreFactory_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerNotificationTypesComponent {
  private DaggerNotificationTypesComponent() {
  }

  // Returns a fresh, stateless factory on each call, so callers may keep or discard it freely.
  public static NotificationTypesComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements NotificationTypesComponent.Factory {
    private Factory() {
    }

    @Override
    public NotificationTypesComponent create(Set<? extends NotificationType> types,
        Function1<? super View, ? extends NotificationTypesView> viewFactory,
        NotificationSingletonComponent notificationSingletonComponent) {
      // Rejects null arguments up front with NullPointerException, before any provider is built.
      Preconditions.checkNotNull(types);
      Preconditions.checkNotNull(viewFactory);
      Preconditions.checkNotNull(notificationSingletonComponent);
      // A new NotificationTypesModule is created per component, so module-level provides methods
      // cannot share instances across components.
      return new NotificationTypesComponentImpl(new NotificationTypesModule(), notificationSingletonComponent, types, viewFactory);
    }
  }

  // All providers are fixed during construction and never reassigned, so one component instance
  // always hands out the same injector and cached singletons.
  public static final class NotificationTypesComponentImpl implements NotificationTypesComponent {
    private final NotificationTypesComponentImpl notificationTypesComponentImpl = this;

    private Provider<Set<? extends NotificationType>> typesProvider;

    private Provider<Function1<? super View, ? extends NotificationTypesView>> viewFactoryProvider;

    private Provider<NotificationTypesComponent.Injector> injectorProvider;

    private NotificationTypesController_Factory notificationTypesControllerProvider;

    private Provider<NotificationTypesStoreFactory> notificationTypesStoreFactoryProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<NotificationTypesSettingsRepository> provideRepositoryProvider;

    private Provider<NotificationDependency> getDependencyProvider;

    private NotificationTypesComponentImpl(NotificationTypesModule notificationTypesModuleParam,
        NotificationSingletonComponent notificationSingletonComponentParam,
        Set<? extends NotificationType> typesParam,
        Function1<? super View, ? extends NotificationTypesView> viewFactoryParam) {

      initialize(notificationTypesModuleParam, notificationSingletonComponentParam, typesParam, viewFactoryParam);

    }

    /**
     * Order matters: each provider is created only after the providers it consumes, e.g. the
     * repository provider needs getDependencyProvider and the store-factory provider needs the
     * repository and types providers.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final NotificationTypesModule notificationTypesModuleParam,
        final NotificationSingletonComponent notificationSingletonComponentParam,
        final Set<? extends NotificationType> typesParam,
        final Function1<? super View, ? extends NotificationTypesView> viewFactoryParam) {

      this.viewFactoryProvider = InstanceFactory.create(viewFactoryParam);

      // DoubleCheck memoizes the first result with thread-safe locking, so every controller from
      // this component shares one StoreFactory.
      this.provideStoreFactoryProvider = DoubleCheck.provider(NotificationTypesModule_ProvideStoreFactoryFactory.create(notificationTypesModuleParam));

      // Reads the dependency lazily from the singleton component, not at construction time.
      this.getDependencyProvider = new GetDependencyProvider(notificationSingletonComponentParam);

      // Also memoized: the singleton component's dependency is fetched and the repository built
      // only on the first request, then reused.
      this.provideRepositoryProvider = DoubleCheck.provider(NotificationTypesModule_ProvideRepositoryFactory.create(notificationTypesModuleParam, getDependencyProvider));

      this.typesProvider = InstanceFactory.create(typesParam);

      // Not cached, so two inject calls produce two NotificationTypesStoreFactory objects that
      // share one StoreFactory and one repository.
      this.notificationTypesStoreFactoryProvider = NotificationTypesStoreFactory_Factory.create(provideStoreFactoryProvider, provideRepositoryProvider, typesProvider);

      this.notificationTypesControllerProvider = NotificationTypesController_Factory.create(viewFactoryProvider, notificationTypesStoreFactoryProvider);

      // The injector is wrapped as a fixed instance, so injector() returns the same object on
      // every call.
      this.injectorProvider = NotificationTypesComponent_Injector_Impl.createFactoryProvider(notificationTypesControllerProvider);

    }

    @Override
    public NotificationTypesComponent.Injector injector() {
      return injectorProvider.get();
    }

    /**
     * Bridges the singleton component's getDependency into a Provider so the repository factory
     * can call it on demand.
     */
    public static final class GetDependencyProvider implements Provider<NotificationDependency> {
      private final NotificationSingletonComponent notificationSingletonComponent;

      public GetDependencyProvider(NotificationSingletonComponent notificationSingletonComponent) {
        this.notificationSingletonComponent = notificationSingletonComponent;
      }

      @Override
      public NotificationDependency get() {
        // A null returned by the singleton component throws a NullPointerException naming the
        // component method rather than passing null on.
        return Preconditions.checkNotNullFromComponent(notificationSingletonComponent.getDependency());
      }
    }
  }
}
