/*
 * Creates MassPassagesBootstrapper instances from a StateRestorer for MassPassagesState. get
 * requests a restorer from restorerProvider each time and passes it to the constructor through
 * newInstance. The empty @ScopeMetadata marks the bootstrapper as unscoped.
 */
package ru.gardetra.sbis.edo.passage.mass_passage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.edo.common.mvi.StateRestorer;

/**
 * Builds a new bootstrapper on every get.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MassPassagesBootstrapper_Factory implements Factory<MassPassagesBootstrapper> {
  private final Provider<StateRestorer<MassPassagesState>> restorerProvider;

  public MassPassagesBootstrapper_Factory(Provider<StateRestorer<MassPassagesState>> restorerProvider) {
    // Only the provider is kept; no restorer is fetched until get.
    this.restorerProvider = restorerProvider;
  }

  @Override
  public MassPassagesBootstrapper get() {
    return newInstance(restorerProvider.get());
  }

  public static MassPassagesBootstrapper_Factory create(Provider<StateRestorer<MassPassagesState>> restorerProvider) {
    return new MassPassagesBootstrapper_Factory(restorerProvider);
  }

  public static MassPassagesBootstrapper newInstance(StateRestorer<MassPassagesState> restorer) {
    // Builds a bootstrapper from a restorer the caller already holds.
    return new MassPassagesBootstrapper(restorer);
  }
}
