package ru.gardetra.sbis.tasks.card.details

import ru.gardetra.sbis.widget_player.converter.WidgetBody

/** Содержимое текста в разных форматах. */
internal sealed class RichTextContent {

    /**
     * JsonML формат.
     *
     * @param value текст.
     */
    class JsonMl(val value: CharSequence) : RichTextContent()

    /**
     * Фрейм виджета.
     *
     * @param value данные для виджета текста.
     */
    class Frame(val value: WidgetBody) : RichTextContent()
}
