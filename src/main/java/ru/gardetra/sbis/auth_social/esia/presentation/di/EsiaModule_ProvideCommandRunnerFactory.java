/*
 * Turns the ESIA fragment into a FragmentCommandRunner by delegating to
 * EsiaModule.provideCommandRunner. get() fetches the fragment from its provider on each call and
 * passes it through. In DaggerEsiaComponent the fragment provider returns the single fragment
 * given at creation and this factory is cached, so every router the component builds shares one
 * runner.
 */
package ru.gardetra.sbis.auth_social.esia.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_social.esia.presentation.EsiaFragment;
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EsiaModule_ProvideCommandRunnerFactory implements Factory<FragmentCommandRunner<EsiaFragment>> {
  private final EsiaModule module;

  private final Provider<EsiaFragment> fragmentProvider;

  public EsiaModule_ProvideCommandRunnerFactory(EsiaModule module,
      Provider<EsiaFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FragmentCommandRunner<EsiaFragment> get() {
    return provideCommandRunner(module, fragmentProvider.get());
  }

  public static EsiaModule_ProvideCommandRunnerFactory create(EsiaModule module,
      Provider<EsiaFragment> fragmentProvider) {
    return new EsiaModule_ProvideCommandRunnerFactory(module, fragmentProvider);
  }

  public static FragmentCommandRunner<EsiaFragment> provideCommandRunner(EsiaModule instance,
      EsiaFragment fragment) {
    // A null runner from the module fails here with a NullPointerException, not later inside the
    // router.
    return Preconditions.checkNotNullFromProvides(instance.provideCommandRunner(fragment));
  }
}
