/*
 * Creates the TrackingActivityHelperWrapper from a Context; the presenter factory in this package
 * takes that type as its last input. get() resolves the context provider and passes its value to
 * the module method, which must return non-null.
 */
package ru.gardetra.sbis.calendar.calendar_map.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.calendar_map.domain.interactor.TrackingActivityHelperWrapper;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_map.di.CalendarMapScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarMapModule_ProvideTrackingActivityWrapperFactory implements Factory<TrackingActivityHelperWrapper> {
  private final CalendarMapModule module;

  // The field is typed as plain Context, so any Context binding in the graph satisfies it; nothing
  // here checks that it is an application context.
  private final Provider<Context> applicationContextProvider;

  public CalendarMapModule_ProvideTrackingActivityWrapperFactory(CalendarMapModule module,
      Provider<Context> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public TrackingActivityHelperWrapper get() {
    // The context is read on every call, so each get() asks the module for a wrapper again instead
    // of reusing an earlier one.
    return provideTrackingActivityWrapper(module, applicationContextProvider.get());
  }

  public static CalendarMapModule_ProvideTrackingActivityWrapperFactory create(
      CalendarMapModule module, Provider<Context> applicationContextProvider) {
    return new CalendarMapModule_ProvideTrackingActivityWrapperFactory(module, applicationContextProvider);
  }

  public static TrackingActivityHelperWrapper provideTrackingActivityWrapper(
      CalendarMapModule instance, Context applicationContext) {
    // A null wrapper from the module throws NullPointerException here rather than reaching the
    // presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideTrackingActivityWrapper(applicationContext));
  }
}
