/*
 * Builds the object graph for the document detail screen from three caller values: a router, a
 * ViewModelStoreOwner and the DocData of the opened document. Factory.create checks those values,
 * creates new DetailDocumentModule, CadresDocumentModule, VacationDocumentModule and
 * VacationsModule objects, and passes everything to DetailDocumentComponentImpl. Its initialize
 * method fills one Provider field per binding, and each field is built from fields assigned before
 * it. Apart from the three caller values, every binding is wrapped in DoubleCheck, so nothing is
 * built until one of the four getters asks for it. After that, each object is built once and
 * shared by every consumer in the same component.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.di;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.cadres_documents.document_detail.DocData;
import ru.gardetra.sbis.cadres_documents.document_detail.DocumentDetailHostRouter;
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.CadresDocumentActionsHandler;
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.CadresDocumentModel;
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.edo_config.CadresDocComponent;
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.AdditionalAgreementFactory;
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.CadresOtherFactory;
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.ChangeConditionClassFactory;
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.ChangePositionAccrualsFactory;
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.ChangingAccrualFactory;
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.CivilAddAgreementFactory;
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.CivilContractFactory;
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.DismissalFactory;
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.HolidayFactory;
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.IndexationFactory;
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.OrderFactory;
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.RecruitmentFactory;
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.RpDocOnlyFactory;
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.ServiceAcceptanceActFactory;
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.TransferFactory;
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
import ru.gardetra.sbis.cadres_documents.document_detail.ui.DocumentDetailEvents;
import ru.gardetra.sbis.cadres_documents.document_detail.vacation.VacationDocumentActionsHandler;
import ru.gardetra.sbis.cadres_documents.document_detail.vacation.VacationEditor;
import ru.gardetra.sbis.cadres_documents.document_detail.vacation.VacationScreenFactory;
import ru.gardetra.sbis.cadres_documents.document_detail.vacation.edo_config.VacationDocComponent;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.VacationActionsHandler;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.VacationActionsImpl;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.VacationActionsProvider;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.data.VacationModelMapper;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.data.VacationRepository;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.edo_config.VacationComponentFactory;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.edo_config.VacationEditUseCase;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.edo_config.VacationReadUseCase;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.edo_config.extensions.VacationExtension;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.edo_config.extensions.VacationMenuExtension;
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
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.VacationsRouter;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.BaseVacationEditor;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.PeriodVacationEditor;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations.AnnualVacationEditor;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations.AnnualVacationEditor_Factory;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations.CareInvVacationEditor;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations.CareInvVacationEditor_Factory;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations.ChnppVacationEditor;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations.ChnppVacationEditor_Factory;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations.CollAgreementVacationEditor;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations.CollAgreementVacationEditor_Factory;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations.CompensationVacationEditor;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations.CompensationVacationEditor_Factory;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations.DispensaryVacationEditor;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations.DispensaryVacationEditor_Factory;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations.DonorVacationEditor;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations.DonorVacationEditor_Factory;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations.EducationVacationEditor;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations.EducationVacationEditor_Factory;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations.MobilizationVacationEditor;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations.MobilizationVacationEditor_Factory;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations.RecallVacationEditor;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations.RecallVacationEditor_Factory;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations.ResortTreatmentVacationEditor;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations.ResortTreatmentVacationEditor_Factory;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations.StateDutiesVacationEditor;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations.StateDutiesVacationEditor_Factory;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations.WithoutPayVacationEditor;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations.WithoutPayVacationEditor_Factory;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.vacations.AnnualSectionsFactory;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.vacations.AnnualSectionsFactory_Factory;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.vacations.CareInvSectionsFactory;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.vacations.CareInvSectionsFactory_Factory;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.vacations.ChnppSectionsFactory;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.vacations.ChnppSectionsFactory_Factory;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.vacations.CollAgreementSectionsFactory;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.vacations.CollAgreementSectionsFactory_Factory;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.vacations.CompensationSectionsFactory;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.vacations.CompensationSectionsFactory_Factory;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.vacations.DispensarySectionsFactory;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.vacations.DispensarySectionsFactory_Factory;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.vacations.DonorSectionsFactory;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.vacations.DonorSectionsFactory_Factory;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.vacations.EducationSectionsFactory;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.vacations.EducationSectionsFactory_Factory;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.vacations.MobilizationSectionsFactory;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.vacations.MobilizationSectionsFactory_Factory;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.vacations.RecallSectionsFactory;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.vacations.RecallSectionsFactory_Factory;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.vacations.ResortTreatmentSectionsFactory;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.vacations.ResortTreatmentSectionsFactory_Factory;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.vacations.StateDutiesSectionsFactory;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.vacations.StateDutiesSectionsFactory_Factory;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.vacations.WithoutPaySectionsFactory;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.vacations.WithoutPaySectionsFactory_Factory;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer;
import ru.gardetra.sbis.richtext.converter.json.JsonRichTextConverter;
import ru.gardetra.sbis.staffdoc.generated.VacationController;

/**
 * Holds only static entry points. The private constructor blocks instances, so callers reach a
 * component through factory() and then create.
 */
@DaggerGenerated
public final class DaggerDetailDocumentComponent {
  private DaggerDetailDocumentComponent() {
  }

  /**
   * Returns a new Factory on each call. The Factory has no fields, so reusing one or asking for a
   * fresh one gives the same behaviour.
   */
  public static DetailDocumentComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Implements the factory interface declared by DetailDocumentComponent. Its private constructor
   * means the static factory() method is the only way to get one.
   */
  public static final class Factory implements DetailDocumentComponent.Factory {
    private Factory() {
    }

    /**
     * Each call builds an independent component with its own modules and its own DoubleCheck
     * caches, so nothing cached in one component is reused by another. The three arguments become
     * the only externally supplied values in the graph.
     */
    @Override
    public DetailDocumentComponent create(DocumentDetailHostRouter router,
        ViewModelStoreOwner owner, DocData data) {
      // The null checks run before any module or provider exists. A missing router, owner or data
      // therefore fails here with an exception instead of partway through wiring.
      Preconditions.checkNotNull(router);
      Preconditions.checkNotNull(owner);
      Preconditions.checkNotNull(data);
      // The modules are created with no-argument constructors, so any state they hold starts fresh
      // for each component. Inside the shown code they are read only by initialize.
      return new DetailDocumentComponentImpl(new DetailDocumentModule(), new CadresDocumentModule(), new VacationDocumentModule(), new VacationsModule(), router, owner, data);
    }
  }

