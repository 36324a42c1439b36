/*
 * Supplies a MoneyFormatter from BusinessTripModule for the business-trip scope. The module method
 * takes no arguments, so the factory holds only the module and get() just calls the static
 * provideMoneyFormatter.
 */
package ru.gardetra.sbis.calendar.events.business_trip.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.calendar.util.MoneyFormatter;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.business_trip.di.BusinessTripScope")
@QualifierMetadata
@DaggerGenerated
public final class BusinessTripModule_ProvideMoneyFormatterFactory implements Factory<MoneyFormatter> {
  private final BusinessTripModule module;

  public BusinessTripModule_ProvideMoneyFormatterFactory(BusinessTripModule module) {
    this.module = module;
  }

  @Override
  public MoneyFormatter get() {
    return provideMoneyFormatter(module);
  }

  public static BusinessTripModule_ProvideMoneyFormatterFactory create(BusinessTripModule module) {
    return new BusinessTripModule_ProvideMoneyFormatterFactory(module);
  }

  public static MoneyFormatter provideMoneyFormatter(BusinessTripModule instance) {
    // Throws NullPointerException if the module returns null. Otherwise every get() call asks the
    // module anew, since no formatter is kept in this class.
    return Preconditions.checkNotNullFromProvides(instance.provideMoneyFormatter());
  }
}
