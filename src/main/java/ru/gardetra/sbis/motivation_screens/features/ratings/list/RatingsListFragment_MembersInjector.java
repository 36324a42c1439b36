/*
 * Injects the list screen's view controller into a RatingsListFragment by assigning its
 * viewController field. This is done either through injectMembers, which reads a provider, or by
 * calling the static helper with a ready value.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation_screens.features.ratings.list.presentation.RatingsListViewController;

@QualifierMetadata
@DaggerGenerated
public final class RatingsListFragment_MembersInjector implements MembersInjector<RatingsListFragment> {
  private final Provider<RatingsListViewController> viewControllerProvider;

  public RatingsListFragment_MembersInjector(Provider<RatingsListViewController> viewControllerProvider) {
    this.viewControllerProvider = viewControllerProvider;
  }

  public static MembersInjector<RatingsListFragment> create(
      Provider<RatingsListViewController> viewControllerProvider) {
    return new RatingsListFragment_MembersInjector(viewControllerProvider);
  }

  @Override
  public void injectMembers(RatingsListFragment instance) {
    // The provider is asked for a controller on every call, so injecting the same fragment twice
    // replaces the field with whatever the provider returns at that time.
    injectViewController(instance, viewControllerProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.motivation_screens.features.ratings.list.RatingsListFragment.viewController")
  public static void injectViewController(RatingsListFragment instance,
      RatingsListViewController viewController) {
    // Direct assignment works only because the field is visible from this package.
    instance.viewController = viewController;
  }
}
