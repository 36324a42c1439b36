package ru.gardetra.sbis.calendar.events.business_trip.screens.expense_mvi.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;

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
public final class BusinessTripExpenseMviModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final BusinessTripExpenseMviModule module;

  public BusinessTripExpenseMviModule_ProvideStoreFactoryFactory(
      BusinessTripExpenseMviModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static BusinessTripExpenseMviModule_ProvideStoreFactoryFactory create(
      BusinessTripExpenseMviModule module) {
    return new BusinessTripExpenseMviModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(BusinessTripExpenseMviModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
