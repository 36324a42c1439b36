/*
 * Builds the pre-payment command for the money dialog by delegating to GetPrePaymentDialogModule.
 * The constructor or create() stores the module and four providers. Each get() then pulls a
 * router, a salary calendar interactor, a service wrapper and an RxBus from those providers and
 * hands them to the module's provides method through the static helper. The scope metadata names a
 * dialog-fragment scope, but nothing here caches: every get() asks the providers and the module
 * again, so any single-instance behaviour comes from whatever wraps this factory.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.money_dialog.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.motivation.feature.salarycalendar.data.SalaryCalendarWrapper;
import ru.gardetra.sbis.motivation.feature.salarycalendar.domain.SalaryCalendarInteractor;
import ru.gardetra.sbis.motivation.feature.salarycalendar.domain.command.GetPrePaymentCommand;
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.money_dialog.GetPrePaymentDialogRouter;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.DialogFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetPrePaymentDialogModule_ProvideGetPrePaymentCommandFactory implements Factory<GetPrePaymentCommand> {
  // Module instance whose provideGetPrePaymentCommand does the actual construction; the factory
  // only forwards arguments to it.
  private final GetPrePaymentDialogModule module;

  private final Provider<GetPrePaymentDialogRouter> routerProvider;

  private final Provider<SalaryCalendarInteractor> salaryCalendarInteractorProvider;

  private final Provider<SalaryCalendarWrapper> serviceWrapperProvider;

  private final Provider<RxBus> rxBusProvider;

  public GetPrePaymentDialogModule_ProvideGetPrePaymentCommandFactory(
      GetPrePaymentDialogModule module, Provider<GetPrePaymentDialogRouter> routerProvider,
      Provider<SalaryCalendarInteractor> salaryCalendarInteractorProvider,
      Provider<SalaryCalendarWrapper> serviceWrapperProvider, Provider<RxBus> rxBusProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.salaryCalendarInteractorProvider = salaryCalendarInteractorProvider;
    this.serviceWrapperProvider = serviceWrapperProvider;
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public GetPrePaymentCommand get() {
    // Providers are resolved left to right in argument order, router first and RxBus last, so an
    // exception from any provider stops the call before the module is reached.
    return provideGetPrePaymentCommand(module, routerProvider.get(), salaryCalendarInteractorProvider.get(), serviceWrapperProvider.get(), rxBusProvider.get());
  }

  public static GetPrePaymentDialogModule_ProvideGetPrePaymentCommandFactory create(
      GetPrePaymentDialogModule module, Provider<GetPrePaymentDialogRouter> routerProvider,
      Provider<SalaryCalendarInteractor> salaryCalendarInteractorProvider,
      Provider<SalaryCalendarWrapper> serviceWrapperProvider, Provider<RxBus> rxBusProvider) {
    return new GetPrePaymentDialogModule_ProvideGetPrePaymentCommandFactory(module, routerProvider, salaryCalendarInteractorProvider, serviceWrapperProvider, rxBusProvider);
  }

  // Static entry point so a caller that already holds concrete instances can build the command
  // without going through providers.
  public static GetPrePaymentCommand provideGetPrePaymentCommand(GetPrePaymentDialogModule instance,
      GetPrePaymentDialogRouter router, SalaryCalendarInteractor salaryCalendarInteractor,
      SalaryCalendarWrapper serviceWrapper, RxBus rxBus) {
    // A null from the module makes checkNotNullFromProvides throw NullPointerException instead of
    // passing null on to whoever asked for the command.
    return Preconditions.checkNotNullFromProvides(instance.provideGetPrePaymentCommand(router, salaryCalendarInteractor, serviceWrapper, rxBus));
  }
}
