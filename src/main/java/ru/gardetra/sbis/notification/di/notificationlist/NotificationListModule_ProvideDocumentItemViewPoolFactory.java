/*
 * Supplies the DocumentItemViewPool for the list from a themed context, a document cap and a
 * notification cap, which NotificationListModule turns into the pool. The inputs are read from
 * providers at get() time, the two caps are unboxed to int, and the module's result is
 * null-checked. The array attachment mapper factory takes this pool type through its pool
 * provider.
 */
package ru.gardetra.sbis.notification.di.notificationlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification.view.documentlistview.DocumentItemViewPool;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@ScopeMetadata("ru.gardetra.sbis.notification.di.notificationlist.NotificationListScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NotificationListModule_ProvideDocumentItemViewPoolFactory implements Factory<DocumentItemViewPool> {
  private final NotificationListModule module;

  private final Provider<SbisThemedContext> contextProvider;

  /**
   * maxDocuments and maxNotifications share the type Provider<Integer>. Their positions in the
   * constructor and in create are the only thing that keeps them apart.
   */
  private final Provider<Integer> maxDocumentsProvider;

  private final Provider<Integer> maxNotificationsProvider;

  public NotificationListModule_ProvideDocumentItemViewPoolFactory(
      NotificationListModule module, Provider<SbisThemedContext> contextProvider,
      Provider<Integer> maxDocumentsProvider, Provider<Integer> maxNotificationsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.maxDocumentsProvider = maxDocumentsProvider;
    this.maxNotificationsProvider = maxNotificationsProvider;
  }

  @Override
  public DocumentItemViewPool get() {
    // If either cap's provider yields null, unboxing throws a NullPointerException. The context is
    // read first, so its provider still runs even when a cap fails afterwards.
    return provideDocumentItemViewPool(module, contextProvider.get(), maxDocumentsProvider.get(), maxNotificationsProvider.get());
  }

  public static NotificationListModule_ProvideDocumentItemViewPoolFactory create(
      NotificationListModule module, Provider<SbisThemedContext> contextProvider,
      Provider<Integer> maxDocumentsProvider, Provider<Integer> maxNotificationsProvider) {
    return new NotificationListModule_ProvideDocumentItemViewPoolFactory(module, contextProvider, maxDocumentsProvider, maxNotificationsProvider);
  }

  public static DocumentItemViewPool provideDocumentItemViewPool(NotificationListModule module,
      SbisThemedContext context, int maxDocuments, int maxNotifications) {
    return Preconditions.checkNotNullFromProvides(module.provideDocumentItemViewPool(context, maxDocuments, maxNotifications));
  }
}
