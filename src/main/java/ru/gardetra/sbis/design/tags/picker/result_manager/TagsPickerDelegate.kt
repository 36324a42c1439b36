package ru.gardetra.sbis.design.tags.picker.result_manager

import ru.gardetra.sbis.design.tags.picker.contract.TagPickerItem
import ru.gardetra.sbis.design.tags.view.data.TagData

/**
 * Делегат для обработки результата нажатий
 */
interface TagsPickerDelegate {

    /**
     * Выбранные изначально тэги - для предвыбора
     */
    val selectedItems: List<TagData>

    /**
     * Обработка нажатия "Применить"
     *
     * @param items список итемов PickerItem для отображения в выбранном
     */
    fun onSuccess(items: List<TagPickerItem>)

    /**
     * Обработка нажатия "Отменить"
     */
    fun onCancel()
}
