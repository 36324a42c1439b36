/*
 * Creates an OurOrgListInteractor from a Lazy<OurorgController> and a DispatcherProvider, taking
 * each from its provider on every get(). No scope is recorded and newInstance uses the new
 * operator, so every get() builds a separate interactor. The static newInstance lets a caller that
 * already holds both dependencies build an interactor without the providers.
 */
package ru.gardetra.sbis.our_organisations.list.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.our_organisations.list.data.DispatcherProvider;
import ru.gardetra.sbis.ourorg.generated.OurorgController;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OurOrgListInteractor_Factory implements Factory<OurOrgListInteractor> {
  /**
   * Holds a provider of the Lazy, not of the controller, so creating an interactor does not force
   * the controller to be built.
   */
  private final Provider<Lazy<OurorgController>> controllerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public OurOrgListInteractor_Factory(Provider<Lazy<OurorgController>> controllerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.controllerProvider = controllerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public OurOrgListInteractor get() {
    return newInstance(controllerProvider.get(), dispatcherProvider.get());
  }

  public static OurOrgListInteractor_Factory create(
      Provider<Lazy<OurorgController>> controllerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new OurOrgListInteractor_Factory(controllerProvider, dispatcherProvider);
  }

  public static OurOrgListInteractor newInstance(Lazy<OurorgController> controller,
      DispatcherProvider dispatcherProvider) {
    // No null check is made here; the arguments reach the constructor exactly as given.
    return new OurOrgListInteractor(controller, dispatcherProvider);
  }
}
