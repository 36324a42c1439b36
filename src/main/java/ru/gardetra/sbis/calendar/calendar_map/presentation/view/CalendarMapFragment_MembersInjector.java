/*
 * Fills the hostViewModel and scrollHelper fields of an existing CalendarMapFragment from two
 * providers. injectMembers resolves each provider once per call and assigns the values through the
 * static inject methods, host view model first, then scroll helper.
 */
package ru.gardetra.sbis.calendar.calendar_map.presentation.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CalendarMapFragment_MembersInjector implements MembersInjector<CalendarMapFragment> {
  private final Provider<CalendarHostViewModel> hostViewModelProvider;

  private final Provider<ScrollHelper> scrollHelperProvider;

  public CalendarMapFragment_MembersInjector(Provider<CalendarHostViewModel> hostViewModelProvider,
      Provider<ScrollHelper> scrollHelperProvider) {
    this.hostViewModelProvider = hostViewModelProvider;
    this.scrollHelperProvider = scrollHelperProvider;
  }

  // Returns the interface type, so callers depend only on MembersInjector<CalendarMapFragment>.
  public static MembersInjector<CalendarMapFragment> create(
      Provider<CalendarHostViewModel> hostViewModelProvider,
      Provider<ScrollHelper> scrollHelperProvider) {
    return new CalendarMapFragment_MembersInjector(hostViewModelProvider, scrollHelperProvider);
  }

  @Override
  public void injectMembers(CalendarMapFragment instance) {
    // If the host view model provider throws, scrollHelper is left unassigned because the next
    // line never runs.
    injectHostViewModel(instance, hostViewModelProvider.get());
    injectScrollHelper(instance, scrollHelperProvider.get());
  }

  // The annotation names the target field. Assignment is direct, so the field must be visible from
  // this package, and the static method lets a caller set this one field without touching the
  // other.
  @InjectedFieldSignature("ru.gardetra.sbis.calendar.calendar_map.presentation.view.CalendarMapFragment.hostViewModel")
  public static void injectHostViewModel(CalendarMapFragment instance,
      CalendarHostViewModel hostViewModel) {
    instance.hostViewModel = hostViewModel;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.calendar.calendar_map.presentation.view.CalendarMapFragment.scrollHelper")
  public static void injectScrollHelper(CalendarMapFragment instance, ScrollHelper scrollHelper) {
    instance.scrollHelper = scrollHelper;
  }
}
