/*
 * Supplies the RxJava Function that turns a ListResultOfDailyActivityDtoMapOfStringString into a
 * PagedListResult of DailyActivityDto, as built by CalendarMainModule. It has no inputs besides
 * the module, so it sits at the start of the activity chain in this document: its Function type is
 * what the CrudDependency factory takes. Each get() calls the module method again and keeps no
 * result.
 */
package ru.gardetra.sbis.calendar.ui.calendar.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.functions.Function;

import ru.gardetra.sbis.calendar.generated.DailyActivityDto;
import ru.gardetra.sbis.calendar.generated.ListResultOfDailyActivityDtoMapOfStringString;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;

@ScopeMetadata("ru.gardetra.sbis.calendar.ui.calendar.di.CalendarMainScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CalendarMainModule_ProvideActivityListMapper$calendar_releaseFactory implements Factory<Function<ListResultOfDailyActivityDtoMapOfStringString, PagedListResult<DailyActivityDto>>> {
  private final CalendarMainModule module;

  public CalendarMainModule_ProvideActivityListMapper$calendar_releaseFactory(
      CalendarMainModule module) {
    this.module = module;
  }

  @Override
  public Function<ListResultOfDailyActivityDtoMapOfStringString, PagedListResult<DailyActivityDto>> get(
      ) {
    // No provider is consulted; the mapper depends only on the module instance passed to create or
    // the constructor.
    return provideActivityListMapper$calendar_release(module);
  }

  public static CalendarMainModule_ProvideActivityListMapper$calendar_releaseFactory create(
      CalendarMainModule module) {
    return new CalendarMainModule_ProvideActivityListMapper$calendar_releaseFactory(module);
  }

  public static Function<ListResultOfDailyActivityDtoMapOfStringString, PagedListResult<DailyActivityDto>> provideActivityListMapper$calendar_release(
      CalendarMainModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityListMapper$calendar_release());
  }
}
