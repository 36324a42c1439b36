/*
 * Sets the cancelPrePaymentCommand field of a CancelPrepaymentDialog that already exists, instead
 * of passing the command through a constructor. injectMembers draws one command from its provider
 * per call and hands it to the static setter, which assigns the field directly.
 * DaggerCancelPrePaymentDialogComponent calls that static setter with its own memoized provider
 * rather than through an instance of this class.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.cancel_dialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation.feature.salarycalendar.domain.command.CancelPrePaymentCommand;

// Кодогенерация. Форматирование не применяем.
// @formatter:off
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
// @formatter:on
@DaggerGenerated
@QualifierMetadata
public final class CancelPrepaymentDialog_MembersInjector implements MembersInjector<CancelPrepaymentDialog> {
  private final Provider<CancelPrePaymentCommand> cancelPrePaymentCommandProvider;

  public CancelPrepaymentDialog_MembersInjector(
      Provider<CancelPrePaymentCommand> cancelPrePaymentCommandProvider) {
    this.cancelPrePaymentCommandProvider = cancelPrePaymentCommandProvider;
  }

  public static MembersInjector<CancelPrepaymentDialog> create(
      Provider<CancelPrePaymentCommand> cancelPrePaymentCommandProvider) {
    return new CancelPrepaymentDialog_MembersInjector(cancelPrePaymentCommandProvider);
  }

  @Override
  public void injectMembers(CancelPrepaymentDialog instance) {
    injectCancelPrePaymentCommand(instance, cancelPrePaymentCommandProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.cancel_dialog.CancelPrepaymentDialog.cancelPrePaymentCommand")
  public static void injectCancelPrePaymentCommand(CancelPrepaymentDialog instance,
      CancelPrePaymentCommand cancelPrePaymentCommand) {
    // Direct assignment needs the field to be visible from this package, so making it private in
    // CancelPrepaymentDialog would stop this line compiling.
    instance.cancelPrePaymentCommand = cancelPrePaymentCommand;
  }
}
