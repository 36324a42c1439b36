/*
 * Supplies a CancelPrePaymentCommand by delegating to
 * CancelPrePaymentDialogModule.provideCancelPrePaymentCommand with a router, the salary calendar
 * interactor, a SalaryCalendarWrapper, an RxBus and NetworkUtils. The module instance is held
 * directly while the other five inputs arrive as providers resolved on each get(). The class keeps
 * no result; DaggerCancelPrePaymentDialogComponent wraps it in DoubleCheck so the command is built
 * once per dialog component.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.cancel_dialog.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.motivation.feature.salarycalendar.data.SalaryCalendarWrapper;
import ru.gardetra.sbis.motivation.feature.salarycalendar.domain.SalaryCalendarInteractor;
import ru.gardetra.sbis.motivation.feature.salarycalendar.domain.command.CancelPrePaymentCommand;
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.cancel_dialog.CancelPrePaymentDialogRouter;

// Кодогенерация. Форматирование не применяем.
// @formatter:off
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
// @formatter:on
@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.DialogFragmentScope")
@DaggerGenerated
@QualifierMetadata
public final class CancelPrePaymentDialogModule_ProvideCancelPrePaymentCommandFactory implements Factory<CancelPrePaymentCommand> {
  // Held as a plain object rather than a provider because the module method is an instance method
  // and needs a receiver; the component passes the same module object it gives the router factory.
  private final CancelPrePaymentDialogModule module;

  // In the component this provider is the DoubleCheck-wrapped router, so the command receives the
  // same router object that the component keeps.
  private final Provider<CancelPrePaymentDialogRouter> routerProvider;

  private final Provider<SalaryCalendarInteractor> salaryCalendarInteractorProvider;

  private final Provider<SalaryCalendarWrapper> serviceWrapperProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public CancelPrePaymentDialogModule_ProvideCancelPrePaymentCommandFactory(
      CancelPrePaymentDialogModule module, Provider<CancelPrePaymentDialogRouter> routerProvider,
      Provider<SalaryCalendarInteractor> salaryCalendarInteractorProvider,
      Provider<SalaryCalendarWrapper> serviceWrapperProvider, Provider<RxBus> rxBusProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.salaryCalendarInteractorProvider = salaryCalendarInteractorProvider;
    this.serviceWrapperProvider = serviceWrapperProvider;
    this.rxBusProvider = rxBusProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public CancelPrePaymentCommand get() {
    // Arguments are fetched left to right, router first and NetworkUtils last; in the component
    // the interactor, wrapper, bus and network providers each call the parent
    // SalaryCalendarComponent when resolved.
    return provideCancelPrePaymentCommand(module, routerProvider.get(), salaryCalendarInteractorProvider.get(), serviceWrapperProvider.get(), rxBusProvider.get(), networkUtilsProvider.get());
  }

  public static CancelPrePaymentDialogModule_ProvideCancelPrePaymentCommandFactory create(
      CancelPrePaymentDialogModule module, Provider<CancelPrePaymentDialogRouter> routerProvider,
      Provider<SalaryCalendarInteractor> salaryCalendarInteractorProvider,
      Provider<SalaryCalendarWrapper> serviceWrapperProvider, Provider<RxBus> rxBusProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new CancelPrePaymentDialogModule_ProvideCancelPrePaymentCommandFactory(module, routerProvider, salaryCalendarInteractorProvider, serviceWrapperProvider, rxBusProvider, networkUtilsProvider);
  }

  public static CancelPrePaymentCommand provideCancelPrePaymentCommand(
      CancelPrePaymentDialogModule instance, CancelPrePaymentDialogRouter router,
      SalaryCalendarInteractor salaryCalendarInteractor, SalaryCalendarWrapper serviceWrapper,
      RxBus rxBus, NetworkUtils networkUtils) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null command fails here at creation instead of later inside the dialog.
    return Preconditions.checkNotNullFromProvides(instance.provideCancelPrePaymentCommand(router, salaryCalendarInteractor, serviceWrapper, rxBus, networkUtils));
  }
}
