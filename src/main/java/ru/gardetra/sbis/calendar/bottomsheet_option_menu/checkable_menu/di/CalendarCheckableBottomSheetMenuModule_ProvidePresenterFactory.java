/*
 * Exposes the module's providePresenter method as a Factory that builds a presenter from a mapper
 * and the list of calendar event options. Both inputs are held as providers and resolved only when
 * get() runs, so they are not created until a presenter is requested. The static providePresenter
 * makes the module call and throws a NullPointerException if the module returns null. The
 * component wraps this factory in DoubleCheck, so each component builds one presenter.
 */
package ru.gardetra.sbis.calendar.bottomsheet_option_menu.checkable_menu.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.bottomsheet_option_menu.checkable_menu.CalendarCheckableBottomSheetMenuContract;
import ru.gardetra.sbis.calendar.bottomsheet_option_menu.checkable_menu.CalendarCheckableBottomSheetMenuMapper;
import ru.gardetra.sbis.calendar.data.CalendarEventOption;

@ScopeMetadata("ru.gardetra.sbis.calendar.bottomsheet_option_menu.checkable_menu.di.CalendarCheckableBottomSheetMenuScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CalendarCheckableBottomSheetMenuModule_ProvidePresenterFactory implements Factory<CalendarCheckableBottomSheetMenuContract.Presenter> {
  private final CalendarCheckableBottomSheetMenuModule module;

  /**
   * In the component this is the DoubleCheck-wrapped mapper provider, so every presenter built
   * within one component gets the same mapper.
   */
  private final Provider<CalendarCheckableBottomSheetMenuMapper> mapperProvider;

  private final Provider<List<CalendarEventOption>> calendarEventOptionsProvider;

  public CalendarCheckableBottomSheetMenuModule_ProvidePresenterFactory(
      CalendarCheckableBottomSheetMenuModule module,
      Provider<CalendarCheckableBottomSheetMenuMapper> mapperProvider,
      Provider<List<CalendarEventOption>> calendarEventOptionsProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
    this.calendarEventOptionsProvider = calendarEventOptionsProvider;
  }

  @Override
  public CalendarCheckableBottomSheetMenuContract.Presenter get() {
    // Java evaluates arguments left to right, so the mapper is resolved before the options list.
    // Each get() on an unwrapped provider may create a new object.
    return providePresenter(module, mapperProvider.get(), calendarEventOptionsProvider.get());
  }

  public static CalendarCheckableBottomSheetMenuModule_ProvidePresenterFactory create(
      CalendarCheckableBottomSheetMenuModule module,
      Provider<CalendarCheckableBottomSheetMenuMapper> mapperProvider,
      Provider<List<CalendarEventOption>> calendarEventOptionsProvider) {
    return new CalendarCheckableBottomSheetMenuModule_ProvidePresenterFactory(module, mapperProvider, calendarEventOptionsProvider);
  }

  public static CalendarCheckableBottomSheetMenuContract.Presenter providePresenter(
      CalendarCheckableBottomSheetMenuModule instance,
      CalendarCheckableBottomSheetMenuMapper mapper, List<CalendarEventOption> calendarEventOptions) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(mapper, calendarEventOptions));
  }
}
