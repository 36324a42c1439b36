package ru.gardetra.sbis.news.ui.newsfilter.channels.content

/**
 * Действие над всем списком каналов фильтра, доступное сейчас: выбрать все, снять выбор со всех или никакое.
 */
enum class ChannelFilterAction {
    SELECT_ALL,
    DESELECT_ALL,
    NONE
}
