/*
 * Assembles the week presenter for the calendar-week graph by gathering thirteen inputs from
 * providers and handing them to CalendarWeekModule. The constructor and create only store the
 * providers; nothing is resolved until get(). get() asks each provider once, in field order, and
 * forwards the values in the same order to the static provide method. That method calls the module
 * and rejects a null presenter. Because every input is fetched on each get(), one presenter may
 * see different instances from the next unless the bindings behind the providers share one.
 */
package ru.gardetra.sbis.calendar.calendar_events_week.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.calendar_events_week.contract.CalendarWeekViewContract;
import ru.gardetra.sbis.calendar.calendar_events_week.data.DaysDataMapper;
import ru.gardetra.sbis.calendar.calendar_events_week.domain.interactor.WeekEventsInteractorImpl;
import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency;
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel;
import ru.gardetra.sbis.calendar.usecase.days_data_loading.LoadDaysDataInteractor;
import ru.gardetra.sbis.calendar.usecase.vacation.CreateVSChangeUseCase;
import ru.gardetra.sbis.calendar.usecase.vacation.HasChangesWithoutDocVacationUseCase;
import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.common.util.ResourceProvider;

@DaggerGenerated
@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_events_week.di.CalendarWeekScope")
@QualifierMetadata("javax.inject.Named")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CalendarWeekModule_ProvideCalendarWeekPresenter$calendar_events_week_releaseFactory implements Factory<CalendarWeekViewContract.WeekPresenter> {
  private final CalendarWeekModule module;

  private final Provider<CalendarHostViewModel> hostViewModelProvider;

  // Typed as the concrete WeekEventsInteractorImpl, so the graph must bind that class itself, not
  // only an interface.
  private final Provider<WeekEventsInteractorImpl> interactorProvider;

  // Supplies the profile UUID as a plain value; this factory passes it on without any check.
  private final Provider<UUID> profileUuidProvider;

  private final Provider<CalendarCommonDependency> calendarCommonDependencyProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<HasChangesWithoutDocVacationUseCase> hasChangesProvider;

  // Boxed Boolean: get() unboxes it into the boolean parameter of the provide method, so a null
  // from this provider raises NullPointerException before the module is reached.
  private final Provider<Boolean> reportsEnabledProvider;

  // Android Context passed on as is; which Context it is depends on the binding behind this
  // provider.
  private final Provider<Context> contextProvider;

  // Has the same type as the next field; the Named qualifier recorded on this class is what lets
  // the graph bind two different LoadDaysDataInteractor providers here.
  private final Provider<LoadDaysDataInteractor> loadEventsListInteractorProvider;

  // Must stay in this slot. The constructor, create and get() all pass it by position after the
  // events-list interactor, and swapping the two would still compile yet hand the module each
  // interactor in the other's role.
  private final Provider<LoadDaysDataInteractor> loadDaysPickerInteractorProvider;

  private final Provider<DaysDataMapper> mapperProvider;

  private final Provider<CreateVSChangeUseCase> createVSChangeUseCaseProvider;

  // Only stores the providers; none is queried, so building the factory does no work beyond
  // assignment.
  public CalendarWeekModule_ProvideCalendarWeekPresenter$calendar_events_week_releaseFactory(
      CalendarWeekModule module, Provider<CalendarHostViewModel> hostViewModelProvider,
      Provider<WeekEventsInteractorImpl> interactorProvider, Provider<UUID> profileUuidProvider,
      Provider<CalendarCommonDependency> calendarCommonDependencyProvider,
      Provider<RxBus> rxBusProvider, Provider<ResourceProvider> resourceProvider,
      Provider<HasChangesWithoutDocVacationUseCase> hasChangesProvider,
      Provider<Boolean> reportsEnabledProvider, Provider<Context> contextProvider,
      Provider<LoadDaysDataInteractor> loadEventsListInteractorProvider,
      Provider<LoadDaysDataInteractor> loadDaysPickerInteractorProvider,
      Provider<DaysDataMapper> mapperProvider,
      Provider<CreateVSChangeUseCase> createVSChangeUseCaseProvider) {
    this.module = module;
    this.hostViewModelProvider = hostViewModelProvider;
    this.interactorProvider = interactorProvider;
    this.profileUuidProvider = profileUuidProvider;
    this.calendarCommonDependencyProvider = calendarCommonDependencyProvider;
    this.rxBusProvider = rxBusProvider;
    this.resourceProvider = resourceProvider;
    this.hasChangesProvider = hasChangesProvider;
    this.reportsEnabledProvider = reportsEnabledProvider;
    this.contextProvider = contextProvider;
    this.loadEventsListInteractorProvider = loadEventsListInteractorProvider;
    this.loadDaysPickerInteractorProvider = loadDaysPickerInteractorProvider;
    this.mapperProvider = mapperProvider;
    this.createVSChangeUseCaseProvider = createVSChangeUseCaseProvider;
  }

  @Override
  public CalendarWeekViewContract.WeekPresenter get() {
    // Providers are queried left to right, so a failure in an early provider stops the later ones
    // from being resolved at all.
    return provideCalendarWeekPresenter$calendar_events_week_release(module, hostViewModelProvider.get(), interactorProvider.get(), profileUuidProvider.get(), calendarCommonDependencyProvider.get(), rxBusProvider.get(), resourceProvider.get(), hasChangesProvider.get(), reportsEnabledProvider.get(), contextProvider.get(), loadEventsListInteractorProvider.get(), loadDaysPickerInteractorProvider.get(), mapperProvider.get(), createVSChangeUseCaseProvider.get());
  }

  // Argument order matches the constructor exactly; since two parameters share the
  // LoadDaysDataInteractor type, the compiler will not catch a swap.
  public static CalendarWeekModule_ProvideCalendarWeekPresenter$calendar_events_week_releaseFactory create(
      CalendarWeekModule module, Provider<CalendarHostViewModel> hostViewModelProvider,
      Provider<WeekEventsInteractorImpl> interactorProvider, Provider<UUID> profileUuidProvider,
      Provider<CalendarCommonDependency> calendarCommonDependencyProvider,
      Provider<RxBus> rxBusProvider, Provider<ResourceProvider> resourceProvider,
      Provider<HasChangesWithoutDocVacationUseCase> hasChangesProvider,
      Provider<Boolean> reportsEnabledProvider, Provider<Context> contextProvider,
      Provider<LoadDaysDataInteractor> loadEventsListInteractorProvider,
      Provider<LoadDaysDataInteractor> loadDaysPickerInteractorProvider,
      Provider<DaysDataMapper> mapperProvider,
      Provider<CreateVSChangeUseCase> createVSChangeUseCaseProvider) {
    return new CalendarWeekModule_ProvideCalendarWeekPresenter$calendar_events_week_releaseFactory(module, hostViewModelProvider, interactorProvider, profileUuidProvider, calendarCommonDependencyProvider, rxBusProvider, resourceProvider, hasChangesProvider, reportsEnabledProvider, contextProvider, loadEventsListInteractorProvider, loadDaysPickerInteractorProvider, mapperProvider, createVSChangeUseCaseProvider);
  }

  // Lets callers build the presenter from ready values without the factory; reportsEnabled arrives
  // already unboxed.
  public static CalendarWeekViewContract.WeekPresenter provideCalendarWeekPresenter$calendar_events_week_release(
      CalendarWeekModule instance, CalendarHostViewModel hostViewModel,
      WeekEventsInteractorImpl interactor, UUID profileUuid,
      CalendarCommonDependency calendarCommonDependency, RxBus rxBus,
      ResourceProvider resourceProvider, HasChangesWithoutDocVacationUseCase hasChangesUseCase,
      boolean reportsEnabled, Context context,
      LoadDaysDataInteractor loadEventsListInteractor,
      LoadDaysDataInteractor loadDaysPickerInteractor, DaysDataMapper mapper,
      CreateVSChangeUseCase createVSChangeUseCase) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // presenter never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarWeekPresenter$calendar_events_week_release(hostViewModel, interactor, profileUuid, calendarCommonDependency, rxBus, resourceProvider, hasChangesUseCase, reportsEnabled, context, loadEventsListInteractor, loadDaysPickerInteractor, mapper, createVSChangeUseCase));
  }
}
