/*
 * Builds a DocumentItemViewPool through NotificationCardModule.provideDocumentItemViewPool, giving
 * it a themed context and a maximum item count. get() resolves both providers on each call,
 * context first and count second, and passes them with the module to the static provide method,
 * which throws if the module returns null. create is the static entry point that constructs the
 * factory from the module and the two providers.
 */
package ru.gardetra.sbis.notification.di.notificationcard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification.view.documentlistview.DocumentItemViewPool;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@ScopeMetadata("ru.gardetra.sbis.notification.di.notificationcard.NotificationCardScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationCardModule_ProvideDocumentItemViewPoolFactory implements Factory<DocumentItemViewPool> {
  private final NotificationCardModule module;

  private final Provider<SbisThemedContext> contextProvider;

  private final Provider<Integer> maxItemsProvider;

  public NotificationCardModule_ProvideDocumentItemViewPoolFactory(NotificationCardModule module,
      Provider<SbisThemedContext> contextProvider, Provider<Integer> maxItemsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.maxItemsProvider = maxItemsProvider;
  }

  @Override
  public DocumentItemViewPool get() {
    // maxItemsProvider yields an Integer that is unboxed to int here, so a null value fails with
    // NullPointerException.
    return provideDocumentItemViewPool(module, contextProvider.get(), maxItemsProvider.get());
  }

  public static NotificationCardModule_ProvideDocumentItemViewPoolFactory create(
      NotificationCardModule module, Provider<SbisThemedContext> contextProvider,
      Provider<Integer> maxItemsProvider) {
    return new NotificationCardModule_ProvideDocumentItemViewPoolFactory(module, contextProvider, maxItemsProvider);
  }

  public static DocumentItemViewPool provideDocumentItemViewPool(NotificationCardModule instance,
      SbisThemedContext context, int maxItems) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException
    // instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentItemViewPool(context, maxItems));
  }
}
