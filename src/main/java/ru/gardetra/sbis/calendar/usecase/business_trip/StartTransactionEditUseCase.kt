package ru.gardetra.sbis.calendar.usecase.business_trip

import java.util.UUID

import ru.gardetra.sbis.wtm_doc.generated.BtActionResult

/**
 * Интерфейс интерактора для запуска режима редактирования документа служебной командировки.
 */
internal interface StartTransactionEditUseCase {
    /**
     * btUuid identifies the existing document whose edit mode is started.
     */
    suspend operator fun invoke(btUuid: UUID): BtActionResult
}
