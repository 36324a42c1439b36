/*
 * Wires the requirement screen: RequirementRepositoryImpl, which unlike the other card
 * repositories also takes an ApiService, and RequirementCardMapper feed RequirementInteractorImpl.
 * The presenter receives that interactor plus the params, the attachment viewer, the error
 * handler, an event dispatcher and the confirmation flag bound by the builder. Each provider is
 * scoped to RequirementCardScope, giving one instance per component. Context, the database
 * delegate provider, NetworkUtils, ReportingEventDispatcher and ReportingDependency must come from
 * ReportingSingletonComponent.
 */
package ru.gardetra.sbis.reporting.di.requirementcard

import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Named
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.exceptions.ErrorHandler
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.design.text_span.SimpleInformationView
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService
import ru.gardetra.sbis.reporting.ReportingEventDispatcher
import ru.gardetra.sbis.reporting.contract.ReportingDependency
import ru.gardetra.sbis.reporting.data.DatabaseDelegate
import ru.gardetra.sbis.reporting.data.interactor.RequirementInteractor
import ru.gardetra.sbis.reporting.data.interactor.RequirementInteractorImpl
import ru.gardetra.sbis.reporting.data.mapper.RequirementCardMapper
import ru.gardetra.sbis.reporting.data.model.reporting.ReportingParams
import ru.gardetra.sbis.reporting.data.repository.RequirementRepository
import ru.gardetra.sbis.reporting.data.repository.RequirementRepositoryImpl
import ru.gardetra.sbis.reporting.ui.requirementcard.RequirementCardContract
import ru.gardetra.sbis.reporting.ui.requirementcard.RequirementCardPresenterImpl

/**
 * Модуль для [RequirementCardComponent].
 */
@Module
internal class RequirementCardModule {

    /**
     * isAlreadyConfirmed is the value given to the builder's alreadyConfirmed call, resolved
     * through the shared IS_ALREADY_CONFIRMED name.
     */
    @RequirementCardScope
    @Provides
    fun providePresenter(
        params: ReportingParams,
        attachmentListViewer: AttachmentCardListViewer,
        interactor: RequirementInteractor,
        errorHandler: ErrorHandler<SimpleInformationView.Content>,
        eventDispatcher: ReportingEventDispatcher,
        @Named(IS_ALREADY_CONFIRMED) isAlreadyConfirmed: Boolean
    ): RequirementCardContract.Presenter =
        RequirementCardPresenterImpl(
            params,
            attachmentListViewer,
            interactor,
            errorHandler,
            eventDispatcher,
            isAlreadyConfirmed
        )

    /**
     * Bound to RequirementInteractor rather than to the generic BaseReportingInteractor type used
     * by the other cards.
     */
    @RequirementCardScope
    @Provides
    fun provideInteractor(
        repository: RequirementRepository,
        mapper: RequirementCardMapper
    ): RequirementInteractor =
        RequirementInteractorImpl(repository, mapper)

    /**
     * The ApiService here comes from provideApiService below.
     */
    @RequirementCardScope
    @Provides
    fun provideRepository(
        context: Context,
        databaseDelegate: DependencyProvider<DatabaseDelegate>,
        networkUtils: NetworkUtils,
        apiService: ApiService
    ): RequirementRepository =
        RequirementRepositoryImpl(context, networkUtils, apiService, databaseDelegate)

    /**
     * Only params.link reaches the mapper.
     */
    @RequirementCardScope
    @Provides
    fun provideMapper(
        context: Context,
        params: ReportingParams,
        attachmentListViewer: AttachmentCardListViewer
    ): RequirementCardMapper =
        RequirementCardMapper(context, params.link, attachmentListViewer)

    @RequirementCardScope
    @Provides
    fun provideErrorHandler(context: Context): ErrorHandler<SimpleInformationView.Content> =
        RequirementCardErrorHandler(context)

    @RequirementCardScope
    @Provides
    fun provideAttachmentListViewer(dependency: ReportingDependency): AttachmentCardListViewer =
        dependency.createAttachmentCardListViewer()

    /**
     * Obtained from ReportingDependency once per component, and the repository is its only
     * consumer in this graph.
     */
    @RequirementCardScope
    @Provides
    fun provideApiService(dependency: ReportingDependency): ApiService =
        dependency.apiService()

    companion object {
        // This qualifier name is shared by the builder's alreadyConfirmed binding and the
        // presenter's parameter, so changing it here updates both sides together.
        const val IS_ALREADY_CONFIRMED = "IsAlreadyConfirmed"
    }
}
