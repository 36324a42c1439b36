package ru.gardetra.sbis.crud.truancy_controller

import java.util.UUID

import kotlinx.coroutines.flow.Flow

import ru.gardetra.sbis.mobile.docflow.generated.IPassage
import ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow
import ru.gardetra.sbis.mobile.docflow.generated.MobileLinkedDocument
import ru.gardetra.sbis.wtm_doc.generated.TruancyController
import ru.gardetra.sbis.wtm_doc.generated.TruancyDto

/**
 * Обертка для интерактора прогулов.
 */
interface TruancyCommandWrapper {

    /**
     * Запрос на получения заявления на прогул с идентификатором [uuid]
     *
     * @param uuid идентификатор заявления
     *
     * @return [Flow] со значением заявления на прогул
     */
    fun read(uuid: UUID): Flow<TruancyDto>
    /**
     * Unlike read, these return controller objects directly on the caller's thread, with no flow
     * or dispatcher switch.
     */
    fun passage(): IPassage
    fun mobileDocflow(): MobileDocflow
    fun mobileLinkedDocument(): MobileLinkedDocument
    /**
     * This is the event read subscribes to; anyone subscribing here must disable the subscription
     * themselves.
     */
    fun readComplete(): TruancyController.ReadCompleteEvent
}
