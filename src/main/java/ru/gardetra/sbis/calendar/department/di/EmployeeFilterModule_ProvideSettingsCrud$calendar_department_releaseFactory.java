/*
 * Supplies a CalendarSettingsCrud to Dagger by calling the held EmployeeFilterModule's provider
 * method and rejecting a null result.
 */
package ru.gardetra.sbis.calendar.department.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crud.settings_controller.CalendarSettingsCrud;

@ScopeMetadata("ru.gardetra.sbis.calendar.department.di.EmployeeFilterScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmployeeFilterModule_ProvideSettingsCrud$calendar_department_releaseFactory implements Factory<CalendarSettingsCrud> {
    // Each get() asks this module again, so nothing is cached here.
    private final EmployeeFilterModule module;

    public EmployeeFilterModule_ProvideSettingsCrud$calendar_department_releaseFactory(
            EmployeeFilterModule module) {
        this.module = module;
    }

    @Override
    public CalendarSettingsCrud get() {
        // Routes through the static method so instance and static callers share the same null
        // check.
        return provideSettingsCrud$calendar_department_release(module);
    }

    public static EmployeeFilterModule_ProvideSettingsCrud$calendar_department_releaseFactory create(
            EmployeeFilterModule module) {
        return new EmployeeFilterModule_ProvideSettingsCrud$calendar_department_releaseFactory(module);
    }

    public static CalendarSettingsCrud provideSettingsCrud$calendar_department_release(
            EmployeeFilterModule instance) {
        // Preconditions.checkNotNullFromProvides throws a NullPointerException if the module's
        // provider returns null, so callers of get() never receive null.
        return Preconditions.checkNotNullFromProvides(instance.provideSettingsCrud$calendar_department_release());
    }
}
