/*
 * Supplies the ProviderBridge to Dagger by passing a mapper to TimeRecordsDocumentsModule. The
 * constructor and create() only keep references, so the mapper is fetched only when get() runs.
 * Because get() stores nothing, each call repeats the provider lookup and the module call. The
 * static method can also be called directly with a ready mapper and module, skipping the
 * providers.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Pair;

import ru.gardetra.sbis.calendar.calendar_time_records_documents.domain.ProviderBridge;
import ru.gardetra.sbis.calendar.data.mapper.MapperInterface;
import ru.gardetra.sbis.calendar.generated.DurvViewModel;
import ru.gardetra.sbis.calendar.generated.ItemWithIndexOfDurvViewModel;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_time_records_documents.di.TimeRecordsDocumentsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TimeRecordsDocumentsModule_ProvideBridge$calendar_time_records_documents_releaseFactory implements Factory<ProviderBridge> {
  private final TimeRecordsDocumentsModule module;

  // The mapper is typed over ItemWithIndexOfDurvViewModel and a Pair of an Integer and a
  // DurvViewModel, and it is the only input the module receives to build the bridge.
  private final Provider<MapperInterface<ItemWithIndexOfDurvViewModel, Pair<Integer, DurvViewModel>>> mapperInterfaceProvider;

  public TimeRecordsDocumentsModule_ProvideBridge$calendar_time_records_documents_releaseFactory(
      TimeRecordsDocumentsModule module,
      Provider<MapperInterface<ItemWithIndexOfDurvViewModel, Pair<Integer, DurvViewModel>>> mapperInterfaceProvider) {
    this.module = module;
    this.mapperInterfaceProvider = mapperInterfaceProvider;
  }

  @Override
  public ProviderBridge get() {
    // The mapper is resolved first, then handed to the static method; an exception from the
    // provider stops the call before the module is used.
    return provideBridge$calendar_time_records_documents_release(module, mapperInterfaceProvider.get());
  }

  public static TimeRecordsDocumentsModule_ProvideBridge$calendar_time_records_documents_releaseFactory create(
      TimeRecordsDocumentsModule module,
      Provider<MapperInterface<ItemWithIndexOfDurvViewModel, Pair<Integer, DurvViewModel>>> mapperInterfaceProvider) {
    return new TimeRecordsDocumentsModule_ProvideBridge$calendar_time_records_documents_releaseFactory(module, mapperInterfaceProvider);
  }

  public static ProviderBridge provideBridge$calendar_time_records_documents_release(
      TimeRecordsDocumentsModule instance,
      MapperInterface<ItemWithIndexOfDurvViewModel, Pair<Integer, DurvViewModel>> mapperInterface) {
    // A null ProviderBridge from the module makes checkNotNullFromProvides throw a
    // NullPointerException instead of returning.
    return Preconditions.checkNotNullFromProvides(instance.provideBridge$calendar_time_records_documents_release(mapperInterface));
  }
}
