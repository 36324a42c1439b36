/*
 * Wires the detail screen for cadres documents in Dagger. For fifteen document types it builds a
 * type-specific screen factory, wraps it with a mapper into a typed CadresDocumentModel.Factory,
 * and hands all fifteen wrapped factories, as Lazy, to CadresModelMapper, which in turn goes into
 * CadresDocComponent. Every binding here is @ScreenScope, so one component instance holds a single
 * router, events object and actions handler, and that one handler reaches all thirteen screen
 * factories that take it. The Lazy wrappers let the mapper put off building a document type's
 * factory chain until it first calls get() on it.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.di

import dagger.Lazy
import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.cadres_documents.document_detail.DocumentDetailHostRouter
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.CadresDocumentActionHandlerImpl
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.CadresDocumentActionsHandler
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.CadresDocumentModel
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.edo_config.CadresDocComponent
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.AdditionalAgreementFactory
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.CadresOtherFactory
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.ChangeConditionClassFactory
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.ChangePositionAccrualsFactory
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.ChangingAccrualFactory
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.CivilAddAgreementFactory
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.CivilContractFactory
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.DismissalFactory
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.HolidayFactory
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.IndexationFactory
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.OrderFactory
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.RecruitmentFactory
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.RpDocOnlyFactory
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.ServiceAcceptanceActFactory
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.TransferFactory
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.mappers.AdditionalAgreementMapper
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.mappers.CadresModelMapper
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.mappers.CadresOtherMapper
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.mappers.ChangeConditionClassMapper
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.mappers.ChangePositionAccrualsMapper
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.mappers.ChangingAccrualMapper
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.mappers.CivilAddAgreementMapper
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.mappers.CivilContractMapper
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.mappers.DismissalMapper
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.mappers.HolidayMapper
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.mappers.IndexationMapper
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.mappers.OrderMapper
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.mappers.RecruitmentMapper
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.mappers.RpDocOnlyMapper
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.mappers.ServiceAcceptanceActMapper
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.mappers.TransferMapper
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.AbstractCadresDocument
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.AdditionalAgreement
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.CadresOther
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.ChangeConditionClass
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.ChangePositionAccruals
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.ChangingAccrual
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.CivilAddAgreement
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.CivilContract
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.Dismissal
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.Holiday
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.Indexation
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.Order
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.Recruitment
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.ServiceAcceptanceAct
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.Transfer
import ru.gardetra.sbis.cadres_documents.document_detail.ui.DocumentDetailEvents
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.personal_documents_common.di.ScreenScope
import ru.gardetra.sbis.richtext.converter.json.JsonRichTextConverter

/**
 * Bindings come in pairs per document type: a screen-factory provider that builds the type's
 * factory from its inputs, and a model-factory provider that pairs it with the matching mapper.
 * Most screen factories share the same two inputs, ResourceProvider and
 * CadresDocumentActionsHandler; JsonRichTextConverter is used only for orders, and
 * RpDocOnlyFactory takes no input at all. A new model factory reaches CadresModelMapper only if it
 * is also added as a Lazy parameter of provideCadresModelMapper.
 */
@Module
internal class CadresDocumentModule {

    @Provides
    @ScreenScope
    fun provideOrderModelFactory(
        orderFactory: OrderFactory
    ): CadresDocumentModel.Factory<Order> {
        // OrderMapper is constructed here with a call, unlike most mappers in this module, which
        // are referenced as existing values; @ScreenScope still limits this to one new OrderMapper
        // per component.
        return CadresDocumentModel.Factory(orderFactory, OrderMapper())
    }

    @Provides
    @ScreenScope
    fun provideOrderScreenFactory(
        jsonRichTextConverter: JsonRichTextConverter
    ): OrderFactory {
        // OrderFactory is the only screen factory here built from JsonRichTextConverter instead of
        // ResourceProvider and the actions handler; the converter is the screen-scoped one from
        // DetailDocumentModule, made from the resource provider's context.
        return OrderFactory(jsonRichTextConverter)
    }

    @Provides
    @ScreenScope
    fun provideCadresDocComponent(
        router: DocumentDetailHostRouter,
        events: DocumentDetailEvents,
        mapper: CadresModelMapper
    ): CadresDocComponent {
        // The router and events passed here are the same scoped instances the actions handler
        // receives. The mapper is the one holding all fifteen Lazy model factories, so the
        // component reaches every document type through it.
        return CadresDocComponent(router, events, mapper)
    }

