/*
 * Supplies the schedule-day presenter to Dagger by collecting nine inputs and passing them to
 * ScheduleDayModule. The constructor, or create, stores the module and one Provider per input. get
 * asks each Provider for its value and passes the results to the static provide method. That
 * method calls the module and rejects a null result. The factory caches nothing, so every get call
 * asks the module for a presenter again.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_day.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.joda.time.LocalDate;

import ru.gardetra.sbis.calendar.calendar_schedule_day.contract.internal.ScheduleDayInteractor;
import ru.gardetra.sbis.calendar.calendar_schedule_day.contract.internal.ScheduleDayViewContract;
import ru.gardetra.sbis.calendar.calendar_schedule_day.presentation.viewmodel.ScheduleDayViewModel;
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel;
import ru.gardetra.sbis.calendar.providers.router_provider.RouterProvider;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.crud.working_schedule_controller.CalendarWorkingScheduleListFilter;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;

/**
 * These annotations record that the binding belongs to ScheduleDayScope and that
 * javax.inject.Named qualifies part of it; nothing in this class reads them at runtime.
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_schedule_day.di.ScheduleDayScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ScheduleDayModule_ProvideScheduleDayPresenter$calendar_schedule_releaseFactory implements Factory<ScheduleDayViewContract.Presenter> {
  /**
   * Held for the factory's lifetime; every get call reaches the presenter through this module's
   * method.
   */
  private final ScheduleDayModule module;

  private final Provider<CalendarHostViewModel> hostViewModelProvider;

  private final Provider<ScheduleDayViewModel> viewModelProvider;

  private final Provider<ScheduleDayInteractor> interactorProvider;

  /**
   * Like the other inputs, the date is requested from its Provider on each get call rather than
   * captured when the factory is built.
   */
  private final Provider<LocalDate> currentDateProvider;

  private final Provider<ScrollHelper> scrollHelperProvider;

  private final Provider<RouterProvider> routerProvider;

  private final Provider<CalendarWorkingScheduleListFilter> filterProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  /**
   * Stores the arguments without checking them; a null Provider only fails later, with a
   * NullPointerException, when get dereferences it.
   */
  public ScheduleDayModule_ProvideScheduleDayPresenter$calendar_schedule_releaseFactory(
      ScheduleDayModule module, Provider<CalendarHostViewModel> hostViewModelProvider,
      Provider<ScheduleDayViewModel> viewModelProvider,
      Provider<ScheduleDayInteractor> interactorProvider,
      Provider<LocalDate> currentDateProvider, Provider<ScrollHelper> scrollHelperProvider,
      Provider<RouterProvider> routerProvider,
      Provider<CalendarWorkingScheduleListFilter> filterProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.module = module;
    this.hostViewModelProvider = hostViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.interactorProvider = interactorProvider;
    this.currentDateProvider = currentDateProvider;
    this.scrollHelperProvider = scrollHelperProvider;
    this.routerProvider = routerProvider;
    this.filterProvider = filterProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public ScheduleDayViewContract.Presenter get() {
    // Java evaluates arguments left to right, so the providers are queried in field order, from
    // the host view model to the network utilities. If one throws, the later ones are never asked
    // and the module is not called.
    return provideScheduleDayPresenter$calendar_schedule_release(module, hostViewModelProvider.get(), viewModelProvider.get(), interactorProvider.get(), currentDateProvider.get(), scrollHelperProvider.get(), routerProvider.get(), filterProvider.get(), subscriptionManagerProvider.get(), networkUtilsProvider.get());
  }

  /**
   * Does nothing beyond the constructor, so two calls give two separate factories that share the
   * same Providers.
   */
  public static ScheduleDayModule_ProvideScheduleDayPresenter$calendar_schedule_releaseFactory create(
      ScheduleDayModule module, Provider<CalendarHostViewModel> hostViewModelProvider,
      Provider<ScheduleDayViewModel> viewModelProvider,
      Provider<ScheduleDayInteractor> interactorProvider,
      Provider<LocalDate> currentDateProvider, Provider<ScrollHelper> scrollHelperProvider,
      Provider<RouterProvider> routerProvider,
      Provider<CalendarWorkingScheduleListFilter> filterProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new ScheduleDayModule_ProvideScheduleDayPresenter$calendar_schedule_releaseFactory(module, hostViewModelProvider, viewModelProvider, interactorProvider, currentDateProvider, scrollHelperProvider, routerProvider, filterProvider, subscriptionManagerProvider, networkUtilsProvider);
  }

  /**
   * Can be called directly when all inputs are already at hand.
   * Preconditions.checkNotNullFromProvides throws a NullPointerException if the module returns
   * null, so callers never receive a null presenter.
   */
  public static ScheduleDayViewContract.Presenter provideScheduleDayPresenter$calendar_schedule_release(
      ScheduleDayModule instance, CalendarHostViewModel hostViewModel,
      ScheduleDayViewModel viewModel, ScheduleDayInteractor interactor, LocalDate currentDate,
      ScrollHelper scrollHelper, RouterProvider routerProvider,
      CalendarWorkingScheduleListFilter filter, SubscriptionManager subscriptionManager,
      NetworkUtils networkUtils) {
    return Preconditions.checkNotNullFromProvides(instance.provideScheduleDayPresenter$calendar_schedule_release(hostViewModel, viewModel, interactor, currentDate, scrollHelper, routerProvider, filter, subscriptionManager, networkUtils));
  }
}
