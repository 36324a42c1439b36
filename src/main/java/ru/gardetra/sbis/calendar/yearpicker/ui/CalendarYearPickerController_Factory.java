/*
 * Builds CalendarYearPickerController objects for a fragment supplied at call time, together with
 * a view factory and a store factory drawn from providers. create stores the two providers;
 * get(fragment) reads both on each call and passes them with the fragment to newInstance, which
 * calls the constructor. The class is not a Provider, because the fragment is passed in per call
 * rather than supplied by a provider.
 */
package ru.gardetra.sbis.calendar.yearpicker.ui;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.calendar.yearpicker.CalendarYearPickerFragment;
import ru.gardetra.sbis.calendar.yearpicker.store.CalendarYearPickerStoreFactory;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CalendarYearPickerController_Factory {
  private final Provider<Function1<? super View, ? extends CalendarYearPickerView>> viewFactoryProvider;

  private final Provider<CalendarYearPickerStoreFactory> storeFactoryProvider;

  public CalendarYearPickerController_Factory(
      Provider<Function1<? super View, ? extends CalendarYearPickerView>> viewFactoryProvider,
      Provider<CalendarYearPickerStoreFactory> storeFactoryProvider) {
    this.viewFactoryProvider = viewFactoryProvider;
    this.storeFactoryProvider = storeFactoryProvider;
  }

  // Both providers are read anew on each call, so a store factory provider that is not memoized
  // gives every controller its own store factory.
  public CalendarYearPickerController get(CalendarYearPickerFragment fragment) {
    return newInstance(fragment, viewFactoryProvider.get(), storeFactoryProvider.get());
  }

  public static CalendarYearPickerController_Factory create(
      Provider<Function1<? super View, ? extends CalendarYearPickerView>> viewFactoryProvider,
      Provider<CalendarYearPickerStoreFactory> storeFactoryProvider) {
    return new CalendarYearPickerController_Factory(viewFactoryProvider, storeFactoryProvider);
  }

  // Lets callers build a controller from ready values; get routes through it.
  public static CalendarYearPickerController newInstance(CalendarYearPickerFragment fragment,
      Function1<? super View, ? extends CalendarYearPickerView> viewFactory,
      CalendarYearPickerStoreFactory storeFactory) {
    return new CalendarYearPickerController(fragment, viewFactory, storeFactory);
  }
}
