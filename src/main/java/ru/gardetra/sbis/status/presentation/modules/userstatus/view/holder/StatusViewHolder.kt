/*
 * Shows one StatusItem as a row with an icon, a title, a current-status marker and a swipe menu
 * for edit and remove. At construction the holder registers itself as an Observer<Long> of the
 * shared StatusItemStateObservable. When its menu starts opening, it reports its itemId there.
 * onChanged receives an id and opens this row's menu when the id equals itemId, closing it
 * otherwise. bind must run before any click or state update, because the click handlers, the menu
 * callbacks and setLayoutState all read mStatusItem.
 */
package ru.gardetra.sbis.status.presentation.modules.userstatus.view.holder

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.utils.extentions.setSabyIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.status.R
import ru.gardetra.sbis.status.data.sabyIcon
import ru.gardetra.sbis.status.presentation.modules.userstatus.view.delegate.OnStatusClickListener
import ru.gardetra.sbis.status.presentation.modules.userstatus.view.delegate.StatusItemStateObservable
import ru.gardetra.sbis.status.presentation.modules.userstatus.view.item.StatusItem
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout
import ru.gardetra.sbis.swipeablelayout.api.Closed
import ru.gardetra.sbis.swipeablelayout.api.MenuOpened
import ru.gardetra.sbis.swipeablelayout.api.MenuOpening
import ru.gardetra.sbis.swipeablelayout.api.SwipeItemDismissType
import ru.gardetra.sbis.swipeablelayout.api.menu.IconItem
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeIcon
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeItemStyle
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem
import ru.gardetra.sbis.swipeablelayout.util.SwipeMenuItemFactory

/**
 * Представляет из себя viewholder для отображения статуса
 *
 */
class StatusViewHolder(
    itemView: View,
    clickListener: OnStatusClickListener,
    private val stateObservable: StatusItemStateObservable
) : RecyclerView.ViewHolder(itemView), Observer<Long> {

    private val context: Context = itemView.context
    /**
     * Set only by bind; because it is lateinit, reading it before the first bind throws.
     */
    internal lateinit var mStatusItem: StatusItem
    private val iconView: TextView = itemView.findViewById(R.id.status_icon)!!
    private val titleView: TextView = itemView.findViewById(R.id.status_title)!!
    private val currentView: View = itemView.findViewById(R.id.status_current)!!
    private val swipeLayout: SwipeableLayout = itemView.findViewById(R.id.status_reveal_layout)!!
    /**
     * Fallback glyph for a non-emoji status whose sabyIcon is null.
     */
    private val stubIcon = SabyIcon.Icon.sabyBird

    init {
        val container = itemView.findViewById<View>(R.id.status_content_layout)!!
        stateObservable.observeState(this)

        container.setOnClickListener { clickListener.onSelectStatusClick(mStatusItem.status) }

        // Only MenuOpening is forwarded, so the observable learns the new open id as soon as a
        // swipe begins rather than when it finishes.
        swipeLayout.addEventListener(MenuOpening::class.java.simpleName + "_listener") { event ->
            if (event is MenuOpening) {
                stateObservable.openItem(itemId)
            }
        }
        swipeLayout.setMenu(createMenu(clickListener))
        swipeLayout.setItemDismissType(SwipeItemDismissType.LOCKED)
    }

    /**
     * Метод создает меню свайпа
     */
    private fun createMenu(clickListener: OnStatusClickListener): List<SwipeMenuItem> {
        // The menu is built once per holder, so both callbacks read mStatusItem at tap time
        // instead of capturing a status, and they follow each rebind.
        val editMenuItem = IconItem(
            SwipeIcon(SbisMobileIcon.Icon.smi_SwipePensil),
            SwipeItemStyle.GREY,
            { clickListener.onEditStatusClick(mStatusItem.status) }
        ).apply {
            setId(R.id.status_edit_user_status)
        }

        val deleteMenuItem = SwipeMenuItemFactory.createDeleteItem({ clickListener.onRemoveStatusClick(mStatusItem.status) }).apply {
            setId(R.id.status_remove_user_status)
        }

        return listOf(editMenuItem, deleteMenuItem)
    }

    /**
     * Метод изменяет состояние [swipeLayout]
     *
     * @param isOpened статус свайпа [swipeLayout]
     * @param ignoreState если false - не меняет состояние, если его состояние уже является причиной вызова метода(например: вызов в [onChanged])
     *
     * @throws Exception
     *
     * @return состояние изменено или нет
     */
    private fun setLayoutState(isOpened: Boolean, ignoreState: Boolean = false): Boolean {
        // System statuses never change swipe state and always return false.
        return if (!mStatusItem.isSystem) {
            // Without ignoreState, the menu opens only from Closed and closes only from
            // MenuOpening or MenuOpened, so a state already reached is not animated again. For
            // example, isOpened=true with lastEvent MenuOpened falls to else and returns false.
            when {
                //открыть если закрыт
                isOpened && (ignoreState || (swipeLayout.lastEvent is Closed)) -> {
                    swipeLayout.openMenu(true)
                    true
                }
                //закрыть если открыт
                !isOpened && (ignoreState || (swipeLayout.lastEvent is MenuOpening) || (swipeLayout.lastEvent is MenuOpened)) -> {
                    swipeLayout.close(true)
                    true
                }
                else -> false
            }
        } else false
    }


    /**
     * Метод заполняет значениями view
     *
     * @param statusItem status_item для заполнения
     *
     */
    fun bind(statusItem: StatusItem) {
        // A recycled row may still have its menu open for a previous item. Dragging is locked and
        // the menu is closed without animation before the new item is stored.
        swipeLayout.setDragLocked(true)
        swipeLayout.close(false)
        mStatusItem = statusItem
        iconView.setTextColor(ThemeUtil.getThemeColorInt(context, statusItem.iconColorRes))
        if (statusItem.isEmojiIcon) {
            iconView.typeface = TypefaceManager.getRobotoRegularFont(context)
            // Emoji statuses show iconName as plain text in Roboto. A null name leaves the icon
            // empty.
            iconView.text = statusItem.status.iconName ?: ""
        } else iconView.setSabyIcon(statusItem.status.sabyIcon ?: stubIcon)
        titleView.text = statusItem.title
        currentView.visibility = if (!statusItem.isCurrent) View.GONE else View.VISIBLE
    }

    override fun onChanged(t: Long) {
        // -1 is RecyclerView.NO_ID, returned when the adapter has no stable ids, and such holders
        // ignore updates. For example, t=5 reaching the holder with itemId 7 closes its menu,
        // while the holder with itemId 5 opens its own.
        if (itemId != -1L) {
            //если id изменившегося объекта не совпадает - закрыть
            setLayoutState(itemId == t)
        }
    }
}
