/*
 * Exposes the expense screen's BusinessTripExpenseMviFragment under the plain Fragment type, so
 * code asking for a Fragment in BusinessTripExpenseMviScope receives whatever the module's
 * provideFragment returns for that fragment. get() resolves the concrete fragment from its
 * provider and passes it through the module on each call.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.expense_mvi.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.events.business_trip.screens.expense_mvi.BusinessTripExpenseMviFragment;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.business_trip.screens.expense_mvi.di.BusinessTripExpenseMviScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusinessTripExpenseMviModule_ProvideFragmentFactory implements Factory<Fragment> {
  private final BusinessTripExpenseMviModule module;

  private final Provider<BusinessTripExpenseMviFragment> fragmentProvider;

  public BusinessTripExpenseMviModule_ProvideFragmentFactory(
      BusinessTripExpenseMviModule module,
      Provider<BusinessTripExpenseMviFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Fragment get() {
    return provideFragment(module, fragmentProvider.get());
  }

  public static BusinessTripExpenseMviModule_ProvideFragmentFactory create(
      BusinessTripExpenseMviModule module,
      Provider<BusinessTripExpenseMviFragment> fragmentProvider) {
    return new BusinessTripExpenseMviModule_ProvideFragmentFactory(module, fragmentProvider);
  }

  public static Fragment provideFragment(BusinessTripExpenseMviModule instance,
      BusinessTripExpenseMviFragment fragment) {
    // The module's result is null-checked, so a null Fragment throws NullPointerException instead
    // of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideFragment(fragment));
  }
}
