/*
 * Builds the object graph for the statement screens on Dagger. The factory checks the common
 * component, pairs it with a fresh StatementModule, and initialize wires providers in dependency
 * order. Each of the thirteen statement kinds gets an editor, a cell factory and a model factory;
 * all thirteen model factories feed one mapper. The mapper and two controller providers feed the
 * repository, and the repository plus the actions handler implementation feed the
 * StatementsComponentFactory that getComponent returns. Every binding but the resource provider is
 * wrapped in DoubleCheck, so one component instance builds at most one of each, on first request.
 */
package ru.gardetra.sbis.statement_documents.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.staffdoc.generated.ApplicationController;
import ru.gardetra.sbis.staffdoc.generated.EmployeePositionController;
import ru.gardetra.sbis.statement_documents.data.StatementRepository;
import ru.gardetra.sbis.statement_documents.data.mappers.StatementModelMapper;
import ru.gardetra.sbis.statement_documents.domain.entity.statements.ArbitraryStatement;
import ru.gardetra.sbis.statement_documents.domain.entity.statements.BuyingHomeTaxStatement;
import ru.gardetra.sbis.statement_documents.domain.entity.statements.CertificateStatement;
import ru.gardetra.sbis.statement_documents.domain.entity.statements.DismissalStatement;
import ru.gardetra.sbis.statement_documents.domain.entity.statements.ForChildrenTaxStatement;
import ru.gardetra.sbis.statement_documents.domain.entity.statements.ForEducationTaxStatement;
import ru.gardetra.sbis.statement_documents.domain.entity.statements.ForMeTaxStatement;
import ru.gardetra.sbis.statement_documents.domain.entity.statements.ForTreatmentTaxStatement;
import ru.gardetra.sbis.statement_documents.domain.entity.statements.FreeStatement;
import ru.gardetra.sbis.statement_documents.domain.entity.statements.MaterialStatement;
import ru.gardetra.sbis.statement_documents.domain.entity.statements.PersonalInfoStatement;
import ru.gardetra.sbis.statement_documents.domain.entity.statements.ProfDeductionTaxStatement;
import ru.gardetra.sbis.statement_documents.domain.entity.statements.ReceiveDocumentsStatement;
import ru.gardetra.sbis.statement_documents.edo_config.StatementsComponentFactory;
import ru.gardetra.sbis.statement_documents.presentation.StatementActionsHandler;
import ru.gardetra.sbis.statement_documents.presentation.StatementModel;
import ru.gardetra.sbis.statement_documents.presentation.editors.ArbitraryEditor;
import ru.gardetra.sbis.statement_documents.presentation.editors.ArbitraryEditor_Factory;
import ru.gardetra.sbis.statement_documents.presentation.editors.BaseStatementEditor;
import ru.gardetra.sbis.statement_documents.presentation.editors.CertificateEditor;
import ru.gardetra.sbis.statement_documents.presentation.editors.CertificateEditor_Factory;
import ru.gardetra.sbis.statement_documents.presentation.editors.DismissalEditor;
import ru.gardetra.sbis.statement_documents.presentation.editors.DismissalEditor_Factory;
import ru.gardetra.sbis.statement_documents.presentation.editors.FreeFormEditor;
import ru.gardetra.sbis.statement_documents.presentation.editors.FreeFormEditor_Factory;
import ru.gardetra.sbis.statement_documents.presentation.editors.MaterialEditor;
import ru.gardetra.sbis.statement_documents.presentation.editors.MaterialEditor_Factory;
import ru.gardetra.sbis.statement_documents.presentation.editors.PersonalInfoEditor;
import ru.gardetra.sbis.statement_documents.presentation.editors.PersonalInfoEditor_Factory;
import ru.gardetra.sbis.statement_documents.presentation.editors.ReceiveDocumentsEditor;
import ru.gardetra.sbis.statement_documents.presentation.editors.ReceiveDocumentsEditor_Factory;
import ru.gardetra.sbis.statement_documents.presentation.editors.tax.BuyingHomeTaxEditor;
import ru.gardetra.sbis.statement_documents.presentation.editors.tax.BuyingHomeTaxEditor_Factory;
import ru.gardetra.sbis.statement_documents.presentation.editors.tax.ForChildrenTaxEditor;
import ru.gardetra.sbis.statement_documents.presentation.editors.tax.ForChildrenTaxEditor_Factory;
import ru.gardetra.sbis.statement_documents.presentation.editors.tax.ForEducationTaxEditor;
import ru.gardetra.sbis.statement_documents.presentation.editors.tax.ForEducationTaxEditor_Factory;
import ru.gardetra.sbis.statement_documents.presentation.editors.tax.ForMeTaxEditor;
import ru.gardetra.sbis.statement_documents.presentation.editors.tax.ForMeTaxEditor_Factory;
import ru.gardetra.sbis.statement_documents.presentation.editors.tax.ForTreatmentTaxEditor;
import ru.gardetra.sbis.statement_documents.presentation.editors.tax.ForTreatmentTaxEditor_Factory;
import ru.gardetra.sbis.statement_documents.presentation.editors.tax.ProfDeductionTaxEditor;
import ru.gardetra.sbis.statement_documents.presentation.editors.tax.ProfDeductionTaxEditor_Factory;
import ru.gardetra.sbis.statement_documents.presentation.factories.ArbitraryCellFactory;
import ru.gardetra.sbis.statement_documents.presentation.factories.ArbitraryCellFactory_Factory;
import ru.gardetra.sbis.statement_documents.presentation.factories.CertificateCellFactory;
import ru.gardetra.sbis.statement_documents.presentation.factories.CertificateCellFactory_Factory;
import ru.gardetra.sbis.statement_documents.presentation.factories.DismissalCellFactory;
import ru.gardetra.sbis.statement_documents.presentation.factories.DismissalCellFactory_Factory;
import ru.gardetra.sbis.statement_documents.presentation.factories.FreeFormCellFactory;
import ru.gardetra.sbis.statement_documents.presentation.factories.FreeFormCellFactory_Factory;
import ru.gardetra.sbis.statement_documents.presentation.factories.MaterialCellFactory;
import ru.gardetra.sbis.statement_documents.presentation.factories.MaterialCellFactory_Factory;
import ru.gardetra.sbis.statement_documents.presentation.factories.PersonalInfoCellFactory;
import ru.gardetra.sbis.statement_documents.presentation.factories.PersonalInfoCellFactory_Factory;
import ru.gardetra.sbis.statement_documents.presentation.factories.ReceiveDocumentsCellFactory;
import ru.gardetra.sbis.statement_documents.presentation.factories.ReceiveDocumentsCellFactory_Factory;
import ru.gardetra.sbis.statement_documents.presentation.factories.tax.BuyingHomeTaxCellFactory;
import ru.gardetra.sbis.statement_documents.presentation.factories.tax.BuyingHomeTaxCellFactory_Factory;
import ru.gardetra.sbis.statement_documents.presentation.factories.tax.ForChildrenTaxCellFactory;
import ru.gardetra.sbis.statement_documents.presentation.factories.tax.ForChildrenTaxCellFactory_Factory;
import ru.gardetra.sbis.statement_documents.presentation.factories.tax.ForEducationTaxCellFactory;
import ru.gardetra.sbis.statement_documents.presentation.factories.tax.ForEducationTaxCellFactory_Factory;
import ru.gardetra.sbis.statement_documents.presentation.factories.tax.ForMeTaxCellFactory;
import ru.gardetra.sbis.statement_documents.presentation.factories.tax.ForMeTaxCellFactory_Factory;
import ru.gardetra.sbis.statement_documents.presentation.factories.tax.ForTreatmentTaxCellFactory;
import ru.gardetra.sbis.statement_documents.presentation.factories.tax.ForTreatmentTaxCellFactory_Factory;
import ru.gardetra.sbis.statement_documents.presentation.factories.tax.ProfDeductionTaxCellFactory;
import ru.gardetra.sbis.statement_documents.presentation.factories.tax.ProfDeductionTaxCellFactory_Factory;
import ru.gardetra.sbis.statement_documents.presentation.ui.StatementActionsHandlerImpl;

