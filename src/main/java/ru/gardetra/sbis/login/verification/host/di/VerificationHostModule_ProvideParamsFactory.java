/*
 * Supplies VerificationParams for Dagger by asking the module to derive them from the host
 * fragment. get() takes the fragment from its provider and passes it with the module to
 * provideParams, which calls the module method and rejects a null result.
 */
package ru.gardetra.sbis.login.verification.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.verification.host.presentation.VerificationHostFragment;
import ru.gardetra.sbis.login.verification.host.presentation.VerificationParams;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.HostScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VerificationHostModule_ProvideParamsFactory implements Factory<VerificationParams> {
  private final VerificationHostModule module;

  private final Provider<VerificationHostFragment> fragmentProvider;

  public VerificationHostModule_ProvideParamsFactory(VerificationHostModule module,
      Provider<VerificationHostFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public VerificationParams get() {
    // The fragment is fetched on each call; in DaggerVerificationHostComponent this factory sits
    // behind DoubleCheck, so the module is asked only once per component.
    return provideParams(module, fragmentProvider.get());
  }

  public static VerificationHostModule_ProvideParamsFactory create(VerificationHostModule module,
      Provider<VerificationHostFragment> fragmentProvider) {
    return new VerificationHostModule_ProvideParamsFactory(module, fragmentProvider);
  }

  public static VerificationParams provideParams(VerificationHostModule instance,
      VerificationHostFragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // fragment whose params cannot be built fails at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideParams(fragment));
  }
}
