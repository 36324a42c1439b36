/*
 * Maps a list-loading result to a record book error kind, reports that kind to the error handler,
 * and returns a factory that builds the matching stub content. The error is chosen and reported
 * once per call, before any stub is built.
 */
package ru.gardetra.sbis.cadres.data.stub

import android.content.Context
import javax.inject.Provider
import ru.gardetra.sbis.cadres.data.ControllerTypeError
import ru.gardetra.sbis.cadres.data.ErrorStatus
import ru.gardetra.sbis.cadres.data.RecordbookResultModel
import ru.gardetra.sbis.cadres.data.handlers.ListErrorHandler
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.list.base.utils.stub.StubContentProvider

/**
 * Поставщик контента для заглушки списка документов трудовой книжки.
 *
 * @param errorHandler обработчик, вызываемый при возникновении ошибки обновления списка документов.
 * @param stubViewContentFactoryProvider поставщик разметки заглушек, отображаемых при пустом списке документов.
 *
 */
class RecordBookStubContentProvider internal constructor(
    private val errorHandler: Provider<ListErrorHandler>,
    private val stubViewContentFactoryProvider: StubViewContentFactoryProvider
) : StubContentProvider<Any> {

    override fun provideStubViewContentFactory(result: Any?): (Context) -> StubViewContent {
        // Any result that is not a RecordbookResultModel, null included, becomes a null model and
        // ends as DEFAULT_ERROR.
        val error = determineError(result as? RecordbookResultModel)
        errorHandler.get().onErrorOccurred(error)
        // The lambda ignores the Context and builds the stub only when invoked.
        return { stubViewContentFactoryProvider.getStubViewContent(error) }
    }

    private fun determineError(model: RecordbookResultModel?): RecordBookListError {
        val status = model?.status
        return if (status is ErrorStatus) {
            when(status.typeError) {
                ControllerTypeError.NETWORK_IS_UNAVAILABLE -> RecordBookListError.NO_CONNECTION
                ControllerTypeError.SERVICE_UNAVAILABLE -> RecordBookListError.SERVICE_UNAVAILABLE
            }
        } else if (model?.firstPageIsEmpty == true) {
            RecordBookListError.NO_DATA
        } else {
            RecordBookListError.DEFAULT_ERROR
        }
    }
}
