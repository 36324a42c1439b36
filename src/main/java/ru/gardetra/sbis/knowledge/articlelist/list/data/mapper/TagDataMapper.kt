package ru.gardetra.sbis.knowledge.articlelist.list.data.mapper

import ru.gardetra.sbis.knowledge.articlelist.list.ui.view.taglist.TagData

/**
 * Маппер для тэгов в списке статей.
 */
interface TagDataMapper {

    /** Преобразовать тэги [tags] в данные для отображения с подсветкой слов [highlightList]. */
    fun apply(tags: List<String>, highlightList: List<String>?): List<TagData>
}
