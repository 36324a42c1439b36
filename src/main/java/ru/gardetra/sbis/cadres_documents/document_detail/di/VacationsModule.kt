/*
 * Wires the vacation document detail screen for Dagger, with every binding screen-scoped, so
 * within one screen component all consumers share a single repository, router, set of use case
 * factories, extensions and action implementation. Data comes from VacationController through
 * VacationRepositoryImpl, which converts results with VacationModelMapper. That mapper holds one
 * model factory per vacation type, and each factory combines a type-specific editor, sections
 * factory and mapper. The use case and extension factories receive the repository and action
 * objects through dagger.Lazy, so building them does not construct those objects until get() is
 * first called. One VacationActionsImpl instance is exposed under both its handler and its
 * provider interface.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.di

import androidx.lifecycle.ViewModelStoreOwner

import dagger.Lazy
import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.cadres_documents.document_detail.DocData
import ru.gardetra.sbis.cadres_documents.document_detail.ui.DocumentDetailEvents
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.VacationActionsHandler
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.VacationActionsImpl
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.VacationActionsProvider
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.data.VacationModelMapper
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.data.VacationRepository
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.data.VacationRepositoryImpl
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.edo_config.VacationComponentFactory
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.edo_config.VacationEditUseCase
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.edo_config.VacationReadUseCase
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.edo_config.extensions.VacationExtension
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.edo_config.extensions.VacationMenuExtension
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.Annual
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.CareInv
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.Chnpp
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.CollAgreement
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.Compensation
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.Dispensary
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.Donor
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.Education
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.Mobilization
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.Recall
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.ResortTreatment
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.StateDuties
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.WithoutPay
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.VacationModel
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.VacationsRouter
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.BaseVacationEditor
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.BaseVacationEditorImpl
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.PeriodVacationEditor
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.PeriodVacationEditorImpl
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations.AnnualVacationEditor
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations.CareInvVacationEditor
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations.ChnppVacationEditor
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations.CollAgreementVacationEditor
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations.CompensationVacationEditor
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations.DispensaryVacationEditor
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations.DonorVacationEditor
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations.EducationVacationEditor
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations.MobilizationVacationEditor
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations.RecallVacationEditor
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations.ResortTreatmentVacationEditor
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations.StateDutiesVacationEditor
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations.WithoutPayVacationEditor
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.vacations.AnnualSectionsFactory
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.vacations.CareInvSectionsFactory
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.vacations.ChnppSectionsFactory
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.vacations.CollAgreementSectionsFactory
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.vacations.CompensationSectionsFactory
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.vacations.DispensarySectionsFactory
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.vacations.DonorSectionsFactory
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.vacations.EducationSectionsFactory
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.vacations.MobilizationSectionsFactory
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.vacations.RecallSectionsFactory
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.vacations.ResortTreatmentSectionsFactory
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.vacations.StateDutiesSectionsFactory
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.vacations.WithoutPaySectionsFactory
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.mappers.vacations.AnnualVacationMapper
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.mappers.vacations.CareInvVacationMapper
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.mappers.vacations.ChnppVacationMapper
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.mappers.vacations.CollAgreementVacationMapper
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.mappers.vacations.CompensationVacationMapper
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.mappers.vacations.DispensaryVacationMapper
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.mappers.vacations.DonorVacationMapper
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.mappers.vacations.EducationVacationMapper
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.mappers.vacations.MobilizationVacationMapper
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.mappers.vacations.RecallVacationMapper
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.mappers.vacations.ResortTreatmentVacationMapper
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.mappers.vacations.StateDutiesVacationMapper
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.mappers.vacations.WithoutPayVacationMapper
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer
import ru.gardetra.sbis.personal_documents_common.di.ScreenScope
import ru.gardetra.sbis.staffdoc.generated.VacationController

/**
 * Has no constructor arguments, so Dagger can create the module instance itself before calling the
 * non-static provider methods.
 */
@Module
internal class VacationsModule {

    /**
     * Binds the interface to the VacationsDocflowApiContainer object; the same container also goes
     * to the repository and to the component factory below.
     */
    @Provides
    @ScreenScope
    fun provideDocflowApiContainer(): DocflowApiContainer = VacationsDocflowApiContainer

    /**
     * Only DocData.uuid is passed on, which ties the repository to one document for the life of
     * the scope. The mapper it receives holds a Lazy handle to each of the thirteen vacation model
     * factories.
     */
    @Provides
    @ScreenScope
    fun provideVacationsRepository(
        controllerProvider: DependencyProvider<VacationController>,
        docflowApiContainer: DocflowApiContainer,
        mapper: VacationModelMapper,
        docData: DocData
    ): VacationRepository =
        VacationRepositoryImpl(
            controllerProvider,
            docflowApiContainer,
            mapper,
            docData.uuid,
        )

    /**
     * The router is fetched from the ViewModelStoreOwner through VacationsRouter.get. Scoping
     * means the actions implementation and the extension factory both receive this one router.
     */
    @Provides
    @ScreenScope
    fun provideVacationsRouter(owner: ViewModelStoreOwner): VacationsRouter = VacationsRouter.get(owner)

