/*
 * Builds TenderContentProvider objects for injection. The constructor only stores the data
 * provider. Each get reads a NotificationDataProvider and passes it to the constructor, so every
 * call makes a new object unless the caller caches this factory.
 */
package ru.gardetra.sbis.notification_ui.feature.card.tender.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification_api.NotificationDataProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TenderContentProvider_Factory implements Factory<TenderContentProvider> {
  private final Provider<NotificationDataProvider> dataProvider;

  public TenderContentProvider_Factory(Provider<NotificationDataProvider> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public TenderContentProvider get() {
    // The data provider is read when get runs, not when the factory is made, so whatever the
    // supplied provider returns at that moment is used.
    return newInstance(dataProvider.get());
  }

  public static TenderContentProvider_Factory create(
      Provider<NotificationDataProvider> dataProvider) {
    return new TenderContentProvider_Factory(dataProvider);
  }

  public static TenderContentProvider newInstance(NotificationDataProvider dataProvider) {
    return new TenderContentProvider(dataProvider);
  }
}
