/*
 * Emoji group categories; LAST, at ordinal 0, is the default type of EmojiDescriptorGroup.
 */
package ru.gardetra.sbis.emotion.generated

import androidx.annotation.Keep

@Keep
enum class EmojiGroupType {
  LAST,
  EMOTIONS,
  PEOPLE,
  ACTIVITY,
  NATURE,
  FOOD,
  TRAVEL,
  OBJECTS,
  SYMBOLS,
}
