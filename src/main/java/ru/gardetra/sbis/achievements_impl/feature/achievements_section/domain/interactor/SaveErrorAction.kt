package ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.interactor

import ru.gardetra.sbis.achievements_impl.R
import ru.gardetra.sbis.cadres_docs_decl.achievements.achievements_section.contract.EditableSection

/**
 * Обработчик ошибки, произошедшей при попытке сохранения.
 *
 * @param handler      обработчик событий раздела.
 * @param noValidState признак невалидного состояния на момент ошибки.
 */
internal class SaveErrorAction(
    private val handler: EditableSection.SectionEventHandler,
    private val noValidState: Boolean
) : () -> Unit {

    private val errorMessageRes = R.string.achievements_error_update_message

    /**
     * The flag travels inside the Save event, so the handler learns whether the state was invalid
     * when saving failed. The message resource is always the same.
     */
    override fun invoke() {
        val event = EditableSection.SectionEvent.Save(noValidState)
        handler.onError(event, errorMessageRes)
    }
}
