/*
 * Fills the scrollHelper and hostViewModel fields of a CalendarMapMviFragment that already exists.
 * injectMembers reads one value from each provider and assigns it through the two static helpers,
 * the scroll helper first and then the host view model. The helpers write the fields directly, so
 * those fields must be visible from this package.
 */
package ru.gardetra.sbis.calendar.screens.calendar_map;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;

@QualifierMetadata
@DaggerGenerated
public final class CalendarMapMviFragment_MembersInjector implements MembersInjector<CalendarMapMviFragment> {
  private final Provider<ScrollHelper> scrollHelperProvider;

  private final Provider<CalendarHostViewModel> hostViewModelProvider;

  public CalendarMapMviFragment_MembersInjector(Provider<ScrollHelper> scrollHelperProvider,
      Provider<CalendarHostViewModel> hostViewModelProvider) {
    this.scrollHelperProvider = scrollHelperProvider;
    this.hostViewModelProvider = hostViewModelProvider;
  }

  public static MembersInjector<CalendarMapMviFragment> create(
      Provider<ScrollHelper> scrollHelperProvider,
      Provider<CalendarHostViewModel> hostViewModelProvider) {
    return new CalendarMapMviFragment_MembersInjector(scrollHelperProvider, hostViewModelProvider);
  }

  @Override
  public void injectMembers(CalendarMapMviFragment instance) {
    // Fields are set on every call, so calling injectMembers again replaces both fields with fresh
    // provider results.
    injectScrollHelper(instance, scrollHelperProvider.get());
    injectHostViewModel(instance, hostViewModelProvider.get());
  }

  /**
   * The annotation records the exact field this method writes, as package, class and field name.
   */
  @InjectedFieldSignature("ru.gardetra.sbis.calendar.screens.calendar_map.CalendarMapMviFragment.scrollHelper")
  public static void injectScrollHelper(CalendarMapMviFragment instance, ScrollHelper scrollHelper) {
    instance.scrollHelper = scrollHelper;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.calendar.screens.calendar_map.CalendarMapMviFragment.hostViewModel")
  public static void injectHostViewModel(CalendarMapMviFragment instance,
      CalendarHostViewModel hostViewModel) {
    instance.hostViewModel = hostViewModel;
  }
}
