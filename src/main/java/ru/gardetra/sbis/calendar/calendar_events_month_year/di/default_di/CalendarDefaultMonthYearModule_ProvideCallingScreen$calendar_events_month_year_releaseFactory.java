/*
 * Produces a CallingScreen from a profile UUID by calling the module's
 * provideCallingScreen$calendar_events_month_year_release. That CallingScreen is one of the four
 * inputs the LoadDaysDataInteractor factory takes. The UUID is read from its provider on every
 * get(), so a provider that returns different UUIDs over time leads to screens built from
 * different profiles.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.generated.CallingScreen;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di.CalendarDefaultMonthYearScope")
@QualifierMetadata
@DaggerGenerated
public final class CalendarDefaultMonthYearModule_ProvideCallingScreen$calendar_events_month_year_releaseFactory implements Factory<CallingScreen> {
    private final CalendarDefaultMonthYearModule module;

    /**
     * The UUID is never stored here. Its value is taken only at the moment get() runs.
     */
    private final Provider<UUID> profileUuidProvider;

    public CalendarDefaultMonthYearModule_ProvideCallingScreen$calendar_events_month_year_releaseFactory(
            CalendarDefaultMonthYearModule module, Provider<UUID> profileUuidProvider) {
        this.module = module;
        this.profileUuidProvider = profileUuidProvider;
    }

    @Override
    public CallingScreen get() {
        // There is no check on the UUID in this class. Whatever the provider returns, including
        // null, is passed straight to the module.
        return provideCallingScreen$calendar_events_month_year_release(module, profileUuidProvider.get());
    }

    public static CalendarDefaultMonthYearModule_ProvideCallingScreen$calendar_events_month_year_releaseFactory create(
            CalendarDefaultMonthYearModule module, Provider<UUID> profileUuidProvider) {
        return new CalendarDefaultMonthYearModule_ProvideCallingScreen$calendar_events_month_year_releaseFactory(module, profileUuidProvider);
    }

    /**
     * Only the module's result is null-checked, and a null result throws NullPointerException. The
     * profileUuid argument is not checked.
     */
    public static CallingScreen provideCallingScreen$calendar_events_month_year_release(
            CalendarDefaultMonthYearModule instance, UUID profileUuid) {
        return Preconditions.checkNotNullFromProvides(instance.provideCallingScreen$calendar_events_month_year_release(profileUuid));
    }
}
