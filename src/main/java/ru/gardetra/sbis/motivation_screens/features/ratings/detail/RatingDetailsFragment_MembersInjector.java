/*
 * Fills the viewController field of a RatingDetailsFragment after the fragment already exists,
 * taking the value from a provider at injection time.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.detail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation_screens.features.ratings.detail.presentation.RatingDetailsViewController;

/**
 * Инъектор для поля viewController.
 *
 * @see RatingDetailsViewController
 */
@QualifierMetadata
@DaggerGenerated
public final class RatingDetailsFragment_MembersInjector implements MembersInjector<RatingDetailsFragment> {
  private final Provider<RatingDetailsViewController> viewControllerProvider;

  public RatingDetailsFragment_MembersInjector(
      Provider<RatingDetailsViewController> viewControllerProvider) {
    this.viewControllerProvider = viewControllerProvider;
  }

  public static MembersInjector<RatingDetailsFragment> create(
      Provider<RatingDetailsViewController> viewControllerProvider) {
    return new RatingDetailsFragment_MembersInjector(viewControllerProvider);
  }

  @Override
  public void injectMembers(RatingDetailsFragment instance) {
    // Calls the provider once per injected instance, so each fragment gets whatever that provider
    // yields at that moment. Calling this twice on the same fragment overwrites the field.
    injectViewController(instance, viewControllerProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.motivation_screens.features.ratings.detail.RatingDetailsFragment.viewController")
  public static void injectViewController(RatingDetailsFragment instance,
      RatingDetailsViewController viewController) {
    // Plain field assignment, so viewController must stay non-private and visible from this
    // package. A null value is stored as is.
    instance.viewController = viewController;
  }
}
