package ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.interactor

import ru.gardetra.sbis.cadres_docs_decl.achievements.achievements_section.contract.EditableSection

/**
 * Обработчик успешного окончания удаления.
 *
 * @param handler обработчик событий раздела.
 */
internal class DeleteSuccessAction(
    private val handler: EditableSection.SectionEventHandler
) : () -> Unit {

    /**
     * Delete is used as it is, not built per call like Save(), so every deletion reports the same
     * event.
     */
    override fun invoke() = handler.onSuccess(EditableSection.SectionEvent.Delete)
}
