/*
 * Fills the injectable fields of an existing CalendarYearFragment in the same way as the month
 * fragment's injector. injectMembers first hands the host view model to the shared base-class
 * helper, then writes the year fragment's routerProvider field. Both values are fetched from their
 * Providers anew on every call, so the injector keeps no per-fragment state.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_year.presentation.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.base.CalendarFragmentBase_MembersInjector;
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel;
import ru.gardetra.sbis.calendar.providers.router_provider.RouterProvider;

@QualifierMetadata
@DaggerGenerated
public final class CalendarYearFragment_MembersInjector implements MembersInjector<CalendarYearFragment> {
  private final Provider<CalendarHostViewModel> hostViewModelProvider;

  /**
   * Named for the Provider, not the RouterProvider it yields; get() is called once per injection.
   */
  private final Provider<RouterProvider> routerProvider;

  public CalendarYearFragment_MembersInjector(Provider<CalendarHostViewModel> hostViewModelProvider,
      Provider<RouterProvider> routerProvider) {
    this.hostViewModelProvider = hostViewModelProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<CalendarYearFragment> create(
      Provider<CalendarHostViewModel> hostViewModelProvider, Provider<RouterProvider> routerProvider) {
    return new CalendarYearFragment_MembersInjector(hostViewModelProvider, routerProvider);
  }

  @Override
  public void injectMembers(CalendarYearFragment instance) {
    // Base-class injection runs first, matching the month fragment, so both fragment types set up
    // the shared host view model the same way.
    CalendarFragmentBase_MembersInjector.injectHostViewModel(instance, hostViewModelProvider.get());
    injectRouterProvider(instance, routerProvider.get());
  }

  /**
   * Direct field write with no checks; passing null leaves the fragment's routerProvider null.
   */
  @InjectedFieldSignature("ru.gardetra.sbis.calendar.calendar_events_month_year.presentation.fragment.CalendarYearFragment.routerProvider")
  public static void injectRouterProvider(CalendarYearFragment instance,
      RouterProvider routerProvider) {
    instance.routerProvider = routerProvider;
  }
}
