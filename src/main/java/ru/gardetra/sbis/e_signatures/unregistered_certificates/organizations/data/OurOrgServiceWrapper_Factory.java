/*
 * Builds OurOrgServiceWrapper objects from a provider that yields a kotlin Lazy of
 * OurorgController. Each get call takes one Lazy from that provider and hands it to newInstance,
 * so every call returns a new wrapper; create and newInstance build the factory or the wrapper
 * directly.
 */
package ru.gardetra.sbis.e_signatures.unregistered_certificates.organizations.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.ourorg.generated.OurorgController;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OurOrgServiceWrapper_Factory implements Factory<OurOrgServiceWrapper> {
  private final Provider<Lazy<OurorgController>> controllerProvider;

  public OurOrgServiceWrapper_Factory(Provider<Lazy<OurorgController>> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public OurOrgServiceWrapper get() {
    // The Lazy is passed on as received, so when the controller is obtained is left to the
    // wrapper.
    return newInstance(controllerProvider.get());
  }

  public static OurOrgServiceWrapper_Factory create(
      Provider<Lazy<OurorgController>> controllerProvider) {
    return new OurOrgServiceWrapper_Factory(controllerProvider);
  }

  public static OurOrgServiceWrapper newInstance(Lazy<OurorgController> controller) {
    return new OurOrgServiceWrapper(controller);
  }
}
