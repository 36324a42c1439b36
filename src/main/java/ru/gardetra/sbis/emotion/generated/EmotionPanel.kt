package ru.gardetra.sbis.emotion.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.UUID

/** Панель реакций объекта. */
@Keep
data class EmotionPanel(
    var objectId: UUID,
    /** Выбранная реакция пользователя. */
    var selected: String = "",
    var emotions: ArrayList<EmotionCounter> = arrayListOf()
)
