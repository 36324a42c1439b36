package ru.gardetra.sbis.calendar.events.vacation.view.ext_days_sheet

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.gardetra.sbis.calendar.events.vacation.view.databinding.ExtDaysSheetItemBinding
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.wtm_doc.generated.ExtDaysNodeDto

/**
 * Хелпер строки дополнительных дней.
 *
 * @param currentNode версия ноды по типу.
 * @param onToggle клик по строке — переключение опции.
 * @param onDaysChanged значение из поля количества.
 * @param onHolderCreated колбэк на каждый созданный холдер панели — для точечной синхронизации.
 */
internal class ExtDaysRowHolderHelper(
    private val currentNode: (type: String) -> ExtDaysNodeDto?,
    private val onToggle: (type: String) -> Unit,
    private val onDaysChanged: (type: String, value: Float?) -> Unit,
    private val onHolderCreated: (ExtDaysRowHolder) -> Unit,
) : ViewHolderHelper<ExtDaysNodeDto, ExtDaysRowHolder> {

    /** Биндим актуальную версию ноды, если она есть, иначе переданную. */
    override fun bindToViewHolder(data: ExtDaysNodeDto, viewHolder: ExtDaysRowHolder) {
        // The current version of the node takes priority over the item's node. The item's copy is
        // used only when currentNode returns null.
        viewHolder.bind(currentNode(data.extDaysType) ?: data)
    }

    override fun createViewHolder(parentView: ViewGroup): ExtDaysRowHolder {
        val holder = ExtDaysRowHolder(
            ExtDaysSheetItemBinding.inflate(LayoutInflater.from(parentView.context), parentView, false),
            currentNode,
            onToggle,
            onDaysChanged,
        )
        // The holder is reported right after creation, before any bind, so its boundType is still
        // null at that point.
        onHolderCreated(holder)
        return holder
    }
}
