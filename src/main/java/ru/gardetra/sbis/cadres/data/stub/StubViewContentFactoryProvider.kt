package ru.gardetra.sbis.cadres.data.stub

import javax.inject.Inject
import javax.inject.Provider
import ru.gardetra.sbis.cadres.data.handlers.StubUpdateHandler
import ru.gardetra.sbis.design.stubview.R
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent

/**
 * Провайдер разметки заглушек, отображаемых при пустом списке.
 */
class StubViewContentFactoryProvider @Inject constructor(
    private val stubEventHandler: Provider<StubUpdateHandler>
) {

    /**
     * Получить разметку заглушки в зависимости от возникшей ошибки.
     *
     * @param error тип ошибки, повлекшей отображение контента заглушки.
     *
     * @return разметка заглушки, отображаемой при данном виде ошибки.
     */
    fun getStubViewContent(error: RecordBookListError): StubViewContent {
        // There is no else branch, so a new RecordBookListError constant has to be mapped here
        // before this compiles.
        return when (error) {
            RecordBookListError.NO_CONNECTION -> StubViewCase.NO_CONNECTION.getContent(
                mapOf(
                    R.string.design_stub_view_no_connection_details_clickable to {
                        stubEventHandler.get().updatePage()
                    }
                )
            )
            RecordBookListError.NO_DATA -> StubViewCase.NO_DATA.getContent()
            // Service unavailability shows the same generic error stub as the default case.
            RecordBookListError.SERVICE_UNAVAILABLE,
            RecordBookListError.DEFAULT_ERROR -> StubViewCase.SBIS_ERROR.getContent()
            RecordBookListError.NO_FILTER_RESULTS -> StubViewCase.NO_FILTER_RESULTS.getContent()
            RecordBookListError.NO_SEARCH_RESULTS -> StubViewCase.NO_SEARCH_RESULTS.getContent()
        }
    }
}