    /**
     * The uuid and activeEvent are read from DocData once, when this scoped factory is first
     * built, and not each time a read use case is created.
     */
    @Provides
    @ScreenScope
    fun provideVacationReadUseCaseFactory(
        repository: Lazy<VacationRepository>,
        docData: DocData
    ): VacationReadUseCase.Factory = VacationReadUseCase.Factory(
        repository,
        docData.uuid,
        docData.activeEvent,
    )

    /**
     * Edit use cases get the repository and the actions handler lazily. The handler is the same
     * VacationActionsImpl that the extension factory reaches through its provider interface.
     */
    @Provides
    @ScreenScope
    fun provideVacationEditUseCaseFactory(
        repository: Lazy<VacationRepository>,
        actionsHandler: Lazy<VacationActionsHandler>
    ): VacationEditUseCase.Factory = VacationEditUseCase.Factory(repository, actionsHandler)

    /**
     * Gathers the container, both use case factories, both extension factories and the events
     * object into one VacationComponentFactory. DocumentDetailEvents is injected directly here,
     * while the extension factory receives it lazily.
     */
    @Provides
    @ScreenScope
    fun provideVacationsComponentFactory(
        docflowApiContainer: DocflowApiContainer,
        readUseCaseFactory: VacationReadUseCase.Factory,
        editUseCaseFactory: VacationEditUseCase.Factory,
        vacationExtensionFactory: VacationExtension.Factory,
        vacationMenuExtensionFactory: VacationMenuExtension.Factory,
        documentDetailEvents: DocumentDetailEvents
    ): VacationComponentFactory = VacationComponentFactory(
        docflowApiContainer,
        readUseCaseFactory,
        editUseCaseFactory,
        vacationExtensionFactory,
        vacationMenuExtensionFactory,
        documentDetailEvents,
    )

    /**
     * The module does not call VacationController.instance() itself. It passes that call as a
     * lambda to DependencyProvider.create, and the repository receives the resulting provider.
     */
    @Provides
    @ScreenScope
    fun provideVacationControllerProvider(): DependencyProvider<VacationController> =
        DependencyProvider.create {
            VacationController.instance()
        }

    /**
     * Each of the thirteen vacation types has its own Lazy handle, so that type's editor, sections
     * factory and model factory are built only when get() is first called on it. Adding a vacation
     * type means adding a provider below and a matching argument in this call.
     */
    @Provides
    @ScreenScope
    fun provideVacationModelMapper(
        annual: Lazy<VacationModel.Factory<Annual>>,
        withoutPay: Lazy<VacationModel.Factory<WithoutPay>>,
        chnpp: Lazy<VacationModel.Factory<Chnpp>>,
        resortTreatment: Lazy<VacationModel.Factory<ResortTreatment>>,
        dispensary: Lazy<VacationModel.Factory<Dispensary>>,
        education: Lazy<VacationModel.Factory<Education>>,
        compensation: Lazy<VacationModel.Factory<Compensation>>,
        recall: Lazy<VacationModel.Factory<Recall>>,
        collAgreement: Lazy<VacationModel.Factory<CollAgreement>>,
        careInv: Lazy<VacationModel.Factory<CareInv>>,
        donor: Lazy<VacationModel.Factory<Donor>>,
        mobilization: Lazy<VacationModel.Factory<Mobilization>>,
        stateDuties: Lazy<VacationModel.Factory<StateDuties>>
    ): VacationModelMapper = VacationModelMapper(
        annual,
        withoutPay,
        chnpp,
        resortTreatment,
        dispensary,
        education,
        compensation,
        recall,
        collAgreement,
        careInv,
        donor,
        mobilization,
        stateDuties
    )

    /**
     * The router and DocData are injected eagerly, while the repository, actions provider and
     * events are wrapped in Lazy. The whole DocData object is passed here, unlike the repository
     * and read use case, which take only selected fields from it.
     */
    @Provides
    @ScreenScope
    fun provideVacationExtensionFactory(
        repository: Lazy<VacationRepository>,
        actionsProvider: Lazy<VacationActionsProvider>,
        documentDetailEvents: Lazy<DocumentDetailEvents>,
        router: VacationsRouter,
        docData: DocData
    ): VacationExtension.Factory = VacationExtension.Factory(
        repository,
        actionsProvider,
        documentDetailEvents,
        router,
        docData,
    )

    /**
     * Menu extensions share the scoped repository and the same VacationActionsImpl, accessed
     * through its handler interface.
     */
    @Provides
    @ScreenScope
    fun provideVacationMenuExtensionFactory(
        repository: Lazy<VacationRepository>,
        actionsHandler: Lazy<VacationActionsHandler>
    ): VacationMenuExtension.Factory = VacationMenuExtension.Factory(repository, actionsHandler)

    /**
     * Each vacation model factory pairs an injected editor and sections factory with a mapper that
     * is referenced by name rather than injected. The twelve providers below follow the same
     * pattern for their own vacation types.
     */
    @Provides
    @ScreenScope
    fun provideAnnualModelFactory(
        editor: AnnualVacationEditor,
        factory: AnnualSectionsFactory
    ): VacationModel.Factory<Annual> =
        VacationModel.Factory(editor, factory, AnnualVacationMapper)

