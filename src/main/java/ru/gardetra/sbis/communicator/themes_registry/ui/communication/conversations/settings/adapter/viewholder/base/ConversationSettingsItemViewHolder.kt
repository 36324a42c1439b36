package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.adapter.viewholder.base

import android.view.View
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.adapter.viewholder.ConversationSettingsItem

/**
 * Базовый ViewHolder элементов [ConversationSettingsItem] экрана настроек переписки.
 *
 * @param ITEM тип элемента, который отображает ViewHolder
 */
internal abstract class ConversationSettingsItemViewHolder<ITEM : ConversationSettingsItem>(view: View) :
    AbstractViewHolder<ConversationSettingsItem>(view) {

    /** Привязанный элемент. */
    @Suppress("UNCHECKED_CAST")
    protected val item: ITEM
        get() = mDataModel as ITEM

    /** Привязать элемент [item] и настроить отображение. */
    fun setData(item: ITEM) = bind(item)

    override fun bind(dataModel: ConversationSettingsItem) {
        super.bind(dataModel)
        bind()
    }

    /** Очищается только ранее привязанный элемент. */
    override fun isNeedToRecycleOnBind(): Boolean = mDataModel != null

    /** Настроить отображение по [item]. */
    abstract fun bind()
}
