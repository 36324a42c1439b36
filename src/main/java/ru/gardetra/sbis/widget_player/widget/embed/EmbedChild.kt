package ru.gardetra.sbis.widget_player.widget.embed

/**
 * Тип дочернего элемента вставки из сторонних сервисов/ресурсов.
 *
 * Родительский элемент - [EmbedElement].
 */
enum class EmbedChild {

    /**
     * Видео из сервиса YouTube.
     */
    YOUTUBE,

    /**
     * Ссылка для перехода.
     */
    LINK

}
