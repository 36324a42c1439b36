/*
 * Turns a BusinessTripCrud into a GetDailyAllowanceListUseCase by delegating to the module's
 * provideDailyAllowanceUseCase. The module is stored once and reused for every call. The crud
 * object is looked up from its provider each time get() runs, and create and the constructor only
 * store references without resolving anything.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.expense_mvi.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.usecase.business_trip.GetDailyAllowanceListUseCase;
import ru.gardetra.sbis.crud.business_trip_controller.BusinessTripCrud;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.business_trip.screens.expense_mvi.di.BusinessTripExpenseMviScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusinessTripExpenseMviModule_ProvideDailyAllowanceUseCaseFactory implements Factory<GetDailyAllowanceListUseCase> {
  private final BusinessTripExpenseMviModule module;

  private final Provider<BusinessTripCrud> crudProvider;

  public BusinessTripExpenseMviModule_ProvideDailyAllowanceUseCaseFactory(
      BusinessTripExpenseMviModule module, Provider<BusinessTripCrud> crudProvider) {
    this.module = module;
    this.crudProvider = crudProvider;
  }

  @Override
  public GetDailyAllowanceListUseCase get() {
    return provideDailyAllowanceUseCase(module, crudProvider.get());
  }

  public static BusinessTripExpenseMviModule_ProvideDailyAllowanceUseCaseFactory create(
      BusinessTripExpenseMviModule module, Provider<BusinessTripCrud> crudProvider) {
    return new BusinessTripExpenseMviModule_ProvideDailyAllowanceUseCaseFactory(module, crudProvider);
  }

  public static GetDailyAllowanceListUseCase provideDailyAllowanceUseCase(
      BusinessTripExpenseMviModule instance, BusinessTripCrud crud) {
    // A null return from the module fails here with a NullPointerException, so code that receives
    // the use case never gets null.
    return Preconditions.checkNotNullFromProvides(instance.provideDailyAllowanceUseCase(crud));
  }
}
