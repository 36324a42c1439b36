/*
 * Builds the organization list service wrapper, typed on the list result and filter types, from a
 * Lazy controller supplied by another provider. The component passes its cached controller
 * provider to create. get pulls the Lazy from it and hands it to the module through the static
 * method. The controller provider must therefore exist before this factory is created, and the
 * component's initialize keeps that order.
 */
package ru.gardetra.sbis.e_signatures.unregistered_certificates.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.list.base.data.ServiceWrapper;
import ru.gardetra.sbis.ourorg.generated.ListResultOfOrganizationMapOfStringString;
import ru.gardetra.sbis.ourorg.generated.OurorgController;
import ru.gardetra.sbis.ourorg.generated.OurorgFilter;

@ScopeMetadata("ru.gardetra.sbis.e_signatures.unregistered_certificates.di.CertificateRegistrationDiScope")
@QualifierMetadata
@DaggerGenerated
public final class CertificateRegistrationDiModule_ProvideOurOrgServiceWrapperFactory implements Factory<ServiceWrapper<ListResultOfOrganizationMapOfStringString, OurorgFilter>> {
  private final CertificateRegistrationDiModule module;

  /**
   * Yields the Lazy controller wrapper, not the controller. In the component this is the
   * DoubleCheck-wrapped controller provider, so the service wrapper and any other user of that
   * provider in one component share the same Lazy.
   */
  private final Provider<Lazy<OurorgController>> controllerProvider;

  public CertificateRegistrationDiModule_ProvideOurOrgServiceWrapperFactory(
      CertificateRegistrationDiModule module,
      Provider<Lazy<OurorgController>> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public ServiceWrapper<ListResultOfOrganizationMapOfStringString, OurorgFilter> get() {
    return provideOurOrgServiceWrapper(module, controllerProvider.get());
  }

  public static CertificateRegistrationDiModule_ProvideOurOrgServiceWrapperFactory create(
      CertificateRegistrationDiModule module,
      Provider<Lazy<OurorgController>> controllerProvider) {
    return new CertificateRegistrationDiModule_ProvideOurOrgServiceWrapperFactory(module, controllerProvider);
  }

  public static ServiceWrapper<ListResultOfOrganizationMapOfStringString, OurorgFilter> provideOurOrgServiceWrapper(
      CertificateRegistrationDiModule instance, Lazy<OurorgController> controller) {
    return Preconditions.checkNotNullFromProvides(instance.provideOurOrgServiceWrapper(controller));
  }
}
