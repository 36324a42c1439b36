/*
 * Supplies the CadresModelMapper for the screen scope by calling the module's
 * provideCadresModelMapper method with fifteen model factories, one per document type. The
 * constructor and create store the factories unchanged as javax.inject Providers. They are wrapped
 * into Dagger Lazy handles only when get() runs. The static provideCadresModelMapper method makes
 * the actual call and rejects a null result, so get() and any direct caller go through the same
 * null check. No provider is invoked during get(), so building the mapper builds none of the model
 * factories; each one is built the first time the mapper asks its Lazy for it.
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

import ru.gardetra.sbis.cadres_documents.document_detail.cadres.CadresDocumentModel;
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.mappers.CadresModelMapper;
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.AbstractCadresDocument;
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.AdditionalAgreement;
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.CadresOther;
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.ChangeConditionClass;
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.ChangePositionAccruals;
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.ChangingAccrual;
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.CivilAddAgreement;
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.CivilContract;
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.Dismissal;
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.Holiday;
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.Indexation;
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.Order;
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.Recruitment;
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.ServiceAcceptanceAct;
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.Transfer;

/**
 * Implements Dagger's Factory, so get() can be called any number of times, and every call asks the
 * module for a mapper again with nothing kept here. The ScopeMetadata annotation only records the
 * screen scope name for Dagger and does not make this class cache anything.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
public final class CadresDocumentModule_ProvideCadresModelMapperFactory implements Factory<CadresModelMapper> {
  /**
   * Module whose provideCadresModelMapper method builds the mapper. It is not null-checked here,
   * so a null module fails with NullPointerException on the first get().
   */
  private final CadresDocumentModule module;

  /**
   * Each of the fifteen provider fields from here on is used only through a Lazy built in get().
   * This class never calls get() on any of them directly.
   */
  private final Provider<CadresDocumentModel.Factory<AbstractCadresDocument.RpDocumentOnly>> rpDocOnlyFactoryProvider;

  private final Provider<CadresDocumentModel.Factory<ChangingAccrual>> changingAccrualFactoryProvider;

  private final Provider<CadresDocumentModel.Factory<Recruitment>> recruitmentFactoryProvider;

  private final Provider<CadresDocumentModel.Factory<CivilContract>> civilContractFactoryProvider;

  private final Provider<CadresDocumentModel.Factory<ServiceAcceptanceAct>> serviceAcceptanceActFactoryProvider;

  private final Provider<CadresDocumentModel.Factory<Dismissal>> dismissalFactoryProvider;

  private final Provider<CadresDocumentModel.Factory<Holiday>> holidayFactoryProvider;

  private final Provider<CadresDocumentModel.Factory<Transfer>> transferFactoryProvider;

  private final Provider<CadresDocumentModel.Factory<CadresOther>> cadresOtherFactoryProvider;

  private final Provider<CadresDocumentModel.Factory<AdditionalAgreement>> additionalAgreementFactoryProvider;

  private final Provider<CadresDocumentModel.Factory<Order>> orderFactoryProvider;

  private final Provider<CadresDocumentModel.Factory<CivilAddAgreement>> civilAddAgreementFactoryProvider;

  private final Provider<CadresDocumentModel.Factory<Indexation>> indexationFactoryProvider;

  private final Provider<CadresDocumentModel.Factory<ChangeConditionClass>> changeConditionClassFactoryProvider;

  private final Provider<CadresDocumentModel.Factory<ChangePositionAccruals>> changePositionAccrualsFactoryProvider;

  /**
   * Stores the module and the fifteen providers as given, without null checks and without calling
   * any provider, so creating this factory resolves nothing in the graph.
   */
  public CadresDocumentModule_ProvideCadresModelMapperFactory(CadresDocumentModule module,
      Provider<CadresDocumentModel.Factory<AbstractCadresDocument.RpDocumentOnly>> rpDocOnlyFactoryProvider,
      Provider<CadresDocumentModel.Factory<ChangingAccrual>> changingAccrualFactoryProvider,
      Provider<CadresDocumentModel.Factory<Recruitment>> recruitmentFactoryProvider,
      Provider<CadresDocumentModel.Factory<CivilContract>> civilContractFactoryProvider,
      Provider<CadresDocumentModel.Factory<ServiceAcceptanceAct>> serviceAcceptanceActFactoryProvider,
      Provider<CadresDocumentModel.Factory<Dismissal>> dismissalFactoryProvider,
      Provider<CadresDocumentModel.Factory<Holiday>> holidayFactoryProvider,
      Provider<CadresDocumentModel.Factory<Transfer>> transferFactoryProvider,
      Provider<CadresDocumentModel.Factory<CadresOther>> cadresOtherFactoryProvider,
      Provider<CadresDocumentModel.Factory<AdditionalAgreement>> additionalAgreementFactoryProvider,
      Provider<CadresDocumentModel.Factory<Order>> orderFactoryProvider,
      Provider<CadresDocumentModel.Factory<CivilAddAgreement>> civilAddAgreementFactoryProvider,
      Provider<CadresDocumentModel.Factory<Indexation>> indexationFactoryProvider,
      Provider<CadresDocumentModel.Factory<ChangeConditionClass>> changeConditionClassFactoryProvider,
      Provider<CadresDocumentModel.Factory<ChangePositionAccruals>> changePositionAccrualsFactoryProvider) {
    this.module = module;
    this.rpDocOnlyFactoryProvider = rpDocOnlyFactoryProvider;
    this.changingAccrualFactoryProvider = changingAccrualFactoryProvider;
    this.recruitmentFactoryProvider = recruitmentFactoryProvider;
    this.civilContractFactoryProvider = civilContractFactoryProvider;
    this.serviceAcceptanceActFactoryProvider = serviceAcceptanceActFactoryProvider;
    this.dismissalFactoryProvider = dismissalFactoryProvider;
    this.holidayFactoryProvider = holidayFactoryProvider;
    this.transferFactoryProvider = transferFactoryProvider;
    this.cadresOtherFactoryProvider = cadresOtherFactoryProvider;
    this.additionalAgreementFactoryProvider = additionalAgreementFactoryProvider;
    this.orderFactoryProvider = orderFactoryProvider;
    this.civilAddAgreementFactoryProvider = civilAddAgreementFactoryProvider;
    this.indexationFactoryProvider = indexationFactoryProvider;
    this.changeConditionClassFactoryProvider = changeConditionClassFactoryProvider;
    this.changePositionAccrualsFactoryProvider = changePositionAccrualsFactoryProvider;
  }

  /**
   * Builds a fresh Lazy around each provider on every call, so mappers from two get() calls do not
   * share resolved factories. Within one mapper, DoubleCheck makes each Lazy call its provider at
   * most once and return the same factory afterwards. It locks so that concurrent first calls
   * still see one value.
   */
  @Override
  public CadresModelMapper get() {
    // Arguments follow the parameter order of provideCadresModelMapper. Each Lazy carries its
    // document type as a generic argument, so swapping two of them is a compile error rather than
    // a silent mix-up.
    return provideCadresModelMapper(module, DoubleCheck.lazy(rpDocOnlyFactoryProvider), DoubleCheck.lazy(changingAccrualFactoryProvider), DoubleCheck.lazy(recruitmentFactoryProvider), DoubleCheck.lazy(civilContractFactoryProvider), DoubleCheck.lazy(serviceAcceptanceActFactoryProvider), DoubleCheck.lazy(dismissalFactoryProvider), DoubleCheck.lazy(holidayFactoryProvider), DoubleCheck.lazy(transferFactoryProvider), DoubleCheck.lazy(cadresOtherFactoryProvider), DoubleCheck.lazy(additionalAgreementFactoryProvider), DoubleCheck.lazy(orderFactoryProvider), DoubleCheck.lazy(civilAddAgreementFactoryProvider), DoubleCheck.lazy(indexationFactoryProvider), DoubleCheck.lazy(changeConditionClassFactoryProvider), DoubleCheck.lazy(changePositionAccrualsFactoryProvider));
  }

  /**
   * Static entry point that only forwards to the constructor and, like it, calls none of the
   * providers.
   */
  public static CadresDocumentModule_ProvideCadresModelMapperFactory create(
      CadresDocumentModule module,
      Provider<CadresDocumentModel.Factory<AbstractCadresDocument.RpDocumentOnly>> rpDocOnlyFactoryProvider,
      Provider<CadresDocumentModel.Factory<ChangingAccrual>> changingAccrualFactoryProvider,
      Provider<CadresDocumentModel.Factory<Recruitment>> recruitmentFactoryProvider,
      Provider<CadresDocumentModel.Factory<CivilContract>> civilContractFactoryProvider,
      Provider<CadresDocumentModel.Factory<ServiceAcceptanceAct>> serviceAcceptanceActFactoryProvider,
      Provider<CadresDocumentModel.Factory<Dismissal>> dismissalFactoryProvider,
      Provider<CadresDocumentModel.Factory<Holiday>> holidayFactoryProvider,
      Provider<CadresDocumentModel.Factory<Transfer>> transferFactoryProvider,
      Provider<CadresDocumentModel.Factory<CadresOther>> cadresOtherFactoryProvider,
      Provider<CadresDocumentModel.Factory<AdditionalAgreement>> additionalAgreementFactoryProvider,
      Provider<CadresDocumentModel.Factory<Order>> orderFactoryProvider,
      Provider<CadresDocumentModel.Factory<CivilAddAgreement>> civilAddAgreementFactoryProvider,
      Provider<CadresDocumentModel.Factory<Indexation>> indexationFactoryProvider,
      Provider<CadresDocumentModel.Factory<ChangeConditionClass>> changeConditionClassFactoryProvider,
      Provider<CadresDocumentModel.Factory<ChangePositionAccruals>> changePositionAccrualsFactoryProvider) {
    return new CadresDocumentModule_ProvideCadresModelMapperFactory(module, rpDocOnlyFactoryProvider, changingAccrualFactoryProvider, recruitmentFactoryProvider, civilContractFactoryProvider, serviceAcceptanceActFactoryProvider, dismissalFactoryProvider, holidayFactoryProvider, transferFactoryProvider, cadresOtherFactoryProvider, additionalAgreementFactoryProvider, orderFactoryProvider, civilAddAgreementFactoryProvider, indexationFactoryProvider, changeConditionClassFactoryProvider, changePositionAccrualsFactoryProvider);
  }

  /**
   * Works without a factory instance: it takes already-built Lazy handles and delegates to the
   * module instance. The module's mapper decides whether and when each Lazy is resolved. For
   * example, if only Holiday documents are ever mapped, only the holiday Lazy calls its provider
   * and the other fourteen stay unresolved.
   */
  public static CadresModelMapper provideCadresModelMapper(CadresDocumentModule instance,
      Lazy<CadresDocumentModel.Factory<AbstractCadresDocument.RpDocumentOnly>> rpDocOnlyFactory,
      Lazy<CadresDocumentModel.Factory<ChangingAccrual>> changingAccrualFactory,
      Lazy<CadresDocumentModel.Factory<Recruitment>> recruitmentFactory,
      Lazy<CadresDocumentModel.Factory<CivilContract>> civilContractFactory,
      Lazy<CadresDocumentModel.Factory<ServiceAcceptanceAct>> serviceAcceptanceActFactory,
      Lazy<CadresDocumentModel.Factory<Dismissal>> dismissalFactory,
      Lazy<CadresDocumentModel.Factory<Holiday>> holidayFactory,
      Lazy<CadresDocumentModel.Factory<Transfer>> transferFactory,
      Lazy<CadresDocumentModel.Factory<CadresOther>> cadresOtherFactory,
      Lazy<CadresDocumentModel.Factory<AdditionalAgreement>> additionalAgreementFactory,
      Lazy<CadresDocumentModel.Factory<Order>> orderFactory,
      Lazy<CadresDocumentModel.Factory<CivilAddAgreement>> civilAddAgreementFactory,
      Lazy<CadresDocumentModel.Factory<Indexation>> indexationFactory,
      Lazy<CadresDocumentModel.Factory<ChangeConditionClass>> changeConditionClassFactory,
      Lazy<CadresDocumentModel.Factory<ChangePositionAccruals>> changePositionAccrualsFactory) {
    // checkNotNullFromProvides returns the mapper unchanged when it is non-null and throws
    // NullPointerException otherwise. A module method returning null therefore fails here instead
    // of later in code that uses the mapper.
    return Preconditions.checkNotNullFromProvides(instance.provideCadresModelMapper(rpDocOnlyFactory, changingAccrualFactory, recruitmentFactory, civilContractFactory, serviceAcceptanceActFactory, dismissalFactory, holidayFactory, transferFactory, cadresOtherFactory, additionalAgreementFactory, orderFactory, civilAddAgreementFactory, indexationFactory, changeConditionClassFactory, changePositionAccrualsFactory));
  }
}
