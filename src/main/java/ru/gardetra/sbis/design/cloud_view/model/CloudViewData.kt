package ru.gardetra.sbis.design.cloud_view.model

/**
 * Данные для отображения в облаке сообщения.
 */
interface CloudViewData {

    /** Текст сообщения. */
    val text: CharSequence?

    /** Блоки контента сообщения. */
    val content: List<CloudContent>

    /** Индексы корневых блоков контента. */
    val rootElements: List<Int>?
}
