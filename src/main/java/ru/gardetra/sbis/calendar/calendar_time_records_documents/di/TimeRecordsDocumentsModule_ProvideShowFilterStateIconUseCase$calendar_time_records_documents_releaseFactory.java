/*
 * Supplies a ShowFilterStateIconUseCase that the module builds from a CalendarHostViewModel and a
 * LoadFilterDataUseCase. The factory stores the module and one Provider per input. get resolves
 * the host view model first and the filter data use case second, hands both to the module, and
 * rejects a null result. The static proxy runs the same module method with both values supplied
 * directly, skipping the Providers.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.usecase.LoadFilterDataUseCase;
import ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.usecase.ShowFilterStateIconUseCase;
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_time_records_documents.di.TimeRecordsDocumentsScope")
@QualifierMetadata
@DaggerGenerated
public final class TimeRecordsDocumentsModule_ProvideShowFilterStateIconUseCase$calendar_time_records_documents_releaseFactory implements Factory<ShowFilterStateIconUseCase> {
  private final TimeRecordsDocumentsModule module;

  private final Provider<CalendarHostViewModel> hostViewModelProvider;

  /**
   * Each get call resolves this Provider once, so whether the LoadFilterDataUseCase is fresh or
   * shared depends on how that Provider is bound.
   */
  private final Provider<LoadFilterDataUseCase> loadFilterDataUseCaseProvider;

  public TimeRecordsDocumentsModule_ProvideShowFilterStateIconUseCase$calendar_time_records_documents_releaseFactory(
      TimeRecordsDocumentsModule module, Provider<CalendarHostViewModel> hostViewModelProvider,
      Provider<LoadFilterDataUseCase> loadFilterDataUseCaseProvider) {
    this.module = module;
    this.hostViewModelProvider = hostViewModelProvider;
    this.loadFilterDataUseCaseProvider = loadFilterDataUseCaseProvider;
  }

  @Override
  public ShowFilterStateIconUseCase get() {
    // Both arguments are read before the module is called, so if either Provider throws, the
    // module method is never reached.
    return Preconditions.checkNotNullFromProvides(module.provideShowFilterStateIconUseCase$calendar_time_records_documents_release(hostViewModelProvider.get(), loadFilterDataUseCaseProvider.get()));
  }

  public static TimeRecordsDocumentsModule_ProvideShowFilterStateIconUseCase$calendar_time_records_documents_releaseFactory create(TimeRecordsDocumentsModule module,
      Provider<CalendarHostViewModel> hostViewModelProvider,
      Provider<LoadFilterDataUseCase> loadFilterDataUseCaseProvider) {
    return new TimeRecordsDocumentsModule_ProvideShowFilterStateIconUseCase$calendar_time_records_documents_releaseFactory(module, hostViewModelProvider, loadFilterDataUseCaseProvider);
  }

  /**
   * Proxies {@link TimeRecordsDocumentsModule#provideShowFilterStateIconUseCase$calendar_time_records_documents_release(CalendarHostViewModel, LoadFilterDataUseCase)}.
   */
  public static ShowFilterStateIconUseCase provideShowFilterStateIconUseCase$calendar_time_records_documents_release(
      TimeRecordsDocumentsModule instance, CalendarHostViewModel hostViewModel,
      LoadFilterDataUseCase loadFilterDataUseCase) {
    // Uses the same non-null check as get, so callers of this proxy also get NullPointerException
    // rather than a null use case.
    return Preconditions.checkNotNullFromProvides(instance.provideShowFilterStateIconUseCase$calendar_time_records_documents_release(hostViewModel, loadFilterDataUseCase));
  }
}
