/*
 * Produces the ConfirmationContactPolicy from
 * VerificationSingletonModule.provideConfirmationContactPolicy(), which takes no arguments; within
 * this document that policy is what the settings-mapper factory receives through its
 * contactPolicyProvider.
 */
package ru.gardetra.sbis.login.verification.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.login.verification.host.data.ConfirmationContactPolicy;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VerificationSingletonModule_ProvideConfirmationContactPolicyFactory implements Factory<ConfirmationContactPolicy> {
  // The only state the factory holds; no policy instance is stored, so two get() calls ask the
  // module twice and may return different objects.
  private final VerificationSingletonModule module;

  public VerificationSingletonModule_ProvideConfirmationContactPolicyFactory(
      VerificationSingletonModule module) {
    this.module = module;
  }

  @Override
  public ConfirmationContactPolicy get() {
    return provideConfirmationContactPolicy(module);
  }

  public static VerificationSingletonModule_ProvideConfirmationContactPolicyFactory create(
      VerificationSingletonModule module) {
    return new VerificationSingletonModule_ProvideConfirmationContactPolicyFactory(module);
  }

  public static ConfirmationContactPolicy provideConfirmationContactPolicy(
      VerificationSingletonModule instance) {
    // If the module method returns null, this throws a NullPointerException instead of handing
    // null to the mapper.
    return Preconditions.checkNotNullFromProvides(instance.provideConfirmationContactPolicy());
  }
}
