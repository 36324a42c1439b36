/*
 * Fills the networkUtils field of a CalendarActivityListFragment from a NetworkUtils provider. The
 * constructor or create stores the provider, and injectMembers asks it for a value on every call.
 * It then hands that value to the static injectNetworkUtils, which writes the field directly, so
 * the field must be reachable from this package.
 */
package ru.gardetra.sbis.calendar.calendar_activity_list.presentation.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.NetworkUtils;

@QualifierMetadata
@DaggerGenerated
public final class CalendarActivityListFragment_MembersInjector implements MembersInjector<CalendarActivityListFragment> {
  private final Provider<NetworkUtils> networkUtilsProvider;

  public CalendarActivityListFragment_MembersInjector(Provider<NetworkUtils> networkUtilsProvider) {
    this.networkUtilsProvider = networkUtilsProvider;
  }

  public static MembersInjector<CalendarActivityListFragment> create(
      Provider<NetworkUtils> networkUtilsProvider) {
    return new CalendarActivityListFragment_MembersInjector(networkUtilsProvider);
  }

  @Override
  public void injectMembers(CalendarActivityListFragment instance) {
    // Each injection makes a fresh get call, so whether the same NetworkUtils comes back depends
    // on the provider passed in, not on this class.
    injectNetworkUtils(instance, networkUtilsProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.calendar.calendar_activity_list.presentation.fragment.CalendarActivityListFragment.networkUtils")
  public static void injectNetworkUtils(CalendarActivityListFragment instance,
      NetworkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }
}
