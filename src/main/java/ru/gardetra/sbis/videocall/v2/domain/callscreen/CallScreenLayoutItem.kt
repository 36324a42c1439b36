package ru.gardetra.sbis.videocall.v2.domain.callscreen

/**
 * Элемент раскладки экрана встречи.
 */
sealed interface CallScreenLayoutItem {

    /**
     * Список участников (нет видео).
     *
     * @param items элементы списка.
     */
    data class ListSection(
        val items: List<CallScreenListItem>,
    ) : CallScreenLayoutItem

    /**
     * Участники с видеопотоком.
     *
     * @param items элементы сетки.
     */
    data class Grid(
        val items: List<CallScreenGridItem>,
    ) : CallScreenLayoutItem

    /**
     * Раскладка успешно применена, отображён список
     * или видео, но не было задачи для создания новой конфигурации контента сцены встречи.
     *
     * В случае, если пришли новые данные для отображения и они сооствествуют условиям режима видео, то
     * должен быть создан новый [CallScreenLayoutItem] и передан в общий массив [CallScreenLayout].
     * Исходные данные могут быть действительны или нет, важно, само наличие или отсутствие [CallScreenLayoutItem]
     * в общем массиве.
     */
    data object Applied : CallScreenLayoutItem
}
