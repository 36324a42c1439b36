/*
 * Injects an AchievementListController into an AchievementListFragment by assigning its
 * viewController field directly, so that field must stay non-private and non-final. injectMembers
 * pulls a controller from the provider on each call. Whether that controller is new or shared
 * depends on the provider.
 */
package ru.gardetra.sbis.motivation_screens.features.achievement_list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation_screens.features.achievement_list.presentation.AchievementListController;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AchievementListFragment_MembersInjector implements MembersInjector<AchievementListFragment> {
  private final Provider<AchievementListController> viewControllerProvider;

  public AchievementListFragment_MembersInjector(
      Provider<AchievementListController> viewControllerProvider) {
    this.viewControllerProvider = viewControllerProvider;
  }

  public static MembersInjector<AchievementListFragment> create(
      Provider<AchievementListController> viewControllerProvider) {
    return new AchievementListFragment_MembersInjector(viewControllerProvider);
  }

  @Override
  public void injectMembers(AchievementListFragment instance) {
    // A null fragment fails with NullPointerException at the field write.
    injectViewController(instance, viewControllerProvider.get());
  }

  // Static entry point for a component that already has a controller in hand and can bypass the
  // provider.
  @InjectedFieldSignature("ru.gardetra.sbis.motivation_screens.features.achievement_list.AchievementListFragment.viewController")
  public static void injectViewController(AchievementListFragment instance,
      AchievementListController viewController) {
    instance.viewController = viewController;
  }
}
