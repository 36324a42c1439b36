/*
 * A message input panel item with a fixed identifier. As a data class, its equality follows the
 * attach-button flag, and it binds itself as the view model.
 */
package ru.gardetra.sbis.edo.passage.presentation.vm

import android.util.SparseArray

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.edo.passage.BR

/**
 * Панель для ввода сообщений.
 *
 * @param isAttachButtonVisible Следует ли показать кнопку прикрепления файлов.
 */
data class PassageMessagePanelItem(
    val isAttachButtonVisible: Boolean,
) : UniversalBindingItem("PassageMessagePanelItemId") {
    override fun getViewType(): Int = 3

    override fun createBindingVariables(): SparseArray<Any> {
        // One slot is reserved because the only binding variable is this item.
        return SparseArray<Any>(1).apply {
            put(BR.viewModel, this@PassageMessagePanelItem)
        }
    }
}
