package ru.gardetra.sbis.person_card.features.card.ui

import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.states
import ru.gardetra.sbis.employee_common.common_sections.social_networks.ui.SocialNetworksView

/**
 * Биндер взаимодействия компонента социальных сетей со стором и контроллером.
 *
 * @param view Компонент социальных сетей.
 * @param controller Контроллер карточки сотрудника.
 */
internal class SocialNetworksBinding(
    private val controller: PersonCardController,
    private val view: SocialNetworksView
) : (BindingsBuilder) -> Unit {

    override fun invoke(builder: BindingsBuilder) {
        with(builder) {
            // State to view: every store state is mapped to a SocialNetworksView.Model before
            // reaching the view.
            SocialNetworksModelFlow(controller.store.states) bindTo view
            // View to store: every view event passes through
            // controller.socialNetworksEventToIntent first.
            SocialNetworksIntentFlow(view.events, controller.socialNetworksEventToIntent) bindTo controller.store
        }
    }
}
