/*
 * Creates CancelPrePaymentDialogOpenCommand objects, handing each one the SingleLiveEvent of
 * SalaryCalendarRouterCommand values returned by the stored provider. The component calls create
 * once with that provider. Every get() then resolves the provider and passes the result to
 * newInstance, which only calls the constructor. The factory caches nothing itself, so whether
 * commands share one event object depends on how the provider is bound.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.domain.command;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.SingleLiveEvent;
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.salary_calendar_host.content.SalaryCalendarRouterCommand;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CancelPrePaymentDialogOpenCommand_Factory implements Factory<CancelPrePaymentDialogOpenCommand> {
  private final Provider<SingleLiveEvent<SalaryCalendarRouterCommand>> routerCommandDelegateProvider;

  public CancelPrePaymentDialogOpenCommand_Factory(
      Provider<SingleLiveEvent<SalaryCalendarRouterCommand>> routerCommandDelegateProvider) {
    this.routerCommandDelegateProvider = routerCommandDelegateProvider;
  }

  @Override
  public CancelPrePaymentDialogOpenCommand get() {
    // The event is looked up here on each call, not when the factory object is built.
    return newInstance(routerCommandDelegateProvider.get());
  }

  public static CancelPrePaymentDialogOpenCommand_Factory create(
      Provider<SingleLiveEvent<SalaryCalendarRouterCommand>> routerCommandDelegateProvider) {
    return new CancelPrePaymentDialogOpenCommand_Factory(routerCommandDelegateProvider);
  }

  public static CancelPrePaymentDialogOpenCommand newInstance(
      SingleLiveEvent<SalaryCalendarRouterCommand> routerCommandDelegate) {
    return new CancelPrePaymentDialogOpenCommand(routerCommandDelegate);
  }
}
