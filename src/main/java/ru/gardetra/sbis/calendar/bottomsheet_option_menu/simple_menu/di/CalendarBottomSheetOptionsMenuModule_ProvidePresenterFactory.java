/*
 * Builds the options menu Presenter from the module, a mapper, the list of calendar event options
 * and the closeAfterSelect flag. Each input is held as a Provider and resolved only when get()
 * runs, then passed to the static providePresenter, which calls the module and throws if it
 * returns null. In DaggerCalendarBottomSheetOptionsMenuComponent the mapper provider is a
 * DoubleCheck and the list and flag come from InstanceFactory, so they resolve to the values set
 * on the builder.
 */
package ru.gardetra.sbis.calendar.bottomsheet_option_menu.simple_menu.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.bottomsheet_option_menu.simple_menu.CalendarBottomSheetOptionMapper;
import ru.gardetra.sbis.calendar.bottomsheet_option_menu.simple_menu.CalendarBottomSheetOptionsContract;
import ru.gardetra.sbis.calendar.data.CalendarEventOption;

@ScopeMetadata("ru.gardetra.sbis.calendar.bottomsheet_option_menu.simple_menu.di.CalendarBottomSheetOptionsMenuScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CalendarBottomSheetOptionsMenuModule_ProvidePresenterFactory implements Factory<CalendarBottomSheetOptionsContract.Presenter> {
  private final CalendarBottomSheetOptionsMenuModule module;

  private final Provider<CalendarBottomSheetOptionMapper> mapperProvider;

  private final Provider<List<CalendarEventOption>> calendarEventOptionsProvider;

  private final Provider<Boolean> closeAfterSelectProvider;

  public CalendarBottomSheetOptionsMenuModule_ProvidePresenterFactory(
      CalendarBottomSheetOptionsMenuModule module, Provider<CalendarBottomSheetOptionMapper> mapperProvider,
      Provider<List<CalendarEventOption>> calendarEventOptionsProvider,
      Provider<Boolean> closeAfterSelectProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
    this.calendarEventOptionsProvider = calendarEventOptionsProvider;
    this.closeAfterSelectProvider = closeAfterSelectProvider;
  }

  @Override
  public CalendarBottomSheetOptionsContract.Presenter get() {
    // The providers are resolved in parameter order: mapper, list, flag. The Boolean from
    // closeAfterSelectProvider is unboxed into the boolean parameter, so a null from that provider
    // throws NullPointerException before the module is called.
    return providePresenter(module, mapperProvider.get(), calendarEventOptionsProvider.get(), closeAfterSelectProvider.get());
  }

  public static CalendarBottomSheetOptionsMenuModule_ProvidePresenterFactory create(
      CalendarBottomSheetOptionsMenuModule module,
      Provider<CalendarBottomSheetOptionMapper> mapperProvider,
      Provider<List<CalendarEventOption>> calendarEventOptionsProvider,
      Provider<Boolean> closeAfterSelectProvider) {
    return new CalendarBottomSheetOptionsMenuModule_ProvidePresenterFactory(module, mapperProvider, calendarEventOptionsProvider, closeAfterSelectProvider);
  }

  public static CalendarBottomSheetOptionsContract.Presenter providePresenter(
      CalendarBottomSheetOptionsMenuModule instance, CalendarBottomSheetOptionMapper mapper,
      List<CalendarEventOption> calendarEventOptions, boolean closeAfterSelect) {
    // Takes already resolved values, so this method can build a presenter without providers, for
    // example from a fixed list and false; the module method decides what closeAfterSelect
    // changes.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(mapper, calendarEventOptions, closeAfterSelect));
  }
}
