/*
 * Supplies CreateViolationUseCase to Dagger by combining three inputs: a GetPersonIdByUuidUseCase,
 * a ViolationsCrud over Violation and a CalendarCommonDependency. The constructor and create()
 * only store the module and the three providers. get() resolves each provider in order and passes
 * the results to the static method, which calls the module and throws if it returns null. No
 * instance is kept here, so each get() repeats all three lookups and the module call.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency;
import ru.gardetra.sbis.calendar.usecase.violation.CreateViolationUseCase;
import ru.gardetra.sbis.calendar.usecase.violation.GetPersonIdByUuidUseCase;
import ru.gardetra.sbis.crud.violations_controller.ViolationsCrud;
import ru.gardetra.sbis.schedule_control.generated.Violation;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_time_records_documents.di.TimeRecordsDocumentsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TimeRecordsDocumentsModule_ProvideCreateViolationUseCase$calendar_time_records_documents_releaseFactory implements Factory<CreateViolationUseCase> {
  private final TimeRecordsDocumentsModule module;

  // Provides the GetPersonIdByUuidUseCase, which is passed first to the module method as gpibuuc.
  private final Provider<GetPersonIdByUuidUseCase> getPersonIdByUuidUseCaseProvider;

  // Provides the ViolationsCrud typed to Violation, which is passed second to the module method.
  private final Provider<ViolationsCrud<Violation>> crudProvider;

  // Provides the CalendarCommonDependency, which is passed last to the module method.
  private final Provider<CalendarCommonDependency> dependencyProvider;

  public TimeRecordsDocumentsModule_ProvideCreateViolationUseCase$calendar_time_records_documents_releaseFactory(
      TimeRecordsDocumentsModule module,
      Provider<GetPersonIdByUuidUseCase> getPersonIdByUuidUseCaseProvider,
      Provider<ViolationsCrud<Violation>> crudProvider,
      Provider<CalendarCommonDependency> dependencyProvider) {
    this.module = module;
    this.getPersonIdByUuidUseCaseProvider = getPersonIdByUuidUseCaseProvider;
    this.crudProvider = crudProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public CreateViolationUseCase get() {
    // The providers are called left to right, in the order the fields are declared; if one throws,
    // the later ones are never asked and the module is not called.
    return provideCreateViolationUseCase$calendar_time_records_documents_release(module, getPersonIdByUuidUseCaseProvider.get(), crudProvider.get(), dependencyProvider.get());
  }

  public static TimeRecordsDocumentsModule_ProvideCreateViolationUseCase$calendar_time_records_documents_releaseFactory create(
      TimeRecordsDocumentsModule module,
      Provider<GetPersonIdByUuidUseCase> getPersonIdByUuidUseCaseProvider,
      Provider<ViolationsCrud<Violation>> crudProvider,
      Provider<CalendarCommonDependency> dependencyProvider) {
    return new TimeRecordsDocumentsModule_ProvideCreateViolationUseCase$calendar_time_records_documents_releaseFactory(module, getPersonIdByUuidUseCaseProvider, crudProvider, dependencyProvider);
  }

  public static CreateViolationUseCase provideCreateViolationUseCase$calendar_time_records_documents_release(
      TimeRecordsDocumentsModule instance, GetPersonIdByUuidUseCase gpibuuc,
      ViolationsCrud<Violation> crud, CalendarCommonDependency dependency) {
    // The arguments keep the order of the static method's parameters, and a null use case from the
    // module makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCreateViolationUseCase$calendar_time_records_documents_release(gpibuuc, crud, dependency));
  }
}