  /**
   * Owns one Provider field per binding and fills all of them from the constructor. The object is
   * fully wired before Factory.create hands it out, and the getters then pull from these fields on
   * demand.
   */
  public static final class DetailDocumentComponentImpl implements DetailDocumentComponent {
    private final DetailDocumentComponentImpl detailDocumentComponentImpl = this;

    /**
     * Wraps the caller's router without caching. It feeds the cadres actions handler, the cadres
     * and vacation doc components and the vacation document actions handler. No VacationsModule
     * binding reads it; the vacations side routes through VacationsRouter, which is built from the
     * owner instead.
     */
    private Provider<DocumentDetailHostRouter> routerProvider;

    /**
     * One shared DocumentDetailEvents object. The same cached instance goes to the cadres actions
     * handler, both doc components, the vacation extension factory and the vacations component
     * factory, and getDocumentDetailEvents returns it, so all of them hold one object.
     */
    private Provider<DocumentDetailEvents> provideDocumentDetailHelperProvider;

    /**
     * ResourceProvider from DetailDocumentModule. It is reused by thirteen of the fifteen cadres
     * screen factories, the vacation screen factory, the rich-text converter and ten of the
     * thirteen vacation sections factories.
     */
    private Provider<ResourceProvider> provideResourceProvider;

    /**
     * Read only by the Order screen factory. That factory takes this converter in place of the
     * resource provider and actions handler that the other cadres screen factories receive.
     */
    private Provider<JsonRichTextConverter> provideJsonRichTextConverterProvider;

    /**
     * Model factory for the nested RpDocumentOnly type. Its screen factory is the only cadres
     * screen factory built from the module alone, with no resources or actions handler.
     */
    private Provider<CadresDocumentModel.Factory<AbstractCadresDocument.RpDocumentOnly>> provideRpDocOnlyModelFactoryProvider;

    private Provider<RpDocOnlyFactory> provideRpDocOnlyScreenFactoryProvider;

    /**
     * A single cadres actions handler built from the router and the events helper. Every cadres
     * screen factory except RpDocOnly and Order receives this same cached instance.
     */
    private Provider<CadresDocumentActionsHandler> provideCadresDocumentActionsHandlerProvider;

    private Provider<CadresDocumentModel.Factory<ChangingAccrual>> provideChangingAccrualModelFactoryProvider;

    /**
     * Each cadres document type has a pair of fields: a screen factory and a
     * CadresDocumentModel.Factory that is built from that screen factory alone.
     */
    private Provider<ChangingAccrualFactory> provideChangingAccrualScreenFactoryProvider;

    private Provider<CadresDocumentModel.Factory<Recruitment>> provideRecruitmentModelFactoryProvider;

    private Provider<RecruitmentFactory> provideRecruitmentScreenFactoryProvider;

    private Provider<CadresDocumentModel.Factory<CivilContract>> provideCivilContractModelFactoryProvider;

    private Provider<CivilContractFactory> provideCivilContractScreenFactoryProvider;

    private Provider<CadresDocumentModel.Factory<ServiceAcceptanceAct>> provideServiceAcceptanceActModelFactoryProvider;

    private Provider<ServiceAcceptanceActFactory> provideServiceAcceptanceActScreenFactoryProvider;

    private Provider<CadresDocumentModel.Factory<Dismissal>> provideDismissalModelFactoryProvider;

    private Provider<DismissalFactory> provideDismissalScreenFactoryProvider;

    private Provider<CadresDocumentModel.Factory<Holiday>> provideHolidayModelFactoryProvider;

    private Provider<HolidayFactory> provideHolidayScreenFactoryProvider;

    private Provider<CadresDocumentModel.Factory<Transfer>> provideTransferModelFactoryProvider;

    private Provider<TransferFactory> provideTransferScreenFactoryProvider;

    private Provider<CadresDocumentModel.Factory<CadresOther>> provideCadresOtherModelFactoryProvider;

    private Provider<CadresOtherFactory> provideCadresOtherScreenFactoryProvider;

    private Provider<CadresDocumentModel.Factory<AdditionalAgreement>> provideAdditionalAgreementModelFactoryProvider;

    private Provider<AdditionalAgreementFactory> provideAdditionalAgreementScreenFactoryProvider;

    private Provider<CadresDocumentModel.Factory<Order>> provideOrderModelFactoryProvider;

    private Provider<OrderFactory> provideOrderScreenFactoryProvider;

    private Provider<CadresDocumentModel.Factory<CivilAddAgreement>> provideCivilAddAgreementModelFactoryProvider;

    private Provider<CivilAddAgreementFactory> provideCivilAddAgreementScreenFactoryProvider;

    private Provider<CadresDocumentModel.Factory<Indexation>> provideIndexationModelFactoryProvider;

    private Provider<IndexationFactory> provideIndexationScreenFactoryProvider;

    private Provider<CadresDocumentModel.Factory<ChangeConditionClass>> provideChangeConditionClassModelFactoryProvider;

    private Provider<ChangeConditionClassFactory> provideChangeConditionClassScreenFactoryProvider;

    private Provider<CadresDocumentModel.Factory<ChangePositionAccruals>> provideChangePositionAccrualsModelFactoryProvider;

    private Provider<ChangePositionAccrualsFactory> provideChangePositionAccrualsScreenFactoryProvider;

    /**
     * Collects all fifteen cadres model factories, one per document type, into a single mapper.
     * Only the cadres doc component consumes the mapper.
     */
    private Provider<CadresModelMapper> provideCadresModelMapperProvider;

    /**
     * Returned by getCadresDocComponent. It depends on the router, the events helper and the
     * mapper, and through the mapper on every cadres model and screen factory provider.
     */
    private Provider<CadresDocComponent> provideCadresDocComponentProvider;

