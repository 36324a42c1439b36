/*
 * Creates SharedRouter objects for Dagger, each wrapping an AuthCommandRunner typed to
 * SharedLoginFragment. create stores the runner provider, and get asks it for a runner on every
 * call before passing it to newInstance, so no router is cached here.
 */
package ru.gardetra.sbis.auth_shared.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.utils.safety.AuthCommandRunner;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SharedRouter_Factory implements Factory<SharedRouter> {
  private final Provider<AuthCommandRunner<SharedLoginFragment>> runnerProvider;

  public SharedRouter_Factory(
      Provider<AuthCommandRunner<SharedLoginFragment>> runnerProvider) {
    this.runnerProvider = runnerProvider;
  }

  @Override
  public SharedRouter get() {
    return newInstance(runnerProvider.get());
  }

  public static SharedRouter_Factory create(
      Provider<AuthCommandRunner<SharedLoginFragment>> runnerProvider) {
    return new SharedRouter_Factory(runnerProvider);
  }

  // Usable directly when a runner is already at hand; it performs no checks on the argument.
  public static SharedRouter newInstance(AuthCommandRunner<SharedLoginFragment> runner) {
    return new SharedRouter(runner);
  }
}
