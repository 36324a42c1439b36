/*
 * Picks the empty-state screen for the documents list from the result of the last load and the
 * state of search, filter and folder. provideStubViewContentFactory first maps the model to a
 * DocsListError through determineError, reports it to the error handler, and then returns a
 * factory that builds the matching stub content through getStub. Dependencies are held as
 * providers and are resolved with get() only at the moment they are used.
 */
package ru.gardetra.sbis.my_documents.feature.docs_list.presentation.stub

import android.content.Context
import javax.inject.Provider
import ru.gardetra.sbis.design.stubview.R
import ru.gardetra.sbis.design.stubview.ResourceImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.list.base.utils.stub.StubContentProvider
import ru.gardetra.sbis.my_documents.R as Res
import ru.gardetra.sbis.my_documents.feature.docs_list.data.ControllerTypeError
import ru.gardetra.sbis.my_documents.feature.docs_list.data.DocsListResultModel
import ru.gardetra.sbis.my_documents.feature.docs_list.data.ErrorStatus
import ru.gardetra.sbis.motivation.feature.common.ChangedQuery
import ru.gardetra.sbis.motivation.feature.common.FilterStubHelper
import ru.gardetra.sbis.my_documents.feature.docs_list.domain.handlers.DocsListErrorHandler
import ru.gardetra.sbis.my_documents.feature.docs_list.domain.handlers.StubDocsUpdateHandler

/**
 * Поставщик настроек экрана "нет результатов" и всех доступных сценариев.
 */
internal class DocsListStubContentProvider(
    private val filterStubHelper: Provider<FilterStubHelper>,
    private val stubEventHandler: Provider<StubDocsUpdateHandler>,
    private val errorHandler: Provider<DocsListErrorHandler>
) : StubContentProvider<Any?> {

    override fun provideStubViewContentFactory(model: Any?): (Context) -> StubViewContent {
        // Any model that is not a DocsListResultModel, null included, becomes null here, which
        // determineError turns into DEFAULT_ERROR.
        val docsListError = determineError(model as? DocsListResultModel)
        // The error is reported right away, when the factory is requested, not when the factory is
        // later invoked.
        errorHandler.get().onErrorOccurred(docsListError)

        // The Context argument is ignored, and the stub content is rebuilt on every call of the
        // factory.
        return { getStub(docsListError) }
    }

    /**
     * Определить тип ошибки на основе сложившейся ситуации на экране.
     *
     * @param model результат последней загрузки.
     */
    private fun determineError(model: DocsListResultModel?): DocsListError {
        return when {
            model == null -> DocsListError.DEFAULT_ERROR
            // The status check comes before the filter checks, so a load error always wins over a
            // "no results" case.
            model.status is ErrorStatus -> when ((model.status as ErrorStatus).typeError) {
                ControllerTypeError.NETWORK_IS_UNAVAILABLE -> DocsListError.NO_CONNECTION
                ControllerTypeError.SERVICE_UNAVAILABLE -> DocsListError.SERVICE_UNAVAILABLE
            }
            // This is reached only with a non-null model whose status is not an ErrorStatus; any
            // one of the three change flags is enough.
            filterStubHelper.get().isChangedSearchInput() ||
                    (filterStubHelper.get().isChangedFilter() ||
                            filterStubHelper.get().isChangedFolder()) -> when (filterStubHelper.get().lastChanged) {
                ChangedQuery.SEARCH_FIELD -> DocsListError.NO_SEARCH_RESULTS
                ChangedQuery.FILTER -> DocsListError.NO_FILTER_RESULTS
                ChangedQuery.FOLDER -> DocsListError.NO_FOLDER_DOCUMENTS
                // A change flag can be set while lastChanged is null; that case falls back to the
                // plain empty-list stub.
                null -> DocsListError.NO_DOCUMENTS
            }
            else -> if (model.firstPageIsEmpty) DocsListError.NO_DOCUMENTS else DocsListError.DEFAULT_ERROR
        }
    }

    /**
     * Получить контент для стаба.
     *
     * @param errorType тип ошибки, определенный в [determineError].
     */
    private fun getStub(errorType: DocsListError): StubViewContent {
        return when (errorType) {
            // The clickable part of the no-connection details text is bound to a page reload
            // through the update handler.
            DocsListError.NO_CONNECTION -> StubViewCase.NO_CONNECTION.getContent(
                mapOf(
                    R.string.design_stub_view_no_connection_details_clickable to { stubEventHandler.get().updatePage() }
                )
            )
            // The empty list and the empty folder share one image and the same two texts from this
            // module.
            DocsListError.NO_DOCUMENTS, DocsListError.NO_FOLDER_DOCUMENTS -> ResourceImageStubContent(
                R.drawable.stub_view_no_files,
                Res.string.my_documents_button_stub_empty_docs,
                Res.string.my_documents_button_stub_empty_docs_desc_second
            )
            // The unavailable service and the default error both show the same SBIS_ERROR stub.
            DocsListError.SERVICE_UNAVAILABLE -> StubViewCase.SBIS_ERROR.getContent()
            DocsListError.NO_FILTER_RESULTS -> StubViewCase.NO_FILTER_RESULTS.getContent()
            DocsListError.NO_SEARCH_RESULTS -> StubViewCase.NO_SEARCH_RESULTS.getContent()
            DocsListError.DEFAULT_ERROR -> StubViewCase.SBIS_ERROR.getContent()
        }
    }
}
