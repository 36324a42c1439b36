package ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.interactor

import ru.gardetra.sbis.cadres_docs_decl.achievements.achievements_section.contract.EditableSection

/**
 * Обработчик успешного окончания сохранения раздела.
 *
 * @param handler обработчик событий раздела.
 */
internal class SaveResultSuccessAction(
    private val handler: EditableSection.SectionEventHandler
) : () -> Unit {

    override fun invoke() {
        // Save() takes its default argument here, while the error path passes the validity flag.
        handler.onSuccess(EditableSection.SectionEvent.Save())
    }
}
