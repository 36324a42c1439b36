/*
 * Builds the object graph for the taxes-and-penalties card. A caller gets a Builder, must supply a
 * NotificationSingletonComponent, and then build() creates a component whose getCardRepository()
 * returns a shared CardRepository. The implementation turns three getters of the parent component
 * into providers. It feeds them to the module factories for repository, event manager and mapper,
 * and then feeds those into the card repository factory. Each module-backed provider is wrapped in
 * DoubleCheck, so each of those objects is created lazily, once per component instance. The
 * parent-backed providers query the parent again on every get().
 */
package ru.gardetra.sbis.notification_ui.feature.card.taxespenalties.di;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerTaxesPenaltiesCardComponent {
  // Not instantiable; builder() is the only entry point.
  private DaggerTaxesPenaltiesCardComponent() {
  }

  public static TaxesPenaltiesCardComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements TaxesPenaltiesCardComponent.Builder {
    /**
     * Stays null until the setter is called; build() refuses to proceed in that case.
     */
    private NotificationSingletonComponent notificationSingletonComponent;

    private Builder() {
    }

    @Override
    public Builder notificationSingletonComponent(
        NotificationSingletonComponent notificationSingletonComponent) {
      // checkNotNull rejects a null argument at once, so the failure points at this setter rather
      // than surfacing later.
      this.notificationSingletonComponent = Preconditions.checkNotNull(notificationSingletonComponent);
      return this;
    }

    @Override
    public TaxesPenaltiesCardComponent build() {
      // Throws IllegalStateException if the setter was never called, because every parent-backed
      // provider below reads from this object.
      Preconditions.checkBuilderRequirement(notificationSingletonComponent, NotificationSingletonComponent.class);
      // A new module is created on each build, so module instances are never shared between
      // components.
      return new TaxesPenaltiesCardComponentImpl(new TaxesPenaltiesCardModule(), notificationSingletonComponent);
    }
  }

  public static final class TaxesPenaltiesCardComponentImpl implements TaxesPenaltiesCardComponent {
    private final TaxesPenaltiesCardComponentImpl taxesPenaltiesCardComponentImpl = this;

    private Provider<NotificationDependency> getDependencyProvider;

    private Provider<NotificationRepository> provideRepositoryProvider;

    private Provider<NotificationEventManager> provideNotificationEventManagerProvider;

    private Provider<SbisThemedContext> getThemedContextProvider;

    private Provider<NotificationMapper<Notification, NotificationCardVM<UniversalBindingItem>>> provideMapperProvider;

    private Provider<NotificationAsyncUpdateHelper> getUpdateHelperProvider;

    /**
     * Holds the scoped repository that getCardRepository hands out; its scoped collaborators come
     * from the same component, so repeated calls yield one repository built from one set of
     * objects.
     */
    private Provider<CardRepository<UniversalBindingItem>> provideCardRepositoryProvider;

    private TaxesPenaltiesCardComponentImpl(TaxesPenaltiesCardModule taxesPenaltiesCardModuleParam,
        NotificationSingletonComponent notificationSingletonComponentParam) {

      initialize(taxesPenaltiesCardModuleParam, notificationSingletonComponentParam);

    }

    private void initialize(final TaxesPenaltiesCardModule taxesPenaltiesCardModuleParam,
        final NotificationSingletonComponent notificationSingletonComponentParam) {
      // Order matters: create() captures each provider field's current value, so every provider
      // must be assigned before a factory that depends on it is created. Moving the mapper
      // assignment after the card-repository one would hand that factory a null provider.
      this.getDependencyProvider = new GetDependencyProvider(notificationSingletonComponentParam);
      // DoubleCheck.provider memoizes the factory with double-checked locking, so the repository
      // is built at most once per component, even under concurrent get() calls.
      this.provideRepositoryProvider = DoubleCheck.provider(TaxesPenaltiesCardModule_ProvideRepositoryFactory.create(taxesPenaltiesCardModuleParam, getDependencyProvider));
      this.provideNotificationEventManagerProvider = DoubleCheck.provider(TaxesPenaltiesCardModule_ProvideNotificationEventManagerFactory.create(taxesPenaltiesCardModuleParam, getDependencyProvider));
      this.getThemedContextProvider = new GetThemedContextProvider(notificationSingletonComponentParam);
      // Uses the same dependency provider as the repository and event manager, plus the themed
      // context.
      this.provideMapperProvider = DoubleCheck.provider(TaxesPenaltiesCardModule_ProvideMapperFactory.create(taxesPenaltiesCardModuleParam, getThemedContextProvider, getDependencyProvider));
      this.getUpdateHelperProvider = new GetUpdateHelperProvider(notificationSingletonComponentParam);
      // Assigned last because it takes the three scoped providers and the unscoped update-helper
      // provider; its first get() triggers creation of the repository, then the event manager,
      // then the mapper.
      this.provideCardRepositoryProvider = DoubleCheck.provider(TaxesPenaltiesCardModule_ProvideCardRepositoryFactory.create(taxesPenaltiesCardModuleParam, provideRepositoryProvider, provideNotificationEventManagerProvider, provideMapperProvider, getUpdateHelperProvider));
    }

    @Override
    public CardRepository<UniversalBindingItem> getCardRepository() {
      // The first call builds the whole chain; later calls return the cached instance.
      return provideCardRepositoryProvider.get();
    }

    /**
     * An unscoped adapter: each get() calls the parent component again, so any caching is up to
     * the parent.
     */
    public static final class GetDependencyProvider implements Provider<NotificationDependency> {
      private final NotificationSingletonComponent notificationSingletonComponent;

      public GetDependencyProvider(NotificationSingletonComponent notificationSingletonComponent) {
        this.notificationSingletonComponent = notificationSingletonComponent;
      }

      @Override
      public NotificationDependency get() {
        // Throws a NullPointerException if the parent returns null, rather than injecting it.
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
        // Same null rule as the dependency adapter; each call goes back to the parent.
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
        // Not wrapped in DoubleCheck, so each card-repository build fetches the helper afresh from
        // the parent.
        return Preconditions.checkNotNullFromComponent(notificationSingletonComponent.getUpdateHelper());
      }
    }
  }
}
