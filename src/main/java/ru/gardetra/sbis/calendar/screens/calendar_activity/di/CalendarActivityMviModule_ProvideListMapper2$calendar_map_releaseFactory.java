/*
 * Provides a second mapper, from a single ActivityItemDto to one CalendarActivityItemCell2, built
 * by CalendarActivityMviModule from a SbisThemedContext like the paged list mapper. Unlike that
 * mapper it works on one item, not on a paged list result with its HashMap. Each get() fetches the
 * context and calls the module again, keeping nothing between calls.
 */
package ru.gardetra.sbis.calendar.screens.calendar_activity.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.functions.Function;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.generated.ActivityItemDto;
import ru.gardetra.sbis.calendar.screens.common.data.CalendarActivityItemCell2;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@ScopeMetadata("ru.gardetra.sbis.calendar.screens.calendar_activity.di.CalendarActivityMviScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarActivityMviModule_ProvideListMapper2$calendar_map_releaseFactory implements Factory<Function<ActivityItemDto, CalendarActivityItemCell2>> {
  private final CalendarActivityMviModule module;

  // Resolved on each get(); a provider that hands out different contexts yields mappers built on
  // different contexts.
  private final Provider<SbisThemedContext> sbisThemedContextProvider;

  public CalendarActivityMviModule_ProvideListMapper2$calendar_map_releaseFactory(
      CalendarActivityMviModule module,
      Provider<SbisThemedContext> sbisThemedContextProvider) {
    this.module = module;
    this.sbisThemedContextProvider = sbisThemedContextProvider;
  }

  @Override
  public Function<ActivityItemDto, CalendarActivityItemCell2> get() {
    return provideListMapper2$calendar_map_release(module, sbisThemedContextProvider.get());
  }

  public static CalendarActivityMviModule_ProvideListMapper2$calendar_map_releaseFactory create(
      CalendarActivityMviModule module,
      Provider<SbisThemedContext> sbisThemedContextProvider) {
    return new CalendarActivityMviModule_ProvideListMapper2$calendar_map_releaseFactory(module, sbisThemedContextProvider);
  }

  // Rejects a null mapper with a NullPointerException, so callers can apply the returned function
  // without checking it for null first.
  public static Function<ActivityItemDto, CalendarActivityItemCell2> provideListMapper2$calendar_map_release(
      CalendarActivityMviModule instance, SbisThemedContext sbisThemedContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideListMapper2$calendar_map_release(sbisThemedContext));
  }
}
