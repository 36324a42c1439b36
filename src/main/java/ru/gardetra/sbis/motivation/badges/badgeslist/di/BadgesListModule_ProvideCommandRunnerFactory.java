/*
 * Supplies a BaseCommandRunner bound to a BadgesListFragment: get() resolves the fragment from its
 * provider and hands it to BadgesListModule.provideCommandRunner. The factory holds the module and
 * the provider for its whole life and keeps no result. Any reuse of one runner per fragment
 * therefore comes from the fragment scope named in its metadata, applied outside this class.
 */
package ru.gardetra.sbis.motivation.badges.badgeslist.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation.badges.badgeslist.presentation.ui.BadgesListFragment;
import ru.gardetra.sbis.mvvm.utils.BaseCommandRunner;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BadgesListModule_ProvideCommandRunnerFactory implements Factory<BaseCommandRunner<BadgesListFragment>> {
  private final BadgesListModule module;

  private final Provider<BadgesListFragment> fragmentProvider;

  public BadgesListModule_ProvideCommandRunnerFactory(BadgesListModule module,
      Provider<BadgesListFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BaseCommandRunner<BadgesListFragment> get() {
    return provideCommandRunner(module, fragmentProvider.get());
  }

  public static BadgesListModule_ProvideCommandRunnerFactory create(BadgesListModule module,
      Provider<BadgesListFragment> fragmentProvider) {
    return new BadgesListModule_ProvideCommandRunnerFactory(module, fragmentProvider);
  }

  public static BaseCommandRunner<BadgesListFragment> provideCommandRunner(BadgesListModule instance,
      BadgesListFragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // missing runner fails here and not at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideCommandRunner(fragment));
  }
}
