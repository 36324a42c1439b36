/*
 * Builds the report card screen's object chain: ReportRepository and ReportCardMapper go into
 * ReportInteractorImpl, which is exposed under the shared
 * BaseReportingInteractor<BaseReportingCardViewModel> type. The presenter gets that interactor
 * together with the params, the attachment viewer and the error handler. All providers carry
 * ReportCardScope, so each object is made once per component and reused. Context, the database
 * delegate provider, NetworkUtils and ReportingDependency have to be exposed by
 * ReportingSingletonComponent, because nothing in this graph provides them.
 */
package ru.gardetra.sbis.reporting.di.reportcard

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.exceptions.ErrorHandler
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.design.text_span.SimpleInformationView
import ru.gardetra.sbis.reporting.contract.ReportingDependency
import ru.gardetra.sbis.reporting.data.DatabaseDelegate
import ru.gardetra.sbis.reporting.data.interactor.BaseReportingInteractor
import ru.gardetra.sbis.reporting.data.interactor.ReportInteractorImpl
import ru.gardetra.sbis.reporting.data.mapper.ReportCardMapper
import ru.gardetra.sbis.reporting.data.model.reporting.ReportingParams
import ru.gardetra.sbis.reporting.data.repository.ReportRepository
import ru.gardetra.sbis.reporting.data.repository.ReportRepositoryImpl
import ru.gardetra.sbis.reporting.data.viewmodel.BaseReportingCardViewModel
import ru.gardetra.sbis.reporting.ui.reportcard.ReportCardContract
import ru.gardetra.sbis.reporting.ui.reportcard.ReportCardPresenter

/**
 * Модуль для [ReportCardComponent].
 */
@Module
internal class ReportCardModule {

    /**
     * Reading the component's presenter property calls this at most once per component, and later
     * reads return the cached instance.
     */
    @ReportCardScope
    @Provides
    fun providePresenter(
        params: ReportingParams,
        attachmentListViewer: AttachmentCardListViewer,
        interactor: BaseReportingInteractor<BaseReportingCardViewModel>,
        errorHandler: ErrorHandler<SimpleInformationView.Content>
    ): ReportCardContract.Presenter =
        ReportCardPresenter(params, attachmentListViewer, interactor, errorHandler)

    @ReportCardScope
    @Provides
    fun provideInteractor(
        repository: ReportRepository,
        mapper: ReportCardMapper
    ): BaseReportingInteractor<BaseReportingCardViewModel> =
        ReportInteractorImpl(repository, mapper)

    /**
     * The repository is bound to its interface, and the interactor is its only consumer.
     */
    @ReportCardScope
    @Provides
    fun provideRepository(
        context: Context,
        databaseDelegate: DependencyProvider<DatabaseDelegate>,
        networkUtils: NetworkUtils
    ): ReportRepository =
        ReportRepositoryImpl(context, networkUtils, databaseDelegate)

    /**
     * The mapper sees only params.link and shares the scoped attachment viewer with the presenter.
     */
    @ReportCardScope
    @Provides
    fun provideMapper(
        context: Context,
        params: ReportingParams,
        attachmentListViewer: AttachmentCardListViewer
    ): ReportCardMapper =
        ReportCardMapper(context, params.link, attachmentListViewer)

    @ReportCardScope
    @Provides
    fun provideErrorHandler(context: Context): ErrorHandler<SimpleInformationView.Content> =
        ReportCardErrorHandler(context)

    @ReportCardScope
    @Provides
    fun provideAttachmentListViewer(dependency: ReportingDependency): AttachmentCardListViewer =
        dependency.createAttachmentCardListViewer()
}
