/*
 * Fills the injected fields of an already created CalendarMainFragment. Five providers are
 * captured at construction, and injectMembers asks each for a value and hands it to a static
 * per-field setter. The static inject methods can also be called on their own to set a single
 * field. Because they assign the fragment's fields directly from this package, those fields cannot
 * be private.
 */
package ru.gardetra.sbis.calendar.ui.calendar.main;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.eventcards.doc_creation_handler.DocCreationEventsHandler;
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel;
import ru.gardetra.sbis.calendar.router.CalendarMainFragmentRouter;
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventActivityProvider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CalendarMainFragment_MembersInjector implements MembersInjector<CalendarMainFragment> {
  // Each provider is stored as given and is only queried when injectMembers runs, never at
  // construction.
  private final Provider<CalendarMainFragmentRouter> routerProvider;

  private final Provider<CalendarHostViewModel> hostViewModelProvider;

  private final Provider<CalendarMainViewModel> viewModelProvider;

  private final Provider<DocCreationEventsHandler> docCreationEventsHandlerProvider;

  private final Provider<CalendarDayEventActivityProvider> calendarDayEventActivityProvider;

  public CalendarMainFragment_MembersInjector(Provider<CalendarMainFragmentRouter> routerProvider,
      Provider<CalendarHostViewModel> hostViewModelProvider,
      Provider<CalendarMainViewModel> viewModelProvider,
      Provider<DocCreationEventsHandler> docCreationEventsHandlerProvider,
      Provider<CalendarDayEventActivityProvider> calendarDayEventActivityProvider) {
    this.routerProvider = routerProvider;
    this.hostViewModelProvider = hostViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.docCreationEventsHandlerProvider = docCreationEventsHandlerProvider;
    this.calendarDayEventActivityProvider = calendarDayEventActivityProvider;
  }

  // Does the same as the constructor but returns the MembersInjector interface, so callers need
  // not name this class.
  public static MembersInjector<CalendarMainFragment> create(
      Provider<CalendarMainFragmentRouter> routerProvider,
      Provider<CalendarHostViewModel> hostViewModelProvider,
      Provider<CalendarMainViewModel> viewModelProvider,
      Provider<DocCreationEventsHandler> docCreationEventsHandlerProvider,
      Provider<CalendarDayEventActivityProvider> calendarDayEventActivityProvider) {
    return new CalendarMainFragment_MembersInjector(routerProvider, hostViewModelProvider, viewModelProvider, docCreationEventsHandlerProvider, calendarDayEventActivityProvider);
  }

  // Takes one value from each provider per call, so injecting two fragments asks every provider
  // twice; whether the values are shared or new depends on the provider.
  @Override
  public void injectMembers(CalendarMainFragment instance) {
    // Fields are set one at a time in this order. If a later provider throws, the fields set
    // before it stay assigned and the rest keep their previous values.
    injectRouter(instance, routerProvider.get());
    injectHostViewModel(instance, hostViewModelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectDocCreationEventsHandler(instance, docCreationEventsHandlerProvider.get());
    injectCalendarDayEventActivityProvider(instance, calendarDayEventActivityProvider.get());
  }

  // Writes the value straight into the field with no null check, so a null from the provider
  // leaves the field null.
  @InjectedFieldSignature("ru.gardetra.sbis.calendar.ui.calendar.main.CalendarMainFragment.calendarDayEventActivityProvider")
  public static void injectCalendarDayEventActivityProvider(CalendarMainFragment instance,
      CalendarDayEventActivityProvider calendarDayEventActivityProvider) {
    instance.calendarDayEventActivityProvider = calendarDayEventActivityProvider;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.calendar.ui.calendar.main.CalendarMainFragment.docCreationEventsHandler")
  public static void injectDocCreationEventsHandler(CalendarMainFragment instance,
      DocCreationEventsHandler docCreationEventsHandler) {
    instance.docCreationEventsHandler = docCreationEventsHandler;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.calendar.ui.calendar.main.CalendarMainFragment.hostViewModel")
  public static void injectHostViewModel(CalendarMainFragment instance,
      CalendarHostViewModel hostViewModel) {
    instance.hostViewModel = hostViewModel;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.calendar.ui.calendar.main.CalendarMainFragment.router")
  public static void injectRouter(CalendarMainFragment instance,
      CalendarMainFragmentRouter router) {
    instance.router = router;
  }

  // Overwrites any existing value, so injecting the same fragment again replaces its view model
  // with whatever the provider returns at that moment.
  @InjectedFieldSignature("ru.gardetra.sbis.calendar.ui.calendar.main.CalendarMainFragment.viewModel")
  public static void injectViewModel(CalendarMainFragment instance,
      CalendarMainViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
