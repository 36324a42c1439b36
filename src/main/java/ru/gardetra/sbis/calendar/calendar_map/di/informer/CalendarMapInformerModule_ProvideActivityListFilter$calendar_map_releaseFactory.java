/*
 * Builds a CalendarActivityListFilter from a CalendarActivityCrud over
 * BaseItem<CalendarActivityItemCell> values. get() pulls the crud from its provider and hands it,
 * with the module, to the static method. That method calls the module's provider method and
 * rejects a null filter. create() and the constructor only store the two collaborators, so nothing
 * is resolved until get() runs.
 */
package ru.gardetra.sbis.calendar.calendar_map.di.informer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.activity_day.data.CalendarActivityItemCell;
import ru.gardetra.sbis.common.data.model.base.BaseItem;
import ru.gardetra.sbis.crud.activity_controller.CalendarActivityCrud;
import ru.gardetra.sbis.crud.activity_controller.CalendarActivityListFilter;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_map.di.informer.CalendarMapInformerScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CalendarMapInformerModule_ProvideActivityListFilter$calendar_map_releaseFactory implements Factory<CalendarActivityListFilter> {
  private final CalendarMapInformerModule module;

  // The full generic type is part of the binding key, so only a crud bound with exactly this item
  // type satisfies this provider.
  private final Provider<CalendarActivityCrud<BaseItem<CalendarActivityItemCell>>> crudProvider;

  public CalendarMapInformerModule_ProvideActivityListFilter$calendar_map_releaseFactory(
      CalendarMapInformerModule module,
      Provider<CalendarActivityCrud<BaseItem<CalendarActivityItemCell>>> crudProvider) {
    this.module = module;
    this.crudProvider = crudProvider;
  }

  @Override
  public CalendarActivityListFilter get() {
    // Each call asks the provider again and runs the module method again; nothing is cached here.
    return provideActivityListFilter$calendar_map_release(module, crudProvider.get());
  }

  public static CalendarMapInformerModule_ProvideActivityListFilter$calendar_map_releaseFactory create(
      CalendarMapInformerModule module,
      Provider<CalendarActivityCrud<BaseItem<CalendarActivityItemCell>>> crudProvider) {
    return new CalendarMapInformerModule_ProvideActivityListFilter$calendar_map_releaseFactory(module, crudProvider);
  }

  public static CalendarActivityListFilter provideActivityListFilter$calendar_map_release(
      CalendarMapInformerModule instance,
      CalendarActivityCrud<BaseItem<CalendarActivityItemCell>> crud) {
    // Throws NullPointerException when the module returns null, so get() never yields a null
    // filter.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityListFilter$calendar_map_release(crud));
  }
}
