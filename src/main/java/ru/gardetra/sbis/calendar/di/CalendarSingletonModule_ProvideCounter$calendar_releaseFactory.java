/*
 * Makes the calendar unread counter provider, typed as an AbstractCounterProvider of
 * UnreadCounterModel over a CounterRepository of the same model, from the calendar counter
 * repository. The factory reads the repository from its Provider on each get and passes it to the
 * module, whose result is null checked before it is returned.
 */
package ru.gardetra.sbis.calendar.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.data.counter.CalendarCounterRepository;
import ru.gardetra.sbis.counter_provider.AbstractCounterProvider;
import ru.gardetra.sbis.counter_provider.CounterRepository;
import ru.gardetra.sbis.toolbox_decl.counters.UnreadCounterModel;

/**
 * Records the per-app scope of this binding; any caching of the counter provider is done by the
 * component that wraps this factory, not by the factory.
 */
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class CalendarSingletonModule_ProvideCounter$calendar_releaseFactory implements Factory<AbstractCounterProvider<UnreadCounterModel, CounterRepository<UnreadCounterModel>>> {
  private final CalendarSingletonModule module;

  /**
   * The only input the module needs; it is passed to the module as the counter provider's data
   * source.
   */
  private final Provider<CalendarCounterRepository> dataSourceProvider;

  public CalendarSingletonModule_ProvideCounter$calendar_releaseFactory(
      CalendarSingletonModule module,
      Provider<CalendarCounterRepository> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public AbstractCounterProvider<UnreadCounterModel, CounterRepository<UnreadCounterModel>> get() {
    // The repository is obtained only when get runs, so constructing this factory does not build
    // the repository.
    return provideCounter$calendar_release(module, dataSourceProvider.get());
  }

  public static CalendarSingletonModule_ProvideCounter$calendar_releaseFactory create(
      CalendarSingletonModule module,
      Provider<CalendarCounterRepository> dataSourceProvider) {
    return new CalendarSingletonModule_ProvideCounter$calendar_releaseFactory(module, dataSourceProvider);
  }

  public static AbstractCounterProvider<UnreadCounterModel, CounterRepository<UnreadCounterModel>> provideCounter$calendar_release(
      CalendarSingletonModule instance, CalendarCounterRepository dataSource) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCounter$calendar_release(dataSource));
  }
}
