/*
 * Fills the viewController field of an IncentivesFragment that already exists, since the fragment
 * does not receive the controller through a constructor. injectMembers asks the provider for a
 * controller and hands it to the static injectViewController, which writes the field directly.
 * Each injectMembers call asks the provider again and overwrites any earlier controller.
 */
package ru.gardetra.sbis.motivation_screens.features.incentives;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation_screens.features.incentives.presentation.IncentivesViewController;

@DaggerGenerated
@QualifierMetadata
public final class IncentivesFragment_MembersInjector implements MembersInjector<IncentivesFragment> {
  private final Provider<IncentivesViewController> viewControllerProvider;

  public IncentivesFragment_MembersInjector(
      Provider<IncentivesViewController> viewControllerProvider) {
    this.viewControllerProvider = viewControllerProvider;
  }

  public static MembersInjector<IncentivesFragment> create(
      Provider<IncentivesViewController> viewControllerProvider) {
    return new IncentivesFragment_MembersInjector(viewControllerProvider);
  }

  @Override
  public void injectMembers(IncentivesFragment instance) {
    injectViewController(instance, viewControllerProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.motivation_screens.features.incentives.IncentivesFragment.viewController")
  public static void injectViewController(IncentivesFragment instance,
      IncentivesViewController viewController) {
    // Plain field assignment with no null check, so a null controller passed here is stored as is;
    // the field must be visible from this package for this line to compile.
    instance.viewController = viewController;
  }
}
