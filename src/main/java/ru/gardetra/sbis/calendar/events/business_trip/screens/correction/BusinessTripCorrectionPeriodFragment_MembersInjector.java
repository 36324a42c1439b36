/*
 * Fills the correctionPeriodViewModel field of a BusinessTripCorrectionPeriodFragment from a
 * provider of BusinessTripCorrectionPeriodViewModel. injectMembers pulls one view model per call
 * and hands it to the static injectCorrectionPeriodViewModel, which a component can also call
 * directly with a value it already holds.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.correction;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusinessTripCorrectionPeriodFragment_MembersInjector implements MembersInjector<BusinessTripCorrectionPeriodFragment> {
  private final Provider<BusinessTripCorrectionPeriodViewModel> correctionPeriodViewModelProvider;

  public BusinessTripCorrectionPeriodFragment_MembersInjector(
      Provider<BusinessTripCorrectionPeriodViewModel> correctionPeriodViewModelProvider) {
    this.correctionPeriodViewModelProvider = correctionPeriodViewModelProvider;
  }

  public static MembersInjector<BusinessTripCorrectionPeriodFragment> create(
      Provider<BusinessTripCorrectionPeriodViewModel> correctionPeriodViewModelProvider) {
    return new BusinessTripCorrectionPeriodFragment_MembersInjector(correctionPeriodViewModelProvider);
  }

  @Override
  public void injectMembers(BusinessTripCorrectionPeriodFragment instance) {
    injectCorrectionPeriodViewModel(instance, correctionPeriodViewModelProvider.get());
  }

  // Assigns the field directly rather than through a setter, so the field must stay reachable from
  // this package, and renaming it means changing the name recorded in this annotation as well.
  @InjectedFieldSignature("ru.gardetra.sbis.calendar.events.business_trip.screens.correction.BusinessTripCorrectionPeriodFragment.correctionPeriodViewModel")
  public static void injectCorrectionPeriodViewModel(
      BusinessTripCorrectionPeriodFragment instance,
      BusinessTripCorrectionPeriodViewModel correctionPeriodViewModel) {
    instance.correctionPeriodViewModel = correctionPeriodViewModel;
  }
}
