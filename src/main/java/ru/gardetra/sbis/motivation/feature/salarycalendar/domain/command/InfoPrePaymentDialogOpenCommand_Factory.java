/*
 * Creates InfoPrePaymentDialogOpenCommand objects, each receiving the SingleLiveEvent of
 * SalaryCalendarRouterCommand values obtained from the stored provider. The component builds the
 * factory once through create. Each get() resolves the provider and passes the event to
 * newInstance, which does nothing but call the constructor. The factory itself holds no command,
 * so sharing of the event object across commands is decided by the provider's binding.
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
public final class InfoPrePaymentDialogOpenCommand_Factory implements Factory<InfoPrePaymentDialogOpenCommand> {
  private final Provider<SingleLiveEvent<SalaryCalendarRouterCommand>> routerCommandDelegateProvider;

  public InfoPrePaymentDialogOpenCommand_Factory(
      Provider<SingleLiveEvent<SalaryCalendarRouterCommand>> routerCommandDelegateProvider) {
    this.routerCommandDelegateProvider = routerCommandDelegateProvider;
  }

  @Override
  public InfoPrePaymentDialogOpenCommand get() {
    // The event is obtained here on every call, never when the factory is constructed.
    return newInstance(routerCommandDelegateProvider.get());
  }

  public static InfoPrePaymentDialogOpenCommand_Factory create(
      Provider<SingleLiveEvent<SalaryCalendarRouterCommand>> routerCommandDelegateProvider) {
    return new InfoPrePaymentDialogOpenCommand_Factory(routerCommandDelegateProvider);
  }

  public static InfoPrePaymentDialogOpenCommand newInstance(
      SingleLiveEvent<SalaryCalendarRouterCommand> routerCommandDelegate) {
    return new InfoPrePaymentDialogOpenCommand(routerCommandDelegate);
  }
}
