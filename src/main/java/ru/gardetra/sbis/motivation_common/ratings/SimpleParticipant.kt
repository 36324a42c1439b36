package ru.gardetra.sbis.motivation_common.ratings

import java.util.UUID

import ru.gardetra.sbis.motivation_common.money.Money

/**
 * Участник рейтинга (не осовной).
 */
data class SimpleParticipant(
    override val uuid: UUID? = null,
    override val firstLineName: String,
    override val secondLineName: String,
    override val fullName: String,
    override val photoUrl: String,
    override val ratingPosition: Int,
    override val ratingValue: Money?
) : Participant
