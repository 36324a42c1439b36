package ru.gardetra.sbis.calendar.docs.durv_document.edo_config.time_off

import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.edo.doc.card.UIHost
import ru.gardetra.sbis.edo.doc.card.data_source.DocCardDataSource
import ru.gardetra.sbis.edo.doc.card.data_source.DocCardDataSourceFactory
import ru.gardetra.sbis.wtm_doc.generated.TimeOffDto

/**
 * Фабрика создания источника данных для документа [TimeOffDto]
 *
 * @property docUuid идентификатор открываемого документа
 */
internal class DurvDocumentDataSourceFactory(private val docUuid: UUID) :
    DocCardDataSourceFactory<TimeOffDto, DocCardDataSource.ForView<TimeOffDto>> {

    /**
     * Создание источника данных документа
     *
     * @param uiHost экран документа
     *
     * @return экземпляр [DocCardDataSource.ForView]
     */
    override suspend fun create(uiHost: UIHost): DocCardDataSource.ForView<TimeOffDto> {
        // The read use case is created on IO because its constructor is marked @WorkerThread and
        // subscribes to read-complete events in init.
        return withContext(Dispatchers.IO) {
            DocCardDataSource.ForView(
                readUseCase = DurvDocumentReadUseCase(docUuid),
                null
            )
        }
    }
}
