/*
 * Supplies the passage StateCapsule<PassageState> by passing the Bundle from savedStateProvider to
 * PassageDIModule.stateCapsule. The Bundle is read on each get and nothing is kept between calls,
 * so every call hands the module the provider's current Bundle.
 */
package ru.gardetra.sbis.edo.passage.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import android.os.Bundle;
import ru.gardetra.sbis.edo.common.mvi.StateCapsule;
import ru.gardetra.sbis.edo.passage.presentation.state.PassageState;

/**
 * Builds the state capsule from the saved Bundle, which may be null.
 */
@ScopeMetadata("ru.gardetra.sbis.edo.passage.di.PassageDIScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PassageDIModule_StateCapsuleFactory implements Factory<StateCapsule<PassageState>> {
  private final PassageDIModule module;

  private final Provider<Bundle> savedStateProvider;

  public PassageDIModule_StateCapsuleFactory(PassageDIModule module,
      Provider<Bundle> savedStateProvider) {
    this.module = module;
    this.savedStateProvider = savedStateProvider;
  }

  @Override
  public StateCapsule<PassageState> get() {
    // The Bundle is passed on unchecked; only the returned capsule is checked for null.
    return stateCapsule(module, savedStateProvider.get());
  }

  public static PassageDIModule_StateCapsuleFactory create(PassageDIModule module,
      Provider<Bundle> savedStateProvider) {
    return new PassageDIModule_StateCapsuleFactory(module, savedStateProvider);
  }

  public static StateCapsule<PassageState> stateCapsule(PassageDIModule instance, Bundle savedState) {
    // A null capsule from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.stateCapsule(savedState));
  }
}
