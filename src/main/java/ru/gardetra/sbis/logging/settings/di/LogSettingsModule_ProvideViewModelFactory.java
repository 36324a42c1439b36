/*
 * Factory through which Dagger obtains LogSettingsViewModel for the settings subcomponent. get()
 * reads the fragment and the LogSettingsViewModelFactory from their providers and hands them to
 * the static provideViewModel, which calls LogSettingsModule.provideViewModel. This class keeps no
 * instance itself, so one per LogSettingsScope depends on whatever holds it. The ViewModel itself
 * still lives in the fragment's ViewModelStore.
 */
package ru.gardetra.sbis.logging.settings.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.base_components.BaseFragment;
import ru.gardetra.sbis.logging.settings.viewModel.LogSettingsViewModel;

@ScopeMetadata("ru.gardetra.sbis.logging.settings.di.LogSettingsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LogSettingsModule_ProvideViewModelFactory implements Factory<LogSettingsViewModel> {
  private final LogSettingsModule module;

  private final Provider<BaseFragment> fragmentProvider;

  private final Provider<LogSettingsViewModelFactory> factoryProvider;

  public LogSettingsModule_ProvideViewModelFactory(LogSettingsModule module,
      Provider<BaseFragment> fragmentProvider,
      Provider<LogSettingsViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public LogSettingsViewModel get() {
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static LogSettingsModule_ProvideViewModelFactory create(LogSettingsModule module,
      Provider<BaseFragment> fragmentProvider,
      Provider<LogSettingsViewModelFactory> factoryProvider) {
    return new LogSettingsModule_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static LogSettingsViewModel provideViewModel(LogSettingsModule instance,
      BaseFragment fragment,
      LogSettingsViewModelFactory factory) {
    // Throws a NullPointerException if the module method returns null; the Kotlin return type is
    // non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, factory));
  }
}