    @Provides
    @ScreenScope
    fun provideCadresDocumentActionsHandler(
        router: DocumentDetailHostRouter,
        events: DocumentDetailEvents
    ): CadresDocumentActionsHandler {
        // Bound by interface, so screen factories depend only on CadresDocumentActionsHandler. The
        // implementation receives the same router and events as CadresDocComponent and, being
        // scoped, is built once and shared by every screen factory that asks for it.
        return CadresDocumentActionHandlerImpl(router, events)
    }

    /**
     * Taking Lazy wrappers means that requesting the mapper builds none of the fifteen model
     * factories or their screen factories; a given type's chain is created on its first get() and,
     * being scoped, is reused afterwards.
     */
    @Provides
    @ScreenScope
    fun provideCadresModelMapper(
        rpDocOnlyFactory: Lazy<CadresDocumentModel.Factory<AbstractCadresDocument.RpDocumentOnly>>,
        changingAccrualFactory: Lazy<CadresDocumentModel.Factory<ChangingAccrual>>,
        recruitmentFactory: Lazy<CadresDocumentModel.Factory<Recruitment>>,
        civilContractFactory: Lazy<CadresDocumentModel.Factory<CivilContract>>,
        serviceAcceptanceActFactory: Lazy<CadresDocumentModel.Factory<ServiceAcceptanceAct>>,
        dismissalFactory: Lazy<CadresDocumentModel.Factory<Dismissal>>,
        holidayFactory: Lazy<CadresDocumentModel.Factory<Holiday>>,
        transferFactory: Lazy<CadresDocumentModel.Factory<Transfer>>,
        cadresOtherFactory: Lazy<CadresDocumentModel.Factory<CadresOther>>,
        additionalAgreementFactory: Lazy<CadresDocumentModel.Factory<AdditionalAgreement>>,
        orderFactory: Lazy<CadresDocumentModel.Factory<Order>>,
        civilAddAgreementFactory: Lazy<CadresDocumentModel.Factory<CivilAddAgreement>>,
        indexationFactory: Lazy<CadresDocumentModel.Factory<Indexation>>,
        changeConditionClassFactory: Lazy<CadresDocumentModel.Factory<ChangeConditionClass>>,
        changePositionAccrualsFactory: Lazy<CadresDocumentModel.Factory<ChangePositionAccruals>>
    ): CadresModelMapper {
        // The wrappers are passed on without calling get(), which keeps that deferral; calling
        // get() here would build every document type's factories as soon as the mapper is first
        // requested.
        return CadresModelMapper(
            rpDocOnlyFactory,
            changingAccrualFactory,
            recruitmentFactory,
            civilContractFactory,
            serviceAcceptanceActFactory,
            dismissalFactory,
            holidayFactory,
            transferFactory,
            cadresOtherFactory,
            additionalAgreementFactory,
            orderFactory,
            civilAddAgreementFactory,
            indexationFactory,
            changeConditionClassFactory,
            changePositionAccrualsFactory
        )
    }

    @Provides
    @ScreenScope
    fun provideAdditionalAgreementModelFactory(
        additionalAgreementFactory: AdditionalAgreementFactory
    ): CadresDocumentModel.Factory<AdditionalAgreement> {
        // AdditionalAgreementMapper is referenced as an existing value, not constructed, so only
        // the wrapping Factory is new per component.
        return CadresDocumentModel.Factory(additionalAgreementFactory, AdditionalAgreementMapper)
    }

    @Provides
    @ScreenScope
    fun provideAdditionalAgreementScreenFactory(
        resourceProvider: ResourceProvider,
        actionsHandler: CadresDocumentActionsHandler
    ): AdditionalAgreementFactory {
        // Receives the scoped ResourceProvider from DetailDocumentModule and the single
        // CadresDocumentActionsHandler, the same two inputs most screen factories below take.
        return AdditionalAgreementFactory(resourceProvider, actionsHandler)
    }

    @Provides
    @ScreenScope
    fun provideRpDocOnlyModelFactory(
        rpDocOnlyFactory: RpDocOnlyFactory
    ): CadresDocumentModel.Factory<AbstractCadresDocument.RpDocumentOnly> {
        // The model type is the nested AbstractCadresDocument.RpDocumentOnly, so this provider
        // binds CadresDocumentModel.Factory<AbstractCadresDocument.RpDocumentOnly>, the exact type
        // the mapper asks for as rpDocOnlyFactory.
        return CadresDocumentModel.Factory(rpDocOnlyFactory, RpDocOnlyMapper)
    }

