/*
 * Supplies a ViolationsCrud<Violation> by asking TimeRecordsDocumentsModule to build one from a
 * ViolationsCrudDependency<Violation>. get() pulls the dependency from its provider, then hands
 * the module and the dependency to the static provide method. That method calls the module and
 * rejects a null result. The same ViolationsCrud<Violation> type is what the
 * GetPersonIdByUuidUseCase factory takes as its crud input.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.crud.violations_controller.ViolationsCrud;
import ru.gardetra.sbis.crud.violations_controller.ViolationsCrudDependency;
import ru.gardetra.sbis.schedule_control.generated.Violation;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_time_records_documents.di.TimeRecordsDocumentsScope")
@QualifierMetadata
@DaggerGenerated
public final class TimeRecordsDocumentsModule_ProvideCrudViolation$calendar_time_records_documents_releaseFactory implements Factory<ViolationsCrud<Violation>> {
  /**
   * The module whose provideCrudViolation method does the actual construction; the factory only
   * forwards to it.
   */
  private final TimeRecordsDocumentsModule module;

  private final Provider<ViolationsCrudDependency<Violation>> dependencyProvider;

  /**
   * Stores both arguments as given, with no null check. A null module or provider therefore fails
   * only on the first get(), not here.
   */
  public TimeRecordsDocumentsModule_ProvideCrudViolation$calendar_time_records_documents_releaseFactory(
      TimeRecordsDocumentsModule module,
      Provider<ViolationsCrudDependency<Violation>> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public ViolationsCrud<Violation> get() {
    // The provider is called on every get(), so this class reuses nothing between calls.
    return provideCrudViolation$calendar_time_records_documents_release(module, dependencyProvider.get());
  }

  /**
   * Same as calling the constructor, so wiring code can build the factory from just the module and
   * the provider.
   */
  public static TimeRecordsDocumentsModule_ProvideCrudViolation$calendar_time_records_documents_releaseFactory create(
      TimeRecordsDocumentsModule module,
      Provider<ViolationsCrudDependency<Violation>> dependencyProvider) {
    return new TimeRecordsDocumentsModule_ProvideCrudViolation$calendar_time_records_documents_releaseFactory(module, dependencyProvider);
  }

  public static ViolationsCrud<Violation> provideCrudViolation$calendar_time_records_documents_release(
      TimeRecordsDocumentsModule instance, ViolationsCrudDependency<Violation> dependency) {
    // Only the result is null-checked and throws NullPointerException. The dependency is passed
    // through unchecked.
    return Preconditions.checkNotNullFromProvides(instance.provideCrudViolation$calendar_time_records_documents_release(dependency));
  }
}
