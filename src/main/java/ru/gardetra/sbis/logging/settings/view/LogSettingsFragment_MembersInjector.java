/*
 * Assigns a LogSettingsViewModel to the viewModel field of a LogSettingsFragment. The instance
 * method asks the stored provider for a value on each call and passes it to the static method,
 * which only writes the field. Code that already holds a view model can call the static method
 * directly.
 */
package ru.gardetra.sbis.logging.settings.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.logging.settings.viewModel.LogSettingsViewModel;

@DaggerGenerated
@QualifierMetadata
public final class LogSettingsFragment_MembersInjector implements MembersInjector<LogSettingsFragment> {
  private final Provider<LogSettingsViewModel> viewModelProvider;

  public LogSettingsFragment_MembersInjector(Provider<LogSettingsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<LogSettingsFragment> create(
      Provider<LogSettingsViewModel> viewModelProvider) {
    return new LogSettingsFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(LogSettingsFragment instance) {
    // A new provider.get() runs for every fragment passed in, so whether fragments share one view
    // model is up to the provider.
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.logging.settings.view.LogSettingsFragment.viewModel")
  public static void injectViewModel(LogSettingsFragment instance,
      LogSettingsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
