/*
 * Makes AppleRouter objects from a provider of FragmentCommandRunner<AppleFragment>. get() pulls a
 * runner and passes it to newInstance, which calls the AppleRouter constructor. No instance is
 * cached here, so each get() yields a new router. DaggerAppleComponent wraps this factory in
 * DoubleCheck so one router serves the whole component.
 */
package ru.gardetra.sbis.auth_social.apple.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppleRouter_Factory implements Factory<AppleRouter> {
  private final Provider<FragmentCommandRunner<AppleFragment>> commandRunnerProvider;

  public AppleRouter_Factory(
      Provider<FragmentCommandRunner<AppleFragment>> commandRunnerProvider) {
    this.commandRunnerProvider = commandRunnerProvider;
  }

  @Override
  public AppleRouter get() {
    return newInstance(commandRunnerProvider.get());
  }

  public static AppleRouter_Factory create(
      Provider<FragmentCommandRunner<AppleFragment>> commandRunnerProvider) {
    return new AppleRouter_Factory(commandRunnerProvider);
  }

  public static AppleRouter newInstance(FragmentCommandRunner<AppleFragment> commandRunner) {
    // Static entry point, so a router can be built from a runner already in hand, without going
    // through a provider.
    return new AppleRouter(commandRunner);
  }
}
