/*
 * Produces the FragmentCommandRunner for an AllUsersFragment by calling
 * UsersModule.provideCommandRunner with a fragment fetched from its provider. The scope name on
 * the class is only recorded metadata: this class keeps no cache, so each get calls the module
 * again, and any reuse of one runner has to come from a wrapper outside it.
 * UsersModule_ProvideRouterFactory takes a runner of this type as its input.
 */
package ru.gardetra.sbis.login.lock.users.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner;
import ru.gardetra.sbis.login.lock.users.presentation.AllUsersFragment;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UsersModule_ProvideCommandRunnerFactory implements Factory<FragmentCommandRunner<AllUsersFragment>> {
  private final UsersModule module;

  private final Provider<AllUsersFragment> fragmentProvider;

  public UsersModule_ProvideCommandRunnerFactory(UsersModule module,
      Provider<AllUsersFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FragmentCommandRunner<AllUsersFragment> get() {
    return provideCommandRunner(module, fragmentProvider.get());
  }

  public static UsersModule_ProvideCommandRunnerFactory create(UsersModule module,
      Provider<AllUsersFragment> fragmentProvider) {
    return new UsersModule_ProvideCommandRunnerFactory(module, fragmentProvider);
  }

  public static FragmentCommandRunner<AllUsersFragment> provideCommandRunner(UsersModule instance,
      AllUsersFragment fragment) {
    // A null returned by the module method makes this check throw instead of passing null on to
    // consumers such as the router factory.
    return Preconditions.checkNotNullFromProvides(instance.provideCommandRunner(fragment));
  }
}
