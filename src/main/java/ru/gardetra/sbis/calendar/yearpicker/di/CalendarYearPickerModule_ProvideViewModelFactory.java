/*
 * Supplies a CalendarYearPickerViewModel by delegating to the module's provideViewModel with a
 * ViewModelStoreOwner and a view model factory taken from providers. get() resolves both providers
 * on each call and hands them to the static provideViewModel, which rejects a null result. The
 * ScopeMetadata records CalendarYearPickerScope, but this class itself keeps no cached instance.
 */
package ru.gardetra.sbis.calendar.yearpicker.di;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.yearpicker.CalendarYearPickerViewModel;
import ru.gardetra.sbis.calendar.yearpicker.CalendarYearPickerViewModelFactory;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.yearpicker.di.CalendarYearPickerScope")
public final class CalendarYearPickerModule_ProvideViewModelFactory implements Factory<CalendarYearPickerViewModel> {
  private final CalendarYearPickerModule module;

  private final Provider<ViewModelStoreOwner> ownerProvider;

  private final Provider<CalendarYearPickerViewModelFactory> factoryProvider;

  public CalendarYearPickerModule_ProvideViewModelFactory(CalendarYearPickerModule module,
      Provider<ViewModelStoreOwner> ownerProvider,
      Provider<CalendarYearPickerViewModelFactory> factoryProvider) {
    this.module = module;
    this.ownerProvider = ownerProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public CalendarYearPickerViewModel get() {
    // The owner provider is resolved before the factory provider, and neither result is kept, so
    // every get() call builds the arguments again.
    return provideViewModel(module, ownerProvider.get(), factoryProvider.get());
  }

  public static CalendarYearPickerModule_ProvideViewModelFactory create(
      CalendarYearPickerModule module, Provider<ViewModelStoreOwner> ownerProvider,
      Provider<CalendarYearPickerViewModelFactory> factoryProvider) {
    return new CalendarYearPickerModule_ProvideViewModelFactory(module, ownerProvider, factoryProvider);
  }

  public static CalendarYearPickerViewModel provideViewModel(CalendarYearPickerModule module,
      ViewModelStoreOwner owner, CalendarYearPickerViewModelFactory factory) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(module.provideViewModel(owner, factory));
  }
}
