package ru.gardetra.sbis.notification_ui.feature.card.notification.priority.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.notification_ui.feature.card.notification.priority.presentation.view.PriorityCardView

/**
 * Стор для обработки общих данных и логики для экрана приоритетных событий.
 *
 * @see PriorityCardView
 */
internal interface PriorityCardStore : Store<Intent, PriorityCardStore.State, Nothing> {

    /**
     * Состояние стора.
     *
     * @property eventUuid  id, по которому определяется событие для показа
     * @property needClose  флаг необходимости закрытия экрана
     *                      актуально для сценариев, когда релиз стора запаздывает из-за анимации смены контроллеров
     */
    data class State(
        val eventUuid: NotificationUUID? = null,
        val needClose: Boolean = false
    ) {

        /**
         * Трансформация в модель для вью [PriorityCardView].
         */
        fun toModel() : PriorityCardView.Model = PriorityCardView.Model(
            needClose = needClose
        )
    }
}
