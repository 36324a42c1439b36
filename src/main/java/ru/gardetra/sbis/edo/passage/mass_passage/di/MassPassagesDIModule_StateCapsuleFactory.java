/*
 * Supplies the StateCapsule<MassPassagesState> for the mass-passages component by passing the
 * Bundle from savedStateProvider to MassPassagesDIModule.stateCapsule. The Bundle is read anew on
 * each get and no state is kept between calls. @ScopeMetadata names MassPassagesDIScope as this
 * binding's scope.
 */
package ru.gardetra.sbis.edo.passage.mass_passage.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import android.os.Bundle;
import ru.gardetra.sbis.edo.common.mvi.StateCapsule;
import ru.gardetra.sbis.edo.passage.mass_passage.MassPassagesState;

/**
 * Builds the state capsule from the saved Bundle, which may be null.
 */
@ScopeMetadata("ru.gardetra.sbis.edo.passage.mass_passage.di.MassPassagesDIScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MassPassagesDIModule_StateCapsuleFactory implements Factory<StateCapsule<MassPassagesState>> {
  private final MassPassagesDIModule module;

  private final Provider<Bundle> savedStateProvider;

  public MassPassagesDIModule_StateCapsuleFactory(MassPassagesDIModule module,
      Provider<Bundle> savedStateProvider) {
    this.module = module;
    this.savedStateProvider = savedStateProvider;
  }

  @Override
  public StateCapsule<MassPassagesState> get() {
    // The Bundle goes to the module without a check; the capsule that comes back is checked.
    return stateCapsule(module, savedStateProvider.get());
  }

  public static MassPassagesDIModule_StateCapsuleFactory create(MassPassagesDIModule module,
      Provider<Bundle> savedStateProvider) {
    // Equivalent to the constructor; nothing is fetched until get.
    return new MassPassagesDIModule_StateCapsuleFactory(module, savedStateProvider);
  }

  public static StateCapsule<MassPassagesState> stateCapsule(MassPassagesDIModule instance, Bundle savedState) {
    // A null capsule throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.stateCapsule(savedState));
  }
}
