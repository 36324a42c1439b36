/*
 * Makes AdfsRouter objects from a provider of FragmentCommandRunner<AdfsFragment>. get() pulls a
 * runner and hands it to newInstance, which calls the AdfsRouter constructor. The class keeps no
 * cache, so each get() makes a new router. DaggerAdfsComponent wraps this factory in DoubleCheck
 * to hold one router per component.
 */
package ru.gardetra.sbis.auth_social.adfs.presentation;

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
public final class AdfsRouter_Factory implements Factory<AdfsRouter> {
  private final Provider<FragmentCommandRunner<AdfsFragment>> commandRunnerProvider;

  public AdfsRouter_Factory(
      Provider<FragmentCommandRunner<AdfsFragment>> commandRunnerProvider) {
    this.commandRunnerProvider = commandRunnerProvider;
  }

  @Override
  public AdfsRouter get() {
    // The runner is requested on each call, so the router receives whatever the runner provider
    // returns at that moment.
    return newInstance(commandRunnerProvider.get());
  }

  public static AdfsRouter_Factory create(
      Provider<FragmentCommandRunner<AdfsFragment>> commandRunnerProvider) {
    return new AdfsRouter_Factory(commandRunnerProvider);
  }

  public static AdfsRouter newInstance(
      FragmentCommandRunner<AdfsFragment> commandRunner) {
    return new AdfsRouter(commandRunner);
  }
}
