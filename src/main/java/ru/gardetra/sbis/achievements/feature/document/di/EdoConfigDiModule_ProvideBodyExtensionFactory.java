/*
 * Builds the BodyExtension through EdoConfigDiModule, joining the body screen builder, the
 * achievement store, the event listener and the edit interactor. The factory holds one provider
 * per dependency; get() resolves all four in that order and passes them to the static
 * provideBodyExtension helper, which calls the module and rejects a null result. The
 * BodyScreenBuilder input is the kind produced by
 * EdoConfigDiModule_ProvideBodyScreenBuilderFactory, which in turn needs a BodyFactory, so this
 * binding sits at the end of that chain.
 */
package ru.gardetra.sbis.achievements.feature.document.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements.feature.document.domain.edit.AchievementEditInteractor;
import ru.gardetra.sbis.achievements.feature.document.edo_config.achievement_config.body.BodyExtension;
import ru.gardetra.sbis.achievements.feature.document.edo_config.achievement_config.body.BodyScreenBuilder;
import ru.gardetra.sbis.achievements.feature.document.store.AchievementStore;
import ru.gardetra.sbis.achievements.feature.document.store.EventListener;

/**
 * The scope is recorded as metadata only; this class keeps no instance, so each get() asks the
 * module for a new BodyExtension.
 */
@ScopeMetadata("ru.gardetra.sbis.achievements.feature.document.di.AchievementFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EdoConfigDiModule_ProvideBodyExtensionFactory implements Factory<BodyExtension> {
  private final EdoConfigDiModule module;

  private final Provider<BodyScreenBuilder> bodyScreenBuilderProvider;

  private final Provider<AchievementStore> storeProvider;

  private final Provider<EventListener> eventListenerProvider;

  private final Provider<AchievementEditInteractor> editInteractorProvider;

  public EdoConfigDiModule_ProvideBodyExtensionFactory(EdoConfigDiModule module,
      Provider<BodyScreenBuilder> bodyScreenBuilderProvider,
      Provider<AchievementStore> storeProvider, Provider<EventListener> eventListenerProvider,
      Provider<AchievementEditInteractor> editInteractorProvider) {
    this.module = module;
    this.bodyScreenBuilderProvider = bodyScreenBuilderProvider;
    this.storeProvider = storeProvider;
    this.eventListenerProvider = eventListenerProvider;
    this.editInteractorProvider = editInteractorProvider;
  }

  @Override
  public BodyExtension get() {
    // Every provider's get() runs before the module call, so a failure while building any
    // dependency surfaces here before the module method is reached.
    return provideBodyExtension(module, bodyScreenBuilderProvider.get(), storeProvider.get(), eventListenerProvider.get(), editInteractorProvider.get());
  }

  public static EdoConfigDiModule_ProvideBodyExtensionFactory create(EdoConfigDiModule module,
      Provider<BodyScreenBuilder> bodyScreenBuilderProvider,
      Provider<AchievementStore> storeProvider, Provider<EventListener> eventListenerProvider,
      Provider<AchievementEditInteractor> editInteractorProvider) {
    return new EdoConfigDiModule_ProvideBodyExtensionFactory(module, bodyScreenBuilderProvider, storeProvider, eventListenerProvider, editInteractorProvider);
  }

  public static BodyExtension provideBodyExtension(EdoConfigDiModule instance,
      BodyScreenBuilder bodyScreenBuilder, AchievementStore store, EventListener eventListener,
      AchievementEditInteractor editInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideBodyExtension(bodyScreenBuilder, store, eventListener, editInteractor));
  }
}
