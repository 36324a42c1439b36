package ru.gardetra.sbis.calendar.docs.durv_document.edo_config.truancy

import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.edo.doc.card.UIHost
import ru.gardetra.sbis.edo.doc.card.data_source.DocCardDataSource
import ru.gardetra.sbis.edo.doc.card.data_source.DocCardDataSourceFactory
import ru.gardetra.sbis.wtm_doc.generated.TruancyDto

/**
 * Реализация метода создания источника через
 * посредство [TruancyCrud] для формы "Учет рабочего времени"
 * @property docUuid идентификатор объекта для которого мы создаем источник данных
 *
 * @see DocCardDataSourceFactory
 */
class TruancyDataSourceFactory(
    private val docUuid: UUID
) : DocCardDataSourceFactory<TruancyDto, DocCardDataSource.ForView<TruancyDto>> {

    override suspend fun create(host: UIHost): DocCardDataSource.ForView<TruancyDto> {
        // The read use case builds its CRUD object and subscribes in its constructor, which is
        // marked for worker threads, so construction runs on the IO dispatcher.
        return withContext(Dispatchers.IO) {
            DocCardDataSource.ForView(DurvDocumentReadUseCase(docUuid), null)
        }
    }
}
