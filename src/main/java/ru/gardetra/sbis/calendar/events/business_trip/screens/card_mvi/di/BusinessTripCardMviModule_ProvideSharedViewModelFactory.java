/*
 * Supplies BusinessTripSharedViewModel by passing the current Fragment to
 * BusinessTripCardMviModule.provideSharedViewModel. get() resolves the fragment from its provider
 * on each call and delegates to the static provideSharedViewModel, which rejects a null view
 * model.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.events.business_trip.viewmodel.BusinessTripSharedViewModel;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.di.BusinessTripCardMviScope")
@QualifierMetadata
@DaggerGenerated
public final class BusinessTripCardMviModule_ProvideSharedViewModelFactory implements Factory<BusinessTripSharedViewModel> {
  private final BusinessTripCardMviModule module;

  /**
   * Resolved on every get(), so the view model is derived from whichever Fragment the provider
   * yields at that moment.
   */
  private final Provider<Fragment> fragmentProvider;

  public BusinessTripCardMviModule_ProvideSharedViewModelFactory(BusinessTripCardMviModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BusinessTripSharedViewModel get() {
    return provideSharedViewModel(module, fragmentProvider.get());
  }

  public static BusinessTripCardMviModule_ProvideSharedViewModelFactory create(
      BusinessTripCardMviModule module, Provider<Fragment> fragmentProvider) {
    return new BusinessTripCardMviModule_ProvideSharedViewModelFactory(module, fragmentProvider);
  }

  public static BusinessTripSharedViewModel provideSharedViewModel(
      BusinessTripCardMviModule instance, Fragment fragment) {
    // A null view model from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedViewModel(fragment));
  }
}
