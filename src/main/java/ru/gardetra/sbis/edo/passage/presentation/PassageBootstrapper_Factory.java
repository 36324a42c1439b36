/*
 * Dagger Factory for PassageBootstrapper: get reads the PassageState provider at call time and
 * passes the state through newInstance to the bootstrapper's constructor, so each bootstrapper
 * starts from whatever state the provider yields then.
 */
package ru.gardetra.sbis.edo.passage.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.edo.passage.presentation.state.PassageState;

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
public final class PassageBootstrapper_Factory implements Factory<PassageBootstrapper> {
  // Source of the initial state; it is not read until get is called.
  private final Provider<PassageState> initialStateProvider;

  public PassageBootstrapper_Factory(Provider<PassageState> initialStateProvider) {
    this.initialStateProvider = initialStateProvider;
  }

  @Override
  public PassageBootstrapper get() {
    return newInstance(initialStateProvider.get());
  }

  public static PassageBootstrapper_Factory create(Provider<PassageState> initialStateProvider) {
    return new PassageBootstrapper_Factory(initialStateProvider);
  }

  // Builds a bootstrapper from a state the caller already holds.
  public static PassageBootstrapper newInstance(PassageState initialState) {
    return new PassageBootstrapper(initialState);
  }
}
