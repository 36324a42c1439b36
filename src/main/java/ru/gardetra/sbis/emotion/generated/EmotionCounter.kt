package ru.gardetra.sbis.emotion.generated

import androidx.annotation.Keep
import java.util.ArrayList

/** Счётчик реакции: эмодзи, число поставивших и коллаж авторов. */
@Keep
data class EmotionCounter(
    var emoji: String = "",
    var count: Long = 0,
    var collageData: ArrayList<CollageData> = arrayListOf()
)
