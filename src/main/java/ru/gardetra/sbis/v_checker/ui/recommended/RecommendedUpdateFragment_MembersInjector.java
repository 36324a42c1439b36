/*
 * Dagger members injector that sets RecommendedUpdateFragment.interactor from a VersionInteractor
 * provider. injectMembers asks the provider once per call and hands the value to injectInteractor.
 * injectInteractor writes the field directly, so the field must not be private and must be visible
 * from this package.
 */
package ru.gardetra.sbis.v_checker.ui.recommended;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.v_checker.domain.VersionInteractor;

@QualifierMetadata
@DaggerGenerated
public final class RecommendedUpdateFragment_MembersInjector implements MembersInjector<RecommendedUpdateFragment> {
  private final Provider<VersionInteractor> interactorProvider;

  public RecommendedUpdateFragment_MembersInjector(
      Provider<VersionInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<RecommendedUpdateFragment> create(
      Provider<VersionInteractor> interactorProvider) {
    return new RecommendedUpdateFragment_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(RecommendedUpdateFragment instance) {
    // Each injectMembers call pulls a new value from the provider, so injecting the same fragment
    // twice overwrites the field.
    injectInteractor(instance, interactorProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.v_checker.ui.recommended.RecommendedUpdateFragment.interactor")
  public static void injectInteractor(RecommendedUpdateFragment instance,
      VersionInteractor interactor) {
    // Plain assignment with no check, so whatever value arrives is stored as is.
    instance.interactor = interactor;
  }
}
