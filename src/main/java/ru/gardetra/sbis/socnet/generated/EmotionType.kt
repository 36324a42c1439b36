/*
 * Emotion kinds: NONE plus the five reactions that ActionType also names.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

/**
 * Тип эмоции.
 */
@Keep
enum class EmotionType {
    NONE,
    LIKE,
    DISLIKE,
    LAUGH,
    SHOCKED,
    ANGRY
}
