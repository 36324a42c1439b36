package ru.gardetra.sbis.crud.downtime_controller

import ru.gardetra.sbis.mobile.docflow.generated.IPassage
import ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow
import ru.gardetra.sbis.mobile.docflow.generated.MobileLinkedDocument
import ru.gardetra.sbis.wtm_doc.generated.DowntimeController
import ru.gardetra.sbis.wtm_doc.generated.DowntimeDto
import ru.gardetra.sbis.wtm_doc.generated.ReadFilter

/** @SelfDocumented */
interface DowntimeRepository {
    /** @SelfDocumented */
    fun read(readFilter: ReadFilter): DowntimeDto?

    /** @SelfDocumented */
    fun readComplete(): DowntimeController.ReadCompleteEvent

    /** @SelfDocumented */
    fun update(dto: DowntimeDto): DowntimeDto

    /** API документооборота контроллера. */
    fun mobileDocflow(): MobileDocflow

    /** API связанных документов контроллера. */
    fun mobileLinkedDocument(): MobileLinkedDocument

    /** API переходов по этапам контроллера. */
    fun passage(): IPassage
}
