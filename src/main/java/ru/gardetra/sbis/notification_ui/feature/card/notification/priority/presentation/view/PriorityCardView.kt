package ru.gardetra.sbis.notification_ui.feature.card.notification.priority.presentation.view

import android.view.View
import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.notification_ui.feature.card.notification.priority.store.Intent

/**
 * View приоритетной карточки
 */
internal interface PriorityCardView : MviView<PriorityCardView.Model, Intent> {

    /**
     * Модель отображения
     *
     * @param needClose флаг для закрытия карточки
     */
    data class Model(
        val needClose: Boolean,
    )

    /**
     * Builds a view bound to the given Android root view.
     */
    interface Factory : (View) -> PriorityCardView
}
