package ru.gardetra.sbis.calendar.events.vacation.view.ext_days_sheet

import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.wtm_doc.generated.ExtDaysNodeDto

/**
 * Элемент списка для строки дополнительных дней.
 *
 * @param node нода строки.
 * @param currentNode актуальная версия ноды по типу.
 * @param onToggle клик по строке — переключение опции.
 * @param onDaysChanged значение из поля количества.
 * @param onHolderCreated колбэк на каждый созданный холдер панели — для точечной синхронизации.
 */
internal class ExtDaysRowItem(
    node: ExtDaysNodeDto,
    currentNode: (type: String) -> ExtDaysNodeDto?,
    onToggle: (type: String) -> Unit,
    onDaysChanged: (type: String, value: Float?) -> Unit,
    onHolderCreated: (ExtDaysRowHolder) -> Unit,
) : Item<ExtDaysNodeDto, ExtDaysRowHolder>(
    data = node,
    viewHolderHelper = ExtDaysRowHolderHelper(
        currentNode,
        onToggle,
        onDaysChanged,
        onHolderCreated
    ),
    comparable = ExtDaysNodeComparable(node),
    options = Options(null, null, 0, false, false, true),
)
