/*
 * Assembles CalendarStatisticsPresenter for Dagger from ten providers. They supply the interactor,
 * the view model, a profile UUID, the shared calendar dependency, error messages, resources,
 * routing, a LocalDate, a ViewType and an RxBus. Construction only stores the providers. get
 * resolves all ten on every call and forwards them by position through newInstance to the
 * presenter constructor. The ten parameters all have distinct types, so a misordered argument in
 * get, newInstance or the constructor fails to compile rather than silently swapping values.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.presentation.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import org.joda.time.LocalDate;

import ru.gardetra.sbis.calendar.calendar_statistics.domain.interactor.CalendarStatisticsInteractor;
import ru.gardetra.sbis.calendar.calendar_statistics.presentation.viewmodel.CalendarStatisticsViewModel;
import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency;
import ru.gardetra.sbis.calendar.generated.ViewType;
import ru.gardetra.sbis.calendar.providers.error_message_provider.ErrorMessageProvider;
import ru.gardetra.sbis.calendar.providers.router_provider.RouterProvider;
import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.common.util.ResourceProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CalendarStatisticsPresenter_Factory implements Factory<CalendarStatisticsPresenter> {
  private final Provider<CalendarStatisticsInteractor> interactorProvider;

  private final Provider<CalendarStatisticsViewModel> viewModelProvider;

  /**
   * Supplies the UUID handed to the presenter as profileUUID; which profile it identifies is
   * decided by the binding, not here.
   */
  private final Provider<UUID> profileUUIDProvider;

  private final Provider<CalendarCommonDependency> calendarCommonDependencyProvider;

  private final Provider<ErrorMessageProvider> errorMessageProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<RouterProvider> routerProvider;

  /**
   * Holds a Provider of LocalDate; the single date it yields is fixed into the presenter at
   * construction time.
   */
  private final Provider<LocalDate> dateProvider;

  private final Provider<ViewType> viewTypeProvider;

  /**
   * The RxBus is passed through unchanged, so the presenter uses whatever bus instance this
   * provider is bound to.
   */
  private final Provider<RxBus> busProvider;

  public CalendarStatisticsPresenter_Factory(Provider<CalendarStatisticsInteractor> interactorProvider,
      Provider<CalendarStatisticsViewModel> viewModelProvider,
      Provider<UUID> profileUUIDProvider,
      Provider<CalendarCommonDependency> calendarCommonDependencyProvider,
      Provider<ErrorMessageProvider> errorMessageProvider,
      Provider<ResourceProvider> resourceProvider, Provider<RouterProvider> routerProvider,
      Provider<LocalDate> dateProvider, Provider<ViewType> viewTypeProvider,
      Provider<RxBus> busProvider) {
    this.interactorProvider = interactorProvider;
    this.viewModelProvider = viewModelProvider;
    this.profileUUIDProvider = profileUUIDProvider;
    this.calendarCommonDependencyProvider = calendarCommonDependencyProvider;
    this.errorMessageProvider = errorMessageProvider;
    this.resourceProvider = resourceProvider;
    this.routerProvider = routerProvider;
    this.dateProvider = dateProvider;
    this.viewTypeProvider = viewTypeProvider;
    this.busProvider = busProvider;
  }

  @Override
  public CalendarStatisticsPresenter get() {
    // Each call builds a new presenter with freshly resolved arguments. Whether its view model is
    // the same instance the fragment receives depends on how viewModelProvider is bound.
    return newInstance(interactorProvider.get(), viewModelProvider.get(), profileUUIDProvider.get(), calendarCommonDependencyProvider.get(), errorMessageProvider.get(), resourceProvider.get(), routerProvider.get(), dateProvider.get(), viewTypeProvider.get(), busProvider.get());
  }

  /**
   * Static counterpart of the constructor; it takes the same ten providers in the same order.
   */
  public static CalendarStatisticsPresenter_Factory create(
      Provider<CalendarStatisticsInteractor> interactorProvider,
      Provider<CalendarStatisticsViewModel> viewModelProvider,
      Provider<UUID> profileUUIDProvider,
      Provider<CalendarCommonDependency> calendarCommonDependencyProvider,
      Provider<ErrorMessageProvider> errorMessageProvider,
      Provider<ResourceProvider> resourceProvider, Provider<RouterProvider> routerProvider,
      Provider<LocalDate> dateProvider, Provider<ViewType> viewTypeProvider,
      Provider<RxBus> busProvider) {
    return new CalendarStatisticsPresenter_Factory(interactorProvider, viewModelProvider, profileUUIDProvider, calendarCommonDependencyProvider, errorMessageProvider, resourceProvider, routerProvider, dateProvider, viewTypeProvider, busProvider);
  }

  /**
   * Despite their names, dateProvider, viewTypeProvider and busProvider here are already the
   * resolved LocalDate, ViewType and RxBus values, not providers; the names only mirror the
   * presenter constructor's parameters.
   */
  public static CalendarStatisticsPresenter newInstance(CalendarStatisticsInteractor interactor,
      CalendarStatisticsViewModel viewModel, UUID profileUUID,
      CalendarCommonDependency calendarCommonDependency, ErrorMessageProvider errorMessageProvider,
      ResourceProvider resourceProvider, RouterProvider routerProvider, LocalDate dateProvider,
      ViewType viewTypeProvider, RxBus busProvider) {
    return new CalendarStatisticsPresenter(interactor, viewModel, profileUUID, calendarCommonDependency, errorMessageProvider, resourceProvider, routerProvider, dateProvider, viewTypeProvider, busProvider);
  }
}
