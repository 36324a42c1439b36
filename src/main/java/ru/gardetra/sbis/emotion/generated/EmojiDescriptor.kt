package ru.gardetra.sbis.emotion.generated

import androidx.annotation.Keep

/** Описание эмодзи. */
@Keep
data class EmojiDescriptor(
  /** Эмодзи. */
  var emoji: String = ""
)
