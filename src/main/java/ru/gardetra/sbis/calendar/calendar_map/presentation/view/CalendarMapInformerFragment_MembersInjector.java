/*
 * Fills the viewModel and hostViewModel fields of an existing CalendarMapInformerFragment from two
 * providers. injectMembers fetches the map view model first and the host view model second,
 * fetches each anew on every call, and stores them through the static inject methods.
 */
package ru.gardetra.sbis.calendar.calendar_map.presentation.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.calendar_map.presentation.viewmodel.CalendarMapViewModel;
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CalendarMapInformerFragment_MembersInjector implements MembersInjector<CalendarMapInformerFragment> {
  private final Provider<CalendarMapViewModel> viewModelProvider;

  private final Provider<CalendarHostViewModel> hostViewModelProvider;

  public CalendarMapInformerFragment_MembersInjector(
      Provider<CalendarMapViewModel> viewModelProvider,
      Provider<CalendarHostViewModel> hostViewModelProvider) {
    this.viewModelProvider = viewModelProvider;
    this.hostViewModelProvider = hostViewModelProvider;
  }

  public static MembersInjector<CalendarMapInformerFragment> create(
      Provider<CalendarMapViewModel> viewModelProvider,
      Provider<CalendarHostViewModel> hostViewModelProvider) {
    return new CalendarMapInformerFragment_MembersInjector(viewModelProvider, hostViewModelProvider);
  }

  @Override
  public void injectMembers(CalendarMapInformerFragment instance) {
    // Assignment follows this order, not the declaration order of the inject methods below. If the
    // map view model provider throws, hostViewModel keeps whatever value it had.
    injectViewModel(instance, viewModelProvider.get());
    injectHostViewModel(instance, hostViewModelProvider.get());
  }

  // Writes the field directly, so it must stay non-private and visible from this package. Calling
  // this method alone leaves viewModel untouched.
  @InjectedFieldSignature("ru.gardetra.sbis.calendar.calendar_map.presentation.view.CalendarMapInformerFragment.hostViewModel")
  public static void injectHostViewModel(CalendarMapInformerFragment instance,
      CalendarHostViewModel hostViewModel) {
    instance.hostViewModel = hostViewModel;
  }

  // Performs the same direct write for viewModel; the argument is stored as given, with no check
  // made here.
  @InjectedFieldSignature("ru.gardetra.sbis.calendar.calendar_map.presentation.view.CalendarMapInformerFragment.viewModel")
  public static void injectViewModel(CalendarMapInformerFragment instance,
      CalendarMapViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
