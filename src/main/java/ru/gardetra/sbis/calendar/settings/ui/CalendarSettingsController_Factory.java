/*
 * Creates CalendarSettingsController objects that need a CalendarSettingsFragment given at call
 * time as well as three injected dependencies. It implements no Factory interface, because its get
 * takes the fragment as an argument. get then reads the view factory function, the store factory
 * and the router from their providers and passes all four to newInstance, which calls the
 * constructor. create builds this factory from providers alone, so the fragment must be supplied
 * on every get call.
 */
package ru.gardetra.sbis.calendar.settings.ui;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.calendar.settings.CalendarSettingsFragment;
import ru.gardetra.sbis.calendar.settings.store.CalendarSettingsStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CalendarSettingsController_Factory {
  /**
   * Provides a Kotlin function that turns a View into a CalendarSettingsView. The wildcards accept
   * a function taking any supertype of View, or returning any subtype of CalendarSettingsView.
   */
  private final Provider<Function1<? super View, ? extends CalendarSettingsView>> viewFactoryProvider;

  private final Provider<CalendarSettingsStoreFactory> storeFactoryProvider;

  private final Provider<CalendarSettingsMviRouter> routerProvider;

  public CalendarSettingsController_Factory(
      Provider<Function1<? super View, ? extends CalendarSettingsView>> viewFactoryProvider,
      Provider<CalendarSettingsStoreFactory> storeFactoryProvider,
      Provider<CalendarSettingsMviRouter> routerProvider) {
    this.viewFactoryProvider = viewFactoryProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public CalendarSettingsController get(CalendarSettingsFragment parent) {
    return newInstance(parent, viewFactoryProvider.get(), storeFactoryProvider.get(), routerProvider.get());
  }

  public static CalendarSettingsController_Factory create(
      Provider<Function1<? super View, ? extends CalendarSettingsView>> viewFactoryProvider,
      Provider<CalendarSettingsStoreFactory> storeFactoryProvider,
      Provider<CalendarSettingsMviRouter> routerProvider) {
    return new CalendarSettingsController_Factory(viewFactoryProvider, storeFactoryProvider, routerProvider);
  }

  public static CalendarSettingsController newInstance(CalendarSettingsFragment parent,
      Function1<? super View, ? extends CalendarSettingsView> viewFactory,
      CalendarSettingsStoreFactory storeFactory, CalendarSettingsMviRouter router) {
    return new CalendarSettingsController(parent, viewFactory, storeFactory, router);
  }
}
