/*
 * Base holder for news list rows; it builds each row's swipe menu from the bound model. A read
 * item appears only for unread items that have feed flags. A remove item appears when the model
 * allows removal, and a single favorite toggle appears when favoriting is allowed, its direction
 * following the current favorite flag. The read and favorite entries run a MenuOptionRunnable,
 * which sends a SimpleNewsAction with the item's itemTypeId to the shared ItemActionHandler.
 */
package ru.gardetra.sbis.news.ui.newslist.adapter.holder

import androidx.databinding.ViewDataBinding

import ru.gardetra.sbis.base_components.adapter.universal.swipe.SwipeMenuItemBuilder
import ru.gardetra.sbis.base_components.adapter.universal.swipe.UniversalSwipeableHolder
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.news.data.model.SimpleNewsAction
import ru.gardetra.sbis.news.ui.newslist.adapter.ItemActionHandler
import ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.BaseNewsListVM
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.socnet.generated.ActionOnNews
import ru.gardetra.sbis.swipeablelayout.api.menu.IconWithLabelItem
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeIcon
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeItemStyle

/**
 * Базовый класс холдеров списка новостей, креатит меню свайпов.
 *
 * @param binding            инстанс соответствующего создаваемом холдеру биндинга.
 * @param clickHandlerVariableId id переменной в xml для object of type [ru.gardetra.sbis.base_components.adapter.universal.swipe.ItemSwipeHandler].
 * @param actionHandler      обработчик менюшки действий.
 * @param <T>                тип модельки новости.
 */
abstract class BaseNewsListViewHolder<T : BaseNewsListVM>(
        binding: ViewDataBinding,
        clickHandlerVariableId: Int,
        private val actionHandler: ItemActionHandler
) : UniversalSwipeableHolder<T>(binding, clickHandlerVariableId, actionHandler) {

    /**
     * One runnable per action is created with the holder and reused across binds. The item it acts
     * on is read from mDataModel at run time, so it targets whichever model is bound when tapped.
     */
    private val readOptionRunnable: MenuOptionRunnable = MenuOptionRunnable(ActionOnNews.MARK_READ)
    private val favoriteOptionRunnable: MenuOptionRunnable = MenuOptionRunnable(ActionOnNews.FAVORITE_SELECT)
    private val unFavoriteOptionRunnable: MenuOptionRunnable = MenuOptionRunnable(ActionOnNews.FAVORITE_UNSELECT)

    /**
     * @see UniversalSwipeableHolder.generateSwipeMenu
     */
    override fun generateSwipeMenu(dataModel: T, builder: SwipeMenuItemBuilder) {

        // A null caption or null flags leave feed null. That hides the read item and makes the
        // favorite toggle offer to add.
        val feed = dataModel.caption?.feedFlags

        if (feed != null && !feed.isRead) {
            builder.addReadItem(itemView.context.getString(R.string.news_list_item_menu_read), readOptionRunnable)
        }

        if (dataModel.canRemove()) {
            // Removal uses the inherited removeOptionRunnable rather than a MenuOptionRunnable.
            builder.addRemoveItem(itemView.context.getString(R.string.news_list_item_menu_remove), removeOptionRunnable)
        }

        if (dataModel.canFavorite) {
            // For an item that is already a favorite, the entry shows the favorite icon and sends
            // FAVORITE_UNSELECT. Otherwise it shows the unfavorite icon and sends FAVORITE_SELECT.
            if (feed != null && feed.isFavorite) {
                builder.addItem(
                        IconWithLabelItem(
                                SwipeIcon(SabyIcon.Icon.favorite),
                                itemView.context.getString(R.string.news_list_item_menu_unfavorite),
                                SwipeItemStyle.ORANGE
                        ) { unFavoriteOptionRunnable.run() }
                )
            } else {
                builder.addItem(
                        IconWithLabelItem(
                                SwipeIcon(SabyIcon.Icon.unfavorite),
                                itemView.context.getString(R.string.news_list_item_menu_favorite),
                                SwipeItemStyle.ORANGE
                        ) { favoriteOptionRunnable.run() }
                )
            }
        }
    }

    inner class MenuOptionRunnable(private val action: ActionOnNews) : ActionOptionRunnable() {
        override fun run() {
            super.run()
            // If no model is bound, only super.run() executes and no action is sent.
            mDataModel?.let { actionHandler.onActionClick(it.itemTypeId, SimpleNewsAction(action)) }
        }
    }

}
