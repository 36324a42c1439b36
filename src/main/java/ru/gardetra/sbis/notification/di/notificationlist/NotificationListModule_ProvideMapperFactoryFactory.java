/*
 * Assembles the NotificationMapperFactory, the type that
 * NotificationListModule_ProvideListMapperFactory takes as input, from eighteen inputs. These are
 * a themed context, the NotificationDependency, five item view pools, five pool configs, a
 * TenderMapperFactory, an AuthAccessActionHandler, a PriorityNotificationEventDispatcher, two
 * attachment mappers and a NotificationAsyncUpdateHelper. get() resolves seventeen of its
 * providers at once, in parameter order, but wraps the TenderMapperFactory provider in a Lazy. The
 * tender factory is therefore built only when something calls get() on that Lazy. The static
 * provideMapperFactory forwards all arguments to the module in the same order and rejects a null
 * result.
 */
package ru.gardetra.sbis.notification.di.notificationlist;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool;
import ru.gardetra.sbis.notification.contract.NotificationDependency;
import ru.gardetra.sbis.notification.data.interactor.notification.NotificationAsyncUpdateHelper;
import ru.gardetra.sbis.notification.data.mapper.notification.NotificationMapperFactory;
import ru.gardetra.sbis.notification.data.mapper.notification.attachment.AttachmentManagerHolder;
import ru.gardetra.sbis.notification.data.mapper.notification.attachment.NotificationAttachmentMapper;
import ru.gardetra.sbis.notification.data.mapper.tender.TenderMapperFactory;
import ru.gardetra.sbis.notification.data.prioritynotification.PriorityNotificationEventDispatcher;
import ru.gardetra.sbis.notification.util.AuthAccessActionHandler;
import ru.gardetra.sbis.notification.view.limitedstringlistview.LimitedStringListItemViewPool;
import ru.gardetra.sbis.notification.view.limitedstringlistview.LimitedStringListPoolConfig;
import ru.gardetra.sbis.notification.view.productlistview.ProductItemViewPool;
import ru.gardetra.sbis.notification.view.productlistview.ProductListPoolConfig;
import ru.gardetra.sbis.notification.view.violators.ViolatorsViewPoolConfig;
import ru.gardetra.sbis.notification.view.workshiftlistview.WorkShiftDayViewPool;
import ru.gardetra.sbis.notification.view.workshiftlistview.WorkShiftDayViewPoolConfig;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

/**
 * Named is the only qualifier recorded, which is how inputs of one type, such as the two
 * LimitedStringListItemViewPool or the two attachment mapper inputs, can be separate bindings in
 * the graph.
 */
