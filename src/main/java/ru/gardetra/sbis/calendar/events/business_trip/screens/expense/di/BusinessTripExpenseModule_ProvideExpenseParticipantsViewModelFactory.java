/*
 * Dagger Factory that produces BusinessTripExpenseParticipantsViewModel by giving a Fragment and a
 * BusinessTripExpenseParticipantsViewModelFactory to
 * BusinessTripExpenseModule.provideExpenseParticipantsViewModel. Both dependencies are resolved
 * from their providers only inside get, so the view model factory is not built until a view model
 * is asked for. The returned view model has the type that
 * BusinessTripExpenseViewModelFactory_Factory takes for its participants view model.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.expense.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.events.business_trip.screens.expense.BusinessTripExpenseParticipantsViewModel;
import ru.gardetra.sbis.calendar.events.business_trip.screens.expense.BusinessTripExpenseParticipantsViewModelFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BusinessTripExpenseModule_ProvideExpenseParticipantsViewModelFactory implements Factory<BusinessTripExpenseParticipantsViewModel> {
  private final BusinessTripExpenseModule module;

  private final Provider<Fragment> fragmentProvider;

  /**
   * A provider rather than an instance, which defers creating the view model factory to each get
   * call.
   */
  private final Provider<BusinessTripExpenseParticipantsViewModelFactory> factoryProvider;

  public BusinessTripExpenseModule_ProvideExpenseParticipantsViewModelFactory(
      BusinessTripExpenseModule module, Provider<Fragment> fragmentProvider,
      Provider<BusinessTripExpenseParticipantsViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public BusinessTripExpenseParticipantsViewModel get() {
    // Java's left-to-right argument order resolves the fragment before the factory.
    return provideExpenseParticipantsViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static BusinessTripExpenseModule_ProvideExpenseParticipantsViewModelFactory create(
      BusinessTripExpenseModule module, Provider<Fragment> fragmentProvider,
      Provider<BusinessTripExpenseParticipantsViewModelFactory> factoryProvider) {
    return new BusinessTripExpenseModule_ProvideExpenseParticipantsViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static BusinessTripExpenseParticipantsViewModel provideExpenseParticipantsViewModel(
      BusinessTripExpenseModule instance, Fragment fragment,
      BusinessTripExpenseParticipantsViewModelFactory factory) {
    // Throws NullPointerException if the module returns null, so the view model this factory
    // provides is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideExpenseParticipantsViewModel(fragment, factory));
  }
}
