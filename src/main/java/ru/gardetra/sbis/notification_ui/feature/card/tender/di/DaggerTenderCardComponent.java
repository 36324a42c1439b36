/*
 * Assembles the object graph behind TenderCardComponent. The factory rejects a null card type or
 * singleton component, then builds an implementation whose initialize wires providers together.
 * Values from NotificationSingletonComponent come through small adapter providers that call its
 * getters on every request. The data source, repository, event manager, mapper factory, web viewer
 * feature and card repository are wrapped in DoubleCheck, so each is built once per component.
 * Nothing is built up front: the first getCardRepository pulls the whole chain.
 */
package ru.gardetra.sbis.notification_ui.feature.card.tender.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.info_decl.notification.NotificationAsyncUpdateHelper;
import ru.gardetra.sbis.notification_api.NotificationDataProvider;
import ru.gardetra.sbis.notification_api.data.repository.NotificationEventManager;
import ru.gardetra.sbis.notification_api.data.repository.NotificationRepository;
import ru.gardetra.sbis.notification_ui.contract.NotificationDependency;
import ru.gardetra.sbis.notification_ui.di.NotificationSingletonComponent;
import ru.gardetra.sbis.notification_ui.feature.card.common.data.CardRepository;
import ru.gardetra.sbis.notification_ui.feature.card.tender.data.TenderCardType;
import ru.gardetra.sbis.notification_ui.feature.card.tender.data.TenderContentProvider;
import ru.gardetra.sbis.notification_ui.feature.card.tender.data.TenderContentProvider_Factory;
import ru.gardetra.sbis.notification_ui.feature.card.tender.data.mapper.TenderDataMapper;
import ru.gardetra.sbis.notification_ui.feature.card.tender.data.mapper.TenderDataMapper_Factory;
import ru.gardetra.sbis.notification_ui.feature.card.tender.data.mapper.TenderMapperFactory;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerTenderCardComponent {
  private DaggerTenderCardComponent() {
  }

  // Each call returns a new stateless Factory, and every create on it gives a separate component
  // with its own cached instances.
  public static TenderCardComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements TenderCardComponent.Factory {
    @Override
    public TenderCardComponent create(TenderCardType tenderCardType,
        NotificationSingletonComponent notificationSingletonComponent) {
      // Both arguments are checked before anything is built, so a null input fails here with a
      // NullPointerException rather than later inside a provider.
      Preconditions.checkNotNull(tenderCardType);
      Preconditions.checkNotNull(notificationSingletonComponent);
      // Each component gets its own new TenderCardModule instance.
      return new TenderCardComponentImpl(new TenderCardModule(), notificationSingletonComponent, tenderCardType);
    }
  }

  private static final class TenderCardComponentImpl implements TenderCardComponent {
    private final TenderCardComponentImpl tenderCardComponentImpl = this;

    /**
     * Wraps the card type passed to create, and every get returns that same instance.
     */
    private Provider<TenderCardType> cardTypeProvider;

    /**
     * Not cached itself, so each get builds a new TenderContentProvider. Its only consumer here is
     * the cached repository provider, so in practice it is read once per component.
     */
    private Provider<TenderContentProvider> tenderContentProvider;

    private Provider<NotificationRepository> provideRepositoryProvider;

    private Provider<NotificationEventManager> provideNotificationEventManagerProvider;

    private Provider<TenderMapperFactory> provideMapperFactoryProvider;

    private Provider<WebViewFeature> provideWebViewerFeatureProvider;

    /**
     * Unscoped like the content provider. Only the cached card repository provider reads it, so
     * one mapper is made per component.
     */
    private Provider<TenderDataMapper> tenderDataMapperProvider;

    private Provider<NotificationAsyncUpdateHelper> getUpdateHelperProvider;

    private Provider<NotificationDataProvider> provideDataSourceProvider;

    private TenderCardComponentImpl(TenderCardModule tenderCardModuleParam,
        NotificationSingletonComponent notificationSingletonComponentParam,
        TenderCardType tenderCardTypeParam) {

      // Only sets up providers; no dependency object is created until some provider's get is
      // called.
      initialize(tenderCardModuleParam, notificationSingletonComponentParam, tenderCardTypeParam);

    }

    private Provider<Context> getContextProvider;

    private Provider<SbisThemedContext> getThemedContextProvider;

    private Provider<NotificationDependency> getDependencyProvider;

    private void initialize(final TenderCardModule tenderCardModuleParam,
        final NotificationSingletonComponent notificationSingletonComponentParam,
        final TenderCardType tenderCardTypeParam) {
      // The order of these assignments matters. Each create call captures the current value of the
      // fields it is given, so a field passed before it is assigned would be stored as null and
      // fail on its first get.
      this.cardTypeProvider = InstanceFactory.create(tenderCardTypeParam);
      this.getDependencyProvider = new GetDependencyProvider(notificationSingletonComponentParam);
      // DoubleCheck makes the first get call the module and return that same
      // NotificationDataProvider afterwards. Every content provider built from it therefore shares
      // one data source.
      this.provideDataSourceProvider = DoubleCheck.provider(TenderCardModule_ProvideDataSourceFactory.create(tenderCardModuleParam, getDependencyProvider));
      this.tenderContentProvider = TenderContentProvider_Factory.create(provideDataSourceProvider);
      // Joins the fixed card type with a content provider. Because this provider is cached, it
      // triggers the content provider factory only on its first get.
      this.provideRepositoryProvider = DoubleCheck.provider(TenderCardModule_ProvideRepositoryFactory.create(tenderCardModuleParam, cardTypeProvider, tenderContentProvider));
      this.provideNotificationEventManagerProvider = DoubleCheck.provider(TenderCardModule_ProvideNotificationEventManagerFactory.create(tenderCardModuleParam, getDependencyProvider));
      this.getContextProvider = new GetContextProvider(notificationSingletonComponentParam);
      this.getThemedContextProvider = new GetThemedContextProvider(notificationSingletonComponentParam);
      // The mapper factory takes the themed context, while the data mapper below takes the plain
      // context from the singleton component.
      this.provideMapperFactoryProvider = DoubleCheck.provider(TenderCardModule_ProvideMapperFactoryFactory.create(tenderCardModuleParam, getThemedContextProvider));
      this.provideWebViewerFeatureProvider = DoubleCheck.provider(TenderCardModule_ProvideWebViewerFeatureFactory.create(tenderCardModuleParam, getDependencyProvider));
      this.tenderDataMapperProvider = TenderDataMapper_Factory.create(getContextProvider, provideMapperFactoryProvider, provideWebViewerFeatureProvider);
      this.getUpdateHelperProvider = new GetUpdateHelperProvider(notificationSingletonComponentParam);
      // Comes last because it depends on four providers assigned above. On its first get it reads
      // the repository, which builds the content provider and data source, then the event manager,
      // the mapper and the update helper.
      this.provideCardRepositoryProvider = DoubleCheck.provider(TenderCardModule_ProvideCardRepositoryFactory.create(tenderCardModuleParam, provideRepositoryProvider, provideNotificationEventManagerProvider, tenderDataMapperProvider, getUpdateHelperProvider));
    }

    /**
     * Holds the single cached card repository that the component exposes; it is assigned at the
     * end of initialize.
     */
    private Provider<CardRepository<UniversalBindingItem>> provideCardRepositoryProvider;

    @Override
    public CardRepository<UniversalBindingItem> getCardRepository() {
      // The first call builds the full chain, and later calls return the same cached
      // CardRepository.
      return provideCardRepositoryProvider.get();
    }

    /**
     * Forwards to the singleton component's update helper on every get. A null result throws a
     * NullPointerException that names the component method.
     */
    private static final class GetUpdateHelperProvider implements Provider<NotificationAsyncUpdateHelper> {
      private final NotificationSingletonComponent notificationSingletonComponent;

      GetUpdateHelperProvider(NotificationSingletonComponent notificationSingletonComponent) {
        this.notificationSingletonComponent = notificationSingletonComponent;
      }

      @Override
      public NotificationAsyncUpdateHelper get() {
        return Preconditions.checkNotNullFromComponent(notificationSingletonComponent.getUpdateHelper());
      }
    }

    /**
     * Same pattern for the plain Context: nothing is cached, and the getter is called each time.
     */
    private static final class GetContextProvider implements Provider<Context> {
      private final NotificationSingletonComponent notificationSingletonComponent;

      GetContextProvider(NotificationSingletonComponent notificationSingletonComponent) {
        this.notificationSingletonComponent = notificationSingletonComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(notificationSingletonComponent.getContext());
      }
    }

    /**
     * Same pattern for the themed context, which only the mapper factory uses.
     */
    private static final class GetThemedContextProvider implements Provider<SbisThemedContext> {
      private final NotificationSingletonComponent notificationSingletonComponent;

      GetThemedContextProvider(NotificationSingletonComponent notificationSingletonComponent) {
        this.notificationSingletonComponent = notificationSingletonComponent;
      }

      @Override
      public SbisThemedContext get() {
        return Preconditions.checkNotNullFromComponent(notificationSingletonComponent.getThemedContext());
      }
    }

    /**
     * Supplies the NotificationDependency from which three cached module providers are built: data
     * source, event manager and web viewer feature.
     */
    private static final class GetDependencyProvider implements Provider<NotificationDependency> {
      private final NotificationSingletonComponent notificationSingletonComponent;

      GetDependencyProvider(NotificationSingletonComponent notificationSingletonComponent) {
        this.notificationSingletonComponent = notificationSingletonComponent;
      }

      @Override
      public NotificationDependency get() {
        return Preconditions.checkNotNullFromComponent(notificationSingletonComponent.getDependency());
      }
    }
  }
}
