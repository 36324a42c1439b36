/*
 * Holds the conversation list colors as one parcelable value; every field defaults to a new
 * default color object, so a bare constructor call yields a complete set.
 */
package ru.gardetra.sbis.communicator.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.offline.theming.generated.Color

/**
 * Parcelize builds the parcel code from the constructor properties, so each var here is written
 * and restored.
 */
@Parcelize
@Keep
data class ConversationListColors(
    /**
     * Разделитель
     */
    var separator: Color = Color(),
    /**
     * Кнопка прокрутки
     */
    var scrollButton: ConversationButtonColors = ConversationButtonColors(),
    /**
     * Кнопка поиска
     */
    var searchButton: ConversationButtonColors = ConversationButtonColors(),
    /**
     * Счетчик кнопки прокрутки
     */
    var scrollCounter: ConversationCounterColors = ConversationCounterColors()
) : Parcelable
