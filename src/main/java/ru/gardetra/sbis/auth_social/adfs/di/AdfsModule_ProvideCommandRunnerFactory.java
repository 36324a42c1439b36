/*
 * Supplies a FragmentCommandRunner typed to AdfsFragment, built by AdfsModule.provideCommandRunner
 * from that fragment. The fragment is looked up through its provider on each get(), so this
 * factory can be created before any fragment exists and only needs one when a runner is requested.
 * The result passes a non-null check before it is returned.
 */
package ru.gardetra.sbis.auth_social.adfs.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_social.adfs.presentation.AdfsFragment;
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
public final class AdfsModule_ProvideCommandRunnerFactory implements Factory<FragmentCommandRunner<AdfsFragment>> {
  private final AdfsModule module;

  private final Provider<AdfsFragment> fragmentProvider;

  public AdfsModule_ProvideCommandRunnerFactory(AdfsModule module,
      Provider<AdfsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FragmentCommandRunner<AdfsFragment> get() {
    return provideCommandRunner(module, fragmentProvider.get());
  }

  public static AdfsModule_ProvideCommandRunnerFactory create(AdfsModule module,
      Provider<AdfsFragment> fragmentProvider) {
    return new AdfsModule_ProvideCommandRunnerFactory(module, fragmentProvider);
  }

  public static FragmentCommandRunner<AdfsFragment> provideCommandRunner(AdfsModule instance,
      AdfsFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideCommandRunner(fragment));
  }
}
