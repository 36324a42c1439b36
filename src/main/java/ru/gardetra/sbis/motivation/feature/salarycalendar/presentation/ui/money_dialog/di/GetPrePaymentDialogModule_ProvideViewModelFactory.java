/*
 * Produces the money dialog's view model by passing a MoneyDialogFragment and a
 * MoneyDialogViewModelFactory to the module's provideViewModel. On each get() both are pulled from
 * their providers, fragment first and then the factory, and the module's result is checked for
 * null before it is returned. No instance is held, so every get() reaches the module again.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.money_dialog.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.money_dialog.MoneyDialogFragment;
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.money_dialog.MoneyDialogViewModel;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.DialogFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetPrePaymentDialogModule_ProvideViewModelFactory implements Factory<MoneyDialogViewModel> {
  private final GetPrePaymentDialogModule module;

  private final Provider<MoneyDialogFragment> fragmentProvider;

  // Supplies the view-model factory the module uses; MoneyDialogViewModelFactory_Factory in this
  // document builds that same type.
  private final Provider<MoneyDialogViewModelFactory> factoryProvider;

  public GetPrePaymentDialogModule_ProvideViewModelFactory(GetPrePaymentDialogModule module,
      Provider<MoneyDialogFragment> fragmentProvider,
      Provider<MoneyDialogViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public MoneyDialogViewModel get() {
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static GetPrePaymentDialogModule_ProvideViewModelFactory create(
      GetPrePaymentDialogModule module, Provider<MoneyDialogFragment> fragmentProvider,
      Provider<MoneyDialogViewModelFactory> factoryProvider) {
    return new GetPrePaymentDialogModule_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  // A null from provideViewModel makes checkNotNullFromProvides throw NullPointerException, so the
  // module must return a view model on every call.
  public static MoneyDialogViewModel provideViewModel(GetPrePaymentDialogModule instance,
      MoneyDialogFragment fragment, MoneyDialogViewModelFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, factory));
  }
}
