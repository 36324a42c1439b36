/*
 * Sets the fragment's view controller field from a supplied provider. injectMembers asks the
 * provider for one controller and hands it to the static injectViewController, which writes it
 * into the field. The static method can also be called directly with a controller that was built
 * elsewhere, skipping the provider.
 */
package ru.gardetra.sbis.motivation_screens.features.payslip.content;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation_screens.features.payslip.content.presentation.PayslipController;

@DaggerGenerated
@QualifierMetadata
public final class PayslipFragment_MembersInjector implements MembersInjector<PayslipFragment> {
  private final Provider<PayslipController> viewControllerProvider;

  public PayslipFragment_MembersInjector(Provider<PayslipController> viewControllerProvider) {
    this.viewControllerProvider = viewControllerProvider;
  }

  public static MembersInjector<PayslipFragment> create(
      Provider<PayslipController> viewControllerProvider) {
    return new PayslipFragment_MembersInjector(viewControllerProvider);
  }

  @Override
  public void injectMembers(PayslipFragment instance) {
    // The provider is asked again on every injection, so injecting twice can store a different
    // controller each time.
    injectViewController(instance, viewControllerProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.motivation_screens.features.payslip.content.PayslipFragment.viewController")
  public static void injectViewController(PayslipFragment instance,
      PayslipController viewController) {
    // Writes the field directly, so the field must stay non-private and visible to this package.
    instance.viewController = viewController;
  }
}
