/*
 * Builds the UI-side VacationModel from a generated vacation document DTO by reading a numeric
 * type code from the DTO's submodel and passing the whole DTO to the factory bound to that code.
 * Each of the thirteen factories is wrapped in a dagger Lazy, so a factory is created only on its
 * first get(), which happens when a document of its type is first mapped. Codes 0 through 12 each
 * select exactly one factory. Any other code throws IllegalStateException, so callers of
 * mapToModel must be ready for that failure when a document has an unknown type.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.data

import dagger.Lazy

import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.Annual
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.CareInv
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.Chnpp
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.CollAgreement
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.Compensation
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.Dispensary
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.Donor
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.Education
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.Mobilization
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.Recall
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.ResortTreatment
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.StateDuties
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.WithoutPay
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.VacationModel
import ru.gardetra.sbis.staffdoc.generated.VacationDocumentDto

/**
 * Маппер из [VacationDocumentDto] в [VacationModel]
 */
internal class VacationModelMapper(
    private val annual: Lazy<VacationModel.Factory<Annual>>,
    private val withoutPay: Lazy<VacationModel.Factory<WithoutPay>>,
    private val chnpp: Lazy<VacationModel.Factory<Chnpp>>,
    private val resortTreatment: Lazy<VacationModel.Factory<ResortTreatment>>,
    private val dispensary: Lazy<VacationModel.Factory<Dispensary>>,
    private val education: Lazy<VacationModel.Factory<Education>>,
    private val compensation: Lazy<VacationModel.Factory<Compensation>>,
    private val recall: Lazy<VacationModel.Factory<Recall>>,
    private val collAgreement: Lazy<VacationModel.Factory<CollAgreement>>,
    private val careInv: Lazy<VacationModel.Factory<CareInv>>,
    private val donor: Lazy<VacationModel.Factory<Donor>>,
    private val mobilization: Lazy<VacationModel.Factory<Mobilization>>,
    private val stateDuties: Lazy<VacationModel.Factory<StateDuties>>
) {

    /**
     * Функция маппинга [VacationDocumentDto] в [VacationModel].
     * Принимает DTO-шку, анализирует ее тип и в зависимости от типа вызывает соответствущую фабрику из [VacationModel],
     * создающую VacationModel этого типа.
     *
     * @param model [VacationDocumentDto]
     * @return [VacationModel]
     */
    fun mapToModel(model: VacationDocumentDto): VacationModel {
        // Only the submodel supplies the type code, but each factory receives the full DTO. Each
        // factory then reads whatever document fields it needs itself.
        val type = model.submodelOfType.getType()
        // The branches are not in numeric order, which is harmless because each constant appears
        // once. For example, a type code of 9 goes to the donor factory's create, while 13 or -1
        // falls into else and throws, so no model is returned. A new vacation type needs both a
        // constructor factory and a branch here, or its documents will fail in else.
        return when (type) {
            // ежегодный отпуск
            0 -> annual.get().create(model)
            // отпуск без сохранения содержания
            5 -> withoutPay.get().create(model)
            // отпуск в связи с чнпп
            7 -> chnpp.get().create(model)
            // курортное лечение
            11 -> resortTreatment.get().create(model)
            // диспансеризация
            8 -> dispensary.get().create(model)
            // учебный отпуск
            1 -> education.get().create(model)
            // коллективное соглашение
            4 -> collAgreement.get().create(model)
            // отпуск по уходу за ребёнком-инвалидом
            6 -> careInv.get().create(model)
            // дополнительные дни донора
            9 -> donor.get().create(model)
            // государственные/общественные обязанности
            12 -> stateDuties.get().create(model)
            // отзыв из отпуска
            3 -> recall.get().create(model)
            // компенсационный отпуск
            2 -> compensation.get().create(model)
            //отпуск по мобилизации
            10 -> mobilization.get().create(model)
            else -> throw IllegalStateException("Unsupported vacation type")
        }
    }

}
