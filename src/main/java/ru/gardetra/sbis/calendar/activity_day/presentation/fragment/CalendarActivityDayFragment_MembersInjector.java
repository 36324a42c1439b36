/*
 * Performs field injection into CalendarActivityDayFragment, setting its host view model, map view
 * model and resource provider. An instance wraps three providers, and injectMembers pulls one
 * value from each and passes it to the matching static setter. The static setters also work alone:
 * the activity-day component calls them directly with values it already holds, skipping providers.
 */
package ru.gardetra.sbis.calendar.activity_day.presentation.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.calendar_map.presentation.viewmodel.CalendarMapViewModel;
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel;
import ru.gardetra.sbis.common.util.ResourceProvider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarActivityDayFragment_MembersInjector implements MembersInjector<CalendarActivityDayFragment> {
  private final Provider<CalendarHostViewModel> hostViewModelProvider;

  private final Provider<CalendarMapViewModel> mapViewModelProvider;

  private final Provider<ResourceProvider> resourceProvider;

  // Providers are stored unread; values are taken only when injectMembers runs.
  public CalendarActivityDayFragment_MembersInjector(
      Provider<CalendarHostViewModel> hostViewModelProvider,
      Provider<CalendarMapViewModel> mapViewModelProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.hostViewModelProvider = hostViewModelProvider;
    this.mapViewModelProvider = mapViewModelProvider;
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<CalendarActivityDayFragment> create(
      Provider<CalendarHostViewModel> hostViewModelProvider,
      Provider<CalendarMapViewModel> mapViewModelProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new CalendarActivityDayFragment_MembersInjector(hostViewModelProvider, mapViewModelProvider, resourceProvider);
  }

  // Each call fetches from all three providers anew, so with non-caching providers a second
  // injection may receive different objects. No null checks are made on the values.
  @Override
  public void injectMembers(CalendarActivityDayFragment instance) {
    injectHostViewModel(instance, hostViewModelProvider.get());
    injectMapViewModel(instance, mapViewModelProvider.get());
    injectResourceProvider(instance, resourceProvider.get());
  }

  // Assigns the field named in the annotation directly, so the fragment field must be non-private
  // and reachable from this package.
  @InjectedFieldSignature("ru.gardetra.sbis.calendar.activity_day.presentation.fragment.CalendarActivityDayFragment.hostViewModel")
  public static void injectHostViewModel(CalendarActivityDayFragment instance,
      CalendarHostViewModel hostViewModel) {
    instance.hostViewModel = hostViewModel;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.calendar.activity_day.presentation.fragment.CalendarActivityDayFragment.mapViewModel")
  public static void injectMapViewModel(CalendarActivityDayFragment instance,
      CalendarMapViewModel mapViewModel) {
    instance.mapViewModel = mapViewModel;
  }

  // Overwrites any earlier value; calling this after the fragment has used the old resource
  // provider swaps it silently.
  @InjectedFieldSignature("ru.gardetra.sbis.calendar.activity_day.presentation.fragment.CalendarActivityDayFragment.resourceProvider")
  public static void injectResourceProvider(CalendarActivityDayFragment instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }
}
