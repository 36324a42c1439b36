/*
 * Fills the hostViewModel field of a TimeRecordsDocumentsFilterFragment with a
 * CalendarHostViewModel. injectMembers takes one value from the provider and writes it through the
 * static injectHostViewModel. The fragment must already exist, because only this field is set and
 * no constructor runs.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel;

@QualifierMetadata
@DaggerGenerated
public final class TimeRecordsDocumentsFilterFragment_MembersInjector implements MembersInjector<TimeRecordsDocumentsFilterFragment> {
  private final Provider<CalendarHostViewModel> hostViewModelProvider;

  public TimeRecordsDocumentsFilterFragment_MembersInjector(
      Provider<CalendarHostViewModel> hostViewModelProvider) {
    this.hostViewModelProvider = hostViewModelProvider;
  }

  public static MembersInjector<TimeRecordsDocumentsFilterFragment> create(
      Provider<CalendarHostViewModel> hostViewModelProvider) {
    return new TimeRecordsDocumentsFilterFragment_MembersInjector(hostViewModelProvider);
  }

  @Override
  public void injectMembers(TimeRecordsDocumentsFilterFragment instance) {
    // The provider is queried on every injection, so injecting the same fragment twice may store a
    // different view model.
    injectHostViewModel(instance, hostViewModelProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.fragment.TimeRecordsDocumentsFilterFragment.hostViewModel")
  public static void injectHostViewModel(TimeRecordsDocumentsFilterFragment instance,
      CalendarHostViewModel hostViewModel) {
    // A plain field write: the field must not be private, and any earlier value is overwritten
    // without a check.
    instance.hostViewModel = hostViewModel;
  }
}
