package ru.gardetra.sbis.calendar.docs.durv_document.edo_config.overtime

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.edo.doc.card.UIHost
import ru.gardetra.sbis.edo.doc.card.data_source.DocCardDataSource
import ru.gardetra.sbis.edo.doc.card.data_source.DocCardDataSourceFactory
import ru.gardetra.sbis.wtm_doc.generated.OvertimeDto

/**
 * Фабрика создания экземпляров [DocCardDataSource.ForView], содержащих контроллеры для
 * работы с документами ИС Распоряжений ДУРВ.
 *
 * @property docUuid идентификатор отображаемого документа.
 *
 * @see DocCardDataSource.ForView
 */
class OvertimeDataSourceFactory(
    private val docUuid: UUID
) : DocCardDataSourceFactory<OvertimeDto, DocCardDataSource.ForView<OvertimeDto>> {

    /**
     * Создаёт экземпляр [DocCardDataSource.ForView], содержащий контроллеры ИС Распоряжений ДУРВ.
     *
     * @param host хост, к которому привязано расширение.
     */
    override suspend fun create(host: UIHost): DocCardDataSource.ForView<OvertimeDto> = withContext(Dispatchers.IO) {
        // One instance acts as both the read and the edit use case. It is created here on IO
        // because its constructor subscribes and touches the repository.
        DurvDocumentUseCases(docUuid).let { DocCardDataSource.ForView(it, it) }
    }
}
