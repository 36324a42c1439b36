/*
 * Builds the object graph that yields a CardRepository of UniversalBindingItem for
 * problem-employee cards. A Factory takes the shared notification component and creates a
 * component whose initialize wires the providers. The dependency, the themed context and the
 * update helper come from the shared component. The repository, event manager, mapper and card
 * repository come from the module, wrapped in DoubleCheck, so each is built lazily and at most
 * once per component, and getCardRepository returns the same repository on every call.
 */
package ru.gardetra.sbis.notification_ui.feature.card.problememployee.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.info_decl.notification.NotificationAsyncUpdateHelper;
import ru.gardetra.sbis.notification_api.data.repository.NotificationEventManager;
import ru.gardetra.sbis.notification_api.data.repository.NotificationRepository;
import ru.gardetra.sbis.notification_api.model.Notification;
import ru.gardetra.sbis.notification_ui.contract.NotificationDependency;
import ru.gardetra.sbis.notification_ui.data.mapper.NotificationMapper;
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationCardVM;
import ru.gardetra.sbis.notification_ui.di.NotificationSingletonComponent;
import ru.gardetra.sbis.notification_ui.feature.card.common.data.CardRepository;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerProblemEmployeeComponent {
  private DaggerProblemEmployeeComponent() {
  }

  public static ProblemEmployeeComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements ProblemEmployeeComponent.Factory {
    @Override
    public ProblemEmployeeComponent create(NotificationSingletonComponent notificationSingletonComponent) {
      // A null shared component fails here with a NullPointerException instead of on the first
      // repository request.
      Preconditions.checkNotNull(notificationSingletonComponent);
      // Each component gets a new module, and with it its own cached repository, event manager,
      // mapper and card repository.
      return new ProblemEmployeeComponentImpl(new ProblemEmployeeModule(), notificationSingletonComponent);
    }
  }

  public static final class ProblemEmployeeComponentImpl implements ProblemEmployeeComponent {
    private final ProblemEmployeeComponentImpl problemEmployeeComponentImpl = this;

    private Provider<CardRepository<UniversalBindingItem>> provideCardRepositoryProvider;

    private ProblemEmployeeComponentImpl(ProblemEmployeeModule problemEmployeeModuleParam,
        NotificationSingletonComponent notificationSingletonComponentParam) {

      initialize(problemEmployeeModuleParam, notificationSingletonComponentParam);

    }

    @Override
    public CardRepository<UniversalBindingItem> getCardRepository() {
      // The first call builds the whole chain. The card repository factory pulls the repository,
      // event manager, mapper and update helper in that order, and creating the mapper reads the
      // themed context and the dependency once each. Later calls return the cached object without
      // touching the shared component.
      return provideCardRepositoryProvider.get();
    }

    /**
     * Order matters because each create call receives the current value of the provider fields, so
     * a provider must be assigned before any line that passes it on. The fields are declared below
     * this method, which Java allows, but swapping assignments here would leave nulls inside
     * factories.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ProblemEmployeeModule problemEmployeeModuleParam,
        final NotificationSingletonComponent notificationSingletonComponentParam) {
      // This one provider feeds three module bindings: the repository, the event manager and the
      // mapper.
      this.getDependencyProvider = new GetDependencyProvider(notificationSingletonComponentParam);
      this.provideRepositoryProvider = DoubleCheck.provider(ProblemEmployeeModule_ProvideRepositoryFactory.create(problemEmployeeModuleParam, getDependencyProvider));
      this.provideNotificationEventManagerProvider = DoubleCheck.provider(ProblemEmployeeModule_ProvideNotificationEventManagerFactory.create(problemEmployeeModuleParam, getDependencyProvider));
      this.getThemedContextProvider = new GetThemedContextProvider(notificationSingletonComponentParam);
      this.provideMapperProvider = DoubleCheck.provider(ProblemEmployeeModule_ProvideMapperFactory.create(problemEmployeeModuleParam, getThemedContextProvider, getDependencyProvider));
      // The update helper has no cache of its own; it is read from the shared component when the
      // card repository is built, which the DoubleCheck around the card repository limits to once.
      this.getUpdateHelperProvider = new GetUpdateHelperProvider(notificationSingletonComponentParam);
      this.provideCardRepositoryProvider = DoubleCheck.provider(ProblemEmployeeModule_ProvideCardRepositoryFactory.create(problemEmployeeModuleParam, provideRepositoryProvider, provideNotificationEventManagerProvider, provideMapperProvider, getUpdateHelperProvider));
    }

    private Provider<NotificationDependency> getDependencyProvider;

    private Provider<NotificationRepository> provideRepositoryProvider;

    private Provider<NotificationEventManager> provideNotificationEventManagerProvider;

    private Provider<SbisThemedContext> getThemedContextProvider;

    private Provider<NotificationMapper<Notification, NotificationCardVM<UniversalBindingItem>>> provideMapperProvider;

    private Provider<NotificationAsyncUpdateHelper> getUpdateHelperProvider;

    /**
     * Each of the three nested provider classes reads one getter from the shared component on
     * every get and throws a NullPointerException if that getter returns null. Any caching comes
     * from the DoubleCheck wrappers in initialize.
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

    public static final class GetUpdateHelperProvider implements Provider<NotificationAsyncUpdateHelper> {
      private final NotificationSingletonComponent notificationSingletonComponent;

      public GetUpdateHelperProvider(NotificationSingletonComponent notificationSingletonComponent) {
        this.notificationSingletonComponent = notificationSingletonComponent;
      }

      @Override
      public NotificationAsyncUpdateHelper get() {
        return Preconditions.checkNotNullFromComponent(notificationSingletonComponent.getUpdateHelper());
      }
    }
  }
}
