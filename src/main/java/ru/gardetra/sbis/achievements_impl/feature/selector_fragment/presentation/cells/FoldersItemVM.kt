package ru.gardetra.sbis.achievements_impl.feature.selector_fragment.presentation.cells

import androidx.databinding.ObservableField
import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker

/**
 * Класс для представления ячейки с папкой.
 *
 */
internal class FoldersItemVM {

    /**
     * The click lambda reads `clickHandler` when it is invoked, so a handler assigned after
     * construction still takes effect.
     */
    val title = ObservableField<String>()
    val onClick: () -> Unit = { clickHandler(this) }

    /**
     * Функция которая будет напрывлена на callback клика
     */
    var clickHandler: (FoldersItemVM) -> Unit = EMPTY_ON_CLICK

    /**
     * Очистка ресурсов
     */
    fun release() {
        // Resetting to the no-op stops this item from holding references captured by the previous
        // handler.
        clickHandler = EMPTY_ON_CLICK
    }

    /**
     * Вспомогательные функции и переменные
     */
    companion object : ItemChecker.ForViewModelMerge<FoldersItemVM>() {
        val EMPTY_ON_CLICK: (FoldersItemVM) -> Unit = {}
    }
}
