package ru.gardetra.sbis.design.selection.ui.view.selecteditems.model

import android.content.Context
import androidx.annotation.Px
import ru.gardetra.sbis.design.selection.R

/**
 * Настройки отображения списка выбранных элементов.
 *
 * @property maxItemWidth Максимальная ширина выбранного элемента.
 */
data class SelectedItemsViewConfiguration(
    @Px val maxItemWidth: Int
)

/**
 * Настройки отображения списка выбранных элементов по умолчанию.
 */
fun createDefaultConfiguration(context: Context): SelectedItemsViewConfiguration =
    SelectedItemsViewConfiguration(
        maxItemWidth = context.resources.getDimensionPixelSize(R.dimen.selection_selected_item_max_width)
    )
