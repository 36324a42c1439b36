package ru.gardetra.sbis.communicator.dialog_selection.data.listener

import ru.gardetra.sbis.design.selection.ui.contract.list.PrefetchCheckFunction
import ru.gardetra.sbis.design.selection.ui.contract.list.PrefetchMode
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel
import ru.gardetra.sbis.design.selection.ui.model.recipient.RecipientSelectorItemModel

/**
 * Функция проверки необходимости префетча списка получателей
 */
internal class DialogPrefetchCheckFunction : PrefetchCheckFunction<SelectorItemModel> {

    /**
     * Transient keeps this out of serialized state, so after restoring it starts at 0 and the
     * first shrink check cannot fire.
     */
    @Transient
    private var lastSelectionSize: Int = 0

    /**
     * Проверить необходимость префетча данных
     * @param items текущие элементы списка
     * @param selection текущий выбранный список
     * @return значение, указывающее на режим префетча. null - обновление данных не требуется
     */
    override fun needToPrefetch(
        items: List<SelectorItemModel>,
        selection: List<SelectorItemModel>
    ): PrefetchMode? {
        var needsRefresh: PrefetchMode? = null
        // Fewer than 5 recipients among the first six selected entries forces a reload.
        if (selection.take(6).filterIsInstance<RecipientSelectorItemModel>().size < 5) {
            needsRefresh = PrefetchMode.RELOAD
        } else if (items.size < lastSelectionSize) {
            needsRefresh = PrefetchMode.RELOAD
        }
        // Holds the item count, not the selection size, so the next call can detect a shrunken
        // list.
        lastSelectionSize = items.size
        return needsRefresh
    }

}
