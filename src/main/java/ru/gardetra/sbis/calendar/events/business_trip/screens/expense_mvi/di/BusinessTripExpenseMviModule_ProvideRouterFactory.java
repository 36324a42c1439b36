package ru.gardetra.sbis.calendar.events.business_trip.screens.expense_mvi.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;

import ru.gardetra.sbis.calendar.events.business_trip.screens.expense_mvi.ui.BusinessTripExpenseMviRouter;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.business_trip.screens.expense_mvi.di.BusinessTripExpenseMviScope")
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BusinessTripExpenseMviModule_ProvideRouterFactory implements Factory<BusinessTripExpenseMviRouter> {
  private final BusinessTripExpenseMviModule module;

  public BusinessTripExpenseMviModule_ProvideRouterFactory(BusinessTripExpenseMviModule module) {
    this.module = module;
  }

  @Override
  public BusinessTripExpenseMviRouter get() {
    return provideRouter(module);
  }

  public static BusinessTripExpenseMviModule_ProvideRouterFactory create(
      BusinessTripExpenseMviModule module) {
    return new BusinessTripExpenseMviModule_ProvideRouterFactory(module);
  }

  public static BusinessTripExpenseMviRouter provideRouter(BusinessTripExpenseMviModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouter());
  }
}
