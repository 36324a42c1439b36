/*
 * Builds the CalendarActivityRepository for the informer screen from a CalendarActivityCrud over
 * BaseItem<CalendarActivityItemCell> by calling CalendarMapInformerMviModule.provideRepository. In
 * the component the crud provider is memoized, and that same crud instance also feeds
 * GetLastActivityFilterUseCase. As a result, the repository and that use case work through one
 * shared crud object. The repository in turn feeds LoadInformerDataUseCase.
 */
package ru.gardetra.sbis.calendar.screens.calendar_map_informer.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.activity_day.data.CalendarActivityItemCell;
import ru.gardetra.sbis.common.data.model.base.BaseItem;
import ru.gardetra.sbis.crud.activity_controller.CalendarActivityCrud;
import ru.gardetra.sbis.crud.activity_controller.CalendarActivityRepository;

@ScopeMetadata("ru.gardetra.sbis.calendar.screens.calendar_map_informer.di.CalendarMapInformerMviScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CalendarMapInformerMviModule_ProvideRepositoryFactory implements Factory<CalendarActivityRepository> {
  private final CalendarMapInformerMviModule module;

  // The element type must match the crud that the component builds, which is BaseItem wrapping
  // CalendarActivityItemCell, or this factory cannot be wired.
  private final Provider<CalendarActivityCrud<BaseItem<CalendarActivityItemCell>>> crudProvider;

  public CalendarMapInformerMviModule_ProvideRepositoryFactory(CalendarMapInformerMviModule module,
      Provider<CalendarActivityCrud<BaseItem<CalendarActivityItemCell>>> crudProvider) {
    this.module = module;
    this.crudProvider = crudProvider;
  }

  @Override
  public CalendarActivityRepository get() {
    // The crud is obtained from the provider on each call, and only the component's DoubleCheck
    // wrapper turns repeated calls into one repository.
    return provideRepository(module, crudProvider.get());
  }

  public static CalendarMapInformerMviModule_ProvideRepositoryFactory create(
      CalendarMapInformerMviModule module,
      Provider<CalendarActivityCrud<BaseItem<CalendarActivityItemCell>>> crudProvider) {
    return new CalendarMapInformerMviModule_ProvideRepositoryFactory(module, crudProvider);
  }

  // Static path for callers that already hold a crud. A null repository from the module raises a
  // NullPointerException here.
  public static CalendarActivityRepository provideRepository(CalendarMapInformerMviModule module,
      CalendarActivityCrud<BaseItem<CalendarActivityItemCell>> crud) {
    return Preconditions.checkNotNullFromProvides(module.provideRepository(crud));
  }
}
