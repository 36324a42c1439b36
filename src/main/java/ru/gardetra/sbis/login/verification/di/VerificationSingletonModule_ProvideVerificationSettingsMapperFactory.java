/*
 * Creates the VerificationSettingsMapper by taking a ConfirmationContactPolicy from
 * contactPolicyProvider and passing it to
 * VerificationSingletonModule.provideVerificationSettingsMapper(). In this document, that policy
 * type is what VerificationSingletonModule_ProvideConfirmationContactPolicyFactory makes, and the
 * resulting mapper is in turn an input of the settings-repository factory, forming a policy, then
 * mapper, then repository chain.
 */
package ru.gardetra.sbis.login.verification.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.verification.host.data.ConfirmationContactPolicy;
import ru.gardetra.sbis.login.verification.host.data.VerificationSettingsMapper;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VerificationSingletonModule_ProvideVerificationSettingsMapperFactory implements Factory<VerificationSettingsMapper> {
  private final VerificationSingletonModule module;

  // Resolved on each get() instead of once, so the mapper is always built with whatever policy the
  // provider returns at that moment.
  private final Provider<ConfirmationContactPolicy> contactPolicyProvider;

  public VerificationSingletonModule_ProvideVerificationSettingsMapperFactory(
      VerificationSingletonModule module,
      Provider<ConfirmationContactPolicy> contactPolicyProvider) {
    this.module = module;
    this.contactPolicyProvider = contactPolicyProvider;
  }

  @Override
  public VerificationSettingsMapper get() {
    // One get() here costs one policy lookup followed by one module call, in that order; if the
    // policy lookup throws, no mapper is built.
    return provideVerificationSettingsMapper(module, contactPolicyProvider.get());
  }

  public static VerificationSingletonModule_ProvideVerificationSettingsMapperFactory create(
      VerificationSingletonModule module,
      Provider<ConfirmationContactPolicy> contactPolicyProvider) {
    return new VerificationSingletonModule_ProvideVerificationSettingsMapperFactory(module, contactPolicyProvider);
  }

  public static VerificationSettingsMapper provideVerificationSettingsMapper(
      VerificationSingletonModule instance, ConfirmationContactPolicy contactPolicy) {
    // The static form lets a caller pass a policy directly, skipping the provider; a null mapper
    // from the module still throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideVerificationSettingsMapper(contactPolicy));
  }
}
