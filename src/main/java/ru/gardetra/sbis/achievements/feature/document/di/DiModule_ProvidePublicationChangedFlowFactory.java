/*
 * Supplies a second @Named Flow<Unit>, which DiModule.providePublicationChangedFlow derives from
 * the AchievementStore. It has the same type as the call-edit flow, so the @Named qualifier is
 * what keeps the two bindings apart.
 */
package ru.gardetra.sbis.achievements.feature.document.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import ru.gardetra.sbis.achievements.feature.document.store.AchievementStore;

@ScopeMetadata("ru.gardetra.sbis.achievements.feature.document.di.AchievementFragmentScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiModule_ProvidePublicationChangedFlowFactory implements Factory<Flow<Unit>> {
  private final DiModule module;

  private final Provider<AchievementStore> storeProvider;

  public DiModule_ProvidePublicationChangedFlowFactory(DiModule module,
      Provider<AchievementStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public Flow<Unit> get() {
    return providePublicationChangedFlow(module, storeProvider.get());
  }

  public static DiModule_ProvidePublicationChangedFlowFactory create(DiModule module,
      Provider<AchievementStore> storeProvider) {
    return new DiModule_ProvidePublicationChangedFlowFactory(module, storeProvider);
  }

  public static Flow<Unit> providePublicationChangedFlow(DiModule instance, AchievementStore store) {
    // Unlike the call-edit flow factory, this one null-checks the result, so an injected
    // publication-changed flow is never null.
    return Preconditions.checkNotNullFromProvides(instance.providePublicationChangedFlow(store));
  }
}
