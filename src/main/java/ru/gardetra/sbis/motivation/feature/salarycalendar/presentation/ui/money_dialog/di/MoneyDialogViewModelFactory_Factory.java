/*
 * Creates MoneyDialogViewModelFactory instances by calling its constructor with eight
 * dependencies: resources, network utilities, the RxBus, the pre-payment command, the dialog's
 * input data, a values formatter, the router and an input-sum validator. Each get() resolves all
 * eight providers in that fixed order and passes the results straight to newInstance, which does
 * the construction. The empty scope metadata means nothing is reused here, so every get() yields a
 * new factory. The Named qualifier metadata records that at least one of these dependencies is
 * bound under a javax.inject.Named qualifier, which the binding must match.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.money_dialog.di;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.motivation.feature.salarycalendar.domain.command.GetPrePaymentCommand;
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.money_dialog.GetPrePaymentDialogRouter;
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.money_dialog.ValidateInputSumVM;
import ru.gardetra.sbis.motivation.presentation.utils.ValuesFormatter;
import ru.gardetra.sbis.person_decl.motivation.ui.PrePaymentDialogData;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MoneyDialogViewModelFactory_Factory implements Factory<MoneyDialogViewModelFactory> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<RxBus> rxBusProvider;

  // Same type that GetPrePaymentDialogModule_ProvideGetPrePaymentCommandFactory produces from the
  // module.
  private final Provider<GetPrePaymentCommand> getPrePaymentCommandProvider;

  private final Provider<PrePaymentDialogData> prePaymentDialogDataProvider;

  private final Provider<ValuesFormatter> valuesFormatterProvider;

  // Same router type that GetPrePaymentDialogModule_ProvideRouterFactory supplies, so both the
  // command and this view-model factory receive a router.
  private final Provider<GetPrePaymentDialogRouter> routerProvider;

  private final Provider<ValidateInputSumVM> validateInputSumVMProvider;

  public MoneyDialogViewModelFactory_Factory(Provider<Resources> resourcesProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<RxBus> rxBusProvider,
      Provider<GetPrePaymentCommand> getPrePaymentCommandProvider,
      Provider<PrePaymentDialogData> prePaymentDialogDataProvider,
      Provider<ValuesFormatter> valuesFormatterProvider,
      Provider<GetPrePaymentDialogRouter> routerProvider,
      Provider<ValidateInputSumVM> validateInputSumVMProvider) {
    this.resourcesProvider = resourcesProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.rxBusProvider = rxBusProvider;
    this.getPrePaymentCommandProvider = getPrePaymentCommandProvider;
    this.prePaymentDialogDataProvider = prePaymentDialogDataProvider;
    this.valuesFormatterProvider = valuesFormatterProvider;
    this.routerProvider = routerProvider;
    this.validateInputSumVMProvider = validateInputSumVMProvider;
  }

  @Override
  public MoneyDialogViewModelFactory get() {
    // Unlike the module-backed factories, no null check wraps the result, because a constructor
    // call cannot return null; a provider that yields null passes that null into the constructor
    // unchanged.
    return newInstance(resourcesProvider.get(), networkUtilsProvider.get(), rxBusProvider.get(), getPrePaymentCommandProvider.get(), prePaymentDialogDataProvider.get(), valuesFormatterProvider.get(), routerProvider.get(), validateInputSumVMProvider.get());
  }

  public static MoneyDialogViewModelFactory_Factory create(Provider<Resources> resourcesProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<RxBus> rxBusProvider,
      Provider<GetPrePaymentCommand> getPrePaymentCommandProvider,
      Provider<PrePaymentDialogData> prePaymentDialogDataProvider,
      Provider<ValuesFormatter> valuesFormatterProvider,
      Provider<GetPrePaymentDialogRouter> routerProvider,
      Provider<ValidateInputSumVM> validateInputSumVMProvider) {
    return new MoneyDialogViewModelFactory_Factory(resourcesProvider, networkUtilsProvider, rxBusProvider, getPrePaymentCommandProvider, prePaymentDialogDataProvider, valuesFormatterProvider, routerProvider, validateInputSumVMProvider);
  }

  // Static so a caller that already has all eight instances can build the factory without any
  // providers.
  public static MoneyDialogViewModelFactory newInstance(Resources resources,
      NetworkUtils networkUtils, RxBus rxBus, GetPrePaymentCommand getPrePaymentCommand,
      PrePaymentDialogData prePaymentDialogData, ValuesFormatter valuesFormatter,
      GetPrePaymentDialogRouter router, ValidateInputSumVM validateInputSumVM) {
    return new MoneyDialogViewModelFactory(resources, networkUtils, rxBus, getPrePaymentCommand, prePaymentDialogData, valuesFormatter, router, validateInputSumVM);
  }
}
