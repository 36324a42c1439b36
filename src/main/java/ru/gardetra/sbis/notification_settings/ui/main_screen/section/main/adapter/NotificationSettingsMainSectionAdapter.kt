/*
 * Data-binding adapter for the main settings section that picks a row layout by view type. The
 * click and toggle handlers are stored in fields and copied into each binding or view holder only
 * when onCreateViewHolder runs. Call the setters before the list is shown: holders created earlier
 * keep whatever handler was set then, possibly null.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.adapter

import android.view.ViewGroup
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListSectionAdapter
import ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.UniversalTwoWayPaginationAdapter
import ru.gardetra.sbis.notification_settings.BR
import ru.gardetra.sbis.notification_settings.R
import ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.NotificationSettingsViewHolder
import ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.ToggleHandler

/**
 * Адаптер основной секции экрана настроек уведомлений.
 */
internal class NotificationSettingsMainSectionAdapter: UniversalTwoWayPaginationAdapter<UniversalBindingItem>(),
    ListSectionAdapter<UniversalBindingItem> {

    /**
     * Stays null until setClickHandler is called; a null value is passed straight into new
     * holders.
     */
    private var clickHandler: ItemClickHandler<UniversalBindingItem>? = null
    private var toggleHandler: ToggleHandler? = null

    /**
     * Turns off the base adapter's older and newer loading progress rows and its bottom empty
     * holder.
     */
    init {
        mShowOlderLoadingProgress = false
        mShowNewerLoadingProgress = false
        mWithBottomEmptyHolder = false
    }

    /**
     * Задать обработчик клика на элементе.
     */
    fun setClickHandler(itemClickHandler: ItemClickHandler<UniversalBindingItem>) {
        clickHandler = itemClickHandler
    }

    /**
     * Задать обработчик выбора переключателей.
     */
    fun setToggleHandler(handler: ToggleHandler) {
        toggleHandler = handler
    }

    /**
     * Lets the section container read items by position; the result may be null.
     */
    override fun getSectionItem(position: Int): UniversalBindingItem? = getItem(position)

    // Типы 1, 2 и 5 — переключатели, тип 0 — настройка интервала оповещений.
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AbstractViewHolder<UniversalBindingItem> = when(viewType) {
        // Toggle rows get the ToggleHandler as a binding variable, plus the click handler
        // registered with the holder under BR.ItemClickHandler.
        1, 2, 5 -> NotificationSettingsViewHolder(createBinding(
            R.layout.notification_settings_item_simple_toggle,
            parent,
        ).apply {
            setVariable(BR.ToggleHandler, toggleHandler)
        }, BR.ItemClickHandler, clickHandler)
        // Interval rows receive only the click handler; any view type not listed throws.
        0 -> NotificationSettingsViewHolder(createBinding(
            R.layout.notification_settings_item_notify_interval,
            parent
        ),BR.ItemClickHandler, clickHandler)
        else -> throw IllegalArgumentException("Unsupported view type $viewType")
    }
}
