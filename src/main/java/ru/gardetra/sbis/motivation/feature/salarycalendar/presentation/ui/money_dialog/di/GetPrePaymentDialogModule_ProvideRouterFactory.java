/*
 * Supplies the pre-payment dialog router by calling the module's provideRouter, which needs no
 * dependencies. get() and the static provideRouter share one path, and checkNotNullFromProvides
 * rejects a null router with a NullPointerException.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.money_dialog.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class GetPrePaymentDialogModule_ProvideRouterFactory implements Factory<GetPrePaymentDialogRouter> {
  private final GetPrePaymentDialogModule module;

  public GetPrePaymentDialogModule_ProvideRouterFactory(GetPrePaymentDialogModule module) {
    this.module = module;
  }

  @Override
  public GetPrePaymentDialogRouter get() {
    // Calls the module on every get() and keeps no instance, so whether the same router is reused
    // depends on the scope applied outside this class.
    return provideRouter(module);
  }

  public static GetPrePaymentDialogModule_ProvideRouterFactory create(
      GetPrePaymentDialogModule module) {
    return new GetPrePaymentDialogModule_ProvideRouterFactory(module);
  }

  public static GetPrePaymentDialogRouter provideRouter(GetPrePaymentDialogModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouter());
  }
}
