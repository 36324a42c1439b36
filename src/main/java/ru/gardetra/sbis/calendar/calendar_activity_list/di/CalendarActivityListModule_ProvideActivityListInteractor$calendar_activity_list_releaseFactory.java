/*
 * Builds a CalendarActivityListInteractor on demand by handing four dependencies to the module's
 * provideActivityListInteractor$calendar_activity_list_release method: the common calendar
 * dependency, the settings CRUD, the fact-working-shift CRUD over list cells and the activity CRUD
 * over daily activity DTOs. The constructor only stores the module and four providers, and nothing
 * is resolved until get() runs. Each get() call pulls a fresh value from every provider and passes
 * them through the static helper, which rejects a null result from the module. The factory keeps
 * no built interactor, so repeated get() calls invoke the module method again.
 */
package ru.gardetra.sbis.calendar.calendar_activity_list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.calendar_activity_list.data.CalendarActivityListInteractor;
import ru.gardetra.sbis.calendar.calendar_activity_list.data.CalendarActivityListItemCell;
import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency;
import ru.gardetra.sbis.calendar.generated.DailyActivityDto;
import ru.gardetra.sbis.crud.activity_controller.CalendarActivityCrud;
import ru.gardetra.sbis.crud.activity_list_controller.CalendarFactWorkingShiftCrud;
import ru.gardetra.sbis.crud.settings_controller.CalendarSettingsCrud;

/**
 * Фабрика для создания экземпляров классов {@link CalendarActivityListInteractor}, необходимых для работы модуля "Активности в дне".
 *
 * @see CalendarActivityListModule
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_activity_list.di.CalendarActivityListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class CalendarActivityListModule_ProvideActivityListInteractor$calendar_activity_list_releaseFactory implements Factory<CalendarActivityListInteractor> {
  // Module instance whose method actually constructs the interactor; the factory only forwards
  // arguments to it.
  private final CalendarActivityListModule module;

  private final Provider<CalendarCommonDependency> calendarCommonDependencyProvider;

  private final Provider<CalendarSettingsCrud> calendarSettingsCrudProvider;

  // Supplies the CRUD typed to CalendarActivityListItemCell, passed as the third argument to the
  // module method; the provider's generic type must match exactly, since Provider is invariant in
  // its type argument.
  private final Provider<CalendarFactWorkingShiftCrud<CalendarActivityListItemCell>> calendarActivityListCrudProvider;

  private final Provider<CalendarActivityCrud<DailyActivityDto>> calendarActivityDayCrudProvider;

  public CalendarActivityListModule_ProvideActivityListInteractor$calendar_activity_list_releaseFactory(
      CalendarActivityListModule module,
      Provider<CalendarCommonDependency> calendarCommonDependencyProvider,
      Provider<CalendarSettingsCrud> calendarSettingsCrudProvider,
      Provider<CalendarFactWorkingShiftCrud<CalendarActivityListItemCell>> calendarActivityListCrudProvider,
      Provider<CalendarActivityCrud<DailyActivityDto>> calendarActivityDayCrudProvider) {
    this.module = module;
    this.calendarCommonDependencyProvider = calendarCommonDependencyProvider;
    this.calendarSettingsCrudProvider = calendarSettingsCrudProvider;
    this.calendarActivityListCrudProvider = calendarActivityListCrudProvider;
    this.calendarActivityDayCrudProvider = calendarActivityDayCrudProvider;
  }

  @Override
  public CalendarActivityListInteractor get() {
    // Providers are asked in argument order, common dependency first and day CRUD last, because
    // Java evaluates arguments left to right; if any provider throws, the later ones are not asked
    // and the module method does not run.
    return provideActivityListInteractor$calendar_activity_list_release(module, calendarCommonDependencyProvider.get(), calendarSettingsCrudProvider.get(), calendarActivityListCrudProvider.get(), calendarActivityDayCrudProvider.get());
  }

  // Static alternative to the constructor with the same arguments in the same order; it stores the
  // providers without calling any of them.
  public static CalendarActivityListModule_ProvideActivityListInteractor$calendar_activity_list_releaseFactory create(
      CalendarActivityListModule module,
      Provider<CalendarCommonDependency> calendarCommonDependencyProvider,
      Provider<CalendarSettingsCrud> calendarSettingsCrudProvider,
      Provider<CalendarFactWorkingShiftCrud<CalendarActivityListItemCell>> calendarActivityListCrudProvider,
      Provider<CalendarActivityCrud<DailyActivityDto>> calendarActivityDayCrudProvider) {
    return new CalendarActivityListModule_ProvideActivityListInteractor$calendar_activity_list_releaseFactory(module, calendarCommonDependencyProvider, calendarSettingsCrudProvider, calendarActivityListCrudProvider, calendarActivityDayCrudProvider);
  }

  public static CalendarActivityListInteractor provideActivityListInteractor$calendar_activity_list_release(
      CalendarActivityListModule instance, CalendarCommonDependency calendarCommonDependency,
      CalendarSettingsCrud calendarSettingsCrud,
      CalendarFactWorkingShiftCrud<CalendarActivityListItemCell> calendarActivityListCrud,
      CalendarActivityCrud<DailyActivityDto> calendarActivityDayCrud) {
    // Usable without providers when the caller already holds the four objects; only the module's
    // result is checked, and a null from the module method makes checkNotNullFromProvides throw a
    // NullPointerException instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityListInteractor$calendar_activity_list_release(calendarCommonDependency, calendarSettingsCrud, calendarActivityListCrud, calendarActivityDayCrud));
  }
}
