package ru.gardetra.sbis.message_panel.view

import ru.gardetra.sbis.communication_decl.selection.SelectionMenuDelegate

/**
 * Подписка на событие просмотра текста для упоминания
 * @param menuDelegate делегат меню выбора
 */
internal suspend fun MessagePanelBindingDelegate.subscribeOnMentionTextWatcher(menuDelegate: SelectionMenuDelegate) {
    // Collecting suspends the caller until the stream completes or the coroutine is cancelled.
    menuDelegate.hasSelectableItems.collect(SelectableItemsCollector(this))
}
