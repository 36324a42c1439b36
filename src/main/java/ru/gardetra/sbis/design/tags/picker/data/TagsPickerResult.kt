package ru.gardetra.sbis.design.tags.picker.data

import ru.gardetra.sbis.design.tags.view.data.TagData

/**
 * Результат работы пикера.
 *
 * @property tags Лист выбранных тегов
 * @property state Статус результата
 */
class TagsPickerResult(
    val tags: List<TagData> = emptyList(),
    val state: ResultState = ResultState.CANCELED
)
