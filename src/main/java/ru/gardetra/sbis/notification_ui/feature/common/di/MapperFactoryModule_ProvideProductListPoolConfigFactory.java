/*
 * Supplies a ProductListPoolConfig from two integer limits, read from providers and passed to the
 * module's provideProductListPoolConfig. It needs no context, only the same maximum products and
 * maximum notifications inputs that the product item pool factory takes. Each get resolves both
 * providers again and calls the module anew.
 */
package ru.gardetra.sbis.notification_ui.feature.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification_ui.view.productlistview.ProductListPoolConfig;

@ScopeMetadata("ru.gardetra.sbis.notification_ui.feature.common.di.MapperFactoryScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class MapperFactoryModule_ProvideProductListPoolConfigFactory implements Factory<ProductListPoolConfig> {
  private final MapperFactoryModule module;

  private final Provider<Integer> maxProductsProvider;

  private final Provider<Integer> maxNotificationsProvider;

  public MapperFactoryModule_ProvideProductListPoolConfigFactory(MapperFactoryModule module,
      Provider<Integer> maxProductsProvider, Provider<Integer> maxNotificationsProvider) {
    this.module = module;
    this.maxProductsProvider = maxProductsProvider;
    this.maxNotificationsProvider = maxNotificationsProvider;
  }

  @Override
  public ProductListPoolConfig get() {
    // Maximum products is read before maximum notifications; a null Integer from either fails on
    // unboxing to int before the module is reached.
    return provideProductListPoolConfig(module, maxProductsProvider.get(), maxNotificationsProvider.get());
  }

  public static MapperFactoryModule_ProvideProductListPoolConfigFactory create(
      MapperFactoryModule module, Provider<Integer> maxProductsProvider,
      Provider<Integer> maxNotificationsProvider) {
    return new MapperFactoryModule_ProvideProductListPoolConfigFactory(module, maxProductsProvider, maxNotificationsProvider);
  }

  public static ProductListPoolConfig provideProductListPoolConfig(MapperFactoryModule module,
      int maxProducts, int maxNotifications) {
    // A null config from the module is rejected here with NullPointerException rather than
    // returned from get.
    return Preconditions.checkNotNullFromProvides(module.provideProductListPoolConfig(maxProducts, maxNotifications));
  }
}
