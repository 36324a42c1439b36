package ru.gardetra.sbis.widget_player.api

import ru.gardetra.sbis.widget_player.converter.WidgetBody
import ru.gardetra.sbis.widget_player.converter.WidgetBodyStream

/**
 * Источник разметки, которую показывает плеер.
 */
sealed class WidgetSource {

    /**
     * Готовая разметка [body]; null - показывать нечего.
     */
    class Body(val body: WidgetBody?) : WidgetSource()

    /**
     * Разметка в виде JSON-фрейма [frame].
     */
    class Frame(val frame: String) : WidgetSource()

    /**
     * Поток разметки [stream].
     */
    class BodyStream(val stream: WidgetBodyStream) : WidgetSource()
}
