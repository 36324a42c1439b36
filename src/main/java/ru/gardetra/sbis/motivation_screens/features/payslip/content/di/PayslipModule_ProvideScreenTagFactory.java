/*
 * Produces the screen tag String from a person's UUID and the payslip month by calling
 * PayslipModule.provideScreenTag. Each get reads both values from their providers, and a null tag
 * is rejected.
 */
package ru.gardetra.sbis.motivation_screens.features.payslip.content.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Date;
import java.util.UUID;

import javax.inject.Provider;

@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.payslip.content.di.PayslipScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class PayslipModule_ProvideScreenTagFactory implements Factory<String> {
  private final PayslipModule module;

  private final Provider<UUID> personUUIDProvider;

  private final Provider<Date> monthOfPayslipProvider;

  public PayslipModule_ProvideScreenTagFactory(PayslipModule module,
      Provider<UUID> personUUIDProvider, Provider<Date> monthOfPayslipProvider) {
    this.module = module;
    this.personUUIDProvider = personUUIDProvider;
    this.monthOfPayslipProvider = monthOfPayslipProvider;
  }

  @Override
  public String get() {
    // Both inputs are fetched on every call, so the tag reflects the current UUID and Date
    // bindings rather than a stored copy.
    return provideScreenTag(module, personUUIDProvider.get(), monthOfPayslipProvider.get());
  }

  public static PayslipModule_ProvideScreenTagFactory create(PayslipModule module,
      Provider<UUID> personUUIDProvider, Provider<Date> monthOfPayslipProvider) {
    return new PayslipModule_ProvideScreenTagFactory(module, personUUIDProvider, monthOfPayslipProvider);
  }

  public static String provideScreenTag(PayslipModule module, UUID personUUID,
      Date monthOfPayslip) {
    // The UUID and month are forwarded unchanged; how they form the tag is decided by the module.
    return Preconditions.checkNotNullFromProvides(module.provideScreenTag(personUUID, monthOfPayslip));
  }
}
