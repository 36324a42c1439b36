/*
 * Dagger factory that supplies the LoadDaysDataInteractor, the end of the days chain: get takes
 * the CalendarDaysCrud for GroupOfDays and a Context from two providers and hands both to the
 * module's provideLoadDaysDataInteractor method. The crud type it requests is the one the
 * ProvideCalendarDaysCrud factory returns.
 */
package ru.gardetra.sbis.calendar.calendar_map.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.generated.GroupOfDays;
import ru.gardetra.sbis.calendar.usecase.days_data_loading.LoadDaysDataInteractor;
import ru.gardetra.sbis.crud.days_controller.CalendarDaysCrud;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_map.di.CalendarMapScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityDaysPickerDomainModule_ProvideLoadDaysDataInteractorFactory implements Factory<LoadDaysDataInteractor> {
  private final ActivityDaysPickerDomainModule module;

  private final Provider<CalendarDaysCrud<GroupOfDays>> crudProvider;

  // Supplies the Android Context passed to the module alongside the crud.
  private final Provider<Context> contextProvider;

  public ActivityDaysPickerDomainModule_ProvideLoadDaysDataInteractorFactory(
      ActivityDaysPickerDomainModule module,
      Provider<CalendarDaysCrud<GroupOfDays>> crudProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.crudProvider = crudProvider;
    this.contextProvider = contextProvider;
  }

  // Java evaluates arguments left to right, so the crud is obtained before the context on every
  // call, and neither is stored.
  @Override
  public LoadDaysDataInteractor get() {
    return provideLoadDaysDataInteractor(module, crudProvider.get(), contextProvider.get());
  }

  public static ActivityDaysPickerDomainModule_ProvideLoadDaysDataInteractorFactory create(
      ActivityDaysPickerDomainModule module,
      Provider<CalendarDaysCrud<GroupOfDays>> crudProvider, Provider<Context> contextProvider) {
    return new ActivityDaysPickerDomainModule_ProvideLoadDaysDataInteractorFactory(module, crudProvider, contextProvider);
  }

  // Entry point for callers holding both values already; a null from the module ends in a
  // NullPointerException.
  public static LoadDaysDataInteractor provideLoadDaysDataInteractor(
      ActivityDaysPickerDomainModule module, CalendarDaysCrud<GroupOfDays> crud, Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideLoadDaysDataInteractor(crud, context));
  }
}
