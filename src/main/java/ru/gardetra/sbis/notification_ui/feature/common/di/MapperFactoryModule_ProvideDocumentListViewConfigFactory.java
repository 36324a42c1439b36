/*
 * Supplies a DocumentListPoolConfig from a maximum document count and a maximum notification count
 * by calling MapperFactoryModule.provideDocumentListViewConfig. Both counts come from Integer
 * providers that are resolved on each get call, and the static method takes them as plain ints.
 */
package ru.gardetra.sbis.notification_ui.feature.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification_ui.view.documentlistview.DocumentListPoolConfig;

@ScopeMetadata("ru.gardetra.sbis.notification_ui.feature.common.di.MapperFactoryScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MapperFactoryModule_ProvideDocumentListViewConfigFactory implements Factory<DocumentListPoolConfig> {
  private final MapperFactoryModule module;

  private final Provider<Integer> maxDocumentsProvider;

  private final Provider<Integer> maxNotificationsProvider;

  public MapperFactoryModule_ProvideDocumentListViewConfigFactory(MapperFactoryModule module,
      Provider<Integer> maxDocumentsProvider, Provider<Integer> maxNotificationsProvider) {
    this.module = module;
    this.maxDocumentsProvider = maxDocumentsProvider;
    this.maxNotificationsProvider = maxNotificationsProvider;
  }

  @Override
  public DocumentListPoolConfig get() {
    // The order of the arguments matters: maxDocuments goes first and maxNotifications second,
    // matching the module method's int parameters. Both providers have the same Integer type, so
    // swapping them would silently swap the limits instead of failing to compile.
    return provideDocumentListViewConfig(module, maxDocumentsProvider.get(), maxNotificationsProvider.get());
  }

  public static MapperFactoryModule_ProvideDocumentListViewConfigFactory create(
      MapperFactoryModule module, Provider<Integer> maxDocumentsProvider,
      Provider<Integer> maxNotificationsProvider) {
    return new MapperFactoryModule_ProvideDocumentListViewConfigFactory(module, maxDocumentsProvider, maxNotificationsProvider);
  }

  public static DocumentListPoolConfig provideDocumentListViewConfig(MapperFactoryModule instance,
      int maxDocuments, int maxNotifications) {
    // Any non-null config passes straight through; a null one raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentListViewConfig(maxDocuments, maxNotifications));
  }
}
