/*
 * Dagger factory for the product item view pool of a notification card. Its get() takes a themed
 * context from its provider and passes it, with the module, to the static
 * provideProductItemViewPool, which calls the module method and rejects a null pool.
 */
package ru.gardetra.sbis.notification.di.notificationcard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification.view.productlistview.ProductItemViewPool;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@ScopeMetadata("ru.gardetra.sbis.notification.di.notificationcard.NotificationCardScope")
@QualifierMetadata
@DaggerGenerated
public final class NotificationCardModule_ProvideProductItemViewPoolFactory implements Factory<ProductItemViewPool> {
  private final NotificationCardModule module;

  private final Provider<SbisThemedContext> contextProvider;

  public NotificationCardModule_ProvideProductItemViewPoolFactory(NotificationCardModule module,
      Provider<SbisThemedContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProductItemViewPool get() {
    // The context is fetched anew on each call and this class keeps no instance, leaving reuse
    // within NotificationCardScope to the component.
    return provideProductItemViewPool(module, contextProvider.get());
  }

  public static NotificationCardModule_ProvideProductItemViewPoolFactory create(
      NotificationCardModule module, Provider<SbisThemedContext> contextProvider) {
    return new NotificationCardModule_ProvideProductItemViewPoolFactory(module, contextProvider);
  }

  public static ProductItemViewPool provideProductItemViewPool(NotificationCardModule instance,
      SbisThemedContext context) {
    return Preconditions.checkNotNullFromProvides(instance.provideProductItemViewPool(context));
  }
}
