/*
 * Supplies a DocumentItemViewPool built by MapperFactoryModule.provideDocumentItemViewPool from
 * the themed context and two Integer limits. get pulls the context and both limits from their
 * providers, while the static method takes them directly. Both paths end in one null-checked
 * module call.
 */
package ru.gardetra.sbis.notification_ui.feature.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification_ui.view.documentlistview.DocumentItemViewPool;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@ScopeMetadata("ru.gardetra.sbis.notification_ui.feature.common.di.MapperFactoryScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MapperFactoryModule_ProvideDocumentItemViewPoolFactory implements Factory<DocumentItemViewPool> {
  private final MapperFactoryModule module;

  private final Provider<SbisThemedContext> contextProvider;

  private final Provider<Integer> maxDocumentsProvider;

  private final Provider<Integer> maxNotificationsProvider;

  public MapperFactoryModule_ProvideDocumentItemViewPoolFactory(MapperFactoryModule module,
      Provider<SbisThemedContext> contextProvider, Provider<Integer> maxDocumentsProvider,
      Provider<Integer> maxNotificationsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.maxDocumentsProvider = maxDocumentsProvider;
    this.maxNotificationsProvider = maxNotificationsProvider;
  }

  @Override
  public DocumentItemViewPool get() {
    // The context, maxDocuments and maxNotifications are fetched fresh on each call, in that
    // order. The two Integers are unboxed, so a null limit throws NullPointerException before the
    // pool is built.
    return provideDocumentItemViewPool(module, contextProvider.get(), maxDocumentsProvider.get(), maxNotificationsProvider.get());
  }

  public static MapperFactoryModule_ProvideDocumentItemViewPoolFactory create(
      MapperFactoryModule module, Provider<SbisThemedContext> contextProvider,
      Provider<Integer> maxDocumentsProvider, Provider<Integer> maxNotificationsProvider) {
    // create only calls the constructor, so no provider is touched until get runs.
    return new MapperFactoryModule_ProvideDocumentItemViewPoolFactory(module, contextProvider, maxDocumentsProvider, maxNotificationsProvider);
  }

  public static DocumentItemViewPool provideDocumentItemViewPool(MapperFactoryModule instance,
      SbisThemedContext context, int maxDocuments, int maxNotifications) {
    // Throws NullPointerException if the module returns null; otherwise the pool is returned
    // exactly as the module built it.
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentItemViewPool(context, maxDocuments, maxNotifications));
  }
}
