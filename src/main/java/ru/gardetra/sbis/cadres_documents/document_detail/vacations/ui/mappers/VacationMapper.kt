package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.mappers

import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.AbstractVacation
import ru.gardetra.sbis.staffdoc.generated.VacationDocumentDto

/**
 * Маппер между доменной моделью отпуска и моделью контроллера [VacationDocumentDto].
 */
interface VacationMapper<Vacation : AbstractVacation> {

    /**
     * Маппит в модель контроллера.
     */
    fun mapToControllerModel(vacation: Vacation): VacationDocumentDto

    /**
     * Маппит в доменную модель.
     */
    fun mapToEntity(model: VacationDocumentDto): Vacation
}
