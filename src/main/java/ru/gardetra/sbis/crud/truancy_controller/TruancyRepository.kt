package ru.gardetra.sbis.crud.truancy_controller

import ru.gardetra.sbis.mobile.docflow.generated.IPassage
import ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow
import ru.gardetra.sbis.mobile.docflow.generated.MobileLinkedDocument
import ru.gardetra.sbis.wtm_doc.generated.ReadFilter
import ru.gardetra.sbis.wtm_doc.generated.TruancyController
import ru.gardetra.sbis.wtm_doc.generated.TruancyDto

/**
 * Репозиторий для TruancyController.
 */
interface TruancyRepository {
    /**
     * @see TruancyController.read
     */
    fun read(readFilter: ReadFilter): TruancyDto?

    /**
     * @see TruancyController.readComplete
     */
    fun readComplete(): TruancyController.ReadCompleteEvent

    /**
     * @see TruancyController.update
     */
    fun update(dto: TruancyDto): TruancyDto

    /** API документооборота контроллера. */
    fun mobileDocflow(): MobileDocflow

    /** API связанных документов контроллера. */
    fun mobileLinkedDocument(): MobileLinkedDocument

    /** API переходов по этапам контроллера. */
    fun passage(): IPassage
}
