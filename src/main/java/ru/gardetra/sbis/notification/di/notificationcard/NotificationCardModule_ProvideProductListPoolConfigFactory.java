/*
 * Dagger factory for the product list pool configuration. Its get() unboxes the maximum product
 * count from its Integer provider and lets the module's provideProductListPoolConfig turn it into
 * a ProductListPoolConfig, rejecting a null result.
 */
package ru.gardetra.sbis.notification.di.notificationcard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification.view.productlistview.ProductListPoolConfig;

@ScopeMetadata("ru.gardetra.sbis.notification.di.notificationcard.NotificationCardScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NotificationCardModule_ProvideProductListPoolConfigFactory implements Factory<ProductListPoolConfig> {
  private final NotificationCardModule module;

  private final Provider<Integer> maxProductsProvider;

  public NotificationCardModule_ProvideProductListPoolConfigFactory(NotificationCardModule module,
      Provider<Integer> maxProductsProvider) {
    this.module = module;
    this.maxProductsProvider = maxProductsProvider;
  }

  @Override
  public ProductListPoolConfig get() {
    // Unboxing to int means a null Integer throws NullPointerException here. With a provider
    // returning 3, the module receives provideProductListPoolConfig(3).
    return provideProductListPoolConfig(module, maxProductsProvider.get());
  }

  public static NotificationCardModule_ProvideProductListPoolConfigFactory create(
      NotificationCardModule module, Provider<Integer> maxProductsProvider) {
    return new NotificationCardModule_ProvideProductListPoolConfigFactory(module, maxProductsProvider);
  }

  public static ProductListPoolConfig provideProductListPoolConfig(NotificationCardModule instance,
      int maxProducts) {
    // checkNotNullFromProvides makes a null config from the module fail immediately with
    // NullPointerException rather than reaching the list view code.
    return Preconditions.checkNotNullFromProvides(instance.provideProductListPoolConfig(maxProducts));
  }
}
