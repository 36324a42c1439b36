package ru.gardetra.sbis.docflow.generated

import androidx.annotation.Keep

/**
 * Цвет комментария к документу в боковом блоке
 */
@Keep
enum class CommentColor {
    /**
     * Серый (вспомогательный комментарий)
     */
    GREY,
    /**
     * Красный (важный комментарий)
     */
    RED
}
