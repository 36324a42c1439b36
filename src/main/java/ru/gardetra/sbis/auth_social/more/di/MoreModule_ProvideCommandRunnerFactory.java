/*
 * Dagger factory that gets a FragmentCommandRunner from MoreModule, passing it the fragment taken
 * from the fragment provider. get does no caching of its own. In DaggerMoreComponent it is wrapped
 * in DoubleCheck, so the module method runs once per component. Its scope metadata names
 * FragmentScope.
 */
package ru.gardetra.sbis.auth_social.more.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_social.more.presentation.SocialMoreFragment;
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MoreModule_ProvideCommandRunnerFactory implements Factory<FragmentCommandRunner<Fragment>> {
  private final MoreModule module;

  private final Provider<SocialMoreFragment> fragmentProvider;

  public MoreModule_ProvideCommandRunnerFactory(MoreModule module,
      Provider<SocialMoreFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FragmentCommandRunner<Fragment> get() {
    // The fragment is read from the provider on each get call, not when the factory is
    // constructed.
    return provideCommandRunner(module, fragmentProvider.get());
  }

  public static MoreModule_ProvideCommandRunnerFactory create(MoreModule module,
      Provider<SocialMoreFragment> fragmentProvider) {
    return new MoreModule_ProvideCommandRunnerFactory(module, fragmentProvider);
  }

  public static FragmentCommandRunner<Fragment> provideCommandRunner(MoreModule instance,
      SocialMoreFragment fragment) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideCommandRunner(fragment));
  }
}
