/*
 * Lists the emotions a user can give, each with an integer code and a title string resource; NONE
 * uses -1 for both.
 */
package ru.gardetra.sbis.socnet_rating.data.model

import androidx.annotation.StringRes
import ru.gardetra.sbis.socnet_rating.R

enum class Estimation(val value: Int, @StringRes val titleRes: Int) {
    LIKE(1, R.string.socnet_rating_like_emotion_name),
    DISLIKE(12, R.string.socnet_rating_dislike_emotion_name),
    LAUGH(21, R.string.socnet_rating_laugh_emotion_name),
    SHOCKED(22, R.string.socnet_rating_shocked_emotion_name),
    ANGRY(23, R.string.socnet_rating_angry_emotion_name),
    NONE(-1, -1);

    companion object {
        /**
         * Linear search over the entries that returns null for a code no entry carries;
         * RatingType.isEmotion relies on that null.
         */
        fun fromValue(value: Int) = entries.firstOrNull { it.value == value }
    }
}
