/*
 * Wires the statements screen graph for Dagger under ScreenScope, so each provided object is built
 * at most once per StatementFragmentComponent instance. StatementRepositoryImpl receives the two
 * controller providers and StatementModelMapper. That mapper holds one StatementModel.Factory per
 * statement type, and each factory pairs an editor, a cell factory and the mapper object for that
 * type. One StatementActionsHandlerImpl is created and reused in two places: as the
 * StatementActionsHandler given to BaseStatementEditorImpl, and lazily by
 * StatementsComponentFactory, the object the component exposes.
 */
package ru.gardetra.sbis.statement_documents.di

import dagger.Lazy
import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.personal_documents_common.di.ScreenScope
import ru.gardetra.sbis.staffdoc.generated.ApplicationController
import ru.gardetra.sbis.staffdoc.generated.EmployeePositionController
import ru.gardetra.sbis.statement_documents.data.StatementRepository
import ru.gardetra.sbis.statement_documents.data.StatementRepositoryImpl
import ru.gardetra.sbis.statement_documents.data.mappers.StatementModelMapper
import ru.gardetra.sbis.statement_documents.data.mappers.statements.ArbitraryStatementMapper
import ru.gardetra.sbis.statement_documents.data.mappers.statements.CertificateStatementMapper
import ru.gardetra.sbis.statement_documents.data.mappers.statements.DismissalStatementMapper
import ru.gardetra.sbis.statement_documents.data.mappers.statements.FreeStatementMapper
import ru.gardetra.sbis.statement_documents.data.mappers.statements.MaterialStatementMapper
import ru.gardetra.sbis.statement_documents.data.mappers.statements.PersonalInfoStatementMapper
import ru.gardetra.sbis.statement_documents.data.mappers.statements.ReceiveDocumentsStatementMapper
import ru.gardetra.sbis.statement_documents.data.mappers.statements.tax.BuyingHomeTaxStatementMapper
import ru.gardetra.sbis.statement_documents.data.mappers.statements.tax.ForChildrenTaxStatementMapper
import ru.gardetra.sbis.statement_documents.data.mappers.statements.tax.ForEducationTaxStatementMapper
import ru.gardetra.sbis.statement_documents.data.mappers.statements.tax.ForMeTaxStatementMapper
import ru.gardetra.sbis.statement_documents.data.mappers.statements.tax.ForTreatmentTaxStatementMapper
import ru.gardetra.sbis.statement_documents.data.mappers.statements.tax.ProfDeductionTaxStatementMapper
import ru.gardetra.sbis.statement_documents.domain.entity.statements.ArbitraryStatement
import ru.gardetra.sbis.statement_documents.domain.entity.statements.BuyingHomeTaxStatement
import ru.gardetra.sbis.statement_documents.domain.entity.statements.CertificateStatement
import ru.gardetra.sbis.statement_documents.domain.entity.statements.DismissalStatement
import ru.gardetra.sbis.statement_documents.domain.entity.statements.ForChildrenTaxStatement
import ru.gardetra.sbis.statement_documents.domain.entity.statements.ForEducationTaxStatement
import ru.gardetra.sbis.statement_documents.domain.entity.statements.ForMeTaxStatement
import ru.gardetra.sbis.statement_documents.domain.entity.statements.ForTreatmentTaxStatement
import ru.gardetra.sbis.statement_documents.domain.entity.statements.FreeStatement
import ru.gardetra.sbis.statement_documents.domain.entity.statements.MaterialStatement
import ru.gardetra.sbis.statement_documents.domain.entity.statements.PersonalInfoStatement
import ru.gardetra.sbis.statement_documents.domain.entity.statements.ProfDeductionTaxStatement
import ru.gardetra.sbis.statement_documents.domain.entity.statements.ReceiveDocumentsStatement
import ru.gardetra.sbis.statement_documents.edo_config.StatementsComponentFactory
import ru.gardetra.sbis.statement_documents.presentation.StatementActionsHandler
import ru.gardetra.sbis.statement_documents.presentation.StatementModel.Factory
import ru.gardetra.sbis.statement_documents.presentation.editors.ArbitraryEditor
import ru.gardetra.sbis.statement_documents.presentation.editors.BaseStatementEditor
import ru.gardetra.sbis.statement_documents.presentation.editors.BaseStatementEditorImpl
import ru.gardetra.sbis.statement_documents.presentation.editors.CertificateEditor
import ru.gardetra.sbis.statement_documents.presentation.editors.DismissalEditor
import ru.gardetra.sbis.statement_documents.presentation.editors.FreeFormEditor
import ru.gardetra.sbis.statement_documents.presentation.editors.MaterialEditor
import ru.gardetra.sbis.statement_documents.presentation.editors.PersonalInfoEditor
import ru.gardetra.sbis.statement_documents.presentation.editors.ReceiveDocumentsEditor
import ru.gardetra.sbis.statement_documents.presentation.editors.tax.BuyingHomeTaxEditor
import ru.gardetra.sbis.statement_documents.presentation.editors.tax.ForChildrenTaxEditor
import ru.gardetra.sbis.statement_documents.presentation.editors.tax.ForEducationTaxEditor
import ru.gardetra.sbis.statement_documents.presentation.editors.tax.ForMeTaxEditor
import ru.gardetra.sbis.statement_documents.presentation.editors.tax.ForTreatmentTaxEditor
import ru.gardetra.sbis.statement_documents.presentation.editors.tax.ProfDeductionTaxEditor
import ru.gardetra.sbis.statement_documents.presentation.factories.ArbitraryCellFactory
import ru.gardetra.sbis.statement_documents.presentation.factories.CertificateCellFactory
import ru.gardetra.sbis.statement_documents.presentation.factories.DismissalCellFactory
import ru.gardetra.sbis.statement_documents.presentation.factories.FreeFormCellFactory
import ru.gardetra.sbis.statement_documents.presentation.factories.MaterialCellFactory
import ru.gardetra.sbis.statement_documents.presentation.factories.PersonalInfoCellFactory
import ru.gardetra.sbis.statement_documents.presentation.factories.ReceiveDocumentsCellFactory
import ru.gardetra.sbis.statement_documents.presentation.factories.tax.BuyingHomeTaxCellFactory
import ru.gardetra.sbis.statement_documents.presentation.factories.tax.ForChildrenTaxCellFactory
import ru.gardetra.sbis.statement_documents.presentation.factories.tax.ForEducationTaxCellFactory
import ru.gardetra.sbis.statement_documents.presentation.factories.tax.ForMeTaxCellFactory
import ru.gardetra.sbis.statement_documents.presentation.factories.tax.ForTreatmentTaxCellFactory
import ru.gardetra.sbis.statement_documents.presentation.factories.tax.ProfDeductionTaxCellFactory
import ru.gardetra.sbis.statement_documents.presentation.ui.StatementActionsHandlerImpl