import unnamed.StatementFragmentAccessMarker;

/**
 * Holder for the static entry point only; the private constructor below keeps it from being
 * instantiated, so callers go through factory().
 */
@DaggerGenerated
public final class DaggerStatementFragmentComponent {
  private DaggerStatementFragmentComponent() {
  }

  /**
   * Entry point for building the component. The returned factory ignores its marker argument.
   */
  public static StatementFragmentComponent.Factory factory() {
    // The null is passed to a constructor that discards it.
    return new Factory(null);
  }

  /**
   * Turns a CommonSingletonComponent into a ready StatementFragmentComponent; it keeps no state of
   * its own, so one instance can be reused for any number of create calls.
   */
  public static final class Factory implements StatementFragmentComponent.Factory {
    /**
     * Public constructor that discards its marker and defers to the private no-argument one, so
     * the marker never reaches the component.
     */
    public Factory(StatementFragmentAccessMarker marker) {
      this();
    }

    /**
     * Each call builds a new StatementModule and a new component, so two calls yield two
     * independent graphs whose memoized objects are not shared.
     */
    @Override
    public StatementFragmentComponent create(CommonSingletonComponent commonSingletonComponent) {
      // A null common component fails here with a NullPointerException, before any provider is
      // wired, instead of surfacing later when the resource provider is first read.
      Preconditions.checkNotNull(commonSingletonComponent);
      // The trailing null fills the marker slot of the public constructor, which drops it.
      return new StatementFragmentComponentImpl(new StatementModule(), commonSingletonComponent, null);
    }

