/*
 * Builds TranslationStreamsMapper instances for Dagger's object graph. The factory holds a
 * Provider of CamVisibleHolder. On each get call it pulls a holder from that provider and passes
 * it to the static newInstance, which calls the mapper's constructor.
 */
package ru.gardetra.sbis.meeting.data.mapper.webinar_card.translation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.meeting.cards.webinar_card.translation.data.CamVisibleHolder;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class TranslationStreamsMapper_Factory implements Factory<TranslationStreamsMapper> {
  private final Provider<CamVisibleHolder> camVisibleHolderProvider;

  public TranslationStreamsMapper_Factory(Provider<CamVisibleHolder> camVisibleHolderProvider) {
    this.camVisibleHolderProvider = camVisibleHolderProvider;
  }

  @Override
  public TranslationStreamsMapper get() {
    // A holder is fetched on every call, so whether mappers share one holder depends on the
    // provider's own scoping.
    return newInstance(camVisibleHolderProvider.get());
  }

  public static TranslationStreamsMapper_Factory create(
      Provider<CamVisibleHolder> camVisibleHolderProvider) {
    return new TranslationStreamsMapper_Factory(camVisibleHolderProvider);
  }

  public static TranslationStreamsMapper newInstance(CamVisibleHolder camVisibleHolder) {
    return new TranslationStreamsMapper(camVisibleHolder);
  }
}
