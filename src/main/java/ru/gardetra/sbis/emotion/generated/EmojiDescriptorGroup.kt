/*
 * A titled list of emoji descriptors tagged with a group type, which is LAST by default.
 */
package ru.gardetra.sbis.emotion.generated

import androidx.annotation.Keep

@Keep
data class EmojiDescriptorGroup(
  var title: String = "",
  var group: EmojiGroupType = EmojiGroupType.LAST,
  var emojis: ArrayList<EmojiDescriptor> = ArrayList(),
)
