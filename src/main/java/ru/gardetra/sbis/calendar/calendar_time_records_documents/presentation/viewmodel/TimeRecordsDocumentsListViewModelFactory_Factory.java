/*
 * Builds TimeRecordsDocumentsListViewModelFactory objects from nine providers: host view model,
 * login interface, vacation creation, creation-params filter, filter-data loading, interactor,
 * employee-positions loading, violation creation and violation opening. create() only wraps the
 * providers. get() resolves each provider and passes the values to newInstance(), which calls the
 * constructor. Unlike the module factory, its @ScopeMetadata names no scope, and the code keeps no
 * instance, so every get() returns a new factory object.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.calendar_time_records_documents.contract.internal.TimeRecordsDocumentsInteractor;
import ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.usecase.LoadFilterDataUseCase;
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel;
import ru.gardetra.sbis.calendar.usecase.events.LoadEmployeePositionsUseCase;
import ru.gardetra.sbis.calendar.usecase.profiles.CreationParamsFilterUseCase;
import ru.gardetra.sbis.calendar.usecase.vacation.CreateFactVacationUseCase;
import ru.gardetra.sbis.calendar.usecase.violation.CreateViolationUseCase;
import ru.gardetra.sbis.calendar.usecase.violation.OpenViolationUseCase;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TimeRecordsDocumentsListViewModelFactory_Factory implements Factory<TimeRecordsDocumentsListViewModelFactory> {
  /**
   * Fields hold providers rather than instances, so each dependency is resolved only when get()
   * runs, not when this factory is created.
   */
  private final Provider<CalendarHostViewModel> hostViewModelProvider;

  private final Provider<LoginInterface> loginInterfaceProvider;

  private final Provider<CreateFactVacationUseCase> createVacationProvider;

  private final Provider<CreationParamsFilterUseCase> creationParamsUseCaseProvider;

  private final Provider<LoadFilterDataUseCase> loadFilterDataUseCaseProvider;

  private final Provider<TimeRecordsDocumentsInteractor> interactorProvider;

  private final Provider<LoadEmployeePositionsUseCase> loadEmployeePositionsUseCaseProvider;

  private final Provider<CreateViolationUseCase> createViolationProvider;

  private final Provider<OpenViolationUseCase> openViolationUseCaseProvider;

  /**
   * Stores the providers without calling them. Nothing is checked for null here, so a null
   * provider shows up only as a NullPointerException on the next get().
   */
  public TimeRecordsDocumentsListViewModelFactory_Factory(
      Provider<CalendarHostViewModel> hostViewModelProvider,
      Provider<LoginInterface> loginInterfaceProvider,
      Provider<CreateFactVacationUseCase> createVacationProvider,
      Provider<CreationParamsFilterUseCase> creationParamsUseCaseProvider,
      Provider<LoadFilterDataUseCase> loadFilterDataUseCaseProvider,
      Provider<TimeRecordsDocumentsInteractor> interactorProvider,
      Provider<LoadEmployeePositionsUseCase> loadEmployeePositionsUseCaseProvider,
      Provider<CreateViolationUseCase> createViolationProvider,
      Provider<OpenViolationUseCase> openViolationUseCaseProvider) {
    this.hostViewModelProvider = hostViewModelProvider;
    this.loginInterfaceProvider = loginInterfaceProvider;
    this.createVacationProvider = createVacationProvider;
    this.creationParamsUseCaseProvider = creationParamsUseCaseProvider;
    this.loadFilterDataUseCaseProvider = loadFilterDataUseCaseProvider;
    this.interactorProvider = interactorProvider;
    this.loadEmployeePositionsUseCaseProvider = loadEmployeePositionsUseCaseProvider;
    this.createViolationProvider = createViolationProvider;
    this.openViolationUseCaseProvider = openViolationUseCaseProvider;
  }

  @Override
  public TimeRecordsDocumentsListViewModelFactory get() {
    // Resolves all nine providers left to right on every call. Whether two factories share a
    // dependency depends on the provider that returns it. If any provider throws, the whole call
    // fails and no factory is built.
    return newInstance(hostViewModelProvider.get(), loginInterfaceProvider.get(), createVacationProvider.get(), creationParamsUseCaseProvider.get(), loadFilterDataUseCaseProvider.get(), interactorProvider.get(), loadEmployeePositionsUseCaseProvider.get(), createViolationProvider.get(), openViolationUseCaseProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same argument order. No provider is touched
   * until get().
   */
  public static TimeRecordsDocumentsListViewModelFactory_Factory create(
      Provider<CalendarHostViewModel> hostViewModelProvider,
      Provider<LoginInterface> loginInterfaceProvider,
      Provider<CreateFactVacationUseCase> createVacationProvider,
      Provider<CreationParamsFilterUseCase> creationParamsUseCaseProvider,
      Provider<LoadFilterDataUseCase> loadFilterDataUseCaseProvider,
      Provider<TimeRecordsDocumentsInteractor> interactorProvider,
      Provider<LoadEmployeePositionsUseCase> loadEmployeePositionsUseCaseProvider,
      Provider<CreateViolationUseCase> createViolationProvider,
      Provider<OpenViolationUseCase> openViolationUseCaseProvider) {
    return new TimeRecordsDocumentsListViewModelFactory_Factory(hostViewModelProvider, loginInterfaceProvider, createVacationProvider, creationParamsUseCaseProvider, loadFilterDataUseCaseProvider, interactorProvider, loadEmployeePositionsUseCaseProvider, createViolationProvider, openViolationUseCaseProvider);
  }

  /**
   * Parameter order matches the constructor's. All nine types differ, so swapping two arguments
   * fails to compile instead of wiring the wrong object.
   */
  public static TimeRecordsDocumentsListViewModelFactory newInstance(
      CalendarHostViewModel hostViewModel, LoginInterface loginInterface,
      CreateFactVacationUseCase createVacationUseCase,
      CreationParamsFilterUseCase creationParamsUseCase,
      LoadFilterDataUseCase loadFilterDataUseCase, TimeRecordsDocumentsInteractor interactor,
      LoadEmployeePositionsUseCase loadEmployeePositionsUseCase,
      CreateViolationUseCase createViolation, OpenViolationUseCase openViolationUseCase) {
    return new TimeRecordsDocumentsListViewModelFactory(hostViewModel, loginInterface, createVacationUseCase, creationParamsUseCase, loadFilterDataUseCase, interactor, loadEmployeePositionsUseCase, createViolation, openViolationUseCase);
  }
}
