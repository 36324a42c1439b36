/*
 * Supplies ValidateInputSumVM instances built from PrePaymentDialogData: get reads the data from
 * its provider and calls the constructor through newInstance. Nothing is cached, so each get
 * returns a new object. The money dialog component creates this factory and passes it into the
 * money view model factory.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.money_dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.person_decl.motivation.ui.PrePaymentDialogData;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ValidateInputSumVM_Factory implements Factory<ValidateInputSumVM> {
  private final Provider<PrePaymentDialogData> prePaymentDialogDataProvider;

  public ValidateInputSumVM_Factory(Provider<PrePaymentDialogData> prePaymentDialogDataProvider) {
    this.prePaymentDialogDataProvider = prePaymentDialogDataProvider;
  }

  @Override
  public ValidateInputSumVM get() {
    // Every call builds a new instance from the provider's current data.
    return newInstance(prePaymentDialogDataProvider.get());
  }

  public static ValidateInputSumVM_Factory create(
      Provider<PrePaymentDialogData> prePaymentDialogDataProvider) {
    return new ValidateInputSumVM_Factory(prePaymentDialogDataProvider);
  }

  public static ValidateInputSumVM newInstance(PrePaymentDialogData prePaymentDialogData) {
    return new ValidateInputSumVM(prePaymentDialogData);
  }
}
