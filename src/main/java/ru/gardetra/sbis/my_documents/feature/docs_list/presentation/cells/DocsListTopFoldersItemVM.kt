package ru.gardetra.sbis.my_documents.feature.docs_list.presentation.cells

import androidx.databinding.ObservableField
import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker

/**
 * Представление данных для отображения папок в топбаре фильтров.
 *
 * @property title текст, который в рамках фильтра-папки отобразится на ячейке в топбаре фильтров.
 * @property clickHandler обработчик нажатий.
 * @property onClick действие по нажатию, передаёт модель в [clickHandler].
 */
class DocsListTopFoldersItemVM {
    val title = ObservableField<String>()

    var clickHandler: (DocsListTopFoldersItemVM) -> Unit = EMPTY_ON_CLICK

    /**
     * Reads clickHandler on every call, so bound views follow later handler changes without
     * rebinding.
     */
    val onClick: () -> Unit = { clickHandler(this) }

    fun release() {
        // Drops the previous handler reference; clicks after release do nothing.
        clickHandler = EMPTY_ON_CLICK
    }

    companion object : ItemChecker.ForViewModelMerge<DocsListTopFoldersItemVM>() {
        val EMPTY_ON_CLICK: (DocsListTopFoldersItemVM) -> Unit = {}
    }
}
