/*
 * Wires the data and domain side of the staff statement screen into a fragment-scoped Dagger
 * graph. The four create, read, update and delete use cases are bound to their implementations
 * and, together with the timeline, event and organization providers, are assembled into
 * StatementInteractor. All four repository interfaces and all three provider interfaces resolve to
 * StatementRepository, so each domain contract is backed by that single repository type. Platform
 * controllers are exposed through DependencyProvider lambdas, and the factory objects are
 * re-exposed under their PassageDI and TimelineDI supertypes. The timeline component, the
 * RpDocumentProvider and the current user UUID can each be null, so their consumers must accept
 * nullable values.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.di

import dagger.Binds
import dagger.Module
import dagger.Provides

import java.util.UUID

import javax.inject.Named

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.edo.timeline.decl.TimelineComponent
import ru.gardetra.sbis.edo.timeline.decl.TimelineComponentFactory
import ru.gardetra.sbis.edo.timeline.decl.TimelineDI
import ru.gardetra.sbis.edo_decl.passage.PassageComponent
import ru.gardetra.sbis.edo_decl.passage.config.PassageDI
import ru.gardetra.sbis.my_documents.MyDocumentsPlugin
import ru.gardetra.sbis.my_documents.contract.MyDocumentsDependency
import ru.gardetra.sbis.my_documents.di.MyDocumentsComponent
import ru.gardetra.sbis.my_documents.di.scope.FragmentScope
import ru.gardetra.sbis.my_documents.feature.document_details.data.wrappers.ApplicationMobileDocflowFactory
import ru.gardetra.sbis.my_documents.feature.document_details.data.wrappers.ApplicationPassageFactory
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.data.ControllerWrapper
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.data.StatementRepository
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.data.data_source.ApplicationControllerWrapper
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.EventProvider
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.OrganizationsProvider
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.StatementInteractor
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.TimeLineProvider
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.use_cases.CreateStatementRepository
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.use_cases.CreateStatementUseCase
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.use_cases.CreateStatementUseCaseImpl
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.use_cases.DeleteStatementRepository
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.use_cases.DeleteStatementUseCase
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.use_cases.DeleteStatementUseCaseImpl
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.use_cases.ReadStatementRepository
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.use_cases.ReadStatementUseCase
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.use_cases.ReadStatementUseCaseImpl
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.use_cases.UpdateStatementRepository
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.use_cases.UpdateStatementUseCase
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.use_cases.UpdateStatementUseCaseImpl
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.model.ViewType
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.StatementFragment
import ru.gardetra.sbis.my_documents_utils.di.MobileDocflowFactory
import ru.gardetra.sbis.my_documents_utils.di.PassageFactory
import ru.gardetra.sbis.my_documents_utils.domain.RpDocumentProvider
import ru.gardetra.sbis.ourorg.generated.OurorgController
import ru.gardetra.sbis.ourorg.generated.OurorgService
import ru.gardetra.sbis.staffdoc.generated.ApplicationController
import ru.gardetra.sbis.staffdoc.generated.EmployeePositionController

/**
 * Интеракторы, репозитории и прочая data-часть.
 */
@Module
internal abstract class InteractorAndDataModule {

