package ru.gardetra.sbis.motivation_screens.features.ratings.detail.presentation.list.timeline.finish

import ru.gardetra.sbis.motivation_screens.features.ratings.detail.presentation.list.timeline.TimelineModel

/**
 * Модель данных для элемента ленты рейтинга - финалисты.
 */
internal data class FinishTimelineModel(
    override val title: String,
    override val comment: String,
    override val receiveDate: String,
    val participantFirst: FinishedParticipant?,
    val participantSecond: FinishedParticipant?,
    val participantThird: FinishedParticipant?,
    /**
     * Число участников - финалистов.
     */
    val countParticipant: Int
) : TimelineModel
