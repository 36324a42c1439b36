/*
 * Supplies a HasChangesWithoutDocVacationUseCase through the module's
 * provideHasChangesWithoutDocVacationUseCase$calendar_events_month_year_release, which takes no
 * arguments. Unlike CreateScheduleAndStartVacationUseCase, this use case is built without any crud
 * or other injected value.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.calendar.usecase.vacation.HasChangesWithoutDocVacationUseCase;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di.CalendarDefaultMonthYearScope")
@QualifierMetadata
@DaggerGenerated
public final class CalendarDefaultMonthYearModule_ProvideHasChangesWithoutDocVacationUseCase$calendar_events_month_year_releaseFactory implements Factory<HasChangesWithoutDocVacationUseCase> {
    /**
     * This is the module whose no-argument method builds the use case. No other input is held.
     */
    private final CalendarDefaultMonthYearModule module;

    public CalendarDefaultMonthYearModule_ProvideHasChangesWithoutDocVacationUseCase$calendar_events_month_year_releaseFactory(
            CalendarDefaultMonthYearModule module) {
        this.module = module;
    }

    @Override
    public HasChangesWithoutDocVacationUseCase get() {
        // The module is called once per get(), and no result is kept, so repeated calls depend on
        // the module for reuse.
        return provideHasChangesWithoutDocVacationUseCase$calendar_events_month_year_release(module);
    }

    public static CalendarDefaultMonthYearModule_ProvideHasChangesWithoutDocVacationUseCase$calendar_events_month_year_releaseFactory create(
            CalendarDefaultMonthYearModule module) {
        return new CalendarDefaultMonthYearModule_ProvideHasChangesWithoutDocVacationUseCase$calendar_events_month_year_releaseFactory(module);
    }

    /**
     * The static form lets code build the use case from a module without a factory object. A null
     * result is rejected with NullPointerException.
     */
    public static HasChangesWithoutDocVacationUseCase provideHasChangesWithoutDocVacationUseCase$calendar_events_month_year_release(
            CalendarDefaultMonthYearModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideHasChangesWithoutDocVacationUseCase$calendar_events_month_year_release());
    }
}
