/*
 * Fills the viewController field of a PayoutsFragment. injectMembers() takes one PayoutsController
 * from the provider and writes it through the static injectViewController().
 * DaggerPayoutsComponent calls that static method directly with a controller it builds itself.
 */
package ru.gardetra.sbis.motivation_screens.features.payouts;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation_screens.features.payouts.presentation.PayoutsController;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PayoutsFragment_MembersInjector implements MembersInjector<PayoutsFragment> {
  private final Provider<PayoutsController> viewControllerProvider;

  public PayoutsFragment_MembersInjector(Provider<PayoutsController> viewControllerProvider) {
    this.viewControllerProvider = viewControllerProvider;
  }

  public static MembersInjector<PayoutsFragment> create(
      Provider<PayoutsController> viewControllerProvider) {
    return new PayoutsFragment_MembersInjector(viewControllerProvider);
  }

  @Override
  public void injectMembers(PayoutsFragment instance) {
    // Calls the provider once per injection, so whether the fragment gets a new or a shared
    // controller depends on that provider.
    injectViewController(instance, viewControllerProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.motivation_screens.features.payouts.PayoutsFragment.viewController")
  public static void injectViewController(PayoutsFragment instance,
      PayoutsController viewController) {
    // Plain field assignment: it replaces any earlier controller on each injection and needs the
    // field to be visible from this package.
    instance.viewController = viewController;
  }
}
