/*
 * Implements Dagger's Factory for VerificationHostRouter, built from the host's command runner and
 * the host fragment. No module is involved: newInstance calls the router constructor directly,
 * with commandRunner first and hostFragment second. HostScope appears only as metadata, so this
 * factory alone does not make the router a single instance.
 */
package ru.gardetra.sbis.login.verification.host.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.HostScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VerificationHostRouter_Factory implements Factory<VerificationHostRouter> {
  private final Provider<FragmentCommandRunner<VerificationHostFragment>> commandRunnerProvider;

  private final Provider<VerificationHostFragment> hostFragmentProvider;

  public VerificationHostRouter_Factory(
      Provider<FragmentCommandRunner<VerificationHostFragment>> commandRunnerProvider,
      Provider<VerificationHostFragment> hostFragmentProvider) {
    this.commandRunnerProvider = commandRunnerProvider;
    this.hostFragmentProvider = hostFragmentProvider;
  }

  @Override
  public VerificationHostRouter get() {
    // Both providers are read on every call and a new router is constructed each time. No null
    // check is needed, because a constructor cannot return null.
    return newInstance(commandRunnerProvider.get(), hostFragmentProvider.get());
  }

  public static VerificationHostRouter_Factory create(
      Provider<FragmentCommandRunner<VerificationHostFragment>> commandRunnerProvider,
      Provider<VerificationHostFragment> hostFragmentProvider) {
    return new VerificationHostRouter_Factory(commandRunnerProvider, hostFragmentProvider);
  }

  // Lets callers that already hold both inputs build a router without providers.
  public static VerificationHostRouter newInstance(
      FragmentCommandRunner<VerificationHostFragment> commandRunner,
      VerificationHostFragment hostFragment) {
    return new VerificationHostRouter(commandRunner, hostFragment);
  }
}
