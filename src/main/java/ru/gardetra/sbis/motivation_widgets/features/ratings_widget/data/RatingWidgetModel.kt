package ru.gardetra.sbis.motivation_widgets.features.ratings_widget.data

import ru.gardetra.sbis.motivation_common.ratings.Participant
import ru.gardetra.sbis.motivation_common.ratings.PrimaryParticipant

/**
 * Модель данных для виджета рейтинга сотрудников.
 * @property id Идентификатор рейтинга.
 * @property title Заголовок рейтинга.
 * @property month Месяц в рейтинге.
 * @property winners Победители рейтинга.
 * @property participants Остальные участники рейтинга.
 */
data class RatingWidgetModel(
    val id: Long,
    val title: String,
    val month: String,
    val winners: List<Participant>,
    val participants: List<Participant>,
) {

    /**
     * Главный выводимый участник.
     */
    val primaryDisplayedParticipant: Participant?
        get() = winners.find { it is PrimaryParticipant }
            ?: participants.find { it is PrimaryParticipant }

    /**
     * Все участники рейтинга.
     */
    val allParticipants: List<Participant> get() = winners + participants

    /**
     * Победитель рейтинга.
     */
    val winner: Participant get() = winners.minBy(Participant::ratingPosition)
}
