/*
 * Wires together, per component instance, every object needed to produce one
 * NotificationMapperFactory from a list-mode flag and a NotificationSingletonComponent. A caller
 * goes through factory().create(...), whose constructor runs initialize once to link providers
 * from the leaves (themed context, update helper, dependency, on-screen limits) up to the mapper
 * factory. No object is built during wiring. The first getMapperFactory call pulls the whole
 * chain, and each DoubleCheck-wrapped provider then keeps its single instance for the life of this
 * component. Two components made by two create calls share nothing but the singleton component
 * they read from.
 */
package ru.gardetra.sbis.notification_ui.feature.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.info_decl.notification.NotificationAsyncUpdateHelper;
import ru.gardetra.sbis.notification_ui.contract.NotificationDependency;
import ru.gardetra.sbis.notification_ui.data.mapper.notification.attachment.AttachmentManagerHolder;
import ru.gardetra.sbis.notification_ui.data.mapper.notification.attachment.NotificationAttachmentMapper;
import ru.gardetra.sbis.notification_ui.data.mapper.notification.salepoint.SalePointNotificationMappingDelegateFactory;
import ru.gardetra.sbis.notification_ui.data.mapper.notification.workshift.WorkShiftNotificationMappingDelegateFactory;
import ru.gardetra.sbis.notification_ui.di.NotificationSingletonComponent;
import ru.gardetra.sbis.notification_ui.feature.card.tender.data.mapper.TenderMapperFactory;
import ru.gardetra.sbis.notification_ui.feature.common.mapper.FullTemplateMapperFactory;
import ru.gardetra.sbis.notification_ui.feature.common.mapper.NotificationMapperFactory;
import ru.gardetra.sbis.notification_ui.feature.common.mapper.custom.ContractorMapperFactory;
import ru.gardetra.sbis.notification_ui.feature.common.mapper.custom.OtherMapperFactory;
import ru.gardetra.sbis.notification_ui.feature.common.mapper.custom.SalePointMapperFactory;
import ru.gardetra.sbis.notification_ui.feature.common.mapper.custom.SignatureMapperFactory;
import ru.gardetra.sbis.notification_ui.feature.common.mapper.custom.WorkShiftMapperFactory;
import ru.gardetra.sbis.notification_ui.feature.common.mapper.simple.SimpleTemplateMapperFactory;
import ru.gardetra.sbis.notification_ui.view.documentlistview.DocumentItemViewPool;
import ru.gardetra.sbis.notification_ui.view.documentlistview.DocumentListPoolConfig;
import ru.gardetra.sbis.notification_ui.view.limitedstringlistview.LimitedStringListItemViewFactory;
import ru.gardetra.sbis.notification_ui.view.limitedstringlistview.LimitedStringListItemViewPool;
import ru.gardetra.sbis.notification_ui.view.limitedstringlistview.LimitedStringListPoolConfig;
import ru.gardetra.sbis.notification_ui.view.productlistview.ProductItemViewPool;
import ru.gardetra.sbis.notification_ui.view.productlistview.ProductListPoolConfig;
import ru.gardetra.sbis.notification_ui.view.workshiftlistview.day.WorkShiftDayViewPool;
import ru.gardetra.sbis.notification_ui.view.workshiftlistview.day.WorkShiftDayViewPoolConfig;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

