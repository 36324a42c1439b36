package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.vacations

import javax.inject.Inject

import ru.gardetra.sbis.cadres_documents.document_detail.vacations.VacationActionsHandler
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.WithoutPay
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations.WithoutPayVacationEditor
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.BaseVacationSectionsFactory
import ru.gardetra.sbis.personal_documents_common.di.ScreenScope

/**
 * Фабрика секций отпуска за свой счёт.
 *
 * @property editor Редактор секций.
 * @property actionsHandler Обработчик действий в секциях.
 */
@ScreenScope
internal class WithoutPaySectionsFactory @Inject constructor(
    override val editor: WithoutPayVacationEditor,
    override val actionsHandler: VacationActionsHandler
) : BaseVacationSectionsFactory<WithoutPay, WithoutPayVacationEditor>(editor, actionsHandler)
