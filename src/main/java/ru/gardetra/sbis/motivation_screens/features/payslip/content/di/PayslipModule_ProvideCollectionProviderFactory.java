/*
 * Produces the salary details collection provider by calling the module's
 * provideCollectionProvider. A null result throws a NullPointerException. The component wraps this
 * factory in DoubleCheck, so the module method runs at most once per component.
 */
package ru.gardetra.sbis.motivation_screens.features.payslip.content.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.motivation.generated.SalaryDetailsCollectionProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.payslip.content.di.PayslipScope")
public final class PayslipModule_ProvideCollectionProviderFactory implements Factory<SalaryDetailsCollectionProvider> {
  private final PayslipModule module;

  public PayslipModule_ProvideCollectionProviderFactory(PayslipModule module) {
    this.module = module;
  }

  @Override
  public SalaryDetailsCollectionProvider get() {
    // Calls the module again on each get; any caching comes only from the wrapper the caller puts
    // around this factory.
    return provideCollectionProvider(module);
  }

  public static PayslipModule_ProvideCollectionProviderFactory create(PayslipModule module) {
    return new PayslipModule_ProvideCollectionProviderFactory(module);
  }

  public static SalaryDetailsCollectionProvider provideCollectionProvider(PayslipModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCollectionProvider());
  }
}
