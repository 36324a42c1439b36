/*
 * Turns rendered models into a one-shot side effect. The diff renderer compares needClose with the
 * last value it rendered and calls the injected close action only when the value changes to true.
 */
package ru.gardetra.sbis.notification_ui.feature.card.notification.priority.presentation.view

import com.arkivanov.mvikotlin.core.utils.DiffBuilder
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.notification_ui.feature.card.notification.priority.store.Intent

/**
 * View приоритетной карточки
 */
internal class PriorityCardViewImpl(
    closeScreenAction: () -> Unit,
) : BaseMviView<PriorityCardView.Model, Intent>(), PriorityCardView {

    override val renderer: ViewRenderer<PriorityCardView.Model> = diff(diffCommands(closeScreenAction))

    /**
     * Only a change in needClose reaches set. A model that keeps needClose true does not call
     * closeScreenAction again, and a first model with false does nothing.
     */
    private fun diffCommands(closeScreenAction: () -> Unit): DiffBuilder<PriorityCardView.Model>.() -> Unit = {
        diff(
            get = PriorityCardView.Model::needClose,
            set = { needClose -> if (needClose) closeScreenAction() }
        )
    }
}
