package ru.gardetra.sbis.news.data.mapper.button

/**
 * Режим отображения кнопки веб-виджета новости: задаёт её фон ([NewsButtonBackground]) и стиль ([NewsButtonStyle]).
 */
enum class NewsButtonViewMode {
    FILL,
    OUTLINE,
    LINK,
    OUTLINE_FILL,
    LINK_FILL
}
