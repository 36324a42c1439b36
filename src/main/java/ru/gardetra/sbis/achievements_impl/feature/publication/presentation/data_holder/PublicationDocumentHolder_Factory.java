/*
 * Creates PublicationDocumentHolder instances from a PublishSettings value and a
 * PublicationOpenType value supplied by two providers. create only stores the providers, so
 * nothing is resolved until get runs; get resolves both and passes them to newInstance, which
 * calls the holder constructor.
 */
package ru.gardetra.sbis.achievements_impl.feature.publication.presentation.data_holder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements_impl.feature.publication.domain.entity.PublishSettings;
import ru.gardetra.sbis.achievements_impl.feature.publication.presentation.screen_state.PublicationOpenType;

@ScopeMetadata("ru.gardetra.sbis.achievements_impl.feature.publication.di.PublicationScope")
@QualifierMetadata
@DaggerGenerated
public final class PublicationDocumentHolder_Factory implements Factory<PublicationDocumentHolder> {
  private final Provider<PublishSettings> publishSettingsProvider;

  private final Provider<PublicationOpenType> publicationOpenTypeProvider;

  public PublicationDocumentHolder_Factory(Provider<PublishSettings> publishSettingsProvider,
      Provider<PublicationOpenType> publicationOpenTypeProvider) {
    this.publishSettingsProvider = publishSettingsProvider;
    this.publicationOpenTypeProvider = publicationOpenTypeProvider;
  }

  @Override
  public PublicationDocumentHolder get() {
    // Java evaluates arguments left to right, so publishSettingsProvider is queried before
    // publicationOpenTypeProvider; both are resolved again on each call and a new holder is built
    // every time.
    return newInstance(publishSettingsProvider.get(), publicationOpenTypeProvider.get());
  }

  public static PublicationDocumentHolder_Factory create(
      Provider<PublishSettings> publishSettingsProvider,
      Provider<PublicationOpenType> publicationOpenTypeProvider) {
    return new PublicationDocumentHolder_Factory(publishSettingsProvider, publicationOpenTypeProvider);
  }

  /**
   * Works without a factory when both values are already known; it adds no checks, so null
   * arguments go straight to the constructor.
   */
  public static PublicationDocumentHolder newInstance(PublishSettings publishSettings,
      PublicationOpenType publicationOpenType) {
    return new PublicationDocumentHolder(publishSettings, publicationOpenType);
  }
}