    /**
     * Vacation-document actions handler built from the host router alone, not from the events
     * helper that the cadres handler also takes.
     */
    private Provider<VacationDocumentActionsHandler> provideVacationDocumentActionsHandlerProvider;

    /**
     * VacationEditor with no dependencies. The vacation screen factory and the vacation doc
     * component both receive this one cached editor.
     */
    private Provider<VacationEditor> provideVacationEditorProvider;

    private Provider<VacationScreenFactory> provideVacationScreenFactoryProvider;

    /**
     * Returned by getVacationDocComponent. It takes the router, the events helper, the screen
     * factory and the shared editor.
     */
    private Provider<VacationDocComponent> provideVacationDocComponentProvider;

    /**
     * DocflowApiContainer shared by the vacation repository and the vacations component factory,
     * so both use one container object.
     */
    private Provider<DocflowApiContainer> provideDocflowApiContainerProvider;

    /**
     * The value of this binding is itself a DependencyProvider of VacationController. It is passed
     * only to the vacation repository.
     */
    private Provider<DependencyProvider<VacationController>> provideVacationControllerProvider;

    /**
     * Built by AnnualVacationEditor_Factory, not by a module method. Unlike the twelve other
     * per-type editors, it also takes the actions handler and the actions provider.
     */
    private Provider<AnnualVacationEditor> annualVacationEditorProvider;

    /**
     * The base and period editors are leaf bindings from VacationsModule. Each of the thirteen
     * per-type editors receives the same cached pair.
     */
    private Provider<BaseVacationEditor> provideBaseVacationEditorProvider;

    private Provider<PeriodVacationEditor> providePeriodVacationEditorProvider;

    /**
     * Caller's ViewModelStoreOwner. The vacations router binding is its only reader.
     */
    private Provider<ViewModelStoreOwner> ownerProvider;

    /**
     * VacationsRouter, built from the owner. It feeds the actions implementation and the vacation
     * extension factory.
     */
    private Provider<VacationsRouter> provideVacationsRouterProvider;

    /**
     * VacationActionsImpl is cached once and feeds both the VacationActionsHandler and the
     * VacationActionsProvider bindings, so those two bindings are built from the same object.
     */
    private Provider<VacationActionsImpl> provideVacationActionsImplProvider;

    /**
     * Actions handler read by every vacation sections factory, the Annual editor, the edit use
     * case factory and the menu extension factory.
     */
    private Provider<VacationActionsHandler> provideVacationsActionsHandlerProvider;

    private Provider<VacationActionsProvider> provideVacationsActionsProvider;

    /**
     * Starts the trio repeated for each of the thirteen vacation types: an editor, a sections
     * factory built from that editor, then a VacationModel.Factory built from both. As a result, a
     * type's sections factory and model factory share one editor instance.
     */
    private Provider<AnnualSectionsFactory> annualSectionsFactoryProvider;

    private Provider<VacationModel.Factory<Annual>> provideAnnualModelFactoryProvider;

    /**
     * WithoutPay editor and sections factory. Like Chnpp and ResortTreatment, its sections factory
     * takes no resource provider.
     */
    private Provider<WithoutPayVacationEditor> withoutPayVacationEditorProvider;

    private Provider<WithoutPaySectionsFactory> withoutPaySectionsFactoryProvider;

    private Provider<VacationModel.Factory<WithoutPay>> provideWithoutPayModelFactoryProvider;

    private Provider<ChnppVacationEditor> chnppVacationEditorProvider;

    private Provider<ChnppSectionsFactory> chnppSectionsFactoryProvider;

    private Provider<VacationModel.Factory<Chnpp>> provideChnppModelFactoryProvider;

    private Provider<ResortTreatmentVacationEditor> resortTreatmentVacationEditorProvider;

    private Provider<ResortTreatmentSectionsFactory> resortTreatmentSectionsFactoryProvider;

    private Provider<VacationModel.Factory<ResortTreatment>> provideResortTreatmentModelFactoryProvider;

    private Provider<DispensaryVacationEditor> dispensaryVacationEditorProvider;

    private Provider<DispensarySectionsFactory> dispensarySectionsFactoryProvider;

    private Provider<VacationModel.Factory<Dispensary>> provideDispensaryModelFactoryProvider;

    private Provider<EducationVacationEditor> educationVacationEditorProvider;

    private Provider<EducationSectionsFactory> educationSectionsFactoryProvider;

    private Provider<VacationModel.Factory<Education>> provideEducationModelFactoryProvider;

    private Provider<CompensationVacationEditor> compensationVacationEditorProvider;

    private Provider<CompensationSectionsFactory> compensationSectionsFactoryProvider;

    private Provider<VacationModel.Factory<Compensation>> provideCompensationModelFactoryProvider;

    private Provider<RecallVacationEditor> recallVacationEditorProvider;

    private Provider<RecallSectionsFactory> recallSectionsFactoryProvider;

    private Provider<VacationModel.Factory<Recall>> provideRecallModelFactoryProvider;

    private Provider<CollAgreementVacationEditor> collAgreementVacationEditorProvider;

    private Provider<CollAgreementSectionsFactory> collAgreementSectionsFactoryProvider;

    private Provider<VacationModel.Factory<CollAgreement>> provideCollAgreementModelFactoryProvider;

    private Provider<CareInvVacationEditor> careInvVacationEditorProvider;

    private Provider<CareInvSectionsFactory> careInvSectionsFactoryProvider;

    private Provider<VacationModel.Factory<CareInv>> provideCareInvModelFactoryProvider;

    private Provider<DonorVacationEditor> donorVacationEditorProvider;

    private Provider<DonorSectionsFactory> donorSectionsFactoryProvider;

    private Provider<VacationModel.Factory<Donor>> provideDonorModelFactoryProvider;

    private Provider<MobilizationVacationEditor> mobilizationVacationEditorProvider;

    private Provider<MobilizationSectionsFactory> mobilizationSectionsFactoryProvider;

    private Provider<VacationModel.Factory<Mobilization>> provideMobilizationModelFactoryProvider;

