/*
 * Sets the host fragment's controllerInjector field when the fragment is injected. injectMembers
 * pulls one value from the provider each time it runs and writes it straight into the lateinit
 * field through the static helper. The host fragment calls its view component's inject(this) in
 * onAttach. That is where this write must happen, so that onCreate finds the field already set
 * when it creates the controller.
 */
package ru.gardetra.sbis.business_card_host.presentation.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.business_card_host.di.view.BusinessCardHostInjector;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BusinessCardHostFragment_MembersInjector implements MembersInjector<BusinessCardHostFragment> {
  private final Provider<BusinessCardHostInjector> controllerInjectorProvider;

  public BusinessCardHostFragment_MembersInjector(
      Provider<BusinessCardHostInjector> controllerInjectorProvider) {
    this.controllerInjectorProvider = controllerInjectorProvider;
  }

  public static MembersInjector<BusinessCardHostFragment> create(
      Provider<BusinessCardHostInjector> controllerInjectorProvider) {
    return new BusinessCardHostFragment_MembersInjector(controllerInjectorProvider);
  }

  @Override
  public void injectMembers(BusinessCardHostFragment instance) {
    injectControllerInjector(instance, controllerInjectorProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.business_card_host.presentation.view.BusinessCardHostFragment.controllerInjector")
  public static void injectControllerInjector(BusinessCardHostFragment instance,
      BusinessCardHostInjector controllerInjector) {
    instance.controllerInjector = controllerInjector;
  }
}
