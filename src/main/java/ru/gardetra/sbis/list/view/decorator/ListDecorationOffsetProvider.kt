package ru.gardetra.sbis.list.view.decorator

/**
 * Интерфейс для получения размеров отступов.
 */
interface ListDecorationOffsetProvider {

    /**
     * Размер над вью.
     */
    val topOffset: Int

    /**
     * Размер под вью.
     */
    val bottomOffset: Int
}
