/*
 * Builds an OtherMapperFactory by pulling seven inputs from providers on each get call: a themed
 * context, the notification dependency, two item view pools, two pool configs and an attachment
 * mapper. It passes them in that order to the module's provideOtherMapperFactory. The static
 * provideOtherMapperFactory wraps the module's result in Dagger's null check, so a null return
 * fails at injection time instead of surfacing later. No instance is cached here, so repeated get
 * calls ask the module for a new result each time.
 */
package ru.gardetra.sbis.notification_ui.feature.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification_ui.contract.NotificationDependency;
import ru.gardetra.sbis.notification_ui.data.mapper.notification.attachment.AttachmentManagerHolder;
import ru.gardetra.sbis.notification_ui.data.mapper.notification.attachment.NotificationAttachmentMapper;
import ru.gardetra.sbis.notification_ui.feature.common.mapper.custom.OtherMapperFactory;
import ru.gardetra.sbis.notification_ui.view.limitedstringlistview.LimitedStringListItemViewPool;
import ru.gardetra.sbis.notification_ui.view.limitedstringlistview.LimitedStringListPoolConfig;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@ScopeMetadata("ru.gardetra.sbis.notification_ui.feature.common.di.MapperFactoryScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class MapperFactoryModule_ProvideOtherMapperFactoryFactory implements Factory<OtherMapperFactory> {
  private final MapperFactoryModule module;

  private final Provider<SbisThemedContext> contextProvider;

  private final Provider<NotificationDependency> dependencyProvider;

  /**
   * Both item view pools share one type, so only their position in the constructor and in create
   * tells the problem pool from the company-name pool. Swapping the arguments would still compile.
   */
  private final Provider<LimitedStringListItemViewPool> problemItemViewPoolProvider;

  private final Provider<LimitedStringListItemViewPool> companyNameItemViewPoolProvider;

  /**
   * The two configs share one type as well: the problem config must come before the company-name
   * config in every call.
   */
  private final Provider<LimitedStringListPoolConfig> problemListPoolConfigProvider;

  private final Provider<LimitedStringListPoolConfig> companyNameListPoolConfigProvider;

  private final Provider<NotificationAttachmentMapper<AttachmentManagerHolder>> arrayAttachmentMapperProvider;

  public MapperFactoryModule_ProvideOtherMapperFactoryFactory(MapperFactoryModule module,
      Provider<SbisThemedContext> contextProvider,
      Provider<NotificationDependency> dependencyProvider,
      Provider<LimitedStringListItemViewPool> problemItemViewPoolProvider,
      Provider<LimitedStringListItemViewPool> companyNameItemViewPoolProvider,
      Provider<LimitedStringListPoolConfig> problemListPoolConfigProvider,
      Provider<LimitedStringListPoolConfig> companyNameListPoolConfigProvider,
      Provider<NotificationAttachmentMapper<AttachmentManagerHolder>> arrayAttachmentMapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dependencyProvider = dependencyProvider;
    this.problemItemViewPoolProvider = problemItemViewPoolProvider;
    this.companyNameItemViewPoolProvider = companyNameItemViewPoolProvider;
    this.problemListPoolConfigProvider = problemListPoolConfigProvider;
    this.companyNameListPoolConfigProvider = companyNameListPoolConfigProvider;
    this.arrayAttachmentMapperProvider = arrayAttachmentMapperProvider;
  }

  @Override
  public OtherMapperFactory get() {
    // Every provider is called once per get, in field order. An exception from any of them
    // propagates and no OtherMapperFactory is built.
    return provideOtherMapperFactory(module, contextProvider.get(), dependencyProvider.get(), problemItemViewPoolProvider.get(), companyNameItemViewPoolProvider.get(), problemListPoolConfigProvider.get(), companyNameListPoolConfigProvider.get(), arrayAttachmentMapperProvider.get());
  }

  /**
   * Takes the same eight arguments in the same order as the constructor and calls no provider.
   */
  public static MapperFactoryModule_ProvideOtherMapperFactoryFactory create(
      MapperFactoryModule module, Provider<SbisThemedContext> contextProvider,
      Provider<NotificationDependency> dependencyProvider,
      Provider<LimitedStringListItemViewPool> problemItemViewPoolProvider,
      Provider<LimitedStringListItemViewPool> companyNameItemViewPoolProvider,
      Provider<LimitedStringListPoolConfig> problemListPoolConfigProvider,
      Provider<LimitedStringListPoolConfig> companyNameListPoolConfigProvider,
      Provider<NotificationAttachmentMapper<AttachmentManagerHolder>> arrayAttachmentMapperProvider) {
    return new MapperFactoryModule_ProvideOtherMapperFactoryFactory(module, contextProvider, dependencyProvider, problemItemViewPoolProvider, companyNameItemViewPoolProvider, problemListPoolConfigProvider, companyNameListPoolConfigProvider, arrayAttachmentMapperProvider);
  }

  /**
   * Lets a caller that already holds all dependencies obtain the result without a factory
   * instance.
   */
  public static OtherMapperFactory provideOtherMapperFactory(MapperFactoryModule instance,
      SbisThemedContext context, NotificationDependency dependency,
      LimitedStringListItemViewPool problemItemViewPool,
      LimitedStringListItemViewPool companyNameItemViewPool,
      LimitedStringListPoolConfig problemListPoolConfig,
      LimitedStringListPoolConfig companyNameListPoolConfig,
      NotificationAttachmentMapper<AttachmentManagerHolder> arrayAttachmentMapper) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null and
    // otherwise returns the value unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideOtherMapperFactory(context, dependency, problemItemViewPool, companyNameItemViewPool, problemListPoolConfig, companyNameListPoolConfig, arrayAttachmentMapper));
  }
}
