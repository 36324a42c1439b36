/*
 * Shows the news context menu. The companion entry point builds an instance with a fresh mapper,
 * the mapper turns the model's permission flags into enum items, and each item becomes an SbisMenu
 * entry whose id is the enum name. A selection is mapped back through that name to a
 * NewsReactionMenuItem and handed to the listener. The menu is placed next to the view with the
 * model's anchor tag when one is given and by the screen otherwise, and it gets the emoji picker
 * on top only when reacting is allowed.
 */
package ru.gardetra.sbis.news.ui.newslist.reaction_menu

import android.content.Context
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.communication_decl.reactions.ReactionEntity
import ru.gardetra.sbis.design.container.locator.AnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.AnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.ScreenHorizontalLocator
import ru.gardetra.sbis.design.container.locator.ScreenVerticalLocator
import ru.gardetra.sbis.design.container.locator.TagAnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.TagAnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.api.BaseMenuItem
import ru.gardetra.sbis.design.design_menu.showMenu
import ru.gardetra.sbis.design.design_menu.showWithTopContent
import ru.gardetra.sbis.design.design_menu.api.MenuItemsSelectListener
import timber.log.Timber

internal class NewsReactionMenu private constructor(
    private val context: Context,
    private val fragmentManager: FragmentManager,
    private val selectionListener: NewsReactionMenuItemClickListener,
    private val mapper: NewsReactionMenuMapper
) {

    internal companion object {

        /**
         * Отображает меню новости
         */
        fun show(
            context: Context,
            fragmentManager: FragmentManager,
            model: NewsReactionMenuModel,
            selectionListener: NewsReactionMenuItemClickListener
        ) {
            // Each call creates a new instance, so nothing is kept between shows.
            NewsReactionMenu(context, fragmentManager, selectionListener, NewsReactionMenuMapper()).showMenu(model)
        }
    }

    /**
     * Отображение меню
     * @param model модель элементов меню
     */
    private fun showMenu(model: NewsReactionMenuModel) {
        val menuItems = mapper.apply(model).map { it.toSbisMenuItem(context) }
        val menu = SbisMenu(menuItems).apply {
            // Only selection events are handled. The last item in the list is taken as the one
            // just chosen, and its id is matched against enum names, so "REPORT" gives REPORT and
            // any other string gives null.
            selectedItemsChangeListener = MenuItemsSelectListener { items, selected ->
                if (selected) {
                    val item = NewsReactionMenuItem.fromValue((items.last() as BaseMenuItem).id)
                    if (item != null) {
                        selectionListener.onItemClicked(item)
                    } else {
                        // Неизвестный пункт меню только логируется
                        try {
                            // Throwing and catching here gives Timber an exception with a stack
                            // trace to log; the listener is not called for such an item.
                            throw IllegalArgumentException("Не поддерживаемый пункт меню $${items.last()}")
                        } catch (e: Throwable) {
                            Timber.e(e, "")
                        }
                    }
                }
            }
        }
        // With a tag, the menu is attached to the top and left of the tagged view; with a null
        // tag, both locators fall back to screen positioning.
        val verticalLocator = model.anchorTag?.let {
            TagAnchorVerticalLocator(AnchorVerticalLocator(VerticalAlignment.TOP), it)
        } ?: ScreenVerticalLocator()
        val horizontalLocator = model.anchorTag?.let {
            TagAnchorHorizontalLocator(AnchorHorizontalLocator(HorizontalAlignment.LEFT), it)
        } ?: ScreenHorizontalLocator()
        // The same canReact flag makes the mapper add REACTIONS, so that item and the emoji picker
        // always appear together.
        if (model.canReact) {
            menu.showWithTopContent(
                fragmentManager,
                verticalLocator,
                horizontalLocator,
                topContentFactory = NewsMenuEmojiFactory(model.counterId, ReactionEntity.NEWS)
            )
        } else {
            menu.showMenu(fragmentManager, verticalLocator, horizontalLocator)
        }
    }
}
