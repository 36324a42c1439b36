/*
 * Supplies the GroupOfDaysMapper by calling the module's
 * provideGroupOfDaysMapper$calendar_events_month_year_release with no arguments. This is the start
 * of the days chain, since the CalendarDaysCrudDependency factory takes this mapper.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crud.days_controller.GroupOfDaysMapper;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di.CalendarDefaultMonthYearScope")
@QualifierMetadata
@DaggerGenerated
public final class CalendarDefaultMonthYearModule_ProvideGroupOfDaysMapper$calendar_events_month_year_releaseFactory implements Factory<GroupOfDaysMapper> {
    /**
     * The module instance is the only state this factory holds. It has no providers because the
     * module method needs no inputs.
     */
    private final CalendarDefaultMonthYearModule module;

    public CalendarDefaultMonthYearModule_ProvideGroupOfDaysMapper$calendar_events_month_year_releaseFactory(
            CalendarDefaultMonthYearModule module) {
        this.module = module;
    }

    @Override
    public GroupOfDaysMapper get() {
        // Each call reaches the module anew, so repeated get() calls give a shared mapper only if
        // the module returns one.
        return provideGroupOfDaysMapper$calendar_events_month_year_release(module);
    }

    public static CalendarDefaultMonthYearModule_ProvideGroupOfDaysMapper$calendar_events_month_year_releaseFactory create(
            CalendarDefaultMonthYearModule module) {
        return new CalendarDefaultMonthYearModule_ProvideGroupOfDaysMapper$calendar_events_month_year_releaseFactory(module);
    }

    /**
     * A null mapper from the module throws NullPointerException here, not further down the chain.
     */
    public static GroupOfDaysMapper provideGroupOfDaysMapper$calendar_events_month_year_release(
            CalendarDefaultMonthYearModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideGroupOfDaysMapper$calendar_events_month_year_release());
    }
}
