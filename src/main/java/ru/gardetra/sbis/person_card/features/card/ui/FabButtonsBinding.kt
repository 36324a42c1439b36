/*
 * Connects the person card store to the floating buttons view inside an MVIKotlin bindings block.
 * State flows one way into the view, fab labels from the store are routed to the host store or to
 * the etc menu, and button clicks flow back to the store as intents. The instance is itself the
 * builder lambda, so it only takes effect when a bind call invokes it.
 */
package ru.gardetra.sbis.person_card.features.card.ui

import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.employee_common.common_sections.floating_btns.ui.FabButtonsView
import ru.gardetra.sbis.person_card.features.card.PersonCardFragment
import ru.gardetra.sbis.person_card.features.card.store.Intent
import ru.gardetra.sbis.person_card.features.card.store.PersonCardStore
import ru.gardetra.sbis.person_card.features.host.store.PersonCardHostStore
import ru.gardetra.sbis.person_card.features.utils.mapContactListForCall

/**
 * Блок функции bind для подписки view на изменения состояния бизнес-логики.
 *
 * @property view [FabButtonsView]
 * @property controller [PersonCardController].
 * @property fragment [PersonCardFragment].
 */
internal class FabButtonsBinding(
    private val controller: PersonCardController,
    private val view: FabButtonsView,
    private val fragment: PersonCardFragment,
) : (BindingsBuilder) -> Unit {

    override fun invoke(binder: BindingsBuilder) {
        with(binder) {
            // Only the fabButtonsState part of each emitted state reaches the view, converted by
            // toModel.
            controller.store.states.map { state -> state.fabButtonsState.toModel() } bindTo view

            controller.store.labels bindTo { label ->
                when (label) {
                    is PersonCardStore.Label.FabLabel.RouteToStartCall -> {
                        // Phones are converted with the fragment's context before the call screen
                        // opens. requireContext throws if the fragment is detached when the label
                        // arrives. Only the string form of each pair's first info is passed on.
                        controller.hostStore.value.accept(
                            PersonCardHostStore.Intent.OpenCallScreen(
                                label.personUUID,
                                mapContactListForCall(fragment.requireContext(), label.phonesToCall)
                                    .map { it.first.info.toString() },
                                label.isVideoCall
                            )
                        )
                    }
                    is PersonCardStore.Label.FabLabel.RouteToNewConversation ->
                        controller.hostStore.value.accept(
                            PersonCardHostStore.Intent.OpenConversation(
                                label.personUUID
                            )
                        )

                    is PersonCardStore.Label.FabLabel.ShowBottomEtcMenu ->
                        controller.showETCMenu(label.menus, label.subMenu)
                }
            }

            // Only the event id is forwarded; the store decides what each button does.
            view.events.map { event -> Intent.FabButtonOnClick(event.id) } bindTo controller.store
        }
    }
}
