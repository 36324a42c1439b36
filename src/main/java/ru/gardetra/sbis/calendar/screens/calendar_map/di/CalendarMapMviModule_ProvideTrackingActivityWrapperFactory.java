/*
 * Supplies the TrackingActivityHelperWrapper binding by passing a Context from an injected
 * provider into the module's provideTrackingActivityWrapper. get resolves the context at call time
 * rather than in the constructor, so the context is fetched only when a wrapper is requested.
 */
package ru.gardetra.sbis.calendar.screens.calendar_map.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.calendar_map.domain.interactor.TrackingActivityHelperWrapper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.screens.calendar_map.di.CalendarMapMviScope")
public final class CalendarMapMviModule_ProvideTrackingActivityWrapperFactory implements Factory<TrackingActivityHelperWrapper> {
  private final CalendarMapMviModule module;

  /**
   * In the component this is wired to GetContextProvider, which reads the context from the shared
   * calendar component on every get.
   */
  private final Provider<Context> applicationContextProvider;

  public CalendarMapMviModule_ProvideTrackingActivityWrapperFactory(CalendarMapMviModule module,
      Provider<Context> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  public static CalendarMapMviModule_ProvideTrackingActivityWrapperFactory create(
      CalendarMapMviModule module, Provider<Context> applicationContextProvider) {
    return new CalendarMapMviModule_ProvideTrackingActivityWrapperFactory(module, applicationContextProvider);
  }

  public static TrackingActivityHelperWrapper provideTrackingActivityWrapper(
      CalendarMapMviModule instance, Context applicationContext) {
    // A null wrapper from the module fails immediately with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTrackingActivityWrapper(applicationContext));
  }

  @Override
  public TrackingActivityHelperWrapper get() {
    return provideTrackingActivityWrapper(module, applicationContextProvider.get());
  }
}