    private Provider<StateDutiesVacationEditor> stateDutiesVacationEditorProvider;

    private Provider<StateDutiesSectionsFactory> stateDutiesSectionsFactoryProvider;

    /**
     * Last of the per-type trios. All thirteen model factories are gathered into the vacation
     * model mapper below.
     */
    private Provider<VacationModel.Factory<StateDuties>> provideStateDutiesModelFactoryProvider;

    /**
     * Aggregates the thirteen VacationModel factories, the vacations counterpart of
     * CadresModelMapper. Only the repository consumes it.
     */
    private Provider<VacationModelMapper> provideVacationModelMapperProvider;

    /**
     * Caller's DocData, read by the repository, the read use case factory and the vacation
     * extension factory.
     */
    private Provider<DocData> docDataProvider;

    /**
     * The vacation repository that the read, edit, extension and menu extension factories all
     * receive as the same cached instance.
     */
    private Provider<VacationRepository> provideVacationsRepositoryProvider;

    /**
     * Read and edit use case factories differ in their second input: the read factory takes
     * DocData, and the edit factory takes the actions handler.
     */
    private Provider<VacationReadUseCase.Factory> provideVacationReadUseCaseFactoryProvider;

    private Provider<VacationEditUseCase.Factory> provideVacationEditUseCaseFactoryProvider;

    /**
     * Extension and menu extension factories, both handed on to the vacations component factory.
     */
    private Provider<VacationExtension.Factory> provideVacationExtensionFactoryProvider;

    private Provider<VacationMenuExtension.Factory> provideVacationMenuExtensionFactoryProvider;

    /**
     * Returned by getVacationsComponentFactory. It sits on top of the whole vacations part of the
     * graph, down through the repository, the mapper and every per-type provider.
     */
    private Provider<VacationComponentFactory> provideVacationsComponentFactoryProvider;

    /**
     * Private so that only Factory.create builds components. All wiring is delegated to
     * initialize, and no getter can run before it finishes because the object has not yet been
     * handed out.
     */
    private DetailDocumentComponentImpl(DetailDocumentModule detailDocumentModuleParam,
        CadresDocumentModule cadresDocumentModuleParam,
        VacationDocumentModule vacationDocumentModuleParam,
        VacationsModule vacationsModuleParam, DocumentDetailHostRouter routerParam,
        ViewModelStoreOwner ownerParam, DocData docDataParam) {

      initialize(detailDocumentModuleParam, cadresDocumentModuleParam, vacationDocumentModuleParam, vacationsModuleParam, routerParam, ownerParam, docDataParam);

    }

