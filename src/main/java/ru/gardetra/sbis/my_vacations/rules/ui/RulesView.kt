/*
 * Defines the rules screen's view contract: a model holding rule cards and an optional stub, and
 * events that each turn themselves into a store intent.
 */
package ru.gardetra.sbis.my_vacations.rules.ui

import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.my_vacations.rules.store.RulesStore
import ru.gardetra.sbis.my_vacations.rules.ui.view.RulesCardView

internal interface RulesView : MviView<RulesView.Model, RulesView.Event> {

    /**
     * The defaults give an empty list with no stub.
     */
    data class Model(
        val rules: List<RulesCardView.Model> = emptyList(),
        val stubViewContent: StubViewContent? = null,
    )

    sealed interface Event {

        data object GoBack : Event {

            /**
             * Going back becomes the store's CloseScreen intent.
             */
            override fun toIntent(): RulesStore.Intent {
                return RulesStore.Intent.CloseScreen
            }
        }

        /**
         * Each event must supply its own intent, because the controller maps view events through
         * this.
         */
        fun toIntent(): RulesStore.Intent
    }
}
