/*
 * Plain data holder for one item's rating: its UUID, the current user's emotion and per-reaction
 * counters.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class Rating (
    var id: UUID? = null,
    var myEmotion: EmotionType = EmotionType.NONE,
    var view: Int = 0,
    var like: Int = 0,
    var laugh: Int = 0,
    var shocked: Int = 0,
    var angry: Int = 0,
    var dislike: Int = 0
)