    companion object {

        /**
         * Builds the interactor from the bound use cases and providers. Because the method is
         * scoped, the fragment component holds one StatementInteractor and hands that same
         * instance to every injection site.
         */
        @Provides
        @FragmentScope
        fun provideStatementInteractor(
            createUseCase: CreateStatementUseCase,
            readUseCase: ReadStatementUseCase,
            updateUseCase: UpdateStatementUseCase,
            deleteUseCase: DeleteStatementUseCase,
            timeLineProvider: TimeLineProvider,
            eventProvider: EventProvider,
            organizationsProvider: OrganizationsProvider
        ): StatementInteractor {
            // Arguments are positional and follow StatementInteractor's constructor order, so
            // reordering parameters there means reordering them here.
            return StatementInteractor(
                createUseCase,
                readUseCase,
                updateUseCase,
                deleteUseCase,
                timeLineProvider,
                eventProvider,
                organizationsProvider
            )
        }

        /**
         * Resolves the timeline component only for view mode. Any ViewType other than
         * ViewType.View yields null, so injection sites must declare TimelineComponent? as well.
         */
        @Provides
        @FragmentScope
        fun provideTimelineComponent(
            @Named("VIEW_TYPE_MODEL") viewModeModel: ViewType,
            fragment: StatementFragment,
            factory: TimelineComponentFactory,
            timelineDI: TimelineDI
        ): TimelineComponent? = if ((viewModeModel as? ViewType.View) != null) {
            // The factory comes from MyDocumentsDependency (see bindTimeLineComponentFactory), and
            // timelineDI is the same MobileDocflowFactory object exposed through
            // provideTimelineDI.
            factory.getOrCreateComponent(fragment, timelineDI)
        } else null

        /**
         * Goes through the plugin's static myDocsModuleComponent rather than the injected
         * MyDocumentsDependency used elsewhere, so that component must be reachable whenever this
         * binding is resolved.
         */
        @Provides
        @FragmentScope
        fun providePassageComponent(
            fragment: StatementFragment
        ): PassageComponent = MyDocumentsPlugin.myDocsModuleComponent.dependency.getOrCreatePassageComponent(fragment)

        @Provides
        @FragmentScope
        fun provideApplicationController(): DependencyProvider<ApplicationController> {
            // The instance() call sits inside the lambda handed to DependencyProvider.create and
            // is not made while this method runs.
            return DependencyProvider.create { ApplicationController.instance() }
        }

        /**
         * Returns the bound ControllerWrapper (an ApplicationControllerWrapper) only if it also
         * implements RpDocumentProvider; otherwise it returns null. PresentationModule's
         * AdditionalFieldsHelper receives this nullable value.
         */
        @Provides
        @FragmentScope
        fun provideRpDocumentProvider(controllerWrapper: ControllerWrapper): RpDocumentProvider? {
            return controllerWrapper as? RpDocumentProvider
        }

        @Provides
        @FragmentScope
        fun provideEmployeePositionController(): DependencyProvider<EmployeePositionController> {
            // As with the application controller, the instance() lookup is wrapped in a lambda
            // instead of being made at provide time.
            return DependencyProvider.create { EmployeePositionController.instance() }
        }

        @Provides
        @FragmentScope
        fun provideOurourgController(): DependencyProvider<OurorgController> {
            // The controller is reached through OurorgService.instance() inside the lambda rather
            // than through a static instance on the controller itself.
            return DependencyProvider.create { OurorgService.instance().ourorgController }
        }

        @Provides
        @FragmentScope
        fun provideMobileDocflowFactory(): MobileDocflowFactory = ApplicationMobileDocflowFactory()

        @Provides
        @FragmentScope
        fun providePassageApiFactory(): PassageFactory = ApplicationPassageFactory()

        /**
         * Exposes the concrete wrapper under its interface, so anything asking for
         * ControllerWrapper, including provideRpDocumentProvider, receives the
         * ApplicationControllerWrapper.
         */
        @Provides
        @FragmentScope
        fun provideControllerWrapper(applicationControllerWrapper: ApplicationControllerWrapper): ControllerWrapper = applicationControllerWrapper

        /**
         * PassageFactory is used directly as PassageDI, so the ApplicationPassageFactory from
         * providePassageApiFactory is the object behind both types.
         */
        @Provides
        @FragmentScope
        fun providePassageDI(passageFactory: PassageFactory): PassageDI = passageFactory

        /**
         * Same pattern for the timeline: the ApplicationMobileDocflowFactory serves as TimelineDI
         * and feeds provideTimelineComponent.
         */
        @Provides
        @FragmentScope
        fun provideTimelineDI(mobileDocflowFactory: MobileDocflowFactory): TimelineDI = mobileDocflowFactory

        /**
         * Текущий UUID для взаимодействия с обьектом "Сотрудник".
         */
        @Provides
        @Named("USER_UUID")
        @FragmentScope
        fun provideCurrentUserUUID(component: MyDocumentsComponent): UUID? {
            // Null when the dependency reports no current account. The USER_UUID qualifier keeps
            // this binding apart from any other UUID in the graph.
            return component.dependency.currentAccount?.uuid
        }
    }

    /**
     * Each use-case interface resolves to its Impl class, and the scope gives one instance per
     * fragment component.
     */
    @Binds
    @FragmentScope
    abstract fun bindCreateStatementUseCase(useCase: CreateStatementUseCaseImpl): CreateStatementUseCase

    @Binds
    @FragmentScope
    abstract fun bindReadStatementUseCase(useCase: ReadStatementUseCaseImpl): ReadStatementUseCase

    @Binds
    @FragmentScope
    abstract fun bindUpdateStatementUseCase(useCase: UpdateStatementUseCaseImpl): UpdateStatementUseCase

    @Binds
    @FragmentScope
    abstract fun bindDeleteStatementUseCase(useCase: DeleteStatementUseCaseImpl): DeleteStatementUseCase

    /**
     * The four repository bindings and the three provider bindings below all take
     * StatementRepository, so every one of these interfaces is satisfied by that type.
     */
    @Binds
    @FragmentScope
    abstract fun bindCreateStatementRepository(statementRepo: StatementRepository): CreateStatementRepository

    @Binds
    @FragmentScope
    abstract fun bindReadStatementRepository(statementRepo: StatementRepository): ReadStatementRepository

    @Binds
    @FragmentScope
    abstract fun bindUpdateStatementRepository(statementRepo: StatementRepository): UpdateStatementRepository

    @Binds
    @FragmentScope
    abstract fun bindDeleteStatementRepository(statementRepo: StatementRepository): DeleteStatementRepository

    @Binds
    @FragmentScope
    abstract fun bindTimeLineProvider(statementRepo: StatementRepository): TimeLineProvider

    @Binds
    @FragmentScope
    abstract fun bindEventProvider(statementRepo: StatementRepository): EventProvider

    @Binds
    @FragmentScope
    abstract fun bindOrganizationsProvider(statementRepo: StatementRepository): OrganizationsProvider

    /**
     * MyDocumentsDependency acts as the TimelineComponentFactory that provideTimelineComponent
     * uses.
     */
    @Binds
    @FragmentScope
    abstract fun bindTimeLineComponentFactory(dependency: MyDocumentsDependency): TimelineComponentFactory
}
