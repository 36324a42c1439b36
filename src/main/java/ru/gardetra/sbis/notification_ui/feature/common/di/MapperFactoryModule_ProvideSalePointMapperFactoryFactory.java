/*
 * Supplies a SalePointMapperFactory by combining a themed context with a
 * SalePointNotificationMappingDelegateFactory and passing both to the module's
 * provideSalePointMapperFactory. The delegate argument is the same type that
 * MapperFactoryModule_ProvideSalePointNotificationMappingDelegateFactoryFactory builds from a
 * product item pool and a product list config. Each get resolves both providers afresh and calls
 * the module again.
 */
package ru.gardetra.sbis.notification_ui.feature.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification_ui.data.mapper.notification.salepoint.SalePointNotificationMappingDelegateFactory;
import ru.gardetra.sbis.notification_ui.feature.common.mapper.custom.SalePointMapperFactory;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

/**
 * The empty QualifierMetadata records that neither input carries a qualifier, unlike the pool
 * factories that take Named integers.
 */
@ScopeMetadata("ru.gardetra.sbis.notification_ui.feature.common.di.MapperFactoryScope")
@QualifierMetadata
@DaggerGenerated
public final class MapperFactoryModule_ProvideSalePointMapperFactoryFactory implements Factory<SalePointMapperFactory> {
  private final MapperFactoryModule module;

  private final Provider<SbisThemedContext> contextProvider;

  private final Provider<SalePointNotificationMappingDelegateFactory> delegateFactoryProvider;

  public MapperFactoryModule_ProvideSalePointMapperFactoryFactory(MapperFactoryModule module,
      Provider<SbisThemedContext> contextProvider,
      Provider<SalePointNotificationMappingDelegateFactory> delegateFactoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.delegateFactoryProvider = delegateFactoryProvider;
  }

  @Override
  public SalePointMapperFactory get() {
    // Context is resolved before the delegate factory; if either provider throws, the module
    // method is never called.
    return provideSalePointMapperFactory(module, contextProvider.get(), delegateFactoryProvider.get());
  }

  public static MapperFactoryModule_ProvideSalePointMapperFactoryFactory create(
      MapperFactoryModule module, Provider<SbisThemedContext> contextProvider,
      Provider<SalePointNotificationMappingDelegateFactory> delegateFactoryProvider) {
    return new MapperFactoryModule_ProvideSalePointMapperFactoryFactory(module, contextProvider, delegateFactoryProvider);
  }

  public static SalePointMapperFactory provideSalePointMapperFactory(MapperFactoryModule module,
      SbisThemedContext context, SalePointNotificationMappingDelegateFactory delegateFactory) {
    // A null result from the module surfaces here as NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(module.provideSalePointMapperFactory(context, delegateFactory));
  }
}