    @Provides
    @ScreenScope
    fun provideRpDocOnlyScreenFactory(): RpDocOnlyFactory {
        // RpDocOnlyFactory takes no dependencies, yet @ScreenScope still makes it one instance per
        // component.
        return RpDocOnlyFactory()
    }

    @Provides
    @ScreenScope
    fun provideChangingAccrualModelFactory(
        changingAccrualFactory: ChangingAccrualFactory
    ): CadresDocumentModel.Factory<ChangingAccrual> {
        // Dagger matches this binding by its full generic type, so the type argument
        // ChangingAccrual must agree with the mapper's Lazy parameter, or the graph fails to
        // compile.
        return CadresDocumentModel.Factory(changingAccrualFactory, ChangingAccrualMapper)
    }

    @Provides
    @ScreenScope
    fun provideChangingAccrualScreenFactory(
        resourceProvider: ResourceProvider,
        actionsHandler: CadresDocumentActionsHandler
    ): ChangingAccrualFactory {
        return ChangingAccrualFactory(resourceProvider, actionsHandler)
    }

    @Provides
    @ScreenScope
    fun provideRecruitmentModelFactory(
        recruitmentFactory: RecruitmentFactory
    ): CadresDocumentModel.Factory<Recruitment> {
        return CadresDocumentModel.Factory(recruitmentFactory, RecruitmentMapper)
    }

    @Provides
    @ScreenScope
    fun provideRecruitmentScreenFactory(
        resourceProvider: ResourceProvider,
        actionsHandler: CadresDocumentActionsHandler
    ): RecruitmentFactory {
        // Like the other handler-taking factories, the recruitment factory shares the one actions
        // handler built from this component's router and events.
        return RecruitmentFactory(resourceProvider, actionsHandler)
    }

    @Provides
    @ScreenScope
    fun provideCivilContractModelFactory(
        civilContractFactory: CivilContractFactory
    ): CadresDocumentModel.Factory<CivilContract> {
        return CadresDocumentModel.Factory(civilContractFactory, CivilContractMapper)
    }

    @Provides
    @ScreenScope
    fun provideCivilContractScreenFactory(
        resourceProvider: ResourceProvider,
        actionsHandler: CadresDocumentActionsHandler
    ): CivilContractFactory {
        return CivilContractFactory(resourceProvider, actionsHandler)
    }

    @Provides
    @ScreenScope
    fun provideServiceAcceptanceActModelFactory(
        serviceAcceptanceActFactory: ServiceAcceptanceActFactory
    ): CadresDocumentModel.Factory<ServiceAcceptanceAct> {
        return CadresDocumentModel.Factory(serviceAcceptanceActFactory, ServiceAcceptanceActMapper)
    }

    @Provides
    @ScreenScope
    fun provideServiceAcceptanceActScreenFactory(
        resourceProvider: ResourceProvider,
        actionsHandler: CadresDocumentActionsHandler
    ): ServiceAcceptanceActFactory {
        return ServiceAcceptanceActFactory(resourceProvider, actionsHandler)
    }

    @Provides
    @ScreenScope
    fun provideDismissalModelFactory(
        dismissalFactory: DismissalFactory
    ): CadresDocumentModel.Factory<Dismissal> {
        // DismissalMapper is, like OrderMapper, constructed with a call rather than referenced as
        // a value, so each component gets its own instance.
        return CadresDocumentModel.Factory(dismissalFactory, DismissalMapper())
    }

    @Provides
    @ScreenScope
    fun provideDismissalScreenFactory(
        resourceProvider: ResourceProvider,
        actionsHandler: CadresDocumentActionsHandler
    ): DismissalFactory {
        // DismissalFactory itself takes the usual ResourceProvider and handler; only its mapper
        // differs, in being constructed in the model-factory provider.
        return DismissalFactory(resourceProvider, actionsHandler)
    }

    @Provides
    @ScreenScope
    fun provideHolidayModelFactory(
        holidayFactory: HolidayFactory
    ): CadresDocumentModel.Factory<Holiday> {
        return CadresDocumentModel.Factory(holidayFactory, HolidayMapper)
    }

    @Provides
    @ScreenScope
    fun provideHolidayScreenFactory(
        resourceProvider: ResourceProvider,
        actionsHandler: CadresDocumentActionsHandler
    ): HolidayFactory {
        return HolidayFactory(resourceProvider, actionsHandler)
    }

