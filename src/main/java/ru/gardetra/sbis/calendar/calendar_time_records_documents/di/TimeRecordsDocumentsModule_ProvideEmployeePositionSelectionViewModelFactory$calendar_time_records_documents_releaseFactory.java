/*
 * Supplies an EmployeePositionSelectionViewModelFactory by calling the module's provide method
 * with a Context. This is the same type that the EmployeePositionSelectionViewModel factory in
 * this package takes through a provider. The constructor or create stores the module and a Context
 * provider. get() resolves the Context at call time and passes it through the static method, which
 * null-checks the module's result.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.events.employee_position_selection.presentation.viewmodel.EmployeePositionSelectionViewModelFactory;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_time_records_documents.di.TimeRecordsDocumentsScope")
@QualifierMetadata
@DaggerGenerated
public final class TimeRecordsDocumentsModule_ProvideEmployeePositionSelectionViewModelFactory$calendar_time_records_documents_releaseFactory implements Factory<EmployeePositionSelectionViewModelFactory> {
  private final TimeRecordsDocumentsModule module;

  private final Provider<Context> contextProvider;

  public TimeRecordsDocumentsModule_ProvideEmployeePositionSelectionViewModelFactory$calendar_time_records_documents_releaseFactory(
      TimeRecordsDocumentsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EmployeePositionSelectionViewModelFactory get() {
    // Each call asks the provider for a Context and runs the module method again. This yields a
    // new factory object unless the module itself returns a shared one.
    return provideEmployeePositionSelectionViewModelFactory$calendar_time_records_documents_release(module, contextProvider.get());
  }

  public static TimeRecordsDocumentsModule_ProvideEmployeePositionSelectionViewModelFactory$calendar_time_records_documents_releaseFactory create(
      TimeRecordsDocumentsModule module, Provider<Context> contextProvider) {
    return new TimeRecordsDocumentsModule_ProvideEmployeePositionSelectionViewModelFactory$calendar_time_records_documents_releaseFactory(module, contextProvider);
  }

  public static EmployeePositionSelectionViewModelFactory provideEmployeePositionSelectionViewModelFactory$calendar_time_records_documents_release(
      TimeRecordsDocumentsModule instance, Context context) {
    // A null from the module becomes a NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideEmployeePositionSelectionViewModelFactory$calendar_time_records_documents_release(context));
  }
}
