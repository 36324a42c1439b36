package ru.gardetra.sbis.attachments.ui.v2.utils

import androidx.annotation.LayoutRes

import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 *  item для списка вложений. Практически тоже самое, что и [BindingItem].
 *
 *  Разница:
 *   настройка view holder делегируется [AttachmentBindingViewHolderHelper], который получает
 *   [layoutResId] и переменные data binding [bindingVars].
 */
class AttachmentBindingItem<DATA: Any>(
    data: DATA,
    comparableData: ComparableItem<DATA>,
    @LayoutRes layoutResId: Int,
    bindingVars: Map<Int, Any> = emptyMap(),
    options: Options = Options()
) : BindingItem<DATA>(
    item = data,
    helper = AttachmentBindingViewHolderHelper(
        layoutResId = layoutResId,
        propertiesMap = bindingVars
    ),
    comparableItem = comparableData,
    options = options
)
