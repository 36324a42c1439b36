/*
 * Seven rating action kinds; ActionAuthorListFilter selects LIKE unless set otherwise.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

/**
 * Тип действия рейтинга.
 */
@Keep
enum class ActionType {
    VIEW,
    LIKE,
    DISLIKE,
    LAUGH,
    SHOCKED,
    ANGRY,
    VOTE
}
