package ru.gardetra.sbis.crud.overtime_controller

import java.util.UUID
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.wtm_doc.generated.OvertimeController
import ru.gardetra.sbis.wtm_doc.generated.OvertimeDto

/**
 * Обертка для выполнения команд контроллера типа [OvertimeController].
 *
 * @see OvertimeController
 */
interface OvertimeCommandWrapper {

    /** @SelfDocumented */
    fun read(uuid: UUID): Flow<OvertimeDto>

    /** @SelfDocumented */
    fun readComplete(): OvertimeController.ReadCompleteEvent
}
