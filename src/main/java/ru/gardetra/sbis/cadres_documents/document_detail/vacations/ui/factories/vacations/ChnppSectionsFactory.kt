package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.vacations

import javax.inject.Inject
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.VacationActionsHandler
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.Chnpp
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations.ChnppVacationEditor
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.BaseVacationSectionsFactory
import ru.gardetra.sbis.personal_documents_common.di.ScreenScope

/**
 * Реализация фабрики секций для отпуска по ЧНПП.
 */
@ScreenScope
internal class ChnppSectionsFactory @Inject constructor(
    override val editor: ChnppVacationEditor,
    override val actionsHandler: VacationActionsHandler
) : BaseVacationSectionsFactory<Chnpp, ChnppVacationEditor>(editor, actionsHandler)
