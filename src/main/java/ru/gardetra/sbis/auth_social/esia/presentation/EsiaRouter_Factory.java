/*
 * Builds EsiaRouter objects from a FragmentCommandRunner for the ESIA fragment: get() pulls a
 * runner from its provider and passes it to the router constructor. The scope metadata names
 * FragmentScope. Caching to one router per component is done by whoever wraps this factory, as
 * DaggerEsiaComponent does with DoubleCheck.
 */
package ru.gardetra.sbis.auth_social.esia.presentation;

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
public final class EsiaRouter_Factory implements Factory<EsiaRouter> {
  private final Provider<FragmentCommandRunner<EsiaFragment>> commandRunnerProvider;

  public EsiaRouter_Factory(Provider<FragmentCommandRunner<EsiaFragment>> commandRunnerProvider) {
    this.commandRunnerProvider = commandRunnerProvider;
  }

  @Override
  public EsiaRouter get() {
    // The runner is fetched on each call, so this factory used without a wrapper yields a new
    // router every time.
    return newInstance(commandRunnerProvider.get());
  }

  public static EsiaRouter_Factory create(
      Provider<FragmentCommandRunner<EsiaFragment>> commandRunnerProvider) {
    return new EsiaRouter_Factory(commandRunnerProvider);
  }

  public static EsiaRouter newInstance(FragmentCommandRunner<EsiaFragment> commandRunner) {
    return new EsiaRouter(commandRunner);
  }
}
