/*
 * Produces the day-event view model by passing the fragment and a view-model factory to the
 * module. It resolves both providers on each get(), so it depends on the caller for caching. A
 * null result from the module is rejected.
 */
package ru.gardetra.sbis.calendar.events.editevent.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.events.editevent.view.CalendarDayEventFragment;
import ru.gardetra.sbis.calendar.events.editevent.viewmodel.CalendarDayEventViewModel;
import ru.gardetra.sbis.calendar.events.editevent.viewmodel.CalendarDayEventViewModelFactory;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.events.editevent.di.DayEventScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DayEventModule_ProvideDayEventViewModelFactory implements Factory<CalendarDayEventViewModel> {
  private final DayEventModule module;

  private final Provider<CalendarDayEventFragment> fragmentProvider;

  private final Provider<CalendarDayEventViewModelFactory> factoryProvider;

  public DayEventModule_ProvideDayEventViewModelFactory(DayEventModule module,
      Provider<CalendarDayEventFragment> fragmentProvider,
      Provider<CalendarDayEventViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public CalendarDayEventViewModel get() {
    // The fragment is resolved first and the factory second. Resolving the factory can build its
    // whole dependency chain on first use.
    return provideDayEventViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static DayEventModule_ProvideDayEventViewModelFactory create(DayEventModule module,
      Provider<CalendarDayEventFragment> fragmentProvider,
      Provider<CalendarDayEventViewModelFactory> factoryProvider) {
    return new DayEventModule_ProvideDayEventViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  // Callers can use this static form directly when they already hold the fragment and the factory.
  public static CalendarDayEventViewModel provideDayEventViewModel(DayEventModule instance,
      CalendarDayEventFragment fragment, CalendarDayEventViewModelFactory factory) {
    // If the module returns null, this throws instead of handing a null view model to the
    // fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideDayEventViewModel(fragment, factory));
  }
}
