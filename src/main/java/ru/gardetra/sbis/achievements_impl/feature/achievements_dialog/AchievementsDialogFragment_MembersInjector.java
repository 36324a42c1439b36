/*
 * Injects an achievements dialog fragment by taking one view model from the provider and assigning
 * it straight to the fragment's viewModel field, which therefore has to be reachable from this
 * package. The dialog component calls the static injectViewModel directly, bypassing the provider
 * held here.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_dialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AchievementsDialogFragment_MembersInjector implements MembersInjector<AchievementsDialogFragment> {
  private final Provider<AchievementsDialogViewModel> viewModelProvider;

  public AchievementsDialogFragment_MembersInjector(
      Provider<AchievementsDialogViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AchievementsDialogFragment> create(
      Provider<AchievementsDialogViewModel> viewModelProvider) {
    return new AchievementsDialogFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(AchievementsDialogFragment instance) {
    // The provider is consulted once per injectMembers call; whether repeated calls get the same
    // view model depends on that provider.
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.achievements_impl.feature.achievements_dialog.AchievementsDialogFragment.viewModel")
  public static void injectViewModel(AchievementsDialogFragment instance,
      AchievementsDialogViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
