/*
 * Creates an overtime document through the overtime repository and passes each outcome to a
 * caller-supplied consumer instead of returning it. A missing regulation UUID fails at once,
 * without any repository call. The start date and person pass into the creation props as they are,
 * null included. Each document the repository flow emits is reported as a Success, and any
 * exception other than cancellation becomes a Failure carrying the error stub text.
 */
package ru.gardetra.sbis.calendar.create_overtime.edo_config

import java.util.Date
import java.util.UUID
import java.util.concurrent.CancellationException

import ru.gardetra.sbis.crud.overtime_controller.OvertimeCrud
import ru.gardetra.sbis.crud.overtime_controller.OvertimeRepository
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.edo.doc.card.use_case.DocCardCreateUseCase
import ru.gardetra.sbis.edo.doc.card.use_case.DocCardCreateUseCase.Result
import ru.gardetra.sbis.wtm_doc.generated.OvertimeDocument
import ru.gardetra.sbis.wtm_doc.generated.OvertimeDocumentCreationProps

import timber.log.Timber

/**
 * Логика создания переработки
 *
 */
internal class OvertimeCreateUseCase(
    private var regulationUUID: UUID?,
    private var startDate: Date?,
    private var personUUID: UUID?,
) : DocCardCreateUseCase<OvertimeDocument> {

    /**
     * The repository is built on first use and then reused by this instance.
     */
    private val dataServiceApi: OvertimeRepository by lazy { OvertimeCrud().repository }

    override suspend fun create(resultConsumer: (Result<OvertimeDocument>) -> Unit) {
        try {
            // The property is copied to a local so that the null check smart-casts it for the
            // props below.
            val regulationUUID = regulationUUID
            if (regulationUUID == null) {
                Timber.w("OvertimeCreateUseCase: regulation is null")
                resultConsumer(Result.Failure { StubViewCase.SBIS_ERROR.content })
                return
            }
            val props = OvertimeDocumentCreationProps(
                regulationUUID,
                startDate,
                null,
                personUUID
            )
            // The consumer runs once per emitted document, so it can run several times, or never
            // if the flow completes empty.
            dataServiceApi
                .createDoc(props)
                .collect { resultConsumer(Result.Success(it)) }

        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation propagates instead of being reported as a
            // creation failure.
            throw e
        } catch (e: Exception) {
            Timber.w(e, "OvertimeCreateUseCase: error creating document")
            resultConsumer(Result.Failure { StubViewCase.SBIS_ERROR.content })
        }
    }
}
