package ru.gardetra.sbis.emoji.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Идентификатор эмодзи.
 *
 * @property value строковое значение идентификатора.
 */
@Parcelize
@JvmInline
value class EmojiId(val value: String) : Parcelable