    private Factory() {
    }
  }

  /**
   * Owns the provider fields for one graph; they are written once in initialize and only read
   * afterwards, and the only public way in is getComponent.
   */
  public static final class StatementFragmentComponentImpl implements StatementFragmentComponent {
    private final StatementFragmentComponentImpl statementFragmentComponentImpl = this;

    /**
     * Controller providers are consumed only by the repository binding, together with the mapper.
     */
    private Provider<DependencyProvider<ApplicationController>> provideControllerProvider;

    private Provider<DependencyProvider<EmployeePositionController>> provideOrganizationControllerProvider;

    /**
     * The one binding not wrapped in DoubleCheck; it calls through to the common component on each
     * get.
     */
    private Provider<ResourceProvider> getResourceProvider;

    /**
     * The same memoized implementation instance is handed both to the StatementActionsHandler
     * binding and to the StatementsComponentFactory binding, so those two see one object per
     * component.
     */
    private Provider<StatementActionsHandlerImpl> provideStatementActionsHandlerImplProvider;

    /**
     * Shared handler passed to every cell factory except the FreeForm and ForMeTax ones, and to
     * the Certificate, ReceiveDocuments, ForChildrenTax and PersonalInfo editors.
     */
    private Provider<StatementActionsHandler> provideStatementActionsHandlerProvider;

    /**
     * Shared base editor; all thirteen editors depend on this single memoized instance.
     */
    private Provider<BaseStatementEditor> provideBaseStatementEditorProvider;

    private Provider<FreeFormEditor> freeFormEditorProvider;

    private Provider<FreeFormCellFactory> freeFormCellFactoryProvider;

    /**
     * Model factories like this one pair an editor with its cell factory; the thirteen of them are
     * the only inputs to the mapper besides the module.
     */
    private Provider<StatementModel.Factory<FreeStatement>> provideFreeFormModelFactoryProvider;

    private Provider<DismissalEditor> dismissalEditorProvider;

    private Provider<DismissalCellFactory> dismissalCellFactoryProvider;

    private Provider<StatementModel.Factory<DismissalStatement>> provideDismissalModelFactoryProvider;

    private Provider<CertificateEditor> certificateEditorProvider;

    private Provider<CertificateCellFactory> certificateCellFactoryProvider;

    private Provider<StatementModel.Factory<CertificateStatement>> provideCertificateModelFactoryProvider;

    private Provider<ReceiveDocumentsEditor> receiveDocumentsEditorProvider;

    private Provider<ReceiveDocumentsCellFactory> receiveDocumentsCellFactoryProvider;

    private Provider<StatementModel.Factory<ReceiveDocumentsStatement>> provideReceiveDocumentsModelFactoryProvider;