    @Provides
    @ScreenScope
    fun provideTransferModelFactory(
        transferFactory: TransferFactory
    ): CadresDocumentModel.Factory<Transfer> {
        return CadresDocumentModel.Factory(transferFactory, TransferMapper)
    }

    @Provides
    @ScreenScope
    fun provideTransferScreenFactory(
        resourceProvider: ResourceProvider,
        actionsHandler: CadresDocumentActionsHandler
    ): TransferFactory {
        return TransferFactory(resourceProvider, actionsHandler)
    }

    @Provides
    @ScreenScope
    fun provideCadresOtherModelFactory(
        cadresOtherFactory: CadresOtherFactory
    ): CadresDocumentModel.Factory<CadresOther> {
        return CadresDocumentModel.Factory(cadresOtherFactory, CadresOtherMapper)
    }

    @Provides
    @ScreenScope
    fun provideCadresOtherScreenFactory(
        resourceProvider: ResourceProvider,
        actionsHandler: CadresDocumentActionsHandler
    ): CadresOtherFactory {
        // Because the handler is scoped, building this factory after others reuses the existing
        // handler rather than creating a new one; whichever screen factory is built first triggers
        // the handler's creation.
        return CadresOtherFactory(resourceProvider, actionsHandler)
    }

    @Provides
    @ScreenScope
    fun provideCivilAddAgreementModelFactory(
        civilAddAgreementFactory: CivilAddAgreementFactory
    ): CadresDocumentModel.Factory<CivilAddAgreement> {
        return CadresDocumentModel.Factory(civilAddAgreementFactory, CivilAddAgreementMapper)
    }

    @Provides
    @ScreenScope
    fun provideCivilAddAgreementScreenFactory(
        resourceProvider: ResourceProvider,
        handler: CadresDocumentActionsHandler
    ): CivilAddAgreementFactory {
        // The parameter is named handler rather than actionsHandler; Dagger resolves it by type,
        // so it still receives the same scoped CadresDocumentActionsHandler.
        return CivilAddAgreementFactory(resourceProvider, handler)
    }

    @Provides
    @ScreenScope
    fun provideIndexationModelFactory(
        indexationFactory: IndexationFactory
    ): CadresDocumentModel.Factory<Indexation> {
        // Indexation follows the same pair pattern: the scoped IndexationFactory built below is
        // wrapped with IndexationMapper, and the mapper reaches this Factory through its
        // indexationFactory Lazy.
        return CadresDocumentModel.Factory(indexationFactory, IndexationMapper)
    }

    @Provides
    @ScreenScope
    fun provideIndexationScreenFactory(
        resourceProvider: ResourceProvider,
        actionsHandler: CadresDocumentActionsHandler
    ): IndexationFactory {
        return IndexationFactory(resourceProvider, actionsHandler)
    }

    @Provides
    @ScreenScope
    fun provideChangeConditionClassModelFactory(
        changeConditionClassFactory: ChangeConditionClassFactory
    ): CadresDocumentModel.Factory<ChangeConditionClass> {
        return CadresDocumentModel.Factory(changeConditionClassFactory, ChangeConditionClassMapper)
    }

    @Provides
    @ScreenScope
    fun provideChangeConditionClassScreenFactory(
        resourceProvider: ResourceProvider,
        actionsHandler: CadresDocumentActionsHandler
    ): ChangeConditionClassFactory {
        return ChangeConditionClassFactory(resourceProvider, actionsHandler)
    }

    @Provides
    @ScreenScope
    fun provideChangePositionAccrualsModelFactory(
        changePositionAccrualsFactory: ChangePositionAccrualsFactory
    ): CadresDocumentModel.Factory<ChangePositionAccruals> {
        // The last of the fifteen model-factory bindings that provideCadresModelMapper consumes;
        // like the others, it is built only when the mapper first calls get() on
        // changePositionAccrualsFactory.
        return CadresDocumentModel.Factory(changePositionAccrualsFactory, ChangePositionAccrualsMapper)
    }

    @Provides
    @ScreenScope
    fun provideChangePositionAccrualsScreenFactory(
        resourceProvider: ResourceProvider,
        actionsHandler: CadresDocumentActionsHandler
    ): ChangePositionAccrualsFactory {
        return ChangePositionAccrualsFactory(resourceProvider, actionsHandler)
    }
}
