/*
 * Builds the dependency graph for one notification card and exposes only its CardRepository. The
 * caller goes through factory() and then Factory.create, which checks its arguments and constructs
 * the component. The component wires all its providers once, in initialize. Bindings wrapped in
 * DoubleCheck are cached for the life of that component instance, so each card component owns its
 * own repository, mapper, list repository and event manager. Values from the two parent components
 * are not cached; they are re-read from those components on every request.
 */
package ru.gardetra.sbis.notification_ui.feature.card.notification.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.info_decl.notification.NotificationAsyncUpdateHelper;
import ru.gardetra.sbis.notification_api.data.repository.NotificationEventManager;
import ru.gardetra.sbis.notification_api.data.repository.NotificationListRepository;
import ru.gardetra.sbis.notification_api.model.Notification;
import ru.gardetra.sbis.notification_ui.contract.NotificationDependency;
import ru.gardetra.sbis.notification_ui.data.mapper.NotificationMapper;
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationCardVM;
import ru.gardetra.sbis.notification_ui.di.NotificationSingletonComponent;
import ru.gardetra.sbis.notification_ui.feature.card.common.data.CardRepository;
import ru.gardetra.sbis.notification_ui.feature.common.di.MapperFactoryComponent;
import ru.gardetra.sbis.notification_ui.feature.common.mapper.NotificationMapperFactory;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DaggerNotificationCardComponent {
  private DaggerNotificationCardComponent() {
  }

  // Each call returns a new stateless Factory; the component is built only when create is called
  // on it.
  public static NotificationCardComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements NotificationCardComponent.Factory {
    private Factory() {
    }

    @Override
    public NotificationCardComponent create(Notification notification, boolean isPriority,
        NotificationSingletonComponent notificationSingletonComponent,
        MapperFactoryComponent mapperFactoryComponent) {
      // isPriority is a primitive that is boxed for this check, so the check cannot fail;
      // notification gets no check at all because it is bound as nullable.
      Preconditions.checkNotNull(isPriority);
      Preconditions.checkNotNull(notificationSingletonComponent);
      Preconditions.checkNotNull(mapperFactoryComponent);
      // A new NotificationCardModule is created for each component, so module instances are never
      // shared between cards.
      return new NotificationCardComponentImpl(new NotificationCardModule(), notificationSingletonComponent, mapperFactoryComponent, notification, isPriority);
    }
  }

  public static final class NotificationCardComponentImpl implements NotificationCardComponent {
    private final NotificationCardComponentImpl notificationCardComponentImpl = this;

    /**
     * Each field is assigned exactly once in initialize and only read afterwards; a provider built
     * later may hold a reference to one built earlier.
     */
    private Provider<NotificationDependency> getDependencyProvider;

    private Provider<NotificationListRepository> provideNotificationListRepositoryProvider;

    private Provider<NotificationEventManager> provideNotificationEventManagerProvider;

    private Provider<Notification> notificationProvider;

    private Provider<SbisThemedContext> getThemedContextProvider;

    private Provider<NotificationMapperFactory> getMapperFactoryProvider;

    private Provider<Boolean> valueProvider;

    private Provider<NotificationMapper<Notification, NotificationCardVM<UniversalBindingItem>>> provideMapperProvider;

    private Provider<NotificationAsyncUpdateHelper> getUpdateHelperProvider;

    private Provider<CardRepository<UniversalBindingItem>> provideRepositoryProvider;

    private NotificationCardComponentImpl(NotificationCardModule notificationCardModuleParam,
        NotificationSingletonComponent notificationSingletonComponent,
        MapperFactoryComponent mapperFactoryComponentParam, Notification notificationParam,
        Boolean isPriorityParam) {

      initialize(notificationCardModuleParam, notificationSingletonComponent, mapperFactoryComponentParam, notificationParam, isPriorityParam);

    }

    /**
     * Statement order matters here: every provider must be assigned before any provider that takes
     * it as an argument. Otherwise a null provider would be captured and would fail later, on get.
     */
    private void initialize(final NotificationCardModule notificationCardModuleParam,
        final NotificationSingletonComponent notificationSingletonComponent,
        final MapperFactoryComponent mapperFactoryComponentParam, Notification notificationParam,
        final Boolean isPriorityParam) {
      this.getDependencyProvider = new GetDependencyProvider(notificationSingletonComponent);
      // DoubleCheck keeps the first result, so all consumers in this component share one
      // NotificationListRepository. The same holds for the event manager on the next line.
      this.provideNotificationListRepositoryProvider = DoubleCheck.provider(NotificationCardModule_ProvideNotificationListRepositoryFactory.create(notificationCardModuleParam, getDependencyProvider));
      this.provideNotificationEventManagerProvider = DoubleCheck.provider(NotificationCardModule_ProvideNotificationEventManagerFactory.create(notificationCardModuleParam, getDependencyProvider));
      // createNullable lets the notification be null; any such null is passed straight through to
      // the repository factory.
      this.notificationProvider = InstanceFactory.createNullable(notificationParam);
      this.getThemedContextProvider = new GetThemedContextProvider(notificationSingletonComponent);
      this.getMapperFactoryProvider = new GetMapperFactoryProvider(mapperFactoryComponentParam);
      // The priority flag is a fixed instance provider; because it was boxed from a primitive
      // boolean, it is never null.
      this.valueProvider = InstanceFactory.create(isPriorityParam);
      // The mapper is built from the themed context, the mapper factory, the priority flag and the
      // dependency. It is cached, so for example two repository builds in this component would get
      // the same mapper.
      this.provideMapperProvider = DoubleCheck.provider(NotificationCardModule_ProvideMapperFactory.create(notificationCardModuleParam, getThemedContextProvider, getMapperFactoryProvider, valueProvider, getDependencyProvider));
      // Not wrapped in DoubleCheck, so every get asks the singleton component for its update
      // helper again.
      this.getUpdateHelperProvider = new GetUpdateHelperProvider(notificationSingletonComponent);
      // Assigned last because it consumes five providers set up above. DoubleCheck makes repeated
      // getNotificationRepository calls return one repository.
      this.provideRepositoryProvider = DoubleCheck.provider(NotificationCardModule_ProvideRepositoryFactory.create(notificationCardModuleParam, provideNotificationListRepositoryProvider, provideNotificationEventManagerProvider, notificationProvider, provideMapperProvider, getUpdateHelperProvider));
    }

    @Override
    public CardRepository<UniversalBindingItem> getNotificationRepository() {
      return provideRepositoryProvider.get();
    }

    /**
     * Forwards each get to the singleton component's getDependency. A null result fails
     * immediately with a NullPointerException that points at the component method.
     */
    public static final class GetDependencyProvider implements Provider<NotificationDependency> {
      private final NotificationSingletonComponent notificationSingletonComponent;

      public GetDependencyProvider(NotificationSingletonComponent notificationSingletonComponent) {
        this.notificationSingletonComponent = notificationSingletonComponent;
      }

      @Override
      public NotificationDependency get() {
        return Preconditions.checkNotNullFromComponent(notificationSingletonComponent.getDependency());
      }
    }

    /**
     * Same forwarding pattern for the themed context. The value is re-read on each get and is only
     * fetched when the mapper is first built.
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

    /**
     * Reads the mapper factory from the separate MapperFactoryComponent rather than the singleton
     * component, and fails on a null result.
     */
    public static final class GetMapperFactoryProvider implements Provider<NotificationMapperFactory> {
      private final MapperFactoryComponent mapperFactoryComponent;

      public GetMapperFactoryProvider(MapperFactoryComponent mapperFactoryComponent) {
        this.mapperFactoryComponent = mapperFactoryComponent;
      }

      @Override
      public NotificationMapperFactory get() {
        return Preconditions.checkNotNullFromComponent(mapperFactoryComponent.getMapperFactory());
      }
    }

    /**
     * Forwards to getUpdateHelper. Since this provider is not cached, the repository receives
     * whatever the singleton component returns at the moment the repository is built.
     */
    public static final class GetUpdateHelperProvider implements Provider<NotificationAsyncUpdateHelper> {
      private final NotificationSingletonComponent notificationSingletonComponent;

      public GetUpdateHelperProvider(
          NotificationSingletonComponent notificationSingletonComponent) {
        this.notificationSingletonComponent = notificationSingletonComponent;
      }

      @Override
      public NotificationAsyncUpdateHelper get() {
        return Preconditions.checkNotNullFromComponent(notificationSingletonComponent.getUpdateHelper());
      }
    }
  }
}
