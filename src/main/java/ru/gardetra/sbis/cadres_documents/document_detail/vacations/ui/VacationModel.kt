/*
 * Declares what a vacation-request screen needs from its model: the editable document, the screen
 * sections, menu data, the result to send to the server, checks for changes and forced
 * recalculation, and read-only switching. It also inherits rule-check skipping from
 * RulesCheckSkipper. The nested factory builds a model from a controller DTO by mapping it to an
 * entity first.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui

import java.util.UUID
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.data.RulesCheckSkipper
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.edo_config.extensions.VacationMenuExtension
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.AbstractVacation
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.VacationEditor
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.SectionsFactory
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.mappers.VacationMapper
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.mobile.docflow.generated.DocumentId
import ru.gardetra.sbis.personal_documents_common.utils.Result
import ru.gardetra.sbis.staffdoc.generated.VacationDocumentDto

/**
 * Модель для отображения документов типа 'заявление на отпуск'.
 */
internal interface VacationModel : RulesCheckSkipper{

    /**
     * Сводка, отправляемая на сервер.
     */
    val resultDocument: Result<VacationDocumentDto>

    /**
     * Возвращает список секций экрана
     */
    val sections: List<Section>

    /**
     * Данные для инициализации меню.
     */
    val menuInfo: VacationMenuExtension.MenuInfo

    val intersections: Section?

    val extDocId: DocumentId

    fun hasChanges(): Boolean

    suspend fun update()

    fun activeEventByDefault(): UUID?

    fun needForceCalculate(): Boolean

    /**
     * Устанавливает состояние "только для чтения".
     */
    fun setReadOnly(isReadOnly: Boolean)

    /**
     * Изменяемая модель заявления на отпуск.
     */
    val document: AbstractVacation

    /**
     * Generic over the vacation entity type, so the editor and the mapper agree on it. The model
     * it returns exposes the document only as AbstractVacation.
     */
    class Factory<Vacation : AbstractVacation>(
        private val editor: VacationEditor<Vacation>,
        private val factory: SectionsFactory,
        private val mapper: VacationMapper<Vacation>
    ) {

        /**
         * Создаёт модель заявления на отпуск по данным контроллера.
         */
        fun create(model: VacationDocumentDto): VacationModel {
            // Each call maps the DTO to a fresh entity. The same editor, sections factory and
            // mapper are shared by every model this factory creates.
            return VacationModelImpl(mapper.mapToEntity(model), editor, factory, mapper)
        }
    }
}
