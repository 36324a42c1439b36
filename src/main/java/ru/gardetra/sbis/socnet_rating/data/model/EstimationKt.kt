/*
 * Converts between the generated EmotionType enum and Estimation in both directions, with one
 * top-level function per direction; Java sees these functions on the class EstimationKt.
 */
@file:JvmName("EstimationKt")

package ru.gardetra.sbis.socnet_rating.data.model

import ru.gardetra.sbis.socnet.generated.EmotionType

fun fromEmotionType(emotionType: EmotionType?): Estimation {
    return when (emotionType) {
        EmotionType.NONE -> Estimation.NONE
        EmotionType.LIKE -> Estimation.LIKE
        EmotionType.DISLIKE -> Estimation.DISLIKE
        EmotionType.ANGRY -> Estimation.ANGRY
        EmotionType.LAUGH -> Estimation.LAUGH
        EmotionType.SHOCKED -> Estimation.SHOCKED
        // A missing emotion type is treated the same as EmotionType.NONE.
        null -> Estimation.NONE
    }
}

/**
 * The when expression covers every Estimation entry without an else branch, so a new entry stops
 * compilation until it is mapped here.
 */
fun Estimation.toEmotionType(): EmotionType {
    return when (this) {
        Estimation.LIKE -> EmotionType.LIKE
        Estimation.DISLIKE -> EmotionType.DISLIKE
        Estimation.LAUGH -> EmotionType.LAUGH
        Estimation.ANGRY -> EmotionType.ANGRY
        Estimation.SHOCKED -> EmotionType.SHOCKED
        Estimation.NONE -> EmotionType.NONE
    }
}
