/*
 * Adapter for the notification settings list that turns each integer view type into a data-bound
 * view holder for one of six layouts. It passes item clicks and type toggle changes to the
 * listeners given in the constructor, and diffs list updates against the current content through a
 * dedicated callback.
 */
package ru.gardetra.sbis.notification_settings.ui.main.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingAdapter
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder
import ru.gardetra.sbis.notification_settings.BR
import ru.gardetra.sbis.notification_settings.R

/**
 * Адаптер для списка настроек уведомлений.
 *
 * @param clickHandler обработчик нажатий на элементы списка
 * @param typeToggleListener обработчик изменения состоянинеи переключений отображения типов уведомлений
 */
class NotificationSettingsAdapter(
        private val clickHandler: ItemClickHandler<UniversalBindingItem>,
        private val typeToggleListener: SettingsTypeToggleListener
) : UniversalBindingAdapter<UniversalBindingItem, UniversalViewHolder<UniversalBindingItem>>() {

    /**
     * The callback compares the incoming list with mContent, the content the base adapter
     * currently holds, so only changed rows are redrawn.
     */
    override fun createDiffUtilCallback(list: MutableList<out UniversalBindingItem>): DiffUtil.Callback {
        return NotificationSettingsDiffCallback(list, mContent)
    }

    /**
     * Types 0, 1, 2, 4 and 5 bind clickHandler to the ItemClickHandler variable; type 3, the
     * header, gets no click handler; any other type throws.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, typeId: Int): UniversalViewHolder<UniversalBindingItem> {
        return when (typeId) {
            3 ->
                UniversalViewHolder(createBinding(R.layout.notification_settings_item_header, viewGroup))
            4 ->
                UniversalViewHolder(createBinding(R.layout.notification_settings_item_days, viewGroup), BR.ItemClickHandler, clickHandler)
            1 ->
                UniversalViewHolder(createBinding(R.layout.notification_settings_item_text, viewGroup), BR.ItemClickHandler, clickHandler)
            2 ->
                UniversalViewHolder(createBinding(R.layout.notification_settings_item_time, viewGroup), BR.ItemClickHandler, clickHandler)
            0 ->
                UniversalViewHolder(createBinding(R.layout.notification_settings_item_toggle, viewGroup), BR.ItemClickHandler, clickHandler)
            // Besides the click handler, this layout gets typeToggleListener bound to
            // CheckedChangeListener, set on the binding right after it is created.
            5 ->
                UniversalViewHolder(
                        createBinding(R.layout.notification_settings_item_type_toggle, viewGroup)
                                .also { it.setVariable(BR.CheckedChangeListener, typeToggleListener) },
                        BR.ItemClickHandler,
                        clickHandler
                )
            else -> throw IllegalArgumentException("Unknown view type $typeId.")
        }
    }
}
