/*
 * Supplies the function that turns a ListResult of DailyActivityDto with HashMap metadata into a
 * PagedListResult. It needs only ActivityDomainModule: get forwards the module to the static
 * provide method, which asks the module for the mapper and rejects a null one.
 */
package ru.gardetra.sbis.calendar.ui.calendar.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.functions.Function;

import java.util.HashMap;

import ru.gardetra.sbis.calendar.generated.DailyActivityDto;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.service.generated.ListResult;

@ScopeMetadata("ru.gardetra.sbis.calendar.ui.calendar.di.CalendarMainScope")
@QualifierMetadata
@DaggerGenerated
public final class ActivityDomainModule_ProvideActivityListMapper$calendar_releaseFactory implements Factory<Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<DailyActivityDto>>> {
  private final ActivityDomainModule module;

  public ActivityDomainModule_ProvideActivityListMapper$calendar_releaseFactory(
      ActivityDomainModule module) {
    this.module = module;
  }

  @Override
  public Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<DailyActivityDto>> get() {
    // There is no input provider, so each call simply asks the module again for a mapper.
    return provideActivityListMapper$calendar_release(module);
  }

  public static ActivityDomainModule_ProvideActivityListMapper$calendar_releaseFactory create(
      ActivityDomainModule module) {
    return new ActivityDomainModule_ProvideActivityListMapper$calendar_releaseFactory(module);
  }

  public static Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<DailyActivityDto>> provideActivityListMapper$calendar_release(
      ActivityDomainModule instance) {
    // The module's mapper must not be null, or checkNotNullFromProvides throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityListMapper$calendar_release());
  }
}
