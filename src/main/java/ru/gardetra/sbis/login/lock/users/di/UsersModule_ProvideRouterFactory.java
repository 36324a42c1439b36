/*
 * Turns a FragmentCommandRunner for AllUsersFragment into an AllUsersRouter through
 * UsersModule.provideRouter. get fetches the runner from its provider and passes it, with the
 * stored module, to the static provideRouter, which can also be called directly with ready values.
 * UsersVMFactory_Factory needs a router of this type, so this step sits between the command runner
 * and the view model factory.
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
import ru.gardetra.sbis.login.lock.users.presentation.AllUsersRouter;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UsersModule_ProvideRouterFactory implements Factory<AllUsersRouter> {
  private final UsersModule module;

  private final Provider<FragmentCommandRunner<AllUsersFragment>> runnerProvider;

  public UsersModule_ProvideRouterFactory(UsersModule module,
      Provider<FragmentCommandRunner<AllUsersFragment>> runnerProvider) {
    this.module = module;
    this.runnerProvider = runnerProvider;
  }

  @Override
  public AllUsersRouter get() {
    return provideRouter(module, runnerProvider.get());
  }

  public static UsersModule_ProvideRouterFactory create(UsersModule module,
      Provider<FragmentCommandRunner<AllUsersFragment>> runnerProvider) {
    return new UsersModule_ProvideRouterFactory(module, runnerProvider);
  }

  public static AllUsersRouter provideRouter(UsersModule instance,
      FragmentCommandRunner<AllUsersFragment> runner) {
    // A null from provideRouter raises an exception here rather than reaching the view model
    // factory.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(runner));
  }
}
