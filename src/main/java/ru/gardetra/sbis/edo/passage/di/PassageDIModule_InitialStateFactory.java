/*
 * Turns the module's initialState method into a Dagger factory that builds a PassageState from a
 * state restorer and the screen config. Both dependencies are read from their providers only
 * inside get, so the restorer is not created until the state is first asked for. The factory
 * caches nothing; in the component it is wrapped in DoubleCheck, which is what makes the initial
 * state a single value per component.
 */
package ru.gardetra.sbis.edo.passage.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.edo.common.mvi.StateRestorer;
import ru.gardetra.sbis.edo.passage.presentation.PassageConfigInternal;
import ru.gardetra.sbis.edo.passage.presentation.state.PassageState;

@ScopeMetadata("ru.gardetra.sbis.edo.passage.di.PassageDIScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PassageDIModule_InitialStateFactory implements Factory<PassageState> {
  private final PassageDIModule module;

  private final Provider<StateRestorer<PassageState>> stateRestorerProvider;

  private final Provider<PassageConfigInternal> configProvider;

  public PassageDIModule_InitialStateFactory(PassageDIModule module,
      Provider<StateRestorer<PassageState>> stateRestorerProvider,
      Provider<PassageConfigInternal> configProvider) {
    this.module = module;
    this.stateRestorerProvider = stateRestorerProvider;
    this.configProvider = configProvider;
  }

  @Override
  public PassageState get() {
    // Each call reads both providers and asks the module again; with the component's wrapper this
    // runs once.
    return initialState(module, stateRestorerProvider.get(), configProvider.get());
  }

  public static PassageDIModule_InitialStateFactory create(PassageDIModule module,
      Provider<StateRestorer<PassageState>> stateRestorerProvider,
      Provider<PassageConfigInternal> configProvider) {
    return new PassageDIModule_InitialStateFactory(module, stateRestorerProvider, configProvider);
  }

  public static PassageState initialState(PassageDIModule instance,
      StateRestorer<PassageState> stateRestorer, PassageConfigInternal config) {
    // A null result from the module throws here instead of reaching the bootstrapper.
    return Preconditions.checkNotNullFromProvides(instance.initialState(stateRestorer, config));
  }
}
