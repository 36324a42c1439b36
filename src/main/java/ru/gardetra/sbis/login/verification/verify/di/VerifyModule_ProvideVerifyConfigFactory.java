/*
 * Supplies the VerifyConfig for the verify screen. Get fetches the VerifyFragment from its
 * provider and hands it to VerifyModule.provideVerifyConfig, and the result is checked for null
 * before it is returned.
 */
package ru.gardetra.sbis.login.verification.verify.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.verification.verify.VerifyFragment;
import ru.gardetra.sbis.login.verification.verify.store.data.VerifyConfig;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
public final class VerifyModule_ProvideVerifyConfigFactory implements Factory<VerifyConfig> {
  private final VerifyModule module;

  private final Provider<VerifyFragment> fragmentProvider;

  public VerifyModule_ProvideVerifyConfigFactory(VerifyModule module,
      Provider<VerifyFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * The fragment is fetched first, so if that provider fails, the module is never called.
   */
  @Override
  public VerifyConfig get() {
    return provideVerifyConfig(module, fragmentProvider.get());
  }

  public static VerifyModule_ProvideVerifyConfigFactory create(VerifyModule module,
      Provider<VerifyFragment> fragmentProvider) {
    return new VerifyModule_ProvideVerifyConfigFactory(module, fragmentProvider);
  }

  /**
   * This static entry point can be called without a factory instance. A null from the module
   * raises NullPointerException instead of being returned.
   */
  public static VerifyConfig provideVerifyConfig(VerifyModule instance, VerifyFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideVerifyConfig(fragment));
  }
}