@Module
internal class StatementModule {

    /**
     * Called once per component. The repository gets provider wrappers instead of controllers. It
     * also gets the mapper built by provideStatementModelMapper, whose factories stay lazy until
     * the mapper reads them.
     */
    @ScreenScope
    @Provides
    fun provideRepository(
        controllerProvider: DependencyProvider<ApplicationController>,
        organizationControllerProvider: DependencyProvider<EmployeePositionController>,
        mapper: StatementModelMapper
    ): StatementRepository = StatementRepositoryImpl(controllerProvider, organizationControllerProvider, mapper)

    /**
     * Each statement type gets its factory from the same three pieces. This module has no provider
     * for the editor or the cell factory, so Dagger must build them through injectable
     * constructors or the CommonSingletonComponent dependency. The mapper is the
     * FreeStatementMapper instance itself, passed by name rather than injected.
     */
    @ScreenScope
    @Provides
    fun provideFreeFormModelFactory(
        editor: FreeFormEditor,
        factory: FreeFormCellFactory
    ): Factory<FreeStatement> = Factory(editor, factory, FreeStatementMapper)

    /**
     * The type argument of Factory is the binding key, so the Lazy<Factory<DismissalStatement>>
     * parameter of provideStatementModelMapper resolves to this method.
     */
    @ScreenScope
    @Provides
    fun provideDismissalModelFactory(
        editor: DismissalEditor,
        factory: DismissalCellFactory
    ): Factory<DismissalStatement> = Factory(editor, factory, DismissalStatementMapper)