    private Provider<BuyingHomeTaxEditor> buyingHomeTaxEditorProvider;

    private Provider<BuyingHomeTaxCellFactory> buyingHomeTaxCellFactoryProvider;

    /**
     * The Tat spelling matches the module factory class it is built from, so renaming one side
     * alone breaks the build.
     */
    private Provider<StatementModel.Factory<BuyingHomeTaxStatement>> provideBuyingHomeTatModelFactoryProvider;

    private Provider<ForChildrenTaxEditor> forChildrenTaxEditorProvider;

    private Provider<ForChildrenTaxCellFactory> forChildrenTaxCellFactoryProvider;

    private Provider<StatementModel.Factory<ForChildrenTaxStatement>> provideForChildrenTaxModelFactoryProvider;

    private Provider<ForEducationTaxEditor> forEducationTaxEditorProvider;

    private Provider<ForEducationTaxCellFactory> forEducationTaxCellFactoryProvider;

    private Provider<StatementModel.Factory<ForEducationTaxStatement>> provideForEducationTaxModelFactoryProvider;

    private Provider<ForMeTaxEditor> forMeTaxEditorProvider;

    private Provider<ForMeTaxCellFactory> forMeTaxCellFactoryProvider;

    private Provider<StatementModel.Factory<ForMeTaxStatement>> provideForMeTaxModelFactoryProvider;

    private Provider<ForTreatmentTaxEditor> forTreatmentTaxEditorProvider;

    private Provider<ForTreatmentTaxCellFactory> forTreatmentTaxCellFactoryProvider;

    private Provider<StatementModel.Factory<ForTreatmentTaxStatement>> provideForTreatmentTaxModelFactoryProvider;

    private Provider<ProfDeductionTaxEditor> profDeductionTaxEditorProvider;

    private Provider<ProfDeductionTaxCellFactory> profDeductionTaxCellFactoryProvider;

    private Provider<StatementModel.Factory<ProfDeductionTaxStatement>> provideProfDeductionTaxModelFactoryProvider;

    private Provider<PersonalInfoEditor> personalInfoEditorProvider;

    private Provider<PersonalInfoCellFactory> personalInfoCellFactoryProvider;

    private Provider<StatementModel.Factory<PersonalInfoStatement>> providePersonalInfoModelFactoryProvider;

    private Provider<MaterialEditor> materialEditorProvider;

    private Provider<MaterialCellFactory> materialCellFactoryProvider;

    private Provider<StatementModel.Factory<MaterialStatement>> provideMaterialModelFactoryProvider;

    private Provider<ArbitraryEditor> arbitraryEditorProvider;

    private Provider<ArbitraryCellFactory> arbitraryCellFactoryProvider;

    private Provider<StatementModel.Factory<ArbitraryStatement>> provideArbitraryModelFactoryProvider;

    /**
     * Combines the thirteen per-kind model factories into one object that the repository uses.
     */
    private Provider<StatementModelMapper> provideStatementModelMapperProvider;

    private Provider<StatementRepository> provideRepositoryProvider;

    /**
     * Top of the graph; getComponent reads only this field, and everything else is reached through
     * it.
     */
    private Provider<StatementsComponentFactory> provideStatementComponentProvider;

    /**
     * The marker argument is dropped; only the module and the common component are used.
     */
    public StatementFragmentComponentImpl(StatementModule statementModuleParam,
        CommonSingletonComponent commonSingletonComponentParam, StatementFragmentAccessMarker marker) {
      this(statementModuleParam, commonSingletonComponentParam);
    }

    /**
     * All wiring happens in initialize; the constructor does no other work, so building the
     * component instantiates no statement objects.
     */
    private StatementFragmentComponentImpl(StatementModule statementModuleParam,
        CommonSingletonComponent commonSingletonComponentParam) {
      initialize(statementModuleParam, commonSingletonComponentParam);
    }

