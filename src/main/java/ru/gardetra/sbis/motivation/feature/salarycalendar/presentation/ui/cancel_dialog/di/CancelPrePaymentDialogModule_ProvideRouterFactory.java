/*
 * Supplies the CancelPrePaymentDialogRouter by passing the dialog fragment to
 * CancelPrePaymentDialogModule.provideRouter, fetching the fragment from its provider on each
 * get(). In DaggerCancelPrePaymentDialogComponent the fragment provider is an InstanceFactory over
 * the dialog given to create, and this class is wrapped in DoubleCheck, so the router is built at
 * most once per component.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.cancel_dialog.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.cancel_dialog.CancelPrePaymentDialogRouter;
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.cancel_dialog.CancelPrepaymentDialog;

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
public final class CancelPrePaymentDialogModule_ProvideRouterFactory implements Factory<CancelPrePaymentDialogRouter> {
  private final CancelPrePaymentDialogModule module;

  // The dialog itself is an input to the router, so each router is tied to the one dialog its
  // component was created for.
  private final Provider<CancelPrepaymentDialog> dialogFragmentProvider;

  public CancelPrePaymentDialogModule_ProvideRouterFactory(CancelPrePaymentDialogModule module,
      Provider<CancelPrepaymentDialog> dialogFragmentProvider) {
    this.module = module;
    this.dialogFragmentProvider = dialogFragmentProvider;
  }

  @Override
  public CancelPrePaymentDialogRouter get() {
    return provideRouter(module, dialogFragmentProvider.get());
  }

  public static CancelPrePaymentDialogModule_ProvideRouterFactory create(
      CancelPrePaymentDialogModule module,
      Provider<CancelPrepaymentDialog> dialogFragmentProvider) {
    return new CancelPrePaymentDialogModule_ProvideRouterFactory(module, dialogFragmentProvider);
  }

  public static CancelPrePaymentDialogRouter provideRouter(CancelPrePaymentDialogModule instance,
      CancelPrepaymentDialog dialogFragment) {
    // A null router from the module throws NullPointerException here rather than reaching the
    // command that depends on it.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(dialogFragment));
  }
}
