/*
 * Wires the letter card screen's object chain: the repository and the mapper feed the interactor,
 * and the presenter receives that interactor together with the params, the attachment viewer and
 * the error handler. Every provider is scoped to LetterCardScope, so one component instance builds
 * each object once and shares it. Context, the database delegate provider, NetworkUtils and
 * ReportingDependency must come from ReportingSingletonComponent, because neither this module nor
 * the builder supplies them.
 */
package ru.gardetra.sbis.reporting.di.lettercard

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
import ru.gardetra.sbis.reporting.data.interactor.BaseReportingInteractorImpl
import ru.gardetra.sbis.reporting.data.mapper.LetterCardMapper
import ru.gardetra.sbis.reporting.data.model.reporting.ReportingParams
import ru.gardetra.sbis.reporting.data.repository.BaseReportingRepository
import ru.gardetra.sbis.reporting.data.repository.BaseReportingRepositoryImpl
import ru.gardetra.sbis.reporting.data.viewmodel.BaseReportingCardViewModel
import ru.gardetra.sbis.reporting.ui.lettercard.LetterCardContract
import ru.gardetra.sbis.reporting.ui.lettercard.LetterCardPresenter

/**
 * Модуль для [LetterCardComponent].
 */
@Module
internal class LetterCardModule {
    /**
     * The interactor parameter type must match provideInteractor's return type exactly, including
     * the type argument, or Dagger finds no binding for it.
     */
    @LetterCardScope
    @Provides
    fun providePresenter(
        params: ReportingParams,
        attachmentListViewer: AttachmentCardListViewer,
        interactor: BaseReportingInteractor<BaseReportingCardViewModel>,
        errorHandler: ErrorHandler<SimpleInformationView.Content>
    ): LetterCardContract.Presenter =
        LetterCardPresenter(params, attachmentListViewer, interactor, errorHandler)

    /**
     * Bound to the BaseReportingInteractor interface, so the presenter never depends on
     * BaseReportingInteractorImpl directly.
     */
    @LetterCardScope
    @Provides
    fun provideInteractor(
        repository: BaseReportingRepository,
        mapper: LetterCardMapper
    ): BaseReportingInteractor<BaseReportingCardViewModel> =
        BaseReportingInteractorImpl(repository, mapper)

    @LetterCardScope
    @Provides
    fun provideRepository(
        context: Context,
        databaseDelegate: DependencyProvider<DatabaseDelegate>,
        networkUtils: NetworkUtils
    ): BaseReportingRepository =
        BaseReportingRepositoryImpl(context, networkUtils, databaseDelegate)

    /**
     * Only params.link reaches the mapper, not the whole params object.
     */
    @LetterCardScope
    @Provides
    fun provideMapper(
        context: Context,
        params: ReportingParams,
        attachmentListViewer: AttachmentCardListViewer
    ): LetterCardMapper =
        LetterCardMapper(context, params.link, attachmentListViewer)

    @LetterCardScope
    @Provides
    fun provideErrorHandler(context: Context): ErrorHandler<SimpleInformationView.Content> =
        LetterCardErrorHandler(context)

    /**
     * Created through ReportingDependency once per component, so the presenter and the mapper
     * share one viewer instance.
     */
    @LetterCardScope
    @Provides
    fun provideAttachmentListViewer(dependency: ReportingDependency): AttachmentCardListViewer =
        dependency.createAttachmentCardListViewer()
}
