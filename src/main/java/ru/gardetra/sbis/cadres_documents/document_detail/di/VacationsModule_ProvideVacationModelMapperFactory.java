/*
 * Supplies VacationModelMapper to Dagger by giving VacationsModule.provideVacationModelMapper one
 * VacationModel.Factory per vacation kind, thirteen in all, each wrapped in a Lazy. Building the
 * mapper does not build any of these per-kind factories. A kind's factory is created only when
 * get() is first called on that kind's Lazy, and afterwards that Lazy returns the cached instance.
 * The constructor and create only store the module and the thirteen providers. The static proxy
 * takes Lazy values that already exist. A null mapper fails with a NullPointerException from
 * Preconditions.checkNotNullFromProvides.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.di;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres_documents.document_detail.vacations.data.VacationModelMapper;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.Annual;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.CareInv;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.Chnpp;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.CollAgreement;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.Compensation;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.Dispensary;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.Donor;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.Education;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.Mobilization;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.Recall;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.ResortTreatment;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.StateDuties;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.WithoutPay;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.VacationModel;

@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
@QualifierMetadata
@DaggerGenerated
public final class VacationsModule_ProvideVacationModelMapperFactory implements Factory<VacationModelMapper> {
  /**
   * Holds the module whose provideVacationModelMapper is invoked on every get(). No mapper is
   * cached in this class.
   */
  private final VacationsModule module;

  /**
   * Each provider field is typed by its own vacation entity, so a provider passed into the wrong
   * slot is a compile-time error rather than a silent swap of kinds.
   */
  private final Provider<VacationModel.Factory<Annual>> annualProvider;

  private final Provider<VacationModel.Factory<WithoutPay>> withoutPayProvider;

  private final Provider<VacationModel.Factory<Chnpp>> chnppProvider;

  private final Provider<VacationModel.Factory<ResortTreatment>> resortTreatmentProvider;

  private final Provider<VacationModel.Factory<Dispensary>> dispensaryProvider;

  private final Provider<VacationModel.Factory<Education>> educationProvider;

  private final Provider<VacationModel.Factory<Compensation>> compensationProvider;

  private final Provider<VacationModel.Factory<Recall>> recallProvider;

  private final Provider<VacationModel.Factory<CollAgreement>> collAgreementProvider;

  private final Provider<VacationModel.Factory<CareInv>> careInvProvider;

  private final Provider<VacationModel.Factory<Donor>> donorProvider;

  private final Provider<VacationModel.Factory<Mobilization>> mobilizationProvider;

  /**
   * This is the last entry in every parameter list. The field order mirrors the module method's
   * parameters, which get() passes in that same order.
   */
  private final Provider<VacationModel.Factory<StateDuties>> stateDutiesProvider;

  /**
   * The constructor only stores references and calls no provider, so no per-kind factory is
   * created when this object is built.
   */
  public VacationsModule_ProvideVacationModelMapperFactory(VacationsModule module,
      Provider<VacationModel.Factory<Annual>> annualProvider,
      Provider<VacationModel.Factory<WithoutPay>> withoutPayProvider,
      Provider<VacationModel.Factory<Chnpp>> chnppProvider,
      Provider<VacationModel.Factory<ResortTreatment>> resortTreatmentProvider,
      Provider<VacationModel.Factory<Dispensary>> dispensaryProvider,
      Provider<VacationModel.Factory<Education>> educationProvider,
      Provider<VacationModel.Factory<Compensation>> compensationProvider,
      Provider<VacationModel.Factory<Recall>> recallProvider,
      Provider<VacationModel.Factory<CollAgreement>> collAgreementProvider,
      Provider<VacationModel.Factory<CareInv>> careInvProvider,
      Provider<VacationModel.Factory<Donor>> donorProvider,
      Provider<VacationModel.Factory<Mobilization>> mobilizationProvider,
      Provider<VacationModel.Factory<StateDuties>> stateDutiesProvider) {
    this.module = module;
    this.annualProvider = annualProvider;
    this.withoutPayProvider = withoutPayProvider;
    this.chnppProvider = chnppProvider;
    this.resortTreatmentProvider = resortTreatmentProvider;
    this.dispensaryProvider = dispensaryProvider;
    this.educationProvider = educationProvider;
    this.compensationProvider = compensationProvider;
    this.recallProvider = recallProvider;
    this.collAgreementProvider = collAgreementProvider;
    this.careInvProvider = careInvProvider;
    this.donorProvider = donorProvider;
    this.mobilizationProvider = mobilizationProvider;
    this.stateDutiesProvider = stateDutiesProvider;
  }

  @Override
  public VacationModelMapper get() {
    // All thirteen providers are wrapped without being called, so this call itself resolves no
    // per-kind factory. For example, if the mapper only ever calls get() on the Annual wrapper,
    // annualProvider.get() runs once and the other twelve providers are never called through this
    // mapper. New wrappers are made per call, so each returned mapper caches its own set.
    return Preconditions.checkNotNullFromProvides(module.provideVacationModelMapper(DoubleCheck.lazy(annualProvider), DoubleCheck.lazy(withoutPayProvider), DoubleCheck.lazy(chnppProvider), DoubleCheck.lazy(resortTreatmentProvider), DoubleCheck.lazy(dispensaryProvider), DoubleCheck.lazy(educationProvider), DoubleCheck.lazy(compensationProvider), DoubleCheck.lazy(recallProvider), DoubleCheck.lazy(collAgreementProvider), DoubleCheck.lazy(careInvProvider), DoubleCheck.lazy(donorProvider), DoubleCheck.lazy(mobilizationProvider), DoubleCheck.lazy(stateDutiesProvider)));
  }

  /**
   * Takes the same thirteen providers in the same order as the constructor and simply passes them
   * on to it.
   */
  public static VacationsModule_ProvideVacationModelMapperFactory create(VacationsModule module,
      Provider<VacationModel.Factory<Annual>> annualProvider,
      Provider<VacationModel.Factory<WithoutPay>> withoutPayProvider,
      Provider<VacationModel.Factory<Chnpp>> chnppProvider,
      Provider<VacationModel.Factory<ResortTreatment>> resortTreatmentProvider,
      Provider<VacationModel.Factory<Dispensary>> dispensaryProvider,
      Provider<VacationModel.Factory<Education>> educationProvider,
      Provider<VacationModel.Factory<Compensation>> compensationProvider,
      Provider<VacationModel.Factory<Recall>> recallProvider,
      Provider<VacationModel.Factory<CollAgreement>> collAgreementProvider,
      Provider<VacationModel.Factory<CareInv>> careInvProvider,
      Provider<VacationModel.Factory<Donor>> donorProvider,
      Provider<VacationModel.Factory<Mobilization>> mobilizationProvider,
      Provider<VacationModel.Factory<StateDuties>> stateDutiesProvider) {
    return new VacationsModule_ProvideVacationModelMapperFactory(module, annualProvider, withoutPayProvider, chnppProvider, resortTreatmentProvider, dispensaryProvider, educationProvider, compensationProvider, recallProvider, collAgreementProvider, careInvProvider, donorProvider, mobilizationProvider, stateDutiesProvider);
  }

  /** Proxies {@link VacationsModule#provideVacationModelMapper(Lazy, Lazy, Lazy, Lazy, Lazy, Lazy, Lazy, Lazy, Lazy, Lazy, Lazy, Lazy, Lazy)}. */
  public static VacationModelMapper provideVacationModelMapper(VacationsModule instance,
      Lazy<VacationModel.Factory<Annual>> annual,
      Lazy<VacationModel.Factory<WithoutPay>> withoutPay,
      Lazy<VacationModel.Factory<Chnpp>> chnpp,
      Lazy<VacationModel.Factory<ResortTreatment>> resortTreatment,
      Lazy<VacationModel.Factory<Dispensary>> dispensary,
      Lazy<VacationModel.Factory<Education>> education,
      Lazy<VacationModel.Factory<Compensation>> compensation,
      Lazy<VacationModel.Factory<Recall>> recall,
      Lazy<VacationModel.Factory<CollAgreement>> collAgreement,
      Lazy<VacationModel.Factory<CareInv>> careInv, Lazy<VacationModel.Factory<Donor>> donor,
      Lazy<VacationModel.Factory<Mobilization>> mobilization,
      Lazy<VacationModel.Factory<StateDuties>> stateDuties) {
    // The caller's Lazy values pass through unchanged, so whatever caching they already carry is
    // kept. The result gets the same null check as get().
    return Preconditions.checkNotNullFromProvides(instance.provideVacationModelMapper(annual, withoutPay, chnpp, resortTreatment, dispensary, education, compensation, recall, collAgreement, careInv, donor, mobilization, stateDuties));
  }
}
