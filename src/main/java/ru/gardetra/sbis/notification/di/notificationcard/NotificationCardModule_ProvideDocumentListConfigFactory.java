/*
 * Supplies a DocumentListPoolConfig by passing a maximum document count to
 * NotificationCardModule.provideDocumentListConfig. get() reads maxDocumentsProvider again on each
 * call, unboxes the Integer and routes it through the static provide method, which refuses a null
 * result from the module.
 */
package ru.gardetra.sbis.notification.di.notificationcard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification.view.documentlistview.DocumentListPoolConfig;

@ScopeMetadata("ru.gardetra.sbis.notification.di.notificationcard.NotificationCardScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationCardModule_ProvideDocumentListConfigFactory implements Factory<DocumentListPoolConfig> {
  private final NotificationCardModule module;

  // Queried on every get(). The factory keeps no copy of the value, so each call sees whatever the
  // provider returns at that moment.
  private final Provider<Integer> maxDocumentsProvider;

  public NotificationCardModule_ProvideDocumentListConfigFactory(NotificationCardModule module,
      Provider<Integer> maxDocumentsProvider) {
    this.module = module;
    this.maxDocumentsProvider = maxDocumentsProvider;
  }

  @Override
  public DocumentListPoolConfig get() {
    return provideDocumentListConfig(module, maxDocumentsProvider.get());
  }

  public static NotificationCardModule_ProvideDocumentListConfigFactory create(
      NotificationCardModule module, Provider<Integer> maxDocumentsProvider) {
    return new NotificationCardModule_ProvideDocumentListConfigFactory(module, maxDocumentsProvider);
  }

  public static DocumentListPoolConfig provideDocumentListConfig(NotificationCardModule instance,
      int maxDocuments) {
    // The provision checks for null, so a module that returns null fails here with
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentListConfig(maxDocuments));
  }
}
