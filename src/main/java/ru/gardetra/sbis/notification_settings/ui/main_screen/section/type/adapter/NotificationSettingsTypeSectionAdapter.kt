/*
 * Recycler adapter for the notification-type section that builds NotificationSettingsViewHolder
 * rows from two toggle layouts and forwards swipe removals to a listener. Click and toggle
 * handlers are read when a holder is created, so their setters must run before rows appear;
 * holders made earlier keep the old or null handler. The removal listener lives in a
 * RemoveListenerHolder captured by the swipe handler at construction, and the default is one
 * shared object, so every adapter built with it reports to the last listener set.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.adapter

import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListSectionAdapter
import ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.swipe.ItemSwipeHandler
import ru.gardetra.sbis.base_components.adapter.universal.swipe.UniversalTwoWayPaginationSwipeableAdapter
import ru.gardetra.sbis.notification_settings.BR
import ru.gardetra.sbis.notification_settings.R
import ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.NotificationSettingsViewHolder
import ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.ToggleHandler

/**
 * Универсальный адаптер, который использует View Holder NotificationSettingsViewHolder для создания и
 * привязывания View, необработанной модели.
 */
internal class NotificationSettingsTypeSectionAdapter(holder: RemoveListenerHolder = RemoveListenerHolder) :
        UniversalTwoWayPaginationSwipeableAdapter<UniversalBindingItem>(object : ItemSwipeHandler {
            /**
             * Called on swipe removal; while no listener has been set, the removal is not reported
             * anywhere.
             */
            override fun onItemRemoved(itemTypeId: String) {
                holder.listener?.processRemoveItem(itemTypeId)
            }
        }),
        ListSectionAdapter<UniversalBindingItem> {


    private var clickHandler: ItemClickHandler<UniversalBindingItem>? = null
    private var toggleHandler: ToggleHandler? = null

    private val removeItemListenerHolder: RemoveListenerHolder = holder

    init {
        /**
         * Отключаем верхний и нижний прогресс загрузки, а также пустой холдер снизу
         */
        mShowOlderLoadingProgress = false
        mShowNewerLoadingProgress = false
        mWithBottomEmptyHolder = false
    }

    fun setItemClickHandler(itemClickHandler: ItemClickHandler<UniversalBindingItem>) {
        clickHandler = itemClickHandler
    }

    fun setRemoveItemListener(removeItemListener: RemoveItemListener) {
        // Writes into the holder, so with the default object this replaces the listener for every
        // adapter sharing it.
        removeItemListenerHolder.listener = removeItemListener
    }

    fun setToggleTypeHandler(handler: ToggleHandler) {
        toggleHandler = handler
    }

    override fun getSectionItem(position: Int): UniversalBindingItem? {
        return getItem(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): AbstractViewHolder<UniversalBindingItem> {
        // View type 3 inflates the simple toggle row and 4 the row with nested settings; both bind
        // the current toggle handler and pass the click handler to the holder, and any other type
        // throws.
        return when (viewType) {
            3 -> {
                val simpleToggle: ViewDataBinding = createBinding(R.layout.notification_settings_item_simple_toggle, parent)
                simpleToggle.setVariable(BR.ToggleHandler, toggleHandler)
                NotificationSettingsViewHolder(simpleToggle, BR.ItemClickHandler, clickHandler)
            }
            4 -> {
                val expandedToggle: ViewDataBinding = createBinding(R.layout.notification_settings_item_with_nested, parent)
                expandedToggle.setVariable(BR.ToggleHandler, toggleHandler)
                NotificationSettingsViewHolder(expandedToggle, BR.ItemClickHandler, clickHandler)
            }
            else -> throw IllegalArgumentException("Unsupported view type $viewType")
        }
    }

    // Singleton used as the default holder, so its listener field is state shared across adapters.
    object RemoveListenerHolder {
        var listener: RemoveItemListener? = null
    }

    interface RemoveItemListener {
        fun processRemoveItem(itemTypeId: String)
    }
}
