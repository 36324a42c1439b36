package ru.gardetra.sbis.person_card.features.card.ui

import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.states
import ru.gardetra.sbis.person_card.features.about_me.ui.AboutMeView

/**
 * Блок подписок для таба "О себе".
 *
 * @property controller контроллер карточки сотрудника.
 * @property view таба "О себе".
 */
internal class AboutMeBindingsBlock(
    private val controller: PersonCardController,
    private val view: AboutMeView
) : ((BindingsBuilder) -> Unit) {

    /**
     * Store states go through AboutMeStatesFlow together with the controller before they reach the
     * view.
     */
    override fun invoke(builder: BindingsBuilder) = with(builder) {
        // Подписка на состояния.
        AboutMeStatesFlow(controller.store.states, controller) bindTo view
    }

}
