/*
 * Fills three fields of a TimeRecordsDocumentsFragment: the host view model, the list view model
 * factory and the scroll helper. injectMembers takes one value from each provider and hands it to
 * a static inject method, which assigns the fragment field directly. The static methods can also
 * be called one at a time to set a single field. The fields hold nothing until injectMembers has
 * run, so the fragment must not read them before injection.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.viewmodel.TimeRecordsDocumentsListViewModelFactory;
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;

@QualifierMetadata
@DaggerGenerated
public final class TimeRecordsDocumentsFragment_MembersInjector implements MembersInjector<TimeRecordsDocumentsFragment> {
  private final Provider<CalendarHostViewModel> hostViewModelProvider;

  private final Provider<TimeRecordsDocumentsListViewModelFactory> viewModelFactoryProvider;

  private final Provider<ScrollHelper> scrollHelperProvider;

  public TimeRecordsDocumentsFragment_MembersInjector(
      Provider<CalendarHostViewModel> hostViewModelProvider,
      Provider<TimeRecordsDocumentsListViewModelFactory> viewModelFactoryProvider,
      Provider<ScrollHelper> scrollHelperProvider) {
    this.hostViewModelProvider = hostViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.scrollHelperProvider = scrollHelperProvider;
  }

  public static MembersInjector<TimeRecordsDocumentsFragment> create(
      Provider<CalendarHostViewModel> hostViewModelProvider,
      Provider<TimeRecordsDocumentsListViewModelFactory> viewModelFactoryProvider,
      Provider<ScrollHelper> scrollHelperProvider) {
    return new TimeRecordsDocumentsFragment_MembersInjector(hostViewModelProvider, viewModelFactoryProvider, scrollHelperProvider);
  }

  @Override
  public void injectMembers(TimeRecordsDocumentsFragment instance) {
    // Providers are read in this fixed order. If a get() throws, the fields assigned so far stay
    // set and the later ones stay unassigned.
    injectHostViewModel(instance, hostViewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectScrollHelper(instance, scrollHelperProvider.get());
  }

  /**
   * The annotation string names the exact target field. Because the field is assigned from another
   * class, it cannot be private in the fragment.
   */
  @InjectedFieldSignature("ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.fragment.TimeRecordsDocumentsFragment.hostViewModel")
  public static void injectHostViewModel(TimeRecordsDocumentsFragment instance,
      CalendarHostViewModel hostViewModel) {
    instance.hostViewModel = hostViewModel;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.fragment.TimeRecordsDocumentsFragment.viewModelFactory")
  public static void injectViewModelFactory(TimeRecordsDocumentsFragment instance,
      TimeRecordsDocumentsListViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.fragment.TimeRecordsDocumentsFragment.scrollHelper")
  public static void injectScrollHelper(TimeRecordsDocumentsFragment instance,
      ScrollHelper scrollHelper) {
    instance.scrollHelper = scrollHelper;
  }
}
