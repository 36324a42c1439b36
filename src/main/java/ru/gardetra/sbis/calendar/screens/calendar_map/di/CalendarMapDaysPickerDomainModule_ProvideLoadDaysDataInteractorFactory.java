/*
 * Supplies the LoadDaysDataInteractor built by CalendarMapDaysPickerDomainModule. get() pulls the
 * GroupOfDays CRUD and an Android Context from their providers. It passes both, CRUD first, to the
 * module's provideLoadDaysDataInteractor through the static helper, which rejects a null result.
 */
package ru.gardetra.sbis.calendar.screens.calendar_map.di;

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

@ScopeMetadata("ru.gardetra.sbis.calendar.screens.calendar_map.di.CalendarMapMviScope")
@QualifierMetadata
@DaggerGenerated
public final class CalendarMapDaysPickerDomainModule_ProvideLoadDaysDataInteractorFactory implements Factory<LoadDaysDataInteractor> {
  private final CalendarMapDaysPickerDomainModule module;

  private final Provider<CalendarDaysCrud<GroupOfDays>> crudProvider;

  /**
   * The binding behind this provider decides which Context is supplied.
   */
  private final Provider<Context> contextProvider;

  public CalendarMapDaysPickerDomainModule_ProvideLoadDaysDataInteractorFactory(
      CalendarMapDaysPickerDomainModule module,
      Provider<CalendarDaysCrud<GroupOfDays>> crudProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.crudProvider = crudProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LoadDaysDataInteractor get() {
    // Both providers are called on each get(), the CRUD before the Context, so a failure in the
    // CRUD provider stops the call before any Context is requested.
    return provideLoadDaysDataInteractor(module, crudProvider.get(), contextProvider.get());
  }

  public static CalendarMapDaysPickerDomainModule_ProvideLoadDaysDataInteractorFactory create(
      CalendarMapDaysPickerDomainModule module,
      Provider<CalendarDaysCrud<GroupOfDays>> crudProvider,
      Provider<Context> contextProvider) {
    return new CalendarMapDaysPickerDomainModule_ProvideLoadDaysDataInteractorFactory(module, crudProvider, contextProvider);
  }

  public static LoadDaysDataInteractor provideLoadDaysDataInteractor(
      CalendarMapDaysPickerDomainModule instance, CalendarDaysCrud<GroupOfDays> crud,
      Context context) {
    // Throws a NullPointerException if the module returns null instead of an interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideLoadDaysDataInteractor(crud, context));
  }
}
