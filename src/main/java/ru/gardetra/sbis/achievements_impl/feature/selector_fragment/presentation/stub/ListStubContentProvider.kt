/*
 * Chooses the placeholder shown when loading the funds or rewards list fails or yields nothing.
 * provideStubViewContentFactory casts the incoming data to ListResultModel, classifies it into a
 * FundsListError with determineError, reports that error to the error handler at once, and returns
 * a factory that builds the matching stub. The three dependencies are Providers, and get() is
 * called on each use rather than once at construction.
 */
package ru.gardetra.sbis.achievements_impl.feature.selector_fragment.presentation.stub

import android.content.Context

import javax.inject.Provider

import ru.gardetra.sbis.achievements_impl.R
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.data.ControllerTypeError
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.data.ErrorStatus
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.data.ListResultModel
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.filter.ChangedQuery
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.filter.FilterStubHelper
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.handlers.FundsListErrorHandler
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.handlers.StubFundsUpdateHandler
import ru.gardetra.sbis.design.stubview.ResourceImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.list.base.utils.stub.StubContentProvider

/**
 * Провайдер для выбора заглушки
 *
 * @param filterStubHelper  Помощник для определения что было раньше изменено фильтр или строка поиска
 * @param stubEventHandler  Обработчик обновления
 * @param errorHandler      Обработчик ошибок, которые возникают при загрузке списка
 */
internal class ListStubContentProvider(
    private val filterStubHelper: Provider<FilterStubHelper>,
    private val stubEventHandler: Provider<StubFundsUpdateHandler>,
    private val errorHandler: Provider<FundsListErrorHandler>
) : StubContentProvider<Any> {

    override fun provideStubViewContentFactory(data: Any?): (Context) -> StubViewContent {
        // Null, or data of any other type, becomes null here and is classified as DEFAULT_ERROR.
        val result: ListResultModel? = data as? ListResultModel
        val listError = determineError(result)

        // The handler is notified when the factory is created, not when the stub is later built
        // from it.
        errorHandler.get().onErrorOccurred(listError)

        // The Context argument is ignored, and stub content is built anew on each invocation.
        return { getStub(listError) }
    }

    /**
     * Branches are checked top to bottom and the first match wins. For example, a result with
     * ErrorStatus is classified by its error type even if the filter has also changed. Once any
     * change flag is set, the empty-list check below is never reached.
     */
    private fun determineError(data: ListResultModel?) =
        when {
            // если нет ответа
            data == null -> FundsListError.DEFAULT_ERROR

            // если есть ответ с ошибкой
            data.status is ErrorStatus ->
                when ((data.status as ErrorStatus).typeError) {
                    // Each controller error type maps to a matching list error, so the inner when
                    // needs no else branch.
                    ControllerTypeError.NETWORK_IS_UNAVAILABLE -> FundsListError.NO_CONNECTION
                    ControllerTypeError.SERVICE_UNAVAILABLE -> FundsListError.SERVICE_UNAVAILABLE
                }

            // если пустой список пришел после поиска, фильтра или смены папки
            filterStubHelper.get().isChangedSearchInput ||
                    filterStubHelper.get().isChangedFilter ||
                    filterStubHelper.get().isChangedFolder ->
                when (filterStubHelper.get().lastChanged) {
                    // lastChanged picks which of the three changes the empty result is blamed on.
                    ChangedQuery.FILTER -> FundsListError.NO_FILTER_RESULTS
                    ChangedQuery.SEARCH_FIELD -> FundsListError.NO_SEARCH_RESULTS
                    ChangedQuery.FOLDER -> FundsListError.NO_FOLDER_DOCUMENTS
                    // A change flag is set but no last change was recorded, so the generic
                    // no-documents stub is used.
                    null -> FundsListError.NO_DOCUMENTS
                }

            //если пустой список в результате
            data.listPivTypes?.result?.isEmpty() == true || data.listFunds?.result?.isEmpty() == true ->
                FundsListError.EMPTY_LIST

            else -> FundsListError.DEFAULT_ERROR
        }


    private fun getStub(listError: FundsListError) = when (listError) {
        // Tapping the clickable part of the no-connection text calls updatePage to reload the
        // list.
        FundsListError.NO_CONNECTION -> StubViewCase.NO_CONNECTION.getContent(
            mapOf(
                ru.gardetra.sbis.design.stubview.R.string.design_stub_view_no_connection_details_clickable to { stubEventHandler.get().updatePage() }
            )
        )
        // Service outage and the default error both show the same SBIS_ERROR stub.
        FundsListError.SERVICE_UNAVAILABLE -> StubViewCase.SBIS_ERROR.getContent()
        FundsListError.NO_FILTER_RESULTS -> StubViewCase.NO_FILTER_RESULTS.getContent()
        FundsListError.NO_SEARCH_RESULTS -> StubViewCase.NO_SEARCH_RESULTS.getContent()
        // An empty folder and no documents share one image stub with the achievements
        // empty-documents text and null as its third argument.
        FundsListError.NO_DOCUMENTS,
        FundsListError.NO_FOLDER_DOCUMENTS -> ResourceImageStubContent(
            ru.gardetra.sbis.design.stubview.R.drawable.stub_view_no_files,
            R.string.achievements_stub_empty_docs,
            null
        )
        FundsListError.EMPTY_LIST  -> StubViewCase.EMPTY_LIST.getContent()
        FundsListError.DEFAULT_ERROR -> StubViewCase.SBIS_ERROR.getContent()
    }
}
