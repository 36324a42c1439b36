/*
 * Derives a Device value from an Android Context through the module's
 * provideDeviceType$calendar_events_month_year_release. The resulting Device is one of the inputs
 * the LoadDaysDataInteractor factory takes. Both the Context lookup and the module call are
 * repeated on every get().
 */
package ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.generated.Device;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di.CalendarDefaultMonthYearScope")
@QualifierMetadata
@DaggerGenerated
public final class CalendarDefaultMonthYearModule_ProvideDeviceType$calendar_events_month_year_releaseFactory implements Factory<Device> {
    private final CalendarDefaultMonthYearModule module;

    /**
     * Unresolved until get(), so no Context is requested when this factory is built.
     */
    private final Provider<Context> contextProvider;

    public CalendarDefaultMonthYearModule_ProvideDeviceType$calendar_events_month_year_releaseFactory(
            CalendarDefaultMonthYearModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Device get() {
        // Because the module is called again each time, a Context that changes between calls can
        // yield a different Device.
        return provideDeviceType$calendar_events_month_year_release(module, contextProvider.get());
    }

    public static CalendarDefaultMonthYearModule_ProvideDeviceType$calendar_events_month_year_releaseFactory create(
            CalendarDefaultMonthYearModule module, Provider<Context> contextProvider) {
        return new CalendarDefaultMonthYearModule_ProvideDeviceType$calendar_events_month_year_releaseFactory(module, contextProvider);
    }

    /**
     * Gives direct access for callers holding a Context. A null Device from the module becomes a
     * NullPointerException.
     */
    public static Device provideDeviceType$calendar_events_month_year_release(
            CalendarDefaultMonthYearModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideDeviceType$calendar_events_month_year_release(context));
    }
}
