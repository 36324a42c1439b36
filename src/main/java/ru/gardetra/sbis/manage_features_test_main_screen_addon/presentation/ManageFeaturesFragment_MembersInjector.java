/*
 * Fills the viewModel field of a ManageFeaturesFragment. injectMembers takes a value from the
 * stored Provider on each call and passes it to the static injectViewModel, which the component
 * can also call directly with a view model it built itself.
 */
package ru.gardetra.sbis.manage_features_test_main_screen_addon.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ManageFeaturesFragment_MembersInjector implements MembersInjector<ManageFeaturesFragment> {
  private final Provider<ManageFeaturesViewModel> viewModelProvider;

  public ManageFeaturesFragment_MembersInjector(Provider<ManageFeaturesViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ManageFeaturesFragment> create(
      Provider<ManageFeaturesViewModel> viewModelProvider) {
    return new ManageFeaturesFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ManageFeaturesFragment instance) {
    // Provider.get() runs on every injection, so whether the fragment gets a shared or a new view
    // model depends on the provider passed in.
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.manage_features_test_main_screen_addon.presentation.ManageFeaturesFragment.viewModel")
  public static void injectViewModel(ManageFeaturesFragment instance,
      ManageFeaturesViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
