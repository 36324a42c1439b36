/*
 * Builds a DocumentRepository by passing an RxBus and a section key string to
 * AchievementsEditControlBtnModule.provideDocumentRepository. Both inputs are read from their
 * providers on every get(), so this factory caches nothing itself. The fragment-scope metadata
 * matches the component wrapping this factory in DoubleCheck, so only one repository is built per
 * component instance. The recorded Named qualifier marks one of the bound keys.
 */
package ru.gardetra.sbis.achievements_impl.feature.edit_control_buttons.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements_impl.feature.detail_fragment.data.repository.document.DocumentRepository;
import ru.gardetra.sbis.common.rx.RxBus;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("ru.gardetra.sbis.achievements_impl.feature.detail_fragment.di.AchievementsFragmentScope")
public final class AchievementsEditControlBtnModule_ProvideDocumentRepositoryFactory implements Factory<DocumentRepository> {
  private final AchievementsEditControlBtnModule module;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<String> uniqueSectionKeyProvider;

  public AchievementsEditControlBtnModule_ProvideDocumentRepositoryFactory(
      AchievementsEditControlBtnModule module, Provider<RxBus> rxBusProvider,
      Provider<String> uniqueSectionKeyProvider) {
    this.module = module;
    this.rxBusProvider = rxBusProvider;
    this.uniqueSectionKeyProvider = uniqueSectionKeyProvider;
  }

  @Override
  public DocumentRepository get() {
    return provideDocumentRepository(module, rxBusProvider.get(), uniqueSectionKeyProvider.get());
  }

  public static AchievementsEditControlBtnModule_ProvideDocumentRepositoryFactory create(
      AchievementsEditControlBtnModule module, Provider<RxBus> rxBusProvider,
      Provider<String> uniqueSectionKeyProvider) {
    return new AchievementsEditControlBtnModule_ProvideDocumentRepositoryFactory(module, rxBusProvider, uniqueSectionKeyProvider);
  }

  /**
   * Static entry point that needs no factory instance; if the module method returns null,
   * checkNotNullFromProvides throws a NullPointerException instead of injecting null.
   */
  public static DocumentRepository provideDocumentRepository(
      AchievementsEditControlBtnModule instance, RxBus rxBus, String uniqueSectionKey) {
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentRepository(rxBus, uniqueSectionKey));
  }
}
