package ru.gardetra.sbis.design.tags.tags_line_view.contract

import ru.gardetra.sbis.design.tags.view.data.TagData
import ru.gardetra.sbis.design.tags.view.data.TagSize

/**
 * Интерфейс строки тегов.
 */
interface TagsLineViewApi {

    /**
     * Установить список тегов.
     *
     * @param items список тегов
     */
    fun setData(items: List<TagData>)

    /**
     * Размер.
     *
     * @see TagSize
     */
    var size: TagSize
}
