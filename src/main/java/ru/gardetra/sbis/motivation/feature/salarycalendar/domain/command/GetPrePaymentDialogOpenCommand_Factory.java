/*
 * Creates GetPrePaymentDialogOpenCommand objects, giving each one the SingleLiveEvent of
 * SalaryCalendarRouterCommand values that the stored provider returns. create wraps that provider
 * once. Every get() resolves it and forwards the event to newInstance, which simply calls the
 * constructor. No instance is kept between calls, so whether commands share one event depends on
 * the provider's binding.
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
public final class GetPrePaymentDialogOpenCommand_Factory implements Factory<GetPrePaymentDialogOpenCommand> {
  private final Provider<SingleLiveEvent<SalaryCalendarRouterCommand>> routerCommandDelegateProvider;

  public GetPrePaymentDialogOpenCommand_Factory(
      Provider<SingleLiveEvent<SalaryCalendarRouterCommand>> routerCommandDelegateProvider) {
    this.routerCommandDelegateProvider = routerCommandDelegateProvider;
  }

  @Override
  public GetPrePaymentDialogOpenCommand get() {
    // The provider is read at call time rather than in the constructor, so building the factory
    // triggers no lookup.
    return newInstance(routerCommandDelegateProvider.get());
  }

  public static GetPrePaymentDialogOpenCommand_Factory create(
      Provider<SingleLiveEvent<SalaryCalendarRouterCommand>> routerCommandDelegateProvider) {
    return new GetPrePaymentDialogOpenCommand_Factory(routerCommandDelegateProvider);
  }

  public static GetPrePaymentDialogOpenCommand newInstance(
      SingleLiveEvent<SalaryCalendarRouterCommand> routerCommandDelegate) {
    return new GetPrePaymentDialogOpenCommand(routerCommandDelegate);
  }
}
