/*
 * Builds an ActivityItemsListMapper by asking a SbisThemedContext provider for a context, passing
 * it to the module's provider method and refusing a null result. The instance path and the static
 * path meet in one place: get() resolves the context and delegates to the static method, which
 * calls the module.
 */
package ru.gardetra.sbis.calendar.calendar_map.di.informer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.activity_day.data.mapper.ActivityItemsListMapper;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

/**
 * The annotation only records the scope name. The factory keeps no built mapper, so every get()
 * call runs the module method again.
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_map.di.informer.CalendarMapInformerScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CalendarMapInformerModule_ProvideActivityItemsListMapper$calendar_map_releaseFactory implements Factory<ActivityItemsListMapper> {
  private final CalendarMapInformerModule module;

  private final Provider<SbisThemedContext> sbisThemedContextProvider;

  public CalendarMapInformerModule_ProvideActivityItemsListMapper$calendar_map_releaseFactory(
      CalendarMapInformerModule module,
      Provider<SbisThemedContext> sbisThemedContextProvider) {
    this.module = module;
    this.sbisThemedContextProvider = sbisThemedContextProvider;
  }

  @Override
  public ActivityItemsListMapper get() {
    // The context is fetched from its provider on each call, not once at construction.
    return provideActivityItemsListMapper$calendar_map_release(module, sbisThemedContextProvider.get());
  }

  public static CalendarMapInformerModule_ProvideActivityItemsListMapper$calendar_map_releaseFactory create(
      CalendarMapInformerModule module,
      Provider<SbisThemedContext> sbisThemedContextProvider) {
    return new CalendarMapInformerModule_ProvideActivityItemsListMapper$calendar_map_releaseFactory(module, sbisThemedContextProvider);
  }

  public static ActivityItemsListMapper provideActivityItemsListMapper$calendar_map_release(
      CalendarMapInformerModule instance, SbisThemedContext sbisThemedContext) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null mapper.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityItemsListMapper$calendar_map_release(sbisThemedContext));
  }
}
