/*
 * Adapts the module's provideViewModel method to a Provider of InfoDialogViewModel: get resolves
 * the fragment and the view model factory from their providers and hands both to the module. The
 * scope metadata marks the result as dialog-fragment scoped. This class caches nothing itself; the
 * component supplies the caching by wrapping it in DoubleCheck.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.info_dialog.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.info_dialog.InfoDialogFragment;
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.info_dialog.InfoDialogViewModel;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.DialogFragmentScope")
public final class InfoPrePaymentDialogModule_ProvideViewModelFactory implements Factory<InfoDialogViewModel> {
  private final InfoPrePaymentDialogModule module;

  private final Provider<InfoDialogFragment> fragmentProvider;

  private final Provider<InfoDialogViewModelFactory> factoryProvider;

  public InfoPrePaymentDialogModule_ProvideViewModelFactory(InfoPrePaymentDialogModule module,
      Provider<InfoDialogFragment> fragmentProvider,
      Provider<InfoDialogViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public InfoDialogViewModel get() {
    // Both dependencies are resolved again on every call, fragment first and then factory, before
    // the module method runs.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static InfoPrePaymentDialogModule_ProvideViewModelFactory create(
      InfoPrePaymentDialogModule module, Provider<InfoDialogFragment> fragmentProvider,
      Provider<InfoDialogViewModelFactory> factoryProvider) {
    return new InfoPrePaymentDialogModule_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static InfoDialogViewModel provideViewModel(InfoPrePaymentDialogModule instance,
      InfoDialogFragment fragment, InfoDialogViewModelFactory factory) {
    // The module method must not return null; a null result throws NullPointerException here
    // rather than surfacing later as an empty viewModel field in the fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, factory));
  }
}
