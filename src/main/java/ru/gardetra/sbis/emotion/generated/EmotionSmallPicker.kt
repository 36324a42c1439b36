package ru.gardetra.sbis.emotion.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.UUID

/** Данные малой панели реакций. */
@Keep
data class EmotionSmallPicker(
    var objectId: UUID,
    /** Выбранная реакция пользователя. */
    var selected: String = "",
    var emotions: ArrayList<EmotionCounter> = arrayListOf(),
    /** Есть ли ещё реакции для большой панели. */
    var hasMoreEmotions: Boolean = false
)
