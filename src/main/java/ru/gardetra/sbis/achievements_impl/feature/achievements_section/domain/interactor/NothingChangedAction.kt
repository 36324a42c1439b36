package ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.interactor

import ru.gardetra.sbis.cadres_docs_decl.achievements.achievements_section.contract.EditableSection

/**
 * Обработчик завершения совершения команды для раздела, когда ничего не поменялось.
 *
 * @param sectionEventHandler обработчик событий раздела.
 */
internal class NothingChangedAction(
    private val sectionEventHandler: EditableSection.SectionEventHandler
) : () -> Unit {

    override fun invoke() {
        // An unchanged section is reported through onSuccess, as a finished command rather than an
        // error.
        sectionEventHandler.onSuccess(EditableSection.SectionEvent.NothingChanged)
    }
}
