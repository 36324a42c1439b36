/*
 * Dagger factory that exposes IntroModule.provideAgreements as the AgreementsProvider binding.
 * get() reads the AuthDependency from its provider and passes it with the module instance to the
 * static provideAgreements, so the module method runs again on every get(). The result goes
 * through Preconditions.checkNotNullFromProvides, which throws if the module returns null, since
 * this binding is not marked nullable.
 */
package ru.gardetra.sbis.login.screens.reg.intro.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.contract.AuthDependency;
import ru.gardetra.sbis.verification_decl.auth.consent.AgreementsProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IntroModule_ProvideAgreementsFactory implements Factory<AgreementsProvider> {
  private final IntroModule module;

  private final Provider<AuthDependency> dependencyProvider;

  public IntroModule_ProvideAgreementsFactory(IntroModule module,
      Provider<AuthDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public AgreementsProvider get() {
    return provideAgreements(module, dependencyProvider.get());
  }

  public static IntroModule_ProvideAgreementsFactory create(IntroModule module,
      Provider<AuthDependency> dependencyProvider) {
    return new IntroModule_ProvideAgreementsFactory(module, dependencyProvider);
  }

  public static AgreementsProvider provideAgreements(IntroModule instance,
      AuthDependency dependency) {
    // The null check lives in the static method so both paths, get() and a direct static call from
    // a component, are guarded the same way.
    return Preconditions.checkNotNullFromProvides(instance.provideAgreements(dependency));
  }
}
