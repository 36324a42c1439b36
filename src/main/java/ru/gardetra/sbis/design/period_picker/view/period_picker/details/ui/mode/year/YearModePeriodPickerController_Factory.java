/*
 * Builds YearModePeriodPickerController instances one Fragment at a time. The fragment comes from
 * the caller, while the other four dependencies are held as Providers and read on each get call.
 * create only wraps the providers. newInstance calls the controller constructor with values
 * already resolved. get joins the two by reading each provider once and passing the results to
 * newInstance.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.design.period_picker.decl.CompactPickerTransferModel;
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.store.CalendarRequestResultKeysProvider;
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.store.DetailsPeriodPickerStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class YearModePeriodPickerController_Factory {
  // Each of the four providers is read once per get call; whether repeated reads return the same
  // object depends on the Provider passed in, not on this class.
  private final Provider<CalendarRequestResultKeysProvider> resultKeysProvider;

  private final Provider<YearModePeriodPickerView.Factory> viewFactoryProvider;

  private final Provider<DetailsPeriodPickerStoreFactory> storeFactoryProvider;

  private final Provider<CompactPickerTransferModel> transferModelProvider;

  public YearModePeriodPickerController_Factory(
      Provider<CalendarRequestResultKeysProvider> resultKeysProvider,
      Provider<YearModePeriodPickerView.Factory> viewFactoryProvider,
      Provider<DetailsPeriodPickerStoreFactory> storeFactoryProvider,
      Provider<CompactPickerTransferModel> transferModelProvider) {
    this.resultKeysProvider = resultKeysProvider;
    this.viewFactoryProvider = viewFactoryProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.transferModelProvider = transferModelProvider;
  }

  // Forwards straight to the constructor, which stores the providers as given without any null
  // check.
  public static YearModePeriodPickerController_Factory create(
      Provider<CalendarRequestResultKeysProvider> resultKeysProvider,
      Provider<YearModePeriodPickerView.Factory> viewFactoryProvider,
      Provider<DetailsPeriodPickerStoreFactory> storeFactoryProvider,
      Provider<CompactPickerTransferModel> transferModelProvider) {
    return new YearModePeriodPickerController_Factory(resultKeysProvider, viewFactoryProvider, storeFactoryProvider, transferModelProvider);
  }

  // Builds a controller from values already in hand and skips the providers; the argument order
  // matches the controller constructor, with the fragment first.
  public static YearModePeriodPickerController newInstance(Fragment fragment,
      CalendarRequestResultKeysProvider resultKeysProvider,
      YearModePeriodPickerView.Factory viewFactory, DetailsPeriodPickerStoreFactory storeFactory,
      CompactPickerTransferModel transferModel) {
    return new YearModePeriodPickerController(fragment, resultKeysProvider, viewFactory, storeFactory, transferModel);
  }

  // The fragment is the only argument supplied at call time. The other four come from the
  // providers in the order resultKeys, viewFactory, storeFactory, transferModel, and each call
  // constructs a new controller.
  public YearModePeriodPickerController get(Fragment fragment) {
    return newInstance(fragment, resultKeysProvider.get(), viewFactoryProvider.get(), storeFactoryProvider.get(), transferModelProvider.get());
  }
}
