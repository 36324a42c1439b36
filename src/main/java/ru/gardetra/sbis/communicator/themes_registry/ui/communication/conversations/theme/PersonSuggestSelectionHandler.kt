/*
 * Handles a person picked from the suggestion list. It resets the suggest view's keyboard measure,
 * hides the contacts search panel, then passes the choice to the presenter.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

import ru.gardetra.sbis.design.person_suggest.service.PersonSuggestData
import ru.gardetra.sbis.design.person_suggest.suggest.PersonSuggestView

/**
 * Обработчик события выбора из саджеста.
 */
internal class PersonSuggestSelectionHandler(
    private val suggestView: PersonSuggestView,
    private val fragment: ThemeFragment
) : (data: PersonSuggestData) -> Unit {

    override fun invoke(data: PersonSuggestData) {
        //убираем дополнительную высоту внизу
        suggestView.onKeyboardCloseMeasure(0)
        // The panel is hidden before the presenter is notified of the selection.
        fragment.changeContactsSearchPanelVisibility(false)
        fragment.presenter.onPersonSuggestClick(data)
    }
}
