/*
 * Supplies InfoDialogViewModelFactory objects by reading PrePaymentInfoDialogData from a provider
 * and passing it to the constructor. Nothing is cached here, so each get builds a new factory, and
 * the static newInstance builds one from a value the caller already holds.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.info_dialog.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.person_decl.motivation.ui.PrePaymentInfoDialogData;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class InfoDialogViewModelFactory_Factory implements Factory<InfoDialogViewModelFactory> {
  private final Provider<PrePaymentInfoDialogData> prePaymentInfoDialogDataProvider;

  public InfoDialogViewModelFactory_Factory(
      Provider<PrePaymentInfoDialogData> prePaymentInfoDialogDataProvider) {
    this.prePaymentInfoDialogDataProvider = prePaymentInfoDialogDataProvider;
  }

  @Override
  public InfoDialogViewModelFactory get() {
    // The data provider is read on each call, so each factory gets whatever that provider yields
    // at the time.
    return newInstance(prePaymentInfoDialogDataProvider.get());
  }

  public static InfoDialogViewModelFactory_Factory create(
      Provider<PrePaymentInfoDialogData> prePaymentInfoDialogDataProvider) {
    return new InfoDialogViewModelFactory_Factory(prePaymentInfoDialogDataProvider);
  }

  public static InfoDialogViewModelFactory newInstance(
      PrePaymentInfoDialogData prePaymentInfoDialogData) {
    return new InfoDialogViewModelFactory(prePaymentInfoDialogData);
  }
}
