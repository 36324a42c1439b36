package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.vacations

import javax.inject.Inject
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.VacationActionsHandler
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.ResortTreatment
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations.ResortTreatmentVacationEditor
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.BaseVacationSectionsFactory
import ru.gardetra.sbis.personal_documents_common.di.ScreenScope

/**
 * Фабрика для создания ячеек документа "Санаторно-курортная путевка".
 *
 * @property editor редактор документа
 * @property actionsHandler обработчик действий
 *
 * @index ['санаторная путевка', 'фабрика ui для редактирования заявлений на отпуск']
 */
@ScreenScope
internal class ResortTreatmentSectionsFactory @Inject constructor(
    override val editor: ResortTreatmentVacationEditor,
    override val actionsHandler: VacationActionsHandler
) : BaseVacationSectionsFactory<ResortTreatment, ResortTreatmentVacationEditor>(
    editor,
    actionsHandler
)