    @Provides
    @ScreenScope
    fun provideWithoutPayModelFactory(
        editor: WithoutPayVacationEditor,
        factory: WithoutPaySectionsFactory
    ): VacationModel.Factory<WithoutPay> =
        VacationModel.Factory(editor, factory, WithoutPayVacationMapper)

    @Provides
    @ScreenScope
    fun provideChnppModelFactory(
        editor: ChnppVacationEditor,
        factory: ChnppSectionsFactory
    ): VacationModel.Factory<Chnpp> =
        VacationModel.Factory(editor, factory, ChnppVacationMapper)

    @Provides
    @ScreenScope
    fun provideResortTreatmentModelFactory(
        editor: ResortTreatmentVacationEditor,
        factory: ResortTreatmentSectionsFactory
    ): VacationModel.Factory<ResortTreatment> =
        VacationModel.Factory(editor, factory, ResortTreatmentVacationMapper)

    @Provides
    @ScreenScope
    fun provideDispensaryModelFactory(
        editor: DispensaryVacationEditor,
        factory: DispensarySectionsFactory
    ): VacationModel.Factory<Dispensary> =
        VacationModel.Factory(editor, factory, DispensaryVacationMapper)

    @Provides
    @ScreenScope
    fun provideEducationModelFactory(
        editor: EducationVacationEditor,
        factory: EducationSectionsFactory
    ): VacationModel.Factory<Education> =
        VacationModel.Factory(editor, factory, EducationVacationMapper)

    @Provides
    @ScreenScope
    fun provideCompensationModelFactory(
        editor: CompensationVacationEditor,
        factory: CompensationSectionsFactory
    ): VacationModel.Factory<Compensation> =
        VacationModel.Factory(editor, factory, CompensationVacationMapper)

    @Provides
    @ScreenScope
    fun provideRecallModelFactory(
        editor: RecallVacationEditor,
        factory: RecallSectionsFactory
    ): VacationModel.Factory<Recall> =
        VacationModel.Factory(editor, factory, RecallVacationMapper)

    @Provides
    @ScreenScope
    fun provideCollAgreementModelFactory(
        editor: CollAgreementVacationEditor,
        factory: CollAgreementSectionsFactory
    ): VacationModel.Factory<CollAgreement> =
        VacationModel.Factory(editor, factory, CollAgreementVacationMapper)

    @Provides
    @ScreenScope
    fun provideCareInvModelFactory(
        editor: CareInvVacationEditor,
        factory: CareInvSectionsFactory
    ): VacationModel.Factory<CareInv> =
        VacationModel.Factory(editor, factory, CareInvVacationMapper)

    @Provides
    @ScreenScope
    fun provideDonorModelFactory(
        editor: DonorVacationEditor,
        factory: DonorSectionsFactory
    ): VacationModel.Factory<Donor> =
        VacationModel.Factory(editor, factory, DonorVacationMapper)

    @Provides
    @ScreenScope
    fun provideMobilizationModelFactory(
        editor: MobilizationVacationEditor,
        factory: MobilizationSectionsFactory
    ): VacationModel.Factory<Mobilization> =
        VacationModel.Factory(editor, factory, MobilizationVacationMapper)

    /**
     * Last of the thirteen model factory providers; it matches the final argument passed to
     * VacationModelMapper above.
     */
    @Provides
    @ScreenScope
    fun provideStateDutiesModelFactory(
        editor: StateDutiesVacationEditor,
        factory: StateDutiesSectionsFactory
    ): VacationModel.Factory<StateDuties> =
        VacationModel.Factory(editor, factory, StateDutiesVacationMapper)

    /**
     * Constructed directly with no dependencies. Scoping keeps one editor instance shared by every
     * class in the screen graph that asks for BaseVacationEditor.
     */
    @Provides
    @ScreenScope
    fun provideBaseVacationEditor(): BaseVacationEditor = BaseVacationEditorImpl()

    /**
     * Bound separately from BaseVacationEditor, so the two interfaces resolve to two different
     * objects.
     */
    @Provides
    @ScreenScope
    fun providePeriodVacationEditor(): PeriodVacationEditor = PeriodVacationEditorImpl()

    /**
     * The single VacationActionsImpl for the scope, built with the scoped router; the next two
     * bindings return this same object.
     */
    @Provides
    @ScreenScope
    fun provideVacationActionsImpl(router: VacationsRouter): VacationActionsImpl =
        VacationActionsImpl(router)

    /**
     * Returning the injected impl, rather than constructing a new one, keeps the handler used by
     * the use cases and menus and the provider used by the extension factory as the same object.
     */
    @Provides
    @ScreenScope
    fun provideVacationsActionsHandler(impl: VacationActionsImpl): VacationActionsHandler = impl

    /**
     * Building a new VacationActionsImpl here would stop the provider from sharing an instance
     * with the handler.
     */
    @Provides
    @ScreenScope
    fun provideVacationsActionsProvider(impl: VacationActionsImpl): VacationActionsProvider = impl
}
