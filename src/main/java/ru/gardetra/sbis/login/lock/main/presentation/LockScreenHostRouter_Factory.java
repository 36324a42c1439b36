/*
 * Builds a LockScreenHostRouter by taking a BiometryController and a FragmentCommandRunner bound
 * to LockScreenFragment from their providers each time get runs. The static create method wraps
 * the two providers in a factory, and newInstance is the single place that calls the router
 * constructor, so the provider path and any direct caller share it. Nothing is cached here, so
 * every get yields a new router unless a scoped provider wraps this factory.
 */
package ru.gardetra.sbis.login.lock.main.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner;
import ru.gardetra.sbis.login.lock.main.presentation.view.LockScreenFragment;
import ru.gardetra.sbis.verification_decl.lockscreen.BiometryController;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LockScreenHostRouter_Factory implements Factory<LockScreenHostRouter> {
  // Kept as a provider so the controller is looked up only when get runs, not when the factory is
  // built.
  private final Provider<BiometryController> biometryControllerProvider;

  private final Provider<FragmentCommandRunner<LockScreenFragment>> commandRunnerProvider;

  public LockScreenHostRouter_Factory(Provider<BiometryController> biometryControllerProvider,
      Provider<FragmentCommandRunner<LockScreenFragment>> commandRunnerProvider) {
    this.biometryControllerProvider = biometryControllerProvider;
    this.commandRunnerProvider = commandRunnerProvider;
  }

  @Override
  public LockScreenHostRouter get() {
    // Providers are resolved in constructor argument order: biometry first, then the command
    // runner.
    return newInstance(biometryControllerProvider.get(), commandRunnerProvider.get());
  }

  public static LockScreenHostRouter_Factory create(
      Provider<BiometryController> biometryControllerProvider,
      Provider<FragmentCommandRunner<LockScreenFragment>> commandRunnerProvider) {
    return new LockScreenHostRouter_Factory(biometryControllerProvider, commandRunnerProvider);
  }

  public static LockScreenHostRouter newInstance(BiometryController biometryController,
      FragmentCommandRunner<LockScreenFragment> commandRunner) {
    return new LockScreenHostRouter(biometryController, commandRunner);
  }
}
