package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.document.decl.data.passages.PhaseDocEditing
import ru.gardetra.sbis.regulation.generated.DocEditingMode

/**
 * Маппер для режима редактирования документа в фазе при проходе из формата контроллера в формат репозитория
 */
class PassageDocEditingModeMapper : BaseMapper<DocEditingMode, PhaseDocEditing>() {

    /**
     * Переводим режим редактирования документа в фазе при проходе с формата контроллера в формат репозитория
     *
     * @property it режим редактирования документа в фазе при проходе в формате контроллера
     * @return режим редактирования документа в фазе при проходе в формате репозитория
     */
    override fun map(it: DocEditingMode): PhaseDocEditing = when(it) {
        // The repository enum is PhaseDocEditing, but its seven constants have the same names as
        // those in DocEditingMode and are matched by name. The exhaustive when makes any new mode
        // a compile error until it is mapped.
        DocEditingMode.EXECUTOR -> PhaseDocEditing.EXECUTOR
        DocEditingMode.EVERYONE -> PhaseDocEditing.EVERYONE
        DocEditingMode.NOBODY -> PhaseDocEditing.NOBODY
        DocEditingMode.SPECIFIED_FIELDS -> PhaseDocEditing.SPECIFIED_FIELDS
        DocEditingMode.ALL_EXCEPT -> PhaseDocEditing.ALL_EXCEPT
        DocEditingMode.BY_RIGHTS -> PhaseDocEditing.BY_RIGHTS
        DocEditingMode.CURRENT_USER -> PhaseDocEditing.CURRENT_USER
    }

    /**
     * Маппер для режима редактирования документа в фазе при проходе из формата репозитория в формат контроллера
     */
    class ToController : BaseMapper<PhaseDocEditing, DocEditingMode>() {

        /**
         * Переводим режим редактирования документа в фазе при проходе с формата репозитория в формат контроллера
         *
         * @property it режим редактирования документа в фазе при проходе в формате репозитория
         * @return режим редактирования документа в фазе при проходе в формате контроллера
         */
        override fun map(it: PhaseDocEditing): DocEditingMode = when(it) {
            // This is the exact inverse of map above. For example, SPECIFIED_FIELDS and ALL_EXCEPT
            // each come back as themselves after a round trip.
            PhaseDocEditing.EXECUTOR -> DocEditingMode.EXECUTOR
            PhaseDocEditing.EVERYONE -> DocEditingMode.EVERYONE
            PhaseDocEditing.NOBODY -> DocEditingMode.NOBODY
            PhaseDocEditing.SPECIFIED_FIELDS -> DocEditingMode.SPECIFIED_FIELDS
            PhaseDocEditing.ALL_EXCEPT -> DocEditingMode.ALL_EXCEPT
            PhaseDocEditing.BY_RIGHTS -> DocEditingMode.BY_RIGHTS
            PhaseDocEditing.CURRENT_USER -> DocEditingMode.CURRENT_USER
        }
    }
}
