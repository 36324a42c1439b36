/*
 * Produces an IntentHandler<BaseIntent> by passing the AchievementStore to
 * DiModule.provideIntentHandler. The result is the handler type that
 * DiModule_ProvideEventListenerFactory consumes.
 */
package ru.gardetra.sbis.achievements.feature.document.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements.feature.document.store.AchievementStore;
import ru.gardetra.sbis.achievements.feature.document.store.intent.BaseIntent;
import ru.gardetra.sbis.motivation_common.common.IntentHandler;

@ScopeMetadata("ru.gardetra.sbis.achievements.feature.document.di.AchievementFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiModule_ProvideIntentHandlerFactory implements Factory<IntentHandler<BaseIntent>> {
  private final DiModule module;

  // The store is requested only inside get(), not in the constructor, so creating this factory
  // does not build a store.
  private final Provider<AchievementStore> storeProvider;

  public DiModule_ProvideIntentHandlerFactory(DiModule module,
      Provider<AchievementStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public IntentHandler<BaseIntent> get() {
    return provideIntentHandler(module, storeProvider.get());
  }

  public static DiModule_ProvideIntentHandlerFactory create(DiModule module,
      Provider<AchievementStore> storeProvider) {
    return new DiModule_ProvideIntentHandlerFactory(module, storeProvider);
  }

  public static IntentHandler<BaseIntent> provideIntentHandler(DiModule instance,
      AchievementStore store) {
    // A null handler from the module is turned into an exception instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideIntentHandler(store));
  }
}
