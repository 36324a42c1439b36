/*
 * Supplies a ProductItemViewPool by resolving a themed context and two integer limits from
 * providers and passing them to the module's provideProductItemViewPool. Construction through
 * create stores only references. Each get call re-resolves all three providers and calls the
 * module again, so this class keeps no instance of its own.
 */
package ru.gardetra.sbis.notification_ui.feature.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification_ui.view.productlistview.ProductItemViewPool;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

/**
 * Scope and the Named qualifier are metadata for the annotation processor; this class does not act
 * on them at run time.
 */
@ScopeMetadata("ru.gardetra.sbis.notification_ui.feature.common.di.MapperFactoryScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class MapperFactoryModule_ProvideProductItemViewPoolFactory implements Factory<ProductItemViewPool> {
  private final MapperFactoryModule module;

  private final Provider<SbisThemedContext> contextProvider;

  private final Provider<Integer> maxProductsProvider;

  private final Provider<Integer> maxNotificationsProvider;

  public MapperFactoryModule_ProvideProductItemViewPoolFactory(MapperFactoryModule module,
      Provider<SbisThemedContext> contextProvider, Provider<Integer> maxProductsProvider,
      Provider<Integer> maxNotificationsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.maxProductsProvider = maxProductsProvider;
    this.maxNotificationsProvider = maxNotificationsProvider;
  }

  @Override
  public ProductItemViewPool get() {
    // Arguments resolve left to right, context, then maximum products, then maximum notifications;
    // a null Integer from either limit provider throws NullPointerException on unboxing before the
    // module runs.
    return provideProductItemViewPool(module, contextProvider.get(), maxProductsProvider.get(), maxNotificationsProvider.get());
  }

  public static MapperFactoryModule_ProvideProductItemViewPoolFactory create(MapperFactoryModule module,
      Provider<SbisThemedContext> contextProvider, Provider<Integer> maxProductsProvider,
      Provider<Integer> maxNotificationsProvider) {
    return new MapperFactoryModule_ProvideProductItemViewPoolFactory(module, contextProvider, maxProductsProvider, maxNotificationsProvider);
  }

  public static ProductItemViewPool provideProductItemViewPool(MapperFactoryModule module,
      SbisThemedContext context, int maxProducts, int maxNotifications) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException, so
    // get never returns null.
    return Preconditions.checkNotNullFromProvides(module.provideProductItemViewPool(context, maxProducts, maxNotifications));
  }
}
