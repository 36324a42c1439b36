/*
 * Builds the ControllerCollectionWrapper typed by DurvFilter, PaginationOfDurvAnchor and
 * DurvViewModel from a CalendarDurvCrud and a ProviderBridge. These are the same types the
 * ProvideCalendarDurvCrud and ProvideBridge factories produce. The constructor and create() only
 * store the module and both providers. get() resolves both inputs and passes them to the static
 * method, which calls the module and rejects null. Since nothing is cached, each get() resolves
 * both providers again and makes a fresh module call.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.calendar_time_records_documents.collection.ControllerCollectionWrapper;
import ru.gardetra.sbis.calendar.calendar_time_records_documents.domain.ProviderBridge;
import ru.gardetra.sbis.calendar.generated.DurvFilter;
import ru.gardetra.sbis.calendar.generated.DurvViewModel;
import ru.gardetra.sbis.calendar.generated.PaginationOfDurvAnchor;
import ru.gardetra.sbis.crud.durv_collection.CalendarDurvCrud;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_time_records_documents.di.TimeRecordsDocumentsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TimeRecordsDocumentsModule_ProvideControllerCollectionWrapper$calendar_time_records_documents_releaseFactory implements Factory<ControllerCollectionWrapper<DurvFilter, PaginationOfDurvAnchor, DurvViewModel>> {
  private final TimeRecordsDocumentsModule module;

  // Source of the CalendarDurvCrud passed as the first argument to the module method.
  private final Provider<CalendarDurvCrud> crudProvider;

  // Source of the ProviderBridge passed as the second argument to the module method.
  private final Provider<ProviderBridge> bridgeProvider;

  public TimeRecordsDocumentsModule_ProvideControllerCollectionWrapper$calendar_time_records_documents_releaseFactory(
      TimeRecordsDocumentsModule module, Provider<CalendarDurvCrud> crudProvider,
      Provider<ProviderBridge> bridgeProvider) {
    this.module = module;
    this.crudProvider = crudProvider;
    this.bridgeProvider = bridgeProvider;
  }

  @Override
  public ControllerCollectionWrapper<DurvFilter, PaginationOfDurvAnchor, DurvViewModel> get() {
    // Java evaluates arguments left to right, so the crud is requested before the bridge; if the
    // crud provider throws, the bridge provider is never asked.
    return provideControllerCollectionWrapper$calendar_time_records_documents_release(module, crudProvider.get(), bridgeProvider.get());
  }

  public static TimeRecordsDocumentsModule_ProvideControllerCollectionWrapper$calendar_time_records_documents_releaseFactory create(
      TimeRecordsDocumentsModule module, Provider<CalendarDurvCrud> crudProvider,
      Provider<ProviderBridge> bridgeProvider) {
    return new TimeRecordsDocumentsModule_ProvideControllerCollectionWrapper$calendar_time_records_documents_releaseFactory(module, crudProvider, bridgeProvider);
  }

  public static ControllerCollectionWrapper<DurvFilter, PaginationOfDurvAnchor, DurvViewModel> provideControllerCollectionWrapper$calendar_time_records_documents_release(
      TimeRecordsDocumentsModule instance, CalendarDurvCrud crud, ProviderBridge bridge) {
    // The module receives the crud and the bridge in that order, and a null result from it makes
    // checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideControllerCollectionWrapper$calendar_time_records_documents_release(crud, bridge));
  }
}
