/*
 * Fills three injectable fields of an already created CalendarStatisticsFragment: the host view
 * model, the statistics view model and the date picker feature. Each value comes from a provider
 * held by this Dagger members injector. injectMembers pulls one value from each provider and hands
 * it to a static setter, which writes directly into the fragment's field. Those fields must
 * therefore stay reachable from this package and cannot be private. The static setters can also be
 * called one at a time to set a single field.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.presentation.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.calendar_statistics.presentation.viewmodel.CalendarStatisticsViewModel;
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel;
import ru.gardetra.sbis.date_picker.feature.DatePickerFeature;

@QualifierMetadata
@DaggerGenerated
public final class CalendarStatisticsFragment_MembersInjector implements MembersInjector<CalendarStatisticsFragment> {
  private final Provider<CalendarHostViewModel> hostViewModelProvider;

  private final Provider<CalendarStatisticsViewModel> viewModelProvider;

  private final Provider<DatePickerFeature> datePickerFeatureProvider;

  public CalendarStatisticsFragment_MembersInjector(
      Provider<CalendarHostViewModel> hostViewModelProvider,
      Provider<CalendarStatisticsViewModel> viewModelProvider,
      Provider<DatePickerFeature> datePickerFeatureProvider) {
    this.hostViewModelProvider = hostViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.datePickerFeatureProvider = datePickerFeatureProvider;
  }

  public static MembersInjector<CalendarStatisticsFragment> create(
      Provider<CalendarHostViewModel> hostViewModelProvider,
      Provider<CalendarStatisticsViewModel> viewModelProvider,
      Provider<DatePickerFeature> datePickerFeatureProvider) {
    return new CalendarStatisticsFragment_MembersInjector(hostViewModelProvider, viewModelProvider, datePickerFeatureProvider);
  }

  /**
   * Sets the fields in a fixed order: host view model, then view model, then date picker. Each
   * provider is read once per call, so injecting the same fragment again replaces all three fields
   * with whatever the providers return next.
   */
  @Override
  public void injectMembers(CalendarStatisticsFragment instance) {
    injectHostViewModel(instance, hostViewModelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectDatePickerFeature(instance, datePickerFeatureProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this setter writes; it has to
   * change if that field is renamed or moved.
   */
  @InjectedFieldSignature("ru.gardetra.sbis.calendar.calendar_statistics.presentation.fragment.CalendarStatisticsFragment.hostViewModel")
  public static void injectHostViewModel(CalendarStatisticsFragment instance,
      CalendarHostViewModel hostViewModel) {
    // A plain assignment with no null check, so a null from the provider leaves the field null.
    instance.hostViewModel = hostViewModel;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.calendar.calendar_statistics.presentation.fragment.CalendarStatisticsFragment.viewModel")
  public static void injectViewModel(CalendarStatisticsFragment instance,
      CalendarStatisticsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.calendar.calendar_statistics.presentation.fragment.CalendarStatisticsFragment.datePickerFeature")
  public static void injectDatePickerFeature(CalendarStatisticsFragment instance,
      DatePickerFeature datePickerFeature) {
    instance.datePickerFeature = datePickerFeature;
  }
}
