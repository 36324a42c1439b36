/*
 * Provides the NotificationRepository behind a tender card by passing the chosen TenderCardType
 * and a TenderContentProvider to the module's provideRepository. The card type is the value given
 * when the component was created. Since the component caches this binding, the repository stays
 * tied to that one card type for the component's life.
 */
package ru.gardetra.sbis.notification_ui.feature.card.tender.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification_api.data.repository.NotificationRepository;
import ru.gardetra.sbis.notification_ui.feature.card.tender.data.TenderCardType;
import ru.gardetra.sbis.notification_ui.feature.card.tender.data.TenderContentProvider;

@ScopeMetadata("ru.gardetra.sbis.notification_ui.feature.card.tender.di.TenderCardScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TenderCardModule_ProvideRepositoryFactory implements Factory<NotificationRepository> {
  private final TenderCardModule module;

  private final Provider<TenderCardType> cardTypeProvider;

  private final Provider<TenderContentProvider> contentProvider;

  public TenderCardModule_ProvideRepositoryFactory(TenderCardModule module,
      Provider<TenderCardType> cardTypeProvider,
      Provider<TenderContentProvider> contentProvider) {
    this.module = module;
    this.cardTypeProvider = cardTypeProvider;
    this.contentProvider = contentProvider;
  }

  @Override
  public NotificationRepository get() {
    // The card type is read before the content provider. Reading the content provider builds a new
    // TenderContentProvider each time, because its factory is not cached.
    return provideRepository(module, cardTypeProvider.get(), contentProvider.get());
  }

  public static TenderCardModule_ProvideRepositoryFactory create(TenderCardModule module,
      Provider<TenderCardType> cardTypeProvider,
      Provider<TenderContentProvider> contentProvider) {
    return new TenderCardModule_ProvideRepositoryFactory(module, cardTypeProvider, contentProvider);
  }

  public static NotificationRepository provideRepository(TenderCardModule instance,
      TenderCardType cardType, TenderContentProvider contentProvider) {
    // A null from the module method becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(cardType, contentProvider));
  }
}
