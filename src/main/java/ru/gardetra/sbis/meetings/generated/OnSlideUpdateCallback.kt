package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep

/**
 * stream names the broadcast stream whose slide was updated; it is never null.
 */
@Keep
@Suppress("KLL.Column80", "KLL.Indent", "KLL.BracesNewLine")
abstract class OnSlideUpdateCallback(val name: String = "") {
    @SuppressWarnings("unused")
    fun name() = this.name

    /** 
     * Слайд обновился на потоке нашей видео-трансляции
     * @param stream поток, на котором пришло событие обновления слайда
     */
    abstract fun onEvent(stream: WebinarTranslationStream)
}