/**
 * Only an entry point: the private constructor blocks instances, and all construction goes through
 * the nested Factory and MapperFactoryComponentImpl.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerMapperFactoryComponent {
  private DaggerMapperFactoryComponent() {
  }

  // Returns a new, stateless Factory on each call, so callers may keep or discard it freely.
  public static MapperFactoryComponent.Factory factory() {
    return new Factory();
  }

  // Its private constructor means instances come only from factory().
  public static final class Factory implements MapperFactoryComponent.Factory {
    private Factory() {
    }

    @Override
    public MapperFactoryComponent create(boolean isListMode,
        NotificationSingletonComponent notificationSingletonComponent) {
      Preconditions.checkNotNull(isListMode);
      // A null singleton component fails here with a NullPointerException, not later when a
      // provider first reads from it.
      Preconditions.checkNotNull(notificationSingletonComponent);
      // A fresh MapperFactoryModule is made per component, so module methods never see state from
      // another component instance.
      return new MapperFactoryComponentImpl(new MapperFactoryModule(), notificationSingletonComponent, isListMode);
    }
  }

  // Holds the provider graph for one create call. Fields keep providers that getMapperFactory or
  // the wiring refers to, while locals in initialize are captured only by the providers built from
  // them.
  public static final class MapperFactoryComponentImpl implements MapperFactoryComponent {
    private final MapperFactoryComponentImpl mapperFactoryComponentImpl = this;

    /**
     * Fixed provider of the flag passed to create. The on-screen limit factories read it to pick
     * their counts.
     */
    private Provider<Boolean> isListModeProvider;

    /**
     * Not cached: every get asks the singleton component again, so the context is whatever that
     * component returns at call time.
     */
    private Provider<SbisThemedContext> getThemedContextProvider;

    private Provider<TenderMapperFactory> provideTenderMapperFactoryProvider;

    /**
     * Like the themed context, this and the dependency provider below read from the singleton
     * component on each get.
     */
    private Provider<NotificationAsyncUpdateHelper> getUpdateHelperProvider;

    private Provider<ContractorMapperFactory> provideContractorMapperFactoryProvider;

    private Provider<WorkShiftNotificationMappingDelegateFactory> provideWorkShiftNotificationMappingDelegateFactoryProvider;

    private Provider<WorkShiftMapperFactory> provideWorkShiftMapperFactoryProvider;

    private Provider<NotificationDependency> getDependencyProvider;

    private Provider<SignatureMapperFactory> provideSignatureMapperFactoryProvider;

    private Provider<SalePointNotificationMappingDelegateFactory> provideSalePointNotificationMappingDelegateFactoryProvider;

    private Provider<SalePointMapperFactory> provideSalePointMapperFactoryProvider;

    private Provider<SimpleTemplateMapperFactory> provideSimpleTemplateMapperFactoryProvider;

    private Provider<FullTemplateMapperFactory> provideFullTemplateMapperFactoryProvider;

    private Provider<NotificationAttachmentMapper<AttachmentManagerHolder>> provideArrayAttachmentMapperProvider;

    private Provider<OtherMapperFactory> provideOtherMapperFactoryProvider;

    private Provider<NotificationMapperFactory> provideMapperFactoryProvider;

    /**
     * Shared by the product pool and its pool config, so both see one count computed once.
     */
    private Provider<Integer> provideMaxSalePointNotificationsOnScreenProvider;

    private Provider<LimitedStringListItemViewFactory> provideProblemItemViewFactoryProvider;

    private Provider<LimitedStringListItemViewFactory> provideCompanyNameItemViewFactoryProvider;

    /**
     * Kept as a field and also fed into the array attachment mapper together with the document
     * pool config.
     */
    private Provider<DocumentItemViewPool> provideDocumentItemViewPoolProvider;

    private MapperFactoryComponentImpl(MapperFactoryModule mapperFactoryModuleParam,
        NotificationSingletonComponent notificationSingletonComponentParam,
        Boolean isListModeParam) {

      // All wiring happens here, before the constructor returns, so no provider field is read
      // while still null.
      initialize(mapperFactoryModuleParam, notificationSingletonComponentParam, isListModeParam);

    }

    /**
     * Statement order is a dependency order: each provider must be assigned before it is passed to
     * a later create call, because create captures the reference at that moment. Moving a line
     * above its inputs would capture null and fail on first get. Wrapping with
     * DoubleCheck.provider makes each binding lazy and computed at most once, returning the same
     * instance afterwards even when requested from several threads.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MapperFactoryModule mapperFactoryModuleParam,
        final NotificationSingletonComponent notificationSingletonComponentParam,
        final Boolean isListModeParam) {
      // InstanceFactory hands back the same boxed flag on every get; it is never recomputed.
      this.isListModeProvider = InstanceFactory.create(isListModeParam);
      // Nearly every binding below takes this provider, so the themed context is the common root
      // of the graph.
      this.getThemedContextProvider = new GetThemedContextProvider(notificationSingletonComponentParam);
      // Needs only the context. Like the others, it is not built until getMapperFactory pulls it
      // through the mapper factory.
      this.provideTenderMapperFactoryProvider = DoubleCheck.provider(MapperFactoryModule_ProvideTenderMapperFactoryFactory.create(mapperFactoryModuleParam, getThemedContextProvider));
      this.getUpdateHelperProvider = new GetUpdateHelperProvider(notificationSingletonComponentParam);
      this.provideContractorMapperFactoryProvider = DoubleCheck.provider(MapperFactoryModule_ProvideContractorMapperFactoryFactory.create(mapperFactoryModuleParam, getThemedContextProvider, getUpdateHelperProvider));
      // Both work-shift limits depend on the list-mode flag. Each is cached, so the view pool and
      // the pool config built next get identical numbers.
      Provider<Integer> provideMaxShownWorkShiftsOnScreenProvider = DoubleCheck.provider(MapperFactoryModule_ProvideMaxShownWorkShiftsOnScreenFactory.create(mapperFactoryModuleParam, getThemedContextProvider, isListModeProvider));
      Provider<Integer> provideMaxWorkShiftOnScreenProvider = DoubleCheck.provider(MapperFactoryModule_ProvideMaxWorkShiftOnScreenFactory.create(mapperFactoryModuleParam, getThemedContextProvider, isListModeProvider));
      // The pool takes both limits, while the config on the next line takes only the per-screen
      // one. Because both go through the same cached provider, pool and config cannot disagree on
      // that count.
      Provider<WorkShiftDayViewPool> provideWorkShiftDayViewPoolProvider = DoubleCheck.provider(MapperFactoryModule_ProvideWorkShiftDayViewPoolFactory.create(mapperFactoryModuleParam, getThemedContextProvider, provideMaxShownWorkShiftsOnScreenProvider, provideMaxWorkShiftOnScreenProvider));
      Provider<WorkShiftDayViewPoolConfig> provideWorkShiftDayViewPoolConfigProvider = DoubleCheck.provider(MapperFactoryModule_ProvideWorkShiftDayViewPoolConfigFactory.create(mapperFactoryModuleParam, provideMaxWorkShiftOnScreenProvider));
      this.provideWorkShiftNotificationMappingDelegateFactoryProvider = DoubleCheck.provider(MapperFactoryModule_ProvideWorkShiftNotificationMappingDelegateFactoryFactory.create(mapperFactoryModuleParam, getThemedContextProvider, provideWorkShiftDayViewPoolProvider, provideWorkShiftDayViewPoolConfigProvider));
      this.provideWorkShiftMapperFactoryProvider = DoubleCheck.provider(MapperFactoryModule_ProvideWorkShiftMapperFactoryFactory.create(mapperFactoryModuleParam, getThemedContextProvider, provideWorkShiftNotificationMappingDelegateFactoryProvider));
      this.getDependencyProvider = new GetDependencyProvider(notificationSingletonComponentParam);
      this.provideSignatureMapperFactoryProvider = DoubleCheck.provider(MapperFactoryModule_ProvideSignatureMapperFactoryFactory.create(mapperFactoryModuleParam, getThemedContextProvider, getDependencyProvider));
      final Provider<Integer> provideMaxShownProductsProvider = DoubleCheck.provider(MapperFactoryModule_ProvideMaxShownProductsFactory.create(mapperFactoryModuleParam, getThemedContextProvider, isListModeProvider));
      this.provideMaxSalePointNotificationsOnScreenProvider = DoubleCheck.provider(MapperFactoryModule_ProvideMaxSalePointNotificationsOnScreenFactory.create(mapperFactoryModuleParam, getThemedContextProvider, isListModeProvider));
      // Product pool and product config share the same two cached limits, mirroring the work-shift
      // pair above.
      Provider<ProductItemViewPool> provideProductItemViewPoolProvider = DoubleCheck.provider(MapperFactoryModule_ProvideProductItemViewPoolFactory.create(mapperFactoryModuleParam, getThemedContextProvider, provideMaxShownProductsProvider, provideMaxSalePointNotificationsOnScreenProvider));
      Provider<ProductListPoolConfig> provideProductListPoolConfigProvider = DoubleCheck.provider(MapperFactoryModule_ProvideProductListPoolConfigFactory.create(mapperFactoryModuleParam, provideMaxShownProductsProvider, provideMaxSalePointNotificationsOnScreenProvider));
      this.provideSalePointNotificationMappingDelegateFactoryProvider = DoubleCheck.provider(MapperFactoryModule_ProvideSalePointNotificationMappingDelegateFactoryFactory.create(mapperFactoryModuleParam, getThemedContextProvider, provideProductItemViewPoolProvider, provideProductListPoolConfigProvider));
      this.provideSalePointMapperFactoryProvider = DoubleCheck.provider(MapperFactoryModule_ProvideSalePointMapperFactoryFactory.create(mapperFactoryModuleParam, getThemedContextProvider, provideSalePointNotificationMappingDelegateFactoryProvider));
      this.provideSimpleTemplateMapperFactoryProvider = DoubleCheck.provider(MapperFactoryModule_ProvideSimpleTemplateMapperFactoryFactory.create(mapperFactoryModuleParam, getThemedContextProvider));
      this.provideFullTemplateMapperFactoryProvider = DoubleCheck.provider(MapperFactoryModule_ProvideFullTemplateMapperFactoryFactory.create(mapperFactoryModuleParam, getThemedContextProvider, getDependencyProvider, getUpdateHelperProvider));
      this.provideProblemItemViewFactoryProvider = DoubleCheck.provider(MapperFactoryModule_ProvideProblemItemViewFactoryFactory.create(mapperFactoryModuleParam, getThemedContextProvider));
      // The employee-notification limit on the next line feeds four consumers: the problem pool,
      // the company-name pool and both list configs. Caching keeps all four on one value.
      final Provider<Integer> provideMaxShownProblemsProvider = DoubleCheck.provider(MapperFactoryModule_ProvideMaxShownProblemsFactory.create(mapperFactoryModuleParam, getThemedContextProvider, isListModeProvider));
      final Provider<Integer> provideMaxProblemEmployeeNotificationsOnScreenProvider = DoubleCheck.provider(MapperFactoryModule_ProvideMaxProblemEmployeeNotificationsOnScreenFactory.create(mapperFactoryModuleParam, getThemedContextProvider, isListModeProvider));
      // The problem and company-name pools are built from item-view factories rather than the
      // context directly, each paired with its own max-shown count.
      Provider<LimitedStringListItemViewPool> provideProblemItemViewPoolProvider = DoubleCheck.provider(MapperFactoryModule_ProvideProblemItemViewPoolFactory.create(mapperFactoryModuleParam, provideProblemItemViewFactoryProvider, provideMaxShownProblemsProvider, provideMaxProblemEmployeeNotificationsOnScreenProvider));
      this.provideCompanyNameItemViewFactoryProvider = DoubleCheck.provider(MapperFactoryModule_ProvideCompanyNameItemViewFactoryFactory.create(mapperFactoryModuleParam, getThemedContextProvider));
      final Provider<Integer> provideMaxShownCompanyProvider = DoubleCheck.provider(MapperFactoryModule_ProvideMaxShownCompanyFactory.create(mapperFactoryModuleParam, getThemedContextProvider, isListModeProvider));
      Provider<LimitedStringListItemViewPool> provideCompanyNameItemViewPoolProvider = DoubleCheck.provider(MapperFactoryModule_ProvideCompanyNameItemViewPoolFactory.create(mapperFactoryModuleParam, provideCompanyNameItemViewFactoryProvider, provideMaxShownCompanyProvider, provideMaxProblemEmployeeNotificationsOnScreenProvider));
      Provider<LimitedStringListPoolConfig> provideProblemListPoolConfigProvider = DoubleCheck.provider(MapperFactoryModule_ProvideProblemListPoolConfigFactory.create(mapperFactoryModuleParam, provideMaxShownProblemsProvider, provideMaxProblemEmployeeNotificationsOnScreenProvider));
      Provider<LimitedStringListPoolConfig> provideCompanyNameListPoolConfigProvider = DoubleCheck.provider(MapperFactoryModule_ProvideCompanyNameListPoolConfigFactory.create(mapperFactoryModuleParam, provideMaxShownCompanyProvider, provideMaxProblemEmployeeNotificationsOnScreenProvider));
      // Document counts follow the same pattern: one cached pair shared by the document view pool
      // and the document list config.
      Provider<Integer> provideMaxShownDocumentsNumberProvider = DoubleCheck.provider(MapperFactoryModule_ProvideMaxShownDocumentsNumberFactory.create(mapperFactoryModuleParam, getThemedContextProvider, isListModeProvider));
      Provider<Integer> provideMaxDocumentNotificationsOnScreenProvider = DoubleCheck.provider(MapperFactoryModule_ProvideMaxDocumentNotificationsOnScreenFactory.create(mapperFactoryModuleParam, getThemedContextProvider, isListModeProvider));
      this.provideDocumentItemViewPoolProvider = DoubleCheck.provider(MapperFactoryModule_ProvideDocumentItemViewPoolFactory.create(mapperFactoryModuleParam, getThemedContextProvider, provideMaxShownDocumentsNumberProvider, provideMaxDocumentNotificationsOnScreenProvider));
      Provider<DocumentListPoolConfig> provideDocumentListViewConfigProvider = DoubleCheck.provider(MapperFactoryModule_ProvideDocumentListViewConfigFactory.create(mapperFactoryModuleParam, provideMaxShownDocumentsNumberProvider, provideMaxDocumentNotificationsOnScreenProvider));
      // The attachment mapper is where the document pool and config meet. It is cached, so the
      // other-mapper factory receives a single shared instance.
      this.provideArrayAttachmentMapperProvider = DoubleCheck.provider(MapperFactoryModule_ProvideArrayAttachmentMapperFactory.create(mapperFactoryModuleParam, getThemedContextProvider, provideDocumentItemViewPoolProvider, provideDocumentListViewConfigProvider));
      // Collects the problem and company-name pools and configs plus the attachment mapper, so
      // resolving it builds both limited-string-list chains and the document chain.
      this.provideOtherMapperFactoryProvider = DoubleCheck.provider(MapperFactoryModule_ProvideOtherMapperFactoryFactory.create(mapperFactoryModuleParam, getThemedContextProvider, getDependencyProvider, provideProblemItemViewPoolProvider, provideCompanyNameItemViewPoolProvider, provideProblemListPoolConfigProvider, provideCompanyNameListPoolConfigProvider, provideArrayAttachmentMapperProvider));
      // Root of the graph: it depends on all eight per-kind mapper factories, so its first get
      // constructs every cached binding above. Later calls reuse them.
      this.provideMapperFactoryProvider = DoubleCheck.provider(MapperFactoryModule_ProvideMapperFactoryFactory.create(mapperFactoryModuleParam, getThemedContextProvider, provideTenderMapperFactoryProvider, provideContractorMapperFactoryProvider, provideWorkShiftMapperFactoryProvider, provideSignatureMapperFactoryProvider, provideSalePointMapperFactoryProvider, provideSimpleTemplateMapperFactoryProvider, provideFullTemplateMapperFactoryProvider, provideOtherMapperFactoryProvider));
    }

    /**
     * The first call builds and caches the whole graph. Every later call on this component returns
     * that same NotificationMapperFactory instance.
     */
    @Override
    public NotificationMapperFactory getMapperFactory() {
      return provideMapperFactoryProvider.get();
    }

    /**
     * Adapts a getter of the singleton component into a Provider so it can join the graph. It
     * holds only the component reference and no cached value.
     */
    public static final class GetThemedContextProvider implements Provider<SbisThemedContext> {
      private final NotificationSingletonComponent notificationSingletonComponent;

      public GetThemedContextProvider(NotificationSingletonComponent notificationSingletonComponent) {
        this.notificationSingletonComponent = notificationSingletonComponent;
      }

      /**
       * Throws a NullPointerException if the singleton component returns null, which stops a null
       * context from reaching any mapper.
       */
      @Override
      public SbisThemedContext get() {
        return Preconditions.checkNotNullFromComponent(notificationSingletonComponent.getThemedContext());
      }
    }

    /**
     * Same adapter shape as the context provider, for the async update helper, with the same null
     * check on every get.
     */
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

    /**
     * Adapter for the notification dependency. It is not cached here either, so each get reads the
     * component again.
     */
    public static final class GetDependencyProvider implements Provider<NotificationDependency> {
      private final NotificationSingletonComponent notificationSingletonComponent;

      public GetDependencyProvider(NotificationSingletonComponent notificationSingletonComponent) {
        this.notificationSingletonComponent = notificationSingletonComponent;
      }

      /**
       * A null dependency from the singleton component raises a NullPointerException at this call.
       */
      @Override
      public NotificationDependency get() {
        return Preconditions.checkNotNullFromComponent(notificationSingletonComponent.getDependency());
      }
    }
  }
}
