/*
 * Builds the month-schedule presenter for dependency injection by pulling eight dependencies from
 * their providers and handing them, together with the module, to the module's presenter method.
 * Each call to get() resolves every provider anew and passes the results, in a fixed order, to the
 * static helper. The helper invokes the module and rejects a null result. The create method and
 * the constructor take the same arguments, and the factory keeps no presenter of its own.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_month_year.di.month;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.calendar_schedule_month_year.contract.month.ScheduleMonthViewContract;
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.interactor.ScheduleMonthYearInteractor;
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.presentation.viewmodel.ScheduleMonthViewModel;
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel;
import ru.gardetra.sbis.calendar.providers.error_message_provider.ErrorMessageProvider;
import ru.gardetra.sbis.calendar.providers.router_provider.RouterProvider;
import ru.gardetra.sbis.calendar.usecase.profiles.LoadUserProfileUseCase;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;

/**
 * The scope recorded here is the schedule scope that the module's presenter binding belongs to;
 * this class itself holds no instance across get() calls.
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_schedule_month_year.di.ScheduleScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScheduleMonthModule_ProvidePresenter$calendar_schedule_releaseFactory implements Factory<ScheduleMonthViewContract.Presenter> {
  // Module instance whose presenter method does the real construction; the static helper receives
  // it as its instance argument.
  private final ScheduleMonthModule module;

  // Providers are stored rather than their values, so nothing is resolved until get() runs.
  private final Provider<CalendarHostViewModel> hostViewModelProvider;

  private final Provider<ScheduleMonthViewModel> viewModelProvider;

  private final Provider<ScheduleMonthYearInteractor> interactorProvider;

  private final Provider<ErrorMessageProvider> errorMessageProvider;

  private final Provider<ScrollHelper> scrollHelperProvider;

  private final Provider<RouterProvider> routerProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<LoadUserProfileUseCase> loadUserProfileUseCaseProvider;

  public ScheduleMonthModule_ProvidePresenter$calendar_schedule_releaseFactory(
      ScheduleMonthModule module, Provider<CalendarHostViewModel> hostViewModelProvider,
      Provider<ScheduleMonthViewModel> viewModelProvider,
      Provider<ScheduleMonthYearInteractor> interactorProvider,
      Provider<ErrorMessageProvider> errorMessageProvider,
      Provider<ScrollHelper> scrollHelperProvider, Provider<RouterProvider> routerProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<LoadUserProfileUseCase> loadUserProfileUseCaseProvider) {
    this.module = module;
    this.hostViewModelProvider = hostViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.interactorProvider = interactorProvider;
    this.errorMessageProvider = errorMessageProvider;
    this.scrollHelperProvider = scrollHelperProvider;
    this.routerProvider = routerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.loadUserProfileUseCaseProvider = loadUserProfileUseCaseProvider;
  }

  // Every call asks each provider for a value and then delegates to the static helper, so a
  // provider that returns fresh objects yields a presenter built from fresh objects each time.
  @Override
  public ScheduleMonthViewContract.Presenter get() {
    // The arguments keep the parameter order of the static helper: host view model, view model,
    // interactor, error messages, scroll helper, router, network utilities, then the profile use
    // case.
    return providePresenter$calendar_schedule_release(module, hostViewModelProvider.get(), viewModelProvider.get(), interactorProvider.get(), errorMessageProvider.get(), scrollHelperProvider.get(), routerProvider.get(), networkUtilsProvider.get(), loadUserProfileUseCaseProvider.get());
  }

  // Static entry point that is equivalent to calling the constructor with the same nine arguments.
  public static ScheduleMonthModule_ProvidePresenter$calendar_schedule_releaseFactory create(
      ScheduleMonthModule module, Provider<CalendarHostViewModel> hostViewModelProvider,
      Provider<ScheduleMonthViewModel> viewModelProvider,
      Provider<ScheduleMonthYearInteractor> interactorProvider,
      Provider<ErrorMessageProvider> errorMessageProvider,
      Provider<ScrollHelper> scrollHelperProvider, Provider<RouterProvider> routerProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<LoadUserProfileUseCase> loadUserProfileUseCaseProvider) {
    return new ScheduleMonthModule_ProvidePresenter$calendar_schedule_releaseFactory(module, hostViewModelProvider, viewModelProvider, interactorProvider, errorMessageProvider, scrollHelperProvider, routerProvider, networkUtilsProvider, loadUserProfileUseCaseProvider);
  }

  // Can be called directly with ready values instead of providers, bypassing the factory object.
  public static ScheduleMonthViewContract.Presenter providePresenter$calendar_schedule_release(
      ScheduleMonthModule instance, CalendarHostViewModel hostViewModel,
      ScheduleMonthViewModel viewModel, ScheduleMonthYearInteractor interactor,
      ErrorMessageProvider errorMessageProvider, ScrollHelper scrollHelper,
      RouterProvider routerProvider, NetworkUtils networkUtils,
      LoadUserProfileUseCase loadUserProfileUseCase) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null presenter never reaches the code that receives it.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter$calendar_schedule_release(hostViewModel, viewModel, interactor, errorMessageProvider, scrollHelper, routerProvider, networkUtils, loadUserProfileUseCase));
  }
}
