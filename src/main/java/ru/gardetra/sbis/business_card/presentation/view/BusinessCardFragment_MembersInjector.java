/*
 * Fills the controllerInjector field of a BusinessCardFragment from a Provider of
 * BusinessCardInjector. injectMembers takes a value from the provider on every call and passes it
 * to the static injectControllerInjector, which assigns the field directly, so the field must stay
 * visible to this package. create builds the same injector as the constructor does.
 */
package ru.gardetra.sbis.business_card.presentation.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.business_card.di.view.BusinessCardInjector;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusinessCardFragment_MembersInjector implements MembersInjector<BusinessCardFragment> {
  private final Provider<BusinessCardInjector> controllerInjectorProvider;

  public BusinessCardFragment_MembersInjector(
      Provider<BusinessCardInjector> controllerInjectorProvider) {
    this.controllerInjectorProvider = controllerInjectorProvider;
  }

  public static MembersInjector<BusinessCardFragment> create(
      Provider<BusinessCardInjector> controllerInjectorProvider) {
    return new BusinessCardFragment_MembersInjector(controllerInjectorProvider);
  }

  @Override
  public void injectMembers(BusinessCardFragment instance) {
    // Provider.get runs on each injection, so whether the fragment gets a shared or a new injector
    // depends on the provider passed in.
    injectControllerInjector(instance, controllerInjectorProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.business_card.presentation.view.BusinessCardFragment.controllerInjector")
  public static void injectControllerInjector(BusinessCardFragment instance,
      BusinessCardInjector controllerInjector) {
    instance.controllerInjector = controllerInjector;
  }
}
