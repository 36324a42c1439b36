package ru.gardetra.sbis.piv_card.generated

import androidx.annotation.Keep

/**
 * Комментарий
 */
@Keep
public data class Comment(
    /**
     * raw-текст
     */
    public var raw: String = "",
    /**
     * rich-текст
     */
    public var richText: String = "",
    /**
     * подсказка
     */
    public var hint: String = ""
)
