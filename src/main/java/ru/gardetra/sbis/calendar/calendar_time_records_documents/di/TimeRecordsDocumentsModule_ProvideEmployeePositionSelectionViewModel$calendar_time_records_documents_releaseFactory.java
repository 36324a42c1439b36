/*
 * Supplies an EmployeePositionSelectionViewModel by passing two values from providers, a
 * view-model factory and a FragmentActivity, to the module's provide method. The constructor or
 * create stores the module and both providers. get() resolves the two providers at call time and
 * hands their values to the static method. That method calls the module and throws if the result
 * is null.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.di;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.events.employee_position_selection.presentation.viewmodel.EmployeePositionSelectionViewModel;
import ru.gardetra.sbis.calendar.events.employee_position_selection.presentation.viewmodel.EmployeePositionSelectionViewModelFactory;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_time_records_documents.di.TimeRecordsDocumentsScope")
@QualifierMetadata
@DaggerGenerated
public final class TimeRecordsDocumentsModule_ProvideEmployeePositionSelectionViewModel$calendar_time_records_documents_releaseFactory implements Factory<EmployeePositionSelectionViewModel> {
  private final TimeRecordsDocumentsModule module;

  /**
   * This provider is resolved on every get(), not at construction. The factory used is whatever
   * the provider yields at that moment.
   */
  private final Provider<EmployeePositionSelectionViewModelFactory> factoryProvider;

  private final Provider<FragmentActivity> activityProvider;

  public TimeRecordsDocumentsModule_ProvideEmployeePositionSelectionViewModel$calendar_time_records_documents_releaseFactory(
      TimeRecordsDocumentsModule module,
      Provider<EmployeePositionSelectionViewModelFactory> factoryProvider,
      Provider<FragmentActivity> activityProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public EmployeePositionSelectionViewModel get() {
    // Java evaluates arguments left to right, so factoryProvider.get() runs before
    // activityProvider.get(). If either provider throws, the call stops before the module method
    // is reached.
    return provideEmployeePositionSelectionViewModel$calendar_time_records_documents_release(module, factoryProvider.get(), activityProvider.get());
  }

  public static TimeRecordsDocumentsModule_ProvideEmployeePositionSelectionViewModel$calendar_time_records_documents_releaseFactory create(
      TimeRecordsDocumentsModule module,
      Provider<EmployeePositionSelectionViewModelFactory> factoryProvider,
      Provider<FragmentActivity> activityProvider) {
    return new TimeRecordsDocumentsModule_ProvideEmployeePositionSelectionViewModel$calendar_time_records_documents_releaseFactory(module, factoryProvider, activityProvider);
  }

  public static EmployeePositionSelectionViewModel provideEmployeePositionSelectionViewModel$calendar_time_records_documents_release(
      TimeRecordsDocumentsModule instance, EmployeePositionSelectionViewModelFactory factory,
      FragmentActivity activity) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so this
    // path never hands back a null view model.
    return Preconditions.checkNotNullFromProvides(instance.provideEmployeePositionSelectionViewModel$calendar_time_records_documents_release(factory, activity));
  }
}