    /**
     * Field order here is load-bearing: each factory create call reads the provider fields at that
     * moment, so a field used before its own assignment would pass null into the factory. For
     * example, moving the mapper line above the FreeForm model factory line would hand the mapper
     * a null FreeForm provider. DoubleCheck wraps each factory so the first get builds and caches
     * the object, and later gets return the cached one.
     */
    private void initialize(final StatementModule statementModuleParam,
        final CommonSingletonComponent commonSingletonComponentParam) {
      // Both controller providers depend only on the module, so they can come first; they are read
      // much later, when the repository is built.
      this.provideControllerProvider = DoubleCheck.provider(StatementModule_ProvideControllerProviderFactory.create(statementModuleParam));
      this.provideOrganizationControllerProvider = DoubleCheck.provider(StatementModule_ProvideOrganizationControllerProviderFactory.create(statementModuleParam));
      // Wraps the common component rather than copying its resource provider, so the value is
      // fetched lazily from that component.
      this.getResourceProvider = new StatementFragmentComponentImpl.GetResourceProviderProvider(commonSingletonComponentParam);
      // Must precede the handler line below, which takes this field as input, and is reused again
      // at the end for the component factory.
      this.provideStatementActionsHandlerImplProvider = DoubleCheck.provider(StatementModule_ProvideStatementActionsHandlerImplFactory.create(statementModuleParam));
      this.provideStatementActionsHandlerProvider = DoubleCheck.provider(StatementModule_ProvideStatementActionsHandlerFactory.create(statementModuleParam, provideStatementActionsHandlerImplProvider));
      // The base editor needs the handler, so this line has to follow the handler line.
      this.provideBaseStatementEditorProvider = DoubleCheck.provider(StatementModule_ProvideBaseStatementEditorFactory.create(statementModuleParam, provideStatementActionsHandlerProvider));
      // Each kind follows the same order: editor, then cell factory built on that editor, then
      // model factory combining the two, so each group's fields exist before they are read.
      this.freeFormEditorProvider = DoubleCheck.provider(FreeFormEditor_Factory.create(getResourceProvider, provideBaseStatementEditorProvider));
      // FreeForm cell factory takes only its editor, unlike most other cell factories, which also
      // take the handler.
      this.freeFormCellFactoryProvider = DoubleCheck.provider(FreeFormCellFactory_Factory.create(freeFormEditorProvider));
      this.provideFreeFormModelFactoryProvider = DoubleCheck.provider(StatementModule_ProvideFreeFormModelFactoryFactory.create(statementModuleParam, freeFormEditorProvider, freeFormCellFactoryProvider));
      this.dismissalEditorProvider = DoubleCheck.provider(DismissalEditor_Factory.create(getResourceProvider, provideBaseStatementEditorProvider));
      this.dismissalCellFactoryProvider = DoubleCheck.provider(DismissalCellFactory_Factory.create(dismissalEditorProvider, provideStatementActionsHandlerProvider));
      this.provideDismissalModelFactoryProvider = DoubleCheck.provider(StatementModule_ProvideDismissalModelFactoryFactory.create(statementModuleParam, dismissalEditorProvider, dismissalCellFactoryProvider));
      // Certificate editor takes the handler in addition to resources and base editor, and the
      // handler reaches its cell factory too.
      this.certificateEditorProvider = DoubleCheck.provider(CertificateEditor_Factory.create(getResourceProvider, provideStatementActionsHandlerProvider, provideBaseStatementEditorProvider));
      this.certificateCellFactoryProvider = DoubleCheck.provider(CertificateCellFactory_Factory.create(certificateEditorProvider, provideStatementActionsHandlerProvider));
      this.provideCertificateModelFactoryProvider = DoubleCheck.provider(StatementModule_ProvideCertificateModelFactoryFactory.create(statementModuleParam, certificateEditorProvider, certificateCellFactoryProvider));
      this.receiveDocumentsEditorProvider = DoubleCheck.provider(ReceiveDocumentsEditor_Factory.create(getResourceProvider, provideStatementActionsHandlerProvider, provideBaseStatementEditorProvider));
      this.receiveDocumentsCellFactoryProvider = DoubleCheck.provider(ReceiveDocumentsCellFactory_Factory.create(receiveDocumentsEditorProvider, provideStatementActionsHandlerProvider));
      this.provideReceiveDocumentsModelFactoryProvider = DoubleCheck.provider(StatementModule_ProvideReceiveDocumentsModelFactoryFactory.create(statementModuleParam, receiveDocumentsEditorProvider, receiveDocumentsCellFactoryProvider));
      this.buyingHomeTaxEditorProvider = DoubleCheck.provider(BuyingHomeTaxEditor_Factory.create(getResourceProvider, provideBaseStatementEditorProvider));
      this.buyingHomeTaxCellFactoryProvider = DoubleCheck.provider(BuyingHomeTaxCellFactory_Factory.create(buyingHomeTaxEditorProvider, provideStatementActionsHandlerProvider));
      this.provideBuyingHomeTatModelFactoryProvider = DoubleCheck.provider(StatementModule_ProvideBuyingHomeTatModelFactoryFactory.create(statementModuleParam, buyingHomeTaxEditorProvider, buyingHomeTaxCellFactoryProvider));
      this.forChildrenTaxEditorProvider = DoubleCheck.provider(ForChildrenTaxEditor_Factory.create(getResourceProvider, provideStatementActionsHandlerProvider, provideBaseStatementEditorProvider));
      this.forChildrenTaxCellFactoryProvider = DoubleCheck.provider(ForChildrenTaxCellFactory_Factory.create(forChildrenTaxEditorProvider, provideStatementActionsHandlerProvider));
      this.provideForChildrenTaxModelFactoryProvider = DoubleCheck.provider(StatementModule_ProvideForChildrenTaxModelFactoryFactory.create(statementModuleParam, forChildrenTaxEditorProvider, forChildrenTaxCellFactoryProvider));
      this.forEducationTaxEditorProvider = DoubleCheck.provider(ForEducationTaxEditor_Factory.create(getResourceProvider, provideBaseStatementEditorProvider));
      this.forEducationTaxCellFactoryProvider = DoubleCheck.provider(ForEducationTaxCellFactory_Factory.create(forEducationTaxEditorProvider, provideStatementActionsHandlerProvider));
      this.provideForEducationTaxModelFactoryProvider = DoubleCheck.provider(StatementModule_ProvideForEducationTaxModelFactoryFactory.create(statementModuleParam, forEducationTaxEditorProvider, forEducationTaxCellFactoryProvider));
      this.forMeTaxEditorProvider = DoubleCheck.provider(ForMeTaxEditor_Factory.create(getResourceProvider, provideBaseStatementEditorProvider));
      // ForMeTax cell factory, like FreeForm, is built from its editor alone.
      this.forMeTaxCellFactoryProvider = DoubleCheck.provider(ForMeTaxCellFactory_Factory.create(forMeTaxEditorProvider));
      this.provideForMeTaxModelFactoryProvider = DoubleCheck.provider(StatementModule_ProvideForMeTaxModelFactoryFactory.create(statementModuleParam, forMeTaxEditorProvider, forMeTaxCellFactoryProvider));
      this.forTreatmentTaxEditorProvider = DoubleCheck.provider(ForTreatmentTaxEditor_Factory.create(getResourceProvider, provideBaseStatementEditorProvider));
      this.forTreatmentTaxCellFactoryProvider = DoubleCheck.provider(ForTreatmentTaxCellFactory_Factory.create(forTreatmentTaxEditorProvider, provideStatementActionsHandlerProvider));
      this.provideForTreatmentTaxModelFactoryProvider = DoubleCheck.provider(StatementModule_ProvideForTreatmentTaxModelFactoryFactory.create(statementModuleParam, forTreatmentTaxEditorProvider, forTreatmentTaxCellFactoryProvider));
      this.profDeductionTaxEditorProvider = DoubleCheck.provider(ProfDeductionTaxEditor_Factory.create(getResourceProvider, provideBaseStatementEditorProvider));
      this.profDeductionTaxCellFactoryProvider = DoubleCheck.provider(ProfDeductionTaxCellFactory_Factory.create(profDeductionTaxEditorProvider, provideStatementActionsHandlerProvider));
      this.provideProfDeductionTaxModelFactoryProvider = DoubleCheck.provider(StatementModule_ProvideProfDeductionTaxModelFactoryFactory.create(statementModuleParam, profDeductionTaxEditorProvider, profDeductionTaxCellFactoryProvider));
      this.personalInfoEditorProvider = DoubleCheck.provider(PersonalInfoEditor_Factory.create(getResourceProvider, provideStatementActionsHandlerProvider, provideBaseStatementEditorProvider));
      this.personalInfoCellFactoryProvider = DoubleCheck.provider(PersonalInfoCellFactory_Factory.create(personalInfoEditorProvider, provideStatementActionsHandlerProvider));
      this.providePersonalInfoModelFactoryProvider = DoubleCheck.provider(StatementModule_ProvidePersonalInfoModelFactoryFactory.create(statementModuleParam, personalInfoEditorProvider, personalInfoCellFactoryProvider));
      this.materialEditorProvider = DoubleCheck.provider(MaterialEditor_Factory.create(getResourceProvider, provideBaseStatementEditorProvider));
      this.materialCellFactoryProvider = DoubleCheck.provider(MaterialCellFactory_Factory.create(materialEditorProvider, provideStatementActionsHandlerProvider));
      this.provideMaterialModelFactoryProvider = DoubleCheck.provider(StatementModule_ProvideMaterialModelFactoryFactory.create(statementModuleParam, materialEditorProvider, materialCellFactoryProvider));
      this.arbitraryEditorProvider = DoubleCheck.provider(ArbitraryEditor_Factory.create(getResourceProvider, provideBaseStatementEditorProvider));
      this.arbitraryCellFactoryProvider = DoubleCheck.provider(ArbitraryCellFactory_Factory.create(arbitraryEditorProvider, provideStatementActionsHandlerProvider));
      this.provideArbitraryModelFactoryProvider = DoubleCheck.provider(StatementModule_ProvideArbitraryModelFactoryFactory.create(statementModuleParam, arbitraryEditorProvider, arbitraryCellFactoryProvider));
      // Placed after all thirteen model factories because it takes every one of them; the argument
      // order must match the module method's parameter order, which these provider types alone do
      // not enforce for the shared type pattern.
      this.provideStatementModelMapperProvider = DoubleCheck.provider(StatementModule_ProvideStatementModelMapperFactory.create(statementModuleParam, provideFreeFormModelFactoryProvider, provideDismissalModelFactoryProvider, provideCertificateModelFactoryProvider, provideReceiveDocumentsModelFactoryProvider, provideBuyingHomeTatModelFactoryProvider, provideForChildrenTaxModelFactoryProvider, provideForEducationTaxModelFactoryProvider, provideForMeTaxModelFactoryProvider, provideForTreatmentTaxModelFactoryProvider, provideProfDeductionTaxModelFactoryProvider, providePersonalInfoModelFactoryProvider, provideMaterialModelFactoryProvider, provideArbitraryModelFactoryProvider));
      // Repository needs the two controllers from the start of initialize and the mapper from the
      // line above.
      this.provideRepositoryProvider = DoubleCheck.provider(StatementModule_ProvideRepositoryFactory.create(statementModuleParam, provideControllerProvider, provideOrganizationControllerProvider, provideStatementModelMapperProvider));
      // Last line because it depends on the repository; the handler implementation passed here is
      // the same memoized field used for the handler binding.
      this.provideStatementComponentProvider = DoubleCheck.provider(StatementModule_ProvideStatementComponentFactory.create(statementModuleParam, provideRepositoryProvider, provideStatementActionsHandlerImplProvider));
    }

    /**
     * First call triggers building the whole chain from repository down to editors and the
     * resource provider; later calls return the same cached StatementsComponentFactory.
     */
    @Override
    public StatementsComponentFactory getComponent() {
      return provideStatementComponentProvider.get();
    }

    /**
     * Adapter exposing the common component's resource provider as a Provider; it caches nothing,
     * so every get calls the common component again.
     */
    public static final class GetResourceProviderProvider implements Provider<ResourceProvider> {
      private final CommonSingletonComponent commonSingletonComponent;

      public GetResourceProviderProvider(CommonSingletonComponent commonSingletonComponent) {
        this.commonSingletonComponent = commonSingletonComponent;
      }

      @Override
      public ResourceProvider get() {
        // A null returned by the common component throws a NullPointerException here, with a
        // message pointing at the component method, instead of passing null into an editor.
        return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getResourceProvider());
      }
    }
  }
}
