/*
 * Supplies a SalePointNotificationMappingDelegateFactory from a themed context, a
 * ProductItemViewPool and a ProductListPoolConfig, passed to the module's
 * provideSalePointNotificationMappingDelegateFactory. It sits in the middle of the sale point
 * chain. Its pool and config inputs are the types the two product factories in this package build
 * from integer limits. Its output type is the delegate argument of
 * MapperFactoryModule_ProvideSalePointMapperFactoryFactory. Each get resolves all three providers
 * afresh and calls the module again, so no instance is held here.
 */
package ru.gardetra.sbis.notification_ui.feature.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification_ui.data.mapper.notification.salepoint.SalePointNotificationMappingDelegateFactory;
import ru.gardetra.sbis.notification_ui.view.productlistview.ProductItemViewPool;
import ru.gardetra.sbis.notification_ui.view.productlistview.ProductListPoolConfig;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@ScopeMetadata("ru.gardetra.sbis.notification_ui.feature.common.di.MapperFactoryScope")
@QualifierMetadata
@DaggerGenerated
public final class MapperFactoryModule_ProvideSalePointNotificationMappingDelegateFactoryFactory implements Factory<SalePointNotificationMappingDelegateFactory> {
  private final MapperFactoryModule module;

  private final Provider<SbisThemedContext> contextProvider;

  /**
   * The pool and config arrive as providers, so they are only obtained when get runs, never when
   * this factory is constructed.
   */
  private final Provider<ProductItemViewPool> productItemViewPoolProvider;

  private final Provider<ProductListPoolConfig> productListPoolConfigProvider;

  public MapperFactoryModule_ProvideSalePointNotificationMappingDelegateFactoryFactory(
      MapperFactoryModule module, Provider<SbisThemedContext> contextProvider,
      Provider<ProductItemViewPool> productItemViewPoolProvider,
      Provider<ProductListPoolConfig> productListPoolConfigProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.productItemViewPoolProvider = productItemViewPoolProvider;
    this.productListPoolConfigProvider = productListPoolConfigProvider;
  }

  @Override
  public SalePointNotificationMappingDelegateFactory get() {
    // Providers are invoked in argument order, context, pool, then config; a failure in any of
    // them ends the call before the module runs.
    return provideSalePointNotificationMappingDelegateFactory(module, contextProvider.get(), productItemViewPoolProvider.get(), productListPoolConfigProvider.get());
  }

  public static MapperFactoryModule_ProvideSalePointNotificationMappingDelegateFactoryFactory create(
      MapperFactoryModule module, Provider<SbisThemedContext> contextProvider,
      Provider<ProductItemViewPool> productItemViewPoolProvider,
      Provider<ProductListPoolConfig> productListPoolConfigProvider) {
    return new MapperFactoryModule_ProvideSalePointNotificationMappingDelegateFactoryFactory(module, contextProvider, productItemViewPoolProvider, productListPoolConfigProvider);
  }

  public static SalePointNotificationMappingDelegateFactory provideSalePointNotificationMappingDelegateFactory(
      MapperFactoryModule module, SbisThemedContext context, ProductItemViewPool productItemViewPool,
      ProductListPoolConfig productListPoolConfig) {
    // checkNotNullFromProvides ensures get never hands out a null delegate factory; a null from
    // the module becomes NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideSalePointNotificationMappingDelegateFactory(context, productItemViewPool, productListPoolConfig));
  }
}
