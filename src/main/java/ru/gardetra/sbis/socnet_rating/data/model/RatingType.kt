/*
 * Lists the counter kinds a rating shows. The emotion entries reuse the codes of the matching
 * Estimation entries, while VIEW, COMMENT and VOTE have codes of their own. COMMENT, VOTE and NONE
 * have no string resource and use -1 instead.
 */
package ru.gardetra.sbis.socnet_rating.data.model

import androidx.annotation.StringRes
import ru.gardetra.sbis.socnet_rating.R

/**
 * Типы отображаемые в рейтинге
 */
enum class RatingType(val value: Int, @StringRes val descriptionRes: Int) {
    LIKE(Estimation.LIKE.value, R.string.socnet_rating_like_emotion_name),
    DISLIKE(Estimation.DISLIKE.value, R.string.socnet_rating_dislike_emotion_name),
    ANGRY(Estimation.ANGRY.value, R.string.socnet_rating_angry_emotion_name),
    LAUGH(Estimation.LAUGH.value, R.string.socnet_rating_laugh_emotion_name),
    SHOCKED(Estimation.SHOCKED.value, R.string.socnet_rating_shocked_emotion_name),
    VIEW(1000, R.string.socnet_rating_watched_emotion_name),
    COMMENT(1001, -1),
    VOTE(1002, -1),
    NONE(-1, -1);

    /**
     * True when some Estimation entry carries the same code.
     */
    fun isEmotion() =
            Estimation.fromValue(value) != null

    companion object {

        fun fromEstimation(estimation: Estimation) =
                entries.firstOrNull { it.value == estimation.value } ?: NONE

        /**
         * An unknown code falls back to NONE instead of null, unlike Estimation.fromValue.
         */
        fun fromValue(value: Int) =
                entries.firstOrNull { it.value == value } ?: NONE
    }
}
