/*
 * Dagger Factory for GetDailyAllowanceListUseCase. On each get it resolves a BusinessTripCrud from
 * its provider and passes it to BusinessTripExpenseModule.provideDailyAllowanceUseCase. The result
 * has the type that BusinessTripExpenseViewModelFactory_Factory expects from its
 * getDailyAllowanceListUseCaseProvider.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.expense.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.usecase.business_trip.GetDailyAllowanceListUseCase;
import ru.gardetra.sbis.crud.business_trip_controller.BusinessTripCrud;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BusinessTripExpenseModule_ProvideDailyAllowanceUseCaseFactory implements Factory<GetDailyAllowanceListUseCase> {
  /**
   * Held as a plain instance rather than a provider, because its method is called directly on
   * every get.
   */
  private final BusinessTripExpenseModule module;

  private final Provider<BusinessTripCrud> crudProvider;

  public BusinessTripExpenseModule_ProvideDailyAllowanceUseCaseFactory(
      BusinessTripExpenseModule module, Provider<BusinessTripCrud> crudProvider) {
    this.module = module;
    this.crudProvider = crudProvider;
  }

  @Override
  public GetDailyAllowanceListUseCase get() {
    return provideDailyAllowanceUseCase(module, crudProvider.get());
  }

  public static BusinessTripExpenseModule_ProvideDailyAllowanceUseCaseFactory create(
      BusinessTripExpenseModule module, Provider<BusinessTripCrud> crudProvider) {
    return new BusinessTripExpenseModule_ProvideDailyAllowanceUseCaseFactory(module, crudProvider);
  }

  public static GetDailyAllowanceListUseCase provideDailyAllowanceUseCase(
      BusinessTripExpenseModule instance, BusinessTripCrud crud) {
    // A null result from the module method makes checkNotNullFromProvides throw
    // NullPointerException instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideDailyAllowanceUseCase(crud));
  }
}
