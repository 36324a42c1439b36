/*
 * Supplies the DocumentRepository by combining the RxBus with a String section key and passing
 * both to the module's provideRpDocumentRepository. The QualifierMetadata entry records that a
 * javax.inject.Named qualifier is part of this binding. An unqualified String or
 * DocumentRepository binding therefore cannot stand in for it.
 */
package ru.gardetra.sbis.achievements_impl.feature.detail_fragment.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements_impl.feature.detail_fragment.data.repository.document.DocumentRepository;
import ru.gardetra.sbis.common.rx.RxBus;

@ScopeMetadata("ru.gardetra.sbis.achievements_impl.feature.detail_fragment.di.AchievementsFragmentScope")
@QualifierMetadata({
    "javax.inject.Named"
})
@DaggerGenerated
public final class AchievementsFragmentModule_ProvideRpDocumentRepositoryFactory implements Factory<DocumentRepository> {
  private final AchievementsFragmentModule module;

  private final Provider<RxBus> rxBusProvider;

  // Whatever String this provider yields reaches the module method unchanged as uniqueSectionKey.
  private final Provider<String> uniqueSectionKeyProvider;

  public AchievementsFragmentModule_ProvideRpDocumentRepositoryFactory(
      AchievementsFragmentModule module, Provider<RxBus> rxBusProvider,
      Provider<String> uniqueSectionKeyProvider) {
    this.module = module;
    this.rxBusProvider = rxBusProvider;
    this.uniqueSectionKeyProvider = uniqueSectionKeyProvider;
  }

  @Override
  public DocumentRepository get() {
    // The RxBus is resolved before the key, and both are fetched again from their providers on
    // each call.
    return provideRpDocumentRepository(module, rxBusProvider.get(), uniqueSectionKeyProvider.get());
  }

  public static AchievementsFragmentModule_ProvideRpDocumentRepositoryFactory create(
      AchievementsFragmentModule module, Provider<RxBus> rxBusProvider,
      Provider<String> uniqueSectionKeyProvider) {
    return new AchievementsFragmentModule_ProvideRpDocumentRepositoryFactory(module, rxBusProvider, uniqueSectionKeyProvider);
  }

  public static DocumentRepository provideRpDocumentRepository(AchievementsFragmentModule instance,
      RxBus rxBus, String uniqueSectionKey) {
    // If the module returns a null repository, checkNotNullFromProvides throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRpDocumentRepository(rxBus, uniqueSectionKey));
  }
}
