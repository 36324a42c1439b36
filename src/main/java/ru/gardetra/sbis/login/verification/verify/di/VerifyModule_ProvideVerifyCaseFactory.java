/*
 * Supplies the VerifyCase for the verify screen. It takes a VerifyFragment from the injected
 * provider and passes it to VerifyModule.provideVerifyCase, so the case is derived from that
 * fragment and not built on its own.
 */
package ru.gardetra.sbis.login.verification.verify.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.verification.verify.VerifyFragment;
import ru.gardetra.sbis.login.verification.verify.store.data.VerifyCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
public final class VerifyModule_ProvideVerifyCaseFactory implements Factory<VerifyCase> {
  private final VerifyModule module;

  /**
   * This provider is read on every get, so each call uses whatever fragment the provider yields at
   * that moment.
   */
  private final Provider<VerifyFragment> fragmentProvider;

  public VerifyModule_ProvideVerifyCaseFactory(VerifyModule module,
      Provider<VerifyFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public VerifyCase get() {
    return provideVerifyCase(module, fragmentProvider.get());
  }

  public static VerifyModule_ProvideVerifyCaseFactory create(VerifyModule module,
      Provider<VerifyFragment> fragmentProvider) {
    return new VerifyModule_ProvideVerifyCaseFactory(module, fragmentProvider);
  }

  /**
   * This static form needs no factory instance. A null from the module ends in a
   * NullPointerException here instead of being passed on.
   */
  public static VerifyCase provideVerifyCase(VerifyModule instance, VerifyFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideVerifyCase(fragment));
  }
}