@ScopeMetadata("ru.gardetra.sbis.notification.di.notificationlist.NotificationListScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationListModule_ProvideMapperFactoryFactory implements Factory<NotificationMapperFactory> {
  // Only provideMapperFactory is called on it; this class adds provider resolution and the null
  // check around that call.
  private final NotificationListModule module;

  private final Provider<SbisThemedContext> contextProvider;

  private final Provider<NotificationDependency> dependencyProvider;

  private final Provider<PersonCollageLineViewPool> violationPersonViewPoolProvider;

  private final Provider<WorkShiftDayViewPool> workShiftDayViewPoolProvider;

  private final Provider<ProductItemViewPool> productItemViewPoolProvider;

  // Shares its type with companyNameItemViewPoolProvider and is told apart only by position: it
  // fills problemViewPool, and the next field fills companyNameViewPool. Swapping them in a call
  // to create still compiles but hands each pool to the other role.
  private final Provider<LimitedStringListItemViewPool> problemItemViewPoolProvider;

  private final Provider<LimitedStringListItemViewPool> companyNameItemViewPoolProvider;

  // The five pool config providers follow the five view pool providers and are passed in the same
  // relative order: violators, work shift days, products, problems, company names.
  private final Provider<ViolatorsViewPoolConfig> violatorsViewPoolConfigProvider;

  private final Provider<WorkShiftDayViewPoolConfig> workShiftDayViewPoolConfigProvider;

  private final Provider<ProductListPoolConfig> productListPoolConfigProvider;

  // Same pattern as the two item view pools: problemPoolConfig comes from this field and
  // companyNamePoolConfig from the next, matched by position alone.
  private final Provider<LimitedStringListPoolConfig> problemListPoolConfigProvider;

  private final Provider<LimitedStringListPoolConfig> companyNameListPoolConfigProvider;

  // Never resolved directly. get() passes it to DoubleCheck.lazy, and the resulting Lazy calls it
  // at most once, on its first get().
  private final Provider<TenderMapperFactory> tenderMapperFactoryProvider;

  private final Provider<AuthAccessActionHandler> authAccessActionHandlerProvider;

  private final Provider<PriorityNotificationEventDispatcher> priorityNotificationEventDispatcherProvider;

  // The JSON and array attachment mappers have the same generic type. This one is passed as
  // jsonMapper and the next as arrayMapper, again only by position.
  private final Provider<NotificationAttachmentMapper<AttachmentManagerHolder>> jsonAttachmentMapperProvider;

  private final Provider<NotificationAttachmentMapper<AttachmentManagerHolder>> arrayAttachmentMapperProvider;

  private final Provider<NotificationAsyncUpdateHelper> updateHelperProvider;

  // Stores the providers without calling any of them, so constructing the factory builds none of
  // the eighteen inputs.
  public NotificationListModule_ProvideMapperFactoryFactory(NotificationListModule module,
      Provider<SbisThemedContext> contextProvider,
      Provider<NotificationDependency> dependencyProvider,
      Provider<PersonCollageLineViewPool> violationPersonViewPoolProvider,
      Provider<WorkShiftDayViewPool> workShiftDayViewPoolProvider,
      Provider<ProductItemViewPool> productItemViewPoolProvider,
      Provider<LimitedStringListItemViewPool> problemItemViewPoolProvider,
      Provider<LimitedStringListItemViewPool> companyNameItemViewPoolProvider,
      Provider<ViolatorsViewPoolConfig> violatorsViewPoolConfigProvider,
      Provider<WorkShiftDayViewPoolConfig> workShiftDayViewPoolConfigProvider,
      Provider<ProductListPoolConfig> productListPoolConfigProvider,
      Provider<LimitedStringListPoolConfig> problemListPoolConfigProvider,
      Provider<LimitedStringListPoolConfig> companyNameListPoolConfigProvider,
      Provider<TenderMapperFactory> tenderMapperFactoryProvider,
      Provider<AuthAccessActionHandler> authAccessActionHandlerProvider,
      Provider<PriorityNotificationEventDispatcher> priorityNotificationEventDispatcherProvider,
      Provider<NotificationAttachmentMapper<AttachmentManagerHolder>> jsonAttachmentMapperProvider,
      Provider<NotificationAttachmentMapper<AttachmentManagerHolder>> arrayAttachmentMapperProvider,
      Provider<NotificationAsyncUpdateHelper> updateHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dependencyProvider = dependencyProvider;
    // The assignments mirror the parameter list one for one. Where two fields share a type, a
    // field wired to the wrong parameter here would not be caught by the compiler.
    this.violationPersonViewPoolProvider = violationPersonViewPoolProvider;
    this.workShiftDayViewPoolProvider = workShiftDayViewPoolProvider;
    this.productItemViewPoolProvider = productItemViewPoolProvider;
    this.problemItemViewPoolProvider = problemItemViewPoolProvider;
    this.companyNameItemViewPoolProvider = companyNameItemViewPoolProvider;
    this.violatorsViewPoolConfigProvider = violatorsViewPoolConfigProvider;
    this.workShiftDayViewPoolConfigProvider = workShiftDayViewPoolConfigProvider;
    this.productListPoolConfigProvider = productListPoolConfigProvider;
    this.problemListPoolConfigProvider = problemListPoolConfigProvider;
    this.companyNameListPoolConfigProvider = companyNameListPoolConfigProvider;
    this.tenderMapperFactoryProvider = tenderMapperFactoryProvider;
    this.authAccessActionHandlerProvider = authAccessActionHandlerProvider;
    this.priorityNotificationEventDispatcherProvider = priorityNotificationEventDispatcherProvider;
    this.jsonAttachmentMapperProvider = jsonAttachmentMapperProvider;
    this.arrayAttachmentMapperProvider = arrayAttachmentMapperProvider;
    this.updateHelperProvider = updateHelperProvider;
  }

  @Override
  public NotificationMapperFactory get() {
    // Providers are read left to right on each call, so one that throws stops the rest. This class
    // reuses nothing from an earlier call. Each call produces a new Lazy, unless the tender
    // provider is already a Lazy, in which case DoubleCheck.lazy returns it as is.
    return provideMapperFactory(module, contextProvider.get(), dependencyProvider.get(), violationPersonViewPoolProvider.get(), workShiftDayViewPoolProvider.get(), productItemViewPoolProvider.get(), problemItemViewPoolProvider.get(), companyNameItemViewPoolProvider.get(), violatorsViewPoolConfigProvider.get(), workShiftDayViewPoolConfigProvider.get(), productListPoolConfigProvider.get(), problemListPoolConfigProvider.get(), companyNameListPoolConfigProvider.get(), DoubleCheck.lazy(tenderMapperFactoryProvider), authAccessActionHandlerProvider.get(), priorityNotificationEventDispatcherProvider.get(), jsonAttachmentMapperProvider.get(), arrayAttachmentMapperProvider.get(), updateHelperProvider.get());
  }

  // Parameters come in the same order as the constructor. With three pairs of same-typed adjacent
  // parameters, a mixed-up order compiles without error.
  public static NotificationListModule_ProvideMapperFactoryFactory create(
      NotificationListModule module, Provider<SbisThemedContext> contextProvider,
      Provider<NotificationDependency> dependencyProvider,
      Provider<PersonCollageLineViewPool> violationPersonViewPoolProvider,
      Provider<WorkShiftDayViewPool> workShiftDayViewPoolProvider,
      Provider<ProductItemViewPool> productItemViewPoolProvider,
      Provider<LimitedStringListItemViewPool> problemItemViewPoolProvider,
      Provider<LimitedStringListItemViewPool> companyNameItemViewPoolProvider,
      Provider<ViolatorsViewPoolConfig> violatorsViewPoolConfigProvider,
      Provider<WorkShiftDayViewPoolConfig> workShiftDayViewPoolConfigProvider,
      Provider<ProductListPoolConfig> productListPoolConfigProvider,
      Provider<LimitedStringListPoolConfig> problemListPoolConfigProvider,
      Provider<LimitedStringListPoolConfig> companyNameListPoolConfigProvider,
      Provider<TenderMapperFactory> tenderMapperFactoryProvider,
      Provider<AuthAccessActionHandler> authAccessActionHandlerProvider,
      Provider<PriorityNotificationEventDispatcher> priorityNotificationEventDispatcherProvider,
      Provider<NotificationAttachmentMapper<AttachmentManagerHolder>> jsonAttachmentMapperProvider,
      Provider<NotificationAttachmentMapper<AttachmentManagerHolder>> arrayAttachmentMapperProvider,
      Provider<NotificationAsyncUpdateHelper> updateHelperProvider) {
    // Only stores the providers; unlike get(), it neither resolves them nor calls the module.
    return new NotificationListModule_ProvideMapperFactoryFactory(module, contextProvider, dependencyProvider, violationPersonViewPoolProvider, workShiftDayViewPoolProvider, productItemViewPoolProvider, problemItemViewPoolProvider, companyNameItemViewPoolProvider, violatorsViewPoolConfigProvider, workShiftDayViewPoolConfigProvider, productListPoolConfigProvider, problemListPoolConfigProvider, companyNameListPoolConfigProvider, tenderMapperFactoryProvider, authAccessActionHandlerProvider, priorityNotificationEventDispatcherProvider, jsonAttachmentMapperProvider, arrayAttachmentMapperProvider, updateHelperProvider);
  }

  // Accepts Lazy<TenderMapperFactory> rather than the object itself, so a caller using this static
  // form decides how and when the tender factory is created.
  public static NotificationMapperFactory provideMapperFactory(NotificationListModule module,
      SbisThemedContext themedContext, NotificationDependency dependency,
      PersonCollageLineViewPool violationPersonViewPool,
      WorkShiftDayViewPool workShiftDayViewPool, ProductItemViewPool productItemViewPool,
      LimitedStringListItemViewPool problemViewPool,
      LimitedStringListItemViewPool companyNameViewPool,
      ViolatorsViewPoolConfig violatorsViewPoolConfig,
      WorkShiftDayViewPoolConfig workShiftDayViewConfig,
      ProductListPoolConfig productListPoolConfig,
      LimitedStringListPoolConfig problemPoolConfig,
      LimitedStringListPoolConfig companyNamePoolConfig,
      Lazy<TenderMapperFactory> tenderMapperFactory,
      AuthAccessActionHandler authAccessActionHandler,
      PriorityNotificationEventDispatcher priorityNotificationEventDispatcher,
      NotificationAttachmentMapper<AttachmentManagerHolder> jsonMapper,
      NotificationAttachmentMapper<AttachmentManagerHolder> arrayMapper,
      NotificationAsyncUpdateHelper updateHelper) {
    // Arguments go to the module in the order received. If the module returns null,
    // checkNotNullFromProvides throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideMapperFactory(themedContext, dependency, violationPersonViewPool, workShiftDayViewPool, productItemViewPool, problemViewPool, companyNameViewPool, violatorsViewPoolConfig, workShiftDayViewConfig, productListPoolConfig, problemPoolConfig, companyNamePoolConfig, tenderMapperFactory, authAccessActionHandler, priorityNotificationEventDispatcher, jsonMapper, arrayMapper, updateHelper));
  }
}
