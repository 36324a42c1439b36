/*
 * Dagger Factory for BusinessTripExpenseViewModel. In get it resolves a Fragment and a
 * BusinessTripExpenseViewModelFactory, then lets BusinessTripExpenseModule.provideExpenseViewModel
 * build the view model from them. The factory provider is only called inside get, so the view
 * model factory and everything it depends on are created only when the view model is requested.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.expense.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.events.business_trip.screens.expense.BusinessTripExpenseViewModel;
import ru.gardetra.sbis.calendar.events.business_trip.screens.expense.BusinessTripExpenseViewModelFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BusinessTripExpenseModule_ProvideExpenseViewModelFactory implements Factory<BusinessTripExpenseViewModel> {
  private final BusinessTripExpenseModule module;

  private final Provider<Fragment> fragmentProvider;

  /**
   * A provider rather than an instance, so the view model factory is not created until get runs.
   */
  private final Provider<BusinessTripExpenseViewModelFactory> factoryProvider;

  public BusinessTripExpenseModule_ProvideExpenseViewModelFactory(
      BusinessTripExpenseModule module, Provider<Fragment> fragmentProvider,
      Provider<BusinessTripExpenseViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public BusinessTripExpenseViewModel get() {
    // The fragment is resolved first and the factory second, following the argument order.
    return provideExpenseViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static BusinessTripExpenseModule_ProvideExpenseViewModelFactory create(
      BusinessTripExpenseModule module, Provider<Fragment> fragmentProvider,
      Provider<BusinessTripExpenseViewModelFactory> factoryProvider) {
    return new BusinessTripExpenseModule_ProvideExpenseViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static BusinessTripExpenseViewModel provideExpenseViewModel(
      BusinessTripExpenseModule instance, Fragment fragment,
      BusinessTripExpenseViewModelFactory factory) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException at
    // this point, not later in the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideExpenseViewModel(fragment, factory));
  }
}