    @ScreenScope
    @Provides
    fun provideCertificateModelFactory(
        editor: CertificateEditor,
        factory: CertificateCellFactory
    ): Factory<CertificateStatement> = Factory(editor, factory, CertificateStatementMapper)

    @ScreenScope
    @Provides
    fun provideReceiveDocumentsModelFactory(
        editor: ReceiveDocumentsEditor,
        factory: ReceiveDocumentsCellFactory
    ): Factory<ReceiveDocumentsStatement> = Factory(editor, factory, ReceiveDocumentsStatementMapper)

    /**
     * Only the return type Factory<BuyingHomeTaxStatement> forms the binding key, not the method
     * name, so renaming the method changes nothing for consumers.
     */
    @ScreenScope
    @Provides
    fun provideBuyingHomeTatModelFactory(
        editor: BuyingHomeTaxEditor,
        factory: BuyingHomeTaxCellFactory
    ): Factory<BuyingHomeTaxStatement> = Factory(editor, factory, BuyingHomeTaxStatementMapper)

    /**
     * Built only when the matching Lazy held by StatementModelMapper is first read. Building it
     * also creates ForChildrenTaxEditor and ForChildrenTaxCellFactory at that moment.
     */
    @ScreenScope
    @Provides
    fun provideForChildrenTaxModelFactory(
        editor: ForChildrenTaxEditor,
        factory: ForChildrenTaxCellFactory
    ): Factory<ForChildrenTaxStatement> = Factory(editor, factory, ForChildrenTaxStatementMapper)

    @ScreenScope
    @Provides
    fun provideForEducationTaxModelFactory(
        editor: ForEducationTaxEditor,
        factory: ForEducationTaxCellFactory
    ): Factory<ForEducationTaxStatement> = Factory(editor, factory, ForEducationTaxStatementMapper)

    @ScreenScope
    @Provides
    fun provideForMeTaxModelFactory(
        editor: ForMeTaxEditor,
        factory: ForMeTaxCellFactory
    ): Factory<ForMeTaxStatement> = Factory(editor, factory, ForMeTaxStatementMapper)

    @ScreenScope
    @Provides
    fun provideForTreatmentTaxModelFactory(
        editor: ForTreatmentTaxEditor,
        factory: ForTreatmentTaxCellFactory
    ): Factory<ForTreatmentTaxStatement> = Factory(editor, factory, ForTreatmentTaxStatementMapper)

    /**
     * If two providers returned the same Factory type, Dagger would reject the graph as a
     * duplicate binding, so each statement type may appear in only one method here.
     */
    @ScreenScope
    @Provides
    fun provideProfDeductionTaxModelFactory(
        editor: ProfDeductionTaxEditor,
        factory: ProfDeductionTaxCellFactory
    ): Factory<ProfDeductionTaxStatement> = Factory(editor, factory, ProfDeductionTaxStatementMapper)

    @ScreenScope
    @Provides
    fun providePersonalInfoModelFactory(
        editor: PersonalInfoEditor,
        factory: PersonalInfoCellFactory
    ): Factory<PersonalInfoStatement> = Factory(editor, factory, PersonalInfoStatementMapper)

    @ScreenScope
    @Provides
    fun provideMaterialModelFactory(
        editor: MaterialEditor,
        factory: MaterialCellFactory
    ): Factory<MaterialStatement> = Factory(editor, factory, MaterialStatementMapper)

    /**
     * Within this module, each of the thirteen factory bindings is consumed only by
     * provideStatementModelMapper.
     */
    @ScreenScope
    @Provides
    fun provideArbitraryModelFactory(
        editor: ArbitraryEditor,
        factory: ArbitraryCellFactory
    ): Factory<ArbitraryStatement> = Factory(editor, factory, ArbitraryStatementMapper)

