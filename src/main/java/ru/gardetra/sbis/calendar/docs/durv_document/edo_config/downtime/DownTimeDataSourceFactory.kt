/*
 * Creates the read-only data source for a downtime document card: for the UUID given at
 * construction it builds a DurvDocumentReadUseCase and wraps it in DocCardDataSource.ForView,
 * passing null as the second argument, with the construction done on the IO dispatcher.
 */
package ru.gardetra.sbis.calendar.docs.durv_document.edo_config.downtime

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.edo.doc.card.UIHost
import ru.gardetra.sbis.edo.doc.card.data_source.DocCardDataSource
import ru.gardetra.sbis.edo.doc.card.data_source.DocCardDataSourceFactory
import ru.gardetra.sbis.wtm_doc.generated.DowntimeDto

class DownTimeDataSourceFactory(private val docUuid: UUID) : DocCardDataSourceFactory<DowntimeDto, DocCardDataSource.ForView<DowntimeDto>> {
    /**
     * The suspending call returns only after the IO-dispatcher block finishes, and each call
     * builds a new use case and data source.
     */
    override suspend fun create(host: UIHost): DocCardDataSource.ForView<DowntimeDto> = withContext(Dispatchers.IO) {
        DocCardDataSource.ForView(DurvDocumentReadUseCase(docUuid), null)
    }
}
