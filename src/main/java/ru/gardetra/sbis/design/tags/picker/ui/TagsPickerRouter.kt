package ru.gardetra.sbis.design.tags.picker.ui

import android.view.View
import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.design.tags.picker.contract.TagPickerItem
import ru.gardetra.sbis.design.tags.picker.data.TagMenuOption
import ru.gardetra.sbis.design.tags.picker.data.TagsPickerConfig
import ru.gardetra.sbis.mvi_extension.router.Router

/**
 * Роутер пикера тегов
 */
interface TagsPickerRouter : Router<Fragment> {

    /**
     * Закрыть пикер
     */
    fun close()

    /**
     * Переключиться в полноэкранный режим
     */
    fun showFullScreen(config: TagsPickerConfig)

    /**
     * Диалог редактирования тега
     */
    fun showEditTagDialog(tagUuid: UUID, currentName: String)

    /**
     * Показать контент
     */
    fun showContent()

    /**
     * Меню операций тега
     */
    fun showTagMenu(anchor: View, onOptionSelected: (TagMenuOption) -> Unit)

    /**
     * Выбор завершен, отправляем результат в фильтр
     */
    fun dispatchFinishedSelectionResultForFilter(items: List<TagPickerItem>)
}
