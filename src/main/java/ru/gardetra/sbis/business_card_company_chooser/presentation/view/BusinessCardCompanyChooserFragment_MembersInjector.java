/*
 * Fills the controllerInjector field of a BusinessCardCompanyChooserFragment with a value drawn
 * from the held provider. injectMembers is the path used through the MembersInjector interface.
 * The static injectControllerInjector lets other code set the field with a value it already has,
 * without going through the provider.
 */
package ru.gardetra.sbis.business_card_company_chooser.presentation.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.business_card_company_chooser.di.BusinessCardCompanyChooserInjector;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusinessCardCompanyChooserFragment_MembersInjector implements MembersInjector<BusinessCardCompanyChooserFragment> {
  private final Provider<BusinessCardCompanyChooserInjector> controllerInjectorProvider;

  public BusinessCardCompanyChooserFragment_MembersInjector(
      Provider<BusinessCardCompanyChooserInjector> controllerInjectorProvider) {
    this.controllerInjectorProvider = controllerInjectorProvider;
  }

  public static MembersInjector<BusinessCardCompanyChooserFragment> create(
      Provider<BusinessCardCompanyChooserInjector> controllerInjectorProvider) {
    return new BusinessCardCompanyChooserFragment_MembersInjector(controllerInjectorProvider);
  }

  @Override
  public void injectMembers(BusinessCardCompanyChooserFragment instance) {
    injectControllerInjector(instance, controllerInjectorProvider.get());
  }

  // Writes straight to the fragment's field, so that field must be visible from this package. The
  // annotation records which field is filled, and calling this again simply overwrites the earlier
  // value.
  @InjectedFieldSignature("ru.gardetra.sbis.business_card_company_chooser.presentation.view.BusinessCardCompanyChooserFragment.controllerInjector")
  public static void injectControllerInjector(BusinessCardCompanyChooserFragment instance,
      BusinessCardCompanyChooserInjector controllerInjector) {
    instance.controllerInjector = controllerInjector;
  }
}
