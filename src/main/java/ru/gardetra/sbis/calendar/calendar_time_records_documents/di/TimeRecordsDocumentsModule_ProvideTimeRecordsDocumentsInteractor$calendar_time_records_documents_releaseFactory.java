/*
 * Supplies the TimeRecordsDocumentsInteractor, which the module assembles from three CRUD objects:
 * calendar events, document info and vacations. The factory stores the module and one provider per
 * CRUD. get() resolves all three and passes them, with the module, to the static provide method.
 * That method calls the module and null-checks the interactor it returns.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.calendar_time_records_documents.contract.internal.TimeRecordsDocumentsInteractor;
import ru.gardetra.sbis.crud.docinfo_controller.CalendarDocInfoCrud;
import ru.gardetra.sbis.crud.event_controller.CalendarEventsCrud;
import ru.gardetra.sbis.crud.vacation_controller.VacationCrud;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_time_records_documents.di.TimeRecordsDocumentsScope")
@QualifierMetadata
@DaggerGenerated
public final class TimeRecordsDocumentsModule_ProvideTimeRecordsDocumentsInteractor$calendar_time_records_documents_releaseFactory implements Factory<TimeRecordsDocumentsInteractor> {
  private final TimeRecordsDocumentsModule module;

  /**
   * The three providers are independent, and each is resolved only inside get(), never at
   * construction.
   */
  private final Provider<CalendarEventsCrud> eventsProvider;

  private final Provider<CalendarDocInfoCrud> docInfoCrudProvider;

  private final Provider<VacationCrud> vacationCrudProvider;

  public TimeRecordsDocumentsModule_ProvideTimeRecordsDocumentsInteractor$calendar_time_records_documents_releaseFactory(
      TimeRecordsDocumentsModule module, Provider<CalendarEventsCrud> eventsProvider,
      Provider<CalendarDocInfoCrud> docInfoCrudProvider,
      Provider<VacationCrud> vacationCrudProvider) {
    this.module = module;
    this.eventsProvider = eventsProvider;
    this.docInfoCrudProvider = docInfoCrudProvider;
    this.vacationCrudProvider = vacationCrudProvider;
  }

  @Override
  public TimeRecordsDocumentsInteractor get() {
    // Providers are resolved in argument order: events first, then document info, then vacation.
    // If one throws, the later ones are not asked and no interactor is built.
    return provideTimeRecordsDocumentsInteractor$calendar_time_records_documents_release(module, eventsProvider.get(), docInfoCrudProvider.get(), vacationCrudProvider.get());
  }

  public static TimeRecordsDocumentsModule_ProvideTimeRecordsDocumentsInteractor$calendar_time_records_documents_releaseFactory create(
      TimeRecordsDocumentsModule module, Provider<CalendarEventsCrud> eventsProvider,
      Provider<CalendarDocInfoCrud> docInfoCrudProvider,
      Provider<VacationCrud> vacationCrudProvider) {
    return new TimeRecordsDocumentsModule_ProvideTimeRecordsDocumentsInteractor$calendar_time_records_documents_releaseFactory(module, eventsProvider, docInfoCrudProvider, vacationCrudProvider);
  }

  public static TimeRecordsDocumentsInteractor provideTimeRecordsDocumentsInteractor$calendar_time_records_documents_release(
      TimeRecordsDocumentsModule instance, CalendarEventsCrud eventsCrud,
      CalendarDocInfoCrud docInfoCrud, VacationCrud vacationCrud) {
    // The argument order here must match the module method's parameter order: events, document
    // info, vacation. The three types differ, so a mismatch would not compile.
    return Preconditions.checkNotNullFromProvides(instance.provideTimeRecordsDocumentsInteractor$calendar_time_records_documents_release(eventsCrud, docInfoCrud, vacationCrud));
  }
}
