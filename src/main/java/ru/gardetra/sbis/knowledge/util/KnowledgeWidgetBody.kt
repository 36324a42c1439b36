package ru.gardetra.sbis.knowledge.util

import ru.gardetra.sbis.widget_player.converter.WidgetBody
import ru.gardetra.sbis.widget_player.converter.element.decor.TextHighlight

/**
 * Обёртка над телом виджета
 *
 * @param body тело виджета
 * @param textHighlight модель для подсветки при совпадении поисковой строки
 *
 */
class KnowledgeWidgetBody(
    val body: WidgetBody,
    val textHighlight: TextHighlight? = null,
    /**
     * Фрейм виджета, участвует в сравнении
     */
    private val frame: String,
) {
    /**
     * body takes no part in equality: two wrappers with the same highlight and frame are equal
     * even if their bodies differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as KnowledgeWidgetBody

        if (textHighlight != other.textHighlight) return false
        if (frame != other.frame) return false

        return true
    }

    override fun hashCode(): Int {
        // A null highlight hashes as 0, which matches equals, where two null highlights compare
        // equal.
        var result = textHighlight?.hashCode() ?: 0
        result = 31 * result + frame.hashCode()
        return result
    }
}
