package ru.gardetra.sbis.design.tags.picker.contract

import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.design.tags.picker.data.TagsPickerResult
import ru.gardetra.sbis.design.tags.view.data.TagData
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Хранилище для результата работы пикера тегов.
 */
interface TagsPickerResultManager : Feature{

    /**
     * Зарезервированный результат для восстановления состояния работы пикера.
     */
    val selectedItems: List<TagData>

    /**
     * Текущий результат действий в пикере тегов.
     * @see TagsPickerResult для типов результата.
     */
    val pickerResult: TagsPickerResult

    /**
     * Поток с результатом работы пикера, с [TagsPickerResult].
     */
    val pickerResultFlow: StateFlow<TagsPickerResult>

    /**
     * Предвыбор тегов в пикере.
     *
     * @param items список тегов для предвыбора.
     */
    fun preselect(items: List<TagData>)

    /**
     * Очистка данных из памяти.
     */
    fun clear()
}