    /**
     * Both arguments are Lazy, so StatementsComponentFactory can be created without building the
     * repository, its controller providers, the mapper or the actions handler. Both bindings are
     * scoped, so every get() on either Lazy returns the same instance for this component.
     */
    @ScreenScope
    @Provides
    fun provideStatementComponent(
        repository: Lazy<StatementRepository>,
        actionsProvider: Lazy<StatementActionsHandlerImpl>
    ): StatementsComponentFactory = StatementsComponentFactory(repository, actionsProvider)

    /**
     * The lambda wraps ApplicationController.instance(), so DependencyProvider.create decides when
     * that call runs. The provider itself is created once per component.
     */
    @ScreenScope
    @Provides
    fun provideControllerProvider(): DependencyProvider<ApplicationController> = DependencyProvider.create { ApplicationController.instance() }

    /**
     * Same pattern for EmployeePositionController; the repository receives it as its organization
     * controller provider.
     */
    @ScreenScope
    @Provides
    fun provideOrganizationControllerProvider(): DependencyProvider<EmployeePositionController> = DependencyProvider.create { EmployeePositionController.instance() }

    /**
     * Takes all thirteen factories as Lazy, so building the mapper, and with it the repository,
     * does not build any editor or cell factory. A factory and its dependencies are created only
     * when the mapper first reads its Lazy. Arguments are passed by position in the order listed.
     */
    @ScreenScope
    @Provides
    fun provideStatementModelMapper(
        freeForm: Lazy<Factory<FreeStatement>>,
        dismissal: Lazy<Factory<DismissalStatement>>,
        certificate: Lazy<Factory<CertificateStatement>>,
        receiveDocuments: Lazy<Factory<ReceiveDocumentsStatement>>,
        buyingHomeTax: Lazy<Factory<BuyingHomeTaxStatement>>,
        forChildrenTax: Lazy<Factory<ForChildrenTaxStatement>>,
        forEducationTax: Lazy<Factory<ForEducationTaxStatement>>,
        forMeTax: Lazy<Factory<ForMeTaxStatement>>,
        forTreatmentTax: Lazy<Factory<ForTreatmentTaxStatement>>,
        profDeductionTax: Lazy<Factory<ProfDeductionTaxStatement>>,
        personalInfo: Lazy<Factory<PersonalInfoStatement>>,
        material: Lazy<Factory<MaterialStatement>>,
        arbitrary: Lazy<Factory<ArbitraryStatement>>
    ): StatementModelMapper = StatementModelMapper(freeForm, dismissal, certificate, receiveDocuments, buyingHomeTax,
            forChildrenTax, forEducationTax, forMeTax, forTreatmentTax, profDeductionTax, personalInfo, material, arbitrary)

    /**
     * Constructed directly with no arguments. As a scoped binding, it is the only handler instance
     * for this component.
     */
    @ScreenScope
    @Provides
    fun provideStatementActionsHandlerImpl(): StatementActionsHandlerImpl = StatementActionsHandlerImpl()

    /**
     * Returns the scoped impl instead of constructing a new one. As a result, code injected with
     * the StatementActionsHandler interface and the Lazy<StatementActionsHandlerImpl> given to
     * StatementsComponentFactory share one object.
     */
    @ScreenScope
    @Provides
    fun provideStatementActionsHandler(impl: StatementActionsHandlerImpl): StatementActionsHandler = impl

    /**
     * Unlike the repository, the editor gets ApplicationController.instance() directly, called
     * when this editor is first built rather than through a DependencyProvider. Its actions
     * handler is the shared instance from provideStatementActionsHandler.
     */
    @ScreenScope
    @Provides
    fun provideBaseStatementEditor(actionsHandler: StatementActionsHandler): BaseStatementEditor = BaseStatementEditorImpl(actionsHandler, ApplicationController.instance())
}