    /**
     * Assigns every Provider field in dependency order. Each create call receives the current
     * value of the fields passed to it, so a field must be assigned before any line that passes
     * it; moving a line above its dependency would hand null to that factory. Nothing is built
     * here, because DoubleCheck only stores the factory until the first get.
     */
    private void initialize(final DetailDocumentModule detailDocumentModuleParam,
        final CadresDocumentModule cadresDocumentModuleParam,
        final VacationDocumentModule vacationDocumentModuleParam,
        final VacationsModule vacationsModuleParam, final DocumentDetailHostRouter routerParam,
        final ViewModelStoreOwner ownerParam, final DocData docDataParam) {
      // InstanceFactory wraps a value that already exists, so no DoubleCheck is needed. Every get
      // returns the caller's router.
      this.routerProvider = InstanceFactory.create(routerParam);
      // The events helper goes first because the cadres actions handler, both doc components and
      // several vacations bindings take it.
      this.provideDocumentDetailHelperProvider = DoubleCheck.provider(DetailDocumentModule_ProvideDocumentDetailHelperFactory.create(detailDocumentModuleParam));
      // For RpDocOnly, the screen factory is assigned before its model factory because the model
      // factory on the next line takes it.
      this.provideRpDocOnlyScreenFactoryProvider = DoubleCheck.provider(CadresDocumentModule_ProvideRpDocOnlyScreenFactoryFactory.create(cadresDocumentModuleParam));
      this.provideRpDocOnlyModelFactoryProvider = DoubleCheck.provider(CadresDocumentModule_ProvideRpDocOnlyModelFactoryFactory.create(cadresDocumentModuleParam, provideRpDocOnlyScreenFactoryProvider));
      // The resource provider must come before every screen factory below that takes it, and
      // before the rich-text converter.
      this.provideResourceProvider = DoubleCheck.provider(DetailDocumentModule_ProvideResourceProviderFactory.create(detailDocumentModuleParam));
      // The actions handler combines the router and the events helper. It is assigned before the
      // first screen factory that receives it.
      this.provideCadresDocumentActionsHandlerProvider = DoubleCheck.provider(CadresDocumentModule_ProvideCadresDocumentActionsHandlerFactory.create(cadresDocumentModuleParam, routerProvider, provideDocumentDetailHelperProvider));
      // The screen factory is built from the shared resources and actions handler, and the model
      // factory on the next line receives it. This screen-then-model pairing repeats for
      // Recruitment, CivilContract, ServiceAcceptanceAct, Dismissal, Holiday, Transfer,
      // CadresOther, AdditionalAgreement, CivilAddAgreement, Indexation, ChangeConditionClass and
      // ChangePositionAccruals.
      this.provideChangingAccrualScreenFactoryProvider = DoubleCheck.provider(CadresDocumentModule_ProvideChangingAccrualScreenFactoryFactory.create(cadresDocumentModuleParam, provideResourceProvider, provideCadresDocumentActionsHandlerProvider));
      this.provideChangingAccrualModelFactoryProvider = DoubleCheck.provider(CadresDocumentModule_ProvideChangingAccrualModelFactoryFactory.create(cadresDocumentModuleParam, provideChangingAccrualScreenFactoryProvider));
      this.provideRecruitmentScreenFactoryProvider = DoubleCheck.provider(CadresDocumentModule_ProvideRecruitmentScreenFactoryFactory.create(cadresDocumentModuleParam, provideResourceProvider, provideCadresDocumentActionsHandlerProvider));
      this.provideRecruitmentModelFactoryProvider = DoubleCheck.provider(CadresDocumentModule_ProvideRecruitmentModelFactoryFactory.create(cadresDocumentModuleParam, provideRecruitmentScreenFactoryProvider));
      this.provideCivilContractScreenFactoryProvider = DoubleCheck.provider(CadresDocumentModule_ProvideCivilContractScreenFactoryFactory.create(cadresDocumentModuleParam, provideResourceProvider, provideCadresDocumentActionsHandlerProvider));
      this.provideCivilContractModelFactoryProvider = DoubleCheck.provider(CadresDocumentModule_ProvideCivilContractModelFactoryFactory.create(cadresDocumentModuleParam, provideCivilContractScreenFactoryProvider));
      this.provideServiceAcceptanceActScreenFactoryProvider = DoubleCheck.provider(CadresDocumentModule_ProvideServiceAcceptanceActScreenFactoryFactory.create(cadresDocumentModuleParam, provideResourceProvider, provideCadresDocumentActionsHandlerProvider));
      this.provideServiceAcceptanceActModelFactoryProvider = DoubleCheck.provider(CadresDocumentModule_ProvideServiceAcceptanceActModelFactoryFactory.create(cadresDocumentModuleParam, provideServiceAcceptanceActScreenFactoryProvider));
      this.provideDismissalScreenFactoryProvider = DoubleCheck.provider(CadresDocumentModule_ProvideDismissalScreenFactoryFactory.create(cadresDocumentModuleParam, provideResourceProvider, provideCadresDocumentActionsHandlerProvider));
      this.provideDismissalModelFactoryProvider = DoubleCheck.provider(CadresDocumentModule_ProvideDismissalModelFactoryFactory.create(cadresDocumentModuleParam, provideDismissalScreenFactoryProvider));
      this.provideHolidayScreenFactoryProvider = DoubleCheck.provider(CadresDocumentModule_ProvideHolidayScreenFactoryFactory.create(cadresDocumentModuleParam, provideResourceProvider, provideCadresDocumentActionsHandlerProvider));
      this.provideHolidayModelFactoryProvider = DoubleCheck.provider(CadresDocumentModule_ProvideHolidayModelFactoryFactory.create(cadresDocumentModuleParam, provideHolidayScreenFactoryProvider));
      this.provideTransferScreenFactoryProvider = DoubleCheck.provider(CadresDocumentModule_ProvideTransferScreenFactoryFactory.create(cadresDocumentModuleParam, provideResourceProvider, provideCadresDocumentActionsHandlerProvider));
      this.provideTransferModelFactoryProvider = DoubleCheck.provider(CadresDocumentModule_ProvideTransferModelFactoryFactory.create(cadresDocumentModuleParam, provideTransferScreenFactoryProvider));
      this.provideCadresOtherScreenFactoryProvider = DoubleCheck.provider(CadresDocumentModule_ProvideCadresOtherScreenFactoryFactory.create(cadresDocumentModuleParam, provideResourceProvider, provideCadresDocumentActionsHandlerProvider));
      this.provideCadresOtherModelFactoryProvider = DoubleCheck.provider(CadresDocumentModule_ProvideCadresOtherModelFactoryFactory.create(cadresDocumentModuleParam, provideCadresOtherScreenFactoryProvider));
      this.provideAdditionalAgreementScreenFactoryProvider = DoubleCheck.provider(CadresDocumentModule_ProvideAdditionalAgreementScreenFactoryFactory.create(cadresDocumentModuleParam, provideResourceProvider, provideCadresDocumentActionsHandlerProvider));
      this.provideAdditionalAgreementModelFactoryProvider = DoubleCheck.provider(CadresDocumentModule_ProvideAdditionalAgreementModelFactoryFactory.create(cadresDocumentModuleParam, provideAdditionalAgreementScreenFactoryProvider));
      // The converter is assigned after the resource provider it is built from and just before the
      // Order screen factory, its only consumer.
      this.provideJsonRichTextConverterProvider = DoubleCheck.provider(DetailDocumentModule_ProvideJsonRichTextConverterFactory.create(detailDocumentModuleParam, provideResourceProvider));
      // Order's screen factory takes only the converter, not the resource provider or the actions
      // handler.
      this.provideOrderScreenFactoryProvider = DoubleCheck.provider(CadresDocumentModule_ProvideOrderScreenFactoryFactory.create(cadresDocumentModuleParam, provideJsonRichTextConverterProvider));
      this.provideOrderModelFactoryProvider = DoubleCheck.provider(CadresDocumentModule_ProvideOrderModelFactoryFactory.create(cadresDocumentModuleParam, provideOrderScreenFactoryProvider));
      this.provideCivilAddAgreementScreenFactoryProvider = DoubleCheck.provider(CadresDocumentModule_ProvideCivilAddAgreementScreenFactoryFactory.create(cadresDocumentModuleParam, provideResourceProvider, provideCadresDocumentActionsHandlerProvider));
      this.provideCivilAddAgreementModelFactoryProvider = DoubleCheck.provider(CadresDocumentModule_ProvideCivilAddAgreementModelFactoryFactory.create(cadresDocumentModuleParam, provideCivilAddAgreementScreenFactoryProvider));
      this.provideIndexationScreenFactoryProvider = DoubleCheck.provider(CadresDocumentModule_ProvideIndexationScreenFactoryFactory.create(cadresDocumentModuleParam, provideResourceProvider, provideCadresDocumentActionsHandlerProvider));
      this.provideIndexationModelFactoryProvider = DoubleCheck.provider(CadresDocumentModule_ProvideIndexationModelFactoryFactory.create(cadresDocumentModuleParam, provideIndexationScreenFactoryProvider));
      this.provideChangeConditionClassScreenFactoryProvider = DoubleCheck.provider(CadresDocumentModule_ProvideChangeConditionClassScreenFactoryFactory.create(cadresDocumentModuleParam, provideResourceProvider, provideCadresDocumentActionsHandlerProvider));
      this.provideChangeConditionClassModelFactoryProvider = DoubleCheck.provider(CadresDocumentModule_ProvideChangeConditionClassModelFactoryFactory.create(cadresDocumentModuleParam, provideChangeConditionClassScreenFactoryProvider));
      this.provideChangePositionAccrualsScreenFactoryProvider = DoubleCheck.provider(CadresDocumentModule_ProvideChangePositionAccrualsScreenFactoryFactory.create(cadresDocumentModuleParam, provideResourceProvider, provideCadresDocumentActionsHandlerProvider));
      this.provideChangePositionAccrualsModelFactoryProvider = DoubleCheck.provider(CadresDocumentModule_ProvideChangePositionAccrualsModelFactoryFactory.create(cadresDocumentModuleParam, provideChangePositionAccrualsScreenFactoryProvider));
      // The mapper receives fifteen model factory providers, all assigned above. A cadres type
      // added to the graph needs its screen and model providers assigned before this line, so that
      // a non-null value is passed here.
      this.provideCadresModelMapperProvider = DoubleCheck.provider(CadresDocumentModule_ProvideCadresModelMapperFactory.create(cadresDocumentModuleParam, provideRpDocOnlyModelFactoryProvider, provideChangingAccrualModelFactoryProvider, provideRecruitmentModelFactoryProvider, provideCivilContractModelFactoryProvider, provideServiceAcceptanceActModelFactoryProvider, provideDismissalModelFactoryProvider, provideHolidayModelFactoryProvider, provideTransferModelFactoryProvider, provideCadresOtherModelFactoryProvider, provideAdditionalAgreementModelFactoryProvider, provideOrderModelFactoryProvider, provideCivilAddAgreementModelFactoryProvider, provideIndexationModelFactoryProvider, provideChangeConditionClassModelFactoryProvider, provideChangePositionAccrualsModelFactoryProvider));
      // The cadres doc component depends on the router, the events helper and the mapper. It is
      // the object getCadresDocComponent returns.
      this.provideCadresDocComponentProvider = DoubleCheck.provider(CadresDocumentModule_ProvideCadresDocComponentFactory.create(cadresDocumentModuleParam, routerProvider, provideDocumentDetailHelperProvider, provideCadresModelMapperProvider));
      // The vacation document bindings begin here. Their actions handler uses the same host router
      // as the cadres side.
      this.provideVacationDocumentActionsHandlerProvider = DoubleCheck.provider(VacationDocumentModule_ProvideVacationDocumentActionsHandlerFactory.create(vacationDocumentModuleParam, routerProvider));
      this.provideVacationEditorProvider = DoubleCheck.provider(VacationDocumentModule_ProvideVacationEditorFactory.create(vacationDocumentModuleParam));
      // The screen factory combines resources, the vacation actions handler and the shared editor.
      // All three are assigned above.
      this.provideVacationScreenFactoryProvider = DoubleCheck.provider(VacationDocumentModule_ProvideVacationScreenFactoryFactory.create(vacationDocumentModuleParam, provideResourceProvider, provideVacationDocumentActionsHandlerProvider, provideVacationEditorProvider));
      // The doc component receives the same cached editor that the screen factory was given,
      // because both come from one DoubleCheck provider.
      this.provideVacationDocComponentProvider = DoubleCheck.provider(VacationDocumentModule_ProvideVacationDocComponentFactory.create(vacationDocumentModuleParam, routerProvider, provideDocumentDetailHelperProvider, provideVacationScreenFactoryProvider, provideVacationEditorProvider));
      // VacationsModule leaf bindings with no dependencies are wired first, so later lines can
      // pass them.
      this.provideDocflowApiContainerProvider = DoubleCheck.provider(VacationsModule_ProvideDocflowApiContainerFactory.create(vacationsModuleParam));
      this.provideVacationControllerProvider = DoubleCheck.provider(VacationsModule_ProvideVacationControllerProviderFactory.create(vacationsModuleParam));
      this.provideBaseVacationEditorProvider = DoubleCheck.provider(VacationsModule_ProvideBaseVacationEditorFactory.create(vacationsModuleParam));
      this.providePeriodVacationEditorProvider = DoubleCheck.provider(VacationsModule_ProvidePeriodVacationEditorFactory.create(vacationsModuleParam));
      // The owner is wrapped just before the vacations router, its only consumer.
      this.ownerProvider = InstanceFactory.create(ownerParam);
      this.provideVacationsRouterProvider = DoubleCheck.provider(VacationsModule_ProvideVacationsRouterFactory.create(vacationsModuleParam, ownerProvider));
      // The single actions implementation is built from the vacations router and then exposed
      // twice on the next two lines. Both bindings receive the same cached instance.
      this.provideVacationActionsImplProvider = DoubleCheck.provider(VacationsModule_ProvideVacationActionsImplFactory.create(vacationsModuleParam, provideVacationsRouterProvider));
      this.provideVacationsActionsHandlerProvider = DoubleCheck.provider(VacationsModule_ProvideVacationsActionsHandlerFactory.create(vacationsModuleParam, provideVacationActionsImplProvider));
      this.provideVacationsActionsProvider = DoubleCheck.provider(VacationsModule_ProvideVacationsActionsProviderFactory.create(vacationsModuleParam, provideVacationActionsImplProvider));
      // The Annual editor needs the actions handler and actions provider as well as the base and
      // period editors, so all four must already be assigned.
      this.annualVacationEditorProvider = DoubleCheck.provider(AnnualVacationEditor_Factory.create(provideBaseVacationEditorProvider, providePeriodVacationEditorProvider, provideVacationsActionsHandlerProvider, provideVacationsActionsProvider));
      // The Annual sections factory receives the same cached Annual editor that the model factory
      // gets on the next line, so both work on one editor object.
      this.annualSectionsFactoryProvider = DoubleCheck.provider(AnnualSectionsFactory_Factory.create(annualVacationEditorProvider, provideVacationsActionsHandlerProvider, provideResourceProvider));
      this.provideAnnualModelFactoryProvider = DoubleCheck.provider(VacationsModule_ProvideAnnualModelFactoryFactory.create(vacationsModuleParam, annualVacationEditorProvider, annualSectionsFactoryProvider));
      // From WithoutPay on, each editor takes only the base and period editors. The WithoutPay,
      // Chnpp and ResortTreatment sections factories also omit the resource provider.
      this.withoutPayVacationEditorProvider = DoubleCheck.provider(WithoutPayVacationEditor_Factory.create(provideBaseVacationEditorProvider, providePeriodVacationEditorProvider));
      this.withoutPaySectionsFactoryProvider = DoubleCheck.provider(WithoutPaySectionsFactory_Factory.create(withoutPayVacationEditorProvider, provideVacationsActionsHandlerProvider));
      this.provideWithoutPayModelFactoryProvider = DoubleCheck.provider(VacationsModule_ProvideWithoutPayModelFactoryFactory.create(vacationsModuleParam, withoutPayVacationEditorProvider, withoutPaySectionsFactoryProvider));
      this.chnppVacationEditorProvider = DoubleCheck.provider(ChnppVacationEditor_Factory.create(provideBaseVacationEditorProvider, providePeriodVacationEditorProvider));
      this.chnppSectionsFactoryProvider = DoubleCheck.provider(ChnppSectionsFactory_Factory.create(chnppVacationEditorProvider, provideVacationsActionsHandlerProvider));
      this.provideChnppModelFactoryProvider = DoubleCheck.provider(VacationsModule_ProvideChnppModelFactoryFactory.create(vacationsModuleParam, chnppVacationEditorProvider, chnppSectionsFactoryProvider));
      this.resortTreatmentVacationEditorProvider = DoubleCheck.provider(ResortTreatmentVacationEditor_Factory.create(provideBaseVacationEditorProvider, providePeriodVacationEditorProvider));
      this.resortTreatmentSectionsFactoryProvider = DoubleCheck.provider(ResortTreatmentSectionsFactory_Factory.create(resortTreatmentVacationEditorProvider, provideVacationsActionsHandlerProvider));
      this.provideResortTreatmentModelFactoryProvider = DoubleCheck.provider(VacationsModule_ProvideResortTreatmentModelFactoryFactory.create(vacationsModuleParam, resortTreatmentVacationEditorProvider, resortTreatmentSectionsFactoryProvider));
      // Dispensary through StateDuties follow the full form: an editor from the base and period
      // editors, a sections factory from that editor, the actions handler and resources, then a
      // model factory from the editor and sections factory.
      this.dispensaryVacationEditorProvider = DoubleCheck.provider(DispensaryVacationEditor_Factory.create(provideBaseVacationEditorProvider, providePeriodVacationEditorProvider));
      this.dispensarySectionsFactoryProvider = DoubleCheck.provider(DispensarySectionsFactory_Factory.create(dispensaryVacationEditorProvider, provideVacationsActionsHandlerProvider, provideResourceProvider));
      this.provideDispensaryModelFactoryProvider = DoubleCheck.provider(VacationsModule_ProvideDispensaryModelFactoryFactory.create(vacationsModuleParam, dispensaryVacationEditorProvider, dispensarySectionsFactoryProvider));
      this.educationVacationEditorProvider = DoubleCheck.provider(EducationVacationEditor_Factory.create(provideBaseVacationEditorProvider, providePeriodVacationEditorProvider));
      this.educationSectionsFactoryProvider = DoubleCheck.provider(EducationSectionsFactory_Factory.create(educationVacationEditorProvider, provideVacationsActionsHandlerProvider, provideResourceProvider));
      this.provideEducationModelFactoryProvider = DoubleCheck.provider(VacationsModule_ProvideEducationModelFactoryFactory.create(vacationsModuleParam, educationVacationEditorProvider, educationSectionsFactoryProvider));
      this.compensationVacationEditorProvider = DoubleCheck.provider(CompensationVacationEditor_Factory.create(provideBaseVacationEditorProvider, providePeriodVacationEditorProvider));
      this.compensationSectionsFactoryProvider = DoubleCheck.provider(CompensationSectionsFactory_Factory.create(compensationVacationEditorProvider, provideVacationsActionsHandlerProvider, provideResourceProvider));
      this.provideCompensationModelFactoryProvider = DoubleCheck.provider(VacationsModule_ProvideCompensationModelFactoryFactory.create(vacationsModuleParam, compensationVacationEditorProvider, compensationSectionsFactoryProvider));
      this.recallVacationEditorProvider = DoubleCheck.provider(RecallVacationEditor_Factory.create(provideBaseVacationEditorProvider, providePeriodVacationEditorProvider));
      this.recallSectionsFactoryProvider = DoubleCheck.provider(RecallSectionsFactory_Factory.create(recallVacationEditorProvider, provideVacationsActionsHandlerProvider, provideResourceProvider));
      this.provideRecallModelFactoryProvider = DoubleCheck.provider(VacationsModule_ProvideRecallModelFactoryFactory.create(vacationsModuleParam, recallVacationEditorProvider, recallSectionsFactoryProvider));
      this.collAgreementVacationEditorProvider = DoubleCheck.provider(CollAgreementVacationEditor_Factory.create(provideBaseVacationEditorProvider, providePeriodVacationEditorProvider));
      this.collAgreementSectionsFactoryProvider = DoubleCheck.provider(CollAgreementSectionsFactory_Factory.create(collAgreementVacationEditorProvider, provideVacationsActionsHandlerProvider, provideResourceProvider));
      this.provideCollAgreementModelFactoryProvider = DoubleCheck.provider(VacationsModule_ProvideCollAgreementModelFactoryFactory.create(vacationsModuleParam, collAgreementVacationEditorProvider, collAgreementSectionsFactoryProvider));
      this.careInvVacationEditorProvider = DoubleCheck.provider(CareInvVacationEditor_Factory.create(provideBaseVacationEditorProvider, providePeriodVacationEditorProvider));
      this.careInvSectionsFactoryProvider = DoubleCheck.provider(CareInvSectionsFactory_Factory.create(careInvVacationEditorProvider, provideVacationsActionsHandlerProvider, provideResourceProvider));
      this.provideCareInvModelFactoryProvider = DoubleCheck.provider(VacationsModule_ProvideCareInvModelFactoryFactory.create(vacationsModuleParam, careInvVacationEditorProvider, careInvSectionsFactoryProvider));
      this.donorVacationEditorProvider = DoubleCheck.provider(DonorVacationEditor_Factory.create(provideBaseVacationEditorProvider, providePeriodVacationEditorProvider));
      this.donorSectionsFactoryProvider = DoubleCheck.provider(DonorSectionsFactory_Factory.create(donorVacationEditorProvider, provideVacationsActionsHandlerProvider, provideResourceProvider));
      this.provideDonorModelFactoryProvider = DoubleCheck.provider(VacationsModule_ProvideDonorModelFactoryFactory.create(vacationsModuleParam, donorVacationEditorProvider, donorSectionsFactoryProvider));
      this.mobilizationVacationEditorProvider = DoubleCheck.provider(MobilizationVacationEditor_Factory.create(provideBaseVacationEditorProvider, providePeriodVacationEditorProvider));
      this.mobilizationSectionsFactoryProvider = DoubleCheck.provider(MobilizationSectionsFactory_Factory.create(mobilizationVacationEditorProvider, provideVacationsActionsHandlerProvider, provideResourceProvider));
      this.provideMobilizationModelFactoryProvider = DoubleCheck.provider(VacationsModule_ProvideMobilizationModelFactoryFactory.create(vacationsModuleParam, mobilizationVacationEditorProvider, mobilizationSectionsFactoryProvider));
      this.stateDutiesVacationEditorProvider = DoubleCheck.provider(StateDutiesVacationEditor_Factory.create(provideBaseVacationEditorProvider, providePeriodVacationEditorProvider));
      this.stateDutiesSectionsFactoryProvider = DoubleCheck.provider(StateDutiesSectionsFactory_Factory.create(stateDutiesVacationEditorProvider, provideVacationsActionsHandlerProvider, provideResourceProvider));
      this.provideStateDutiesModelFactoryProvider = DoubleCheck.provider(VacationsModule_ProvideStateDutiesModelFactoryFactory.create(vacationsModuleParam, stateDutiesVacationEditorProvider, stateDutiesSectionsFactoryProvider));
      // The mapper takes the thirteen VacationModel factories assigned above. It must come after
      // the last trio, StateDuties, and before the repository that consumes it.
      this.provideVacationModelMapperProvider = DoubleCheck.provider(VacationsModule_ProvideVacationModelMapperFactory.create(vacationsModuleParam, provideAnnualModelFactoryProvider, provideWithoutPayModelFactoryProvider, provideChnppModelFactoryProvider, provideResortTreatmentModelFactoryProvider, provideDispensaryModelFactoryProvider, provideEducationModelFactoryProvider, provideCompensationModelFactoryProvider, provideRecallModelFactoryProvider, provideCollAgreementModelFactoryProvider, provideCareInvModelFactoryProvider, provideDonorModelFactoryProvider, provideMobilizationModelFactoryProvider, provideStateDutiesModelFactoryProvider));
      // DocData is wrapped only here because the repository on the next line is its first
      // consumer.
      this.docDataProvider = InstanceFactory.create(docDataParam);
      // The repository joins the controller provider, the docflow container, the model mapper and
      // the document data. The next four factories all build on it.
      this.provideVacationsRepositoryProvider = DoubleCheck.provider(VacationsModule_ProvideVacationsRepositoryFactory.create(vacationsModuleParam, provideVacationControllerProvider, provideDocflowApiContainerProvider, provideVacationModelMapperProvider, docDataProvider));
      // The read use case factory pairs the repository with DocData. The edit use case factory on
      // the next line pairs it with the actions handler.
      this.provideVacationReadUseCaseFactoryProvider = DoubleCheck.provider(VacationsModule_ProvideVacationReadUseCaseFactoryFactory.create(vacationsModuleParam, provideVacationsRepositoryProvider, docDataProvider));
      this.provideVacationEditUseCaseFactoryProvider = DoubleCheck.provider(VacationsModule_ProvideVacationEditUseCaseFactoryFactory.create(vacationsModuleParam, provideVacationsRepositoryProvider, provideVacationsActionsHandlerProvider));
      // The extension factory has the most inputs of the four: repository, actions provider,
      // events helper, vacations router and DocData.
      this.provideVacationExtensionFactoryProvider = DoubleCheck.provider(VacationsModule_ProvideVacationExtensionFactoryFactory.create(vacationsModuleParam, provideVacationsRepositoryProvider, provideVacationsActionsProvider, provideDocumentDetailHelperProvider, provideVacationsRouterProvider, docDataProvider));
      this.provideVacationMenuExtensionFactoryProvider = DoubleCheck.provider(VacationsModule_ProvideVacationMenuExtensionFactoryFactory.create(vacationsModuleParam, provideVacationsRepositoryProvider, provideVacationsActionsHandlerProvider));
      // This is the last assignment. The component factory ties together the docflow container,
      // the four factories above and the events helper, so it must follow all of them.
      this.provideVacationsComponentFactoryProvider = DoubleCheck.provider(VacationsModule_ProvideVacationsComponentFactoryFactory.create(vacationsModuleParam, provideDocflowApiContainerProvider, provideVacationReadUseCaseFactoryProvider, provideVacationEditUseCaseFactoryProvider, provideVacationExtensionFactoryProvider, provideVacationMenuExtensionFactoryProvider, provideDocumentDetailHelperProvider));
    }

    /**
     * The first call builds the cadres doc component from its cached dependencies. Later calls
     * return the same instance.
     */
    @Override
    public CadresDocComponent getCadresDocComponent() {
      return provideCadresDocComponentProvider.get();
    }

    /**
     * Returns the same events helper instance that the doc components and the vacations factories
     * were given.
     */
    @Override
    public DocumentDetailEvents getDocumentDetailEvents() {
      return provideDocumentDetailHelperProvider.get();
    }

    /**
     * The first call builds the vacation doc component with its screen factory, editor and router.
     * Later calls return that same object.
     */
    @Override
    public VacationDocComponent getVacationDocComponent() {
      return provideVacationDocComponentProvider.get();
    }

    /**
     * The first call builds the vacations component factory from its cached inputs, each created
     * at most once per component. Later calls return the same factory.
     */
    @Override
    public VacationComponentFactory getVacationsComponentFactory() {
      return provideVacationsComponentFactoryProvider.get();
    }
  }
}
