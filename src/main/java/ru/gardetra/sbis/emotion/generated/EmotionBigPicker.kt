/*
 * Carries the picker state for one object: its selected emotion, its counted emotions and the
 * available emoji groups.
 */
package ru.gardetra.sbis.emotion.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.UUID

@Keep
data class EmotionBigPicker(var objectId: UUID,
                    var selected: String = "",
                    var emotions: ArrayList<EmotionCounter> = arrayListOf(),
                    var availableEmotions: ArrayList<EmojiDescriptorGroup> = arrayListOf()) {
}
