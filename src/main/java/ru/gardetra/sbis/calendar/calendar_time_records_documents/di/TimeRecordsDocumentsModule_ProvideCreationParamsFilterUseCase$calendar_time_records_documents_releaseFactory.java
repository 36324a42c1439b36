/*
 * Supplies the creation params filter use case by resolving a creation params use case and handing
 * it to the module, rejecting a null result. In the component, the first request runs a chain:
 * filter wrapper → this get() → params wrapper → params factory → events crud provider → module
 * crud method → module params method → module filter method. Every later request returns the
 * cached filter without calling the module again.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.usecase.profiles.CreationParamsFilterUseCase;
import ru.gardetra.sbis.calendar.usecase.profiles.CreationParamsUseCase;

/**
 * Only records the scope; the single instance comes from the component's DoubleCheck wrapper.
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_time_records_documents.di.TimeRecordsDocumentsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TimeRecordsDocumentsModule_ProvideCreationParamsFilterUseCase$calendar_time_records_documents_releaseFactory implements Factory<CreationParamsFilterUseCase> {
  private final TimeRecordsDocumentsModule module;

  // Resolved on each get(); whether the result is shared depends on the provider passed in, which
  // the component caches.
  private final Provider<CreationParamsUseCase> usecaseProvider;

  public TimeRecordsDocumentsModule_ProvideCreationParamsFilterUseCase$calendar_time_records_documents_releaseFactory(
      TimeRecordsDocumentsModule module, Provider<CreationParamsUseCase> usecaseProvider) {
    this.module = module;
    this.usecaseProvider = usecaseProvider;
  }

  @Override
  public CreationParamsFilterUseCase get() {
    // The use case is obtained before the module method is called, so a failure anywhere in the
    // params or crud chain stops here before the filter is built.
    return provideCreationParamsFilterUseCase$calendar_time_records_documents_release(module, usecaseProvider.get());
  }

  public static TimeRecordsDocumentsModule_ProvideCreationParamsFilterUseCase$calendar_time_records_documents_releaseFactory create(
      TimeRecordsDocumentsModule module, Provider<CreationParamsUseCase> usecaseProvider) {
    return new TimeRecordsDocumentsModule_ProvideCreationParamsFilterUseCase$calendar_time_records_documents_releaseFactory(module, usecaseProvider);
  }

  // Static variant that takes a ready use case; a null return from the module becomes a
  // NullPointerException.
  public static CreationParamsFilterUseCase provideCreationParamsFilterUseCase$calendar_time_records_documents_release(
      TimeRecordsDocumentsModule instance, CreationParamsUseCase cpuc) {
    return Preconditions.checkNotNullFromProvides(instance.provideCreationParamsFilterUseCase$calendar_time_records_documents_release(cpuc));
  }
}
