/*
 * Builds the DocumentListPoolConfig for the notification list from two Integer limits. It hands
 * them to NotificationListModule.provideDocumentListViewConfig and rejects a null result.
 */
package ru.gardetra.sbis.notification.di.notificationlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification.view.documentlistview.DocumentListPoolConfig;

/**
 * Named is the only qualifier recorded here, so the two Integer inputs are separate Named
 * bindings. The scope is only recorded; get() caches nothing.
 */
@ScopeMetadata("ru.gardetra.sbis.notification.di.notificationlist.NotificationListScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationListModule_ProvideDocumentListViewConfigFactory implements Factory<DocumentListPoolConfig> {
  private final NotificationListModule module;

  private final Provider<Integer> maxDocumentsProvider;

  private final Provider<Integer> maxNotificationsProvider;

  public NotificationListModule_ProvideDocumentListViewConfigFactory(NotificationListModule module,
      Provider<Integer> maxDocumentsProvider, Provider<Integer> maxNotificationsProvider) {
    this.module = module;
    this.maxDocumentsProvider = maxDocumentsProvider;
    this.maxNotificationsProvider = maxNotificationsProvider;
  }

  @Override
  public DocumentListPoolConfig get() {
    // Both providers are read on every call, left to right. Each Integer is unboxed into an int
    // parameter, so a null from either one throws NullPointerException before the module runs.
    return provideDocumentListViewConfig(module, maxDocumentsProvider.get(), maxNotificationsProvider.get());
  }

  public static NotificationListModule_ProvideDocumentListViewConfigFactory create(
      NotificationListModule module, Provider<Integer> maxDocumentsProvider,
      Provider<Integer> maxNotificationsProvider) {
    return new NotificationListModule_ProvideDocumentListViewConfigFactory(module, maxDocumentsProvider, maxNotificationsProvider);
  }

  // The first int becomes maxDocumentViewCount and the second becomes maxCount, in the same order
  // that get() passes them.
  public static DocumentListPoolConfig provideDocumentListViewConfig(NotificationListModule module,
      int maxDocumentViewCount, int maxCount) {
    return Preconditions.checkNotNullFromProvides(module.provideDocumentListViewConfig(maxDocumentViewCount, maxCount));
  }
}
