/*
 * Builds the presenter of the activity list contract by passing nine dependencies to the module's
 * provideActivityPresenter$calendar_activity_list_release method: the interactor, list filter,
 * subscription manager, network utilities, profile UUID, common calendar dependency, Android
 * Context and two use cases. The constructor stores the module and nine providers without touching
 * them. Every get() resolves all nine providers afresh and forwards the results through the static
 * helper, which turns a null presenter from the module into an exception. The factory keeps no
 * presenter between calls, so each get() yields whatever the module method builds that time.
 */
package ru.gardetra.sbis.calendar.calendar_activity_list.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.calendar_activity_list.contract.internal.CalendarActivityListContract;
import ru.gardetra.sbis.calendar.calendar_activity_list.data.CalendarActivityListInteractor;
import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency;
import ru.gardetra.sbis.calendar.usecase.profiles.LoadUserProfileUseCase;
import ru.gardetra.sbis.calendar.usecase_calendar_settings.LoadStatisticsAvailabilityUseCase;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.crud.activity_list_controller.CalendarFactWorkingShiftListFilter;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;

/**
 * Фабрика для создания экземпляров классов {@link CalendarActivityListContract.Presenter}, необходимых для работы модуля "Активности в дне".
 *
 * @see CalendarActivityListModule
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_activity_list.di.CalendarActivityListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class CalendarActivityListModule_ProvideActivityPresenter$calendar_activity_list_releaseFactory implements Factory<CalendarActivityListContract.Presenter> {
  private final CalendarActivityListModule module;

  // Asked once per get(); whether the interactor it returns is new or shared depends on the
  // provider passed in, not on this class.
  private final Provider<CalendarActivityListInteractor> interactorProvider;

  private final Provider<CalendarFactWorkingShiftListFilter> filterProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  // Supplies the profile identifier as a bare UUID; this class checks only the module's result,
  // not the arguments it forwards, so whatever this provider returns reaches the module method as
  // is.
  private final Provider<UUID> profileUuidProvider;

  private final Provider<CalendarCommonDependency> calendarCommonDependencyProvider;

  // Android Context passed eighth to the module method, resolved only when get() runs.
  private final Provider<Context> contextProvider;

  private final Provider<LoadUserProfileUseCase> loadUserProfileUseCaseProvider;

  private final Provider<LoadStatisticsAvailabilityUseCase> loadStatisticsAvailabilityUseCaseProvider;

  public CalendarActivityListModule_ProvideActivityPresenter$calendar_activity_list_releaseFactory(
      CalendarActivityListModule module,
      Provider<CalendarActivityListInteractor> interactorProvider,
      Provider<CalendarFactWorkingShiftListFilter> filterProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<UUID> profileUuidProvider,
      Provider<CalendarCommonDependency> calendarCommonDependencyProvider,
      Provider<Context> contextProvider,
      Provider<LoadUserProfileUseCase> loadUserProfileUseCaseProvider,
      Provider<LoadStatisticsAvailabilityUseCase> loadStatisticsAvailabilityUseCaseProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.filterProvider = filterProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.profileUuidProvider = profileUuidProvider;
    this.calendarCommonDependencyProvider = calendarCommonDependencyProvider;
    this.contextProvider = contextProvider;
    this.loadUserProfileUseCaseProvider = loadUserProfileUseCaseProvider;
    this.loadStatisticsAvailabilityUseCaseProvider = loadStatisticsAvailabilityUseCaseProvider;
  }

  @Override
  public CalendarActivityListContract.Presenter get() {
    // All nine providers are resolved in parameter order before the module method runs; an
    // exception from any of them, for example the network utilities provider, stops the call
    // before a presenter is built.
    return provideActivityPresenter$calendar_activity_list_release(module, interactorProvider.get(), filterProvider.get(), subscriptionManagerProvider.get(), networkUtilsProvider.get(), profileUuidProvider.get(), calendarCommonDependencyProvider.get(), contextProvider.get(), loadUserProfileUseCaseProvider.get(), loadStatisticsAvailabilityUseCaseProvider.get());
  }

  // Static counterpart of the constructor; it takes the same ten arguments in the same order and
  // calls no provider.
  public static CalendarActivityListModule_ProvideActivityPresenter$calendar_activity_list_releaseFactory create(
      CalendarActivityListModule module,
      Provider<CalendarActivityListInteractor> interactorProvider,
      Provider<CalendarFactWorkingShiftListFilter> filterProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<UUID> profileUuidProvider,
      Provider<CalendarCommonDependency> calendarCommonDependencyProvider,
      Provider<Context> contextProvider,
      Provider<LoadUserProfileUseCase> loadUserProfileUseCaseProvider,
      Provider<LoadStatisticsAvailabilityUseCase> loadStatisticsAvailabilityUseCaseProvider) {
    return new CalendarActivityListModule_ProvideActivityPresenter$calendar_activity_list_releaseFactory(module, interactorProvider, filterProvider, subscriptionManagerProvider, networkUtilsProvider, profileUuidProvider, calendarCommonDependencyProvider, contextProvider, loadUserProfileUseCaseProvider, loadStatisticsAvailabilityUseCaseProvider);
  }

  // Lets a caller build the presenter from ready instances, bypassing the providers; null
  // arguments reach the module method unchanged, since only the returned presenter is checked.
  public static CalendarActivityListContract.Presenter provideActivityPresenter$calendar_activity_list_release(
      CalendarActivityListModule instance, CalendarActivityListInteractor interactor,
      CalendarFactWorkingShiftListFilter filter, SubscriptionManager subscriptionManager,
      NetworkUtils networkUtils, UUID profileUuid,
      CalendarCommonDependency calendarCommonDependency,
      Context context,
      LoadUserProfileUseCase loadUserProfileUseCase,
      LoadStatisticsAvailabilityUseCase loadStatisticsAvailabilityUseCase) {
    // checkNotNullFromProvides returns the presenter unchanged when it is non-null and throws
    // NullPointerException otherwise, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityPresenter$calendar_activity_list_release(interactor, filter, subscriptionManager, networkUtils, profileUuid, calendarCommonDependency, context, loadUserProfileUseCase, loadStatisticsAvailabilityUseCase));
  }
}
