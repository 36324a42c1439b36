package ru.gardetra.sbis.richtext.converter.handler.base

import android.text.Editable
import ru.gardetra.sbis.richtext.converter.TagAttributes

/**
 * Обработчик тега богатого текста: пишет в поток текста на открытии и закрытии тега.
 */
interface TagHandler {

    /** Открыт тег с атрибутами [attributes]; [stream] — текст до тега. */
    fun onStartTag(stream: Editable, attributes: TagAttributes)

    /** Закрыт тег; [stream] — текст, включая содержимое тега. */
    fun onEndTag(stream: Editable)

    /** Сбросить состояние обработчика после преобразования текста. */
    fun recycle()
}
