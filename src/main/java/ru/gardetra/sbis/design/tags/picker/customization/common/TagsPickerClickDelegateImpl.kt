package ru.gardetra.sbis.design.tags.picker.customization.common

import android.view.View

import ru.gardetra.sbis.design.tags.picker.contract.TagPickerItem
import ru.gardetra.sbis.design.tags.picker.data.TagsPickerConfig
import ru.gardetra.sbis.design.tags.picker.ui.TagsPickerEventsDelegate
import ru.gardetra.sbis.design.tags.picker.ui.TagsPickerView

/**
 * Дефолтная имплементация для обработки кликов на бейджах выбранных элементов.
 *
 * @param config конфигурация виджета, влияющая на некоторые поведения обработки кликов
 * @param eventsDelegate делегат, обрабатывающий все события виджета
 */
class TagsPickerClickDelegateImpl(
    private val config: TagsPickerConfig,
    private val eventsDelegate: TagsPickerEventsDelegate
) : TagsPickerClickDelegate {

    /**
     * См. [TagsPickerClickDelegate.onItemClicked].
     */
    override fun onItemClicked(item: TagPickerItem) {
        // Without a selection mode, plain clicks are ignored. Long clicks and unselect still
        // dispatch their events.
        if (config.selectionMode.isNone) return
        eventsDelegate.dispatch(TagsPickerView.Event.Item.Clicked(item))
        // The search query is cleared after every accepted click. It is dispatched after Clicked,
        // so the click event always reaches the delegate first.
        eventsDelegate.dispatch(TagsPickerView.Event.Header.ClearSearch)
    }

    /**
     * См. [TagsPickerClickDelegate.onItemLongClicked].
     */
    override fun onItemLongClicked(item: TagPickerItem, view: View) {
        eventsDelegate.dispatch(TagsPickerView.Event.Item.LongClicked(item, view))
    }

    /**
     * См. [TagsPickerClickDelegate.onUnselectClicked].
     */
    override fun onUnselectClicked(item: TagPickerItem) {
        eventsDelegate.dispatch(TagsPickerView.Event.Item.Unselected(item))
    }
}
